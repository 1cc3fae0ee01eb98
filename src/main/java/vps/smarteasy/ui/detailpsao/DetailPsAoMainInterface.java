/*
 * Callback through which a relation status reaches DetailPsAo, which redraws the counts, the
 * avatar and the friend button from it.
 */
package vps.smarteasy.ui.detailpsao;

import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;

public interface DetailPsAoMainInterface {
    void updateDetailPsAoMain(PostColectAccountTradingViewStatusRespone postColectAccountTradingViewStatusRespone);
}
