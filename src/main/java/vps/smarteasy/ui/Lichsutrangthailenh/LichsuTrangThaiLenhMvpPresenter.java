package vps.smarteasy.ui.Lichsutrangthailenh;

import vps.smarteasy.ui.base.MvpPresenter;

/**
 * Presenter contract of the order status history screen.
 */
public interface LichsuTrangThaiLenhMvpPresenter<V extends LichsuTrangThaiLenhMvpView> extends MvpPresenter<V> {
}
