package vps.smarteasy.ui.copytrade;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Status checks compare boxed Doubles with int literals, which unboxes them, so a null confirm or
 * on_copy throws; a null last_order_status throws too.
 */
public class UtilsCopyTrade {
    //Trạng thái confirm của customer_confirm
    public static int HIDE_ALL_BUTTON = 0;// không hiện nút nào
    public static int SHOW_CONFIRM_REFUSE_BUTTON = 1;//Hiển thị 2 button confirm và refuse
    public static int SHOW_ONLY_CANCEL = 2;//Hiển thị copy để hủy đăng ký
    public static int SHOW_ONLY_CANCEL_ONCOPY = 3;//Hiển thị đang Copy để hủy copy

    /**
     * Checks run in order: confirmed and MATCHED split on on_copy, PENDING next, then any
     * unconfirmed state is red; every other case is grey.
     */
    public static String getColorStatus(Double confirm, String last_order_status, Double on_copy) {
        if (confirm == 1 && last_order_status.equals("MATCHED") && on_copy == 0) {
            return "#2BB971";//">Đang Copy<"
        } else if (confirm == 1 && last_order_status.equals("MATCHED") && on_copy == 1) {
            return "#66C895";//">Đã có lệnh<"
        } else if (confirm == 1 && last_order_status.equals("PENDING")) {
            return "#20A8D8";//">Có Lệnh đặt<"
        } else if (confirm == 0 && last_order_status.equals("CANCELLED")) {
            return "#F5373C";//">Tài khoản gỡ copy<"
        } else if (confirm == 0) {
            return "#F5373C";//">Từ chối<"
        } else {
            return "#cccccc";//k đúng thg nào
        }
    }

    /**
     * Keeps the date part of "dd/MM/yyyy HH:mm:ss", e.g. "05/03/2021 14:20:00" gives "05/03/2021";
     * input that fails to parse yields an empty string.
     */
    public static String convertNgayDangKy(String stringDate) {
        String result = "";
        try {
            SimpleDateFormat s;
            Date date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(stringDate);
            s = new SimpleDateFormat("dd/MM/yyyy");
            result = s.format(date);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same colours as getColorStatus, with the unconfirmed checks placed first; results match for
     * every input.
     */
    public static String getColorStatusConfirmForCopy(Double confirm, String last_order_status, Double on_copy) {
        if (confirm == 0 && last_order_status.equals("CANCELLED")) {
            return "#F5373C";//Đã huỷ
        } else if (confirm == 0) {
            return "#F5373C";//từ chối
        } else if (confirm == 1 && last_order_status.equals("PENDING")) {
            return "#20A8D8";//Có lệnh
        } else if (confirm == 1 && last_order_status.equals("MATCHED") && on_copy == 1) {
            return "#66C895";//Đã có lệnh
        } else if (confirm == 1 && last_order_status.equals("MATCHED") && on_copy == 0) {
            return "#2BB971";//Đang copy
        } else {
            return "#cccccc";//k đúng thg nào
        }
    }

    /**
     * Mirrors getColorStatusConfirmForCopy: PENDING offers confirm and refuse, MATCHED offers
     * cancel, split on on_copy; unknown states hide all buttons.
     */
    public static int getTypeButtonConfirmForCopyTrade(Double confirm, String last_order_status, Double on_copy) {
        if (confirm == 0 && last_order_status.equals("CANCELLED")) {
            return HIDE_ALL_BUTTON;//Đã huỷ copy
        } else if (confirm == 0) {
            return HIDE_ALL_BUTTON;//từ chối
        } else if (confirm == 1 && last_order_status.equals("PENDING")) {
            return SHOW_CONFIRM_REFUSE_BUTTON;//Có lệnh
        } else if (confirm == 1 && last_order_status.equals("MATCHED") && on_copy == 1) {
            return SHOW_ONLY_CANCEL_ONCOPY;//đã có lệnh
        } else if (confirm == 1 && last_order_status.equals("MATCHED") && on_copy == 0) {
            return SHOW_ONLY_CANCEL;//đang copy
        } else {
            return HIDE_ALL_BUTTON;//k đúng thg nào
        }
    }
}
