package vps.smarteasy.di.component;

import vps.smarteasy.HomeActivity;
import vps.smarteasy.ui.Account.AccFragment;
import vps.smarteasy.ui.ChangePassword.ChangePasswordActivity;
import vps.smarteasy.ui.ChangePin.ChangePinActivity;
import vps.smarteasy.ui.ChuyenKhoanNhanh.ChuyenKhoanNhanhFragment;
import vps.smarteasy.ui.ChuyenTienLienKet.ChuyenTienLienKetFragment;
import vps.smarteasy.ui.ChuyenTienliennganhang.ChuyenTienLienNganHang;
import vps.smarteasy.ui.Collaborate.SuggestCollaborate;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivity;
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
import vps.smarteasy.ui.changepassao.ChangePasswordActivityAo;
import vps.smarteasy.ui.community.CommunityFragment;
import vps.smarteasy.ui.community.groups.GroupsFragment;
import vps.smarteasy.ui.community.groups.TopAllPsAoWithTimeFragmentGroup;
import vps.smarteasy.ui.community.news.NewsFeedFragment;
import vps.smarteasy.ui.community.notifications.NotificationCommunity;
import vps.smarteasy.ui.community.personalPage.PersonalPageFragment;
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTrade;
import vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade.ConfirmOnOffCopyTrade;
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderActivity;
import vps.smarteasy.ui.copytrade.ConfirmRegisterCopyTrade.ConfirmCopyTradeFragment;
import vps.smarteasy.ui.copytrade.CopyTradeMenu;
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmActivity;
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmForCopy;
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVpsFragment;
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffAutoTrade;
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
import vps.smarteasy.ui.orderlist.OrderListActivity;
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
import vps.smarteasy.ui.smp_ver3.list_order.OrderListPendingFragment;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotification;
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragment;
import vps.smarteasy.ui.splash.SplashActivity;
import vps.smarteasy.ui.statement.StatementActivity;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_all_ps_with_time.TopAllPsAoWithTimeFragment;
import vps.smarteasy.ui.tradingview.TradingViewActivity;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarActivity;
import vps.smarteasy.ui.wlistactivity.WListActivity;
import vps.smarteasy.ui.xacthucthongtin.XacThucThongTinActivity;

public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Overloads run in the same order as the imports and interface; order has no effect on
   * behaviour, since every call resolves independently to exactly one method.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(TransferFragment transferFragment) {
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
   * The parameter name chartStock does not match its type. The call binds to DetailStockCode and
   * forwards to injectDetailStockCode, so callers must pass a DetailStockCode, whatever the name
   * suggests.
   */
  @Override
  public void inject(DetailStockCode chartStock) {
    injectDetailStockCode(chartStock);
  }

  /**
   * Same mismatch as above: the parameter is called indexFragment, but this overload takes a
   * DerivativeFragment and forwards to injectDerivativeFragment. Passing an IndexFragment still
   * resolves to the overload above, not this one.
   */
  @Override
  public void inject(DerivativeFragment indexFragment) {
    injectDerivativeFragment(indexFragment);
  }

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
    injectSaokeFragment(saokeFragment);
  }

  @Override
  public void inject(SaokeActivity saokeActivity) {
    injectSaokeActivity(saokeActivity);
  }

  @Override
  public void inject(BlankFragment blankFragment) {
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
    injectCommandFragmentRecycle(commandFragmentRecycle);
  }

  @Override
  public void inject(TransferTieuKhoan transferTieuKhoan) {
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
    injectChangePinActivity(changePinActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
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

  /**
   * ItemWatchListFragment and ItemWatchListFragment2 are separate types with separate overloads,
   * so each needs its own helper. Passing one does not run the other's injection unless one of
   * them extends the other.
   */
  @Override
  public void inject(ItemWatchListFragment itemWatchListFragment) {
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

  /**
   * IndexFragment2 and IndexFragment come from different packages and are unrelated as far as
   * these overloads go; each call goes only to its own helper.
   */
  @Override
  public void inject(IndexFragment2 indexFragment2) {
    injectIndexFragment2(indexFragment2);
  }

  @Override
  public void inject(HomeNew2Fragment homeNew2Fragment) {
    injectHomeNew2Fragment(homeNew2Fragment);
  }

  /**
   * The three IndexFragmentViewpager overloads (2, 3 and 4) are kept apart on purpose. Merging
   * them into one overload would need a shared supertype, and a caller would then get only that
   * supertype's injection.
   */
  @Override
  public void inject(IndexFragmentViewpager2 indexFragmentViewpager2) {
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

  /**
   * TopAllPsAoWithTimeFragment and TopAllPsAoWithTimeFragmentGroup each have their own overload.
   * If the Group class ever extends the other, a call made through the plain type would skip the
   * Group-specific injection.
   */
  @Override
  public void inject(TopAllPsAoWithTimeFragment topAllPsAoWithTimeFragment) {
    injectTopAllPsAoWithTimeFragment(topAllPsAoWithTimeFragment);
  }

  @Override
  public void inject(OtpRegisterCkAo otpRegisterCkAo) {
    injectOtpRegisterCkAo(otpRegisterCkAo);
  }

  @Override
  public void inject(SearchUser searchUser) {
    injectSearchUser(searchUser);
  }

  @Override
  public void inject(ChangePasswordActivityAo changePasswordActivityAo) {
    injectChangePasswordActivityAo(changePasswordActivityAo);
  }

  @Override
  public void inject(LockAiActivityAo lockAiActivityAo) {
    injectLockAiActivityAo(lockAiActivityAo);
  }

  @Override
  public void inject(XacThucThongTinActivity xacThucThongTinActivity) {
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

  /**
   * Counterpart of the TopAllPsAoWithTimeFragment overload; it binds only when the argument is
   * declared as TopAllPsAoWithTimeFragmentGroup.
   */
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
    injectResetPinActivity(resetPinActivity);
  }

  @Override
  public void inject(OrderListActivity orderListActivity) {
    injectOrderListActivity(orderListActivity);
  }

  @Override
  public void inject(TradingViewActivity tradingViewActivity) {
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
    injectSettingNotification(settingNotification);
  }

  /**
   * The copy-trade screens in this block each bind by exact declared type. Several names are close
   * (ConfirmForCopyTrade, ConfirmOnOffCopyTrade, ConfirmCopyTradeFragment), so pick the overload
   * by the class, not the name.
   */
  @Override
  public void inject(CopyTrade copyTrade) {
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

  /**
   * Last overload; a new entry goes after it together with its abstract method in
   * ActivityComponent, or the class no longer compiles as an implementation of that interface.
   */
  @Override
  public void inject(CopyTradeMenu copyTradeMenu) {
    injectCopyTradeMenu(copyTradeMenu);
  }
}
