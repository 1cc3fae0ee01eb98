/*
 * Mutable holder of the order details that DialogOrderConfirm shows and sends. typeOrder decides
 * which extra fields matter: stoplost and takeprofit for type 2, isLonHonBang and stopOrder for
 * type 1. Other fields are used for every type.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

public class InfoOrderModelDialog {
    private String side; // Loại lệnh
    private String stockCode; // Mã hợp đồng
    private String sideDetail; // Loại lệnh
    private String contact; // Số lượng
    private String price;
    private int typeOrder; // 0 = Thường / 1 = Giá kích hoạt , 2 = Dừng lỗ/chot lời

    // Type order = 2
    private String stoplost;
    private String takeprofit;

    // Type order = 1
    private boolean isLonHonBang; // true là lớn hơn/bằng, false là nhỏ hơn/bằng
    private String stopOrder;

    public String getStopOrder() {
        return stopOrder;
    }

    public void setStopOrder(String stopOrder) {
        this.stopOrder = stopOrder;
    }

    /**
     * True makes the confirm dialog show ≥ and send SOL; false shows ≤ and sends SOU.
     */
    public boolean isLonHonBang() {
        return isLonHonBang;
    }

    public void setLonHonBang(boolean lonHonBang) {
        isLonHonBang = lonHonBang;
    }

    public String getStoplost() {
        return stoplost;
    }

    public String getTakeprofit() {
        return takeprofit;
    }

    public void setStoplost(String stoplost) {
        this.stoplost = stoplost;
    }

    public void setTakeprofit(String takeprofit) {
        this.takeprofit = takeprofit;
    }

    public int getTypeOrder() {
        return typeOrder;
    }

    public void setTypeOrder(int typeOrder) {
        this.typeOrder = typeOrder;
    }

    public String getSideDetail() {
        return sideDetail;
    }

    public void setSideDetail(String sideDetail) {
        this.sideDetail = sideDetail;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    /**
     * Quantity as text; DialogOrderConfirm parses it with Integer.parseInt, so it must be a plain
     * integer such as "10".
     */
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Shown and sent as the same string, without parsing.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
