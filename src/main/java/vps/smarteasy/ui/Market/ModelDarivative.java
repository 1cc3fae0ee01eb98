package vps.smarteasy.ui.Market;

/**
 * Row model for a derivative instrument; all values are kept as display strings without parsing.
 */
public class ModelDarivative {
    private String Name;
    private String Price;
    private String change;
    private String Quantity;

    /**
     * The parameter order is name, price, change, quantity, and all four are stored as given.
     */
    public ModelDarivative(String name, String price, String change, String qunatity) {
        Name = name;
        Price = price;
        this.change = change;
        Quantity = qunatity;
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
