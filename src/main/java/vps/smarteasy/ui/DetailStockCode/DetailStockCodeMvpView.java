/*
 * Declares the one callback through which the presenter hands fetched stock data to the detail
 * screen.
 */
package vps.smarteasy.ui.DetailStockCode;

import vps.smarteasy.data.network.model.OneStockCodeRespone;
import vps.smarteasy.ui.base.MvpView;

public interface DetailStockCodeMvpView  extends MvpView{

    void setDataToToolbar(OneStockCodeRespone oneStockCodeRespone);

}
