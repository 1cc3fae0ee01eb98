/*
 * Callback that the search presenter uses to deliver the server's matches for a typed code on the
 * UI thread.
 */
package vps.smarteasy.ui.searchstock;

import java.util.List;

import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.ui.base.MvpView;

/**
 * Receives the stocks found for the code the user typed.
 */
public interface SearchStockMvpView extends MvpView {
    void setListStockCode(List<DetailStockCodeRespone> data);
}
