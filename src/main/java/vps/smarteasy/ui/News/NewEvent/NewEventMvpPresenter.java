/*
 * Requests a NewEventMvpView can make of its presenter: the first page, and a numbered later page.
 */
package vps.smarteasy.ui.News.NewEvent;

import vps.smarteasy.ui.base.MvpPresenter;

public interface NewEventMvpPresenter<V extends NewEventMvpView> extends MvpPresenter<V> {
    void loadData();
    void loadDataLoadMore(int pageNumber);

}
