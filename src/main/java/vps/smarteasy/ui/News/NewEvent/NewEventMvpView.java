/*
 * Callbacks the presenter uses to deliver the first page and later pages, to signal the end of the
 * list, and to end a refresh or a failed request.
 */
package vps.smarteasy.ui.News.NewEvent;

import java.util.List;

import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.base.MvpView;

public interface NewEventMvpView extends MvpView {

    void LoadDataSurcess(List<NotificationData> data);

    void hideRefesh();

    void loadDataLoadMore(List<NotificationData> data);

    void isStopLazyLoad(boolean isStoploadmore);
}
