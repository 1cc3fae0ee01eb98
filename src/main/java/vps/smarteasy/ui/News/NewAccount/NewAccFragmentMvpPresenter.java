/*
 * Requests the fragment makes: the first batch, and one further page by number.
 */
package vps.smarteasy.ui.News.NewAccount;

import vps.smarteasy.ui.base.MvpPresenter;

public interface NewAccFragmentMvpPresenter<V extends NewAccFragmentMvpView> extends MvpPresenter<V> {
    void loadAllData();
    void loadDataLoadMore(int page);
}
