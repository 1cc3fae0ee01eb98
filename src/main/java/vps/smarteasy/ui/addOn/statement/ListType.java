/*
 * Enumerates the five statement report types, each pairing a display label with a position index
 * that matches its declaration order, 0 to 4. getAllType returns the labels in that same order, so
 * a label's index in the list equals its constant's position.
 */
package vps.smarteasy.ui.addOn.statement;

import java.util.Arrays;
import java.util.List;

public enum ListType {
    VPS_BALANCE("Số dư VPS", 0),
    STATEMENT_FEE_TAX("Sao kê phí thuế", 1),
    VSD_BALANCE("Số dư VSD", 2),
    STATEMENT_PROFIT_LOSS("Sao kê lãi/lỗ", 3),
    FEE_REPORT("Báo cáo phí hợp tác", 4);

    ListType(String type, int position) {
        this.type = type;
        this.position = position;
    }

    private final String type;
    private final int position;

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public static List<String> getAllType() {
        return Arrays.asList(VPS_BALANCE.getType(), STATEMENT_FEE_TAX.getType(), VSD_BALANCE.getType(), STATEMENT_PROFIT_LOSS.getType(), FEE_REPORT.getType());
    }

}
