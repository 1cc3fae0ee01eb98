// Stand-in for Fast Android Networking: the one setting that sends every request to the stand-in backend.
package com.androidnetworking;

/**
 * When the system property {@code smarteasy.backend} (else the environment variable
 * {@code SMARTEASY_BACKEND}) is set, e.g. to {@code http://127.0.0.1:8089}, an absolute URL keeps
 * its path and query and goes to that base instead of its own scheme, host and port. Unset, URLs
 * are used as the code builds them. A URL the code builds without a host (its base left empty)
 * goes to that base too.
 */
final class Backend {

    private Backend() {
    }

    static String redirect(String url) {
        String base = System.getProperty("smarteasy.backend");
        if (base == null || base.isEmpty()) {
            base = System.getenv("SMARTEASY_BACKEND");
        }
        if (base == null || base.isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        int cut = scheme < 0 ? 0 : url.length();
        for (char c : new char[] {'/', '?', '#'}) {
            int i = scheme < 0 ? -1 : url.indexOf(c, scheme + 3);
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
