// Stand-in for Fast Android Networking's AndroidNetworking: the entry point that starts a request builder.
package com.androidnetworking;

import android.content.Context;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Nothing to set up: this stand-in keeps no cache and no per-app state. */
    public static void initialize(Context context) {
    }

    /**
     * The library returns a GetRequestBuilder; this stub returns one shared RequestBuilder type
     * that carries the method as text.
     */
    public static ANRequest.RequestBuilder get(String url) {
        return new ANRequest.RequestBuilder("GET", url);
    }

    public static ANRequest.RequestBuilder post(String url) {
        return new ANRequest.RequestBuilder("POST", url);
    }

    /** A multipart POST. */
    public static ANRequest.RequestBuilder upload(String url) {
        return new ANRequest.RequestBuilder("POST", url).multipart();
    }

    /** A GET whose answer is saved as the file fileName in dirPath. */
    public static ANRequest.RequestBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.RequestBuilder("GET", url).saveTo(dirPath, fileName);
    }
}
