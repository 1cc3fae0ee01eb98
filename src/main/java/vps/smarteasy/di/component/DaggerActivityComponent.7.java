package vps.smarteasy.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vps.smarteasy.MainActivity;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.di.module.ActivityModule;
import vps.smarteasy.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import vps.smarteasy.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyen;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyenPresenter;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyen_MembersInjector;
import vps.smarteasy.ui.News.NewFragments;
import vps.smarteasy.ui.addOn.statement.StatementNewActivity;
import vps.smarteasy.ui.addOn.statement.StatementNewActivity_MembersInjector;
import vps.smarteasy.ui.community.topgroup.TopPsAoGroupFragment;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTrade;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTradePresenter;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTrade_MembersInjector;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees.InvestmentFeesActivity;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees.InvestmentFeesActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees.InvestmentFeesPresenter;
import vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade.ConfirmOnOffCopyTrade;
import vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade.ConfirmOnOffCopyTradePresenter;
import vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade.ConfirmOnOffCopyTrade_MembersInjector;
import vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade.ConfirmCopyTradeFragment;
import vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade.ConfirmCopyTradeFragment_MembersInjector;
import vps.smarteasy.ui.copytrade.CopyTradeMenu;
import vps.smarteasy.ui.copytrade.CopyTradeMenu_MembersInjector;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmActivity;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmPresenter;
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVPsPresenter;
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVpsFragment;
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVpsFragment_MembersInjector;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffAutoTrade;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffAutoTrade_MembersInjector;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffCopyTradePresenter;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossActivity;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossPresenter;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.MasterRegisteredFragment;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.MasterRegisteredFragment_MembersInjector;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.RegisterCopyTradeListPresenter;
import vps.smarteasy.ui.copytrade.customer_companion.CustomerCompanionActivity;
import vps.smarteasy.ui.copytrade.customer_companion.CustomerCompanionActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.customer_companion.CustomerCompanionPresenter;
import vps.smarteasy.ui.copytrade.oderlist.oderListAll.OderListAllActivity;
import vps.smarteasy.ui.copytrade.oderlist.oderListAll.OderListAllActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.oderlist.oderListAll.OderListAllPresenter;
import vps.smarteasy.ui.login.LoginMvpPresenter;
import vps.smarteasy.ui.login.LoginMvpView;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.ui.login.LoginSmartEasyActivity_MembersInjector;
import vps.smarteasy.ui.orderlist.OrderListMvpPresenter;
import vps.smarteasy.ui.orderlist.OrderListMvpView;
import vps.smarteasy.ui.orderlist.transactionhistory.TransactionHistoryActivity;
import vps.smarteasy.ui.orderlist.transactionhistory.TransactionHistoryActivity_MembersInjector;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentOrderFragment;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentOrderFragment_MembersInjector;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsPresenter;
import vps.smarteasy.ui.splash.SplashMVPView;
import vps.smarteasy.ui.splash.SplashMvpPresenter;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity_MembersInjector;
import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_ps_ao_fragment.TopPsAoAllFragment;
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialog;
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialogPresenter;
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialog_MembersInjector;

/**
 * Activity-level component that sets the presenter on each screen and dialog handed to it. Screens
 * take their presenter in one of two ways: most get a new presenter built inside their inject
 * method, and four get theirs from a provider field. Every presenter built here uses the
 * application component's DataManager.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read by every inject method that builds a presenter directly, so it must be non-null before
   * any of them runs. The Builder refuses to build without it.
   */
  private ActivityModule activityModule;
  /**
   * Supplies the DataManager for each directly built presenter. Its getDataManager() is called
   * again on every inject call and is not cached in this class.
   */
  private ApplicationComponent applicationComponent;
  /**
   * Read with get() each time a login activity is injected. Any sharing between screens depends on
   * what the provider itself returns.
   */
  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;
  private Provider<SplashMvpPresenter<SplashMVPView>> provideSplashPresenterProvider;
  private Provider<OrderListMvpPresenter<OrderListMvpView>> provideOrderListMvpPresenterProvider;
  private Provider<StatementMvpPresenter<StatementMvpView>> provideStatementMvpPresenterProvider;

  
  /**
   * Builds a new presenter on every call, so two dialogs injected separately never share one
   * through this method. Java evaluates the arguments left to right: the DataManager is fetched
   * first, then the scheduler provider, then the composite disposable. A null from any of them
   * fails at once with the given message, before the presenter is created, and the dialog is left
   * without a presenter. The argument order must match the presenter's constructor.
   */
  private GetOTPDialog injectGetOTPDialog(GetOTPDialog instance) {
    GetOTPDialog_MembersInjector.injectSetMPresenter$app_release(instance, new GetOTPDialogPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * Same pattern as the dialog above: a new presenter per call, built from the DataManager, the
   * module's scheduler provider and the module's composite disposable.
   */
  private OnOffAutoTrade injectOnOffAutoTrade(OnOffAutoTrade instance) {
    OnOffAutoTrade_MembersInjector.injectSetMPresenter$app_release(instance, new OnOffCopyTradePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private TakeProfitCutLossActivity injectTakeProfitCutLossActivity(TakeProfitCutLossActivity instance) {
    TakeProfitCutLossActivity_MembersInjector.injectSetMPresenter$app_release(instance, new TakeProfitCutLossPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private InvestmentFeesActivity injectInvestmentFeesActivity(InvestmentFeesActivity instance) {
    InvestmentFeesActivity_MembersInjector.injectSetMPresenter$app_release(instance, new InvestmentFeesPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private KyLaiHdUyQuyen injectKyLaiHdUyQuyen(KyLaiHdUyQuyen instance) {
    KyLaiHdUyQuyen_MembersInjector.injectSetMPresenter$app_release(instance, new KyLaiHdUyQuyenPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private OderListAllActivity injectOderListAllActivity(OderListAllActivity instance) {
    OderListAllActivity_MembersInjector.injectSetMPresenter$app_release(instance, new OderListAllPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private ConfirmOnOffCopyTrade injectConfirmOnOffCopyTrade(ConfirmOnOffCopyTrade instance) {
    ConfirmOnOffCopyTrade_MembersInjector.injectSetMPresenter$app_release(instance, new ConfirmOnOffCopyTradePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private CustomerConfirmActivity injectCustomerConfirmActivity(CustomerConfirmActivity instance) {
    CustomerConfirmActivity_MembersInjector.injectSetMPresenter$app_release(instance, new CustomerConfirmPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private CustomerCompanionActivity injectCustomerCompanionActivity(CustomerCompanionActivity instance) {
    CustomerCompanionActivity_MembersInjector.injectSetMPresenter$app_release(instance, new CustomerCompanionPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * The presenter type here is the same one built for the customer confirm activity. Each call
   * still creates its own instance.
   */
  private CopyTradeMenu injectCopyTradeMenu(CopyTradeMenu instance) {
    CopyTradeMenu_MembersInjector.injectSetMPresenter$app_release(instance, new CustomerConfirmPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private MasterRegisterWithVpsFragment injectMasterRegisterWithVpsFragment(MasterRegisterWithVpsFragment instance) {
    MasterRegisterWithVpsFragment_MembersInjector.injectSetMPresenter$app_release(instance, new MasterRegisterWithVPsPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * Uses the same presenter type as the registered-master list fragment below. Each fragment gets
   * its own new instance, so they share no state through this method.
   */
  private ConfirmCopyTradeFragment injectConfirmCopyTradeFragment(ConfirmCopyTradeFragment instance) {
    ConfirmCopyTradeFragment_MembersInjector.injectSetMPresenter$app_release(instance, new RegisterCopyTradeListPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private MasterRegisteredFragment injectMasterRegisteredFragment(MasterRegisteredFragment instance) {
    MasterRegisteredFragment_MembersInjector.injectSetMPresenter$app_release(instance, new RegisterCopyTradeListPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private ConfirmForCopyTrade injectConfirmForCopyTrade(ConfirmForCopyTrade instance) {
    ConfirmForCopyTrade_MembersInjector.injectSetMPresenter$app_release(instance, new ConfirmForCopyTradePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  private InfoPsFragmentOrderFragment injectInfoPsFragmentOrderFragment(InfoPsFragmentOrderFragment instance) {
    InfoPsFragmentOrderFragment_MembersInjector.injectSetMPresenter$app_release(instance, new InfoPsPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * Unlike the methods above, this one takes its presenter from a provider field rather than
   * building one. The field has to be set before the first inject call, or get() is called on
   * null.
   */
  private StatementNewActivity injectStatementNewActivity(StatementNewActivity instance) {
    StatementNewActivity_MembersInjector.injectMPresenter(instance, provideStatementMvpPresenterProvider.get());
    return instance;
  }
  
  private TransactionHistoryActivity injectTransactionHistoryActivity(TransactionHistoryActivity instance) {
    TransactionHistoryActivity_MembersInjector.injectMPresenter(instance, provideOrderListMvpPresenterProvider.get());
    return instance;
  }
  
  private SplashSmartEasyActivity injectSplashSmartEasyActivity(SplashSmartEasyActivity instance) {
    SplashSmartEasyActivity_MembersInjector.injectMPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }
  
  /**
   * The presenter comes from the login provider's get(). Whether each activity gets a new
   * presenter or a shared one depends on that provider.
   */
  private LoginSmartEasyActivity injectLoginSmartEasyActivity(LoginSmartEasyActivity instance) {
    LoginSmartEasyActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }
  
  @Override
  public void inject(MainActivity activity) {
    
  }
  
  @Override
  public void inject(NewFragments baseFragment) {
    
  }

  @Override
  public void inject(TopPsAoAllFragment baseFragment) {

  }

  @Override
  public void inject(TopPsAoGroupFragment baseFragment) {

  }

  /**
   * Collects the two required inputs. Its constructor is private, so only code inside
   * DaggerActivityComponent can create one. Setters may be called in any order, and calling one
   * again overwrites the earlier value.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;
    private ActivityModule activityModule;
    private Builder() {
    }

    /**
     * The activity module is checked first. If neither input was set, the error names
     * ActivityModule, and only after that is set does a missing application component get
     * reported. Nothing is built until both are present.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is rejected here, at the call, rather than later in build(). Returns the same builder
     * so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected here as well. The component is held as given and is asked for its
     * DataManager each time a presenter is built.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getDataManager() to the Provider interface. Every get()
   * calls through to the component again, and this class keeps no copy of the result.
   */
  private static class vps_smarteasy_di_component_ApplicationComponent_getDataManager implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    vps_smarteasy_di_component_ApplicationComponent_getDataManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // A null DataManager from the component is turned into an immediate failure with this
      // message instead of being passed on to a presenter.
      return Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
