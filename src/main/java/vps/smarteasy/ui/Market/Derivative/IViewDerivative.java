/*
 * Callback that receives the parsed buy and sell prices and volumes, with the caller's vt value
 * passed back unchanged.
 */
package vps.smarteasy.ui.Market.Derivative;

import java.util.List;

public interface IViewDerivative {
    void onLoadOK(List<String> price_buy,
                  List<String> price_sell,List<String> volume_buy,
                  List<String> volume_sell, int vt);
}
