/*
 * Vietnamese display labels for market and session states. The fields are not final, so an
 * assignment anywhere changes the label for every reader.
 */
package vps.smarteasy.utils;

public class ConstStatusMarket {
    public static String CLOSED = "Đóng cửa";
    public static String OPEN = "Liên tục";
    /**
     * Carries a leading space, so equals treats it as different from CLOSED even though the
     * visible word is the same.
     */
    public static String AVAILABLE = " Đóng cửa";
    public static String CALL_AUCTION_OPENING = "ATO";
    public static String CALL_AUCTION_CLOSING = "ATC";

    public static String STATUS_NOT_ALLOW_ORDER = "Ngừng nhận lệnh";
    public static String STATUS_ALLOW_ORDER = "Cho phép đặt lệnh";

    public static String STATUS_O_ORDER = "Phiên KLLT";
    public static String STATUS_P_ORDER = "KL Mở cửa";
    public static String STATUS_A_ORDER = "KL đóng cửa";
    public static String STATUS_C_ORDER = "Đóng cửa";
    public static String STATUS_K_ORDER = "Đóng cửa";
    public static String STATUS_I_ORDER = "Nghỉ giữa phiên";
}
