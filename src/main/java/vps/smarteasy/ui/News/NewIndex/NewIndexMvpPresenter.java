/*
 * The requests the presenter handles: the first page, and a later page by number.
 */
package vps.smarteasy.ui.News.NewIndex;

import vps.smarteasy.ui.base.MvpPresenter;

public interface  NewIndexMvpPresenter<V extends NewIndexMvpView> extends MvpPresenter<V> {

    void loadData();
    void loadDataLoadMore(int pageNumber);
}
