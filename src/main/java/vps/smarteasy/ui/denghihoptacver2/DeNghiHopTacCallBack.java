/*
 * Receives the product the user selected in DeNghiHopTacAdapterProduct.
 */
package vps.smarteasy.ui.denghihoptacver2;

import vps.smarteasy.data.network.model.WebsListProductRespone;

public interface DeNghiHopTacCallBack {
    void calcu(WebsListProductRespone.Datum datum);
}
