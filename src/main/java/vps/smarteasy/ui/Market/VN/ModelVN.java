/*
 * Mutable holder for one row of name, price, change and quantity, all kept as strings so that
 * formatting is left to whoever sets them.
 */
package vps.smarteasy.ui.Market.VN;

public class ModelVN {
    private String Name;
    private String Price;
    private String change;
    private String Quantity;


    /**
     * Arguments are stored as given, with no parsing or null checks.
     */
    public ModelVN(String name, String price, String change, String quantity) {
        Name = name;
        Price = price;
        this.change = change;
        Quantity = quantity;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }
}
