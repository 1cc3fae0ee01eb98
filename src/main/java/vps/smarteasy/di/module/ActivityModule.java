/*
 * Builds the Dagger bindings for one activity. The constructor captures an AppCompatActivity, and
 * the provider methods hand that activity out both as itself and as a qualified Context. Other
 * providers create fresh RxJava helpers and a list layout manager, and the rest map each screen's
 * presenter interface to its concrete presenter class. The presenter methods build nothing: Dagger
 * first obtains the implementation argument through its own bindings, and the method only widens
 * its static type to the interface. Every presenter binding is @PerActivity and so is cached per
 * component, while the disposable container, scheduler provider and layout manager are created
 * anew on each request.
 */
package vps.smarteasy.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import vps.smarteasy.di.ActivityContext;
import vps.smarteasy.di.PerActivity;
import vps.smarteasy.ui.Account.AccFragmentMvpPresenter;
import vps.smarteasy.ui.Account.AccFragmentMvpView;
import vps.smarteasy.ui.Account.AccFragmentPresenter;
import vps.smarteasy.ui.Collaborate.SuggestCollaborateMvpPresenter;
import vps.smarteasy.ui.Collaborate.SuggestCollaborateMvpView;
import vps.smarteasy.ui.Collaborate.SuggestCollaboratePresenter;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivityMvpPresenter;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnMvpView;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnPresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpPresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpView;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaboratePresenter;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpPresenter;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpView;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderPresenter;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpView;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpView;
import vps.smarteasy.ui.Deal.command.CommandFragmentPresenter;
import vps.smarteasy.ui.Deal.security.SecurityFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.security.SecurityFragmentMvpView;
import vps.smarteasy.ui.Deal.security.SecurityFragmentPresenter;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexMvpPresenter;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexMvpView;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragmentPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpView;
import vps.smarteasy.ui.DetailStockCode.DetailStockCodeMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.DetailStockCodeMvpView;
import vps.smarteasy.ui.DetailStockCode.DetailStockCodePresenter;
import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpView;
import vps.smarteasy.ui.DetailStockCode.Finance.NamPresenter;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpView;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailPresenter;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpView;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTPresenter;
import vps.smarteasy.ui.Home.HomeMvpPresenter;
import vps.smarteasy.ui.Home.HomeMvpView;
import vps.smarteasy.ui.Home.HomePresenter;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpView;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Presenter;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpView;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigPresenter;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragmentMvpView;
import vps.smarteasy.ui.HomeNewVer2.fund.FundMvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.fund.FundPresenter;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpPresenter;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpView;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpView;
import vps.smarteasy.ui.LockAi.LockAiPresenter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpPresenter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpView;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNavPresenter;
import vps.smarteasy.ui.Market.Derivative.DerivativeMVPView;
import vps.smarteasy.ui.Market.Derivative.DerivativeMvpPresenter;
import vps.smarteasy.ui.Market.Derivative.DerivativePresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;
import vps.smarteasy.ui.Market.Index.IndexPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;
import vps.smarteasy.ui.Market.VN.IndexVNPresenter;
import vps.smarteasy.ui.News.Analysis.NewAnalysisFragmentMvpPresenter;
import vps.smarteasy.ui.News.Analysis.NewAnalysisFragmentMvpView;
import vps.smarteasy.ui.News.Analysis.NewAnalysisFragmentPresenter;
import vps.smarteasy.ui.News.NewAccount.NewAccFragmentMvpPresenter;
import vps.smarteasy.ui.News.NewAccount.NewAccFragmentMvpView;
import vps.smarteasy.ui.News.NewAccount.NewAccFragmentPresenter;
import vps.smarteasy.ui.News.NewEvent.NewEventMvpPresenter;
import vps.smarteasy.ui.News.NewEvent.NewEventMvpView;
import vps.smarteasy.ui.News.NewEvent.NewEventPresenter;
import vps.smarteasy.ui.News.NewIndex.NewIndexMvpPresenter;
import vps.smarteasy.ui.News.NewIndex.NewIndexMvpView;
import vps.smarteasy.ui.News.NewIndex.NewIndexPresenter;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpPresenter;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpView;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailPresenter;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivityMvpPresenter;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivityMvpView;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivityPresenter;
import vps.smarteasy.ui.Transfers.DepositVSDFragmentMvpView;
import vps.smarteasy.ui.Transfers.DepositVSDMvpPresenter;
import vps.smarteasy.ui.Transfers.DepositVSDPrensenter;
import vps.smarteasy.ui.Transfers.DrawMarginFragmentMvpView;
import vps.smarteasy.ui.Transfers.DrawMarginMvpPresenter;
import vps.smarteasy.ui.Transfers.DrawMarginPresenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;
import vps.smarteasy.ui.Transfers.TranferFragmentPresenter;
import vps.smarteasy.ui.WatchListUser.WatchListUserMvpPresenter;
import vps.smarteasy.ui.WatchListUser.WatchListUserMvpView;
import vps.smarteasy.ui.WatchListUser.WatchListUserPresenter;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTradeMvpPresenter;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTradeMvpView;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTradePresenter;
import vps.smarteasy.ui.copytrade.CopyTradeMvpView;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.RegisterCopyTradeListMvpPresenter;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.RegisterCopyTradeListPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpView;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacPresenter;
import vps.smarteasy.ui.detailps.DetailPsMvpPresenter;
import vps.smarteasy.ui.detailps.DetailPsMvpView;
import vps.smarteasy.ui.detailps.DetailPsPresenter;
import vps.smarteasy.ui.detailpsao.DetailPsAoMvpPresenter;
import vps.smarteasy.ui.detailpsao.DetailPsAoMvpView;
import vps.smarteasy.ui.detailpsao.DetailPsAoPresenter;
import vps.smarteasy.ui.detailpsao.detail_price_ckao.HistoryTradeAoFragmentMvpPresenter;
import vps.smarteasy.ui.detailpsao.detail_price_ckao.HistoryTradeAoMvpView;
import vps.smarteasy.ui.detailpsao.detail_price_ckao.HistoryTradeAoPresenter;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAoMvpPresenter;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAoMvpView;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsPresenter;
import vps.smarteasy.ui.login.LoginMvpPresenter;
import vps.smarteasy.ui.login.LoginMvpView;
import vps.smarteasy.ui.login.LoginPresenter;
import vps.smarteasy.ui.orderlist.OrderListMvpPresenter;
import vps.smarteasy.ui.orderlist.OrderListMvpView;
import vps.smarteasy.ui.orderlist.OrderListPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpView;
import vps.smarteasy.ui.registerckao.RegisterPsAoPresenter;
import vps.smarteasy.ui.searchUser.SearchUserMvpView;
import vps.smarteasy.ui.searchUser.SearchUserPresenter;
import vps.smarteasy.ui.searchUser.SearchUserViewMvpPresenter;
import vps.smarteasy.ui.searchstock.SeachStockMvpPresenter;
import vps.smarteasy.ui.searchstock.SearchStockMvpView;
import vps.smarteasy.ui.searchstock.SearchStockPresenter;
import vps.smarteasy.ui.splash.SplashMVPView;
import vps.smarteasy.ui.splash.SplashMvpPresenter;
import vps.smarteasy.ui.splash.SplashPresenter;
import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;
import vps.smarteasy.ui.statement.StatementPresenter;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllMvpPresenter;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllMvpView;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllPresenter;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeMvpPresenter;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeMvpView;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimePresenter;
import vps.smarteasy.ui.tradingview.TradingviewActivityPresenter;
import vps.smarteasy.ui.tradingview.TradingviewPresenter;
import vps.smarteasy.ui.tradingview.TradingviewView;
import vps.smarteasy.ui.wlistactivity.WListMvpPresenter;
import vps.smarteasy.ui.wlistactivity.WListMvpView;
import vps.smarteasy.ui.wlistactivity.WListPresenter;
import vps.smarteasy.utils.rx.AppSchedulerProvider;
import vps.smarteasy.utils.rx.SchedulerProvider;

@Module
public class ActivityModule {
    /**
     * Every activity-based binding resolves to this one reference: provideContext and
     * provideActivity return it, and Dagger feeds it into provideLinearLayoutManager. Only the
     * constructor assigns it, so it stays fixed for the life of this module instance.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * This binding is unqualified and unscoped, yet it always returns the same stored activity, so
     * adding a scope would change nothing. It is also the binding Dagger uses to satisfy the
     * activity parameter of provideLinearLayoutManager.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so each injection point receives its own new CompositeDisposable. For example, two
     * presenters in the same component each get a separate container, and clearing or disposing
     * one leaves the subscriptions held by the other untouched.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Binds the SchedulerProvider interface to AppSchedulerProvider and creates a new instance per
     * request. Code that depends only on the interface gets whatever this method returns, so
     * replacing this one method changes the schedulers for all of those consumers at once.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * Dagger resolves the activity parameter through provideActivity, so the layout manager uses
     * this activity as its context. The one-argument constructor yields a vertical, non-reversed
     * layout. Because this binding is unscoped, each request builds a new manager, which matters
     * because a LinearLayoutManager may be attached to only one RecyclerView at a time.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMVPView> provideSplashPresenter(
            SplashPresenter<SplashMVPView> presenter) {
        return presenter;
    }

    /**
     * Every injection point in one component that asks for LoginMvpPresenter<LoginMvpView>
     * receives the same LoginPresenter instance. Any state that presenter keeps is therefore
     * shared among all of those callers.
     */
    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }


    @Provides
    @PerActivity
    WListMvpPresenter<WListMvpView> provideWListMvpPresenter(
            WListPresenter<WListMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    WatchListUserMvpPresenter<WatchListUserMvpView> provideWatchListUserMvpPresenter(
            WatchListUserPresenter<WatchListUserMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MainBottomMvpPresenter<MainBottomMvpView> provideMainBottomMvpPresenter(
            MainBottomNavPresenter<MainBottomMvpView> presenter) {
        return presenter;
    }

    /**
     * The interface and implementation here do not follow the MvpPresenter naming used elsewhere.
     * Callers request TradingviewPresenter<TradingviewView> and receive the
     * TradingviewActivityPresenter instance.
     */
    @Provides
    @PerActivity
    TradingviewPresenter<TradingviewView> provideTradingviewActivityPresenter(
            TradingviewActivityPresenter<TradingviewView> presenter) {
        return presenter;
    }

    /**
     * Dagger keys bindings by return type, not by method name, so renaming this method changes
     * nothing for callers. They must request TranferFragmentMvpPrensenter<TranferFragmentMvpView>
     * spelled exactly as declared.
     */
    @Provides
    @PerActivity
    TranferFragmentMvpPrensenter<TranferFragmentMvpView> provideTranferFragmentPresenter(
            TranferFragmentPresenter<TranferFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * The scope caches per component instance. State held by this presenter therefore lasts across
     * every injection into the same component, but not into a newly built component, which
     * constructs a fresh presenter.
     */
    @Provides
    @PerActivity
    DrawMarginMvpPresenter<DrawMarginFragmentMvpView> provideDrawMarginMvpPresenter(
            DrawMarginPresenter<DrawMarginFragmentMvpView> presenter) {
        return presenter;
    }


    @Provides
    @PerActivity
    FundMvpPresenter<FundFragmentMvpView> provideFundMvpPresenter(
            FundPresenter<FundFragmentMvpView> presenter) {
        return presenter;
    }


    /**
     * The parameter name differs from the other methods but has no effect, because Dagger matches
     * parameters by type, here DepositVSDPrensenter<DepositVSDFragmentMvpView>.
     */
    @Provides
    @PerActivity
    DepositVSDMvpPresenter<DepositVSDFragmentMvpView> provideDepositVSDMvpPresenter(
            DepositVSDPrensenter<DepositVSDFragmentMvpView> prensenter) {
        return prensenter;
    }

    /**
     * Each interface key may have only one binding in the component. Adding a second provider for
     * CommandFragmentMvpPresenter<CommandFragmentMvpView>, in this or any other module of the same
     * component, would be reported by Dagger as a duplicate binding at compile time.
     */
    @Provides
    @PerActivity
    CommandFragmentMvpPresenter<CommandFragmentMvpView> provideCommandFragmentMvpPresenter(
            CommandFragmentPresenter<CommandFragmentMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ConditionOrderMvpPresenter<ConditionOrderMvpView> provideConditionOrderMvpPresenter(
            ConditionOrderPresenter<ConditionOrderMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SecurityFragmentMvpPresenter<SecurityFragmentMvpView> provideSecurityFragmentMvpPresenter(
            SecurityFragmentPresenter<SecurityFragmentMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AssetFragmentMvpPresenter<AssetFragmentMvpView> provideAssetFragmentMvpPresenter(
            AssetFragmentPresenter<AssetFragmentMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView> provideLichsuTrangThaiLenhMvpPresenter(
            LichsuTrangThaiLenhPresenter<LichsuTrangThaiLenhMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    TradeDetailActivityMvpPresenter<TradeDetailActivityMvpView> provideTradeDetailActivityMvpPresenter(
            TradeDetailActivityPresenter<TradeDetailActivityMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    StatementMvpPresenter<StatementMvpView> provideStatementMvpPresenter(
            StatementPresenter<StatementMvpView> presenter) {
        return presenter;
    }


    @Provides
    @PerActivity
    OrderListMvpPresenter<OrderListMvpView> provideOrderListMvpPresenter(
            OrderListPresenter<OrderListMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DetailStockCodeMvpPresenter<DetailStockCodeMvpView> provideDetailStockCodeMvpPresenter(
            DetailStockCodePresenter<DetailStockCodeMvpView> presenter) {
        return presenter;
    }

    /**
     * The interface SeachStockMvpPresenter and the implementation SearchStockPresenter are spelled
     * differently as they stand. Injection points must use the interface spelling.
     */
    @Provides
    @PerActivity
    SeachStockMvpPresenter<SearchStockMvpView> provideSeachStockMvpPresenter(
            SearchStockPresenter<SearchStockMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    PTKTMvpPresenter<PTKTMvpView> providePTKTMvpPresenter(
            PTKTPresenter<PTKTMvpView> presenter) {
        return presenter;
    }

    /**
     * OverviewMvpPresenter is backed by OverviewStockDetailPresenter, so the implementation's name
     * does not share the interface's prefix.
     */
    @Provides
    @PerActivity
    OverviewMvpPresenter<OverviewMvpView> provideOverviewMvpPresenter(
            OverviewStockDetailPresenter<OverviewMvpView> presenter) {
        return presenter;
    }

    /**
     * Same pass-through shape. The NamPresenter instance is created once per component and shared
     * by every request for NamMvpPresenter<NamMvpView>.
     */
    @Provides
    @PerActivity
    NamMvpPresenter<NamMvpView> provideNamPresenter(
            NamPresenter<NamMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    HistoryTradeAoFragmentMvpPresenter<HistoryTradeAoMvpView> provideHistoryTradeAoFragmentMvpPresenter(
            HistoryTradeAoPresenter<HistoryTradeAoMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DetailPsAoMvpPresenter<DetailPsAoMvpView> provideDetailPsAoMvpPresenter(
            DetailPsAoPresenter<DetailPsAoMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    TopAllPsAoWithTimeMvpPresenter<TopAllPsAoWithTimeMvpView> provideTopAllPsAoWithTimeMvpPresenter(
            TopAllPsAoWithTimePresenter<TopAllPsAoWithTimeMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    TopPsAoAllMvpPresenter<TopPsAoAllMvpView> provideTopPsAoAllMvpPresenter(
            TopPsAoAllPresenter<TopPsAoAllMvpView> presenter) {
        return presenter;
    }

    /**
     * ChartFragmentPsAoMvpPresenter is backed by ChartFragmentPsPresenter, whose name lacks the Ao
     * part that the interface carries.
     */
    @Provides
    @PerActivity
    ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView> provideChartFragmentPsAoMvpPresenter(
            ChartFragmentPsPresenter<ChartFragmentPsAoMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RegisterPsAoMvpPresenter<RegisterPsAoMvpView> provideRegisterPsAoMvpPresenter(
            RegisterPsAoPresenter<RegisterPsAoMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LockAiMvpPresenter<LockAiMvpView> provideLockAiMvpPresenter(
            LockAiPresenter<LockAiMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AccFragmentMvpPresenter<AccFragmentMvpView> provideAccFragmentMvpPresenter(
            AccFragmentPresenter<AccFragmentMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DetailPsMvpPresenter<DetailPsMvpView> provideDetailPsMvpPresenter(
            DetailPsPresenter<DetailPsMvpView> presenter) {
        return presenter;
    }

    /**
     * The Index and IndexVN providers below are separate keys with separate implementations.
     * Requesting both in one component yields two independent cached presenters.
     */
    @Provides
    @PerActivity
    IndexMVPPresenter<IndexMVPView> provideIndexMVPPresenter(
            IndexPresenter<IndexMVPView> presenter) {
        return presenter;
    }


    @Provides
    @PerActivity
    IndexVNMVPPresenter<IndexVNMVPView> provideIndexVNMVPPresenter(
            IndexVNPresenter<IndexVNMVPView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView> provideDeNghiHopTacMvpPresenter(
            DeNghiHopTacPresenter<DeNghiHopTacMvpView> presenter) {
        return presenter;
    }


    /**
     * The view type argument is CopyTradeMvpView rather than a view named after
     * RegisterCopyTradeList. An injection point must therefore request
     * RegisterCopyTradeListMvpPresenter<CopyTradeMvpView> exactly, or Dagger finds no binding.
     */
    @Provides
    @PerActivity
    RegisterCopyTradeListMvpPresenter<CopyTradeMvpView> provideRegisterCopyTradeListMvpPresenter(
            RegisterCopyTradeListPresenter<CopyTradeMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ConfirmForCopyTradeMvpPresenter<ConfirmForCopyTradeMvpView> provideConfirmForCopyTradeMvpPresenter(
            ConfirmForCopyTradePresenter<ConfirmForCopyTradeMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DerivativeMvpPresenter<DerivativeMVPView> provideDerivativeMvpPresenter(
            DerivativePresenter<DerivativeMVPView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView> provideSuggestCollaboratePresenter(
            SuggestCollaboratePresenter<SuggestCollaborateMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView> provideConfirmCollaborateMvpPresenter(
            ConfirmCollaboratePresenter<ConfirmCollaborateMvpView> presenter) {
        return presenter;
    }

    /**
     * CollaborateReturnActivityMvpPresenter is backed by CollaborateReturnPresenter, parameterized
     * with CollaborateReturnMvpView.
     */
    @Provides
    @PerActivity
    CollaborateReturnActivityMvpPresenter<CollaborateReturnMvpView> provideCollaborateReturnActivityMvpPresenter(
            CollaborateReturnPresenter<CollaborateReturnMvpView> presenter) {
        return presenter;
    }

    /**
     * The interface SearchUserViewMvpPresenter pairs with the implementation SearchUserPresenter
     * and the view SearchUserMvpView, each named as it stands.
     */
    @Provides
    @PerActivity
    SearchUserViewMvpPresenter<SearchUserMvpView> provideSearchUserViewMvpPresenter(
            SearchUserPresenter<SearchUserMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DetailIndexMvpPresenter<DetailIndexMvpView> provideDetailIndexMvpPresenter(
            DetailIndexPresenter<DetailIndexMvpView> presenter) {
        return presenter;
    }

    /**
     * ChartIndexMvpPresenter is backed by ChartIndexFragmentPresenter. As with every binding here,
     * one instance is shared per component.
     */
    @Provides
    @PerActivity
    ChartIndexMvpPresenter<ChartIndexMvpView> provideChartIndexMvpPresenter(
            ChartIndexFragmentPresenter<ChartIndexMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NewIndexDetailMvpPresenter<NewIndexDetailMvpView> provideNewIndexDetailMvpPresenter(
            NewIndexDetailPresenter<NewIndexDetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NewIndexMvpPresenter<NewIndexMvpView> provideNewIndexMvpPresenter(
            NewIndexPresenter<NewIndexMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NewEventMvpPresenter<NewEventMvpView> provideNewEventMvpPresenter(
            NewEventPresenter<NewEventMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NewAccFragmentMvpPresenter<NewAccFragmentMvpView> provideNewAccFragmentMvpPresenter(
            NewAccFragmentPresenter<NewAccFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * HomeMvpPresenter and HomeNew2MvpPresenter below are distinct keys, so both can be injected
     * in the same component, and each is built and cached independently.
     */
    @Provides
    @PerActivity
    HomeMvpPresenter<HomeMvpView> provideHomePresenter(
            HomePresenter<HomeMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    HomeNew2MvpPresenter<HomeNew2MvpView> provideHomeNew2MvpPresenter(
            HomeNew2Presenter<HomeNew2MvpView> presenter) {
        return presenter;
    }

    /**
     * HomeNew2ConfigPresenter is bound separately from HomeNew2Presenter, so injecting one never
     * creates or returns the other.
     */
    @Provides
    @PerActivity
    HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView> provideHomeNew2ConfigMvpPresenter(
            HomeNew2ConfigPresenter<HomeNew2ConfigMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NewAnalysisFragmentMvpPresenter<NewAnalysisFragmentMvpView> provideNewAnalysisFragmentMvpPresenter(
            NewAnalysisFragmentPresenter<NewAnalysisFragmentMvpView> presenter) {
        return presenter;
    }



}
