/*
 * Callbacks to the fragment for the first batch, a further page, the end of paging and the end of
 * a refresh.
 */
package vps.smarteasy.ui.News.NewAccount;

import java.util.List;

import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.base.MvpView;

public interface NewAccFragmentMvpView extends MvpView {
    void setUpView(List<NotificationData> notificationModels);
    void hideRefesh();

    void loadDataLoadMore(List<NotificationData> data);

    void isStopLazyLoad(boolean is);
}
