/*
 * View contract: receives the loaded analysis list through setDataPTKT, in addition to the MvpView
 * calls.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import java.util.List;

import vps.smarteasy.data.network.model.PTKTRespone;
import vps.smarteasy.ui.base.MvpView;

public interface PTKTMvpView extends MvpView {
    public void setDataPTKT(List<PTKTRespone> ptktRespone);
}
