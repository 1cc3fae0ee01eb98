/*
 * Plain mutable holder for one index row: name, price, date and change, all kept as strings
 * exactly as given, with no parsing, formatting or validation.
 */
package vps.smarteasy.ui.Market.Index;

public class ModelIndex {

    private String Name;
    private String Price;
    private String Date;
    private String Change;

    /**
     * Copies the four arguments as they are; null is accepted for any of them.
     */
    public ModelIndex(String name, String price, String date, String change) {
        Name = name;
        Price = price;
        Date = date;
        Change = change;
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

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getChange() {
        return Change;
    }

    public void setChange(String change) {
        Change = change;
    }
}
