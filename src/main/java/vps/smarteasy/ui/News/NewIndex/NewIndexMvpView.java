/*
 * Callbacks the presenter makes on the news screen: a first page, a further page, an end-of-paging
 * flag, and stopping the refresh indicator after a failure.
 */
package vps.smarteasy.ui.News.NewIndex;

import java.util.List;

import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.base.MvpView;

public interface NewIndexMvpView extends MvpView {

    void LoadDataSurcess(List<NotificationData> notificationData);
    void hideRefesh();
    void loadDataLoadMore(List<NotificationData> dataLoadMore);
    void isStopLazyLoad(boolean isStopLazyLoad);
}
