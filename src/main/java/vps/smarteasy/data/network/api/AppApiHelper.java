/*
 * Implements the app's network calls as RxJava Single values built with Rx2AndroidNetworking, one
 * method per remote operation. Most methods serialize a request model with Gson, re-parse that
 * text into an org.json JSONObject, and POST it to a base URL read from the private preferences
 * store plus a fixed path. Others issue GETs, send form parameters or a raw string, use a literal
 * host, or take the base URL as an argument. Replies are parsed into a model, a list of models, or
 * handed back as raw text, and a few methods zip two requests into an android.util.Pair. The
 * preferences store is the only shared state; this class only reads it, and it does so each time a
 * method builds a request.
 */
package vps.smarteasy.data.network.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import com.quavazo.myapplication.ResponseListOrderToday;
import com.google.gson.Gson;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import com.altatia.smartone.service.entity.ResponseBaseResult;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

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
import vps.smarteasy.di.ApplicationContext;
import vps.smarteasy.ui.Market.Index.VnIndexRespone;
import vps.smarteasy.ui.openacc.UpdateUserInfoRequest;
import vps.smarteasy.ui.openacc.UpdateUserInfoRespone;
import vps.smarteasy.ui.registerckao.registerotpckao.RegisterCKaoRequest;
import vps.smarteasy.ui.registerckao.registerotpckao.RegisterCKaoRespone;

/**
 * Keeps no data between calls besides the preferences handle. Each method builds a fresh request
 * from its arguments and the stored base URLs, so the methods can be called in any order and
 * independently of each other.
 */
public class AppApiHelper implements ApiHelper {
    private ApiHeader mApiHeader;
    /**
     * Source of the stored base URLs, read under keys such as URL_MEMBER_URL, URL_WEB_TRADE,
     * URL_PUBLIC_API, URL_NOTI_SMP, URL_PHAISINH_AO and URL_DATA_FEED_8080. The values are read
     * when a method runs, so a value changed in the store applies to the next call but not to a
     * Single that was already built.
     */
    private final SharedPreferences mPrefs;

    /**
     * Created by the dependency injector with the application-qualified context. Because the store
     * is opened by name, this class sees the same values that any other code in the process writes
     * under that name.
     */
    @Inject
    public AppApiHelper(@ApplicationContext Context context) {
        // MODE_PRIVATE keeps the file to this app. Until values are written, every read here
        // returns the supplied empty default.
        mPrefs = context.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
    }

    /**
     * Sends the login request as form body parameters built from the request object's fields, not
     * as JSON, to the member server's login handler. The reply is parsed into LoginResponse, and
     * the Single fails if the call or the parse fails.
     */
    @Override
    public Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request) {
        // The stored member base must end with a slash, because the handler path is joined by
        // plain concatenation. If the key is unset, only the relative path remains.
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/MBCheckLogin.aspx")
                .addBodyParameter(request)
                .build()
                .getObjectSingle(LoginResponse.class);
    }

    /**
     * Posts the serialized request to the web-trade proxy endpoint with an explicit JSON content
     * type and maps the reply to SPResponse. The same proxy path serves changePin, resetPin, the
     * CARD_ methods and doServerCheckUser, which differ only in body and response class.
     */
    @Override
    public Single<SPResponse> doServerListSPApiCall(ListSPRRequest request) {

        // Starts as null, so if the parse below fails, null is what gets passed to the request
        // builder as the body.
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        // Gson writes the request's fields as JSON text. By default it leaves out null fields and
        // escapes characters such as < and = as unicode sequences, which the org.json parser below
        // turns back into the plain characters.
        String jsonStr = gson.toJson(request);
        try {
            // The text is re-parsed because addJSONObjectBody takes an org.json object, not a Gson
            // tree. Example: a null request serializes to the text null, which is not a JSON
            // object, so this throws and the body stays null.
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            // The failure is only printed. No error reaches the returned Single from this step,
            // and execution goes on to build the request.
            e.printStackTrace();
        }

        // URL_WEB_TRADE is a different base from URL_MEMBER_URL. The proxy path is appended to it
        // directly, so it also needs a trailing slash.
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(SPResponse.class);

    }

    /**
     * Uses the same serialize-then-parse body as the proxy call, but posts to the member server's
     * shared core handler without setting a content type. Many methods below post to this same
     * path and differ only in request body and in the class the reply is parsed into.
     */
    @Override
    public Single<AccListRespone> doServerLoadAccList(AccListRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // URL_MEMBER_URL is read every time this method runs, so a base switched in preferences
        // takes effect on the next call.
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(AccListRespone.class);
    }

    /**
     * Core-handler call whose reply is parsed into LongShortRespone. If serialization fails, a
     * request is still built, with a null body.
     */
    @Override
    public Single<LongShortRespone> doServerOrderLongShort(LongShortRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(LongShortRespone.class);
    }

    /**
     * Core-handler call whose reply is parsed into AccountStatusResponse. The Single signals an
     * error, instead of emitting, when the HTTP call fails or the body does not fit that class.
     */
    @Override
    public Single<AccountStatusResponse> doServerAccStatus(AccountStatusRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(AccountStatusResponse.class);
    }

    /**
     * Posts a GetSecurityAccountRequest to the core handler. The request object is read only
     * during serialization here, so changing it after this method returns does not alter the body
     * that was already converted.
     */
    @Override
    public Single<GetSecurityAccountResponse> doServerGetSecurityAccount(GetSecurityAccountRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetSecurityAccountResponse.class);
    }

    /**
     * Core-handler call parsed into ListBeneficiaryAccountResponse. DeleteBeneficiary further down
     * uses the same path and body conversion.
     */
    @Override
    public Single<ListBeneficiaryAccountResponse> doServerListBeneficiaryAccount(ListBeneficiaryAccountRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ListBeneficiaryAccountResponse.class);
    }

    /**
     * Core-handler call parsed into GetCashAccountInfoRespone. The JSON keys come from Gson's
     * naming of the request class's fields, so renaming a request field changes what the server
     * receives unless the field carries a serialized-name annotation.
     */
    @Override
    public Single<GetCashAccountInfoRespone> doServerGetCashAccountInfo(GetCashAccountInfoRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetCashAccountInfoRespone.class);
    }

    /**
     * Core-handler call parsed into PortfolioStatusResponse. PortfolioStatus2 posts to the same
     * path with its own request and response classes.
     */
    @Override
    public Single<PortfolioStatusResponse> doServerPortfolioStatus(PortfolioStatusRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PortfolioStatusResponse.class);
    }

    /**
     * Core-handler call parsed into IndayOrderRespone. This method adds no headers of its own;
     * everything it contributes is in the JSON body.
     */
    @Override
    public Single<IndayOrderRespone> doServerIndayOrder(IndayOrderRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(IndayOrderRespone.class);
    }

    /**
     * Core-handler call parsed into CancelOrderRespone. doServerCancelOrderConditionOrder reuses
     * this response class for a different request type on the same path.
     */
    @Override
    public Single<CancelOrderRespone> doServerCancelOrder(CancelOrderRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CancelOrderRespone.class);
    }

    /**
     * Posts ListPriceFutureRequest to the core handler and parses the reply into
     * ListPriceFutureRespone. doServerStringPriceFuture sends an identical body but returns the
     * raw text.
     */
    @Override
    public Single<ListPriceFutureRespone> doServerListPriceFuture(ListPriceFutureRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ListPriceFutureRespone.class);
    }

    /**
     * Builds the same request as doServerListPriceFuture, but getStringSingle emits the unparsed
     * response body and leaves JSON parsing to the caller. An HTTP failure still surfaces as an
     * error on the Single.
     */
    @Override
    public Single<String> doServerStringPriceFuture(ListPriceFutureRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getStringSingle();
    }

    /**
     * Core-handler call parsed into GetOTPRespone. It is posted with no explicit content type,
     * unlike the proxy and social calls that set one. ResendOTP goes to a separate form handler
     * instead.
     */
    @Override
    public Single<GetOTPRespone> doServerGetOTP(GetOTPRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetOTPRespone.class);
    }

    /**
     * Core-handler call parsed into UpdateCashTransferInRespone. The OUT variant that follows
     * differs only in its request and response classes.
     */
    @Override
    public Single<UpdateCashTransferInRespone> doServerUpdateCashTransferIn(UpdateCashTransferInRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(UpdateCashTransferInRespone.class);
    }

    /**
     * Counterpart of doServerUpdateCashTransferIn with its own request and response types. Path,
     * body conversion and error handling are the same.
     */
    @Override
    public Single<UpdateCashTransferOUTRespone> doServerUpdateCashTransferOUT(UpdateCashTransferOUTRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(UpdateCashTransferOUTRespone.class);
    }

    /**
     * Returns a list-style response, yet it is still a JSON POST to the core handler rather than a
     * GET. The reply is parsed into BankCodeListRespone.
     */
    @Override
    public Single<BankCodeListRespone> doServerBankCodeList(BankCodeListRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(BankCodeListRespone.class);
    }

    /**
     * Like the bank code list, a JSON POST to the core handler, with the reply parsed into
     * ProvinceCodeRespone.
     */
    @Override
    public Single<ProvinceCodeRespone> doServerPROVINCE_CODEList(ProvinceCodeRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ProvinceCodeRespone.class);
    }

    /**
     * Core-handler call parsed into UpdateCashDeWithdrawRespone. doServerUpdateCashDeDeposit is
     * the deposit counterpart and is handled the same way.
     */
    @Override
    public Single<UpdateCashDeWithdrawRespone> doServerUpdateCashDeWithdraw(UpdateCashDeWithdrawRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(UpdateCashDeWithdrawRespone.class);
    }

    /**
     * Core-handler call parsed into UpdateCashDeDepositRespone. Gson writes numeric request fields
     * as JSON numbers and string fields as JSON strings, so the field's Java type decides how the
     * value appears in the body.
     */
    @Override
    public Single<UpdateCashDeDepositRespone> doServerUpdateCashDeDeposit(UpdateCashDeDepositRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(UpdateCashDeDepositRespone.class);
    }

    /**
     * Core-handler call parsed into CashTransactionResponse.
     */
    @Override
    public Single<CashTransactionResponse> doServerCashTransaction(CashTransactionRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CashTransactionResponse.class);
    }


    /**
     * GET against the stored public API base, with a fixed comma-separated list of four codes in
     * the path. getObjectListSingle expects a JSON array and maps each element to
     * LoadAllIndexRespone. doSeverGetVNIndex() requests the same path but maps to VnIndexRespone.
     */
    @Override
    public Single<List<LoadAllIndexRespone>> doServerLoadAllIndex() {
        // The codes are a literal in the path, so changing which indexes are fetched means editing
        // this string.
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getlistindexdetail/10,02,11,03/")
                .build()
                .getObjectListSingle(LoadAllIndexRespone.class);

    }

    /**
     * GET for world index data from the public API base. The reply must be a JSON array, and each
     * element is mapped to LoadAllWordIndex.
     */
    @Override
    public Single<List<LoadAllWordIndex>> doServerLoadAllWordIndex() {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getlistworlddata")
                .build()
                .getObjectListSingle(LoadAllWordIndex.class);
    }

    /**
     * listStockCodes is appended by plain concatenation, with no encoding step in this method.
     * Example: an empty string leaves the path ending at its trailing slash. The reply must be a
     * JSON array of DetailStockCodeRespone.
     */
    @Override
    public Single<List<DetailStockCodeRespone>> doServerLoadDetailStockCode(String listStockCodes) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getliststockdata/"+listStockCodes)
                .build()
                .getObjectListSingle(DetailStockCodeRespone.class);
    }

    /**
     * GET for one symbol, appended directly to the path. Unlike the neighbouring calls, the reply
     * is a single object, not an array.
     */
    @Override
    public Single<OneStockCodeRespone> doServerGetlistallstock(String symbol) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getstockname/"+symbol)
                .build()
                .getObjectSingle(OneStockCodeRespone.class);
    }

    /**
     * Combines the stock-data list from the public API base with a live-ticker request for the
     * same codes. zipWith emits one Pair only after both succeed, list first and ticker second. If
     * either fails, the combined Single fails and the other result is dropped.
     */
    @Override
    public Single<Pair<List<DetailStockCodeRespone>, LoadLiveTickerRespone>> doServerAllDataDetailSym(String listStockCodes) {
        // The first request reads URL_PUBLIC_API, while the ticker request uses a literal host.
        // Only the first follows a change of stored base.
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getliststockdata/"+listStockCodes)
                .build()
                .getObjectListSingle(DetailStockCodeRespone.class)
                .zipWith(Rx2AndroidNetworking.get("https://quotes.broker.example/LoadLiveTicker.do?symbol="+listStockCodes)
                        .build()
                        .getObjectSingle(LoadLiveTickerRespone.class), Pair::new);

    }

    /**
     * Standalone form of the ticker half of doServerAllDataDetailSym, with the same literal host
     * and symbol query built by concatenation.
     */
    @Override
    public Single<LoadLiveTickerRespone> doServerLoadLiveTicker(String listCode) {
        return Rx2AndroidNetworking.get("https://quotes.broker.example/LoadLiveTicker.do?symbol=" + listCode)
                .build()
                .getObjectSingle(LoadLiveTickerRespone.class);
    }

    /**
     * GET returning the raw text of the derivative list. getSymList requests the same path but
     * parses it as a JSON array of strings.
     */
    @Override
    public Single<String> doSeverDerivativeRespone() {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"pslistdata")
                .build()
                .getStringSingle();
    }

    /**
     * Posts to the member server's core.cpt handler, a second shared path separate from core.vpbs.
     * Many later methods use it too, such as the CPT_, copy, expert, cut-loss and fee-invest
     * methods. The reply is parsed into LIST_PS_ORDER_CONFIRM_Respone.
     */
    @Override
    public Single<LIST_PS_ORDER_CONFIRM_Respone> LIST_PS_ORDER_CONFIRM(LIST_PS_ORDER_CONFIRM_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(LIST_PS_ORDER_CONFIRM_Respone.class);
    }

    /**
     * Posts to core.vpbs, not core.cpt like the calls around it, and parses the reply into
     * InfoAccountRespone.
     */
    @Override
    public Single<InfoAccountRespone> InfoAccount(InfoAccountRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(InfoAccountRespone.class);
    }


    /**
     * core.cpt call parsed into CHECK_EXPERT_Respone. CheckExpert near the end posts a RequestBase
     * to the same path and parses the same class.
     */
    @Override
    public Single<CHECK_EXPERT_Respone> CHECK_EXPERT(CHECK_EXPERT_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CHECK_EXPERT_Respone.class);
    }


    /**
     * core.cpt call parsed into BECOME_AN_EXPERT_Respone. Body conversion is the same as the other
     * JSON calls, so a parse failure leaves a null body.
     */
    @Override
    public Single<BECOME_AN_EXPERT_Respone> BECOME_AN_EXPERT(BECOME_AN_EXPERT_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(BECOME_AN_EXPERT_Respone.class);
    }

    /**
     * GET for snapshot data on the codes in listCode, which is appended to the path. The reply
     * must be a JSON array of LoadDerivativeDetail.
     */
    @Override
    public Single<List<LoadDerivativeDetail>> doSeverDerivativeDetailRespone(String listCode) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getpsalldatalsnapshot/"+listCode)
                .build()
                .getObjectListSingle(LoadDerivativeDetail.class);
    }

    /**
     * The parameters arrive as symbol, toDate, fromDate, but the query puts fromDate first, so
     * callers must keep this argument order. The body is returned as raw text from a literal host.
     */
    @Override
    public Single<String> doSeverChartHis(String symbol, String toDate, String fromDate) {
        // Example: with symbol S, toDate T and fromDate F, the query reads symbol=S, then
        // fromDate=F, then toDate=T, after the fixed msgType and type values.
        return Rx2AndroidNetworking.get("https://mobile.broker.example/vpbs.do?msgType=loadHisSym&type=1&symbol="+symbol+"&fromDate="+fromDate+"&toDate="+toDate)
                .build()
                .getStringSingle();
    }

    /**
     * Same fixed four-code path as doServerLoadAllIndex, mapped to VnIndexRespone instead.
     */
    @Override
    public Single<List<VnIndexRespone>> doSeverGetVNIndex() {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getlistindexdetail/10,02,11,03/")
                .build()
                .getObjectListSingle(VnIndexRespone.class);
    }

    /**
     * Overload that takes the code list from the caller instead of the fixed four. listCode is
     * appended as is, so the path ends with a slash only if the caller includes one.
     */
    @Override
    public Single<List<VnIndexRespone>> doSeverGetVNIndex(String listCode) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getlistindexdetail/"+listCode)
                .build()
                .getObjectListSingle(VnIndexRespone.class);
    }

    /**
     * GET for top news from the public API base, with a fixed numeric path segment. The reply is
     * parsed as a JSON array of TopNew.
     */
    @Override
    public Single<List<TopNew>> doSeverGetTopNew() {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"gettopnews/20")
                .build()
                .getObjectListSingle(TopNew.class);
    }

    /**
     * GET for current events, parsed as a JSON array of Event. An empty array yields an empty
     * list, not an error.
     */
    @Override
    public Single<List<Event>> doSeverGetEvent() {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getCurrentEvent")
                .build()
                .getObjectListSingle(Event.class);
    }

    /**
     * Core-handler call parsed into ConditionOrderRespone. Unlike the other core-handler methods,
     * it reads the base into a local first so it can substitute a fallback.
     */
    @Override
    public Single<ConditionOrderRespone> doServerOrderConditionOrder(ConditionOrderRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = mPrefs.getString("URL_MEMBER_URL", "");
        // When the stored base is null or the empty default, a bare scheme prefix takes its place.
        // The final URL is then that prefix followed directly by the handler path.
        if (url == null || url == "") {
            url = "http://";
        }
        return Rx2AndroidNetworking.post(url + "handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ConditionOrderRespone.class);
    }

    /**
     * listCode is the whole path after the public API base, so it must contain the endpoint name
     * as well as any codes. The reply is a JSON array of IndexNotification.
     */
    @Override
    public Single<List<IndexNotification>> doServerIndexNotification(String listCode) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+listCode)
                .build()
                .getObjectListSingle(IndexNotification.class);
    }

    /**
     * GET on a literal quotes host. symbol and type are placed into the symbol and period query
     * values by concatenation, and the reply is parsed as a JSON array of PTKTRespone.
     */
    @Override
    public Single<List<PTKTRespone>> doServerPTKT(String symbol, String type) {
        return Rx2AndroidNetworking.get("https://quotes.broker.example/GetPTKT.do?symbol="+symbol+"&period="+type)
                .build()
                .getObjectListSingle(PTKTRespone.class);
    }

    /**
     * Like doServerIndexNotification, but against the URL_NOTI_SMP base. The argument is the full
     * path suffix.
     */
    @Override
    public Single<List<NotificationData>> doServerNotification(String listCode) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_NOTI_SMP", "")+listCode)
                .build()
                .getObjectListSingle(NotificationData.class);
    }

    /**
     * Posts a CancelOrderConditionRequest to the core handler but parses the reply into the
     * CancelOrderRespone used by doServerCancelOrder, so both cancel flows share one response
     * shape.
     */
    @Override
    public Single<CancelOrderRespone> doServerCancelOrderConditionOrder(CancelOrderConditionRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CancelOrderRespone.class);
    }

    /**
     * Core-handler call parsed into DE_LoanGetAllRespone. The other DE_Loan methods share its path
     * and conversion and differ only in request and response classes.
     */
    @Override
    public Single<DE_LoanGetAllRespone> doServerDE_LoanGetAll(DE_LoanGetAllRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DE_LoanGetAllRespone.class);
    }

    /**
     * Core-handler call parsed into MaxLoanRespone.
     */
    @Override
    public Single<MaxLoanRespone> doServerMaxLoan(MaxLoanRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(MaxLoanRespone.class);
    }

    /**
     * GET against a base passed by the caller, not read from preferences, returning raw text.
     * doServerTaiChinhObject builds the same URL but parses it into TaiChinhObjectRespone.
     */
    @Override
    public Single<String> doServerTaiChinh(String symbol, String url) {
        return Rx2AndroidNetworking.get(url+"getliststockbaseinfo/"+symbol)
                .build()
                .getStringSingle();
    }

    /**
     * Core-handler call parsed into DE_LoanUpdateResponse.
     */
    @Override
    public Single<DE_LoanUpdateResponse> doDE_LoanUpdate(DE_LoanUpdateRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DE_LoanUpdateResponse.class);
    }

    /**
     * GET for one notification by id against the URL_NOTI_SMP base. The id is appended to the path
     * unencoded, and the reply is a single NewDetailRespone.
     */
    @Override
    public Single<NewDetailRespone> getNewDetail(String id) {
        Log.e("URL_NEW", mPrefs.getString("URL_NOTI_SMP", "")+"getnotificationbyid/" +id);
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_NOTI_SMP", "")+"getnotificationbyid/" +id)
                .build()
                .getObjectSingle(NewDetailRespone.class);
    }

    /**
     * GET on a literal configuration host, independent of every stored base. It gives the same URL
     * whether or not any base has been saved.
     */
    @Override
    public Single<CheckVersionRespone> checkversion() {
        return Rx2AndroidNetworking.get("https://config.broker.example/checkversion/android_smarteasy")
                .build()
                .getObjectSingle(CheckVersionRespone.class);
    }

    /**
     * GET on a literal host and port, with type appended to the path. The reply is parsed as a
     * single FinalquarteRespone.
     */
    @Override
    public Single<FinalquarteRespone> getfinalquarter(String type) {

        return Rx2AndroidNetworking.get("https://mobile.broker.example:8080/getfinalquarter/"+type)
                .build()
                .getObjectSingle(FinalquarteRespone.class);

    }

    /**
     * Companion of getfinalquarter on the same host and port, appending id to a different path.
     */
    @Override
    public Single<FinalassetquarterRespone> getfinalassetquarter(String id) {

        return Rx2AndroidNetworking.get("https://mobile.broker.example:8080/getfinalassetquarter/"+id)
                .build()
                .getObjectSingle(FinalassetquarterRespone.class);
    }

    /**
     * Issues both quarter requests for the same code and zips them. The Pair holds the quarter
     * result first and the asset result second, and a failure of either fails the whole Single.
     */
    @Override
    public Single<Pair<FinalquarteRespone, FinalassetquarterRespone>> getfinalAll(String code) {
        // The same code is appended unencoded to both paths, so both requests always refer to the
        // same code.
        return Rx2AndroidNetworking.get("https://mobile.broker.example:8080/getfinalquarter/"+code)
                .build()
                .getObjectSingle(FinalquarteRespone.class)
                .zipWith(Rx2AndroidNetworking.get("https://mobile.broker.example:8080/getfinalassetquarter/"+code)
                                .build()
                                .getObjectSingle(FinalassetquarterRespone.class),
                        Pair::new);

    }

    /**
     * Core-handler call parsed into ListCashTransferInDayRespone.
     */
    @Override
    public Single<ListCashTransferInDayRespone> ListCashTransferInDay(ListCashTransferInDayRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ListCashTransferInDayRespone.class);
    }

    /**
     * Core-handler call parsed into CancelOrderAllRespone. It has its own request class instead of
     * reusing CancelOrderRequest.
     */
    @Override
    public Single<CancelOrderAllRespone> cancelAllOrder(CancelOrderAllRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CancelOrderAllRespone.class);
    }

    /**
     * Core-handler call parsed into DE_LoanGetListConfirmRespone. DE_LoanUpdateConfirm is the
     * matching update call on the same path.
     */
    @Override
    public Single<DE_LoanGetListConfirmRespone> DE_LoanGetListConfirm(DE_LoanGetListConfirmRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DE_LoanGetListConfirmRespone.class);
    }

    /**
     * Core-handler call parsed into DE_LoanUpdateConfirmRespone.
     */
    @Override
    public Single<DE_LoanUpdateConfirmRespone> DE_LoanUpdateConfirm(DE_LoanUpdateConfirmRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DE_LoanUpdateConfirmRespone.class);
    }

    /**
     * Core-handler call parsed into DE_LoanGetAllExpireRespone.
     */
    @Override
    public Single<DE_LoanGetAllExpireRespone> DE_LoanGetAllExpire(DE_LoanGetAllExpireRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DE_LoanGetAllExpireRespone.class);
    }

    /**
     * Core-handler call parsed into DE_LoanPaymentRespone.
     */
    @Override
    public Single<DE_LoanPaymentRespone> DE_LoanPayment(DE_LoanPaymentRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DE_LoanPaymentRespone.class);
    }

    /**
     * Core-handler call parsed into CheckCashTransferOnlineRespone. GetFeeOnline and
     * UpdateCashTransferOnline below use the same path and conversion.
     */
    @Override
    public Single<CheckCashTransferOnlineRespone> CheckCashTransferOnline(CheckCashTransferOnlineRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CheckCashTransferOnlineRespone.class);
    }

    /**
     * Sends request.getData() as a raw string body to a dedicated member-server handler, skipping
     * the Gson and JSONObject steps. The caller supplies the exact text, and no content type is
     * set here.
     */
    @Override
    public Single<GetNapasNameRespone> GetNapasName(GetNapasNameRequest request) {

        // Nothing here checks or replaces the value from getData; whatever it returns, including
        // null, goes straight to addStringBody.
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/VPB.GetBankAccountName")
                .addStringBody(request.getData())
                .build()
                .getObjectSingle(GetNapasNameRespone.class);

    }

    /**
     * Core-handler call parsed into ListFuncWebtradeRespone.
     */
    @Override
    public Single<ListFuncWebtradeRespone> ListFuncWebtrade(ListFuncWebtradeRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ListFuncWebtradeRespone.class);
    }

    /**
     * Core-handler call parsed into GetFeeOnlineRespone.
     */
    @Override
    public Single<GetFeeOnlineRespone> GetFeeOnline(GetFeeOnlineRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetFeeOnlineRespone.class);
    }

    /**
     * Core-handler call parsed into UpdateCashTransferOnlineRespone.
     */
    @Override
    public Single<UpdateCashTransferOnlineRespone> UpdateCashTransferOnline(UpdateCashTransferOnlineRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(UpdateCashTransferOnlineRespone.class);
    }

    /**
     * Same raw-string pattern as GetNapasName, posted to its own handler path and parsed into
     * GetCADetailRespone.
     */
    @Override
    public Single<GetCADetailRespone> GetCADetail(GetCADetailRequest request) {
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/VPB.GetCADetail")
                .addStringBody(request.getData())
                .build()
                .getObjectSingle(GetCADetailRespone.class);
    }

    /**
     * Core-handler call parsed into GetSingleBranchBankRespone. GetAllBranchBank is the list form
     * on the same path.
     */
    @Override
    public Single<GetSingleBranchBankRespone> GetSingleBranchBank(GetSingleBranchBankRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetSingleBranchBankRespone.class);
    }

    /**
     * Core-handler call parsed into GetAllBranchBankRespone.
     */
    @Override
    public Single<GetAllBranchBankRespone> GetAllBranchBank(GetAllBranchBankRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetAllBranchBankRespone.class);
    }

    /**
     * GET whose reply must be a JSON array of strings; each element becomes one list entry.
     */
    @Override
    public Single<List<String>> listvn30() {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"listVN30")
                .build()
                .getObjectListSingle(String.class);
    }

    /**
     * Posts to the web-trade proxy like the CARD_ methods, but without the explicit JSON content
     * type they set. The reply is parsed into ChangePinRespone.
     */
    @Override
    public Single<ChangePinRespone> changePin(ChangePinRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ChangePinRespone.class);
    }

    /**
     * Core-handler call parsed into GetAllBankOnlineRespone.
     */
    @Override
    public Single<GetAllBankOnlineRespone> GetAllBankOnline(GetAllBankOnlineRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetAllBankOnlineRespone.class);
    }

    /**
     * Core-handler call parsed into DE_LoanBalanceGetAllRespone.
     */
    @Override
    public Single<DE_LoanBalanceGetAllRespone> DE_LoanBalanceGetAll(DE_LoanBalanceGetAllRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DE_LoanBalanceGetAllRespone.class);
    }

    /**
     * Core-handler call parsed into ChangeOrderRespone.
     */
    @Override
    public Single<ChangeOrderRespone> changeOrder(ChangeOrderRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ChangeOrderRespone.class);
    }

    /**
     * Core-handler call parsed into DeleteBeneficiaryRespone.
     */
    @Override
    public Single<DeleteBeneficiaryRespone> DeleteBeneficiary(DeleteBeneficiaryRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DeleteBeneficiaryRespone.class);
    }

    /**
     * GET with listSym appended to the public API path. The reply is a JSON array mapped to
     * DetailStockCodeRespone, the class the stock-data calls also use.
     */
    @Override
    public Single<List<DetailStockCodeRespone>> getTopStock(String listSym) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"gettopstock/"+listSym)
                .build()
                .getObjectListSingle(DetailStockCodeRespone.class);
    }

    /**
     * First of the methods whose base URL is an argument instead of a preference. url is prefixed
     * directly to the endpoint name, and this endpoint also ends with a slash.
     */
    @Override
    public Single<ColectAllPortfolioRespone> colectAllPortfolio(ColectAllPortfolioRequest request, String url) {


        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Example: a base that ends with a slash gives base then colectAllPortfolio with its
        // slash, while a base without the slash fuses its last segment with the endpoint name.
        return Rx2AndroidNetworking.post(url+"colectAllPortfolio/")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ColectAllPortfolioRespone.class);
    }

    /**
     * Form-parameter POST, like login, to the account-opening handler on the member server. No
     * JSON conversion happens.
     */
    @Override
    public Single<RegisterCKaoRespone> registerChungKhoan(RegisterCKaoRequest request) {
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/OpenAccount.aspx")
                .addBodyParameter(request)
                .build()
                .getObjectSingle(RegisterCKaoRespone.class);
    }

    /**
     * JSON POST of the request to the caller-supplied base, parsed into
     * PostColectAccountNavHisRespone. No content type is set, unlike the comment and group calls
     * further down.
     */
    @Override
    public Single<PostColectAccountNavHisRespone> postColectAccountNavHis(PostColectAccountNavHisRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Rx2AndroidNetworking.post(url + "postColectAccountNavHis")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectAccountNavHisRespone.class);
    }

    /**
     * JSON POST to the caller's base, parsed into PostColectTradingHisRespone.
     */
    @Override
    public Single<PostColectTradingHisRespone> postColectTradingHisByAcc(PostColectTradingHisRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Rx2AndroidNetworking.post(url + "postColectTradingHisByAcc")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectTradingHisRespone.class);


    }

    /**
     * Uses the same endpoint name as CommentByUser, but sets no content type and uses different
     * request and response classes.
     */
    @Override
    public Single<PostColectCommentByUserRespone> postColectCommentByUser(PostColectCommentByUserRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Rx2AndroidNetworking.post(url + "postColectCommentByUser")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectCommentByUserRespone.class);
    }

    /**
     * JSON POST of RegAuthenPublicRequest to the caller's base, parsed into
     * RegAuthenPublicRespone.
     */
    @Override
    public Single<RegAuthenPublicRespone> regAuthenPublic(RegAuthenPublicRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Rx2AndroidNetworking.post(url + "regAuthenPublic")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(RegAuthenPublicRespone.class);

    }

    /**
     * Object-parsing twin of doServerTaiChinh. The same url and symbol produce the same request
     * URL.
     */
    @Override
    public Single<TaiChinhObjectRespone> doServerTaiChinhObject(String symbol, String url) {
        return
                Rx2AndroidNetworking.get(url+"getliststockbaseinfo/"+symbol)
                .build()
                .getObjectSingle(TaiChinhObjectRespone.class);
    }

    /**
     * Core-handler call parsed into DE_OpenAccountRespone.
     */
    @Override
    public Single<DE_OpenAccountRespone> DE_OpenAccount(DE_OpenAccountRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DE_OpenAccountRespone.class);

    }

    /**
     * Form-parameter POST to its own member-server handler. The request class comes from a UI
     * package but is sent the same way as the other form requests.
     */
    @Override
    public Single<UpdateUserInfoRespone> UpdateUserInfo(UpdateUserInfoRequest request) {
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/UpdateUserInfoCPT.aspx")
                .addBodyParameter(request)
                .build()
                .getObjectSingle(UpdateUserInfoRespone.class);
    }

    /**
     * GET on a literal datafeed host that returns raw text for the caller to parse.
     */
    @Override
    public Single<String> getlistmainotherindex() {
        return Rx2AndroidNetworking.get("https://datafeed.broker.example/getlistmainotherindex")
                .build()
                .getStringSingle();
    }

    /**
     * The argument named listSym is used as the base URL, with the endpoint name appended to it.
     * The reply is a JSON array of LoadAllWordIndex.
     */
    @Override
    public Single<List<LoadAllWordIndex>> getworldindexoverview(String listSym) {
        return Rx2AndroidNetworking.get(listSym+"getlistbaseworldindex")
                .build()
                .getObjectListSingle(LoadAllWordIndex.class);
    }

    /**
     * GET on the literal datafeed host, with type and top concatenated into the gettype and
     * getcount query values.
     */
    @Override
    public Single<List<DetailStockCodeRespone>> getTopNuocNgoaiMuaBan(String type, String top) {
        // Example: type A and top 5 give a query of gettype=A followed by getcount=5.
        return Rx2AndroidNetworking.get("https://datafeed.broker.example/gettopstockoverview?gettype="+type+"&getcount="+top)
                .build()
                .getObjectListSingle(DetailStockCodeRespone.class);

    }

    /**
     * Runs the overview query twice with the same count and two fixed gettype values. The Pair
     * holds the toptrade list first and the topnn list second, and fails as a whole if either
     * request fails.
     */
    @Override
    public Single<Pair<List<DetailStockCodeRespone>,List<DetailStockCodeRespone>>> getTopHome(String top) {

        return Rx2AndroidNetworking.get("https://datafeed.broker.example/gettopstockoverview?gettype=toptrade"+"&getcount="+top)
                .build()
                .getObjectListSingle(DetailStockCodeRespone.class)
                .zipWith(Rx2AndroidNetworking.get("https://datafeed.broker.example/gettopstockoverview?gettype=topnn"+"&getcount="+top)
                        .build()
                        .getObjectListSingle(DetailStockCodeRespone.class), Pair::new);
    }

    /**
     * GET for every stock code from the public API base, parsed as a JSON array of
     * StocksCodeRespone.
     */
    @Override
    public Single<List<StocksCodeRespone>> getAllStockCode() {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"getlistallstock/")
                .build()
                .getObjectListSingle(StocksCodeRespone.class);
    }

    /**
     * JSON POST to the caller's base that emits the raw response text instead of a model. The
     * endpoint name carries a trailing slash.
     */
    @Override
    public Single<String> mapUserLoginBackEnd(MapUserLoginBackEndRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Rx2AndroidNetworking.post(url+"mapUserLoginBackEnd/")
                .addJSONObjectBody(jsonObject)
                .build()
                .getStringSingle();
    }

    /**
     * Core-handler call parsed into WebsListProductRespone. WebsChangePack posts its change
     * request to the same path.
     */
    @Override
    public Single<WebsListProductRespone> WebsListProduct(WebsListProductRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(WebsListProductRespone.class);
    }

    /**
     * Core-handler call parsed into WebsChangePackRespone.
     */
    @Override
    public Single<WebsChangePackRespone> WebsChangePack(WebsChangePackRequest request) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(WebsChangePackRespone.class);

    }

    /**
     * Core-handler call parsed into PortfolioStatus2Respone.
     */
    @Override
    public Single<PortfolioStatus2Respone> PortfolioStatus2(PortfolioStatus2Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PortfolioStatus2Respone.class);
    }

    /**
     * Core-handler call parsed into StcDateTimeRespone.
     */
    @Override
    public Single<StcDateTimeRespone> stcDateTime(StcDateTimeRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(StcDateTimeRespone.class);
    }

    /**
     * JSON POST to the caller's base. It shares its request and response classes with
     * postColectTopHopDongPeriod, which differs only in endpoint name.
     */
    @Override
    public Single<PostColectTopTraderPeriodRespone> postColectTopTraderPeriod(PostColectTopTraderPeriodRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectTopTraderPeriod")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectTopTraderPeriodRespone.class);
    }

    /**
     * Same body handling and response class as postColectTopTraderPeriod, sent to a different
     * endpoint name on the caller's base.
     */
    @Override
    public Single<PostColectTopTraderPeriodRespone> postColectTopHopDongPeriod(PostColectTopTraderPeriodRequest request, String url) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectTopHopDongPeriod")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectTopTraderPeriodRespone.class);

    }

    /**
     * Overwrites the request's period with the current year and month before serializing. Any
     * period the caller set is lost, and the caller's object is changed in place.
     */
    @Override
    public Single<ColectTopTraderPeriod1MTRespone> postColectTopTraderPeriod1MT(ColectTopTraderPeriod1MTRequest request) {
        // The pattern gives six characters, a four-digit year followed by a two-digit month, so
        // month nine is written as 09 after the year. The device's default time zone decides which
        // month applies near a month boundary.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormatddMMyyyy = new SimpleDateFormat("yyyyMM");
        Date date = new Date();
        // This must run before toJson, because the body is taken from the serialized object.
        request.setPeriod(dateFormatddMMyyyy.format(date));
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the URL_PHAISINH_AO base, which getCacheChampion also reads.
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_PHAISINH_AO", "") + "postColectTopTraderPeriod1MT")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ColectTopTraderPeriod1MTRespone.class);
    }

    /**
     * GET whose only input is typeget from the request, concatenated into the query; the request
     * object itself is not serialized. Example: a typeget of 1 gives typeget=1, and a null value
     * is written as the text null.
     */
    @Override
    public Single<CacheChampionRespone> getCacheChampion(CacheChampionRequest request) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PHAISINH_AO", "") + "getCacheChampion_CGTN?typeget=" + request.getTypeget())
                .build()
                .getObjectSingle(CacheChampionRespone.class);
    }

    /**
     * GET against a caller-supplied base, with a fixed path letter and the index in the query. The
     * reply is a single object, unlike getChartIndex, which expects arrays.
     */
    @Override
    public Single<GetchartdataotherindexRespone> getchartdataotherindex(String index, String url) {
        return
                Rx2AndroidNetworking.get(url+"F?index="+index)
                        .build()
                        .getObjectSingle(GetchartdataotherindexRespone.class);
    }

    /**
     * Form-parameter POST to the member server's account-check handler, parsed into
     * CheckAccountRespone.
     */
    @Override
    public Single<CheckAccountRespone> CheckAccount(CheckAccountRequest request) {
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/CheckAccount.aspx")
                .addBodyParameter(request)
                .build()
                .getObjectSingle(CheckAccountRespone.class);
    }

    /**
     * JSON POST to the caller's base without a content type.
     * PostColectAccountTradingViewStatusProfile posts to the same endpoint with a content type and
     * different classes.
     */
    @Override
    public Single<PostColectAccountTradingViewStatusRespone> postColectAccountTradingViewStatus(PostColectAccountTradingViewStatusRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectAccountTradingViewStatus")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectAccountTradingViewStatusRespone.class);

    }

    /**
     * JSON POST to the caller's base, parsed into PostColectUserRespone. postColectUserLike reuses
     * both classes with another endpoint.
     */
    @Override
    public Single<PostColectUserRespone> postColectUser(PostColectUserRequest request, String url) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectUser")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectUserRespone.class);
    }

    /**
     * core.cpt call parsed into CPT_LIST_TRADERRespone. LIST_VPS_SUGGEST sends the same request
     * class to the same path and parses the same response class.
     */
    @Override
    public Single<CPT_LIST_TRADERRespone> CPT_LIST_TRADER(CPT_LIST_TRADERRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CPT_LIST_TRADERRespone.class);
    }

    /**
     * core.cpt call parsed into REGISTER_COPY_Respone.
     */
    @Override
    public Single<REGISTER_COPY_Respone> REGISTER_COPY(REGISTER_COPY_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(REGISTER_COPY_Respone.class);
    }

    /**
     * core.cpt call parsed into CPT_LIST_ACCOUNT_REG_Respone.
     */
    @Override
    public Single<CPT_LIST_ACCOUNT_REG_Respone> CPT_LIST_ACCOUNT_REG(CPT_LIST_ACCOUNT_REG_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CPT_LIST_ACCOUNT_REG_Respone.class);
    }

    /**
     * core.cpt call taking LIST_ON_OFF_COPY_Request; the CPT_ prefix is on the method name only,
     * not on its request and response classes.
     */
    @Override
    public Single<LIST_ON_OFF_COPY_Respone> CPT_LIST_ON_OFF_COPY(LIST_ON_OFF_COPY_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(LIST_ON_OFF_COPY_Respone.class);
    }

    /**
     * core.cpt call parsed into LIST_CONFIRM_COPY_Respone. LIST_ACCOUNT_FREE_SHARE reuses this
     * request class but posts to core.vpbs.
     */
    @Override
    public Single<LIST_CONFIRM_COPY_Respone> LIST_CONFIRM_COPY(LIST_CONFIRM_COPY_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(LIST_CONFIRM_COPY_Respone.class);
    }

    /**
     * core.cpt call parsed into CONFIRM_ALLOW_COPY_Respone.
     */
    @Override
    public Single<CONFIRM_ALLOW_COPY_Respone> CONFIRM_ALLOW_COPY(CONFIRM_ALLOW_COPY_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CONFIRM_ALLOW_COPY_Respone.class);
    }

    /**
     * core.cpt call taking ON_COPY_COPY_Request and parsing ON_COPY_Respone.
     */
    @Override
    public Single<ON_COPY_Respone> ON_COPY(ON_COPY_COPY_Request request) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ON_COPY_Respone.class);
    }

    /**
     * core.cpt call parsed into INFO_LATEST_ACC_ONOFF_COPY_Respone.
     */
    @Override
    public Single<INFO_LATEST_ACC_ONOFF_COPY_Respone> INFO_LATEST_ACC_ONOFF_COPY(INFO_LATEST_ACC_ONOFF_COPY_Request request) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(INFO_LATEST_ACC_ONOFF_COPY_Respone.class);
    }

    /**
     * core.cpt call parsed into STATUS_COPY_Respone.
     */
    @Override
    public Single<STATUS_COPY_Respone> STATUS_COPY(STATUS_COPY_Request request) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(STATUS_COPY_Respone.class);
    }

    /**
     * Parses the same pslistdata reply that doSeverDerivativeRespone returns raw, here as a JSON
     * array of strings. A reply that is not an array makes the Single fail.
     */
    @Override
    public Single<List<String>> getSymList() {
        return
                Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"pslistdata")
                        .build()
                        .getObjectListSingle(String.class);
    }

    /**
     * GET for a configuration object from the public API base, parsed into
     * SmartProConfigDatafeedRespone.
     */
    @Override
    public Single<SmartProConfigDatafeedRespone> smartProConfigDatafeed() {
        return
                Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "")+"appconfig/smartproconfig")
                        .build()
                        .getObjectSingle(SmartProConfigDatafeedRespone.class);
    }

    /**
     * Form-parameter POST to the resend handler on the member server. This is separate from
     * doServerGetOTP, which goes through the JSON core handler.
     */
    @Override
    public Single<ResendOTPRespone> ResendOTP(ResendOTPRequest request) {

        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/ResendOTP.aspx")
                .addBodyParameter(request)
                .build()
                .getObjectSingle(ResendOTPRespone.class);
    }

    /**
     * Form-parameter POST to the member server's password-change handler, parsed into
     * ChangePassAoRespone.
     */
    @Override
    public Single<ChangePassAoRespone> ChangePassAo(ChangePassAoRequest request) {
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/ChangePass.aspx")
                .addBodyParameter(request)
                .build()
                .getObjectSingle(ChangePassAoRespone.class);
    }

    /**
     * JSON POST to the web-trade proxy with an explicit content type; the other CARD_ methods and
     * doServerCheckUser follow the same pattern. The parameter spelled resquest is serialized like
     * any other request.
     */
    @Override
    public Single<CARD_GetAllRespone> CARD_GetAll(CARD_GetAllResquest resquest) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(resquest);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CARD_GetAllRespone.class);
    }

    /**
     * Proxy call with explicit content type, parsed into CARD_GetCardValueRespone.
     */
    @Override
    public Single<CARD_GetCardValueRespone> CARD_GetCardValue(CARD_GetCardValueRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CARD_GetCardValueRespone.class);
    }

    /**
     * Sets the explicit JSON content type like the proxy calls, but posts to the member core
     * handler.
     */
    @Override
    public Single<CheckPinRespone> checkPin(CheckPinRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CheckPinRespone.class);
    }

    /**
     * Proxy call with explicit content type, parsed into CARD_RegisterRespone.
     */
    @Override
    public Single<CARD_RegisterRespone> CARD_Register(CARD_RegisterRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CARD_RegisterRespone.class);
    }

    /**
     * Proxy call with explicit content type, parsed into CARD_RenewRespone.
     */
    @Override
    public Single<CARD_RenewRespone> CARD_Renew(CARD_RenewRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CARD_RenewRespone.class);
    }

    /**
     * Proxy call with explicit content type, parsed into CARD_TransferRespone.
     */
    @Override
    public Single<CARD_TransferRespone> CARD_Transfer(CARD_TransferRequest request) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CARD_TransferRespone.class);
    }

    /**
     * Proxy call with explicit content type, parsed into CheckUserResponse from the checkaccount
     * model package.
     */
    @Override
    public Single<CheckUserResponse> doServerCheckUser(CheckUserRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CheckUserResponse.class);
    }

    /**
     * Posts to the same endpoint name as postColectCommentByUser, but sets a content type and
     * parses ColectCommentByUserResponse instead.
     */
    @Override
    public Single<ColectCommentByUserResponse> CommentByUser(ColectCommentByUserRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Rx2AndroidNetworking.post(url + "postColectCommentByUser")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ColectCommentByUserResponse.class);

    }

    /**
     * JSON POST to the caller's base, parsed into PostColectCommentByIdResponse.
     * postColectCommentByIdGroup sends a group request class to the same endpoint name and parses
     * the same class.
     */
    @Override
    public Single<PostColectCommentByIdResponse> getCommentChild(PostColectCommentByIdRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Rx2AndroidNetworking.post(url + "postColectCommentById")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectCommentByIdResponse.class);
    }

    /**
     * Posts a PostChildCommentTopicRequest to the topic child-comment endpoint.
     * postCommentChildGroup sends the same class to the group endpoint.
     */
    @Override
    public Single<PostChildCommentTopicRespone> postCommentChild(PostChildCommentTopicRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postChildCommentTopic")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostChildCommentTopicRespone.class);
    }

    /**
     * Group counterpart of postCommentChild: same request and response classes, different endpoint
     * name. It also writes the serialized body to the error log, which does not affect what is
     * sent.
     */
    @Override
    public Single<PostChildCommentTopicRespone> postCommentChildGroup(PostChildCommentTopicRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        Log.e("AAAAAASDFSD  dsfs ", " " + jsonStr.toString());
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postChildCommentGroup")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostChildCommentTopicRespone.class);
    }

    /**
     * Posts the comment request to the user endpoint. postCommentGroup sends the same classes to
     * the group endpoint.
     */
    @Override
    public Single<PostCommentUserResponsessss> postCommentUser(PostCommentUserRequestsss requestsss, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(requestsss);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postCommentUser")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostCommentUserResponsessss.class);
    }

    /**
     * Group form of postCommentUser, with the same classes and handling.
     */
    @Override
    public Single<PostCommentUserResponsessss> postCommentGroup(PostCommentUserRequestsss requestsss, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(requestsss);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postCommentGroup")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostCommentUserResponsessss.class);
    }

    /**
     * JSON POST to the postCollectGroup endpoint on the caller's base; the method name and the
     * endpoint name differ.
     */
    @Override
    public Single<PostCollectGroupUserRespone> postCollectGroupUser(PostCollectGroupUserRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postCollectGroup")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostCollectGroupUserRespone.class);
    }

    /**
     * JSON POST parsed into PostCollectCommentByGroupRespone, the same class that
     * postColectNewFeedInfo parses.
     */
    @Override
    public Single<PostCollectCommentByGroupRespone> postCollectCommentByGroup(PostCollectCommentByGroupRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postCollectCommentByGroup")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostCollectCommentByGroupRespone.class);
    }

    /**
     * Shares its endpoint and response class with getCommentChild; only the request class differs.
     */
    @Override
    public Single<PostColectCommentByIdResponse> postColectCommentByIdGroup(PostColectCommentByIdGroupRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectCommentById")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectCommentByIdResponse.class);
    }

    /**
     * Posts a member-group request to postCollectMemberGroup and parses MemberGroupResponse.
     */
    @Override
    public Single<MemberGroupResponse> GetMemberByIdGroup(PostCollectMemberGroupRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postCollectMemberGroup")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(MemberGroupResponse.class);
    }

    /**
     * JSON POST to the caller's base, parsed into PostRequestAddFriendRespone. postAcceptFriend
     * and postRemoveFriend follow the same shape.
     */
    @Override
    public Single<PostRequestAddFriendRespone> postRequestAddFriend(PostRequestAddFriendRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postRequestAddFriend")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostRequestAddFriendRespone.class);
    }

    /**
     * JSON POST to postDelComment on the caller's base, parsed into DeleteRespospone.
     */
    @Override
    public Single<DeleteRespospone> DeleteComment(DeleteRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postDelComment")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(DeleteRespospone.class);
    }

    /**
     * Group variant of postColectTopTraderPeriod, with its own classes and an explicit content
     * type.
     */
    @Override
    public Single<PostColectTopTraderPeriodGroupRespone> postColectTopTraderPeriodGroup(PostColectTopTraderPeriodGroupRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectTopTraderPeriodGroup")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectTopTraderPeriodGroupRespone.class);
    }


    /**
     * JSON POST parsed into PostColectNotifyRespone. postUpdateNotifyStatus posts status changes
     * to the same caller base.
     */
    @Override
    public Single<PostColectNotifyRespone> postColectNotify(PostColectNotifyRequest request, String url) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectNotify")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectNotifyRespone.class);
    }

    /**
     * JSON POST to the caller's base, parsed into PostAcceptFriendRespone.
     */
    @Override
    public Single<PostAcceptFriendRespone> postAcceptFriend(PostAcceptFriendRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postAcceptFriend")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostAcceptFriendRespone.class);
    }

    /**
     * JSON POST to the caller's base, parsed into PostRemoveFriendRespone.
     */
    @Override
    public Single<PostRemoveFriendRespone> postRemoveFriend(PostRemoveFriendRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postRemoveFriend")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostRemoveFriendRespone.class);
    }

    /**
     * JSON POST to postUpdateComment on the caller's base, parsed into UpdateRespon.
     */
    @Override
    public Single<UpdateRespon> UpdateComment(UpdateRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postUpdateComment")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(UpdateRespon.class);
    }

    /**
     * Sends the same request class to the same endpoint as UpdateComment and parses the same
     * response. Choosing between the two changes nothing in the request.
     */
    @Override
    public Single<UpdateRespon> UpdateCommentChild(UpdateRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postUpdateComment")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(UpdateRespon.class);
    }

    /**
     * Posts a NewsFeedRequest to postColectNewFeedInfo, but parses the reply into
     * PostCollectCommentByGroupRespone, the group-comment response class.
     */
    @Override
    public Single<PostCollectCommentByGroupRespone> postColectNewFeedInfo(NewsFeedRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectNewFeedInfo")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostCollectCommentByGroupRespone.class);
    }

    /**
     * JSON POST to the caller's base, parsed into UpdateNotifyStatusRespone.
     */
    @Override
    public Single<UpdateNotifyStatusRespone> postUpdateNotifyStatus(UpdateNotifyStatusRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postUpdateNotifyStatus")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(UpdateNotifyStatusRespone.class);
    }

    /**
     * Same endpoint as postColectAccountTradingViewStatus, but with ViewStatusRequest and
     * ViewStatusResponse and an explicit content type. The serialized body is also logged.
     */
    @Override
    public Single<ViewStatusResponse> PostColectAccountTradingViewStatusProfile(ViewStatusRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        Log.e("AAAAAAADfd", "" + jsonStr);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectAccountTradingViewStatus")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ViewStatusResponse.class);
    }

    /**
     * JSON POST parsed into PostJoinGroupRespont. postLeftGroup further down is the matching leave
     * call.
     */
    @Override
    public Single<PostJoinGroupRespont> postJoinGroup(PostJoinGroupRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postJoinGroup")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostJoinGroupRespont.class);
    }

    /**
     * JSON POST to postReportComment on the caller's base, parsed into postReportCommentRespone.
     */
    @Override
    public Single<postReportCommentRespone> postReportComment(postReportCommentRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postReportComment")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(postReportCommentRespone.class);
    }

    /**
     * JSON POST to the caller's base, parsed into PostUpdateSocialPermitResponse.
     */
    @Override
    public Single<PostUpdateSocialPermitResponse> postUpdateSocialPermit(PostUpdateSocialPermitRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postUpdateSocialPermit")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostUpdateSocialPermitResponse.class);
    }

    /**
     * Sends the avatar request as a JSON body like the other social calls, with no multipart
     * upload. Anything it sends must already be a field of the request object.
     */
    @Override
    public Single<PostAvatarUserRespone> postAvatarUser(PostAvatarUserRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postAvatarUser")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostAvatarUserRespone.class);
    }

    /**
     * Core-handler call parsed into LoadMarketStatusRespone. LoadMarketStatusDataFeed fetches
     * market status from the public API instead.
     */
    @Override
    public Single<LoadMarketStatusRespone> LoadMarketStatus(LoadMarketStatusRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(LoadMarketStatusRespone.class);
    }

    /**
     * JSON POST to the caller's base, parsed into PostLeftGroupRespone.
     */
    @Override
    public Single<PostLeftGroupRespone> postLeftGroup(PostLeftGroupRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postLeftGroup")
                .setContentType("application/json; charset=utf-8")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostLeftGroupRespone.class);
    }

    /**
     * Builds the URL from the stored public API base and a fixed endpoint only. The reply must be
     * a JSON array of LoadMarketStatusDataFeedRespone.
     */
    @Override
    public Single<List<LoadMarketStatusDataFeedRespone>> LoadMarketStatusDataFeed(LoadMarketStatusDataFeedResquest resquest, String url) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "") + "getmarketstatusps")
                .build()
                .getObjectListSingle(LoadMarketStatusDataFeedRespone.class);
    }

    /**
     * Same request and response classes as postColectUser, posted without a content type to
     * postColectUserLike.
     */
    @Override
    public Single<PostColectUserRespone> postColectUserLike(PostColectUserRequest request, String url) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(url + "postColectUserLike")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(PostColectUserRespone.class);
    }

    /**
     * Proxy call without an explicit content type, like changePin, parsed into ResetPinRespone.
     */
    @Override
    public Single<ResetPinRespone> resetPin(ResetPinRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_WEB_TRADE", "")+"Api/Proxy")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ResetPinRespone.class);
    }

    /**
     * Core-handler call parsed into OrderListRespone.
     */
    @Override
    public Single<OrderListRespone> getOrderList(OrderListRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(OrderListRespone.class);
    }

    /**
     * Requests the getps10pricesnapshot path twice for the same code, once with a ,B suffix and
     * once with ,S. The Pair's first holds the ,B reply and its second the ,S reply, and a failure
     * of either fails both.
     */
    @Override
    public Single<Pair<LoadTenPriceRespone, LoadTenPriceRespone>> load10PriceDataFeed(String code) {
        // Example: code X produces the final path segments X,B and X,S. Each half reads
        // URL_PUBLIC_API separately.
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "") + "getps10pricesnapshot/" +code+",B")
                .build()
                .getObjectSingle(LoadTenPriceRespone.class)
                .zipWith(Rx2AndroidNetworking.get(mPrefs.getString("URL_PUBLIC_API", "") + "getps10pricesnapshot/" +code+",S")
                                .build()
                                .getObjectSingle(LoadTenPriceRespone.class),
                        Pair::new);

    }

    /**
     * Core-handler call parsed into De_get_contract_renew_respone. update_contract_renew_flag
     * posts to the same path.
     */
    @Override
    public Single<De_get_contract_renew_respone> de_get_contract_renew(De_get_contract_renew_request de_get_contract_renew_request) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(de_get_contract_renew_request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(De_get_contract_renew_respone.class);
    }

    /**
     * Core-handler call parsed into Update_contract_renew_flag_respone.
     */
    @Override
    public Single<Update_contract_renew_flag_respone> update_contract_renew_flag(Update_contract_renew_flag_request update_contract_renew_flag_request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(update_contract_renew_flag_request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(Update_contract_renew_flag_respone.class);
    }

    /**
     * Core-handler call parsed into GetAccountInfoRespone.
     */
    @Override
    public Single<GetAccountInfoRespone> GetAccountInfo(GetAccountInfoRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetAccountInfoRespone.class);
    }

    /**
     * Form-parameter POST to a literal host instead of the stored member base, so it does not
     * follow a changed URL_MEMBER_URL.
     */
    @Override
    public Single<CheckPhoneTKOnlineRespone> CheckPhoneTKOnline(CheckPhoneTKOnlineRequest request) {
        return Rx2AndroidNetworking.post("https://api.broker.example/handler/CheckPhoneTKOnline.aspx")
                .addBodyParameter(request)
                .build()
                .getObjectSingle(CheckPhoneTKOnlineRespone.class);
    }

    /**
     * Core-handler call parsed into GET_NOTIFICATION_Respone; despite the name, it is a POST.
     */
    @Override
    public Single<GET_NOTIFICATION_Respone> GET_NOTIFICATION(GET_NOTIFICATION_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GET_NOTIFICATION_Respone.class);
    }

    /**
     * GET on a literal history host. The four query parameters are added with addQueryParameter,
     * which encodes each value. resolution is fixed at 1, and from and to are passed through as
     * given.
     */
    @Override
    public Single<HistDataFeed> getHistDataFeedOneMinus(String symbol, String from, String to) {
        return Rx2AndroidNetworking.get("https://history.broker.example/tradingview/history")
                .addQueryParameter("symbol",symbol)
                .addQueryParameter("resolution","1")
                .addQueryParameter("from",from)
                .addQueryParameter("to",to)
                .build()
                .getObjectSingle(HistDataFeed.class);
    }

    /**
     * Fetches chart data for two indexes from the URL_DATA_FEED_8080 base and zips the results.
     * The Pair is ordered index1 then index2, and each half is a JSON array parsed into
     * GetchartdataotherindexRespone.
     */
    @Override
    public Single<Pair<List<GetchartdataotherindexRespone>,List<GetchartdataotherindexRespone>>> getChartIndex(String index1, String index2) {
        // Each half reads the preference on its own. If the key is unset, both URLs start at the
        // relative endpoint path.
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_DATA_FEED_8080", "") +"getchartdataotherindex?index="+index1)
                .build()
                .getObjectListSingle(GetchartdataotherindexRespone.class)
                .zipWith(Rx2AndroidNetworking.get(mPrefs.getString("URL_DATA_FEED_8080", "") +"getchartdataotherindex?index="+index2)
                                .build()
                                .getObjectListSingle(GetchartdataotherindexRespone.class),
                        Pair::new);
    }

    /**
     * Same URLs as getChartIndex; only the element class differs, GetchartWorldRespone.
     */
    @Override
    public Single<Pair<List<GetchartWorldRespone>,List<GetchartWorldRespone>>> getChartIndexWorld(String index1,String index2) {
        return Rx2AndroidNetworking.get(mPrefs.getString("URL_DATA_FEED_8080", "") +"getchartdataotherindex?index="+index1)
                .build()
                .getObjectListSingle(GetchartWorldRespone.class)
                .zipWith(Rx2AndroidNetworking.get(mPrefs.getString("URL_DATA_FEED_8080", "") +"getchartdataotherindex?index="+index2)
                                .build()
                                .getObjectListSingle(GetchartWorldRespone.class),
                        Pair::new);
    }

    /**
     * Core-handler call parsed into GetPreviousTradingDate_Respone.
     */
    @Override
    public Single<GetPreviousTradingDate_Respone> GetPreviousTradingDate(GetPreviousTradingDate_Request request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(GetPreviousTradingDate_Respone.class);
    }

    /**
     * Same request flow as CPT_LIST_TRADER: same request class, path and response class. Any
     * difference in the result comes from the request's contents.
     */
    @Override
    public Single<CPT_LIST_TRADERRespone> LIST_VPS_SUGGEST(CPT_LIST_TRADERRequest request) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CPT_LIST_TRADERRespone.class);

    }

    /**
     * Takes the base RequestBase type. Gson serializes by the object's runtime class, so the body
     * holds whatever fields the passed subclass has. Posted to core.cpt and parsed into
     * RespondOderList.
     */
    @Override
    public Single<RespondOderList> OderList(RequestBase request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(RespondOderList.class);
    }

    /**
     * Also takes RequestBase, but posts to core.vpbs and parses into ResponseListOrderToday from
     * another package.
     */
    @Override
    public Single<ResponseListOrderToday> OderListToday(RequestBase request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ResponseListOrderToday.class);
    }

    /**
     * Reuses LIST_CONFIRM_COPY_Request, but posts to core.vpbs instead of core.cpt and parses
     * ResponseAccountFeeShare.
     */
    @Override
    public Single<ResponseAccountFeeShare> LIST_ACCOUNT_FREE_SHARE(LIST_CONFIRM_COPY_Request request) {


        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ResponseAccountFeeShare.class);

    }

    /**
     * RequestBase form of CHECK_EXPERT: same path and response class, with the body taken from the
     * request's runtime class.
     */
    @Override
    public Single<CHECK_EXPERT_Respone> CheckExpert(RequestBase request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(CHECK_EXPERT_Respone.class);
    }

    /**
     * core.cpt call with a RequestBase body, parsed into ResponseStopLossTakeProfit. UpDateCutLoss
     * posts the update to the same path.
     */
    @Override
    public Single<ResponseStopLossTakeProfit> CutLoss(RequestBase request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ResponseStopLossTakeProfit.class);
    }

    /**
     * core.cpt call parsed into ResponseBaseResult, which FeeInvestUpdate also returns.
     */
    @Override
    public Single<ResponseBaseResult> UpDateCutLoss(RequestBase request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ResponseBaseResult.class);
    }

    /**
     * core.cpt call with a RequestBase body, parsed into ResponseFeeInVest.
     */
    @Override
    public Single<ResponseFeeInVest> FeeInvest(RequestBase request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ResponseFeeInVest.class);
    }

    /**
     * core.cpt call parsed into ResponseBaseResult, the same generic result as UpDateCutLoss.
     */
    @Override
    public Single<ResponseBaseResult> FeeInvestUpdate(RequestBase request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.cpt")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ResponseBaseResult.class);
    }

    /**
     * JSON POST to the URL_NOTI_SMP base. The reply must be a JSON array, mapped element by
     * element to CollectTypeNotiRespone.
     */
    @Override
    public Single<List<CollectTypeNotiRespone>> postCollectTypeNoti(CollectTypeNotiResquest resquest) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(resquest);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_NOTI_SMP", "")+"postCollectTypeNoti_sp")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectListSingle(CollectTypeNotiRespone.class);

    }

    /**
     * JSON POST to the URL_NOTI_SMP base, parsed into RegMapNotificationSPRespone.
     */
    @Override
    public Single<RegMapNotificationSPRespone> regMapNotificationSP(RegMapNotificationSPRequest request) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Rx2AndroidNetworking.post(mPrefs.getString("URL_NOTI_SMP", "")+"regMapNotificationSP")
                .addJSONObjectBody(jsonObject)
                .build().getObjectSingle(RegMapNotificationSPRespone.class);

    }

    /**
     * Sends the same request class as postCollectTypeNoti to a different endpoint and expects a
     * JSON array of strings.
     */
    @Override
    public Single<List<String>> postCollectSettingsNoti(CollectTypeNotiResquest resquest) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(resquest);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_NOTI_SMP", "")+"postCollectSettingsNoti_sp")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectListSingle(String.class);
    }

    /**
     * JSON POST to the URL_NOTI_SMP base, parsed into SettingNotificationRespone.
     */
    @Override
    public Single<SettingNotificationRespone> postUpdateSettingsNoti(SettingNotificationResquest resquest) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(resquest);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_NOTI_SMP", "")+"postUpdateSettingsNoti_sp")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(SettingNotificationRespone.class);
    }

    /**
     * Core-handler call parsed into ServiceNoticeRespone; despite the get prefix, it is a POST.
     */
    @Override
    public Single<ServiceNoticeRespone> getServiceNotice(ServiceNoticeRequest request) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Rx2AndroidNetworking.post(mPrefs.getString("URL_MEMBER_URL", "")+"handler/core.vpbs")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectSingle(ServiceNoticeRespone.class);
    }


}
