/*
 * Carries total and monthly referral counts to AccFragment. The constructor turns null arguments
 * into 0.0, so both fields start out non-null.
 */
package vps.smarteasy.ui.Account;

public class UpdateAdapterAccEventBus {
    public Double countrefer;
    public Double countrefer_month;
    public UpdateAdapterAccEventBus(Double countrefer, Double countrefer_month){
        countrefer = countrefer !=null?countrefer:0;
        countrefer_month = countrefer_month !=null?countrefer_month:0;
        this.countrefer = countrefer;
        this.countrefer_month = countrefer_month;
    }
}
