/*
 * checkSession returns false only for error -1 named FOException.InvalidSessionException,
 * otherwise true.
 */
package vps.smarteasy.utils;

public class ResponeApiUtils {

    public static boolean checkSession(int iError, String iErrorName) {
        if (iError == -1 && iErrorName.equals("FOException.InvalidSessionException")) {
            return false;

        } else {
            return true;
        }

    }

}
