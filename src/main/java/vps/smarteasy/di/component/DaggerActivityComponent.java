/*
 * Gives presenters to the app's activities and fragments: each object handed to this component
 * gets its presenter member set. A Builder collects an ActivityModule and an ApplicationComponent,
 * and build() refuses to go on without both. The private constructor then runs initialize once.
 * Initialize chains the data-manager, scheduler and disposable providers into one raw factory per
 * presenter type, with a DoubleCheck-wrapped module binding on top of each. Each public inject
 * overload passes its argument to a private helper. The helper either reads one of those memoized
 * bindings or constructs a new presenter from the two stored dependencies on every call, and four
 * overloads do nothing.
 */
package vps.smarteasy.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;
import vps.smarteasy.HomeActivity;
import vps.smarteasy.HomeActivity_MembersInjector;
import vps.smarteasy.MainActivity;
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
import vps.smarteasy.ui.Account.AccFragment;
import vps.smarteasy.ui.Account.AccFragmentMvpPresenter;
import vps.smarteasy.ui.Account.AccFragmentMvpView;
import vps.smarteasy.ui.Account.AccFragmentPresenter;
import vps.smarteasy.ui.Account.AccFragmentPresenter_Factory;
import vps.smarteasy.ui.Account.AccFragment_MembersInjector;
import vps.smarteasy.ui.ChangePassword.ChangePasswordActivity;
import vps.smarteasy.ui.ChangePassword.ChangePasswordActivity_MembersInjector;
import vps.smarteasy.ui.ChangePin.ChangePinActivity;
import vps.smarteasy.ui.ChangePin.ChangePinActivity_MembersInjector;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;
import vps.smarteasy.ui.ChuyenKhoanNhanh.ChuyenKhoanNhanhFragment;
import vps.smarteasy.ui.ChuyenKhoanNhanh.ChuyenKhoanNhanhFragment_MembersInjector;
import vps.smarteasy.ui.ChuyenTienLienKet.ChuyenTienLienKetFragment;
import vps.smarteasy.ui.ChuyenTienLienKet.ChuyenTienLienKetFragment_MembersInjector;
import vps.smarteasy.ui.ChuyenTienliennganhang.ChuyenTienLienNganHang;
import vps.smarteasy.ui.ChuyenTienliennganhang.ChuyenTienLienNganHang_MembersInjector;
import vps.smarteasy.ui.Collaborate.SuggestCollaborate;
import vps.smarteasy.ui.Collaborate.SuggestCollaborateMvpPresenter;
import vps.smarteasy.ui.Collaborate.SuggestCollaborateMvpView;
import vps.smarteasy.ui.Collaborate.SuggestCollaboratePresenter;
import vps.smarteasy.ui.Collaborate.SuggestCollaboratePresenter_Factory;
import vps.smarteasy.ui.Collaborate.SuggestCollaborate_MembersInjector;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivity;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivity_MembersInjector;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnPresenter;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyen;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyenPresenter;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyen_MembersInjector;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborate;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpPresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpView;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaboratePresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaboratePresenter_Factory;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborate_MembersInjector;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderFragment;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderFragment_MembersInjector;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpPresenter;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderMvpView;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderPresenter;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderPresenter_Factory;
import vps.smarteasy.ui.Deal.DealFragment;
import vps.smarteasy.ui.Deal.DealFragmentPresenter;
import vps.smarteasy.ui.Deal.DealFragment_MembersInjector;
import vps.smarteasy.ui.Deal.asssets.AssetFragment;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentMvpView;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentPresenter;
import vps.smarteasy.ui.Deal.asssets.AssetFragmentPresenter_Factory;
import vps.smarteasy.ui.Deal.asssets.AssetFragment_MembersInjector;
import vps.smarteasy.ui.Deal.command.CommandFragment;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpView;
import vps.smarteasy.ui.Deal.command.CommandFragmentPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentPresenter_Factory;
import vps.smarteasy.ui.Deal.command.CommandFragmentRecycle;
import vps.smarteasy.ui.Deal.command.CommandFragmentRecycle_MembersInjector;
import vps.smarteasy.ui.Deal.command.CommandFragment_MembersInjector;
import vps.smarteasy.ui.Deal.security.SecurityFragment;
import vps.smarteasy.ui.Deal.security.SecurityFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.security.SecurityFragmentMvpView;
import vps.smarteasy.ui.Deal.security.SecurityFragmentPresenter;
import vps.smarteasy.ui.Deal.security.SecurityFragmentPresenter_Factory;
import vps.smarteasy.ui.Deal.security.SecurityFragment_MembersInjector;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexActivity;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexActivity_MembersInjector;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexPresenter;
import vps.smarteasy.ui.DetailIndexVn.TopTangManh.TopFragment;
import vps.smarteasy.ui.DetailIndexVn.TopTangManh.TopFragment_MembersInjector;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragment;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragmentPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragmentPresenter_Factory;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragment_MembersInjector;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpPresenter;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexMvpView;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.DetailStockCode.DetailStockCodePresenter;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.Finance.Finance;
import vps.smarteasy.ui.DetailStockCode.Finance.Finance_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.Finance.NamMvpView;
import vps.smarteasy.ui.DetailStockCode.Finance.NamPresenter;
import vps.smarteasy.ui.DetailStockCode.Finance.NamPresenter_Factory;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewMvpView;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailFragment;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailFragment_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailPresenter;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailPresenter_Factory;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTFragment;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTFragment_MembersInjector;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpPresenter;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTMvpView;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTPresenter;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTPresenter_Factory;
import vps.smarteasy.ui.Home.HomeMvpPresenter;
import vps.smarteasy.ui.Home.HomeMvpView;
import vps.smarteasy.ui.Home.HomePresenter;
import vps.smarteasy.ui.Home.HomePresenter_Factory;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Fragment;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Fragment_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2MvpView;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Presenter;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Presenter_Factory;
import vps.smarteasy.ui.HomeNewVer2.IndexFragment2;
import vps.smarteasy.ui.HomeNewVer2.IndexFragment2_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2Config;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigMvpView;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigPresenter;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2ConfigPresenter_Factory;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2Config_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragment;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragmentMvpView;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragment_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.fund.FundMvpPresenter;
import vps.smarteasy.ui.HomeNewVer2.fund.FundPresenter;
import vps.smarteasy.ui.HomeNewVer2.fund.FundPresenter_Factory;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager2;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager2_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager3;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager3_MembersInjector;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager4;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager4_MembersInjector;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenh;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpPresenter;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpView;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhPresenter;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhPresenter_Factory;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenh_MembersInjector;
import vps.smarteasy.ui.LockAi.LockAiActivity;
import vps.smarteasy.ui.LockAi.LockAiActivity_MembersInjector;
import vps.smarteasy.ui.LockAi.LockAiMvpPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpView;
import vps.smarteasy.ui.LockAi.LockAiPresenter;
import vps.smarteasy.ui.LockAi.LockAiPresenter_Factory;
import vps.smarteasy.ui.LockAiActivityAo.LockAiActivityAo;
import vps.smarteasy.ui.LockAiActivityAo.LockAiActivityAo_MembersInjector;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpPresenter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomMvpView;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNavPresenter;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNavPresenter_Factory;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav_MembersInjector;
import vps.smarteasy.ui.Market.Derivative.DerivativeFragment;
import vps.smarteasy.ui.Market.Derivative.DerivativeFragment_MembersInjector;
import vps.smarteasy.ui.Market.Derivative.DerivativeMVPView;
import vps.smarteasy.ui.Market.Derivative.DerivativeMvpPresenter;
import vps.smarteasy.ui.Market.Derivative.DerivativePresenter;
import vps.smarteasy.ui.Market.Derivative.DerivativePresenter_Factory;
import vps.smarteasy.ui.Market.Derivative.ViewDerivative;
import vps.smarteasy.ui.Market.Derivative.ViewDerivative_MembersInjector;
import vps.smarteasy.ui.Market.Index.IndexFragment;
import vps.smarteasy.ui.Market.Index.IndexFragment_MembersInjector;
import vps.smarteasy.ui.Market.Index.IndexMVPPresenter;
import vps.smarteasy.ui.Market.Index.IndexMVPView;
import vps.smarteasy.ui.Market.Index.IndexPresenter;
import vps.smarteasy.ui.Market.Index.IndexPresenter_Factory;
import vps.smarteasy.ui.Market.VN.IndexVNMVPPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNMVPView;
import vps.smarteasy.ui.Market.VN.IndexVNPresenter;
import vps.smarteasy.ui.Market.VN.IndexVNPresenter_Factory;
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
import vps.smarteasy.ui.News.NewEvent.NewEventPresenter;
import vps.smarteasy.ui.News.NewEvent.NewEventPresenter_Factory;
import vps.smarteasy.ui.News.NewFragments;
import vps.smarteasy.ui.News.NewIndex.NewIndexFragment;
import vps.smarteasy.ui.News.NewIndex.NewIndexFragment_MembersInjector;
import vps.smarteasy.ui.News.NewIndex.NewIndexMvpPresenter;
import vps.smarteasy.ui.News.NewIndex.NewIndexMvpView;
import vps.smarteasy.ui.News.NewIndex.NewIndexPresenter;
import vps.smarteasy.ui.News.NewIndex.NewIndexPresenter_Factory;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity_MembersInjector;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpPresenter;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpView;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailPresenter;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailPresenter_Factory;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivityPresenter;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity_MembersInjector;
import vps.smarteasy.ui.TransferToVPBank.TransferToVPBankActivity;
import vps.smarteasy.ui.TransferToVPBank.TransferToVPBankActivity_MembersInjector;
import vps.smarteasy.ui.Transfers.ChuyenKhoanNoiBoFragment;
import vps.smarteasy.ui.Transfers.ChuyenKhoanNoiBoFragment_MembersInjector;
import vps.smarteasy.ui.Transfers.DepositVSDFragment;
import vps.smarteasy.ui.Transfers.DepositVSDFragmentMvpView;
import vps.smarteasy.ui.Transfers.DepositVSDFragment_MembersInjector;
import vps.smarteasy.ui.Transfers.DepositVSDMvpPresenter;
import vps.smarteasy.ui.Transfers.DepositVSDPrensenter;
import vps.smarteasy.ui.Transfers.DepositVSDPrensenter_Factory;
import vps.smarteasy.ui.Transfers.DrawMarginFragment;
import vps.smarteasy.ui.Transfers.DrawMarginFragmentMvpView;
import vps.smarteasy.ui.Transfers.DrawMarginFragment_MembersInjector;
import vps.smarteasy.ui.Transfers.DrawMarginMvpPresenter;
import vps.smarteasy.ui.Transfers.DrawMarginPresenter;
import vps.smarteasy.ui.Transfers.DrawMarginPresenter_Factory;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpPrensenter;
import vps.smarteasy.ui.Transfers.TranferFragmentMvpView;
import vps.smarteasy.ui.Transfers.TranferFragmentPresenter;
import vps.smarteasy.ui.Transfers.TranferFragmentPresenter_Factory;
import vps.smarteasy.ui.Transfers.TransferFragment;
import vps.smarteasy.ui.Transfers.TransferFragment_MembersInjector;
import vps.smarteasy.ui.Transfers.TransferTieuKhoan;
import vps.smarteasy.ui.Transfers.TransferTieuKhoan_MembersInjector;
import vps.smarteasy.ui.WatchListUser.WatchListUserFragment;
import vps.smarteasy.ui.WatchListUser.WatchListUserFragment_MembersInjector;
import vps.smarteasy.ui.WatchListUser.WatchListUserMvpPresenter;
import vps.smarteasy.ui.WatchListUser.WatchListUserMvpView;
import vps.smarteasy.ui.WatchListUser.WatchListUserPresenter;
import vps.smarteasy.ui.WatchListUser.WatchListUserPresenter_Factory;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment2;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment2_MembersInjector;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment_MembersInjector;
import vps.smarteasy.ui.addOn.SaokeActivity;
import vps.smarteasy.ui.addOn.SaokeActivity_MembersInjector;
import vps.smarteasy.ui.addOn.SaokeFragment;
import vps.smarteasy.ui.addOn.SaokeFragment_MembersInjector;
import vps.smarteasy.ui.addOn.addOnFragment.AddOnMainFragments;
import vps.smarteasy.ui.addOn.addOnFragment.AddOnMainFragmentsPresenter;
import vps.smarteasy.ui.addOn.addOnFragment.AddOnMainFragments_MembersInjector;
import vps.smarteasy.ui.addOn.statement.StatementNewActivity;
import vps.smarteasy.ui.addOn.statement.StatementNewActivity_MembersInjector;
import vps.smarteasy.ui.changepassao.ChangePasswordActivityAo;
import vps.smarteasy.ui.changepassao.ChangePasswordActivityAo_MembersInjector;
import vps.smarteasy.ui.community.CommunityFragment;
import vps.smarteasy.ui.community.CommunityFragmentPresenter;
import vps.smarteasy.ui.community.CommunityFragment_MembersInjector;
import vps.smarteasy.ui.community.groups.GroupsFragment;
import vps.smarteasy.ui.community.groups.GroupsFragment_MembersInjector;
import vps.smarteasy.ui.community.groups.GroupsPresenter;
import vps.smarteasy.ui.community.groups.TopAllPsAoWithTimeFragmentGroup;
import vps.smarteasy.ui.community.groups.TopAllPsAoWithTimeFragmentGroup_MembersInjector;
import vps.smarteasy.ui.community.news.NewsFeedFragment;
import vps.smarteasy.ui.community.news.NewsFeedFragment_MembersInjector;
import vps.smarteasy.ui.community.news.NewsFeedPresenter;
import vps.smarteasy.ui.community.notifications.NotificationCommunity;
import vps.smarteasy.ui.community.notifications.NotificationCommunityPresenter;
import vps.smarteasy.ui.community.notifications.NotificationCommunity_MembersInjector;
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment;
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment_MembersInjector;
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter;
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
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderActivity;
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderPresenter;
import vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade.ConfirmCopyTradeFragment;
import vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade.ConfirmCopyTradeFragment_MembersInjector;
import vps.smarteasy.ui.copytrade.CopyTradeMenu;
import vps.smarteasy.ui.copytrade.CopyTradeMenu_MembersInjector;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmActivity;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmPresenter;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmForCopy;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmForCopy_MembersInjector;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmPresenter;
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVPsPresenter;
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVpsFragment;
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVpsFragment_MembersInjector;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffAutoTrade;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffAutoTrade_MembersInjector;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffCopyTradePresenter;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossActivity;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossPresenter;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.CopyTrade;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.CopyTrade_MembersInjector;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.MasterRegisteredFragment;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.MasterRegisteredFragment_MembersInjector;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.RegisterCopyTradeListPresenter;
import vps.smarteasy.ui.copytrade.customer_companion.CustomerCompanionActivity;
import vps.smarteasy.ui.copytrade.customer_companion.CustomerCompanionActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.customer_companion.CustomerCompanionPresenter;
import vps.smarteasy.ui.copytrade.oderlist.oderListAll.OderListAllActivity;
import vps.smarteasy.ui.copytrade.oderlist.oderListAll.OderListAllActivity_MembersInjector;
import vps.smarteasy.ui.copytrade.oderlist.oderListAll.OderListAllPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacActivity;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacActivity_MembersInjector;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacMvpView;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacPresenter;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacPresenter_Factory;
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
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsPresenter;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsPresenter_Factory;
import vps.smarteasy.ui.groups.GroupsActivity;
import vps.smarteasy.ui.groups.GroupsActivity_MembersInjector;
import vps.smarteasy.ui.groups.NewsFeedGrop.NewsFeedGroupFragment;
import vps.smarteasy.ui.groups.NewsFeedGrop.NewsFeedGroupFragment_MembersInjector;
import vps.smarteasy.ui.groups.NewsFeedGrop.news_feedPresenter;
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupActivity;
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupActivity_MembersInjector;
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupPresenter;
import vps.smarteasy.ui.groups.invitemembers.InviteMembersActivity;
import vps.smarteasy.ui.groups.invitemembers.InviteMembersActivity_MembersInjector;
import vps.smarteasy.ui.groups.invitemembers.InviteMembersPresenter;
import vps.smarteasy.ui.groups.members.MembersFragment;
import vps.smarteasy.ui.groups.members.MembersFragment_MembersInjector;
import vps.smarteasy.ui.groups.members.MembersPresenter;
import vps.smarteasy.ui.login.LoginActivity;
import vps.smarteasy.ui.login.LoginActivity_MembersInjector;
import vps.smarteasy.ui.login.LoginMvpPresenter;
import vps.smarteasy.ui.login.LoginMvpView;
import vps.smarteasy.ui.login.LoginPresenter;
import vps.smarteasy.ui.login.LoginPresenter_Factory;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.ui.login.LoginSmartEasyActivity_MembersInjector;
import vps.smarteasy.ui.orderlist.OrderListActivity;
import vps.smarteasy.ui.orderlist.OrderListActivity_MembersInjector;
import vps.smarteasy.ui.orderlist.OrderListMvpPresenter;
import vps.smarteasy.ui.orderlist.OrderListMvpView;
import vps.smarteasy.ui.orderlist.OrderListPresenter;
import vps.smarteasy.ui.orderlist.OrderListPresenter_Factory;
import vps.smarteasy.ui.orderlist.transactionhistory.TransactionHistoryActivity;
import vps.smarteasy.ui.orderlist.transactionhistory.TransactionHistoryActivity_MembersInjector;
import vps.smarteasy.ui.photo_comments.PhotoCommentsActivity;
import vps.smarteasy.ui.photo_comments.PhotoCommentsActivity_MembersInjector;
import vps.smarteasy.ui.photo_comments.PhotoCommentsPresenter;
import vps.smarteasy.ui.register_service_package.BlankFragment;
import vps.smarteasy.ui.register_service_package.BlankFragment_MembersInjector;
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
import vps.smarteasy.ui.registerckao.RegisterPsAoActivity;
import vps.smarteasy.ui.registerckao.RegisterPsAoActivity_MembersInjector;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpView;
import vps.smarteasy.ui.registerckao.RegisterPsAoPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoPresenter_Factory;
import vps.smarteasy.ui.registerckao.registerotpckao.OtpRegisterCkAo;
import vps.smarteasy.ui.registerckao.registerotpckao.OtpRegisterCkAo_MembersInjector;
import vps.smarteasy.ui.resetpin.ResetPinActivity;
import vps.smarteasy.ui.resetpin.ResetPinActivity_MembersInjector;
import vps.smarteasy.ui.searchUser.SearchUser;
import vps.smarteasy.ui.searchUser.SearchUserMvpView;
import vps.smarteasy.ui.searchUser.SearchUserPresenter;
import vps.smarteasy.ui.searchUser.SearchUserPresenter_Factory;
import vps.smarteasy.ui.searchUser.SearchUserViewMvpPresenter;
import vps.smarteasy.ui.searchUser.SearchUser_MembersInjector;
import vps.smarteasy.ui.searchstock.SeachStockMvpPresenter;
import vps.smarteasy.ui.searchstock.SearchStockActity;
import vps.smarteasy.ui.searchstock.SearchStockActity_MembersInjector;
import vps.smarteasy.ui.searchstock.SearchStockMvpView;
import vps.smarteasy.ui.searchstock.SearchStockPresenter;
import vps.smarteasy.ui.searchstock.SearchStockPresenter_Factory;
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
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentOrderFragment;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentOrderFragment_MembersInjector;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragment_MembersInjector;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsPresenter;
import vps.smarteasy.ui.smp_ver3.list_order.OrderListPendingFragment;
import vps.smarteasy.ui.smp_ver3.list_order.OrderListPendingFragmentPresenter;
import vps.smarteasy.ui.smp_ver3.list_order.OrderListPendingFragment_MembersInjector;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotification;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotificationPresenter;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotification_MembersInjector;
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragment;
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragmentPresenter;
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragment_MembersInjector;
import vps.smarteasy.ui.splash.SplashActivity;
import vps.smarteasy.ui.splash.SplashActivity_MembersInjector;
import vps.smarteasy.ui.splash.SplashMVPView;
import vps.smarteasy.ui.splash.SplashMvpPresenter;
import vps.smarteasy.ui.splash.SplashPresenter;
import vps.smarteasy.ui.splash.SplashPresenter_Factory;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity_MembersInjector;
import vps.smarteasy.ui.statement.StatementActivity;
import vps.smarteasy.ui.statement.StatementActivity_MembersInjector;
import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;
import vps.smarteasy.ui.statement.StatementPresenter;
import vps.smarteasy.ui.statement.StatementPresenter_Factory;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity_MembersInjector;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllPresenter;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeFragment;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeFragment_MembersInjector;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimePresenter;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_ps_ao_fragment.TopPsAoAllFragment;
import vps.smarteasy.ui.tradingview.TradingViewActivity;
import vps.smarteasy.ui.tradingview.TradingViewActivity_MembersInjector;
import vps.smarteasy.ui.tradingview.TradingviewActivityPresenter;
import vps.smarteasy.ui.tradingview.TradingviewActivityPresenter_Factory;
import vps.smarteasy.ui.tradingview.TradingviewPresenter;
import vps.smarteasy.ui.tradingview.TradingviewView;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarActivity;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarActivity_MembersInjector;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarPresenter;
import vps.smarteasy.ui.wlistactivity.WListActivity;
import vps.smarteasy.ui.wlistactivity.WListActivity_MembersInjector;
import vps.smarteasy.ui.wlistactivity.WListMvpPresenter;
import vps.smarteasy.ui.wlistactivity.WListMvpView;
import vps.smarteasy.ui.wlistactivity.WListPresenter;
import vps.smarteasy.ui.wlistactivity.WListPresenter_Factory;
import vps.smarteasy.ui.xacthucthongtin.XacThucThongTinActivity;
import vps.smarteasy.ui.xacthucthongtin.XacThucThongTinActivity_MembersInjector;
import vps.smarteasy.utils.rx.SchedulerProvider;
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialog;
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialogPresenter;
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialog_MembersInjector;

/**
 * Wires every activity-level presenter in two layers. A raw provider builds the concrete presenter
 * from the same three inputs: DataManager, the scheduler provider and CompositeDisposable. An
 * ActivityModule method then exposes that presenter under its MVP interface type, and DoubleCheck
 * wraps that module binding so it is memoized per component instance. Building a second
 * DaggerActivityComponent yields a fresh set of presenters; nothing here is shared across
 * component instances.
 *
 * Implements ActivityComponent by setting each screen's mPresenter field on an instance that
 * already exists. Some screens get a presenter from a Provider field. Others get a presenter built
 * inline on every call. The choice is made per screen in the inject helpers below.
 *
 * Wires a presenter into each screen type of ActivityComponent. Every inject method below reads
 * the fields declared here, so all of them must be assigned before the first injection. A null
 * module, component or provider fails with a NullPointerException at the first use, not when the
 * component is built.
 *
 * Implements ActivityComponent by writing a presenter into each screen's mPresenter member. Every
 * inject method sets that one member and returns the same instance it was given. The provider
 * fields and the two dependency fields below must be assigned before any inject method runs;
 * otherwise the first dereference throws NullPointerException.
 *
 * Component that fills the presenter field of each screen. Most inject methods build the presenter
 * on the spot from three parts: the data manager from applicationComponent, and the scheduler
 * provider and composite disposable from activityModule. The rest take it from a Provider field.
 *
 * Activity-level component that sets the presenter on each screen and dialog handed to it. Screens
 * take their presenter in one of two ways: most get a new presenter built inside their inject
 * method, and four get theirs from a provider field. Every presenter built here uses the
 * application component's DataManager.
 */
@SuppressWarnings("all")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned inside initialize, but the wiring there always reads builder.activityModule, never
   * this field.
   *
   * Read on every inline presenter build, by calling its scheduler and CompositeDisposable
   * provider methods. The result is not cached in this class, so each such presenter gets whatever
   * the module method returns on that call.
   *
   * Passed to the scheduler and composite-disposable proxy methods on every call of the
   * five-argument presenter constructors. A null module is handed straight to those proxies and is
   * not checked here.
   *
   * Passed to the ActivityModule factory proxies for the scheduler provider and composite
   * disposable. A null module fails at the first inject method that builds a presenter directly.
   *
   * Source of the scheduler provider and composite disposable for directly built presenters. It
   * must be set before those inject methods run.
   *
   * Read by every inject method that builds a presenter directly, so it must be non-null before
   * any of them runs. The Builder refuses to build without it.
   */
  private ActivityModule activityModule;

  /**
   * Same rule as activityModule: set in initialize, while the wiring there uses
   * builder.applicationComponent directly.
   *
   * Source of the DataManager for the inline presenter builds. A null from getDataManager() makes
   * Preconditions.checkNotNull throw a NullPointerException carrying the message text before any
   * presenter is constructed.
   *
   * Source of the data manager for every presenter built with new in this class. It is
   * dereferenced directly, so it must be non-null.
   *
   * Source of the data manager passed to every directly constructed presenter. getDataManager()
   * must not return null, or the checkNotNull wrapped around it throws NullPointerException.
   *
   * Source of the data manager passed to every presenter built in this class. It must be set
   * before any inject method runs that calls it.
   *
   * Supplies the DataManager for each directly built presenter. Its getDataManager() is called
   * again on every inject call and is not cached in this class.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Adapts the application component's data manager into a Provider so that the raw presenter
   * factories can take it the same way as the two module inputs. It holds no DataManager of its
   * own; each get() asks the application component again.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Factory over ActivityModule's scheduler method. It is not wrapped in DoubleCheck, so this
   * class never pins one scheduler provider for the whole component; each raw presenter factory
   * reads it when that factory builds a presenter.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Left unwrapped like the scheduler provider, so whether two presenters end up holding the same
   * CompositeDisposable depends on what ActivityModule returns per call, not on this component.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Raw SplashPresenter factory over the three shared inputs. Only initialize reads it, handing it
   * to the module binding stored in provideSplashPresenterProvider; no screen takes it directly.
   */
  private Provider<SplashPresenter<SplashMVPView>> splashPresenterProvider;

  /**
   * Raw LoginPresenter factory. It is the argument of the login module binding created right after
   * it in initialize, so it must be assigned before that binding is created.
   */
  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  /**
   * Raw HomePresenter factory; its only reader is the home module binding, and HomeActivity is the
   * only screen that binding reaches.
   */
  private Provider<HomePresenter<HomeMvpView>> homePresenterProvider;

  /**
   * Raw factory for the class spelled TranferFragmentPresenter. Through
   * provideTranferFragmentPresenterProvider, the single presenter it yields ends up shared by
   * seven screens.
   */
  private Provider<TranferFragmentPresenter<TranferFragmentMvpView>>
      tranferFragmentPresenterProvider;

  /**
   * Raw DrawMarginPresenter factory, read only by the draw-margin module binding in initialize.
   */
  private Provider<DrawMarginPresenter<DrawMarginFragmentMvpView>>
      drawMarginPresenterProvider;

  /**
   * Raw factory for the class spelled DepositVSDPrensenter; any reference to it must keep that
   * spelling. It feeds the deposit module binding and nothing else.
   */
  private Provider<DepositVSDPrensenter<DepositVSDFragmentMvpView>>
      depositVSDPrensenterProvider;

  /**
   * Raw StatementPresenter factory. The binding built from it serves four screens, so the one
   * StatementPresenter it yields is the object all four hold.
   */
  private Provider<StatementPresenter<StatementMvpView>> statementPresenterProvider;

  /**
   * Raw IndexPresenter factory whose memoized binding reaches five screens: IndexFragment,
   * IndexFragment2 and the three IndexFragmentViewpager types.
   */
  private Provider<IndexPresenter<IndexMVPView>> indexPresenterProvider;

  /**
   * Raw IndexVNPresenter factory; its binding is read by VNFragment, TopFragment and both item
   * watch-list fragments.
   */
  private Provider<IndexVNPresenter<IndexVNMVPView>> indexVNPresenterProvider;

  /**
   * Raw DerivativePresenter factory behind the binding that DerivativeFragment and ViewDerivative
   * share.
   */
  private Provider<DerivativePresenter<DerivativeMVPView>> derivativePresenterProvider;

  /**
   * Raw OverviewStockDetailPresenter factory. Screens only ever see it as OverviewMvpPresenter,
   * through provideOverviewMvpPresenterProvider.
   */
  private Provider<OverviewStockDetailPresenter<OverviewMvpView>>
      overviewStockDetailPresenterProvider;

  /**
   * Raw AssetFragmentPresenter factory, separate from AssetFragmentVer3Presenter, which
   * injectAssetsFragmentVer3 constructs inline instead.
   */
  private Provider<AssetFragmentPresenter<AssetFragmentMvpView>>
      assetFragmentPresenterProvider;

  /**
   * Raw SecurityFragmentPresenter factory for the SecurityFragment binding.
   */
  private Provider<SecurityFragmentPresenter<SecurityFragmentMvpView>>
      securityFragmentPresenterProvider;

  /**
   * Raw CommandFragmentPresenter factory; the binding over it gives CommandFragment and
   * CommandFragmentRecycle the same presenter.
   */
  private Provider<CommandFragmentPresenter<CommandFragmentMvpView>>
      commandFragmentPresenterProvider;

  /**
   * Raw AccFragmentPresenter factory for the AccFragment binding.
   */
  private Provider<AccFragmentPresenter<AccFragmentMvpView>> accFragmentPresenterProvider;

  /**
   * Raw NewIndexPresenter factory; only NewIndexFragment reads its binding.
   */
  private Provider<NewIndexPresenter<NewIndexMvpView>> newIndexPresenterProvider;

  /**
   * Raw NewEventPresenter factory; only NewEventFragment reads its binding.
   */
  private Provider<NewEventPresenter<NewEventMvpView>> newEventPresenterProvider;

  /**
   * Raw ConditionOrderPresenter factory for ConditionOrderFragment's binding.
   */
  private Provider<ConditionOrderPresenter<ConditionOrderMvpView>>
      conditionOrderPresenterProvider;

  /**
   * Raw PTKTPresenter factory behind providePTKTMvpPresenterProvider, which PTKTFragment reads.
   */
  private Provider<PTKTPresenter<PTKTMvpView>> pTKTPresenterProvider;

  /**
   * Raw SuggestCollaboratePresenter factory behind the binding that only SuggestCollaborate reads.
   */
  private Provider<SuggestCollaboratePresenter<SuggestCollaborateMvpView>>
      suggestCollaboratePresenterProvider;

  /**
   * Raw NamPresenter factory. Its binding goes to Finance, the one screen that takes a
   * NamMvpPresenter.
   */
  private Provider<NamPresenter<NamMvpView>> namPresenterProvider;

  /**
   * Raw ConfirmCollaboratePresenter factory for the ConfirmCollaborate binding.
   */
  private Provider<ConfirmCollaboratePresenter<ConfirmCollaborateMvpView>>
      confirmCollaboratePresenterProvider;

  /**
   * Raw NewIndexDetailPresenter factory for NewIndexDetailActivity's binding.
   */
  private Provider<NewIndexDetailPresenter<NewIndexDetailMvpView>>
      newIndexDetailPresenterProvider;

  /**
   * Raw LockAiPresenter factory; its binding gives LockAiActivity and LockAiActivityAo one shared
   * instance.
   */
  private Provider<LockAiPresenter<LockAiMvpView>> lockAiPresenterProvider;

  /**
   * Raw LichsuTrangThaiLenhPresenter factory for the LichsuTrangThaiLenh binding.
   */
  private Provider<LichsuTrangThaiLenhPresenter<LichsuTrangThaiLenhMvpView>>
      lichsuTrangThaiLenhPresenterProvider;

  /**
   * Raw ChartIndexFragmentPresenter factory, exposed as ChartIndexMvpPresenter for
   * ChartIndexFragment.
   */
  private Provider<ChartIndexFragmentPresenter<ChartIndexMvpView>>
      chartIndexFragmentPresenterProvider;

  /**
   * Raw WatchListUserPresenter factory. Only WatchListUserFragment reads the binding over it; the
   * item watch-list fragments take the VN index binding instead.
   */
  private Provider<WatchListUserPresenter<WatchListUserMvpView>> watchListUserPresenterProvider;

  /**
   * Raw HomeNew2Presenter factory for HomeNew2Fragment's binding.
   */
  private Provider<HomeNew2Presenter<HomeNew2MvpView>> homeNew2PresenterProvider;

  /**
   * Raw HomeNew2ConfigPresenter factory for HomeNew2Config's binding.
   */
  private Provider<HomeNew2ConfigPresenter<HomeNew2ConfigMvpView>>
      homeNew2ConfigPresenterProvider;

  /**
   * Raw FundPresenter factory for FundFragment's binding.
   */
  private Provider<FundPresenter<FundFragmentMvpView>> fundPresenterProvider;

  /**
   * Raw WListPresenter factory for WListActivity's binding.
   */
  private Provider<WListPresenter<WListMvpView>> wListPresenterProvider;

  /**
   * Raw RegisterPsAoPresenter factory; its binding is shared by RegisterPsAoActivity,
   * OtpRegisterCkAo and XacThucThongTinActivity.
   */
  private Provider<RegisterPsAoPresenter<RegisterPsAoMvpView>> registerPsAoPresenterProvider;

  /**
   * Raw ChartFragmentPsPresenter factory. The binding over it is typed
   * ChartFragmentPsAoMvpPresenter and goes to ChartFragmentPsAo.
   */
  private Provider<ChartFragmentPsPresenter<ChartFragmentPsAoMvpView>>
      chartFragmentPsPresenterProvider;

  /**
   * Raw DeNghiHopTacPresenter factory for DeNghiHopTacActivity's binding.
   */
  private Provider<DeNghiHopTacPresenter<DeNghiHopTacMvpView>>
      deNghiHopTacPresenterProvider;

  /**
   * Raw SearchUserPresenter factory, exposed to SearchUser as SearchUserViewMvpPresenter.
   */
  private Provider<SearchUserPresenter<SearchUserMvpView>> searchUserPresenterProvider;

  /**
   * Raw SearchStockPresenter factory, exposed through the binding spelled
   * provideSeachStockMvpPresenterProvider.
   */
  private Provider<SearchStockPresenter<SearchStockMvpView>> searchStockPresenterProvider;

  /**
   * Raw MainBottomNavPresenter factory for MainBottomNav's binding.
   */
  private Provider<MainBottomNavPresenter<MainBottomMvpView>>
      mainBottomNavPresenterProvider;

  /**
   * Raw OrderListPresenter factory; its binding serves OrderListActivity and
   * TransactionHistoryActivity.
   */
  private Provider<OrderListPresenter<OrderListMvpView>> orderListPresenterProvider;

  /**
   * Raw TradingviewActivityPresenter factory. The binding over it is typed TradingviewPresenter,
   * and TradingViewActivity receives that narrower type.
   */
  private Provider<TradingviewActivityPresenter<TradingviewView>>
      tradingviewActivityPresenterProvider;

  /**
   * AccFragment's memoized binding. The first get() builds through the module, and every later
   * get() on this component object returns that same presenter.
   */
  private Provider<AccFragmentMvpPresenter<AccFragmentMvpView>>
      provideAccFragmentMvpPresenterProvider;

  /**
   * Asset binding; injectAssetFragment is its only reader.
   */
  private Provider<AssetFragmentMvpPresenter<AssetFragmentMvpView>>
      provideAssetFragmentMvpPresenterProvider;

  /**
   * ChartFragmentPsAo's memoized binding. The MVP interface name carries Ao while the concrete
   * presenter class name does not.
   */
  private Provider<ChartFragmentPsAoMvpPresenter<ChartFragmentPsAoMvpView>>
      provideChartFragmentPsAoMvpPresenterProvider;

  /**
   * ChartIndexFragment's memoized binding.
   */
  private Provider<ChartIndexMvpPresenter<ChartIndexMvpView>>
      provideChartIndexMvpPresenterProvider;

  /**
   * Read by both command screens. Injecting CommandFragment and then CommandFragmentRecycle leaves
   * the two holding one presenter object.
   */
  private Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>>
      provideCommandFragmentMvpPresenterProvider;

  /**
   * ConditionOrderFragment's memoized binding.
   */
  private Provider<ConditionOrderMvpPresenter<ConditionOrderMvpView>>
      provideConditionOrderMvpPresenterProvider;

  /**
   * ConfirmCollaborate's memoized binding.
   */
  private Provider<ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView>>
      provideConfirmCollaborateMvpPresenterProvider;

  /**
   * DeNghiHopTacActivity's memoized binding.
   */
  private Provider<DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView>>
      provideDeNghiHopTacMvpPresenterProvider;

  /**
   * DepositVSDFragment's memoized binding. It is typed on the interface, so the screen never sees
   * the concrete DepositVSDPrensenter type.
   */
  private Provider<DepositVSDMvpPresenter<DepositVSDFragmentMvpView>>
      provideDepositVSDMvpPresenterProvider;

  /**
   * Shared by DerivativeFragment and ViewDerivative. Whichever is injected first triggers the
   * build, and the other receives that same instance.
   */
  private Provider<DerivativeMvpPresenter<DerivativeMVPView>>
      provideDerivativeMvpPresenterProvider;

  /**
   * DrawMarginFragment's memoized binding.
   */
  private Provider<DrawMarginMvpPresenter<DrawMarginFragmentMvpView>>
      provideDrawMarginMvpPresenterProvider;

  /**
   * FundFragment's memoized binding.
   */
  private Provider<FundMvpPresenter<FundFragmentMvpView>> provideFundMvpPresenterProvider;

  /**
   * Shared by SplashActivity and SplashSmartEasyActivity; both get one presenter for the life of
   * this component object.
   */
  private Provider<SplashMvpPresenter<SplashMVPView>> provideSplashPresenterProvider;
  /**
   * Shared in the same way by LoginActivity and LoginSmartEasyActivity.
   */
  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;
  /**
   * Read by HomeActivity only.
   */
  private Provider<HomeMvpPresenter<HomeMvpView>> provideHomePresenterProvider;
  /**
   * One provider serves five screens: TransferTieuKhoan, TransferToVPBankActivity,
   * ChuyenTienLienNganHang, ChuyenKhoanNhanhFragment and ChuyenKhoanNoiBoFragment. Changing this
   * binding changes the presenter all five receive.
   *
   * Presenter source for ChuyenTienLienKetFragment. The type names spell Tranfer and Prensenter
   * as shown, and any reference to these types must match that spelling.
   */
  private Provider<TranferFragmentMvpPrensenter<TranferFragmentMvpView>> provideTranferFragmentPresenterProvider;
  /**
   * Statement binding, read by StatementActivity, SaokeFragment, SaokeActivity and
   * StatementNewActivity. Once any one of them has been injected, all four hold the same object.
   */
  private Provider<StatementMvpPresenter<StatementMvpView>> provideStatementMvpPresenterProvider;
  /**
   * Index binding read by five screens. For example, an IndexFragmentViewpager3 injected after an
   * IndexFragment gets the presenter the IndexFragment already holds.
   */
  private Provider<IndexMVPPresenter<IndexMVPView>> provideIndexMVPPresenterProvider;
  /**
   * VN index binding, read by VNFragment, TopFragment, ItemWatchListFragment and
   * ItemWatchListFragment2.
   */
  private Provider<IndexVNMVPPresenter<IndexVNMVPView>> provideIndexVNMVPPresenterProvider;
  /**
   * OverviewStockDetailFragment's binding; the screen sees only the OverviewMvpPresenter type.
   */
  private Provider<OverviewMvpPresenter<OverviewMvpView>> provideOverviewMvpPresenterProvider;
  /**
   * SecurityFragment's binding.
   */
  private Provider<SecurityFragmentMvpPresenter<SecurityFragmentMvpView>> provideSecurityFragmentMvpPresenterProvider;
  /**
   * NewIndexFragment's binding.
   */
  private Provider<NewIndexMvpPresenter<NewIndexMvpView>> provideNewIndexMvpPresenterProvider;
  /**
   * NewEventFragment's binding.
   */
  private Provider<NewEventMvpPresenter<NewEventMvpView>> provideNewEventMvpPresenterProvider;
  /**
   * PTKTFragment's binding.
   */
  private Provider<PTKTMvpPresenter<PTKTMvpView>> providePTKTMvpPresenterProvider;
  /**
   * SuggestCollaborate's binding.
   */
  private Provider<SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView>> provideSuggestCollaboratePresenterProvider;
  /**
   * Finance's binding.
   */
  private Provider<NamMvpPresenter<NamMvpView>> provideNamPresenterProvider;
  /**
   * WatchListUserFragment's binding.
   */
  private Provider<WatchListUserMvpPresenter<WatchListUserMvpView>> provideWatchListUserMvpPresenterProvider;
  /**
   * Shared by LockAiActivity and LockAiActivityAo.
   */
  private Provider<LockAiMvpPresenter<LockAiMvpView>> provideLockAiMvpPresenterProvider;
  /**
   * NewIndexDetailActivity's binding.
   */
  private Provider<NewIndexDetailMvpPresenter<NewIndexDetailMvpView>> provideNewIndexDetailMvpPresenterProvider;
  /**
   * LichsuTrangThaiLenh's binding.
   */
  private Provider<LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView>> provideLichsuTrangThaiLenhMvpPresenterProvider;
  /**
   * HomeNew2Config's binding.
   */
  private Provider<HomeNew2ConfigMvpPresenter<HomeNew2ConfigMvpView>> provideHomeNew2ConfigMvpPresenterProvider;
  /**
   * HomeNew2Fragment's binding.
   */
  private Provider<HomeNew2MvpPresenter<HomeNew2MvpView>> provideHomeNew2MvpPresenterProvider;

  /**
   * WListActivity's binding.
   */
  private Provider<WListMvpPresenter<WListMvpView>> provideWListMvpPresenterProvider;

  /**
   * Shared by RegisterPsAoActivity, OtpRegisterCkAo and XacThucThongTinActivity. All three hold
   * one object, so a change one screen makes to that presenter's fields is seen by the others.
   */
  private Provider<RegisterPsAoMvpPresenter<RegisterPsAoMvpView>> provideRegisterPsAoMvpPresenterProvider;

  /**
   * SearchUser's binding.
   */
  private Provider<SearchUserViewMvpPresenter<SearchUserMvpView>>
      provideSearchUserViewMvpPresenterProvider;

    /**
     * SearchStockActity's binding. The Seach spelling is part of both the interface and the field
     * names.
     */
    private Provider<SeachStockMvpPresenter<SearchStockMvpView>> provideSeachStockMvpPresenterProvider;

    /**
     * MainBottomNav's binding.
     */
    private Provider<MainBottomMvpPresenter<MainBottomMvpView>> provideMainBottomMvpPresenterProvider;

    /**
     * Shared by OrderListActivity and TransactionHistoryActivity.
     */
    private Provider<OrderListMvpPresenter<OrderListMvpView>> provideOrderListMvpPresenterProvider;

    /**
     * TradingViewActivity's binding. It is typed TradingviewPresenter while its raw source is a
     * TradingviewActivityPresenter.
     */
    private Provider<TradingviewPresenter<TradingviewView>> provideTradingviewActivityPresenterProvider;

  /**
   * Private, so Builder.build() is the only way in, and build() has already rejected a missing
   * module or application component. Every provider field is assigned here exactly once; after
   * that, only each DoubleCheck binding's first get() does any building.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call, so two callers filling their own builders never see each
   * other's values.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in one pass, and the order matters. Each raw presenter factory
   * captures the three shared providers, so those come first. Each module binding captures the raw
   * factory assigned just before it. If a binding were moved above its raw factory, it would
   * capture null. The unchecked suppression covers the generic Provider types passed between
   * factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Shared dependencies that every presenter factory below is built from
    this.getDataManagerProvider =
        new vps_smarteasy_di_component_ApplicationComponent_getDataManager(
            builder.applicationComponent);

    // Reads builder.activityModule rather than the activityModule field. The field is assigned
    // further down, so reading it at this point would give null.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);

    // Must be assigned before the first raw presenter factory below, because every one of them
    // captures this field's value at the moment it is created.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);

    // Captures the three provider references now. No SplashPresenter is built until the splash
    // binding is first asked for one.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // DoubleCheck wraps the module binding, not the raw factory. What gets cached is whatever
    // ActivityModule's splash method returns for the presenter it is given.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));

    // Same three inputs as every other raw factory in this method; only the presenter type
    // changes.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Both login screens read this one memoized provider, so the module's login method runs at
    // most once per component object.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));

    // Raw home factory, created before its binding so that the binding captures a non-null
    // provider.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Memoized home binding; HomeActivity is its only consumer.
    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomePresenterFactory.create(
                builder.activityModule, homePresenterProvider));

    // Raw transfer factory. The class name is spelled TranferFragmentPresenter, as shown.
    this.tranferFragmentPresenterProvider =
        TranferFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Memoizes the transfer binding once for all seven screens that read it. For example,
    // injecting TransferFragment and then ChuyenKhoanNoiBoFragment gives both the same presenter
    // object.
    this.provideTranferFragmentPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTranferFragmentPresenterFactory.create(
                builder.activityModule, tranferFragmentPresenterProvider));

    // Raw draw-margin factory.
    this.drawMarginPresenterProvider =
        DrawMarginPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Draw-margin binding. It passes builder.activityModule so that the module's draw-margin
    // method sees the same module instance as every other binding.
    this.provideDrawMarginMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDrawMarginMvpPresenterFactory.create(
                builder.activityModule, drawMarginPresenterProvider));

    // Raw deposit factory over the class spelled DepositVSDPrensenter.
    this.depositVSDPrensenterProvider =
        DepositVSDPrensenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Deposit binding; the interface it exposes is DepositVSDMvpPresenter.
    this.provideDepositVSDMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDepositVSDMvpPresenterFactory.create(
                builder.activityModule, depositVSDPrensenterProvider));

    // Raw statement factory.
    this.statementPresenterProvider =
        StatementPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Statement binding, memoized for the four statement and saoke screens.
    this.provideStatementMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideStatementMvpPresenterFactory.create(
                builder.activityModule, statementPresenterProvider));

    // Raw index factory.
    this.indexPresenterProvider =
        IndexPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Index binding. It is cached once, even though five screen types read it.
    this.provideIndexMVPPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIndexMVPPresenterFactory.create(
                builder.activityModule, indexPresenterProvider));

    // Raw VN index factory.
    this.indexVNPresenterProvider =
        IndexVNPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // VN index binding, cached once for the four screens that read it.
    this.provideIndexVNMVPPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideIndexVNMVPPresenterFactory.create(
                builder.activityModule, indexVNPresenterProvider));

    // Stores the application component for the inline presenter builds in the inject helpers. It
    // sits in the middle of initialize, but no inject helper can run before the constructor
    // returns, so its position among the provider assignments has no effect.
    this.applicationComponent = builder.applicationComponent;
    // Stores the module for the inline builds' proxy calls. The provider wiring above and below
    // keeps reading builder.activityModule, so both paths use the same object.
    this.activityModule = builder.activityModule;
    // Raw derivative factory; it still reads the shared provider fields assigned at the top, not
    // the two fields just stored.
    this.derivativePresenterProvider =
        DerivativePresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Derivative binding; ViewDerivative and DerivativeFragment both read this cache.
    this.provideDerivativeMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDerivativeMvpPresenterFactory.create(
                builder.activityModule, derivativePresenterProvider));

    // Raw overview factory over OverviewStockDetailPresenter.
    this.overviewStockDetailPresenterProvider =
        OverviewStockDetailPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Overview binding, narrowed to OverviewMvpPresenter by the module method.
    this.provideOverviewMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideOverviewMvpPresenterFactory.create(
                builder.activityModule, overviewStockDetailPresenterProvider));

    // Raw asset factory.
    this.assetFragmentPresenterProvider =
        AssetFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Asset binding for AssetFragment only.
    this.provideAssetFragmentMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAssetFragmentMvpPresenterFactory.create(
                builder.activityModule, assetFragmentPresenterProvider));

    // Raw security factory.
    this.securityFragmentPresenterProvider =
        SecurityFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Security binding.
    this.provideSecurityFragmentMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSecurityFragmentMvpPresenterFactory.create(
                builder.activityModule, securityFragmentPresenterProvider));

    // Raw command factory.
    this.commandFragmentPresenterProvider =
        CommandFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Command binding, shared by the two command screen types.
    this.provideCommandFragmentMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCommandFragmentMvpPresenterFactory.create(
                builder.activityModule, commandFragmentPresenterProvider));

    // Raw account factory.
    this.accFragmentPresenterProvider =
        AccFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Account binding for AccFragment.
    this.provideAccFragmentMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAccFragmentMvpPresenterFactory.create(
                builder.activityModule, accFragmentPresenterProvider));

    // Raw new-index factory.
    this.newIndexPresenterProvider =
        NewIndexPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // New-index binding.
    this.provideNewIndexMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNewIndexMvpPresenterFactory.create(
                builder.activityModule, newIndexPresenterProvider));

    // Raw new-event factory.
    this.newEventPresenterProvider =
        NewEventPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // New-event binding.
    this.provideNewEventMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNewEventMvpPresenterFactory.create(
                builder.activityModule, newEventPresenterProvider));

    // Raw condition-order factory.
    this.conditionOrderPresenterProvider =
        ConditionOrderPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Condition-order binding.
    this.provideConditionOrderMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideConditionOrderMvpPresenterFactory.create(
                builder.activityModule, conditionOrderPresenterProvider));

    // Raw PTKT factory.
    this.pTKTPresenterProvider =
        PTKTPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // PTKT binding.
    this.providePTKTMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePTKTMvpPresenterFactory.create(
                builder.activityModule, pTKTPresenterProvider));

    // Raw suggest-collaborate factory.
    this.suggestCollaboratePresenterProvider =
        SuggestCollaboratePresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Suggest-collaborate binding.
    this.provideSuggestCollaboratePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSuggestCollaboratePresenterFactory.create(
                builder.activityModule, suggestCollaboratePresenterProvider));

    // Raw NamPresenter factory.
    this.namPresenterProvider =
        NamPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Nam binding, which Finance receives.
    this.provideNamPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNamPresenterFactory.create(
                builder.activityModule, namPresenterProvider));

    // Raw confirm-collaborate factory.
    this.confirmCollaboratePresenterProvider =
        ConfirmCollaboratePresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Confirm-collaborate binding.
    this.provideConfirmCollaborateMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideConfirmCollaborateMvpPresenterFactory.create(
                builder.activityModule, confirmCollaboratePresenterProvider));

    // Raw new-index-detail factory.
    this.newIndexDetailPresenterProvider =
        NewIndexDetailPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // New-index-detail binding.
    this.provideNewIndexDetailMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNewIndexDetailMvpPresenterFactory.create(
                builder.activityModule, newIndexDetailPresenterProvider));

    // Raw LockAi factory.
    this.lockAiPresenterProvider =
        LockAiPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // LockAi binding, cached once for both LockAi screen types.
    this.provideLockAiMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLockAiMvpPresenterFactory.create(
                builder.activityModule, lockAiPresenterProvider));

    // Raw LichsuTrangThaiLenh factory.
    this.lichsuTrangThaiLenhPresenterProvider =
        LichsuTrangThaiLenhPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // LichsuTrangThaiLenh binding.
    this.provideLichsuTrangThaiLenhMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLichsuTrangThaiLenhMvpPresenterFactory.create(
                builder.activityModule, lichsuTrangThaiLenhPresenterProvider));

    // Raw chart-index factory.
    this.chartIndexFragmentPresenterProvider =
        ChartIndexFragmentPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Chart-index binding.
    this.provideChartIndexMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideChartIndexMvpPresenterFactory.create(
                builder.activityModule, chartIndexFragmentPresenterProvider));

    // Raw watch-list-user factory.
    this.watchListUserPresenterProvider =
        WatchListUserPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Watch-list-user binding.
    this.provideWatchListUserMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWatchListUserMvpPresenterFactory.create(
                builder.activityModule, watchListUserPresenterProvider));

    // Raw HomeNew2 factory.
    this.homeNew2PresenterProvider =
        HomeNew2Presenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // HomeNew2 binding.
    this.provideHomeNew2MvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomeNew2MvpPresenterFactory.create(
                builder.activityModule, homeNew2PresenterProvider));

    // Raw HomeNew2Config factory.
    this.homeNew2ConfigPresenterProvider =
        HomeNew2ConfigPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // HomeNew2Config binding.
    this.provideHomeNew2ConfigMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomeNew2ConfigMvpPresenterFactory.create(
                builder.activityModule, homeNew2ConfigPresenterProvider));

    // Raw fund factory.
    this.fundPresenterProvider =
        FundPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Fund binding.
    this.provideFundMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFundMvpPresenterFactory.create(
                builder.activityModule, fundPresenterProvider));

    // Raw WList factory.
    this.wListPresenterProvider =
        WListPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // WList binding.
    this.provideWListMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWListMvpPresenterFactory.create(
                builder.activityModule, wListPresenterProvider));

    // Raw RegisterPsAo factory.
    this.registerPsAoPresenterProvider =
        RegisterPsAoPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // RegisterPsAo binding, cached once for its three reader screens.
    this.provideRegisterPsAoMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRegisterPsAoMvpPresenterFactory.create(
                builder.activityModule, registerPsAoPresenterProvider));

    // Raw ChartFragmentPs factory.
    this.chartFragmentPsPresenterProvider =
        ChartFragmentPsPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Chart binding, typed for ChartFragmentPsAo.
    this.provideChartFragmentPsAoMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideChartFragmentPsAoMvpPresenterFactory.create(
                builder.activityModule, chartFragmentPsPresenterProvider));

    // Raw DeNghiHopTac factory.
    this.deNghiHopTacPresenterProvider =
        DeNghiHopTacPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // DeNghiHopTac binding.
    this.provideDeNghiHopTacMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDeNghiHopTacMvpPresenterFactory.create(
                builder.activityModule, deNghiHopTacPresenterProvider));

    // Raw search-user factory.
    this.searchUserPresenterProvider =
        SearchUserPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Search-user binding, exposed as SearchUserViewMvpPresenter.
    this.provideSearchUserViewMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchUserViewMvpPresenterFactory.create(
                builder.activityModule, searchUserPresenterProvider));

    // Raw search-stock factory.
    this.searchStockPresenterProvider =
        SearchStockPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Search-stock binding, held in the field spelled with Seach.
    this.provideSeachStockMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSeachStockMvpPresenterFactory.create(
                builder.activityModule, searchStockPresenterProvider));

    // Raw main-bottom-nav factory.
    this.mainBottomNavPresenterProvider =
        MainBottomNavPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Main-bottom-nav binding.
    this.provideMainBottomMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainBottomMvpPresenterFactory.create(
                builder.activityModule, mainBottomNavPresenterProvider));

    // Raw order-list factory.
    this.orderListPresenterProvider =
        OrderListPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Order-list binding, cached once for OrderListActivity and TransactionHistoryActivity.
    this.provideOrderListMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideOrderListMvpPresenterFactory.create(
                builder.activityModule, orderListPresenterProvider));

    // Raw trading-view factory, the last pair in initialize.
    this.tradingviewActivityPresenterProvider =
        TradingviewActivityPresenter_Factory.create(
            DaggerActivityComponent.this.getDataManagerProvider,
            DaggerActivityComponent.this.provideSchedulerProvider,
            DaggerActivityComponent.this.provideCompositeDisposableProvider);

    // Trading-view binding. The module factory turns a TradingviewActivityPresenter into the
    // TradingviewPresenter type that TradingViewActivity takes.
    this.provideTradingviewActivityPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTradingviewActivityPresenterFactory.create(
                builder.activityModule, tradingviewActivityPresenterProvider));
  }

  /**
   * Each public inject overload passes its argument to the private helper of matching name and
   * drops that helper's return value. The presenter is set on the object passed in, as a side
   * effect of the call.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    // Splash screens draw from the memoized splash binding, so this call never builds a second
    // presenter for the same component.
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    // HomeActivity is imported from the vps.smarteasy package itself, unlike the ui screens around
    // it.
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(TransferFragment transferFragment) {
    // TransferFragment is one of the seven screens that receive the same transfer presenter.
    injectTransferFragment(transferFragment);
  }

  @Override
  public void inject(DrawMarginFragment drawMarginFragment) {
    injectDrawMarginFragment(drawMarginFragment);
  }

  @Override
  public void inject(DepositVSDFragment depositVSDFragment) {
    injectDepositVSDFragment(depositVSDFragment);
  }

  @Override
  public void inject(StatementActivity statementActivity) {
    injectStatementActivity(statementActivity);
  }

  @Override
  public void inject(IndexFragment indexFragment) {
    injectIndexFragment(indexFragment);
  }

  @Override
  public void inject(VNFragment vnFragment) {
    injectVNFragment(vnFragment);
  }

  /**
   * The parameter is named chartStock, but it is the DetailStockCode instance; the helper gives it
   * a newly constructed presenter on every call.
   */
  @Override
  public void inject(DetailStockCode chartStock) {
    injectDetailStockCode(chartStock);
  }

  /**
   * The parameter name indexFragment is reused here for a DerivativeFragment; the helper reads the
   * derivative binding, not the index one.
   */
  @Override
  public void inject(DerivativeFragment indexFragment) {
    injectDerivativeFragment(indexFragment);
  }

  /**
   * ViewDerivative receives the very presenter DerivativeFragment gets from this component.
   */
  @Override
  public void inject(ViewDerivative viewDerivative) {
    injectViewDerivative(viewDerivative);
  }

  @Override
  public void inject(OverviewStockDetailFragment overviewStockDetailFragment) {
    injectOverviewStockDetailFragment(overviewStockDetailFragment);
  }

  @Override
  public void inject(AssetFragment assetFragment) {
    injectAssetFragment(assetFragment);
  }

  @Override
  public void inject(SecurityFragment securityFragment) {
    injectSecurityFragment(securityFragment);
  }

  @Override
  public void inject(CommandFragment commandFragment) {
    injectCommandFragment(commandFragment);
  }

  @Override
  public void inject(AccFragment accFragment) {
    injectAccFragment(accFragment);
  }

  @Override
  public void inject(TradeDetailActivity tradeDetailActivity) {
    injectTradeDetailActivity(tradeDetailActivity);
  }

  @Override
  public void inject(NewAccFragment newAccFragment) {
    // NewAccFragment gets a new presenter per call, not a cached one.
    injectNewAccFragment(newAccFragment);
  }

  @Override
  public void inject(NewIndexFragment newIndexFragment) {
    injectNewIndexFragment(newIndexFragment);
  }

  @Override
  public void inject(NewEventFragment newEventFragment) {
    injectNewEventFragment(newEventFragment);
  }

  @Override
  public void inject(SaokeFragment saokeFragment) {
    // SaokeFragment and SaokeActivity both take the statement presenter, not one of their own.
    injectSaokeFragment(saokeFragment);
  }

  @Override
  public void inject(SaokeActivity saokeActivity) {
    injectSaokeActivity(saokeActivity);
  }

  @Override
  public void inject(BlankFragment blankFragment) {
    // BlankFragment receives a RegisterServicePackagePresenter, the same type
    // RegisterServicePackageActivity gets, though never the same object.
    injectBlankFragment(blankFragment);
  }

  @Override
  public void inject(ConditionOrderFragment conditionOrderFragment) {
    injectConditionOrderFragment(conditionOrderFragment);
  }

  @Override
  public void inject(NewAnalysisFragment newAnalysisFragment) {
    injectNewAnalysisFragment(newAnalysisFragment);
  }

  @Override
  public void inject(PTKTFragment ptktFragment) {
    injectPTKTFragment(ptktFragment);
  }

  @Override
  public void inject(SuggestCollaborate suggestCollaborate) {
    injectSuggestCollaborate(suggestCollaborate);
  }

  @Override
  public void inject(Finance finance) {
    injectFinance(finance);
  }

  @Override
  public void inject(RegisterNewsCardFragment registerNewsCardFragment) {
    injectRegisterNewsCardFragment(registerNewsCardFragment);
  }

  @Override
  public void inject(ConfirmCollaborate confirmCollaborate) {
    injectConfirmCollaborate(confirmCollaborate);
  }

  @Override
  public void inject(CommandFragmentRecycle commandFragmentRecycle) {
    // CommandFragmentRecycle shares CommandFragment's cached presenter.
    injectCommandFragmentRecycle(commandFragmentRecycle);
  }

  @Override
  public void inject(TransferTieuKhoan transferTieuKhoan) {
    // TransferTieuKhoan joins the transfer binding's seven readers.
    injectTransferTieuKhoan(transferTieuKhoan);
  }

  @Override
  public void inject(NewIndexDetailActivity newIndexDetailActivity) {
    injectNewIndexDetailActivity(newIndexDetailActivity);
  }

  @Override
  public void inject(LockAiActivity lockAiActivity) {
    injectLockAiActivity(lockAiActivity);
  }

  @Override
  public void inject(LichsuTrangThaiLenh lichsuTrangThaiLenh) {
    injectLichsuTrangThaiLenh(lichsuTrangThaiLenh);
  }

  @Override
  public void inject(HandedDownFragment handedDownFragment) {
    injectHandedDownFragment(handedDownFragment);
  }

  @Override
  public void inject(CollaborateReturnActivity collaborateReturnActivity) {
    injectCollaborateReturnActivity(collaborateReturnActivity);
  }

  @Override
  public void inject(TransferToVPBankActivity transferToVPBankActivity) {
    injectTransferToVPBankActivity(transferToVPBankActivity);
  }

  @Override
  public void inject(ChuyenTienLienNganHang chuyenTienLienNganHang) {
    injectChuyenTienLienNganHang(chuyenTienLienNganHang);
  }

  @Override
  public void inject(ChuyenKhoanNhanhFragment chuyenKhoanNhanhFragment) {
    injectChuyenKhoanNhanhFragment(chuyenKhoanNhanhFragment);
  }

  @Override
  public void inject(ChangePinActivity changePinActivity) {
    // Each ChangePinActivity injection creates a new ChangePinPresenter.
    injectChangePinActivity(changePinActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    // ChangePasswordActivity is given a ChangePinPresenter, built new on every call.
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(ChuyenKhoanNoiBoFragment chuyenKhoanNoiBoFragment) {
    injectChuyenKhoanNoiBoFragment(chuyenKhoanNoiBoFragment);
  }

  @Override
  public void inject(DetailIndexActivity detailIndexActivity) {
    injectDetailIndexActivity(detailIndexActivity);
  }

  @Override
  public void inject(ChartIndexFragment chartIndexFragment) {
    injectChartIndexFragment(chartIndexFragment);
  }

  @Override
  public void inject(TopFragment topFragment) {
    // TopFragment takes the VN index presenter shared with VNFragment.
    injectTopFragment(topFragment);
  }

  @Override
  public void inject(RegisterServicePackageActivity registerServicePackageActivity) {
    injectRegisterServicePackageActivity(registerServicePackageActivity);
  }

  @Override
  public void inject(WatchListUserFragment watchListUserFragment) {
    injectWatchListUserFragment(watchListUserFragment);
  }

  @Override
  public void inject(ItemWatchListFragment itemWatchListFragment) {
    // Both ItemWatchListFragment types read the VN index binding rather than the watch-list-user
    // binding.
    injectItemWatchListFragment(itemWatchListFragment);
  }

  @Override
  public void inject(ItemWatchListFragment2 itemWatchListFragment2) {
    injectItemWatchListFragment2(itemWatchListFragment2);
  }

  @Override
  public void inject(ExtendFragment extendFragment) {
    injectExtendFragment(extendFragment);
  }

  @Override
  public void inject(IndexFragment2 indexFragment2) {
    injectIndexFragment2(indexFragment2);
  }

  @Override
  public void inject(HomeNew2Fragment homeNew2Fragment) {
    injectHomeNew2Fragment(homeNew2Fragment);
  }

  @Override
  public void inject(IndexFragmentViewpager2 indexFragmentViewpager2) {
    // The three IndexFragmentViewpager overloads all reach the one index presenter.
    injectIndexFragmentViewpager2(indexFragmentViewpager2);
  }

  @Override
  public void inject(IndexFragmentViewpager3 indexFragmentViewpager3) {
    injectIndexFragmentViewpager3(indexFragmentViewpager3);
  }

  @Override
  public void inject(IndexFragmentViewpager4 indexFragmentViewpager4) {
    injectIndexFragmentViewpager4(indexFragmentViewpager4);
  }

  @Override
  public void inject(HomeNew2Config homeNew2Config) {
    injectHomeNew2Config(homeNew2Config);
  }

  @Override
  public void inject(FundFragment fundFragment) {
    injectFundFragment(fundFragment);
  }

  @Override
  public void inject(WListActivity wListActivity) {
    injectWListActivity(wListActivity);
  }

  @Override
  public void inject(RegisterPsAoActivity registerPsAoActivity) {
    injectRegisterPsAoActivity(registerPsAoActivity);
  }

  @Override
  public void inject(DetailPsAo detailPsAo) {
    injectDetailPsAo(detailPsAo);
  }

  @Override
  public void inject(ChartFragmentPsAo chartFragmentPsAo) {
    injectChartFragmentPsAo(chartFragmentPsAo);
  }

  @Override
  public void inject(HistoryTradeAo historyTradeAo) {
    injectHistoryTradeAo(historyTradeAo);
  }

  @Override
  public void inject(DeNghiHopTacActivity deNghiHopTacActivity) {
    injectDeNghiHopTacActivity(deNghiHopTacActivity);
  }

  @Override
  public void inject(DetailPsActivity detailPsActivity) {
    injectDetailPsActivity(detailPsActivity);
  }

  @Override
  public void inject(TopPsAoAllActivity topPsAoAllActivity) {
    injectTopPsAoAllActivity(topPsAoAllActivity);
  }

  @Override
  public void inject(TopAllPsAoWithTimeFragment topAllPsAoWithTimeFragment) {
    injectTopAllPsAoWithTimeFragment(topAllPsAoWithTimeFragment);
  }

  @Override
  public void inject(OtpRegisterCkAo otpRegisterCkAo) {
    // OtpRegisterCkAo receives the RegisterPsAo presenter that RegisterPsAoActivity also holds.
    injectOtpRegisterCkAo(otpRegisterCkAo);
  }

  @Override
  public void inject(SearchUser searchUser) {
    injectSearchUser(searchUser);
  }

  @Override
  public void inject(ChangePasswordActivityAo changePasswordActivityAo) {
    // ChangePasswordActivityAo, like the other password and PIN screens, gets a new
    // ChangePinPresenter on every call.
    injectChangePasswordActivityAo(changePasswordActivityAo);
  }

  @Override
  public void inject(LockAiActivityAo lockAiActivityAo) {
    injectLockAiActivityAo(lockAiActivityAo);
  }

  @Override
  public void inject(XacThucThongTinActivity xacThucThongTinActivity) {
    // XacThucThongTinActivity is the third reader of the RegisterPsAo binding.
    injectXacThucThongTinActivity(xacThucThongTinActivity);
  }

  @Override
  public void inject(DetatilCommentActivity detatilCommentActivity) {
    injectDetatilCommentActivity(detatilCommentActivity);
  }

  @Override
  public void inject(MasterConfirmForCopy masterConfirmForCopy) {
    injectMasterConfirmForCopy(masterConfirmForCopy);
  }

  @Override
  public void inject(ConfirmOrderActivity confirmOrderActivity) {
    injectConfirmOrderActivity(confirmOrderActivity);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @Override
  public void inject(CommunityFragment communityFragment) {
    injectCommunityFragment(communityFragment);
  }

  @Override
  public void inject(GroupsFragment groupsFragment) {
    injectGroupsFragment(groupsFragment);
  }

  @Override
  public void inject(NotificationCommunity notificationCommunity) {
    injectNotificationCommunity(notificationCommunity);
  }

  @Override
  public void inject(GroupsActivity groupsActivity) {
    // GroupsActivity receives the GroupsPresenter from the ui.groups package, not the community
    // one GroupsFragment gets.
    injectGroupsActivity(groupsActivity);
  }

  @Override
  public void inject(MembersFragment membersFragment) {
    injectMembersFragment(membersFragment);
  }

  @Override
  public void inject(InviteMembersActivity inviteMembersActivity) {
    injectInviteMembersActivity(inviteMembersActivity);
  }

  @Override
  public void inject(YouShareActivity youShareActivity) {
    injectYouShareActivity(youShareActivity);
  }

  @Override
  public void inject(PhotoCommentsActivity photoCommentsActivity) {
    injectPhotoCommentsActivity(photoCommentsActivity);
  }

  @Override
  public void inject(PersonalPageFragment personalPageFragment) {
    injectPersonalPageFragment(personalPageFragment);
  }

  @Override
  public void inject(NewsFeedGroupFragment newsFeedGroupFragment) {
    injectNewsFeedGroupFragment(newsFeedGroupFragment);
  }

  @Override
  public void inject(DetailCommentGroupActivity detailCommentGroupActivity) {
    injectDetailCommentGroupActivity(detailCommentGroupActivity);
  }

  @Override
  public void inject(TopAllPsAoWithTimeFragmentGroup topAllPsAoWithTimeFragmentGroup) {
    injectTopAllPsAoWithTimeFragmentGroup(topAllPsAoWithTimeFragmentGroup);
  }

  @Override
  public void inject(NewsFeedFragment newsFeedFragment) {
    injectNewsFeedFragment(newsFeedFragment);
  }

  @Override
  public void inject(AddOnMainFragments addOnMainFragments) {
    injectAddOnMainFragments(addOnMainFragments);
  }

  @Override
  public void inject(UpdateAvatarActivity updateAvatarActivity) {
    injectUpdateAvatarActivity(updateAvatarActivity);
  }

  @Override
  public void inject(SearchStockActity searchStockActity) {
    injectSearchStockActity(searchStockActity);
  }

  @Override
  public void inject(MainBottomNav mainBottomNav) {
    injectMainBottomNav(mainBottomNav);
  }

  @Override
  public void inject(ChuyenTienLienKetFragment chuyenTienLienKetFragment) {
    injectChuyenTienLienKetFragment(chuyenTienLienKetFragment);
  }

  @Override
  public void inject(ResetPinActivity resetPinActivity) {
    // ResetPinActivity also receives a new ChangePinPresenter on each call.
    injectResetPinActivity(resetPinActivity);
  }

  @Override
  public void inject(OrderListActivity orderListActivity) {
    injectOrderListActivity(orderListActivity);
  }

  @Override
  public void inject(TradingViewActivity tradingViewActivity) {
    // TradingViewActivity is the one provider-bound screen whose injector method carries the
    // $app_release suffix.
    injectTradingViewActivity(tradingViewActivity);
  }

  @Override
  public void inject(HomeNew3Fragment homeNew3Fragment) {
    injectHomeNew3Fragment(homeNew3Fragment);
  }

  @Override
  public void inject(InfoPsFragment infoPsFragment) {
    injectInfoPsFragment(infoPsFragment);
  }

  @Override
  public void inject(AssetsFragmentVer3 assetsFragmentVer3) {
    injectAssetsFragmentVer3(assetsFragmentVer3);
  }

  @Override
  public void inject(DealFragment dealFragment) {
    injectDealFragment(dealFragment);
  }

  @Override
  public void inject(OrderListPendingFragment orderListPendingFragment) {
    injectOrderListPendingFragment(orderListPendingFragment);
  }

  @Override
  public void inject(SettingNotification settingNotification) {
    // SettingNotification's helper uses an injector method named for Presenter rather than
    // MPresenter.
    injectSettingNotification(settingNotification);
  }

  @Override
  public void inject(CopyTrade copyTrade) {
    // CopyTrade, ConfirmCopyTradeFragment and MasterRegisteredFragment each get their own
    // RegisterCopyTradeListPresenter.
    injectCopyTrade(copyTrade);
  }

  @Override
  public void inject(ConfirmCopyTradeFragment confirmCopyTradeFragment) {
    injectConfirmCopyTradeFragment(confirmCopyTradeFragment);
  }

  @Override
  public void inject(MasterRegisteredFragment masterRegisteredFragment) {
    injectMasterRegisteredFragment(masterRegisteredFragment);
  }

  @Override
  public void inject(OnOffAutoTrade onOffAutoTrade) {
    injectOnOffAutoTrade(onOffAutoTrade);
  }

  @Override
  public void inject(ConfirmForCopyTrade confirmForCopyTrade) {
    injectConfirmForCopyTrade(confirmForCopyTrade);
  }

  @Override
  public void inject(ConfirmOnOffCopyTrade confirmOnOffCopyTrade) {
    injectConfirmOnOffCopyTrade(confirmOnOffCopyTrade);
  }

  @Override
  public void inject(MasterRegisterWithVpsFragment masterRegisterWithVpsFragment) {
    injectMasterRegisterWithVpsFragment(masterRegisterWithVpsFragment);
  }

  @Override
  public void inject(OderListAllActivity oderListAllActivity) {
    injectOderListAllActivity(oderListAllActivity);
  }

  @Override
  public void inject(CustomerConfirmActivity customerConfirmActivity) {
    injectCustomerConfirmActivity(customerConfirmActivity);
  }

  @Override
  public void inject(CustomerCompanionActivity customerCompanionActivity) {
    injectCustomerCompanionActivity(customerCompanionActivity);
  }

  @Override
  public void inject(CopyTradeMenu copyTradeMenu) {
    // CopyTradeMenu is given a CustomerConfirmPresenter, the same type CustomerConfirmActivity
    // receives.
    injectCopyTradeMenu(copyTradeMenu);
  }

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
    // InfoPsFragmentOrderFragment and InfoPsFragment each get a separate new InfoPsPresenter.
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
    // SplashSmartEasyActivity shares the splash presenter with SplashActivity.
    injectSplashSmartEasyActivity(splashSmartEasyActivity);
  }

  @Override
  public void inject(LoginSmartEasyActivity loginSmartEasyActivity) {
    // LoginSmartEasyActivity shares the login presenter with LoginActivity.
    injectLoginSmartEasyActivity(loginSmartEasyActivity);
  }
  
  /**
   * Empty body: a MainActivity passed here is left exactly as it was, with nothing read or
   * written.
   */
  @Override
  public void inject(MainActivity activity) {
    
  }
  
  /**
   * Empty body: a NewFragments instance passed here gets no presenter from this component.
   */
  @Override
  public void inject(NewFragments baseFragment) {
    
  }

  /**
   * Empty body: a TopPsAoAllFragment instance passed here is left untouched.
   */
  @Override
  public void inject(TopPsAoAllFragment baseFragment) {

  }

  /**
   * Empty body: a TopPsAoGroupFragment instance passed here is left untouched.
   */
  @Override
  public void inject(TopPsAoGroupFragment baseFragment) {

  }

  /**
   * Reads the memoized splash binding and returns the same object it was given; the public inject
   * overload ignores that return.
   */
  private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
    SplashActivity_MembersInjector.injectMPresenter(splashActivity, provideSplashPresenterProvider.get());
    return splashActivity;
  }

  /**
   * A second LoginActivity injected from the same component receives the presenter the first one
   * got.
   */
  private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
    LoginActivity_MembersInjector.injectMPresenter(loginActivity, provideLoginPresenterProvider.get());
    return loginActivity;
  }

  /**
   * Re-injecting a HomeActivity from this component hands back the same cached home presenter
   * rather than a new one.
   */
  private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
    HomeActivity_MembersInjector.injectMPresenter(homeActivity, provideHomePresenterProvider.get());
    return homeActivity;
  }

  /**
   * Whichever of the seven transfer screens is injected first triggers the build, and this call
   * may simply read the cached result.
   */
  private TransferFragment injectTransferFragment(TransferFragment transferFragment) {
    TransferFragment_MembersInjector.injectMPresenter(
        transferFragment, provideTranferFragmentPresenterProvider.get());
    return transferFragment;
  }

  /**
   * Reads the draw-margin binding; a null from the module's draw-margin method surfaces at this
   * get(), not when the component is built.
   */
  private DrawMarginFragment injectDrawMarginFragment(DrawMarginFragment drawMarginFragment) {
    DrawMarginFragment_MembersInjector.injectMPresenter(
        drawMarginFragment, provideDrawMarginMvpPresenterProvider.get());
    return drawMarginFragment;
  }

  /**
   * Reads the deposit binding; the value is cached after the first call.
   */
  private DepositVSDFragment injectDepositVSDFragment(DepositVSDFragment depositVSDFragment) {
    DepositVSDFragment_MembersInjector.injectMPresenter(
        depositVSDFragment, provideDepositVSDMvpPresenterProvider.get());
    return depositVSDFragment;
  }

  /**
   * One of four statement readers; all of them get one cached presenter.
   */
  private StatementActivity injectStatementActivity(StatementActivity statementActivity) {
    StatementActivity_MembersInjector.injectMPresenter(
        statementActivity, provideStatementMvpPresenterProvider.get());
    return statementActivity;
  }

  /**
   * Reads the index binding shared with IndexFragment2 and the viewpager fragments.
   */
  private IndexFragment injectIndexFragment(IndexFragment indexFragment) {
    IndexFragment_MembersInjector.injectMPresenter(indexFragment, provideIndexMVPPresenterProvider.get());
    return indexFragment;
  }

  /**
   * Reads the VN index binding shared with TopFragment and the item watch-list fragments.
   */
  private VNFragment injectVNFragment(VNFragment vnFragment) {
    VNFragment_MembersInjector.injectMPresenter(vnFragment, provideIndexVNMVPPresenterProvider.get());
    return vnFragment;
  }

  /**
   * Builds a new DetailStockCodePresenter on every call, so each DetailStockCode gets its own.
   * Java evaluates the arguments left to right, so a null data manager throws before either module
   * method runs.
   */
  private DetailStockCode injectDetailStockCode(DetailStockCode detailStockCode) {
    // The component-method message marks a null from the application component. The @Provides
    // message marks a null from one of the two module methods.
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

  /**
   * Reads the derivative binding that ViewDerivative also reads.
   */
  private DerivativeFragment injectDerivativeFragment(DerivativeFragment derivativeFragment) {
    DerivativeFragment_MembersInjector.injectMPresenter(
        derivativeFragment, provideDerivativeMvpPresenterProvider.get());
    return derivativeFragment;
  }

  /**
   * Returns the presenter already built for DerivativeFragment if that screen was injected first.
   */
  private ViewDerivative injectViewDerivative(ViewDerivative viewDerivative) {
    ViewDerivative_MembersInjector.injectMPresenter(
        viewDerivative, provideDerivativeMvpPresenterProvider.get());
    return viewDerivative;
  }

  /**
   * Reads the overview binding.
   */
  private OverviewStockDetailFragment injectOverviewStockDetailFragment(
      OverviewStockDetailFragment overviewStockDetailFragment) {
    OverviewStockDetailFragment_MembersInjector.injectMPresenter(
        overviewStockDetailFragment, provideOverviewMvpPresenterProvider.get());
    return overviewStockDetailFragment;
  }

  /**
   * Reads the asset binding.
   */
  private AssetFragment injectAssetFragment(AssetFragment assetFragment) {
    AssetFragment_MembersInjector.injectMPresenter(
        assetFragment, provideAssetFragmentMvpPresenterProvider.get());
    return assetFragment;
  }

  /**
   * Reads the security binding.
   */
  private SecurityFragment injectSecurityFragment(SecurityFragment securityFragment) {
    SecurityFragment_MembersInjector.injectMPresenter(
        securityFragment, provideSecurityFragmentMvpPresenterProvider.get());
    return securityFragment;
  }

  /**
   * Reads the command binding shared with CommandFragmentRecycle.
   */
  private CommandFragment injectCommandFragment(CommandFragment commandFragment) {
    CommandFragment_MembersInjector.injectMPresenter(
        commandFragment, provideCommandFragmentMvpPresenterProvider.get());
    return commandFragment;
  }

  /**
   * Reads the account binding.
   */
  private AccFragment injectAccFragment(AccFragment accFragment) {
    AccFragment_MembersInjector.injectMPresenter(accFragment, provideAccFragmentMvpPresenterProvider.get());
    return accFragment;
  }

  /**
   * New TradeDetailActivityPresenter per call. If any of the three checks throws, the injector is
   * never reached and the screen's presenter member keeps its old value.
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
   * New NewAccFragmentPresenter per call, fed from the stored applicationComponent and
   * activityModule rather than from the provider fields.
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

  /**
   * Reads the new-index binding.
   */
  private NewIndexFragment injectNewIndexFragment(NewIndexFragment newIndexFragment) {
    NewIndexFragment_MembersInjector.injectMPresenter(
        newIndexFragment, provideNewIndexMvpPresenterProvider.get());
    return newIndexFragment;
  }

  /**
   * Reads the new-event binding.
   */
  private NewEventFragment injectNewEventFragment(NewEventFragment newEventFragment) {
    NewEventFragment_MembersInjector.injectMPresenter(
        newEventFragment, provideNewEventMvpPresenterProvider.get());
    return newEventFragment;
  }

  /**
   * SaokeFragment takes the statement binding, so it shares StatementActivity's presenter.
   */
  private SaokeFragment injectSaokeFragment(SaokeFragment saokeFragment) {
    SaokeFragment_MembersInjector.injectMPresenter(saokeFragment, provideStatementMvpPresenterProvider.get());
    return saokeFragment;
  }

  /**
   * SaokeActivity also takes the statement binding.
   */
  private SaokeActivity injectSaokeActivity(SaokeActivity saokeActivity) {
    SaokeActivity_MembersInjector.injectMPresenter(saokeActivity, provideStatementMvpPresenterProvider.get());
    return saokeActivity;
  }

  /**
   * Builds a new RegisterServicePackagePresenter for BlankFragment. The injector method name
   * includes $app_release and must be written exactly as shown.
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

  /**
   * Reads the condition-order binding.
   */
  private ConditionOrderFragment injectConditionOrderFragment(
      ConditionOrderFragment conditionOrderFragment) {
    ConditionOrderFragment_MembersInjector.injectMPresenter(
        conditionOrderFragment, provideConditionOrderMvpPresenterProvider.get());
    return conditionOrderFragment;
  }

  /**
   * New NewAnalysisFragmentPresenter per call; two NewAnalysisFragment injections give two
   * distinct presenters.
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

  /**
   * Reads the PTKT binding.
   */
  private PTKTFragment injectPTKTFragment(PTKTFragment ptktFragment) {
    PTKTFragment_MembersInjector.injectMPresenter(ptktFragment, providePTKTMvpPresenterProvider.get());
    return ptktFragment;
  }

  /**
   * Reads the suggest-collaborate binding.
   */
  private SuggestCollaborate injectSuggestCollaborate(SuggestCollaborate suggestCollaborate) {
    SuggestCollaborate_MembersInjector.injectMPresenter(
        suggestCollaborate, provideSuggestCollaboratePresenterProvider.get());
    return suggestCollaborate;
  }

  /**
   * Finance takes the Nam binding; no other screen reads it.
   */
  private Finance injectFinance(Finance finance) {
    Finance_MembersInjector.injectMPresenter(finance, provideNamPresenterProvider.get());
    return finance;
  }

  /**
   * New RegisterNewsCardFragmentPresenter per call; the scheduler proxy runs only if the data
   * manager check passed.
   */
  private RegisterNewsCardFragment injectRegisterNewsCardFragment(
      RegisterNewsCardFragment instance) {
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
   * Reads the confirm-collaborate binding.
   */
  private ConfirmCollaborate injectConfirmCollaborate(ConfirmCollaborate instance) {
    ConfirmCollaborate_MembersInjector.injectMPresenter(instance,
        provideConfirmCollaborateMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Shares the command presenter cached for CommandFragment.
   */
  private CommandFragmentRecycle injectCommandFragmentRecycle(CommandFragmentRecycle instance) {
    CommandFragmentRecycle_MembersInjector.injectMPresenter(instance,
        provideCommandFragmentMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the transfer binding, shared with six other screens.
   */
  private TransferTieuKhoan injectTransferTieuKhoan(TransferTieuKhoan instance) {
    TransferTieuKhoan_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the new-index-detail binding.
   */
  private NewIndexDetailActivity injectNewIndexDetailActivity(NewIndexDetailActivity instance) {
    NewIndexDetailActivity_MembersInjector.injectMPresenter(instance,
        provideNewIndexDetailMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the LockAi binding shared with LockAiActivityAo.
   */
  private LockAiActivity injectLockAiActivity(LockAiActivity instance) {
    LockAiActivity_MembersInjector.injectMPresenter(instance,
        provideLockAiMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the LichsuTrangThaiLenh binding.
   */
  private LichsuTrangThaiLenh injectLichsuTrangThaiLenh(LichsuTrangThaiLenh instance) {
    LichsuTrangThaiLenh_MembersInjector.injectMPresenter(instance,
        provideLichsuTrangThaiLenhMvpPresenterProvider.get());
    return instance;
  }

  /**
   * New HandedDownPresenter per call, set through the $app_release injector method.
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
   * New CollaborateReturnPresenter per call; the composite-disposable proxy is the last of the
   * three calls to run.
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

  /**
   * Reads the transfer binding.
   */
  private TransferToVPBankActivity injectTransferToVPBankActivity(
      TransferToVPBankActivity instance) {
    TransferToVPBankActivity_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the transfer binding.
   */
  private ChuyenTienLienNganHang injectChuyenTienLienNganHang(ChuyenTienLienNganHang instance) {
    ChuyenTienLienNganHang_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the transfer binding.
   */
  private ChuyenKhoanNhanhFragment injectChuyenKhoanNhanhFragment(
      ChuyenKhoanNhanhFragment instance) {
    ChuyenKhoanNhanhFragment_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new ChangePinPresenter; the same class is also constructed for
   * ChangePasswordActivity, ChangePasswordActivityAo and ResetPinActivity, one object per call.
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
   * ChangePasswordActivity gets a ChangePinPresenter, not a presenter type of its own. It is built
   * new here, so it is never the instance a ChangePinActivity holds.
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

  /**
   * Reads the transfer binding.
   */
  private ChuyenKhoanNoiBoFragment injectChuyenKhoanNoiBoFragment(
      ChuyenKhoanNoiBoFragment instance) {
    ChuyenKhoanNoiBoFragment_MembersInjector.injectMPresenter(instance,
        provideTranferFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * New DetailIndexPresenter per call.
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

  /**
   * Reads the chart-index binding.
   */
  private ChartIndexFragment injectChartIndexFragment(ChartIndexFragment instance) {
    ChartIndexFragment_MembersInjector.injectMPresenter(instance,
        provideChartIndexMvpPresenterProvider.get());
    return instance;
  }

  /**
   * TopFragment reads the VN index binding, so it shares VNFragment's presenter.
   */
  private TopFragment injectTopFragment(TopFragment instance) {
    TopFragment_MembersInjector.injectMPresenter(instance, provideIndexVNMVPPresenterProvider.get());
    return instance;
  }

  /**
   * New RegisterServicePackagePresenter per call; BlankFragment gets a separate instance of the
   * same class.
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

  /**
   * Reads the watch-list-user binding.
   */
  private WatchListUserFragment injectWatchListUserFragment(WatchListUserFragment instance) {
    WatchListUserFragment_MembersInjector.injectMPresenter(instance,
        provideWatchListUserMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the VN index binding rather than the watch-list-user one.
   */
  private ItemWatchListFragment injectItemWatchListFragment(ItemWatchListFragment instance) {
    ItemWatchListFragment_MembersInjector.injectMPresenter(instance,
        provideIndexVNMVPPresenterProvider.get());
    return instance;
  }

  /**
   * Same VN index binding as ItemWatchListFragment, so both fragment types hold one presenter.
   */
  private ItemWatchListFragment2 injectItemWatchListFragment2(ItemWatchListFragment2 instance) {
    ItemWatchListFragment2_MembersInjector.injectMPresenter(instance,
        provideIndexVNMVPPresenterProvider.get());
    return instance;
  }

  /**
   * New ExtendPresenter per call, set through the $app_release injector method.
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
   * Reads the index binding.
   */
  private IndexFragment2 injectIndexFragment2(IndexFragment2 instance) {
    IndexFragment2_MembersInjector.injectMPresenter(instance,
        provideIndexMVPPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the HomeNew2 binding.
   */
  private HomeNew2Fragment injectHomeNew2Fragment(HomeNew2Fragment instance) {
    HomeNew2Fragment_MembersInjector.injectMPresenter(instance,
        provideHomeNew2MvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the index binding; all three viewpager types and both index fragments end up with one
   * object.
   */
  private IndexFragmentViewpager2 injectIndexFragmentViewpager2(
      IndexFragmentViewpager2 instance) {
    IndexFragmentViewpager2_MembersInjector.injectMPresenter(instance,
        provideIndexMVPPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the index binding.
   */
  private IndexFragmentViewpager3 injectIndexFragmentViewpager3(
      IndexFragmentViewpager3 instance) {
    IndexFragmentViewpager3_MembersInjector.injectMPresenter(instance,
        provideIndexMVPPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the index binding.
   */
  private IndexFragmentViewpager4 injectIndexFragmentViewpager4(
      IndexFragmentViewpager4 instance) {
    IndexFragmentViewpager4_MembersInjector.injectMPresenter(instance,
        provideIndexMVPPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the HomeNew2Config binding.
   */
  private HomeNew2Config injectHomeNew2Config(HomeNew2Config instance) {
    HomeNew2Config_MembersInjector.injectMPresenter(instance,
        provideHomeNew2ConfigMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the fund binding.
   */
  private FundFragment injectFundFragment(FundFragment instance) {
    FundFragment_MembersInjector.injectMPresenter(instance, provideFundMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the WList binding.
   */
  private WListActivity injectWListActivity(WListActivity instance) {
    WListActivity_MembersInjector.injectMPresenter(
        instance, provideWListMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the RegisterPsAo binding, shared with OtpRegisterCkAo and XacThucThongTinActivity.
   */
  private RegisterPsAoActivity injectRegisterPsAoActivity(RegisterPsAoActivity instance) {
    RegisterPsAoActivity_MembersInjector.injectMPresenter(
        instance, provideRegisterPsAoMvpPresenterProvider.get());
    return instance;
  }

  /**
   * New DetailPsAoPresenter per call; the screen does not share it with ChartFragmentPsAo, which
   * reads a cached binding.
   */
  private DetailPsAo injectDetailPsAo(DetailPsAo instance) {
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

  /**
   * Reads the ChartFragmentPsAo binding.
   */
  private ChartFragmentPsAo injectChartFragmentPsAo(ChartFragmentPsAo instance) {
    ChartFragmentPsAo_MembersInjector.injectMPresenter(
        instance, provideChartFragmentPsAoMvpPresenterProvider.get());
    return instance;
  }

  /**
   * New HistoryTradeAoPresenter per call.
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

  /**
   * Reads the DeNghiHopTac binding.
   */
  private DeNghiHopTacActivity injectDeNghiHopTacActivity(DeNghiHopTacActivity instance) {
    DeNghiHopTacActivity_MembersInjector.injectMPresenter(
        instance, provideDeNghiHopTacMvpPresenterProvider.get());
    return instance;
  }

  /**
   * New DetailPsPresenter per call.
   */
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

  /**
   * New TopPsAoAllPresenter per call.
   */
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

  /**
   * New TopAllPsAoWithTimePresenter per call; TopAllPsAoWithTimeFragmentGroup gets its own
   * instance of the same class.
   */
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
   * Reads the RegisterPsAo binding.
   */
  private OtpRegisterCkAo injectOtpRegisterCkAo(OtpRegisterCkAo instance) {
    OtpRegisterCkAo_MembersInjector.injectMPresenter(
        instance, provideRegisterPsAoMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the search-user binding.
   */
  private SearchUser injectSearchUser(SearchUser instance) {
    SearchUser_MembersInjector.injectMPresenter(
        instance, provideSearchUserViewMvpPresenterProvider.get());
    return instance;
  }

  /**
   * New ChangePinPresenter per call, the same class given to ChangePinActivity.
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

  /**
   * Reads the LockAi binding shared with LockAiActivity.
   */
  private LockAiActivityAo injectLockAiActivityAo(LockAiActivityAo instance) {
    LockAiActivityAo_MembersInjector.injectMPresenter(
        instance, provideLockAiMvpPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the RegisterPsAo binding, not a presenter of its own.
   */
  private XacThucThongTinActivity injectXacThucThongTinActivity(XacThucThongTinActivity instance) {
    XacThucThongTinActivity_MembersInjector.injectMPresenter(
        instance, provideRegisterPsAoMvpPresenterProvider.get());
    return instance;
  }

  /**
   * New DetatilCommentPresenter per call, set through the $app_release injector method.
   */
  private DetatilCommentActivity injectDetatilCommentActivity(DetatilCommentActivity instance) {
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
   * New MasterConfirmPresenter per call.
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

  /**
   * New ConfirmOrderPresenter per call.
   */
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

  /**
   * New OrderFragmentPresenter per call.
   */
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
   * New CommunityFragmentPresenter per call.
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
   * Uses the imported GroupsPresenter from the community groups package.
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

  /**
   * New NotificationCommunityPresenter per call.
   */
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

  /**
   * Names vps.smarteasy.ui.groups.GroupsPresenter in full, because the simple name GroupsPresenter
   * already refers to the community class imported for GroupsFragment.
   */
  private GroupsActivity injectGroupsActivity(GroupsActivity instance) {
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
   * New MembersPresenter per call.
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

    /**
     * New InviteMembersPresenter per call.
     */
    private InviteMembersActivity injectInviteMembersActivity(InviteMembersActivity instance) {
        InviteMembersActivity_MembersInjector.injectSetMPresenter$app_release(
                instance, new InviteMembersPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
        return instance;
    }

    /**
     * New YouSharePresenter per call.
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
     * New PhotoCommentsPresenter per call.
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
     * New PersonalPagePresenter per call.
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
     * New presenter of the class spelled news_feedPresenter, per call.
     */
    private NewsFeedGroupFragment injectNewsFeedGroupFragment(NewsFeedGroupFragment instance) {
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
     * New DetailCommentGroupPresenter per call.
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
     * Same presenter class as TopAllPsAoWithTimeFragment, but built here as a separate object and
     * set through injectMPresenter rather than an $app_release method.
     */
    private TopAllPsAoWithTimeFragmentGroup injectTopAllPsAoWithTimeFragmentGroup(
            TopAllPsAoWithTimeFragmentGroup instance) {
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
     * New NewsFeedPresenter per call.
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
     * New AddOnMainFragmentsPresenter per call.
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
     * New UpdateAvatarPresenter per call.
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
     * Reads the search-stock binding.
     */
    private SearchStockActity injectSearchStockActity(SearchStockActity instance) {
        SearchStockActity_MembersInjector.injectMPresenter(instance,
                provideSeachStockMvpPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the main-bottom-nav binding.
     */
    private MainBottomNav injectMainBottomNav(MainBottomNav instance) {
        MainBottomNav_MembersInjector.injectMPresenter(instance,
                provideMainBottomMvpPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the transfer binding, making ChuyenTienLienKetFragment the seventh screen on it.
     */
    private ChuyenTienLienKetFragment injectChuyenTienLienKetFragment(
            ChuyenTienLienKetFragment instance) {
        ChuyenTienLienKetFragment_MembersInjector.injectMPresenter(instance,
                provideTranferFragmentPresenterProvider.get());
        return instance;
    }

    /**
     * New ChangePinPresenter per call, separate from the one any other PIN or password screen
     * holds.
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
     * Reads the order-list binding shared with TransactionHistoryActivity.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
        OrderListActivity_MembersInjector.injectMPresenter(instance,
                provideOrderListMvpPresenterProvider.get());
        return instance;
    }

    /**
     * A cached binding passed through an $app_release injector method, the only provider-bound
     * screen written this way.
     */
    private TradingViewActivity injectTradingViewActivity(TradingViewActivity instance) {
        TradingViewActivity_MembersInjector.injectSetMPresenter$app_release(instance,
                provideTradingviewActivityPresenterProvider.get());
        return instance;
    }

    /**
     * New HomeNew3Presenter per call.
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
     * New InfoPsPresenter per call; InfoPsFragmentOrderFragment receives a separate one.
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
     * New AssetFragmentVer3Presenter per call, unrelated to the cached AssetFragment binding.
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
     * New DealFragmentPresenter per call, set through plain injectMPresenter.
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
     * New OrderListPendingFragmentPresenter per call.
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

    /**
     * New SettingNotificationPresenter per call, written through injectSetPresenter$app_release,
     * whose member name differs from the MPresenter form used elsewhere.
     */
    private SettingNotification injectSettingNotification(SettingNotification instance) {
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
     * New RegisterCopyTradeListPresenter per call; ConfirmCopyTradeFragment and
     * MasterRegisteredFragment get their own of the same class.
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

  
  /**
   * New GetOTPDialogPresenter per call; a null from any of the three sources leaves GetOTPDialog's
   * presenter member as it was.
   */
  private GetOTPDialog injectGetOTPDialog(GetOTPDialog instance) {
    GetOTPDialog_MembersInjector.injectSetMPresenter$app_release(instance, new GetOTPDialogPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * OnOffAutoTrade receives an OnOffCopyTradePresenter, built new per call.
   */
  private OnOffAutoTrade injectOnOffAutoTrade(OnOffAutoTrade instance) {
    OnOffAutoTrade_MembersInjector.injectSetMPresenter$app_release(instance, new OnOffCopyTradePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New TakeProfitCutLossPresenter per call.
   */
  private TakeProfitCutLossActivity injectTakeProfitCutLossActivity(TakeProfitCutLossActivity instance) {
    TakeProfitCutLossActivity_MembersInjector.injectSetMPresenter$app_release(instance, new TakeProfitCutLossPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New InvestmentFeesPresenter per call.
   */
  private InvestmentFeesActivity injectInvestmentFeesActivity(InvestmentFeesActivity instance) {
    InvestmentFeesActivity_MembersInjector.injectSetMPresenter$app_release(instance, new InvestmentFeesPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New KyLaiHdUyQuyenPresenter per call.
   */
  private KyLaiHdUyQuyen injectKyLaiHdUyQuyen(KyLaiHdUyQuyen instance) {
    KyLaiHdUyQuyen_MembersInjector.injectSetMPresenter$app_release(instance, new KyLaiHdUyQuyenPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New OderListAllPresenter per call.
   */
  private OderListAllActivity injectOderListAllActivity(OderListAllActivity instance) {
    OderListAllActivity_MembersInjector.injectSetMPresenter$app_release(instance, new OderListAllPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New ConfirmOnOffCopyTradePresenter per call.
   */
  private ConfirmOnOffCopyTrade injectConfirmOnOffCopyTrade(ConfirmOnOffCopyTrade instance) {
    ConfirmOnOffCopyTrade_MembersInjector.injectSetMPresenter$app_release(instance, new ConfirmOnOffCopyTradePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New CustomerConfirmPresenter per call.
   */
  private CustomerConfirmActivity injectCustomerConfirmActivity(CustomerConfirmActivity instance) {
    CustomerConfirmActivity_MembersInjector.injectSetMPresenter$app_release(instance, new CustomerConfirmPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New CustomerCompanionPresenter per call.
   */
  private CustomerCompanionActivity injectCustomerCompanionActivity(CustomerCompanionActivity instance) {
    CustomerCompanionActivity_MembersInjector.injectSetMPresenter$app_release(instance, new CustomerCompanionPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * CopyTradeMenu is given a new CustomerConfirmPresenter, the same class CustomerConfirmActivity
   * gets, never the same instance.
   */
  private CopyTradeMenu injectCopyTradeMenu(CopyTradeMenu instance) {
    CopyTradeMenu_MembersInjector.injectSetMPresenter$app_release(instance, new CustomerConfirmPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New MasterRegisterWithVPsPresenter per call.
   */
  private MasterRegisterWithVpsFragment injectMasterRegisterWithVpsFragment(MasterRegisterWithVpsFragment instance) {
    MasterRegisterWithVpsFragment_MembersInjector.injectSetMPresenter$app_release(instance, new MasterRegisterWithVPsPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New RegisterCopyTradeListPresenter, separate from the ones CopyTrade and
   * MasterRegisteredFragment receive.
   */
  private ConfirmCopyTradeFragment injectConfirmCopyTradeFragment(ConfirmCopyTradeFragment instance) {
    ConfirmCopyTradeFragment_MembersInjector.injectSetMPresenter$app_release(instance, new RegisterCopyTradeListPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New RegisterCopyTradeListPresenter per call.
   */
  private MasterRegisteredFragment injectMasterRegisteredFragment(MasterRegisteredFragment instance) {
    MasterRegisteredFragment_MembersInjector.injectSetMPresenter$app_release(instance, new RegisterCopyTradeListPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New ConfirmForCopyTradePresenter per call.
   */
  private ConfirmForCopyTrade injectConfirmForCopyTrade(ConfirmForCopyTrade instance) {
    ConfirmForCopyTrade_MembersInjector.injectSetMPresenter$app_release(instance, new ConfirmForCopyTradePresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * New InfoPsPresenter per call, distinct from InfoPsFragment's.
   */
  private InfoPsFragmentOrderFragment injectInfoPsFragmentOrderFragment(InfoPsFragmentOrderFragment instance) {
    InfoPsFragmentOrderFragment_MembersInjector.injectSetMPresenter$app_release(instance, new InfoPsPresenter<>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }
  
  /**
   * Reads the statement binding, so StatementNewActivity shares StatementActivity's presenter.
   */
  private StatementNewActivity injectStatementNewActivity(StatementNewActivity instance) {
    StatementNewActivity_MembersInjector.injectMPresenter(instance, provideStatementMvpPresenterProvider.get());
    return instance;
  }
  
  /**
   * Reads the order-list binding, so it shares OrderListActivity's presenter.
   */
  private TransactionHistoryActivity injectTransactionHistoryActivity(TransactionHistoryActivity instance) {
    TransactionHistoryActivity_MembersInjector.injectMPresenter(instance, provideOrderListMvpPresenterProvider.get());
    return instance;
  }
  
  /**
   * Reads the splash binding.
   */
  private SplashSmartEasyActivity injectSplashSmartEasyActivity(SplashSmartEasyActivity instance) {
    SplashSmartEasyActivity_MembersInjector.injectMPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }
  
  /**
   * Reads the login binding.
   */
  private LoginSmartEasyActivity injectLoginSmartEasyActivity(LoginSmartEasyActivity instance) {
    LoginSmartEasyActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required dependencies. One builder may build more than once; each build
   * yields a new component with its own DoubleCheck caches, while the module and application
   * component objects themselves are passed on as they are.
   */
  public static final class Builder {
    /**
     * Null until applicationComponent(...) is called; build() checks it second.
     */
    private ApplicationComponent applicationComponent;
    /**
     * Null until activityModule(...) is called; build() checks it first.
     */
    private ActivityModule activityModule;
    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the module first and the application component second. With neither set, the
     * exception names only the module: "vps.smarteasy.di.module.ActivityModule must be set".
     */
    public ActivityComponent build() {
      // A missing module fails here, before any provider is wired.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // With the module present but no application component, the message reads
      // "vps.smarteasy.di.component.ApplicationComponent must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The return type is ActivityComponent, so callers see only the interface's inject methods.
      return new DaggerActivityComponent(this);
    }

    /**
     * Calling this twice keeps the last module passed in.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // The one-argument checkNotNull throws NullPointerException at once on null, so a null never
      // reaches build() through this setter.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Calling this twice keeps the last component passed in.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null right away, with a NullPointerException rather than build()'s
      // IllegalStateException.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns the component method getDataManager() into a Provider. It keeps the component rather
   * than a DataManager, so a component that returns different objects on different calls passes
   * that through.
   */
  private static class vps_smarteasy_di_component_ApplicationComponent_getDataManager implements Provider<DataManager> {
    /**
     * Final and set once; this adapter never changes which component it asks.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Stores its argument without a null check; build() has already rejected a missing application
     * component.
     */
    vps_smarteasy_di_component_ApplicationComponent_getDataManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called by every raw presenter factory each time one builds a presenter; nothing is cached
     * here.
     */
    @Override
    public DataManager get() {
      // A null DataManager fails here with a NullPointerException carrying the message text, at
      // the moment a presenter is being built rather than when this adapter is created.
      return Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
