/*
 * Declares the contract the app uses for its remote calls, with no state and no code of its own.
 * Each method returns an RxJava 2 Single, which hands a subscriber exactly one success value or
 * one error, so callers chain and schedule these calls with Rx operators. Most methods take one
 * request model and yield a matching response model. Others take plain strings such as a url,
 * token, symbol, date range or content type, and several return raw String bodies or
 * android.util.Pair values that bundle two results. Nothing here fixes call order, threading or
 * authentication; those rest with the implementing class and its callers.
 */
package vps.smarteasy.data.network.api;

import android.util.Pair;

import com.quavazo.myapplication.ResponseListOrderToday;
import com.altatia.smartone.service.entity.ResponseBaseResult;

import io.reactivex.Single;

import java.util.List;

import vps.smarteasy.data.network.model.AccListRequest;
import vps.smarteasy.data.network.model.AccListRespone;
import vps.smarteasy.data.network.model.AccountStatusRequest;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.BECOME_AN_EXPERT_Request;
import vps.smarteasy.data.network.model.BECOME_AN_EXPERT_Respone;
import vps.smarteasy.data.network.model.BankCodeListRequest;
import vps.smarteasy.data.network.model.BankCodeListRespone;
import vps.smarteasy.data.network.model.CARD_GetAllRespone;
import vps.smarteasy.data.network.model.CARD_GetAllResquest;
import vps.smarteasy.data.network.model.CARD_GetCardValueRequest;
import vps.smarteasy.data.network.model.CARD_GetCardValueRespone;
import vps.smarteasy.data.network.model.CARD_RegisterRequest;
import vps.smarteasy.data.network.model.CARD_RegisterRespone;
import vps.smarteasy.data.network.model.CARD_RenewRequest;
import vps.smarteasy.data.network.model.CARD_RenewRespone;
import vps.smarteasy.data.network.model.CARD_TransferRequest;
import vps.smarteasy.data.network.model.CARD_TransferRespone;
import vps.smarteasy.data.network.model.CHECK_EXPERT_Request;
import vps.smarteasy.data.network.model.CHECK_EXPERT_Respone;
import vps.smarteasy.data.network.model.CONFIRM_ALLOW_COPY_Request;
import vps.smarteasy.data.network.model.CONFIRM_ALLOW_COPY_Respone;
import vps.smarteasy.data.network.model.CPT_LIST_ACCOUNT_REG_Request;
import vps.smarteasy.data.network.model.CPT_LIST_ACCOUNT_REG_Respone;
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRequest;
import vps.smarteasy.data.network.model.CPT_LIST_TRADERRespone;
import vps.smarteasy.data.network.model.CacheChampionRequest;
import vps.smarteasy.data.network.model.CacheChampionRespone;
import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.CancelOrderAllRespone;
import vps.smarteasy.data.network.model.CancelOrderConditionRequest;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.CancelOrderRespone;
import vps.smarteasy.data.network.model.CashTransactionRequest;
import vps.smarteasy.data.network.model.CashTransactionResponse;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRespone;
import vps.smarteasy.data.network.model.ChangePassAoRequest;
import vps.smarteasy.data.network.model.ChangePassAoRespone;
import vps.smarteasy.data.network.model.ChangePinRequest;
import vps.smarteasy.data.network.model.ChangePinRespone;
import vps.smarteasy.data.network.model.CheckAccountRequest;
import vps.smarteasy.data.network.model.CheckAccountRespone;
import vps.smarteasy.data.network.model.CheckCashTransferOnlineRequest;
import vps.smarteasy.data.network.model.CheckCashTransferOnlineRespone;
import vps.smarteasy.data.network.model.CheckPhoneTKOnlineRequest;
import vps.smarteasy.data.network.model.CheckPhoneTKOnlineRespone;
import vps.smarteasy.data.network.model.CheckPinRequest;
import vps.smarteasy.data.network.model.CheckPinRespone;
import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.data.network.model.ColectAllPortfolioRequest;
import vps.smarteasy.data.network.model.ColectAllPortfolioRespone;
import vps.smarteasy.data.network.model.ColectCommentByUserRequest;
import vps.smarteasy.data.network.model.ColectCommentByUserResponse;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRequest;
import vps.smarteasy.data.network.model.ColectTopTraderPeriod1MTRespone;
import vps.smarteasy.data.network.model.CollectTypeNotiRespone;
import vps.smarteasy.data.network.model.CollectTypeNotiResquest;
import vps.smarteasy.data.network.model.ConditionOrderRequest;
import vps.smarteasy.data.network.model.ConditionOrderRespone;
import vps.smarteasy.data.network.model.DE_LoanBalanceGetAllRequest;
import vps.smarteasy.data.network.model.DE_LoanBalanceGetAllRespone;
import vps.smarteasy.data.network.model.DE_LoanGetAllExpireRequest;
import vps.smarteasy.data.network.model.DE_LoanGetAllExpireRespone;
import vps.smarteasy.data.network.model.DE_LoanGetAllRequest;
import vps.smarteasy.data.network.model.DE_LoanGetAllRespone;
import vps.smarteasy.data.network.model.DE_LoanGetListConfirmRequest;
import vps.smarteasy.data.network.model.DE_LoanGetListConfirmRespone;
import vps.smarteasy.data.network.model.DE_LoanPaymentRequest;
import vps.smarteasy.data.network.model.DE_LoanPaymentRespone;
import vps.smarteasy.data.network.model.DE_LoanUpdateConfirmRequest;
import vps.smarteasy.data.network.model.DE_LoanUpdateConfirmRespone;
import vps.smarteasy.data.network.model.DE_LoanUpdateRequest;
import vps.smarteasy.data.network.model.DE_LoanUpdateResponse;
import vps.smarteasy.data.network.model.DE_OpenAccountRequest;
import vps.smarteasy.data.network.model.DE_OpenAccountRespone;
import vps.smarteasy.data.network.model.De_get_contract_renew_request;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.data.network.model.DeleteBeneficiaryRequest;
import vps.smarteasy.data.network.model.DeleteBeneficiaryRespone;
import vps.smarteasy.data.network.model.DeleteRequest;
import vps.smarteasy.data.network.model.DeleteRespospone;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.Event;
import vps.smarteasy.data.network.model.FinalassetquarterRespone;
import vps.smarteasy.data.network.model.FinalquarteRespone;
import vps.smarteasy.data.network.model.GET_NOTIFICATION_Request;
import vps.smarteasy.data.network.model.GET_NOTIFICATION_Respone;
import vps.smarteasy.data.network.model.GetAccountInfoRequest;
import vps.smarteasy.data.network.model.GetAccountInfoRespone;
import vps.smarteasy.data.network.model.GetAllBankOnlineRequest;
import vps.smarteasy.data.network.model.GetAllBankOnlineRespone;
import vps.smarteasy.data.network.model.GetAllBranchBankRequest;
import vps.smarteasy.data.network.model.GetAllBranchBankRespone;
import vps.smarteasy.data.network.model.GetCADetailRequest;
import vps.smarteasy.data.network.model.GetCADetailRespone;
import vps.smarteasy.data.network.model.GetCashAccountInfoRequest;
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone;
import vps.smarteasy.data.network.model.GetFeeOnlineRequest;
import vps.smarteasy.data.network.model.GetFeeOnlineRespone;
import vps.smarteasy.data.network.model.GetNapasNameRequest;
import vps.smarteasy.data.network.model.GetNapasNameRespone;
import vps.smarteasy.data.network.model.GetOTPRequest;
import vps.smarteasy.data.network.model.GetOTPRespone;
import vps.smarteasy.data.network.model.GetPreviousTradingDate_Request;
import vps.smarteasy.data.network.model.GetPreviousTradingDate_Respone;
import vps.smarteasy.data.network.model.GetSecurityAccountRequest;
import vps.smarteasy.data.network.model.GetSecurityAccountResponse;
import vps.smarteasy.data.network.model.GetSingleBranchBankRequest;
import vps.smarteasy.data.network.model.GetSingleBranchBankRespone;
import vps.smarteasy.data.network.model.GetchartWorldRespone;
import vps.smarteasy.data.network.model.GetchartdataotherindexRespone;
import vps.smarteasy.data.network.model.HistDataFeed;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Request;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.IndayOrderRequest;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.IndexNotification;
import vps.smarteasy.data.network.model.InfoAccountRequest;
import vps.smarteasy.data.network.model.InfoAccountRespone;
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Request;
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Respone;
import vps.smarteasy.data.network.model.LIST_ON_OFF_COPY_Request;
import vps.smarteasy.data.network.model.LIST_ON_OFF_COPY_Respone;
import vps.smarteasy.data.network.model.LIST_PS_ORDER_CONFIRM_Request;
import vps.smarteasy.data.network.model.LIST_PS_ORDER_CONFIRM_Respone;
import vps.smarteasy.data.network.model.ListBeneficiaryAccountRequest;
import vps.smarteasy.data.network.model.ListBeneficiaryAccountResponse;
import vps.smarteasy.data.network.model.ListCashTransferInDayRequest;
import vps.smarteasy.data.network.model.ListCashTransferInDayRespone;
import vps.smarteasy.data.network.model.ListFuncWebtradeRequest;
import vps.smarteasy.data.network.model.ListFuncWebtradeRespone;
import vps.smarteasy.data.network.model.ListPriceFutureRequest;
import vps.smarteasy.data.network.model.ListPriceFutureRespone;
import vps.smarteasy.data.network.model.ListSPRRequest;
import vps.smarteasy.data.network.model.LoadAllIndexRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LoadLiveTickerRespone;
import vps.smarteasy.data.network.model.LoadMarketStatusDataFeedRespone;
import vps.smarteasy.data.network.model.LoadMarketStatusDataFeedResquest;
import vps.smarteasy.data.network.model.LoadMarketStatusRequest;
import vps.smarteasy.data.network.model.LoadMarketStatusRespone;
import vps.smarteasy.data.network.model.LoadTenPriceRespone;
import vps.smarteasy.data.network.model.LoginRequest;
import vps.smarteasy.data.network.model.LoginResponse;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.data.network.model.LongShortRespone;
import vps.smarteasy.data.network.model.MapUserLoginBackEndRequest;
import vps.smarteasy.data.network.model.MaxLoanRequest;
import vps.smarteasy.data.network.model.MaxLoanRespone;
import vps.smarteasy.data.network.model.MemberGroupResponse;
import vps.smarteasy.data.network.model.NewDetailRespone;
import vps.smarteasy.data.network.model.NewsFeedRequest;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.data.network.model.ON_COPY_COPY_Request;
import vps.smarteasy.data.network.model.ON_COPY_Respone;
import vps.smarteasy.data.network.model.OneStockCodeRespone;
import vps.smarteasy.data.network.model.OrderListRequest;
import vps.smarteasy.data.network.model.OrderListRespone;
import vps.smarteasy.data.network.model.PTKTRespone;
import vps.smarteasy.data.network.model.PortfolioStatus2Request;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.PortfolioStatusRequest;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.data.network.model.PostAcceptFriendRequest;
import vps.smarteasy.data.network.model.PostAcceptFriendRespone;
import vps.smarteasy.data.network.model.PostAvatarUserRequest;
import vps.smarteasy.data.network.model.PostAvatarUserRespone;
import vps.smarteasy.data.network.model.PostChildCommentTopicRequest;
import vps.smarteasy.data.network.model.PostChildCommentTopicRespone;
import vps.smarteasy.data.network.model.PostColectAccountNavHisRequest;
import vps.smarteasy.data.network.model.PostColectAccountNavHisRespone;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRequest;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.data.network.model.PostColectCommentByIdGroupRequest;
import vps.smarteasy.data.network.model.PostColectCommentByIdRequest;
import vps.smarteasy.data.network.model.PostColectCommentByIdResponse;
import vps.smarteasy.data.network.model.PostColectCommentByUserRequest;
import vps.smarteasy.data.network.model.PostColectCommentByUserRespone;
import vps.smarteasy.data.network.model.PostColectNotifyRequest;
import vps.smarteasy.data.network.model.PostColectNotifyRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodGroupRequest;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodGroupRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodRequest;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodRespone;
import vps.smarteasy.data.network.model.PostColectTradingHisRequest;
import vps.smarteasy.data.network.model.PostColectTradingHisRespone;
import vps.smarteasy.data.network.model.PostColectUserRequest;
import vps.smarteasy.data.network.model.PostColectUserRespone;
import vps.smarteasy.data.network.model.PostCollectCommentByGroupRequest;
import vps.smarteasy.data.network.model.PostCollectCommentByGroupRespone;
import vps.smarteasy.data.network.model.PostCollectGroupUserRequest;
import vps.smarteasy.data.network.model.PostCollectGroupUserRespone;
import vps.smarteasy.data.network.model.PostCollectMemberGroupRequest;
import vps.smarteasy.data.network.model.PostCommentUserRequestsss;
import vps.smarteasy.data.network.model.PostCommentUserResponsessss;
import vps.smarteasy.data.network.model.PostJoinGroupRequest;
import vps.smarteasy.data.network.model.PostJoinGroupRespont;
import vps.smarteasy.data.network.model.PostLeftGroupRequest;
import vps.smarteasy.data.network.model.PostLeftGroupRespone;
import vps.smarteasy.data.network.model.PostRemoveFriendRequest;
import vps.smarteasy.data.network.model.PostRemoveFriendRespone;
import vps.smarteasy.data.network.model.PostRequestAddFriendRequest;
import vps.smarteasy.data.network.model.PostRequestAddFriendRespone;
import vps.smarteasy.data.network.model.PostUpdateSocialPermitRequest;
import vps.smarteasy.data.network.model.PostUpdateSocialPermitResponse;
import vps.smarteasy.data.network.model.ProvinceCodeRequest;
import vps.smarteasy.data.network.model.ProvinceCodeRespone;
import vps.smarteasy.data.network.model.REGISTER_COPY_Request;
import vps.smarteasy.data.network.model.REGISTER_COPY_Respone;
import vps.smarteasy.data.network.model.RegAuthenPublicRequest;
import vps.smarteasy.data.network.model.RegAuthenPublicRespone;
import vps.smarteasy.data.network.model.RegMapNotificationSPRequest;
import vps.smarteasy.data.network.model.RegMapNotificationSPRespone;
import vps.smarteasy.data.network.model.ResendOTPRequest;
import vps.smarteasy.data.network.model.ResendOTPRespone;
import vps.smarteasy.data.network.model.ResetPinRequest;
import vps.smarteasy.data.network.model.ResetPinRespone;
import vps.smarteasy.data.network.model.RespondOderList;
import vps.smarteasy.data.network.model.ResponseAccountFeeShare;
import vps.smarteasy.data.network.model.ResponseFeeInVest;
import vps.smarteasy.data.network.model.ResponseStopLossTakeProfit;
import vps.smarteasy.data.network.model.SPResponse;
import vps.smarteasy.data.network.model.STATUS_COPY_Request;
import vps.smarteasy.data.network.model.STATUS_COPY_Respone;
import vps.smarteasy.data.network.model.ServiceNoticeRequest;
import vps.smarteasy.data.network.model.ServiceNoticeRespone;
import vps.smarteasy.data.network.model.SettingNotificationRespone;
import vps.smarteasy.data.network.model.SettingNotificationResquest;
import vps.smarteasy.data.network.model.SmartProConfigDatafeedRespone;
import vps.smarteasy.data.network.model.StcDateTimeRequest;
import vps.smarteasy.data.network.model.StcDateTimeRespone;
import vps.smarteasy.data.network.model.StocksCodeRespone;
import vps.smarteasy.data.network.model.TaiChinhObjectRespone;
import vps.smarteasy.data.network.model.TopNew;
import vps.smarteasy.data.network.model.UpdateCashDeDepositRequest;
import vps.smarteasy.data.network.model.UpdateCashDeDepositRespone;
import vps.smarteasy.data.network.model.UpdateCashDeWithdrawRequest;
import vps.smarteasy.data.network.model.UpdateCashDeWithdrawRespone;
import vps.smarteasy.data.network.model.UpdateCashTransferInRequest;
import vps.smarteasy.data.network.model.UpdateCashTransferInRespone;
import vps.smarteasy.data.network.model.UpdateCashTransferOUTRequest;
import vps.smarteasy.data.network.model.UpdateCashTransferOUTRespone;
import vps.smarteasy.data.network.model.UpdateCashTransferOnlineRequest;
import vps.smarteasy.data.network.model.UpdateCashTransferOnlineRespone;
import vps.smarteasy.data.network.model.UpdateNotifyStatusRequest;
import vps.smarteasy.data.network.model.UpdateNotifyStatusRespone;
import vps.smarteasy.data.network.model.UpdateRequest;
import vps.smarteasy.data.network.model.UpdateRespon;
import vps.smarteasy.data.network.model.Update_contract_renew_flag_request;
import vps.smarteasy.data.network.model.Update_contract_renew_flag_respone;
import vps.smarteasy.data.network.model.ViewStatusRequest;
import vps.smarteasy.data.network.model.ViewStatusResponse;
import vps.smarteasy.data.network.model.WebsChangePackRequest;
import vps.smarteasy.data.network.model.WebsChangePackRespone;
import vps.smarteasy.data.network.model.WebsListProductRequest;
import vps.smarteasy.data.network.model.WebsListProductRespone;
import vps.smarteasy.data.network.model.base.RequestBase;
import vps.smarteasy.data.network.model.checkaccount.CheckUserRequest;
import vps.smarteasy.data.network.model.checkaccount.CheckUserResponse;
import vps.smarteasy.data.network.model.postReportCommentRequest;
import vps.smarteasy.data.network.model.postReportCommentRespone;
import vps.smarteasy.ui.Market.Index.VnIndexRespone;
import vps.smarteasy.ui.openacc.UpdateUserInfoRequest;
import vps.smarteasy.ui.openacc.UpdateUserInfoRespone;
import vps.smarteasy.ui.registerckao.registerotpckao.RegisterCKaoRequest;
import vps.smarteasy.ui.registerckao.registerotpckao.RegisterCKaoRespone;

/**
 * Every member is abstract and returns io.reactivex.Single, so each implementing class must supply
 * all of them. Adding a method here breaks every implementation until it adds the method too, and
 * renaming one breaks every caller.
 */
public interface ApiHelper {

    /**
     * A failure reaches the subscriber through onError rather than as a null ServiceNoticeRespone,
     * because RxJava 2 does not allow null as the success value of a Single.
     */
    Single<ServiceNoticeRespone> getServiceNotice(ServiceNoticeRequest request);

    /**
     * Takes a LoadMarketStatusRequest and yields one response object. LoadMarketStatusDataFeed
     * further down uses a different request class, adds a contentType string and returns a list,
     * so the two are not interchangeable.
     */
    Single<LoadMarketStatusRespone> LoadMarketStatus(LoadMarketStatusRequest request);

    /**
     * The listing call here and the update call below take unrelated request classes, so any data
     * carried from one result into the other must be copied field by field by the caller.
     */
    Single<ListCashTransferInDayRespone> ListCashTransferInDay(ListCashTransferInDayRequest request);

    /**
     * Yields UpdateCashTransferInRespone. Whether the server accepted the change can only be read
     * from that response object or from the error path.
     */
    Single<UpdateCashTransferInRespone> doServerUpdateCashTransferIn(UpdateCashTransferInRequest request);

    /**
     * Same parameters as doServerTaiChinh below, but the body comes back already mapped to
     * TaiChinhObjectRespone. Both parameters are String, so swapping url and token compiles
     * without complaint.
     */
    Single<TaiChinhObjectRespone> doServerTaiChinhObject(String url, String token);

    /**
     * Raw-String twin of doServerTaiChinhObject. The caller receives the body as text and must
     * parse it; a parse failure then happens in caller code, not inside this Single.
     */
    Single<String> doServerTaiChinh(String url, String token);

    /**
     * The dates are plain Strings, so the type system enforces no format or ordering.
     * getChartIndex takes the same two arguments but returns a Pair of lists instead of one
     * object.
     */
    Single<GetchartdataotherindexRespone> getchartdataotherindex(String startDate, String endDate);

    /**
     * Overloaded with the next method. Java picks by argument count, so doSeverGetVNIndex() binds
     * here and doSeverGetVNIndex(someUrl) binds to the String variant.
     */
    Single<List<VnIndexRespone>> doSeverGetVNIndex();

    /**
     * Same result type as the no-argument overload, with the address supplied by the caller
     * instead of being fixed by the implementation.
     */
    Single<List<VnIndexRespone>> doSeverGetVNIndex(String url);

    /**
     * No parameters and a raw String result, so any structure in the body is left to the caller to
     * parse. Compare doSeverDerivativeDetailRespone, which yields a typed list.
     */
    Single<String> doSeverDerivativeRespone();

    /**
     * A result with nothing in it arrives as a list, which may be empty. Callers should check the
     * size rather than expect an error when there is no data.
     */
    Single<List<LoadDerivativeDetail>> doSeverDerivativeDetailRespone(String url);

    /**
     * No arguments, so whatever selects the data lies entirely in the implementation. The element
     * type is TopNew.
     */
    Single<List<TopNew>> doSeverGetTopNew();

    /**
     * Shape matches doSeverGetTopNew: no arguments and one List of Event as the success value.
     */
    Single<List<Event>> doSeverGetEvent();

    /**
     * Three String parameters in a row (url, symbol, resolution). The compiler cannot catch them
     * passed out of order, so callers must follow this order exactly. The result is raw text.
     */
    Single<String> doSeverChartHis(String url, String symbol, String resolution);

    /**
     * Shares the element type List<DetailStockCodeRespone> with doServerLoadDetailStockCode,
     * getTopStock and both halves of getTopHome, so the same handling code can consume any of
     * them.
     */
    Single<List<DetailStockCodeRespone>> getTopNuocNgoaiMuaBan(String url, String token);

    /**
     * One LoadLiveTickerRespone for the given url. doServerAllDataDetailSym returns this type
     * paired with a detail list when both are needed from one call.
     */
    Single<LoadLiveTickerRespone> doServerLoadLiveTicker(String url);

    /**
     * Takes its own ResendOTPRequest, separate from GetOTPRequest used by doServerGetOTP, so each
     * call's parameters are built independently.
     */
    Single<ResendOTPRespone> ResendOTP(ResendOTPRequest request);

    /**
     * Single request-to-response call with DE_OpenAccountRequest in and DE_OpenAccountRespone out.
     */
    Single<DE_OpenAccountRespone> DE_OpenAccount(DE_OpenAccountRequest request);

    /**
     * Typed lookup with GetAccountInfoRequest in and GetAccountInfoRespone out. InfoAccount two
     * lines down uses different classes, so the results are not interchangeable.
     */
    Single<GetAccountInfoRespone> GetAccountInfo(GetAccountInfoRequest request);

    /**
     * CheckAccountRequest in, CheckAccountRespone out. doServerCheckUser uses the separate
     * checkaccount package classes.
     */
    Single<CheckAccountRespone> CheckAccount(CheckAccountRequest request);

    /**
     * InfoAccountRequest in, InfoAccountRespone out, unrelated in type to GetAccountInfo.
     */
    Single<InfoAccountRespone> InfoAccount(InfoAccountRequest request);

    /**
     * Takes the same ListPriceFutureRequest as doServerListPriceFuture but yields the body as a
     * String, leaving parsing to the caller.
     */
    Single<String> doServerStringPriceFuture(ListPriceFutureRequest request);

    /**
     * Typed counterpart of doServerStringPriceFuture. One request object can feed either method,
     * depending on whether the caller wants a parsed ListPriceFutureRespone or raw text.
     */
    Single<ListPriceFutureRespone> doServerListPriceFuture(ListPriceFutureRequest request);

    /**
     * The parameter is the nested type LoginRequest.ServerLoginRequest, not LoginRequest itself,
     * so callers must build that inner class.
     */
    Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request);

    /**
     * Request and response classes come from the checkaccount subpackage rather than the main
     * model package.
     */
    Single<CheckUserResponse> doServerCheckUser(CheckUserRequest request);

    /**
     * Yields SPResponse for a ListSPRRequest; the request and response names do not share a stem,
     * so look them up by this signature.
     */
    Single<SPResponse> doServerListSPApiCall(ListSPRRequest request);

    /**
     * Only a token is passed and a list comes back. An empty list is a valid success, distinct
     * from an error.
     */
    Single<List<NotificationData>> doServerNotification(String token);

    /**
     * Same single-token shape as doServerNotification but with IndexNotification elements.
     */
    Single<List<IndexNotification>> doServerIndexNotification(String token);

    /**
     * No arguments; the element type LoadAllWordIndex is also what getworldindexoverview returns
     * for a given symbol.
     */
    Single<List<LoadAllWordIndex>> doServerLoadAllWordIndex();

    /**
     * No-argument list call with LoadAllIndexRespone elements.
     */
    Single<List<LoadAllIndexRespone>> doServerLoadAllIndex();

    /**
     * Despite the list-like name, the success value is one OneStockCodeRespone object rather than
     * a List.
     */
    Single<OneStockCodeRespone> doServerGetlistallstock(String url);

    /**
     * Takes a url and yields a list of DetailStockCodeRespone; see doServerAllDataDetailSym for
     * this list paired with a live ticker.
     */
    Single<List<DetailStockCodeRespone>> doServerLoadDetailStockCode(String url);

    /**
     * Bundles two results in one emission. Pair.first holds the List<DetailStockCodeRespone> and
     * Pair.second the LoadLiveTickerRespone, matching the type arguments in order, so a failure in
     * either part means the caller gets no Pair at all.
     */
    Single<Pair<List<DetailStockCodeRespone>, LoadLiveTickerRespone>> doServerAllDataDetailSym(String url);

    /**
     * Both halves of the Pair have the same type, so only position tells them apart. Callers must
     * read first and second in the order the implementation fills them, and swapping them compiles
     * silently.
     */
    Single<Pair<List<GetchartWorldRespone>, List<GetchartWorldRespone>>> getChartIndexWorld(String startDate, String endDate);

    /**
     * Success value is a plain List<String>, with no wrapper object to carry status. Failures come
     * only through onError.
     */
    Single<List<String>> getSymList();

    /**
     * Same request and response classes as LIST_VPS_SUGGEST below, so one request instance
     * type-checks for both calls.
     */
    Single<CPT_LIST_TRADERRespone> CPT_LIST_TRADER(CPT_LIST_TRADERRequest request);

    /**
     * Shares CPT_LIST_TRADERRequest and CPT_LIST_TRADERRespone with CPT_LIST_TRADER. Only the
     * method chosen, not the types, separates the two calls.
     */
    Single<CPT_LIST_TRADERRespone> LIST_VPS_SUGGEST(CPT_LIST_TRADERRequest request);

    /**
     * Typed call pairing CPT_LIST_ACCOUNT_REG_Request with its matching response class.
     */
    Single<CPT_LIST_ACCOUNT_REG_Respone> CPT_LIST_ACCOUNT_REG(CPT_LIST_ACCOUNT_REG_Request request);

    /**
     * REGISTER_COPY_Request in, REGISTER_COPY_Respone out. STATUS_COPY and CONFIRM_ALLOW_COPY
     * below each use their own classes.
     */
    Single<REGISTER_COPY_Respone> REGISTER_COPY(REGISTER_COPY_Request request);

    Single<STATUS_COPY_Respone> STATUS_COPY(STATUS_COPY_Request request);

    Single<CONFIRM_ALLOW_COPY_Respone> CONFIRM_ALLOW_COPY(CONFIRM_ALLOW_COPY_Request request);

    /**
     * GET_NOTIFICATION_Request in, GET_NOTIFICATION_Respone out; unrelated in type to the
     * token-only doServerNotification.
     */
    Single<GET_NOTIFICATION_Respone> GET_NOTIFICATION(GET_NOTIFICATION_Request request);

    /**
     * Here the url comes after the request object, unlike the (url, token) methods where it comes
     * first. UpdateCommentChild below has the identical signature, so the method name alone picks
     * the call.
     */
    Single<UpdateRespon> UpdateComment(UpdateRequest request, String url);

    /**
     * Same (request, url) order as UpdateComment, with DeleteRequest in and DeleteRespospone out.
     */
    Single<DeleteRespospone> DeleteComment(DeleteRequest request, String url);

    /**
     * Identical parameter and result types to UpdateComment, so a wrong choice between the two
     * compiles without warning.
     */
    Single<UpdateRespon> UpdateCommentChild(UpdateRequest request, String url);

    /**
     * Uses LIST_CONFIRM_COPY_Request, which LIST_ACCOUNT_FREE_SHARE also accepts.
     */
    Single<LIST_CONFIRM_COPY_Respone> LIST_CONFIRM_COPY(LIST_CONFIRM_COPY_Request request);

    /**
     * Reuses LIST_CONFIRM_COPY_Request as its input but yields ResponseAccountFeeShare, so the
     * same request object can drive either this call or LIST_CONFIRM_COPY.
     */
    Single<ResponseAccountFeeShare> LIST_ACCOUNT_FREE_SHARE(LIST_CONFIRM_COPY_Request request);

    Single<LIST_PS_ORDER_CONFIRM_Respone> LIST_PS_ORDER_CONFIRM(LIST_PS_ORDER_CONFIRM_Request request);

    /**
     * LIST_ON_OFF_COPY_Request in and LIST_ON_OFF_COPY_Respone out; the method name carries a CPT_
     * prefix the classes lack.
     */
    Single<LIST_ON_OFF_COPY_Respone> CPT_LIST_ON_OFF_COPY(LIST_ON_OFF_COPY_Request request);

    /**
     * The request class is ON_COPY_COPY_Request while the response is ON_COPY_Respone; use the
     * names exactly as declared.
     */
    Single<ON_COPY_Respone> ON_COPY(ON_COPY_COPY_Request request);

    Single<INFO_LATEST_ACC_ONOFF_COPY_Respone> INFO_LATEST_ACC_ONOFF_COPY(INFO_LATEST_ACC_ONOFF_COPY_Request request);

    /**
     * The request object comes first and the token string second.
     */
    Single<PostAvatarUserRespone> postAvatarUser(PostAvatarUserRequest request, String token);

    Single<GetCADetailRespone> GetCADetail(GetCADetailRequest request);

    /**
     * Takes no arguments at all, so nothing from the caller shapes the call.
     */
    Single<CheckVersionRespone> checkversion();

    /**
     * The request class is spelled CARD_GetAllResquest, and callers must import it under that
     * exact name.
     */
    Single<CARD_GetAllRespone> CARD_GetAll(CARD_GetAllResquest request);

    Single<CARD_GetCardValueRespone> CARD_GetCardValue(CARD_GetCardValueRequest request);

    Single<CARD_RegisterRespone> CARD_Register(CARD_RegisterRequest request);

    Single<CARD_RenewRespone> CARD_Renew(CARD_RenewRequest request);

    Single<CARD_TransferRespone> CARD_Transfer(CARD_TransferRequest request);

    /**
     * Takes a ViewStatusRequest plus a url and yields ViewStatusResponse. It is not the same as
     * postColectAccountTradingViewStatus, which uses different classes and a contentType string.
     */
    Single<ViewStatusResponse> PostColectAccountTradingViewStatusProfile(ViewStatusRequest request, String url);

    /**
     * PortfolioStatusRequest in, PortfolioStatusResponse out. PortfolioStatus2 near the end uses
     * separate version-2 classes.
     */
    Single<PortfolioStatusResponse> doServerPortfolioStatus(PortfolioStatusRequest request);

    Single<GetSecurityAccountResponse> doServerGetSecurityAccount(GetSecurityAccountRequest request);

    Single<GetCashAccountInfoRespone> doServerGetCashAccountInfo(GetCashAccountInfoRequest request);

    Single<GetOTPRespone> doServerGetOTP(GetOTPRequest request);

    /**
     * Same (url, token) parameter order as doServerTaiChinh, but yields a typed list of
     * PTKTRespone.
     */
    Single<List<PTKTRespone>> doServerPTKT(String url, String token);

    Single<AccountStatusResponse> doServerAccStatus(AccountStatusRequest request);

    Single<BankCodeListRespone> doServerBankCodeList(BankCodeListRequest request);

    Single<ProvinceCodeRespone> doServerPROVINCE_CODEList(ProvinceCodeRequest request);

    Single<ListBeneficiaryAccountResponse> doServerListBeneficiaryAccount(ListBeneficiaryAccountRequest request);

    Single<GetAllBankOnlineRespone> GetAllBankOnline(GetAllBankOnlineRequest request);

    /**
     * No-argument call yielding a List<StocksCodeRespone>, a different element type from the
     * DetailStockCodeRespone lists above.
     */
    Single<List<StocksCodeRespone>> getAllStockCode();

    Single<GetAllBranchBankRespone> GetAllBranchBank(GetAllBranchBankRequest request);

    /**
     * GetNapasNameRequest in, GetNapasNameRespone out; a single typed lookup.
     */
    Single<GetNapasNameRespone> GetNapasName(GetNapasNameRequest request);

    Single<GetSingleBranchBankRespone> GetSingleBranchBank(GetSingleBranchBankRequest request);

    Single<CheckCashTransferOnlineRespone> CheckCashTransferOnline(CheckCashTransferOnlineRequest request);

    Single<GetFeeOnlineRespone> GetFeeOnline(GetFeeOnlineRequest request);

    Single<UpdateCashTransferOUTRespone> doServerUpdateCashTransferOUT(UpdateCashTransferOUTRequest request);

    Single<CheckPhoneTKOnlineRespone> CheckPhoneTKOnline(CheckPhoneTKOnlineRequest request);

    Single<UpdateCashTransferOnlineRespone> UpdateCashTransferOnline(UpdateCashTransferOnlineRequest request);

    /**
     * IndayOrderRequest in, IndayOrderRespone out. getOrderList just below uses unrelated
     * order-list classes.
     */
    Single<IndayOrderRespone> doServerIndayOrder(IndayOrderRequest request);

    Single<OrderListRespone> getOrderList(OrderListRequest request);

    Single<LongShortRespone> doServerOrderLongShort(LongShortRequest request);

    Single<ConditionOrderRespone> doServerOrderConditionOrder(ConditionOrderRequest request);

    /**
     * Shares the result type CancelOrderRespone with doServerCancelOrder, so both cancel paths can
     * be handled by the same response code.
     */
    Single<CancelOrderRespone> doServerCancelOrderConditionOrder(CancelOrderConditionRequest request);

    /**
     * Same result type as the condition-order cancel above but a different request class. Passing
     * the wrong request is caught at compile time.
     */
    Single<CancelOrderRespone> doServerCancelOrder(CancelOrderRequest request);

    Single<DeleteBeneficiaryRespone> DeleteBeneficiary(DeleteBeneficiaryRequest request);

    Single<AccListRespone> doServerLoadAccList(AccListRequest request);

    /**
     * Returns List<DetailStockCodeRespone> for a url, the same shape as
     * doServerLoadDetailStockCode.
     */
    Single<List<DetailStockCodeRespone>> getTopStock(String url);

    Single<UpdateCashDeDepositRespone> doServerUpdateCashDeDeposit(UpdateCashDeDepositRequest request);

    Single<UpdateCashDeWithdrawRespone> doServerUpdateCashDeWithdraw(UpdateCashDeWithdrawRequest request);

    Single<CashTransactionResponse> doServerCashTransaction(CashTransactionRequest request);

    /**
     * The id is a String, so numeric ids must be converted by the caller before the call.
     */
    Single<NewDetailRespone> getNewDetail(String id);

    /**
     * Yields the body as a raw String, so any success flag inside it must be parsed by the caller.
     */
    Single<String> mapUserLoginBackEnd(MapUserLoginBackEndRequest request, String token);

    /**
     * Its result type PostCollectCommentByGroupRespone is also returned by
     * postCollectCommentByGroup, although the request classes differ.
     */
    Single<PostCollectCommentByGroupRespone> postColectNewFeedInfo(NewsFeedRequest request, String contentType);

    Single<PostCollectGroupUserRespone> postCollectGroupUser(PostCollectGroupUserRequest request, String token);

    /**
     * Returns a List, not one object, and takes a contentType string in addition to its request.
     */
    Single<List<LoadMarketStatusDataFeedRespone>> LoadMarketStatusDataFeed(LoadMarketStatusDataFeedResquest request, String contentType);

    /**
     * No arguments; the success value is a bare List<String>.
     */
    Single<List<String>> listvn30();

    /**
     * The second argument is a contentType string, unlike
     * PostColectAccountTradingViewStatusProfile, whose second argument is a url.
     */
    Single<PostColectAccountTradingViewStatusRespone> postColectAccountTradingViewStatus(PostColectAccountTradingViewStatusRequest request, String contentType);

    Single<PostColectTradingHisRespone> postColectTradingHisByAcc(PostColectTradingHisRequest request, String contentType);

    Single<RegAuthenPublicRespone> regAuthenPublic(RegAuthenPublicRequest request, String contentType);

    Single<RegMapNotificationSPRespone> regMapNotificationSP(RegMapNotificationSPRequest request);

    /**
     * Uses SettingNotificationResquest (spelled that way) and yields SettingNotificationRespone.
     */
    Single<SettingNotificationRespone> postUpdateSettingsNoti(SettingNotificationResquest request);

    /**
     * Shares CollectTypeNotiResquest with postCollectSettingsNoti, but this variant yields typed
     * CollectTypeNotiRespone elements.
     */
    Single<List<CollectTypeNotiRespone>> postCollectTypeNoti(CollectTypeNotiResquest request);

    Single<SmartProConfigDatafeedRespone> smartProConfigDatafeed();

    /**
     * Same request class as postCollectTypeNoti, but the success value is a plain List<String>.
     */
    Single<List<String>> postCollectSettingsNoti(CollectTypeNotiResquest request);

    Single<MaxLoanRespone> doServerMaxLoan(MaxLoanRequest request);

    /**
     * Pair whose halves share the type LoadTenPriceRespone, so only position distinguishes first
     * from second.
     */
    Single<Pair<LoadTenPriceRespone, LoadTenPriceRespone>> load10PriceDataFeed(String url);
    /**
     * Takes a token and returns a Pair of two List<DetailStockCodeRespone>. The halves are
     * distinguishable only by position.
     */
    Single<Pair<List<DetailStockCodeRespone>,List<DetailStockCodeRespone>>> getTopHome(String token);

    Single<PostColectTopTraderPeriodRespone> postColectTopTraderPeriod(PostColectTopTraderPeriodRequest request, String contentType);

    /**
     * One symbol String in, FinalquarteRespone out; getfinalAll returns this together with the
     * asset variant.
     */
    Single<FinalquarteRespone> getfinalquarter(String symbol);

    Single<FinalassetquarterRespone> getfinalassetquarter(String symbol);

    /**
     * Pair.first is FinalquarteRespone and Pair.second is FinalassetquarterRespone, the result
     * types of the two separate calls above, delivered in one emission.
     */
    Single<Pair<FinalquarteRespone, FinalassetquarterRespone>> getfinalAll(String symbol);

    /**
     * Same element type as doServerLoadAllWordIndex, but narrowed by a symbol argument.
     */
    Single<List<LoadAllWordIndex>> getworldindexoverview(String symbol);

    Single<PostColectNotifyRespone> postColectNotify(PostColectNotifyRequest request, String contentType);

    /**
     * No arguments and a raw String result that the caller must parse.
     */
    Single<String> getlistmainotherindex();

    /**
     * postColectUserLike below has the identical signature, so callers pick between them only by
     * method name.
     */
    Single<PostColectUserRespone> postColectUser(PostColectUserRequest request, String contentType);

    Single<PostColectUserRespone> postColectUserLike(PostColectUserRequest request, String contentType);

    Single<PostColectCommentByUserRespone> postColectCommentByUser(PostColectCommentByUserRequest request, String contentType);

    /**
     * Pair form of getchartdataotherindex. Both halves are List<GetchartdataotherindexRespone> for
     * the same startDate and endDate, told apart only by position.
     */
    Single<Pair<List<GetchartdataotherindexRespone>, List<GetchartdataotherindexRespone>>> getChartIndex(String startDate, String endDate);

    Single<PostColectTopTraderPeriodGroupRespone> postColectTopTraderPeriodGroup(PostColectTopTraderPeriodGroupRequest request, String contentType);

    /**
     * Reuses PostColectTopTraderPeriodRequest and PostColectTopTraderPeriodRespone from
     * postColectTopTraderPeriod, so the same request object type-checks for both.
     */
    Single<PostColectTopTraderPeriodRespone> postColectTopHopDongPeriod(PostColectTopTraderPeriodRequest request, String contentType);

    Single<WebsListProductRespone> WebsListProduct(WebsListProductRequest request);

    Single<WebsChangePackRespone> WebsChangePack(WebsChangePackRequest request);

    Single<postReportCommentRespone> postReportComment(postReportCommentRequest request, String contentType);

    /**
     * Shares the result type PostColectCommentByIdResponse with getCommentChild, though each takes
     * its own request class.
     */
    Single<PostColectCommentByIdResponse> postColectCommentByIdGroup(PostColectCommentByIdGroupRequest request, String contentType);

    Single<CacheChampionRespone> getCacheChampion(CacheChampionRequest request);

    Single<ColectCommentByUserResponse> CommentByUser(ColectCommentByUserRequest request, String contentType);

    /**
     * Three Strings in the order symbol, from, to. The compiler cannot catch a swapped from and
     * to, so callers must keep this order.
     */
    Single<HistDataFeed> getHistDataFeedOneMinus(String symbol, String from,String to);

    Single<PostChildCommentTopicRespone> postCommentChild(PostChildCommentTopicRequest request, String contentType);

    /**
     * Named get but takes a request object and contentType like the post methods; it yields
     * PostColectCommentByIdResponse.
     */
    Single<PostColectCommentByIdResponse> getCommentChild(PostColectCommentByIdRequest request, String contentType);

    Single<PostJoinGroupRespont> postJoinGroup(PostJoinGroupRequest request, String contentType);

    Single<PostLeftGroupRespone> postLeftGroup(PostLeftGroupRequest request, String contentType);

    Single<PostAcceptFriendRespone> postAcceptFriend(PostAcceptFriendRequest request, String contentType);

    Single<PostRequestAddFriendRespone> postRequestAddFriend(PostRequestAddFriendRequest request, String contentType);

    Single<PostRemoveFriendRespone> postRemoveFriend(PostRemoveFriendRequest request, String contentType);

    /**
     * Takes PostCollectMemberGroupRequest and yields MemberGroupResponse.
     */
    Single<MemberGroupResponse> GetMemberByIdGroup(PostCollectMemberGroupRequest request, String contentType);


    /**
     * Same signature as postCommentChild, so the two differ only by method name.
     */
    Single<PostChildCommentTopicRespone> postCommentChildGroup(PostChildCommentTopicRequest request, String contentType);


    /**
     * Same signature as postCommentGroup below; the request and response classes carry repeated
     * trailing letters that must be typed exactly.
     */
    Single<PostCommentUserResponsessss> postCommentUser(PostCommentUserRequestsss requestsss, String contentType);

    Single<PostCommentUserResponsessss> postCommentGroup(PostCommentUserRequestsss requestsss, String contentType);

    /**
     * Same result type as postColectNewFeedInfo.
     */
    Single<PostCollectCommentByGroupRespone> postCollectCommentByGroup(PostCollectCommentByGroupRequest request, String contentType);


    Single<PostUpdateSocialPermitResponse> postUpdateSocialPermit(PostUpdateSocialPermitRequest request, String contentType);

    /**
     * The parameter is named notifyRequest, but it is the UpdateNotifyStatusRequest type that
     * matters to callers.
     */
    Single<UpdateNotifyStatusRespone> postUpdateNotifyStatus(UpdateNotifyStatusRequest notifyRequest, String contentType);

    Single<PostColectAccountNavHisRespone> postColectAccountNavHis(PostColectAccountNavHisRequest request, String contentType);


    /**
     * Version-2 portfolio call with its own classes, unrelated in type to doServerPortfolioStatus.
     */
    Single<PortfolioStatus2Respone> PortfolioStatus2(PortfolioStatus2Request request);

    /**
     * Takes no contentType, unlike postColectTopTraderPeriod and postColectTopTraderPeriodGroup.
     */
    Single<ColectTopTraderPeriod1MTRespone> postColectTopTraderPeriod1MT(ColectTopTraderPeriod1MTRequest request);

    /**
     * Accepts the base class RequestBase, so any subclass compiles here. Nothing in the signature
     * checks that the caller built the right kind of request.
     */
    Single<ResponseStopLossTakeProfit> CutLoss(RequestBase requestBase);

    Single<ResponseFeeInVest> FeeInvest(RequestBase requestBase);

    /**
     * Returns ResponseBaseResult from an outside package; UpDateCutLoss shares this result type
     * and the RequestBase parameter.
     */
    Single<ResponseBaseResult> FeeInvestUpdate(RequestBase requestBase);

    /**
     * One of several RequestBase methods. Each differs from the others only by result type, so the
     * method name decides the call.
     */
    Single<RespondOderList> OderList(RequestBase requestBase);

    /**
     * Its result type ResponseListOrderToday lives in a different package from the other response
     * models.
     */
    Single<ResponseListOrderToday> OderListToday(RequestBase requestBase);

    /**
     * Same signature as FeeInvestUpdate, with RequestBase in and ResponseBaseResult out, so
     * swapping the two compiles silently.
     */
    Single<ResponseBaseResult> UpDateCutLoss(RequestBase requestBase);

    Single<ChangePassAoRespone> ChangePassAo(ChangePassAoRequest request);

    Single<CheckPinRespone> checkPin(CheckPinRequest request);

    Single<ChangePinRespone> changePin(ChangePinRequest request);

    Single<ResetPinRespone> resetPin(ResetPinRequest request);

    /**
     * The request and response classes come from a UI package, not the network model package.
     */
    Single<RegisterCKaoRespone> registerChungKhoan(RegisterCKaoRequest request);

    Single<StcDateTimeRespone> stcDateTime(StcDateTimeRequest request);

    Single<ListFuncWebtradeRespone> ListFuncWebtrade(ListFuncWebtradeRequest request);

    /**
     * UpdateUserInfoRequest and UpdateUserInfoRespone are imported from the openacc UI package.
     */
    Single<UpdateUserInfoRespone> UpdateUserInfo(UpdateUserInfoRequest request);

    /**
     * Takes a contentType string alongside the request, like the social post methods.
     */
    Single<ColectAllPortfolioRespone> colectAllPortfolio(ColectAllPortfolioRequest request, String contentType);

    Single<CancelOrderAllRespone> cancelAllOrder(CancelOrderAllRequest request);

    Single<ChangeOrderRespone> changeOrder(ChangeOrderRequest request);

    /**
     * DE_LoanUpdateRequest in and DE_LoanUpdateResponse out; the response is spelled Response
     * here, unlike the other DE_Loan classes.
     */
    Single<DE_LoanUpdateResponse> doDE_LoanUpdate(DE_LoanUpdateRequest request);

    Single<GetPreviousTradingDate_Respone> GetPreviousTradingDate(GetPreviousTradingDate_Request request);

    /**
     * The DE_Loan methods from here to DE_LoanUpdateConfirm each use their own request and
     * response pair. No shared types tie their results together, so any ordering among them is up
     * to callers.
     */
    Single<DE_LoanGetAllRespone> doServerDE_LoanGetAll(DE_LoanGetAllRequest request);

    Single<DE_LoanGetAllExpireRespone> DE_LoanGetAllExpire(DE_LoanGetAllExpireRequest request);

    Single<DE_LoanPaymentRespone> DE_LoanPayment(DE_LoanPaymentRequest request);

    Single<DE_LoanBalanceGetAllRespone> DE_LoanBalanceGetAll(DE_LoanBalanceGetAllRequest request);

    Single<DE_LoanGetListConfirmRespone> DE_LoanGetListConfirm(DE_LoanGetListConfirmRequest request);

    Single<DE_LoanUpdateConfirmRespone> DE_LoanUpdateConfirm(DE_LoanUpdateConfirmRequest request);

    /**
     * Lower-case method and class names must be used exactly as declared.
     */
    Single<De_get_contract_renew_respone> de_get_contract_renew(De_get_contract_renew_request request);

    Single<Update_contract_renew_flag_respone> update_contract_renew_flag(Update_contract_renew_flag_request request);

    /**
     * Shares CHECK_EXPERT_Respone with CheckExpert below, but takes a typed CHECK_EXPERT_Request
     * instead of a generic RequestBase.
     */
    Single<CHECK_EXPERT_Respone> CHECK_EXPERT(CHECK_EXPERT_Request request);

    /**
     * Same result type as CHECK_EXPERT. This overload accepts any RequestBase subclass, so the
     * compiler cannot tell whether a suitable request was built.
     */
    Single<CHECK_EXPERT_Respone> CheckExpert(RequestBase requestBase);

    /**
     * BECOME_AN_EXPERT_Request in, BECOME_AN_EXPERT_Respone out; the last method in the contract.
     */
    Single<BECOME_AN_EXPERT_Respone> BECOME_AN_EXPERT(BECOME_AN_EXPERT_Request request);

}
