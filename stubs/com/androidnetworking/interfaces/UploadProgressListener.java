// Stand-in for Fast Android Networking's UploadProgressListener: receives upload progress on the main thread.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
