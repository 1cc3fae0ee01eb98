/*
 * Integer codes 0 to 4 for transfer options, plus a string key VALUE_ADD_ON whose value differs
 * from the one in CommonConstAddOn.
 */
package vps.smarteasy.utils;

public class CommonConstTransferOption {
    public static final int CK_TIEU_KHOAN = 0;
    public static final int CK_TO_VPBANK = 1;
    public static final int CK_LIEN_NGAN_HANG = 2;
    public static final int CK_NHANH = 3;
    public static final int CK_NOIBO = 4;
    public static final String VALUE_ADD_ON = "valuetransoption";

}
