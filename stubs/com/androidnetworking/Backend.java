// Stand-in for Fast Android Networking: the one setting that sends every request to the stand-in backend.
package com.androidnetworking;

/**
 * When the system property {@code smarteasy.backend} (else the environment variable
 * {@code SMARTEASY_BACKEND}) is set, e.g. to {@code http://127.0.0.1:8089}, an absolute URL keeps
 * its path and query and goes to that base instead of its own scheme, host and port. Unset, URLs
 * are used as the code builds them.
 */
final class Backend {

    private Backend() {
    }

    static String redirect(String url) {
        String base = System.getProperty("smarteasy.backend");
        if (base == null || base.isEmpty()) {
            base = System.getenv("SMARTEASY_BACKEND");
        }
        int scheme = url.indexOf("://");
        if (base == null || base.isEmpty() || scheme < 0) {
            return url;
        }
        int cut = url.length();
        for (char c : new char[] {'/', '?', '#'}) {
            int i = url.indexOf(c, scheme + 3);
            if (i >= 0 && i < cut) {
                cut = i;
            }
        }
        String rest = url.substring(cut);
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            rest = rest.substring(0, hash);
        }
        if (!rest.startsWith("/")) {
            rest = "/" + rest;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + rest;
    }
}
