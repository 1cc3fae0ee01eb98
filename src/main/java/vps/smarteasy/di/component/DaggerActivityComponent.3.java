package vps.smarteasy.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.HomeActivity;
import vps.smarteasy.HomeActivity_MembersInjector;
import vps.smarteasy.di.module.ActivityModule;
import vps.smarteasy.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import vps.smarteasy.ui.Account.AccFragment;
import vps.smarteasy.ui.Account.AccFragmentMvpPresenter;
import vps.smarteasy.ui.Account.AccFragmentMvpView;
import vps.smarteasy.ui.Account.AccFragment_MembersInjector;
import vps.smarteasy.ui.Collaborate.SuggestCollaborate;
import vps.smarteasy.ui.Collaborate.SuggestCollaborateMvpPresenter;
import vps.smarteasy.ui.Collaborate.SuggestCollaborateMvpView;
import vps.smarteasy.ui.Collaborate.SuggestCollaborate_MembersInjector;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyen;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderFragment;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderFragment_MembersInjector;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpPresenter;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpView;
import vps.smarteasy.ui.Deal.asssets.AssetFragment;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpView;
import vps.smarteasy.ui.Deal.asssets.AssetFragment_MembersInjector;
import vps.smarteasy.ui.Deal.command.CommandFragment;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpView;
import vps.smarteasy.ui.Deal.command.CommandFragment_MembersInjector;
import vps.smarteasy.ui.Deal.security.SecurityFragment;
import vps.smarteasy.ui.Deal.security.SecurityFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.security.SecurityFragmentMvpView;
import vps.smarteasy.ui.Deal.security.SecurityFragment_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.DetailStockCode.DetailStockCodePresenter;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.Finance.Finance;
import vps.smarteasy.ui.DetailStockCode.Finance.Finance_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpView;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpView;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailFragment;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailFragment_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTFragment;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTFragment_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpView;
import vps.smarteasy.ui.Home.HomeMvpPresenter;
import vps.smarteasy.ui.Home.HomeMvpView;
import vps.smarteasy.ui.Market.Derivative.DerivativeFragment;
import vps.smarteasy.ui.Market.Derivative.DerivativeFragment_MembersInjector;
import vps.smarteasy.ui.Market.Derivative.DerivativeMVPView;
import vps.smarteasy.ui.Market.Derivative.DerivativeMvpPresenter;
import vps.smarteasy.ui.Market.Derivative.ViewDerivative;
import vps.smarteasy.ui.Market.Derivative.ViewDerivative_MembersInjector;
import vps.smarteasy.ui.Market.Index.IndexFragment;
import vps.smarteasy.ui.Market.Index.IndexFragment_MembersInjector;
import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;
import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;
import vps.smarteasy.ui.Market.VN.VNFragment;
import vps.smarteasy.ui.Market.VN.VNFragment_MembersInjector;
import vps.smarteasy.ui.News.Analysis.NewAnalysisFragment;
import vps.smarteasy.ui.News.Analysis.NewAnalysisFragmentPresenter;
import vps.smarteasy.ui.News.Analysis.NewAnalysisFragment_MembersInjector;
import vps.smarteasy.ui.News.NewAccount.NewAccFragment;
import vps.smarteasy.ui.News.NewAccount.NewAccFragmentPresenter;
import vps.smarteasy.ui.News.NewAccount.NewAccFragment_MembersInjector;
import vps.smarteasy.ui.News.NewEvent.NewEventFragment;
import vps.smarteasy.ui.News.NewEvent.NewEventFragment_MembersInjector;
import vps.smarteasy.ui.News.NewEvent.NewEventMvpPresenter;
import vps.smarteasy.ui.News.NewEvent.NewEventMvpView;
import vps.smarteasy.ui.News.NewIndex.NewIndexFragment;
import vps.smarteasy.ui.News.NewIndex.NewIndexFragment_MembersInjector;
import vps.smarteasy.ui.News.NewIndex.NewIndexMvpPresenter;
import vps.smarteasy.ui.News.NewIndex.NewIndexMvpView;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivityPresenter;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity_MembersInjector;
import vps.smarteasy.ui.Transfers.DepositVSDFragment;
import vps.smarteasy.ui.Transfers.DepositVSDFragmentMvpView;
import vps.smarteasy.ui.Transfers.DepositVSDFragment_MembersInjector;
import vps.smarteasy.ui.Transfers.DepositVSDMvpPresenter;
import vps.smarteasy.ui.Transfers.DrawMarginFragment;
import vps.smarteasy.ui.Transfers.DrawMarginFragmentMvpView;
import vps.smarteasy.ui.Transfers.DrawMarginFragment_MembersInjector;
import vps.smarteasy.ui.Transfers.DrawMarginMvpPresenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;
import vps.smarteasy.ui.Transfers.TransferFragment;
import vps.smarteasy.ui.Transfers.TransferFragment_MembersInjector;
import vps.smarteasy.ui.addOn.SaokeActivity;
import vps.smarteasy.ui.addOn.SaokeActivity_MembersInjector;
import vps.smarteasy.ui.addOn.SaokeFragment;
import vps.smarteasy.ui.addOn.SaokeFragment_MembersInjector;
import vps.smarteasy.ui.addOn.statement.StatementNewActivity;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees.InvestmentFeesActivity;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossActivity;
import vps.smarteasy.ui.login.LoginActivity;
import vps.smarteasy.ui.login.LoginActivity_MembersInjector;
import vps.smarteasy.ui.login.LoginMvpPresenter;
import vps.smarteasy.ui.login.LoginMvpView;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.ui.orderlist.transactionhistory.TransactionHistoryActivity;
import vps.smarteasy.ui.register_service_package.BlankFragment;
import vps.smarteasy.ui.register_service_package.BlankFragment_MembersInjector;
import vps.smarteasy.ui.register_service_package.RegisterServicePackagePresenter;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentOrderFragment;
import vps.smarteasy.ui.splash.SplashActivity;
import vps.smarteasy.ui.splash.SplashActivity_MembersInjector;
import vps.smarteasy.ui.splash.SplashMVPView;
import vps.smarteasy.ui.splash.SplashMvpPresenter;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity;
import vps.smarteasy.ui.statement.StatementActivity;
import vps.smarteasy.ui.statement.StatementActivity_MembersInjector;
import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialog;

/**
 * Implements ActivityComponent by setting each screen's mPresenter field on an instance that
 * already exists. Some screens get a presenter from a Provider field. Others get a presenter built
 * inline on every call. The choice is made per screen in the inject helpers below.
 */
@SuppressWarnings("all")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read on every inline presenter build, by calling its scheduler and CompositeDisposable
   * provider methods. The result is not cached in this class, so each such presenter gets whatever
   * the module method returns on that call.
   */
  private ActivityModule activityModule;

  /**
   * Source of the DataManager for the inline presenter builds. A null from getDataManager() makes
   * Preconditions.checkNotNull throw a NullPointerException carrying the message text before any
   * presenter is constructed.
   */
  private ApplicationComponent applicationComponent;

  /**
   * The Provider held in each field decides whether get() hands back a shared or a new presenter.
   * The inject helpers only call get() once per injection and keep no reference.
   */
  private Provider<SplashMvpPresenter<SplashMVPView>> provideSplashPresenterProvider;
  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;
  private Provider<HomeMvpPresenter<HomeMvpView>> provideHomePresenterProvider;
  private Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> provideTranferFragmentPresenterProvider;
  private Provider<DrawMarginMvpPresenter<DrawMarginFragmentMvpView>> provideDrawMarginMvpPresenterProvider;
  private Provider<DepositVSDMvpPresenter<DepositVSDFragmentMvpView>> provideDepositVSDMvpPresenterProvider;
  /**
   * Shared by StatementActivity, SaokeFragment and SaokeActivity. Changing this presenter's type
   * or scope changes all three screens.
   */
  private Provider<StatementMvpPresenter<StatementMvpView>> provideStatementMvpPresenterProvider;
  private Provider<IndexMVPPresenter<IndexMVPView>> provideIndexMVPPresenterProvider;
  private Provider<IndexVNMVPPresenter<IndexVNMVPView>> provideIndexVNMVPPresenterProvider;
  /**
   * Shared by DerivativeFragment and ViewDerivative. Both screens must accept the same
   * DerivativeMvpPresenter<DerivativeMVPView> type.
   */
  private Provider<DerivativeMvpPresenter<DerivativeMVPView>> provideDerivativeMvpPresenterProvider;
  private Provider<OverviewMvpPresenter<OverviewMvpView>> provideOverviewMvpPresenterProvider;
  private Provider<AssetFragmentMvpPresenter<AssetFragmentMvpView>> provideAssetFragmentMvpPresenterProvider;
  private Provider<SecurityFragmentMvpPresenter<SecurityFragmentMvpView>> provideSecurityFragmentMvpPresenterProvider;
  private Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>> provideCommandFragmentMvpPresenterProvider;
  private Provider<AccFragmentMvpPresenter<AccFragmentMvpView>> provideAccFragmentMvpPresenterProvider;
  private Provider<NewIndexMvpPresenter<NewIndexMvpView>> provideNewIndexMvpPresenterProvider;
  private Provider<NewEventMvpPresenter<NewEventMvpView>> provideNewEventMvpPresenterProvider;
  private Provider<ConditionOrderMvpPresenter<ConditionOrderMvpView>> provideConditionOrderMvpPresenterProvider;
  private Provider<PTKTMvpPresenter<PTKTMvpView>> providePTKTMvpPresenterProvider;
  private Provider<SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView>> provideSuggestCollaboratePresenterProvider;
  /**
   * The NamMvpPresenter from this provider is what the Finance screen receives, despite the
   * differing names.
   */
  private Provider<NamMvpPresenter<NamMvpView>> provideNamPresenterProvider;

  /**
   * Each public inject override hands the instance to its matching private helper. The helper's
   * return value is dropped here.
   */
  @Override
  public void inject(KyLaiHdUyQuyen kyLaiHdUyQuyen) {
    injectKyLaiHdUyQuyen(kyLaiHdUyQuyen);
  }

  @Override
  public void inject(GetOTPDialog getOTPDialog) {
    injectGetOTPDialog(getOTPDialog);
  }

  @Override
  public void inject(TakeProfitCutLossActivity takeProfitCutLossActivity) {
    injectTakeProfitCutLossActivity(takeProfitCutLossActivity);
  }

  @Override
  public void inject(InvestmentFeesActivity investmentFeesActivity) {
    injectInvestmentFeesActivity(investmentFeesActivity);
  }

  @Override
  public void inject(InfoPsFragmentOrderFragment infoPsFragmentOrderFragment) {
    injectInfoPsFragmentOrderFragment(infoPsFragmentOrderFragment);
  }

  @Override
  public void inject(StatementNewActivity statementNewActivity) {
    injectStatementNewActivity(statementNewActivity);
  }

  @Override
  public void inject(TransactionHistoryActivity transactionHistoryActivity) {
    injectTransactionHistoryActivity(transactionHistoryActivity);
  }

  @Override
  public void inject(SplashSmartEasyActivity splashSmartEasyActivity) {
    injectSplashSmartEasyActivity(splashSmartEasyActivity);
  }

  @Override
  public void inject(LoginSmartEasyActivity loginSmartEasyActivity) {
    injectLoginSmartEasyActivity(loginSmartEasyActivity);
  }

  /**
   * Every helper writes the presenter into the given object and returns that same object. The
   * object must already be constructed, and its presenter field is only set once this returns.
   */
  private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
    // Calls the provider before the write, so if get() throws, the field keeps its previous value.
    SplashActivity_MembersInjector.injectMPresenter(splashActivity, provideSplashPresenterProvider.get());
    return splashActivity;
  }

  private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
    LoginActivity_MembersInjector.injectMPresenter(loginActivity, provideLoginPresenterProvider.get());
    return loginActivity;
  }

  private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
    HomeActivity_MembersInjector.injectMPresenter(homeActivity, provideHomePresenterProvider.get());
    return homeActivity;
  }

  private TransferFragment injectTransferFragment(TransferFragment transferFragment) {
    TransferFragment_MembersInjector.injectMPresenter(
        transferFragment, provideTranferFragmentPresenterProvider.get());
    return transferFragment;
  }

  private DrawMarginFragment injectDrawMarginFragment(DrawMarginFragment drawMarginFragment) {
    DrawMarginFragment_MembersInjector.injectMPresenter(
        drawMarginFragment, provideDrawMarginMvpPresenterProvider.get());
    return drawMarginFragment;
  }

  private DepositVSDFragment injectDepositVSDFragment(DepositVSDFragment depositVSDFragment) {
    DepositVSDFragment_MembersInjector.injectMPresenter(
        depositVSDFragment, provideDepositVSDMvpPresenterProvider.get());
    return depositVSDFragment;
  }

  private StatementActivity injectStatementActivity(StatementActivity statementActivity) {
    StatementActivity_MembersInjector.injectMPresenter(
        statementActivity, provideStatementMvpPresenterProvider.get());
    return statementActivity;
  }

  private IndexFragment injectIndexFragment(IndexFragment indexFragment) {
    IndexFragment_MembersInjector.injectMPresenter(indexFragment, provideIndexMVPPresenterProvider.get());
    return indexFragment;
  }

  private VNFragment injectVNFragment(VNFragment vnFragment) {
    VNFragment_MembersInjector.injectMPresenter(vnFragment, provideIndexVNMVPPresenterProvider.get());
    return vnFragment;
  }

  /**
   * Uses new instead of a provider, so each call to this helper makes a separate
   * DetailStockCodePresenter. The arguments are evaluated in order: DataManager, then scheduler
   * provider, then CompositeDisposable. The first null throws with its message, and neither the
   * constructor nor injectMPresenter runs, so mPresenter stays as it was.
   */
  private DetailStockCode injectDetailStockCode(DetailStockCode detailStockCode) {
    DetailStockCode_MembersInjector.injectMPresenter(
        detailStockCode,
        new DetailStockCodePresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return detailStockCode;
  }

  private DerivativeFragment injectDerivativeFragment(DerivativeFragment derivativeFragment) {
    DerivativeFragment_MembersInjector.injectMPresenter(
        derivativeFragment, provideDerivativeMvpPresenterProvider.get());
    return derivativeFragment;
  }

  /**
   * Reuses the derivative provider rather than a dedicated one. Two screens injected from the same
   * component share a presenter only if that Provider itself returns one.
   */
  private ViewDerivative injectViewDerivative(ViewDerivative viewDerivative) {
    ViewDerivative_MembersInjector.injectMPresenter(
        viewDerivative, provideDerivativeMvpPresenterProvider.get());
    return viewDerivative;
  }

  private OverviewStockDetailFragment injectOverviewStockDetailFragment(
      OverviewStockDetailFragment overviewStockDetailFragment) {
    OverviewStockDetailFragment_MembersInjector.injectMPresenter(
        overviewStockDetailFragment, provideOverviewMvpPresenterProvider.get());
    return overviewStockDetailFragment;
  }

  private AssetFragment injectAssetFragment(AssetFragment assetFragment) {
    AssetFragment_MembersInjector.injectMPresenter(
        assetFragment, provideAssetFragmentMvpPresenterProvider.get());
    return assetFragment;
  }

  private SecurityFragment injectSecurityFragment(SecurityFragment securityFragment) {
    SecurityFragment_MembersInjector.injectMPresenter(
        securityFragment, provideSecurityFragmentMvpPresenterProvider.get());
    return securityFragment;
  }

  private CommandFragment injectCommandFragment(CommandFragment commandFragment) {
    CommandFragment_MembersInjector.injectMPresenter(
        commandFragment, provideCommandFragmentMvpPresenterProvider.get());
    return commandFragment;
  }

  private AccFragment injectAccFragment(AccFragment accFragment) {
    AccFragment_MembersInjector.injectMPresenter(accFragment, provideAccFragmentMvpPresenterProvider.get());
    return accFragment;
  }

  /**
   * Same inline pattern as DetailStockCode: a new TradeDetailActivityPresenter on every call, with
   * the same three null checks in the same order.
   */
  private TradeDetailActivity injectTradeDetailActivity(TradeDetailActivity tradeDetailActivity) {
    TradeDetailActivity_MembersInjector.injectMPresenter(
        tradeDetailActivity,
        new TradeDetailActivityPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return tradeDetailActivity;
  }

  /**
   * A new NewAccFragmentPresenter on every call. A null DataManager, scheduler provider or
   * CompositeDisposable throws before the fragment is touched.
   */
  private NewAccFragment injectNewAccFragment(NewAccFragment newAccFragment) {
    NewAccFragment_MembersInjector.injectMPresenter(
        newAccFragment,
        new NewAccFragmentPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return newAccFragment;
  }

  private NewIndexFragment injectNewIndexFragment(NewIndexFragment newIndexFragment) {
    NewIndexFragment_MembersInjector.injectMPresenter(
        newIndexFragment, provideNewIndexMvpPresenterProvider.get());
    return newIndexFragment;
  }

  private NewEventFragment injectNewEventFragment(NewEventFragment newEventFragment) {
    NewEventFragment_MembersInjector.injectMPresenter(
        newEventFragment, provideNewEventMvpPresenterProvider.get());
    return newEventFragment;
  }

  /**
   * Takes its presenter from the statement provider, so SaokeFragment receives a
   * StatementMvpPresenter<StatementMvpView>, not a type of its own.
   */
  private SaokeFragment injectSaokeFragment(SaokeFragment saokeFragment) {
    SaokeFragment_MembersInjector.injectMPresenter(saokeFragment, provideStatementMvpPresenterProvider.get());
    return saokeFragment;
  }

  /**
   * Same statement provider as SaokeFragment and StatementActivity.
   */
  private SaokeActivity injectSaokeActivity(SaokeActivity saokeActivity) {
    SaokeActivity_MembersInjector.injectMPresenter(saokeActivity, provideStatementMvpPresenterProvider.get());
    return saokeActivity;
  }

  /**
   * The injector method here is injectSetMPresenter$app_release, not injectMPresenter, and the
   * name must match it exactly. It receives a new RegisterServicePackagePresenter, built inline
   * with the same three checked arguments as the other inline cases.
   */
  private BlankFragment injectBlankFragment(BlankFragment blankFragment) {
    BlankFragment_MembersInjector.injectSetMPresenter$app_release(
        blankFragment,
        new RegisterServicePackagePresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return blankFragment;
  }

  private ConditionOrderFragment injectConditionOrderFragment(
      ConditionOrderFragment conditionOrderFragment) {
    ConditionOrderFragment_MembersInjector.injectMPresenter(
        conditionOrderFragment, provideConditionOrderMvpPresenterProvider.get());
    return conditionOrderFragment;
  }

  /**
   * A new NewAnalysisFragmentPresenter on every call, with the same ordered null checks. A failure
   * leaves the fragment's mPresenter unset.
   */
  private NewAnalysisFragment injectNewAnalysisFragment(NewAnalysisFragment newAnalysisFragment) {
    NewAnalysisFragment_MembersInjector.injectMPresenter(
        newAnalysisFragment,
        new NewAnalysisFragmentPresenter<>(
            Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
    return newAnalysisFragment;
  }

  private PTKTFragment injectPTKTFragment(PTKTFragment ptktFragment) {
    PTKTFragment_MembersInjector.injectMPresenter(ptktFragment, providePTKTMvpPresenterProvider.get());
    return ptktFragment;
  }

  private SuggestCollaborate injectSuggestCollaborate(SuggestCollaborate suggestCollaborate) {
    SuggestCollaborate_MembersInjector.injectMPresenter(
        suggestCollaborate, provideSuggestCollaboratePresenterProvider.get());
    return suggestCollaborate;
  }

  /**
   * Finance gets its presenter from provideNamPresenterProvider. Changing that provider's type
   * changes what Finance receives.
   */
  private Finance injectFinance(Finance finance) {
    Finance_MembersInjector.injectMPresenter(finance, provideNamPresenterProvider.get());
    return finance;
  }
}
