package vps.smarteasy.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vps.smarteasy.di.module.ActivityModule;
import vps.smarteasy.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import vps.smarteasy.ui.ChangePassword.ChangePasswordActivity;
import vps.smarteasy.ui.ChangePassword.ChangePasswordActivity_MembersInjector;
import vps.smarteasy.ui.ChangePin.ChangePinActivity;
import vps.smarteasy.ui.ChangePin.ChangePinActivity_MembersInjector;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;
import vps.smarteasy.ui.ChuyenKhoanNhanh.ChuyenKhoanNhanhFragment;
import vps.smarteasy.ui.ChuyenKhoanNhanh.ChuyenKhoanNhanhFragment_MembersInjector;
import vps.smarteasy.ui.ChuyenTienliennganhang.ChuyenTienLienNganHang;
import vps.smarteasy.ui.ChuyenTienliennganhang.ChuyenTienLienNganHang_MembersInjector;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivity;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivity_MembersInjector;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnPresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborate;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpPresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpView;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborate_MembersInjector;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpView;
import vps.smarteasy.ui.Deal.command.CommandFragmentRecycle;
import vps.smarteasy.ui.Deal.command.CommandFragmentRecycle_MembersInjector;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexActivity;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexActivity_MembersInjector;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexPresenter;
import vps.smarteasy.ui.DetailIndexVn.TopTangManh.TopFragment;
import vps.smarteasy.ui.DetailIndexVn.TopTangManh.TopFragment_MembersInjector;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragment;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragment_MembersInjector;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpView;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Fragment;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Fragment_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpView;
import vps.smarteasy.ui.HomeNewVer2.IndexFragment2;
import vps.smarteasy.ui.HomeNewVer2.IndexFragment2_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2Config;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpView;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2Config_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager2;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager2_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager3;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager3_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager4;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager4_MembersInjector;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenh;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpPresenter;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpView;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenh_MembersInjector;
import vps.smarteasy.ui.LockAi.LockAiActivity;
import vps.smarteasy.ui.LockAi.LockAiActivity_MembersInjector;
import vps.smarteasy.ui.LockAi.LockAiMvpPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpView;
import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;
import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity_MembersInjector;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpPresenter;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpView;
import vps.smarteasy.ui.TransferToVPBank.TransferToVPBankActivity;
import vps.smarteasy.ui.TransferToVPBank.TransferToVPBankActivity_MembersInjector;
import vps.smarteasy.ui.Transfers.ChuyenKhoanNoiBoFragment;
import vps.smarteasy.ui.Transfers.ChuyenKhoanNoiBoFragment_MembersInjector;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;
import vps.smarteasy.ui.Transfers.TransferTieuKhoan;
import vps.smarteasy.ui.Transfers.TransferTieuKhoan_MembersInjector;
import vps.smarteasy.ui.WatchListUser.WatchListUserFragment;
import vps.smarteasy.ui.WatchListUser.WatchListUserFragment_MembersInjector;
import vps.smarteasy.ui.WatchListUser.WatchListUserMvpPresenter;
import vps.smarteasy.ui.WatchListUser.WatchListUserMvpView;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment2;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment2_MembersInjector;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment_MembersInjector;
import vps.smarteasy.ui.register_service_package.RegisterServicePackageActivity;
import vps.smarteasy.ui.register_service_package.RegisterServicePackageActivity_MembersInjector;
import vps.smarteasy.ui.register_service_package.RegisterServicePackagePresenter;
import vps.smarteasy.ui.register_service_package.addaccount.RegisterNewsCardFragment;
import vps.smarteasy.ui.register_service_package.addaccount.RegisterNewsCardFragmentPresenter;
import vps.smarteasy.ui.register_service_package.addaccount.RegisterNewsCardFragment_MembersInjector;
import vps.smarteasy.ui.register_service_package.extend.ExtendFragment;
import vps.smarteasy.ui.register_service_package.extend.ExtendFragment_MembersInjector;
import vps.smarteasy.ui.register_service_package.extend.ExtendPresenter;
import vps.smarteasy.ui.register_service_package.handeddown.HandedDownFragment;
import vps.smarteasy.ui.register_service_package.handeddown.HandedDownFragment_MembersInjector;
import vps.smarteasy.ui.register_service_package.handeddown.HandedDownPresenter;

/**
 * Wires a presenter into each screen type of ActivityComponent. Every inject method below reads
 * the fields declared here, so all of them must be assigned before the first injection. A null
 * module, component or provider fails with a NullPointerException at the first use, not when the
 * component is built.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Passed to the scheduler and composite-disposable proxy methods on every call of the
   * five-argument presenter constructors. A null module is handed straight to those proxies and is
   * not checked here.
   */
  private ActivityModule activityModule;
  /**
   * Source of the data manager for every presenter built with new in this class. It is
   * dereferenced directly, so it must be non-null.
   */
  private ApplicationComponent applicationComponent;
  /**
   * One provider serves five screens: TransferTieuKhoan, TransferToVPBankActivity,
   * ChuyenTienLienNganHang, ChuyenKhoanNhanhFragment and ChuyenKhoanNoiBoFragment. Changing this
   * binding changes the presenter all five receive.
   */
  private Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> provideTranferFragmentPresenterProvider;
  private Provider<ChartIndexMvpPresenter<ChartIndexMvpView>> provideChartIndexMvpPresenterProvider;
  /**
   * Shared by TopFragment, ItemWatchListFragment and ItemWatchListFragment2.
   */
  private Provider<IndexVNMVPPresenter<IndexVNMVPView>> provideIndexVNMVPPresenterProvider;
  private Provider<WatchListUserMvpPresenter<WatchListUserMvpView>> provideWatchListUserMvpPresenterProvider;
  private Provider<LockAiMvpPresenter<LockAiMvpView>> provideLockAiMvpPresenterProvider;
  private Provider<NewIndexDetailMvpPresenter<NewIndexDetailMvpView>> provideNewIndexDetailMvpPresenterProvider;
  private Provider<LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView>> provideLichsuTrangThaiLenhMvpPresenterProvider;
  private Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>> provideCommandFragmentMvpPresenterProvider;
  private Provider<ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView>> provideConfirmCollaborateMvpPresenterProvider;
  private Provider<HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView>> provideHomeNew2ConfigMvpPresenterProvider;
  /**
   * Shared by IndexFragment2 and IndexFragmentViewpager2, 3 and 4. Whether they get one presenter
   * or separate ones depends on how this provider is bound, not on this class.
   */
  private Provider<IndexMVPPresenter<IndexMVPView>> provideIndexMVPPresenterProvider;
  private Provider<HomeNew2MvpPresenter<HomeNew2MvpView>> provideHomeNew2MvpPresenterProvider;

  /**
   * Each call builds a new presenter rather than using a provider field, so two injections never
   * share this presenter.
   */
  private RegisterNewsCardFragment injectRegisterNewsCardFragment(
      RegisterNewsCardFragment instance) {
    // Java evaluates the arguments left to right. A null data manager therefore throws before
    // either module method is called. The scheduler check runs before the composite-disposable
    // method is called. Each checkNotNull throws a NullPointerException carrying the given message
    // instead of passing null into the presenter.
    RegisterNewsCardFragment_MembersInjector.injectSetMPresenter$app_release(instance,
        new RegisterNewsCardFragmentPresenter<>(
            Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Like the other provider-backed methods, this sets the presenter field once and returns the
   * same instance, so a call can be chained. Calling it again replaces the presenter with whatever
   * the provider yields next.
   */
  private ConfirmCollaborate injectConfirmCollaborate(ConfirmCollaborate instance) {
    ConfirmCollaborate_MembersInjector.injectMPresenter(instance,
        provideConfirmCollaborateMvpPresenterProvider.get());
    return instance;
  }

  private CommandFragmentRecycle injectCommandFragmentRecycle(CommandFragmentRecycle instance) {
    CommandFragmentRecycle_MembersInjector.injectMPresenter(instance,
        provideCommandFragmentMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the shared transfer presenter provider. Any change to how that presenter is supplied also
   * affects the other four transfer screens.
   */
  private TransferTieuKhoan injectTransferTieuKhoan(TransferTieuKhoan instance) {
    TransferTieuKhoan_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  private NewIndexDetailActivity injectNewIndexDetailActivity(NewIndexDetailActivity instance) {
    NewIndexDetailActivity_MembersInjector.injectMPresenter(instance,
        provideNewIndexDetailMvpPresenterProvider.get());
    return instance;
  }

  private LockAiActivity injectLockAiActivity(LockAiActivity instance) {
    LockAiActivity_MembersInjector.injectMPresenter(instance,
        provideLockAiMvpPresenterProvider.get());
    return instance;
  }

  private LichsuTrangThaiLenh injectLichsuTrangThaiLenh(LichsuTrangThaiLenh instance) {
    LichsuTrangThaiLenh_MembersInjector.injectMPresenter(instance,
        provideLichsuTrangThaiLenhMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Builds its presenter from the same three dependencies, in the same order, as
   * RegisterNewsCardFragment. The scheduler and composite disposable are fetched from the module
   * again on each call.
   */
  private HandedDownFragment injectHandedDownFragment(HandedDownFragment instance) {
    HandedDownFragment_MembersInjector.injectSetMPresenter$app_release(instance,
        new HandedDownPresenter<>(
            Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * The three checks run in argument order. The message differs between the component dependency
   * and the two module dependencies, which tells a failure from getDataManager apart from a
   * failure in a module method.
   */
  private CollaborateReturnActivity injectCollaborateReturnActivity(
      CollaborateReturnActivity instance) {
    CollaborateReturnActivity_MembersInjector.injectMPresenter(instance,
        new CollaborateReturnPresenter<>(
            Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private TransferToVPBankActivity injectTransferToVPBankActivity(
      TransferToVPBankActivity instance) {
    TransferToVPBankActivity_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  private ChuyenTienLienNganHang injectChuyenTienLienNganHang(ChuyenTienLienNganHang instance) {
    ChuyenTienLienNganHang_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  private ChuyenKhoanNhanhFragment injectChuyenKhoanNhanhFragment(
      ChuyenKhoanNhanhFragment instance) {
    ChuyenKhoanNhanhFragment_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new ChangePinPresenter for each injection, from the data manager, scheduler provider
   * and composite disposable.
   */
  private ChangePinActivity injectChangePinActivity(ChangePinActivity instance) {
    ChangePinActivity_MembersInjector.injectMPresenter(instance,
        new ChangePinPresenter<>(
            Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Receives a ChangePinPresenter, built exactly as in injectChangePinActivity. Each call builds
   * its own instance, so this screen never shares a presenter with ChangePinActivity.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectMPresenter(instance,
        new ChangePinPresenter<>(
            Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private ChuyenKhoanNoiBoFragment injectChuyenKhoanNoiBoFragment(
      ChuyenKhoanNoiBoFragment instance) {
    ChuyenKhoanNoiBoFragment_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new DetailIndexPresenter for each injection. Unlike ChartIndexFragment and
   * TopFragment, this screen does not go through a provider field.
   */
  private DetailIndexActivity injectDetailIndexActivity(DetailIndexActivity instance) {
    DetailIndexActivity_MembersInjector.injectMPresenter(instance,
        new DetailIndexPresenter<>(
            Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private ChartIndexFragment injectChartIndexFragment(ChartIndexFragment instance) {
    ChartIndexFragment_MembersInjector.injectMPresenter(instance,
        provideChartIndexMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Same provider as the two watch-list item fragments. Any change to that binding affects all
   * three.
   */
  private TopFragment injectTopFragment(TopFragment instance) {
    TopFragment_MembersInjector.injectMPresenter(instance, provideIndexVNMVPPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new presenter for each call. Only the data manager comes from the application
   * component; the other two dependencies come from the activity module.
   */
  private RegisterServicePackageActivity injectRegisterServicePackageActivity(
      RegisterServicePackageActivity instance) {
    RegisterServicePackageActivity_MembersInjector.injectSetMPresenter$app_release(instance,
        new RegisterServicePackagePresenter<>(
            Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  private WatchListUserFragment injectWatchListUserFragment(WatchListUserFragment instance) {
    WatchListUserFragment_MembersInjector.injectMPresenter(instance,
        provideWatchListUserMvpPresenterProvider.get());
    return instance;
  }

  /**
   * ItemWatchListFragment and ItemWatchListFragment2 take the IndexVN presenter, not the
   * watch-list presenter that WatchListUserFragment receives.
   */
  private ItemWatchListFragment injectItemWatchListFragment(ItemWatchListFragment instance) {
    ItemWatchListFragment_MembersInjector.injectMPresenter(instance,
        provideIndexVNMVPPresenterProvider.get());
    return instance;
  }

  private ItemWatchListFragment2 injectItemWatchListFragment2(ItemWatchListFragment2 instance) {
    ItemWatchListFragment2_MembersInjector.injectMPresenter(instance,
        provideIndexVNMVPPresenterProvider.get());
    return instance;
  }

  /**
   * Built the same way as the other register_service_package presenters. A null from any of the
   * three sources stops injection before the presenter is set.
   */
  private ExtendFragment injectExtendFragment(ExtendFragment instance) {
    ExtendFragment_MembersInjector.injectSetMPresenter$app_release(instance,
        new ExtendPresenter<>(
            Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * First of four screens served by the index presenter provider.
   */
  private IndexFragment2 injectIndexFragment2(IndexFragment2 instance) {
    IndexFragment2_MembersInjector.injectMPresenter(instance,
        provideIndexMVPPresenterProvider.get());
    return instance;
  }

  private HomeNew2Fragment injectHomeNew2Fragment(HomeNew2Fragment instance) {
    HomeNew2Fragment_MembersInjector.injectMPresenter(instance,
        provideHomeNew2MvpPresenterProvider.get());
    return instance;
  }

  private IndexFragmentViewpager2 injectIndexFragmentViewpager2(
      IndexFragmentViewpager2 instance) {
    IndexFragmentViewpager2_MembersInjector.injectMPresenter(instance,
        provideIndexMVPPresenterProvider.get());
    return instance;
  }

  private IndexFragmentViewpager3 injectIndexFragmentViewpager3(
      IndexFragmentViewpager3 instance) {
    IndexFragmentViewpager3_MembersInjector.injectMPresenter(instance,
        provideIndexMVPPresenterProvider.get());
    return instance;
  }

  private IndexFragmentViewpager4 injectIndexFragmentViewpager4(
      IndexFragmentViewpager4 instance) {
    IndexFragmentViewpager4_MembersInjector.injectMPresenter(instance,
        provideIndexMVPPresenterProvider.get());
    return instance;
  }

  /**
   * Provider-backed like HomeNew2Fragment, but drawn from a separate config presenter provider.
   */
  private HomeNew2Config injectHomeNew2Config(HomeNew2Config instance) {
    HomeNew2Config_MembersInjector.injectMPresenter(instance,
        provideHomeNew2ConfigMvpPresenterProvider.get());
    return instance;
  }
}
