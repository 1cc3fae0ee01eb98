// Stand-in for Fast Android Networking's DownloadProgressListener: receives download progress on the main thread.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {

    void onProgress(long bytesDownloaded, long totalBytes);
}
