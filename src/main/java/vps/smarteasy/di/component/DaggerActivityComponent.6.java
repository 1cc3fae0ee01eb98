package vps.smarteasy.di.component;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import vps.smarteasy.di.module.ActivityModule;
import vps.smarteasy.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;
import vps.smarteasy.ui.ChuyenTienLienKet.ChuyenTienLienKetFragment;
import vps.smarteasy.ui.ChuyenTienLienKet.ChuyenTienLienKetFragment_MembersInjector;
import vps.smarteasy.ui.Deal.DealFragment;
import vps.smarteasy.ui.Deal.DealFragmentPresenter;
import vps.smarteasy.ui.Deal.DealFragment_MembersInjector;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpPresenter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpView;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav_MembersInjector;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;
import vps.smarteasy.ui.addOn.addOnFragment.AddOnMainFragments;
import vps.smarteasy.ui.addOn.addOnFragment.AddOnMainFragmentsPresenter;
import vps.smarteasy.ui.addOn.addOnFragment.AddOnMainFragments_MembersInjector;
import vps.smarteasy.ui.community.groups.TopAllPsAoWithTimeFragmentGroup;
import vps.smarteasy.ui.community.groups.TopAllPsAoWithTimeFragmentGroup_MembersInjector;
import vps.smarteasy.ui.community.news.NewsFeedFragment;
import vps.smarteasy.ui.community.news.NewsFeedFragment_MembersInjector;
import vps.smarteasy.ui.community.news.NewsFeedPresenter;
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment;
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment_MembersInjector;
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.CopyTrade;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.CopyTrade_MembersInjector;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.RegisterCopyTradeListPresenter;
import vps.smarteasy.ui.groups.NewsFeedGrop.NewsFeedGroupFragment;
import vps.smarteasy.ui.groups.NewsFeedGrop.NewsFeedGroupFragment_MembersInjector;
import vps.smarteasy.ui.groups.NewsFeedGrop.news_feedPresenter;
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupActivity;
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupActivity_MembersInjector;
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupPresenter;
import vps.smarteasy.ui.groups.invitemembers.InviteMembersActivity;
import vps.smarteasy.ui.groups.invitemembers.InviteMembersActivity_MembersInjector;
import vps.smarteasy.ui.groups.invitemembers.InviteMembersPresenter;
import vps.smarteasy.ui.orderlist.OrderListActivity;
import vps.smarteasy.ui.orderlist.OrderListActivity_MembersInjector;
import vps.smarteasy.ui.orderlist.OrderListMvpPresenter;
import vps.smarteasy.ui.orderlist.OrderListMvpView;
import vps.smarteasy.ui.photo_comments.PhotoCommentsActivity;
import vps.smarteasy.ui.photo_comments.PhotoCommentsActivity_MembersInjector;
import vps.smarteasy.ui.photo_comments.PhotoCommentsPresenter;
import vps.smarteasy.ui.resetpin.ResetPinActivity;
import vps.smarteasy.ui.resetpin.ResetPinActivity_MembersInjector;
import vps.smarteasy.ui.searchstock.SeachStockMvpPresenter;
import vps.smarteasy.ui.searchstock.SearchStockActity;
import vps.smarteasy.ui.searchstock.SearchStockActity_MembersInjector;
import vps.smarteasy.ui.searchstock.SearchStockMvpView;
import vps.smarteasy.ui.share.YouShareActivity;
import vps.smarteasy.ui.share.YouShareActivity_MembersInjector;
import vps.smarteasy.ui.share.YouSharePresenter;
import vps.smarteasy.ui.smp_ver3.HomeNew3Fragment;
import vps.smarteasy.ui.smp_ver3.HomeNew3Fragment_MembersInjector;
import vps.smarteasy.ui.smp_ver3.HomeNew3Presenter;
import vps.smarteasy.ui.smp_ver3.asset_ver3.AssetFragmentVer3Presenter;
import vps.smarteasy.ui.smp_ver3.asset_ver3.AssetsFragmentVer3;
import vps.smarteasy.ui.smp_ver3.asset_ver3.AssetsFragmentVer3_MembersInjector;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragment;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragment_MembersInjector;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsPresenter;
import vps.smarteasy.ui.smp_ver3.list_order.OrderListPendingFragment;
import vps.smarteasy.ui.smp_ver3.list_order.OrderListPendingFragmentPresenter;
import vps.smarteasy.ui.smp_ver3.list_order.OrderListPendingFragment_MembersInjector;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotification;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotificationPresenter;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotification_MembersInjector;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimePresenter;
import vps.smarteasy.ui.tradingview.TradingViewActivity;
import vps.smarteasy.ui.tradingview.TradingViewActivity_MembersInjector;
import vps.smarteasy.ui.tradingview.TradingviewPresenter;
import vps.smarteasy.ui.tradingview.TradingviewView;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarActivity;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarActivity_MembersInjector;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarPresenter;

/**
 * Component that fills the presenter field of each screen. Most inject methods build the presenter
 * on the spot from three parts: the data manager from applicationComponent, and the scheduler
 * provider and composite disposable from activityModule. The rest take it from a Provider field.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Source of the data manager passed to every presenter built in this class. It must be set
     * before any inject method runs that calls it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Source of the scheduler provider and composite disposable for directly built presenters. It
     * must be set before those inject methods run.
     */
    private ActivityModule activityModule;

    /**
     * Presenter source for SearchStockActity. Whether get() hands out a new presenter or a shared
     * one depends on how this Provider was made.
     */
    private Provider<SeachStockMvpPresenter<SearchStockMvpView>> provideSeachStockMvpPresenterProvider;

    /**
     * Presenter source for MainBottomNav, read through get() on each injection.
     */
    private Provider<MainBottomMvpPresenter<MainBottomMvpView>> provideMainBottomMvpPresenterProvider;

    /**
     * Presenter source for ChuyenTienLienKetFragment. The type names spell Tranfer and Prensenter
     * as shown, and any reference to these types must match that spelling.
     */
    private Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> provideTranferFragmentPresenterProvider;

    /**
     * Presenter source for OrderListActivity, read through get() on each injection.
     */
    private Provider<OrderListMvpPresenter<OrderListMvpView>> provideOrderListMvpPresenterProvider;

    /**
     * Presenter source for TradingViewActivity, read through get() on each injection.
     */
    private Provider<TradingviewPresenter<TradingviewView>> provideTradingviewActivityPresenterProvider;

    /**
     * Gives the activity a new InviteMembersPresenter on every call, so two instances never share
     * one presenter or its state.
     */
    private InviteMembersActivity injectInviteMembersActivity(InviteMembersActivity instance) {
        // Arguments are checked left to right. A null data manager throws NullPointerException
        // with the component message before activityModule is called. A null from either module
        // method throws with the @Provides message. In both cases the setter never runs, and the
        // screen is left without a presenter.
        InviteMembersActivity_MembersInjector.injectSetMPresenter$app_release(
                instance, new InviteMembersPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        // Returns the same instance it was given so the caller can chain the call. Nothing is
        // copied.
        return instance;
    }

    /**
     * Same pattern as injectInviteMembersActivity. The injection either fails with a
     * NullPointerException or sets a fresh YouSharePresenter.
     */
    private YouShareActivity injectYouShareActivity(YouShareActivity instance) {
        YouShareActivity_MembersInjector.injectSetMPresenter$app_release(
                instance, new YouSharePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh PhotoCommentsPresenter per injection, built from the same three checked parts.
     */
    private PhotoCommentsActivity injectPhotoCommentsActivity(PhotoCommentsActivity instance) {
        PhotoCommentsActivity_MembersInjector.injectSetMPresenter$app_release(
                instance, new PhotoCommentsPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh PersonalPagePresenter per fragment instance. Re-injecting the same fragment replaces
     * its presenter with a new one.
     */
    private PersonalPageFragment injectPersonalPageFragment(PersonalPageFragment instance) {
        PersonalPageFragment_MembersInjector.injectSetMPresenter$app_release(
                instance, new PersonalPagePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * The presenter class is news_feedPresenter, as named, from the NewsFeedGrop package. It is
     * not the NewsFeedPresenter used by injectNewsFeedFragment.
     */
    private NewsFeedGroupFragment injectNewsFeedGroupFragment(NewsFeedGroupFragment instance) {
        // The $app_release suffix is the name Kotlin gives an internal setter when it is reached
        // from outside its module. If the setter's visibility or the module changes, this name
        // changes and the call must change with it.
        NewsFeedGroupFragment_MembersInjector.injectSetMPresenter$app_release(
                instance, new news_feedPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh DetailCommentGroupPresenter per activity, built from the same three checked parts.
     */
    private DetailCommentGroupActivity injectDetailCommentGroupActivity(
            DetailCommentGroupActivity instance) {
        DetailCommentGroupActivity_MembersInjector.injectSetMPresenter$app_release(
                instance, new DetailCommentGroupPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * This fragment lives in community.groups but gets TopAllPsAoWithTimePresenter from the
     * top_ps_ao_all_detail package. A change to that presenter's constructor affects this screen
     * too.
     */
    private TopAllPsAoWithTimeFragmentGroup injectTopAllPsAoWithTimeFragmentGroup(
            TopAllPsAoWithTimeFragmentGroup instance) {
        // It uses injectMPresenter, not a mangled setter name, so the target is reached under its
        // plain name.
        TopAllPsAoWithTimeFragmentGroup_MembersInjector.injectMPresenter(
                instance, new TopAllPsAoWithTimePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh NewsFeedPresenter per fragment, built from the same three checked parts.
     */
    private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {
        NewsFeedFragment_MembersInjector.injectSetMPresenter$app_release(
                instance, new NewsFeedPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh AddOnMainFragmentsPresenter per injection, built from the same three checked parts.
     */
    private AddOnMainFragments injectAddOnMainFragments(AddOnMainFragments instance) {
        AddOnMainFragments_MembersInjector.injectSetMPresenter$app_release(instance,
                new AddOnMainFragmentsPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh UpdateAvatarPresenter per activity, built from the same three checked parts.
     */
    private UpdateAvatarActivity injectUpdateAvatarActivity(UpdateAvatarActivity instance) {
        UpdateAvatarActivity_MembersInjector.injectSetMPresenter$app_release(
                instance, new UpdateAvatarPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * The presenter comes from provideSeachStockMvpPresenterProvider, not from a constructor. The
     * value is passed on as returned, without the checkNotNull applied in the directly built
     * cases.
     */
    private SearchStockActity injectSearchStockActity(SearchStockActity instance) {
        SearchStockActity_MembersInjector.injectMPresenter(instance,
                provideSeachStockMvpPresenterProvider.get());
        return instance;
    }

    /**
     * The presenter comes from provideMainBottomMvpPresenterProvider. Whether each MainBottomNav
     * gets its own presenter depends on that Provider.
     */
    private MainBottomNav injectMainBottomNav(MainBottomNav instance) {
        MainBottomNav_MembersInjector.injectMPresenter(instance,
                provideMainBottomMvpPresenterProvider.get());
        return instance;
    }

    /**
     * The presenter comes from provideTranferFragmentPresenterProvider. The value is passed on as
     * returned.
     */
    private ChuyenTienLienKetFragment injectChuyenTienLienKetFragment(
            ChuyenTienLienKetFragment instance) {
        ChuyenTienLienKetFragment_MembersInjector.injectMPresenter(instance,
                provideTranferFragmentPresenterProvider.get());
        return instance;
    }

    /**
     * ResetPinActivity receives a ChangePinPresenter, which is also used by the ChangePin screen.
     * A change to that presenter's constructor or behaviour affects resetting the PIN as well.
     */
    private ResetPinActivity injectResetPinActivity(ResetPinActivity instance) {
        ResetPinActivity_MembersInjector.injectMPresenter(instance,
                new ChangePinPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * The presenter comes from provideOrderListMvpPresenterProvider. This is a different screen
     * from OrderListPendingFragment, which gets its own presenter below.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
        OrderListActivity_MembersInjector.injectMPresenter(instance,
                provideOrderListMvpPresenterProvider.get());
        return instance;
    }

    /**
     * The presenter comes from provideTradingviewActivityPresenterProvider, set through the
     * mangled internal setter.
     */
    private TradingViewActivity injectTradingViewActivity(TradingViewActivity instance) {
        TradingViewActivity_MembersInjector.injectSetMPresenter$app_release(instance,
                provideTradingviewActivityPresenterProvider.get());
        return instance;
    }

    /**
     * A fresh HomeNew3Presenter per fragment, built from the same three checked parts.
     */
    private HomeNew3Fragment injectHomeNew3Fragment(HomeNew3Fragment instance) {
        HomeNew3Fragment_MembersInjector.injectSetMPresenter$app_release(
                instance, new HomeNew3Presenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh InfoPsPresenter per fragment, built from the same three checked parts.
     */
    private InfoPsFragment injectInfoPsFragment(InfoPsFragment instance) {
        InfoPsFragment_MembersInjector.injectSetMPresenter$app_release(
                instance, new InfoPsPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * The class is AssetsFragmentVer3, but its presenter is AssetFragmentVer3Presenter, singular.
     * The two names differ by one letter.
     */
    private AssetsFragmentVer3 injectAssetsFragmentVer3(AssetsFragmentVer3 instance) {
        AssetsFragmentVer3_MembersInjector.injectSetMPresenter$app_release(
                instance, new AssetFragmentVer3Presenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh DealFragmentPresenter set through injectMPresenter, built from the same three
     * checked parts.
     */
    private DealFragment injectDealFragment(DealFragment instance) {
        DealFragment_MembersInjector.injectMPresenter(
                instance, new DealFragmentPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * A fresh OrderListPendingFragmentPresenter per fragment. It is kept separate from the
     * Provider-backed presenter that OrderListActivity uses.
     */
    private OrderListPendingFragment injectOrderListPendingFragment(
            OrderListPendingFragment instance) {
        OrderListPendingFragment_MembersInjector.injectSetMPresenter$app_release(
                instance, new OrderListPendingFragmentPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    private SettingNotification injectSettingNotification(SettingNotification instance) {
        // The setter here is injectSetPresenter, not injectSetMPresenter, so the target field or
        // property has a different name from the other screens.
        SettingNotification_MembersInjector.injectSetPresenter$app_release(
                instance, new SettingNotificationPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * CopyTrade receives a RegisterCopyTradeListPresenter, built fresh from the same three checked
     * parts.
     */
    private CopyTrade injectCopyTrade(CopyTrade instance) {
        CopyTrade_MembersInjector.injectSetMPresenter$app_release(
                instance, new RegisterCopyTradeListPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }
}
