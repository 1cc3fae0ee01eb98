/*
 * Dagger component that fills the @Inject-annotated fields and methods of each type listed here,
 * with one inject overload per concrete type. It is scoped @PerActivity and depends on
 * ApplicationComponent, so its graph holds what ActivityModule provides plus the Context,
 * Application and DataManager that ApplicationComponent exposes. A caller builds it with an
 * ApplicationComponent instance, then calls inject(this) on its target before reading any injected
 * member. A binding scoped @PerActivity is created once per component instance and shared by every
 * target injected through that instance.
 */
package vps.smarteasy.di.component;

import dagger.Component;

import vps.smarteasy.HomeActivity;
import vps.smarteasy.MainActivity;
import vps.smarteasy.di.PerActivity;
import vps.smarteasy.di.module.ActivityModule;
import vps.smarteasy.ui.Account.AccFragment;
import vps.smarteasy.ui.ChangePassword.ChangePasswordActivity;
import vps.smarteasy.ui.ChangePin.ChangePinActivity;
import vps.smarteasy.ui.ChuyenKhoanNhanh.ChuyenKhoanNhanhFragment;
import vps.smarteasy.ui.ChuyenTienLienKet.ChuyenTienLienKetFragment;
import vps.smarteasy.ui.ChuyenTienliennganhang.ChuyenTienLienNganHang;
import vps.smarteasy.ui.Collaborate.SuggestCollaborate;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivity;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyen;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborate;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderFragment;
import vps.smarteasy.ui.Deal.DealFragment;
import vps.smarteasy.ui.Deal.asssets.AssetFragment;
import vps.smarteasy.ui.Deal.command.CommandFragment;
import vps.smarteasy.ui.Deal.command.CommandFragmentRecycle;
import vps.smarteasy.ui.Deal.security.SecurityFragment;
import vps.smarteasy.ui.DetailIndexVn.DetailIndexActivity;
import vps.smarteasy.ui.DetailIndexVn.TopTangManh.TopFragment;
import vps.smarteasy.ui.DetailIndexVn.chartindex.ChartIndexFragment;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.ui.DetailStockCode.Finance.Finance;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailFragment;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTFragment;
import vps.smarteasy.ui.HomeNewVer2.HomeNew2Fragment;
import vps.smarteasy.ui.HomeNewVer2.IndexFragment2;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2Config;
import vps.smarteasy.ui.HomeNewVer2.fund.FundFragment;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager2;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager3;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager4;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenh;
import vps.smarteasy.ui.LockAi.LockAiActivity;
import vps.smarteasy.ui.LockAiActivityAo.LockAiActivityAo;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.Market.Derivative.DerivativeFragment;
import vps.smarteasy.ui.Market.Derivative.ViewDerivative;
import vps.smarteasy.ui.Market.Index.IndexFragment;
import vps.smarteasy.ui.Market.VN.VNFragment;
import vps.smarteasy.ui.News.Analysis.NewAnalysisFragment;
import vps.smarteasy.ui.News.NewAccount.NewAccFragment;
import vps.smarteasy.ui.News.NewEvent.NewEventFragment;
import vps.smarteasy.ui.News.NewFragments;
import vps.smarteasy.ui.News.NewIndex.NewIndexFragment;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity;
import vps.smarteasy.ui.TransferToVPBank.TransferToVPBankActivity;
import vps.smarteasy.ui.Transfers.ChuyenKhoanNoiBoFragment;
import vps.smarteasy.ui.Transfers.DepositVSDFragment;
import vps.smarteasy.ui.Transfers.DrawMarginFragment;
import vps.smarteasy.ui.Transfers.TransferFragment;
import vps.smarteasy.ui.Transfers.TransferTieuKhoan;
import vps.smarteasy.ui.WatchListUser.WatchListUserFragment;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment;
import vps.smarteasy.ui.WatchListUser.itemwatchlist.ItemWatchListFragment2;
import vps.smarteasy.ui.addOn.SaokeActivity;
import vps.smarteasy.ui.addOn.SaokeFragment;
import vps.smarteasy.ui.addOn.addOnFragment.AddOnMainFragments;
import vps.smarteasy.ui.addOn.statement.StatementNewActivity;
import vps.smarteasy.ui.changepassao.ChangePasswordActivityAo;
import vps.smarteasy.ui.community.CommunityFragment;
import vps.smarteasy.ui.community.groups.GroupsFragment;
import vps.smarteasy.ui.community.groups.TopAllPsAoWithTimeFragmentGroup;
import vps.smarteasy.ui.community.news.NewsFeedFragment;
import vps.smarteasy.ui.community.notifications.NotificationCommunity;
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment;
import vps.smarteasy.ui.community.topgroup.TopPsAoGroupFragment;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTrade;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees.InvestmentFeesActivity;
import vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade.ConfirmOnOffCopyTrade;
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderActivity;
import vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade.ConfirmCopyTradeFragment;
import vps.smarteasy.ui.copytrade.CopyTradeMenu;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmActivity;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmForCopy;
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVpsFragment;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffAutoTrade;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossActivity;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.CopyTrade;
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.MasterRegisteredFragment;
import vps.smarteasy.ui.copytrade.customer_companion.CustomerCompanionActivity;
import vps.smarteasy.ui.copytrade.oderlist.oderListAll.OderListAllActivity;
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacActivity;
import vps.smarteasy.ui.detailps.DetailPsActivity;
import vps.smarteasy.ui.detailpsao.DetailPsAo;
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentActivity;
import vps.smarteasy.ui.detailpsao.detail_price_ckao.HistoryTradeAo;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAo;
import vps.smarteasy.ui.groups.GroupsActivity;
import vps.smarteasy.ui.groups.NewsFeedGrop.NewsFeedGroupFragment;
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupActivity;
import vps.smarteasy.ui.groups.invitemembers.InviteMembersActivity;
import vps.smarteasy.ui.groups.members.MembersFragment;
import vps.smarteasy.ui.login.LoginActivity;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.ui.orderlist.OrderListActivity;
import vps.smarteasy.ui.orderlist.transactionhistory.TransactionHistoryActivity;
import vps.smarteasy.ui.photo_comments.PhotoCommentsActivity;
import vps.smarteasy.ui.register_service_package.BlankFragment;
import vps.smarteasy.ui.register_service_package.RegisterServicePackageActivity;
import vps.smarteasy.ui.register_service_package.addaccount.RegisterNewsCardFragment;
import vps.smarteasy.ui.register_service_package.extend.ExtendFragment;
import vps.smarteasy.ui.register_service_package.handeddown.HandedDownFragment;
import vps.smarteasy.ui.registerckao.RegisterPsAoActivity;
import vps.smarteasy.ui.registerckao.registerotpckao.OtpRegisterCkAo;
import vps.smarteasy.ui.resetpin.ResetPinActivity;
import vps.smarteasy.ui.searchUser.SearchUser;
import vps.smarteasy.ui.searchstock.SearchStockActity;
import vps.smarteasy.ui.share.YouShareActivity;
import vps.smarteasy.ui.smp_ver3.HomeNew3Fragment;
import vps.smarteasy.ui.smp_ver3.asset_ver3.AssetsFragmentVer3;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragment;
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentOrderFragment;
import vps.smarteasy.ui.smp_ver3.list_order.OrderListPendingFragment;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotification;
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragment;
import vps.smarteasy.ui.splash.SplashActivity;
import vps.smarteasy.ui.splash.SplashSmartEasyActivity;
import vps.smarteasy.ui.statement.StatementActivity;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeFragment;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_ps_ao_fragment.TopPsAoAllFragment;
import vps.smarteasy.ui.tradingview.TradingViewActivity;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarActivity;
import vps.smarteasy.ui.wlistactivity.WListActivity;
import vps.smarteasy.ui.xacthucthongtin.XacThucThongTinActivity;
import vps.smarteasy.utils.viewcustom.dialog_getotp.GetOTPDialog;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Dagger picks the overload by the argument's static type at compile time, so a HomeActivity
     * held in a variable of a supertype will not reach this method.
     */
    void inject(HomeActivity activity);
    void inject(MainActivity mainActivity);
    void inject(AccFragment accFragment);
    void inject(ChangePasswordActivity changePasswordActivity);
    void inject(ChangePinActivity changePinActivity);
    void inject(ChuyenKhoanNhanhFragment chuyenKhoanNhanhFragment);
    void inject(ChuyenTienLienKetFragment chuyenTienLienKetFragment);
    void inject(ChuyenTienLienNganHang chuyenTienLienNganHang);
    void inject(SuggestCollaborate suggestCollaborate);

    /**
     * Adding an injectable type means adding one overload here plus its import; calling inject
     * with a type that has no overload does not compile.
     */
    void inject(CollaborateReturnActivity collaborateReturnActivity);
    void inject(KyLaiHdUyQuyen kyLaiHdUyQuyen);

    void inject(ConfirmCollaborate confirmCollaborate);

    /**
     * Injection assigns members of an already constructed object and returns nothing; calling
     * inject twice on the same target assigns them again, with new instances from unscoped
     * bindings and the same ones from scoped bindings.
     */
    void inject(ConditionOrderFragment conditionOrderFragment);
    void inject(DealFragment dealFragment);
    void inject(AssetFragment assetFragment);
    void inject(CommandFragment commandFragment);
    void inject(CommandFragmentRecycle commandFragmentRecycle);
    void inject(SecurityFragment securityFragment);

    /**
     * Only ApplicationComponent's provision methods cross into this component; other bindings in
     * ApplicationModule stay out of reach unless a provision method exposes them there.
     */
    void inject(DetailIndexActivity detailIndexActivity);
    void inject(TopFragment topFragment);
    void inject(ChartIndexFragment chartIndexFragment);

    /**
     * Types from different packages may share a simple name, and the import decides which one this
     * overload takes, so a renamed or moved class needs its import updated here.
     */
    void inject(DetailStockCode detailStockCode);
    void inject(Finance finance);
    void inject(OverviewStockDetailFragment overviewStockDetailFragment);
    void inject(PTKTFragment ptktFragment);

    void inject(HomeNew2Fragment homeNew2Fragment);
    void inject(IndexFragment2 indexFragment2);
    void inject(HomeNew2Config homeNew2Config);
    void inject(FundFragment fundFragment);
    void inject(IndexFragmentViewpager2 indexFragmentViewpager2);
    void inject(IndexFragmentViewpager3 indexFragmentViewpager3);
    void inject(IndexFragmentViewpager4 indexFragmentViewpager4);

    /**
     * Dagger reads each of these as a members-injection method because it has one parameter and
     * returns void; the name inject carries no meaning of its own to Dagger.
     */
    void inject(LichsuTrangThaiLenh lichsuTrangThaiLenh);

    /**
     * These two types each need their own overload; an overload for a shared supertype would fill
     * only that supertype's members and skip the subtype's.
     */
    void inject(LockAiActivity lockAiActivity);
    void inject(LockAiActivityAo lockAiActivityAo);

    void inject(MainBottomNav mainBottomNav);

    void inject(DerivativeFragment derivativeFragment);
    void inject(ViewDerivative viewDerivative);
    void inject(IndexFragment indexFragment);
    void inject(VNFragment vnFragment);

    void inject(NewAnalysisFragment newAnalysisFragment);
    void inject(NewAccFragment newAccFragment);
    void inject(NewEventFragment newEventFragment);
    void inject(NewFragments newFragments);
    void inject(NewIndexFragment newIndexFragment);

    /**
     * Injected members exist only after this call returns; field initialisers and constructors in
     * a target run before it and see them unset.
     */
    void inject(NewIndexDetailActivity newIndexDetailActivity);
    void inject(TradeDetailActivity tradeDetailActivity);
    void inject(TransferToVPBankActivity transferToVPBankActivity);
    void inject(ChuyenKhoanNoiBoFragment chuyenKhoanNoiBoFragment);
    void inject(DepositVSDFragment depositVSDFragment);
    void inject(DrawMarginFragment drawMarginFragment);
    void inject(TransferFragment transferFragment);
    void inject(TransferTieuKhoan transferTieuKhoan);
    /**
     * Each overload here is independent, so injecting one target never touches the members of
     * another, even when both live on the same screen.
     */
    void inject(WatchListUserFragment watchListUserFragment);

    void inject(ItemWatchListFragment2 itemWatchListFragment2);
    void inject(ItemWatchListFragment itemWatchListFragment);
    void inject(SaokeActivity saokeActivity);
    void inject(SaokeFragment saokeFragment);

    void inject(AddOnMainFragments addOnMainFragments);
    void inject(StatementNewActivity statementNewActivity);


    void inject(ChangePasswordActivityAo changePasswordActivityAo);

    void inject(CommunityFragment communityFragment);
    void inject(GroupsFragment groupsFragment);
    void inject(TopAllPsAoWithTimeFragmentGroup topAllPsAoWithTimeFragmentGroup);
    void inject(NewsFeedFragment newsFeedFragment);
    void inject(NotificationCommunity notificationCommunity);
    void inject(PersonalPageFragment personalPage);
    void inject(TopPsAoGroupFragment topPsAoFragment);
    /**
     * Removing a type from the project requires deleting its overload and import here as well, or
     * this interface stops compiling.
     */
    void inject(ConfirmForCopyTrade confirmForCopyTrade);
    void inject(InvestmentFeesActivity investmentFeesActivity);
    void inject(ConfirmOnOffCopyTrade confirmOnOffCopyTrade);
    void inject(ConfirmOrderActivity confirmOrderActivity);

    /**
     * The order of these overloads has no effect; Dagger resolves them by parameter type only.
     */
    void inject(ConfirmCopyTradeFragment confirmCopyTradeFragment);
    void inject(CopyTradeMenu copyTradeMenu);
    void inject(CustomerConfirmActivity customerConfirmActivity);
    void inject(MasterConfirmForCopy masterConfirmForCopy);
    void inject(MasterRegisterWithVpsFragment masterRegisterWithVps);
    void inject(OnOffAutoTrade onOffAutoTrade);
    void inject(TakeProfitCutLossActivity takeProfitCutLossActivity);
    void inject(CopyTrade copyTrade);
    void inject(MasterRegisteredFragment masterRegisteredFragment);
    void inject(CustomerCompanionActivity customerCompanionActivity);
    void inject(OderListAllActivity oderListAllActivity);
    void inject(DeNghiHopTacActivity deNghiHopTacActivity);
    void inject(DetailPsActivity detailPsActivity);
    void inject(DetailPsAo detailPsAo);
    void inject(DetatilCommentActivity detatilCommentActivity);

    /**
     * Targets built inside another target still need their own inject call; injecting the outer
     * object does not reach nested objects it creates itself.
     */
    void inject(HistoryTradeAo historyTradeAo);
    void inject(ChartFragmentPsAo chartFragmentPsAo);
    void inject(GroupsActivity groupsActivity);
    void inject(NewsFeedGroupFragment newsFeedGroupFragment);
    void inject(DetailCommentGroupActivity detailCommentGroupActivity);
    void inject(InviteMembersActivity inviteMembersActivity);
    void inject(MembersFragment membersFragment);

    void inject(LoginActivity loginActivity);
    void inject(LoginSmartEasyActivity loginSmartEasyActivity);

    /**
     * Generic types must match exactly in Dagger, so a member typed with a different type argument
     * than its binding will not be filled.
     */
    void inject(OrderListActivity orderListActivity);
    void inject(TransactionHistoryActivity transactionHistoryActivity);

    void inject(PhotoCommentsActivity photoCommentsActivity);
    /**
     * Abstract types cannot take part here, because Dagger needs a concrete parameter type for a
     * members-injection method.
     */
    void inject(BlankFragment blankFragment);
    void inject(RegisterServicePackageActivity registerServicePackageActivity);
    void inject(RegisterNewsCardFragment registerNewsCardFragment);
    void inject(ExtendFragment extendFragment);
    void inject(HandedDownFragment handedDownFragment);
    /**
     * The component keeps its scoped objects for as long as it is referenced, so holding it past
     * its owner's life keeps those objects alive too.
     */
    void inject(RegisterPsAoActivity registerPsAoActivity);
    void inject(OtpRegisterCkAo otpRegisterCkAo);
    void inject(ResetPinActivity resetPinActivity);
    void inject(SearchUser searchUser);
    void inject(SearchStockActity searchStockActity);
    void inject(YouShareActivity youShareActivity);

    void inject(HomeNew3Fragment homeNew3Fragment);
    void inject(AssetsFragmentVer3 assetsFragmentVer3);
    void inject(InfoPsFragment infoPsFragment);
    void inject(InfoPsFragmentOrderFragment infoPsFragmentOrderFragment);
    void inject(OrderListPendingFragment orderListPendingFragment);
    void inject(SettingNotification settingNotification);
    void inject(OrderFragment orderFragment);

    /**
     * Targets that run before a component exists have to build one first; calling inject on a null
     * component reference throws NullPointerException.
     */
    void inject(SplashActivity splashActivity);
    void inject(SplashSmartEasyActivity splashSmartEasyActivity);
    void inject(StatementActivity statementActivity);
    void inject(TopPsAoAllActivity topPsAoAllActivity);
    void inject(TopAllPsAoWithTimeFragment topAllPsAoWithTimeFragment);
    void inject(TopPsAoAllFragment topPsAoAllFragment);
    void inject(TradingViewActivity tradingViewActivity);
    void inject(UpdateAvatarActivity updateAvatarActivity);
    void inject(WListActivity wListActivity);
    void inject(XacThucThongTinActivity xacThucThongTinActivity);

    void inject(GetOTPDialog getOTPDialog);
}
