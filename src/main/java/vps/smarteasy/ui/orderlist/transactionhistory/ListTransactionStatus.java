/*
 * Defines four status filters, each pairing a display label, a status code and a list position.
 * getAllType returns the labels in position order, so an index chosen from that list maps back to
 * a code through getValueByPosition.
 */
package vps.smarteasy.ui.orderlist.transactionhistory;

import java.util.Arrays;
import java.util.List;

public enum ListTransactionStatus {
    /**
     * ALL's empty code stands for no status filter.
     */
    ALL("Tất cả trạng thái", "", 0),
    MATCH("Khớp", "M", 1),
    WAITING_MATCH("Chờ khớp", "P", 2),
    CANCELLED("Đã hủy", "X", 3);

    private final String type;
    private final String value;
    private final int position;

    ListTransactionStatus(String type, String value, int position) {
        this.type = type;
        this.value = value;
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The mapping uses literal indexes rather than the position field. Any index other than 0, 1
     * or 2, including negatives, yields CANCELLED's code "X".
     */
    public static String getValueByPosition(int position) {
        if (position == 0) {
            return ALL.value;
        } else if (position == 1) {
            return MATCH.value;
        } else if (position == 2) {
            return WAITING_MATCH.value;
        }
        return CANCELLED.value;
    }

    /**
     * The list order matches the position fields 0 to 3.
     */
    public static List<String> getAllType() {
        return Arrays.asList(ALL.getType(),
                MATCH.getType(),
                WAITING_MATCH.getType(),
                CANCELLED.getType());
    }
}
