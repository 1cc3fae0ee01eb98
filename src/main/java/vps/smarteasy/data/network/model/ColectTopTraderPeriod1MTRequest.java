/*
 * Carries a top-trader request's count and period as strings that the accessors pass through
 * unchanged.
 */
package vps.smarteasy.data.network.model;

public class ColectTopTraderPeriod1MTRequest {
    private String getcount;
    private String period;

    public String getGetcount() {
        return getcount;
    }

    public void setGetcount(String getcount) {
        this.getcount = getcount;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
