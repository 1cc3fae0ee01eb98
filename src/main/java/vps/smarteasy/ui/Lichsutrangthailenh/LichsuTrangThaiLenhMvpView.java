package vps.smarteasy.ui.Lichsutrangthailenh;

import vps.smarteasy.ui.base.MvpView;

/**
 * View of the order status history screen.
 */
public interface LichsuTrangThaiLenhMvpView extends MvpView {
}
