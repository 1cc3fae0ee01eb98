/*
 * Wraps a version string so versions can be ordered. compareTo splits both sides on dots and
 * compares them part by part, treating a missing part as 0, and part() turns each piece into a
 * number from its digits.
 */
package vps.smarteasy.utils;

/**
 * A dotted version number such as "1.0.5", compared part by part as numbers, so "1.0.10" is above
 * "1.0.9" and a missing or empty part counts as 0 ("1.0" equals "1.0.0").
 */
public class Version implements Comparable<Version> {

    private final String version;

    public Version(String version) {
        // null becomes "", which splits into one empty part and so compares like "0".
        this.version = version == null ? "" : version.trim();
    }

    @Override
    public int compareTo(Version that) {
        String[] thisParts = this.version.split("\\.");
        String[] thatParts = that.version.split("\\.");
        // Example: "1.2" against "1.2.1" gives length 3; the third parts are 0 and 1, so the
        // result is -1.
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ? part(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ? part(thatParts[i]) : 0;
            if (thisPart != thatPart) {
                return thisPart < thatPart ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * The digits of one part as a number; a part without digits counts as 0.
     */
    private static int part(String s) {
        // Non-digits are removed rather than cut at, so "2b3" reads as 23 and "1-rc" reads as 1.
        String digits = s.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
