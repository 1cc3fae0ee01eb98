/*
 * Callbacks the presenter uses to hand loaded notifications to the view, or to stop its refresh
 * indicator after a failure.
 */
package vps.smarteasy.ui.News.Analysis;

import java.util.List;

import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.base.MvpView;

public interface NewAnalysisFragmentMvpView extends MvpView {
    void LoadDataSurcess(List<NotificationData>  notificationData);
    void hideRefesh();
}
