package vps.smarteasy.di.component;

import dagger.internal.DoubleCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.di.module.ActivityModule;
import vps.smarteasy.di.module.ActivityModule_ProvideAccFragmentMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideAssetFragmentMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideChartFragmentPsAoMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideChartIndexMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideCommandFragmentMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideConditionOrderMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideConfirmCollaborateMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideDeNghiHopTacMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideDepositVSDMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideDerivativeMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideDrawMarginMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideFundMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideHomeNew2ConfigMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideHomeNew2MvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideHomePresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideIndexMVPPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideIndexVNMVPPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideLichsuTrangThaiLenhMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideLockAiMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideLoginPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideMainBottomMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideNamPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideNewEventMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideNewIndexDetailMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideNewIndexMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideOrderListMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideOverviewMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvidePTKTMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideRegisterPsAoMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSeachStockMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSearchUserViewMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSecurityFragmentMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSplashPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideStatementMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSuggestCollaboratePresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideTradingviewActivityPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideTranferFragmentPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideWListMvpPresenterFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideWatchListUserMvpPresenterFactory;
import vps.smarteasy.ui.Account.AccFragmentMvpPresenter;
import vps.smarteasy.ui.Account.AccFragmentMvpView;
import vps.smarteasy.ui.Account.AccFragmentPresenter;
import vps.smarteasy.ui.Account.AccFragmentPresenter_Factory;
import vps.smarteasy.ui.Collaborate.SuggestCollaboratePresenter_Factory;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpPresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpView;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaboratePresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaboratePresenter_Factory;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpPresenter;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpView;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderPresenter;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderPresenter_Factory;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpView;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentPresenter;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentPresenter_Factory;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpView;
import vps.smarteasy.ui.Deal.command.CommandFragmentPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentPresenter_Factory;
import vps.smarteasy.ui.Deal.security.SecurityFragmentPresenter_Factory;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragmentPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragmentPresenter_Factory;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpView;
import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpView;
import vps.smarteasy.ui.DetailStockCode.Finance.NamPresenter;
import vps.smarteasy.ui.DetailStockCode.Finance.NamPresenter_Factory;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpView;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailPresenter;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailPresenter_Factory;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpView;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTPresenter;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTPresenter_Factory;
import vps.smarteasy.ui.Home.HomeMvpView;
import vps.smarteasy.ui.Home.HomePresenter;
import vps.smarteasy.ui.Home.HomePresenter_Factory;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpView;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Presenter;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Presenter_Factory;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpView;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigPresenter;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigPresenter_Factory;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragmentMvpView;
import vps.smarteasy.ui.HomeNewVer2.fund.FundMvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.fund.FundPresenter;
import vps.smarteasy.ui.HomeNewVer2.fund.FundPresenter_Factory;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpView;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhPresenter;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhPresenter_Factory;
import vps.smarteasy.ui.LockAi.LockAiMvpView;
import vps.smarteasy.ui.LockAi.LockAiPresenter;
import vps.smarteasy.ui.LockAi.LockAiPresenter_Factory;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpView;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNavPresenter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNavPresenter_Factory;
import vps.smarteasy.ui.Market.Derivative.DerivativeMVPView;
import vps.smarteasy.ui.Market.Derivative.DerivativeMvpPresenter;
import vps.smarteasy.ui.Market.Derivative.DerivativePresenter;
import vps.smarteasy.ui.Market.Derivative.DerivativePresenter_Factory;
import vps.smarteasy.ui.Market.Index.IndexMVPView;
import vps.smarteasy.ui.Market.Index.IndexPresenter;
import vps.smarteasy.ui.Market.Index.IndexPresenter_Factory;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;
import vps.smarteasy.ui.Market.VN.IndexVNPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNPresenter_Factory;
import vps.smarteasy.ui.News.NewEvent.NewEventMvpView;
import vps.smarteasy.ui.News.NewEvent.NewEventPresenter;
import vps.smarteasy.ui.News.NewEvent.NewEventPresenter_Factory;
import vps.smarteasy.ui.News.NewIndex.NewIndexMvpView;
import vps.smarteasy.ui.News.NewIndex.NewIndexPresenter;
import vps.smarteasy.ui.News.NewIndex.NewIndexPresenter_Factory;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpView;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailPresenter;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailPresenter_Factory;
import vps.smarteasy.ui.Transfers.DepositVSDFragmentMvpView;
import vps.smarteasy.ui.Transfers.DepositVSDMvpPresenter;
import vps.smarteasy.ui.Transfers.DepositVSDPrensenter;
import vps.smarteasy.ui.Transfers.DepositVSDPrensenter_Factory;
import vps.smarteasy.ui.Transfers.DrawMarginFragmentMvpView;
import vps.smarteasy.ui.Transfers.DrawMarginMvpPresenter;
import vps.smarteasy.ui.Transfers.DrawMarginPresenter;
import vps.smarteasy.ui.Transfers.DrawMarginPresenter_Factory;
import vps.smarteasy.ui.Transfers.TranferFragmentPresenter_Factory;
import vps.smarteasy.ui.WatchListUser.WatchListUserPresenter_Factory;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpView;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacPresenter_Factory;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAoMvpPresenter;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAoMvpView;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsPresenter;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsPresenter_Factory;
import vps.smarteasy.ui.login.LoginMvpView;
import vps.smarteasy.ui.login.LoginPresenter;
import vps.smarteasy.ui.login.LoginPresenter_Factory;
import vps.smarteasy.ui.orderlist.OrderListMvpView;
import vps.smarteasy.ui.orderlist.OrderListPresenter;
import vps.smarteasy.ui.orderlist.OrderListPresenter_Factory;
import vps.smarteasy.ui.registerckao.RegisterPsAoPresenter_Factory;
import vps.smarteasy.ui.searchUser.SearchUserPresenter_Factory;
import vps.smarteasy.ui.searchstock.SearchStockPresenter_Factory;
import vps.smarteasy.ui.splash.SplashPresenter_Factory;
import vps.smarteasy.ui.statement.StatementPresenter_Factory;
import vps.smarteasy.ui.tradingview.TradingviewActivityPresenter_Factory;
import vps.smarteasy.ui.wlistactivity.WListPresenter_Factory;

/**
 * Wires every activity-level presenter in two layers. A raw provider builds the concrete presenter
 * from the same three inputs: DataManager, the scheduler provider and CompositeDisposable. An
 * ActivityModule method then exposes that presenter under its MVP interface type, and DoubleCheck
 * wraps that module binding so it is memoized per component instance. Building a second
 * DaggerActivityComponent yields a fresh set of presenters; nothing here is shared across
 * component instances.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned inside initialize, but the wiring there always reads builder.activityModule, never
   * this field.
   */
  private ActivityModule activityModule;

  /**
   * Same rule as activityModule: set in initialize, while the wiring there uses
   * builder.applicationComponent directly.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Adapter around the application component's DataManager. It is not wrapped in DoubleCheck here,
   * so this component adds no caching on top of whatever the application component returns.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Passed to every presenter factory without a DoubleCheck wrapper. Whether presenters end up
   * holding one CompositeDisposable or separate ones depends on ActivityModule's provide method,
   * not on this class.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Concrete presenter providers start here. None is wrapped in DoubleCheck, so none memoizes on
   * its own; each only feeds its matching module method. The memoized bindings are the
   * interface-typed provide fields further down.
   */
  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  private Provider<HomePresenter<HomeMvpView>> homePresenterProvider;

  private Provider<DrawMarginPresenter<DrawMarginFragmentMvpView>>
      drawMarginPresenterProvider;

  /**
   * The concrete class is spelled DepositVSDPrensenter; its binding below is named DepositVSDMvp,
   * so the pairing is fixed by the assignment in initialize, not by matching names.
   */
  private Provider<DepositVSDPrensenter<DepositVSDFragmentMvpView>>
      depositVSDPrensenterProvider;

  private Provider<IndexPresenter<IndexMVPView>> indexPresenterProvider;

  private Provider<IndexVNPresenter<IndexVNMVPView>> indexVNPresenterProvider;

  private Provider<DerivativePresenter<DerivativeMVPView>> derivativePresenterProvider;

  private Provider<OverviewStockDetailPresenter<OverviewMvpView>>
      overviewStockDetailPresenterProvider;

  private Provider<AssetFragmentPresenter<AssetFragmentMvpView>>
      assetFragmentPresenterProvider;

  private Provider<CommandFragmentPresenter<CommandFragmentMvpView>>
      commandFragmentPresenterProvider;

  private Provider<AccFragmentPresenter<AccFragmentMvpView>> accFragmentPresenterProvider;

  private Provider<NewIndexPresenter<NewIndexMvpView>> newIndexPresenterProvider;

  private Provider<NewEventPresenter<NewEventMvpView>> newEventPresenterProvider;

  private Provider<ConditionOrderPresenter<ConditionOrderMvpView>>
      conditionOrderPresenterProvider;

  private Provider<PTKTPresenter<PTKTMvpView>> pTKTPresenterProvider;

  private Provider<NamPresenter<NamMvpView>> namPresenterProvider;

  private Provider<ConfirmCollaboratePresenter<ConfirmCollaborateMvpView>>
      confirmCollaboratePresenterProvider;

  private Provider<NewIndexDetailPresenter<NewIndexDetailMvpView>>
      newIndexDetailPresenterProvider;

  private Provider<LockAiPresenter<LockAiMvpView>> lockAiPresenterProvider;

  private Provider<LichsuTrangThaiLenhPresenter<LichsuTrangThaiLenhMvpView>>
      lichsuTrangThaiLenhPresenterProvider;

  private Provider<ChartIndexFragmentPresenter<ChartIndexMvpView>>
      chartIndexFragmentPresenterProvider;

  private Provider<HomeNew2Presenter<HomeNew2MvpView>> homeNew2PresenterProvider;

  private Provider<HomeNew2ConfigPresenter<HomeNew2ConfigMvpView>>
      homeNew2ConfigPresenterProvider;

  private Provider<FundPresenter<FundFragmentMvpView>> fundPresenterProvider;

  private Provider<ChartFragmentPsPresenter<ChartFragmentPsAoMvpView>>
      chartFragmentPsPresenterProvider;

  private Provider<DeNghiHopTacPresenter<DeNghiHopTacMvpView>>
      deNghiHopTacPresenterProvider;

  private Provider<MainBottomNavPresenter<MainBottomMvpView>>
      mainBottomNavPresenterProvider;

  private Provider<OrderListPresenter<OrderListMvpView>> orderListPresenterProvider;

  /**
   * Interface-typed bindings start here. Each is the DoubleCheck wrapper around an ActivityModule
   * method, so repeated get() calls on one component return the same presenter object. The wrapper
   * captures its concrete provider when it is built, so a new screen needs both fields.
   */
  private Provider<AccFragmentMvpPresenter<AccFragmentMvpView>>
      provideAccFragmentMvpPresenterProvider;

  private Provider<AssetFragmentMvpPresenter<AssetFragmentMvpView>>
      provideAssetFragmentMvpPresenterProvider;

  private Provider<ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView>>
      provideChartFragmentPsAoMvpPresenterProvider;

  private Provider<ChartIndexMvpPresenter<ChartIndexMvpView>>
      provideChartIndexMvpPresenterProvider;

  private Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>>
      provideCommandFragmentMvpPresenterProvider;

  private Provider<ConditionOrderMvpPresenter<ConditionOrderMvpView>>
      provideConditionOrderMvpPresenterProvider;

  private Provider<ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView>>
      provideConfirmCollaborateMvpPresenterProvider;

  private Provider<DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView>>
      provideDeNghiHopTacMvpPresenterProvider;

  private Provider<DepositVSDMvpPresenter<DepositVSDFragmentMvpView>>
      provideDepositVSDMvpPresenterProvider;

  private Provider<DerivativeMvpPresenter<DerivativeMVPView>>
      provideDerivativeMvpPresenterProvider;

  private Provider<DrawMarginMvpPresenter<DrawMarginFragmentMvpView>>
      provideDrawMarginMvpPresenterProvider;

  private Provider<FundMvpPresenter<FundFragmentMvpView>> provideFundMvpPresenterProvider;

  /**
   * Order is load-bearing: each create() or DoubleCheck.provider call captures the current value
   * of the fields it is given, not a live link to the field. Building a wrapper before its raw
   * provider, or any factory before the three shared providers, would capture null. The unchecked
   * suppression covers the generic Provider assignments below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Shared dependencies that every presenter factory below is built from
    this.getDataManagerProvider =
        new vps_smarteasy_di_component_ApplicationComponent_getDataManager(
            builder.applicationComponent);

    // Must precede every presenter factory below, since each factory reads this field when it is
    // created. Taken from builder.activityModule because this.activityModule is still unset at
    // this point.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);

    // Also built from the builder's module for the same reason; like the scheduler provider it is
    // left unwrapped.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);

    // Concrete splash presenter source; each get() on this raw provider goes through
    // SplashPresenter_Factory with no caching added here.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // DoubleCheck memoizes the first result: the module method runs at most once per component.
    // Concurrent first calls still yield one instance because DoubleCheck locks before creating,
    // and every later get() returns that same presenter.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));

    // Raw login provider; it must be assigned before the wrapper on the next statement, which
    // reads this field.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Same memoized pattern as the splash binding. DoubleCheck is lazy, so the login presenter is
    // built at the first get(), not while initialize runs.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));

    this.homePresenterProvider =
        HomePresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomePresenterFactory.create(
                builder.activityModule, homePresenterProvider));

    this.tranferFragmentPresenterProvider =
        TranferFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideTranferFragmentPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTranferFragmentPresenterFactory.create(
                builder.activityModule, tranferFragmentPresenterProvider));

    this.drawMarginPresenterProvider =
        DrawMarginPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideDrawMarginMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDrawMarginMvpPresenterFactory.create(
                builder.activityModule, drawMarginPresenterProvider));

    this.depositVSDPrensenterProvider =
        DepositVSDPrensenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The DepositVSDMvp binding draws from depositVSDPrensenterProvider; renaming either class
    // means updating this assignment, since nothing else ties them together.
    this.provideDepositVSDMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDepositVSDMvpPresenterFactory.create(
                builder.activityModule, depositVSDPrensenterProvider));

    this.statementPresenterProvider =
        StatementPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideStatementMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideStatementMvpPresenterFactory.create(
                builder.activityModule, statementPresenterProvider));

    this.indexPresenterProvider =
        IndexPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The IndexMVP binding is fed by indexPresenterProvider. The IndexVN pair below has its own
    // raw provider and wrapper, so the two memoize separately.
    this.provideIndexMVPPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIndexMVPPresenterFactory.create(
                builder.activityModule, indexPresenterProvider));

    this.indexVNPresenterProvider =
        IndexVNPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideIndexVNMVPPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIndexVNMVPPresenterFactory.create(
                builder.activityModule, indexVNPresenterProvider));

    // Neither stored field is read by the wiring in initialize, which takes the builder's values
    // directly. Moving these two assignments within initialize therefore leaves the graph
    // unchanged.
    this.applicationComponent = builder.applicationComponent;
    this.activityModule = builder.activityModule;
    // The factories after this point still pass builder.activityModule rather than the field just
    // stored, keeping the whole method consistent.
    this.derivativePresenterProvider =
        DerivativePresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideDerivativeMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDerivativeMvpPresenterFactory.create(
                builder.activityModule, derivativePresenterProvider));

    this.overviewStockDetailPresenterProvider =
        OverviewStockDetailPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The OverviewMvp binding is fed by overviewStockDetailPresenterProvider; this line is the
    // only link between the two names.
    this.provideOverviewMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideOverviewMvpPresenterFactory.create(
                builder.activityModule, overviewStockDetailPresenterProvider));

    this.assetFragmentPresenterProvider =
        AssetFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideAssetFragmentMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAssetFragmentMvpPresenterFactory.create(
                builder.activityModule, assetFragmentPresenterProvider));

    this.securityFragmentPresenterProvider =
        SecurityFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideSecurityFragmentMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSecurityFragmentMvpPresenterFactory.create(
                builder.activityModule, securityFragmentPresenterProvider));

    this.commandFragmentPresenterProvider =
        CommandFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The command presenter is memoized like the others, so every holder of this binding within
    // one component sees the same object.
    this.provideCommandFragmentMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCommandFragmentMvpPresenterFactory.create(
                builder.activityModule, commandFragmentPresenterProvider));

    this.accFragmentPresenterProvider =
        AccFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideAccFragmentMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAccFragmentMvpPresenterFactory.create(
                builder.activityModule, accFragmentPresenterProvider));

    this.newIndexPresenterProvider =
        NewIndexPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideNewIndexMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNewIndexMvpPresenterFactory.create(
                builder.activityModule, newIndexPresenterProvider));

    this.newEventPresenterProvider =
        NewEventPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideNewEventMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNewEventMvpPresenterFactory.create(
                builder.activityModule, newEventPresenterProvider));

    this.conditionOrderPresenterProvider =
        ConditionOrderPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideConditionOrderMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideConditionOrderMvpPresenterFactory.create(
                builder.activityModule, conditionOrderPresenterProvider));

    this.pTKTPresenterProvider =
        PTKTPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The PTKT binding follows the same two-step pattern: raw provider first, then its DoubleCheck
    // wrapper.
    this.providePTKTMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePTKTMvpPresenterFactory.create(
                builder.activityModule, pTKTPresenterProvider));

    this.suggestCollaboratePresenterProvider =
        SuggestCollaboratePresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideSuggestCollaboratePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSuggestCollaboratePresenterFactory.create(
                builder.activityModule, suggestCollaboratePresenterProvider));

    this.namPresenterProvider =
        NamPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // This binding takes its presenter from namPresenterProvider, assigned in the statement just
    // before.
    this.provideNamPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNamPresenterFactory.create(
                builder.activityModule, namPresenterProvider));

    this.confirmCollaboratePresenterProvider =
        ConfirmCollaboratePresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideConfirmCollaborateMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideConfirmCollaborateMvpPresenterFactory.create(
                builder.activityModule, confirmCollaboratePresenterProvider));

    this.newIndexDetailPresenterProvider =
        NewIndexDetailPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideNewIndexDetailMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNewIndexDetailMvpPresenterFactory.create(
                builder.activityModule, newIndexDetailPresenterProvider));

    this.lockAiPresenterProvider =
        LockAiPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideLockAiMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLockAiMvpPresenterFactory.create(
                builder.activityModule, lockAiPresenterProvider));

    this.lichsuTrangThaiLenhPresenterProvider =
        LichsuTrangThaiLenhPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideLichsuTrangThaiLenhMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLichsuTrangThaiLenhMvpPresenterFactory.create(
                builder.activityModule, lichsuTrangThaiLenhPresenterProvider));

    this.chartIndexFragmentPresenterProvider =
        ChartIndexFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The ChartIndexMvp binding draws from chartIndexFragmentPresenterProvider, whose class name
    // carries Fragment while the binding's does not.
    this.provideChartIndexMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideChartIndexMvpPresenterFactory.create(
                builder.activityModule, chartIndexFragmentPresenterProvider));

    this.watchListUserPresenterProvider =
        WatchListUserPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideWatchListUserMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWatchListUserMvpPresenterFactory.create(
                builder.activityModule, watchListUserPresenterProvider));

    this.homeNew2PresenterProvider =
        HomeNew2Presenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideHomeNew2MvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomeNew2MvpPresenterFactory.create(
                builder.activityModule, homeNew2PresenterProvider));

    this.homeNew2ConfigPresenterProvider =
        HomeNew2ConfigPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideHomeNew2ConfigMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomeNew2ConfigMvpPresenterFactory.create(
                builder.activityModule, homeNew2ConfigPresenterProvider));

    this.fundPresenterProvider =
        FundPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideFundMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFundMvpPresenterFactory.create(
                builder.activityModule, fundPresenterProvider));

    this.wListPresenterProvider =
        WListPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideWListMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWListMvpPresenterFactory.create(
                builder.activityModule, wListPresenterProvider));

    this.registerPsAoPresenterProvider =
        RegisterPsAoPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideRegisterPsAoMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRegisterPsAoMvpPresenterFactory.create(
                builder.activityModule, registerPsAoPresenterProvider));

    this.chartFragmentPsPresenterProvider =
        ChartFragmentPsPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The ChartFragmentPsAo binding is fed by the ChartFragmentPsPresenter class; this assignment
    // is the only place the two are paired.
    this.provideChartFragmentPsAoMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideChartFragmentPsAoMvpPresenterFactory.create(
                builder.activityModule, chartFragmentPsPresenterProvider));

    this.deNghiHopTacPresenterProvider =
        DeNghiHopTacPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideDeNghiHopTacMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDeNghiHopTacMvpPresenterFactory.create(
                builder.activityModule, deNghiHopTacPresenterProvider));

    this.searchUserPresenterProvider =
        SearchUserPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The SearchUserView binding draws from searchUserPresenterProvider.
    this.provideSearchUserViewMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchUserViewMvpPresenterFactory.create(
                builder.activityModule, searchUserPresenterProvider));

    this.searchStockPresenterProvider =
        SearchStockPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The binding is spelled SeachStock while its source is searchStockPresenterProvider; use each
    // name exactly as written when referencing it.
    this.provideSeachStockMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSeachStockMvpPresenterFactory.create(
                builder.activityModule, searchStockPresenterProvider));

    this.mainBottomNavPresenterProvider =
        MainBottomNavPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // The MainBottom binding is fed by mainBottomNavPresenterProvider.
    this.provideMainBottomMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainBottomMvpPresenterFactory.create(
                builder.activityModule, mainBottomNavPresenterProvider));

    this.orderListPresenterProvider =
        OrderListPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    this.provideOrderListMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideOrderListMvpPresenterFactory.create(
                builder.activityModule, orderListPresenterProvider));

    this.tradingviewActivityPresenterProvider =
        TradingviewActivityPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Last pair. A new presenter needs a raw-provider assignment followed by its DoubleCheck
    // wrapper, in that order, anywhere after the three shared providers.
    this.provideTradingviewActivityPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTradingviewActivityPresenterFactory.create(
                builder.activityModule, tradingviewActivityPresenterProvider));
  }

}
