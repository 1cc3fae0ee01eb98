/*
 * Holds one mutable public static string value named VN30_MC, shared application-wide.
 */
package vps.smarteasy.ui.smp_ver3.common;

public class ConstMcIndex {

    public static String VN30_MC = "11";

}
