/*
 * Names two transaction sides, each holding a type string equal to its constant name.
 */
package vps.smarteasy.ui.orderlist.transactionhistory;

public enum ListTransactionType {
    LONG("LONG"),
    SHORT("SHORT");

    private final String type;

    ListTransactionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }


}
