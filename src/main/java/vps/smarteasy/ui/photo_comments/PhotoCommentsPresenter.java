/*
 * Presenter for the photo comments screen with no behaviour of its own. Every instance field and
 * method it has comes from BasePresenter, which receives the data manager, scheduler provider and
 * disposable container passed in here.
 */
package vps.smarteasy.ui.photo_comments;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class PhotoCommentsPresenter<V extends PhotoCommentsMvpView> extends BasePresenter<V>
        implements PhotoCommentsMvpPresenter<V> {

    private static final String TAG = "PhotoCommentsPresenter";

    /**
     * The annotated constructor lets Dagger build it through PhotoCommentsPresenter_Factory, which
     * supplies the three dependencies in this order.
     */
    @Inject
    public PhotoCommentsPresenter(DataManager mDataManager,
                                  SchedulerProvider mSchedulerProvider,
                                  CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

}
