package vps.smarteasy.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vps.smarteasy.di.module.ActivityModule;
import vps.smarteasy.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragment;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragmentMvpView;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragment_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.fund.FundMvpPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpView;
import vps.smarteasy.ui.LockAiActivityAo.LockAiActivityAo;
import vps.smarteasy.ui.LockAiActivityAo.LockAiActivityAo_MembersInjector;
import vps.smarteasy.ui.changepassao.ChangePasswordActivityAo;
import vps.smarteasy.ui.changepassao.ChangePasswordActivityAo_MembersInjector;
import vps.smarteasy.ui.community.CommunityFragment;
import vps.smarteasy.ui.community.CommunityFragmentPresenter;
import vps.smarteasy.ui.community.CommunityFragment_MembersInjector;
import vps.smarteasy.ui.community.groups.GroupsFragment;
import vps.smarteasy.ui.community.groups.GroupsFragment_MembersInjector;
import vps.smarteasy.ui.community.groups.GroupsPresenter;
import vps.smarteasy.ui.community.notifications.NotificationCommunity;
import vps.smarteasy.ui.community.notifications.NotificationCommunityPresenter;
import vps.smarteasy.ui.community.notifications.NotificationCommunity_MembersInjector;
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderActivity;
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderPresenter;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmForCopy;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmForCopy_MembersInjector;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacActivity;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacActivity_MembersInjector;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpView;
import vps.smarteasy.ui.detailps.DetailPsActivity;
import vps.smarteasy.ui.detailps.DetailPsActivity_MembersInjector;
import vps.smarteasy.ui.detailps.DetailPsPresenter;
import vps.smarteasy.ui.detailpsao.DetailPsAo;
import vps.smarteasy.ui.detailpsao.DetailPsAoPresenter;
import vps.smarteasy.ui.detailpsao.DetailPsAo_MembersInjector;
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentActivity;
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentActivity_MembersInjector;
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentPresenter;
import vps.smarteasy.ui.detailpsao.detail_price_ckao.HistoryTradeAo;
import vps.smarteasy.ui.detailpsao.detail_price_ckao.HistoryTradeAoPresenter;
import vps.smarteasy.ui.detailpsao.detail_price_ckao.HistoryTradeAo_MembersInjector;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAo;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAoMvpPresenter;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAoMvpView;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAo_MembersInjector;
import vps.smarteasy.ui.groups.GroupsActivity;
import vps.smarteasy.ui.groups.GroupsActivity_MembersInjector;
import vps.smarteasy.ui.groups.members.MembersFragment;
import vps.smarteasy.ui.groups.members.MembersFragment_MembersInjector;
import vps.smarteasy.ui.groups.members.MembersPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoActivity;
import vps.smarteasy.ui.registerckao.RegisterPsAoActivity_MembersInjector;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpView;
import vps.smarteasy.ui.registerckao.registerotpckao.OtpRegisterCkAo;
import vps.smarteasy.ui.registerckao.registerotpckao.OtpRegisterCkAo_MembersInjector;
import vps.smarteasy.ui.searchUser.SearchUser;
import vps.smarteasy.ui.searchUser.SearchUserMvpView;
import vps.smarteasy.ui.searchUser.SearchUserViewMvpPresenter;
import vps.smarteasy.ui.searchUser.SearchUser_MembersInjector;
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragment;
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragmentPresenter;
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragment_MembersInjector;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity_MembersInjector;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllPresenter;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeFragment;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeFragment_MembersInjector;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimePresenter;
import vps.smarteasy.ui.wlistactivity.WListActivity;
import vps.smarteasy.ui.wlistactivity.WListActivity_MembersInjector;
import vps.smarteasy.ui.wlistactivity.WListMvpPresenter;
import vps.smarteasy.ui.wlistactivity.WListMvpView;
import vps.smarteasy.ui.xacthucthongtin.XacThucThongTinActivity;
import vps.smarteasy.ui.xacthucthongtin.XacThucThongTinActivity_MembersInjector;

/**
 * Implements ActivityComponent by writing a presenter into each screen's mPresenter member. Every
 * inject method sets that one member and returns the same instance it was given. The provider
 * fields and the two dependency fields below must be assigned before any inject method runs;
 * otherwise the first dereference throws NullPointerException.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * A provider-backed presenter is fetched with get() on every injection. Whether two screens end
   * up with the same presenter depends on how the provider is built, not on this class.
   */
  private Provider<FundMvpPresenter<FundFragmentMvpView>> provideFundMvpPresenterProvider;

  private Provider<WListMvpPresenter<WListMvpView>> provideWListMvpPresenterProvider;

  /**
   * This one provider serves three screens: RegisterPsAoActivity, OtpRegisterCkAo and
   * XacThucThongTinActivity. Changing its presenter type or scope changes all three.
   */
  private Provider<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> provideRegisterPsAoMvpPresenterProvider;

  private Provider<ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView>>
      provideChartFragmentPsAoMvpPresenterProvider;

  private Provider<DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView>>
      provideDeNghiHopTacMvpPresenterProvider;

  private Provider<SearchUserViewMvpPresenter<SearchUserMvpView>>
      provideSearchUserViewMvpPresenterProvider;

  private Provider<LockAiMvpPresenter<LockAiMvpView>> provideLockAiMvpPresenterProvider;

  /**
   * Source of the data manager passed to every directly constructed presenter. getDataManager()
   * must not return null, or the checkNotNull wrapped around it throws NullPointerException.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Passed to the ActivityModule factory proxies for the scheduler provider and composite
   * disposable. A null module fails at the first inject method that builds a presenter directly.
   */
  private ActivityModule activityModule;

  /**
   * The presenter comes from a provider, so its construction happens in that provider rather than
   * here.
   */
  private FundFragment injectFundFragment(FundFragment instance) {
    FundFragment_MembersInjector.injectMPresenter(instance, provideFundMvpPresenterProvider.get());
    return instance;
  }

  private WListActivity injectWListActivity(WListActivity instance) {
    WListActivity_MembersInjector.injectMPresenter(
        instance, provideWListMvpPresenterProvider.get());
    return instance;
  }

  private RegisterPsAoActivity injectRegisterPsAoActivity(RegisterPsAoActivity instance) {
    RegisterPsAoActivity_MembersInjector.injectMPresenter(
        instance, provideRegisterPsAoMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Unlike the provider-backed screens, this builds a new DetailPsAoPresenter on every call.
   * Injecting the same screen twice therefore replaces its presenter with a fresh one.
   */
  private DetailPsAo injectDetailPsAo(DetailPsAo instance) {
    // Arguments are evaluated left to right: data manager, then scheduler provider, then composite
    // disposable. A null from any of them throws NullPointerException with the attached message
    // before the presenter is built, so mPresenter stays unset. The same three-argument pattern
    // repeats in every directly constructed presenter below.
    DetailPsAo_MembersInjector.injectMPresenter(
        instance,
        new DetailPsAoPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private ChartFragmentPsAo injectChartFragmentPsAo(ChartFragmentPsAo instance) {
    ChartFragmentPsAo_MembersInjector.injectMPresenter(
        instance, provideChartFragmentPsAoMvpPresenterProvider.get());
    return instance;
  }

  /**
   * The scheduler provider and composite disposable are requested from the module again for this
   * presenter. Whether those are new objects or shared ones is decided inside ActivityModule.
   */
  private HistoryTradeAo injectHistoryTradeAo(HistoryTradeAo instance) {
    HistoryTradeAo_MembersInjector.injectMPresenter(
        instance,
        new HistoryTradeAoPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private DeNghiHopTacActivity injectDeNghiHopTacActivity(DeNghiHopTacActivity instance) {
    DeNghiHopTacActivity_MembersInjector.injectMPresenter(
        instance, provideDeNghiHopTacMvpPresenterProvider.get());
    return instance;
  }

  private DetailPsActivity injectDetailPsActivity(DetailPsActivity instance) {
    DetailPsActivity_MembersInjector.injectMPresenter(
        instance,
        new DetailPsPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private TopPsAoAllActivity injectTopPsAoAllActivity(TopPsAoAllActivity instance) {
    TopPsAoAllActivity_MembersInjector.injectMPresenter(
        instance,
        new TopPsAoAllPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private TopAllPsAoWithTimeFragment injectTopAllPsAoWithTimeFragment(
      TopAllPsAoWithTimeFragment instance) {
    TopAllPsAoWithTimeFragment_MembersInjector.injectMPresenter(
        instance,
        new TopAllPsAoWithTimePresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Receives a presenter from the provider typed for RegisterPsAoMvpView, the same one
   * RegisterPsAoActivity uses, so this screen must work with that presenter's API.
   */
  private OtpRegisterCkAo injectOtpRegisterCkAo(OtpRegisterCkAo instance) {
    OtpRegisterCkAo_MembersInjector.injectMPresenter(
        instance, provideRegisterPsAoMvpPresenterProvider.get());
    return instance;
  }

  private SearchUser injectSearchUser(SearchUser instance) {
    SearchUser_MembersInjector.injectMPresenter(
        instance, provideSearchUserViewMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Gets a ChangePinPresenter, not a presenter from its own package. The injector's mPresenter
   * type must stay compatible with ChangePinPresenter.
   */
  private ChangePasswordActivityAo injectChangePasswordActivityAo(ChangePasswordActivityAo instance) {
    ChangePasswordActivityAo_MembersInjector.injectMPresenter(
        instance,
        new ChangePinPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private LockAiActivityAo injectLockAiActivityAo(LockAiActivityAo instance) {
    LockAiActivityAo_MembersInjector.injectMPresenter(
        instance, provideLockAiMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Also draws from the RegisterPsAoMvpPresenter provider, sharing that presenter type with the
   * registration screens.
   */
  private XacThucThongTinActivity injectXacThucThongTinActivity(XacThucThongTinActivity instance) {
    XacThucThongTinActivity_MembersInjector.injectMPresenter(
        instance, provideRegisterPsAoMvpPresenterProvider.get());
    return instance;
  }

  private DetatilCommentActivity injectDetatilCommentActivity(DetatilCommentActivity instance) {
    // The $app_release suffix is the name Kotlin gives an internal member when it is called from
    // Java. Renaming the Kotlin property, changing its visibility, or building it in another
    // module changes this name, and this call must change with it. The same applies to every
    // injectSetMPresenter$app_release call below.
    DetatilCommentActivity_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new DetatilCommentPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Same construction as the screens above. Only the presenter class differs.
   */
  private MasterConfirmForCopy injectMasterConfirmForCopy(MasterConfirmForCopy instance) {
    MasterConfirmForCopy_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new MasterConfirmPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    ConfirmOrderActivity_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new ConfirmOrderPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new OrderFragmentPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Each community screen gets its own presenter instance; nothing here shares presenter state
   * between this fragment, GroupsFragment and NotificationCommunity.
   */
  private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
    CommunityFragment_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new CommunityFragmentPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * GroupsPresenter here is the imported class from the community.groups package.
   */
  private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
    GroupsFragment_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new GroupsPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private NotificationCommunity injectNotificationCommunity(NotificationCommunity instance) {
    NotificationCommunity_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new NotificationCommunityPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private GroupsActivity injectGroupsActivity(GroupsActivity instance) {
    // Fully qualified because the short name GroupsPresenter is already bound by import to the
    // community.groups class. Shortening this name would give GroupsActivity the community
    // presenter type.
    GroupsActivity_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new vps.smarteasy.ui.groups.GroupsPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * MembersPresenter gets the same three dependencies as every other directly built presenter.
   * Adding a constructor parameter to it requires a matching argument here.
   */
  private MembersFragment injectMembersFragment(MembersFragment instance) {
    MembersFragment_MembersInjector.injectSetMPresenter$app_release(
        instance,
        new MembersPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
}
