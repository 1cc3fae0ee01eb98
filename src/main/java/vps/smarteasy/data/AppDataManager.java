/*
 * Acts as the one data entry point for the app and routes each call to one of three injected
 * helpers. PreferencesHelper holds stored values such as session ids, login-form values, server
 * addresses and UI flags. DbHelper serves the local question and public-notification lists.
 * ApiHelper runs every network request and returns it as an RxJava Single. Almost every method is
 * a one-line pass-through, so threading, parsing and errors come from the helper it calls. A group
 * of network methods reads a base address from preferences each time it is called, so whatever the
 * matching setter last stored decides where those requests go.
 */
package vps.smarteasy.data;

import android.content.Context;
import android.util.Pair;

import com.quavazo.myapplication.ResponseListOrderToday;
import com.altatia.smartone.service.entity.ResponseBaseResult;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import vps.smarteasy.data.db.DbHelper;
import vps.smarteasy.data.db.model.NotificationModel;
import vps.smarteasy.data.db.model.Option;
import vps.smarteasy.data.db.model.Question;
import vps.smarteasy.data.db.model.User;
import vps.smarteasy.data.network.api.ApiHelper;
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
import vps.smarteasy.data.prefs.PreferencesHelper;
import vps.smarteasy.di.ApplicationContext;
import vps.smarteasy.ui.Market.Index.VnIndexRespone;
import vps.smarteasy.ui.openacc.UpdateUserInfoRequest;
import vps.smarteasy.ui.openacc.UpdateUserInfoRespone;
import vps.smarteasy.ui.registerckao.registerotpckao.RegisterCKaoRequest;
import vps.smarteasy.ui.registerckao.registerotpckao.RegisterCKaoRespone;

@Singleton
public class AppDataManager implements DataManager {

    private final Context mContext;
    /**
     * Local database access. Of the methods that return data, only getAllQuestions,
     * saveQuestionList and getAllNotifiPublic reach it.
     */
    private final DbHelper mDbHelper;

    /**
     * Key-value store behind every setter/getter pair in this class. It is also where the
     * data-feed, socket and social base addresses come from for the network calls that read them
     * at call time.
     */
    private final PreferencesHelper mPreferencesHelper;


    /**
     * Network layer behind every Single-returning method here. None of those methods adds
     * schedulers, retries or error mapping to what it returns, so subscribers must handle
     * threading and failures themselves.
     */
    private final ApiHelper mApiHelper;

    /**
     * Constructor injection is the only place these four final fields are set. All collaborators
     * are fixed for the object's lifetime, and no setter can swap a helper later.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          DbHelper dbHelper,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }


    /**
     * Stores the session id for the main login in preferences rather than in a field here. Any
     * other holder of the same PreferencesHelper sees the new value at once.
     */
    @Override
    public void setSID(String sid) {
        mPreferencesHelper.setSID(sid);
    }

    /**
     * Returns whatever setSID last stored. The value seen before any write is decided by
     * PreferencesHelper's default, not here.
     */
    @Override
    public String getSID() {
        return mPreferencesHelper.getSID();
    }

    /**
     * The Ao session id has its own preference slot, separate from setSID. Both logins can hold
     * different ids at the same time, and writing one never clears the other.
     */
    @Override
    public void setSIDAo(String sid) {
        mPreferencesHelper.setSIDAo(sid);
    }

    /**
     * Reads only the Ao slot. There is no fallback to getSID when this value is empty or missing.
     */
    @Override
    public String getSIDAo() {
        return mPreferencesHelper.getSIDAo();
    }

    /**
     * Current user name for the active session. It is kept apart from getLastUserLogin and
     * getDefautUserLogin, which have their own slots.
     */
    @Override
    public void setUser(String user) {
        mPreferencesHelper.setUser(user);
    }

    /**
     * Returns the stored user name as PreferencesHelper gives it back. No trimming or null
     * handling is added here.
     */
    @Override
    public String getUser() {
        return mPreferencesHelper.getUser();
    }

    /**
     * Passes the PIN string to the preference store unchanged. getPin returns exactly what that
     * store gives back.
     */
    @Override
    public void setPin(String pin) {
        mPreferencesHelper.setPin(pin);
    }

    @Override
    public String getPin() {
        return mPreferencesHelper.getPin();
    }

    /**
     * Display name slot, written and read as a plain String pair with getName.
     */
    @Override
    public void setName(String name) {
        mPreferencesHelper.setName(name);
    }

    @Override
    public String getName() {
        return mPreferencesHelper.getName();
    }

    /**
     * Account value for the PS screens. It is kept apart from getAccFT, getACCPSExpert and
     * getACCOUNT_PSA_TRADER, each of which has its own setter further down.
     */
    @Override
    public void setAccPS(String accPS) {
        mPreferencesHelper.setAccPS(accPS);
    }

    @Override
    public String getAccPS() {
        return mPreferencesHelper.getAccPS();
    }

    /**
     * Stores the login key as given. Any encoding or expiry applied to it is up to
     * PreferencesHelper.
     */
    @Override
    public void setKeyLogin(String keyLogin) {
        mPreferencesHelper.setKeyLogin(keyLogin);
    }

    @Override
    public String getKeyLogin() {
        return mPreferencesHelper.getKeyLogin();
    }

    /**
     * Boolean flag persisted as passed. getStatusSaveLocalStorg returns the stored value, with the
     * default before any write set by PreferencesHelper.
     */
    @Override
    public void setStatusSaveLocalStorg(boolean status) {
        mPreferencesHelper.setStatusSaveLocalStorg(status);
    }

    @Override
    public boolean getStatusSaveLocalStorg() {
        return mPreferencesHelper.getStatusSaveLocalStorg();
    }


    /**
     * Socket address for the mobile channel, stored as a String. No URL validation happens on the
     * way in.
     */
    @Override
    public void setMobileUrlSocket(String mobileUrlSocket) {
        mPreferencesHelper.setMobileUrlSocket(mobileUrlSocket);
    }

    @Override
    public String getMobileUrlSocket() {
        return mPreferencesHelper.getMobileUrlSocket();
    }


    /**
     * Password slot for the current session. It is distinct from the last-login password that
     * setLastPassLogin keeps for the login form.
     */
    @Override
    public void setPass(String pass) {
        mPreferencesHelper.setPass(pass);
    }

    @Override
    public String getPass() {
        return mPreferencesHelper.getPass();
    }

    /**
     * The last user name and password entered on the main login are kept as a pair
     * (setLastUserLogin/setLastPassLogin) next to the isCheckSavePassWord flag. The Ao login keeps
     * an equivalent set in separate slots further down.
     */
    @Override
    public void setLastUserLogin(String user) {
        mPreferencesHelper.setLastUserLogin(user);
    }

    @Override
    public String getLastUserLogin() {
        return mPreferencesHelper.getLastUserLogin();
    }

    /**
     * Second half of the main last-login pair. It is written on its own, so callers that need both
     * values must set each one.
     */
    @Override
    public void setLastPassLogin(String pass) {
        mPreferencesHelper.setLastPassLogin(pass);
    }

    @Override
    public String getLastPassLogin() {
        return mPreferencesHelper.getLastPassLogin();
    }

    /**
     * Remember-password flag for the main login. It is independent of setCheckSavePassWordAo, so
     * the two logins can differ.
     */
    @Override
    public void setCheckSavePassWord(boolean checkSavePassWord) {
        mPreferencesHelper.setCheckSavePassWord(checkSavePassWord);
    }

    @Override
    public boolean isCheckSavePassWord() {
        return mPreferencesHelper.isCheckSavePassWord();
    }

    /**
     * Boolean preference stored under the VanTay name. This class attaches no other behaviour to
     * it.
     */
    @Override
    public void setSaveVanTay(boolean saveVanTay) {
        mPreferencesHelper.setSaveVanTay(saveVanTay);
    }

    @Override
    public boolean isSaveVanTay() {
        return mPreferencesHelper.isSaveVanTay();
    }

    /**
     * Boolean preference for the notification setting, read back by isSaveNotifi. It is separate
     * from the server-side settings that postUpdateSettingsNoti sends.
     */
    @Override
    public void setSaveNotifi(boolean saveNotifi) {
        mPreferencesHelper.setSaveNotifi(saveNotifi);
    }

    @Override
    public boolean isSaveNotifi() {
        return mPreferencesHelper.isSaveNotifi();
    }

    /**
     * Home configuration stored as a single String. Any structure inside it is left for callers to
     * parse.
     */
    @Override
    public void setConfigHome(String configHome) {
        mPreferencesHelper.setConfigHome(configHome);
    }

    @Override
    public String getConfigHome() {
        return mPreferencesHelper.getConfigHome();
    }

    /**
     * Login state comes only from preferences, so it lasts for as long as the store keeps it. The
     * only way this class changes it is through setLogin.
     */
    @Override
    public boolean isLogin() {
        return mPreferencesHelper.isLogin();
    }


    @Override
    public void setLogin(boolean login) {
        mPreferencesHelper.setLogin(login);
    }

    /**
     * Stores the user-status flag. No getter for it is exposed in this class.
     */
    @Override
    public void setStatusUser(boolean statusUser) {
        mPreferencesHelper.setStatusUser(statusUser);
    }


    /**
     * Default login user name, with its own slot separate from the last-login values.
     */
    @Override
    public String getDefautUserLogin() {
        return mPreferencesHelper.getDefautUserLogin();
    }


    @Override
    public void setDefautUserLogin(String defautUserLogin) {
        mPreferencesHelper.setDefautUserLogin(defautUserLogin);
    }


    /**
     * Ao counterpart of setLastUserLogin, kept in its own preference slot.
     */
    @Override
    public void setLastUserLoginAo(String user) {
        mPreferencesHelper.setLastUserLoginAo(user);
    }

    @Override
    public String getLastUserLoginAo() {
        return mPreferencesHelper.getLastUserLoginAo();
    }

    /**
     * Ao counterpart of setLastPassLogin. It pairs with setLastUserLoginAo and
     * isCheckSavePassWordAo.
     */
    @Override
    public void setLastPassLoginAo(String pass) {
        mPreferencesHelper.setLastPassLoginAo(pass);
    }

    @Override
    public String getLastPassLoginAo() {
        return mPreferencesHelper.getLastPassLoginAo();
    }

    /**
     * Remember-password flag for the Ao login only.
     */
    @Override
    public void setCheckSavePassWordAo(boolean checkSavePassWordAo) {
        mPreferencesHelper.setCheckSavePassWordAo(checkSavePassWordAo);
    }


    @Override
    public boolean isCheckSavePassWordAo() {
        return mPreferencesHelper.isCheckSavePassWordAo();
    }


    /**
     * Ao user name slot. It is separate from getUser and getLastUserLoginAo.
     */
    @Override
    public void setUserNameAo(String userNameAo) {
        mPreferencesHelper.setUserNameAo(userNameAo);
    }

    @Override
    public String getUserNameAo() {
        return mPreferencesHelper.getUserNameAo();
    }


    /**
     * The parameter is named login, but the value goes to the intro flag that isIntro reads. It
     * does not touch the flag that isLogin reads.
     */
    @Override
    public void setIntro(boolean login) {
        mPreferencesHelper.setIntro(login);
    }

    @Override
    public boolean isIntro() {
        return mPreferencesHelper.isIntro();
    }

    /**
     * Phone number stored as a String with no format checks.
     */
    @Override
    public void setPhone(String phone) {
        mPreferencesHelper.setPhone(phone);
    }

    @Override
    public String getPhone() {
        return mPreferencesHelper.getPhone();
    }


    /**
     * Stored as an opaque String. No date parsing or comparison happens in this class.
     */
    @Override
    public void setDateActivedPopUpAds(String data) {
        mPreferencesHelper.setDateActivedPopUpAds(data);
    }

    @Override
    public String getDateActivedPopUpAds() {
        return mPreferencesHelper.getDateActivedPopUpAds();
    }


    /**
     * The member, PS and data-feed base addresses below are separate preference slots. Each one is
     * only a pass-through here.
     */
    @Override
    public void setUrlMemberAo(String data) {
        mPreferencesHelper.setUrlMemberAo(data);
    }

    @Override
    public String getUrlMemberAo() {
        return mPreferencesHelper.getUrlMemberAo();
    }

    @Override
    public void setUrlMemberThat(String data) {
        mPreferencesHelper.setUrlMemberThat(data);
    }

    @Override
    public String getUrlMemberThat() {
        return mPreferencesHelper.getUrlMemberThat();
    }

    /**
     * The address stored here is read back through getUrlPhaiSinhAo by every social, comment,
     * group, portfolio and history call below that builds its request on it. Changing it redirects
     * those requests from their next call onward.
     */
    @Override
    public void setUrlPhaiSinhAo(String data) {
        mPreferencesHelper.setUrlPhaiSinhAo(data);
    }

    @Override
    public String getUrlPhaiSinhAo() {
        return mPreferencesHelper.getUrlPhaiSinhAo();
    }


    /**
     * Data-feed base address setter. doServerTaiChinh, doServerTaiChinhObject,
     * getworldindexoverview and getchartdataotherindex each read getUrlDataFeed808 and pass that
     * value to ApiHelper.
     */
    @Override
    public void setUrlDataFeed8080(String url) {
        mPreferencesHelper.setUrlDataFeed8080(url);
    }

    /**
     * Read fresh on every call by the four data-feed methods listed above the setter. A change in
     * the underlying preference therefore applies to the next such request.
     */
    @Override
    public String getUrlDataFeed808() {
        return mPreferencesHelper.getUrlDataFeed808();
    }

    /**
     * Returns DbHelper's Observable as is, with no thread switch. Subscribers choose where the
     * database work runs.
     */
    @Override
    public Observable<List<Question>> getAllQuestions() {
        return mDbHelper.getAllQuestions();
    }

    /**
     * Emits whatever Boolean DbHelper reports for the save. How empty or duplicate questions are
     * treated is decided there.
     */
    @Override
    public Observable<Boolean> saveQuestionList(List<Question> questionList) {
        return mDbHelper.saveQuestionList(questionList);
    }

    /**
     * Public notifications come from the local database, not the network. It is the third and last
     * DbHelper method in this class that returns data.
     */
    @Override
    public Observable<List<NotificationModel>> getAllNotifiPublic() {
        return mDbHelper.getAllNotifiPublic();
    }


    /**
     * Sends the login request and returns ApiHelper's Single unchanged. Nothing from the response
     * is stored here; saving the session through setSID or setLogin is left to the subscriber.
     */
    @Override
    public Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request) {
        return mApiHelper.doServerLoginApiCall(request);
    }

    /**
     * Nested LoginRequest types are not involved here: this call takes its own ListSPRRequest and
     * yields an SPResponse.
     */
    @Override
    public Single<SPResponse> doServerListSPApiCall(ListSPRRequest listSPRRequest) {
        return mApiHelper.doServerListSPApiCall(listSPRRequest);
    }

    /**
     * Account list request, passed through as is.
     */
    @Override
    public Single<AccListRespone> doServerLoadAccList(AccListRequest accListRequest) {
        return mApiHelper.doServerLoadAccList(accListRequest);
    }

    /**
     * Order placement for long/short positions. Errors reach the subscriber exactly as ApiHelper
     * emits them.
     */
    @Override
    public Single<LongShortRespone> doServerOrderLongShort(LongShortRequest longShortRequest) {
        return mApiHelper.doServerOrderLongShort(longShortRequest);
    }

    /**
     * Account status query. Its response type is separate from the portfolio calls below.
     */
    @Override
    public Single<AccountStatusResponse> doServerAccStatus(AccountStatusRequest accountStatusRequest) {
        return mApiHelper.doServerAccStatus(accountStatusRequest);
    }

    /**
     * Security account details for the request passed.
     */
    @Override
    public Single<GetSecurityAccountResponse> doServerGetSecurityAccount(GetSecurityAccountRequest getSecurityAccountRequest) {
        return mApiHelper.doServerGetSecurityAccount(getSecurityAccountRequest);
    }

    /**
     * Beneficiary account list. DeleteBeneficiary further down removes one entry from it.
     */
    @Override
    public Single<ListBeneficiaryAccountResponse> doServerListBeneficiaryAccount(ListBeneficiaryAccountRequest listBeneficiaryAccountRequest) {
        return mApiHelper.doServerListBeneficiaryAccount(listBeneficiaryAccountRequest);
    }

    /**
     * Cash account info. GetCADetail, further down, uses different request and response types.
     */
    @Override
    public Single<GetCashAccountInfoRespone> doServerGetCashAccountInfo(GetCashAccountInfoRequest getCashAccountInfoRequest) {
        return mApiHelper.doServerGetCashAccountInfo(getCashAccountInfoRequest);
    }

    /**
     * First portfolio call. PortfolioStatus2 below is a separate endpoint with its own request and
     * response types.
     */
    @Override
    public Single<PortfolioStatusResponse> doServerPortfolioStatus(PortfolioStatusRequest portfolioStatusRequest) {
        return mApiHelper.doServerPortfolioStatus(portfolioStatusRequest);
    }

    /**
     * Intraday order list. OderList and OderListToday further down take a generic RequestBase
     * instead.
     */
    @Override
    public Single<IndayOrderRespone> doServerIndayOrder(IndayOrderRequest indayOrderRequest) {
        return mApiHelper.doServerIndayOrder(indayOrderRequest);
    }

    /**
     * Cancels one order. The same CancelOrderRespone type is returned by
     * doServerCancelOrderConditionOrder, while cancelAllOrder has its own response type.
     */
    @Override
    public Single<CancelOrderRespone> doServerCancelOrder(CancelOrderRequest cancelOrderRequest) {
        return mApiHelper.doServerCancelOrder(cancelOrderRequest);
    }

    /**
     * Parsed form of the future price list. The method below sends the same request type but
     * yields the raw body.
     */
    @Override
    public Single<ListPriceFutureRespone> doServerListPriceFuture(ListPriceFutureRequest listPriceFutureRequest) {
        return mApiHelper.doServerListPriceFuture(listPriceFutureRequest);
    }

    /**
     * Same ListPriceFutureRequest as doServerListPriceFuture, but ApiHelper returns a String, so
     * the caller parses it.
     */
    @Override
    public Single<String> doServerStringPriceFuture(ListPriceFutureRequest listPriceFutureRequest) {
        return mApiHelper.doServerStringPriceFuture(listPriceFutureRequest);
    }

    /**
     * OTP request. ResendOTP further down uses its own request and response types.
     */
    @Override
    public Single<GetOTPRespone> doServerGetOTP(GetOTPRequest getOTPRequest) {
        return mApiHelper.doServerGetOTP(getOTPRequest);
    }

    /**
     * Incoming and outgoing cash transfers use separate request and response types. The direction
     * is chosen by which of these two methods is called.
     */
    @Override
    public Single<UpdateCashTransferInRespone> doServerUpdateCashTransferIn(UpdateCashTransferInRequest updateCashTransferInRequest) {
        return mApiHelper.doServerUpdateCashTransferIn(updateCashTransferInRequest);
    }

    @Override
    public Single<UpdateCashTransferOUTRespone> doServerUpdateCashTransferOUT(UpdateCashTransferOUTRequest updateCashTransferOUTRequest) {
        return mApiHelper.doServerUpdateCashTransferOUT(updateCashTransferOUTRequest);
    }

    /**
     * Bank code lookup list.
     */
    @Override
    public Single<BankCodeListRespone> doServerBankCodeList(BankCodeListRequest bankCodeListRequest) {
        return mApiHelper.doServerBankCodeList(bankCodeListRequest);
    }

    /**
     * Province code lookup list. Its name differs in style from the other methods, but it still
     * delegates directly.
     */
    @Override
    public Single<ProvinceCodeRespone> doServerPROVINCE_CODEList(ProvinceCodeRequest provinceCodeRequest) {
        return mApiHelper.doServerPROVINCE_CODEList(provinceCodeRequest);
    }

    /**
     * Withdraw and deposit for the DE side are two separate calls with their own types.
     */
    @Override
    public Single<UpdateCashDeWithdrawRespone> doServerUpdateCashDeWithdraw(UpdateCashDeWithdrawRequest updateCashDeWithdrawRequest) {
        return mApiHelper.doServerUpdateCashDeWithdraw(updateCashDeWithdrawRequest);
    }

    @Override
    public Single<UpdateCashDeDepositRespone> doServerUpdateCashDeDeposit(UpdateCashDeDepositRequest updateCashDeDepositRequest) {
        return mApiHelper.doServerUpdateCashDeDeposit(updateCashDeDepositRequest);
    }

    /**
     * Cash transaction history for the given request.
     */
    @Override
    public Single<CashTransactionResponse> doServerCashTransaction(CashTransactionRequest cashTransactionRequest) {
        return mApiHelper.doServerCashTransaction(cashTransactionRequest);
    }

    /**
     * Takes no arguments, so the endpoint and any session data come entirely from ApiHelper. The
     * result is a list, not a wrapper object.
     */
    @Override
    public Single<List<LoadAllIndexRespone>> doServerLoadAllIndex() {
        return mApiHelper.doServerLoadAllIndex();
    }

    /**
     * World index list, also without arguments. getworldindexoverview below returns the same
     * element type but goes through the data-feed address.
     */
    @Override
    public Single<List<LoadAllWordIndex>> doServerLoadAllWordIndex() {
        return mApiHelper.doServerLoadAllWordIndex();
    }

    /**
     * Detail rows for the given index String.
     */
    @Override
    public Single<List<DetailStockCodeRespone>> doServerLoadDetailStockCode(String index) {
        return mApiHelper.doServerLoadDetailStockCode(index);
    }

    /**
     * Single stock lookup by symbol.
     */
    @Override
    public Single<OneStockCodeRespone> doServerGetlistallstock(String symbol) {
        return mApiHelper.doServerGetlistallstock(symbol);
    }

    /**
     * One Single yields both the stock detail list and the live ticker as an android.util.Pair,
     * with the details as first and the ticker as second. How the two are fetched and what one
     * failure does to the pair is decided in ApiHelper.
     */
    @Override
    public Single<Pair<List<DetailStockCodeRespone>, LoadLiveTickerRespone>> doServerAllDataDetailSym(String symbols) {
        return mApiHelper.doServerAllDataDetailSym(symbols);
    }

    /**
     * Live ticker for a symbols String. Its format, for example how several symbols are joined, is
     * whatever ApiHelper expects.
     */
    @Override
    public Single<LoadLiveTickerRespone> doServerLoadLiveTicker(String symbols) {
        return mApiHelper.doServerLoadLiveTicker(symbols);
    }


    /**
     * Derivative data comes back as a raw String for the caller to parse. The next method returns
     * a parsed list keyed by its String argument.
     */
    @Override
    public Single<String> doSeverDerivativeRespone() {
        return mApiHelper.doSeverDerivativeRespone();
    }

    @Override
    public Single<List<LoadDerivativeDetail>> doSeverDerivativeDetailRespone(String s) {
        return mApiHelper.doSeverDerivativeDetailRespone(s);
    }

    /**
     * Forwards symbol, from and to in that order. The format of the range bounds is left to
     * ApiHelper.
     */
    @Override
    public Single<String> doSeverChartHis(String symbol, String from, String to) {
        return mApiHelper.doSeverChartHis(symbol, from, to);
    }

    /**
     * Overload with no index name. The one-argument form below forwards a specific index name, and
     * both return a list of VnIndexRespone.
     */
    @Override
    public Single<List<VnIndexRespone>> doSeverGetVNIndex() {
        return mApiHelper.doSeverGetVNIndex();
    }

    @Override
    public Single<List<VnIndexRespone>> doSeverGetVNIndex(String indexname) {
        return mApiHelper.doSeverGetVNIndex(indexname);
    }

    /**
     * News and events lists are fetched without request objects.
     */
    @Override
    public Single<List<TopNew>> doSeverGetTopNew() {
        return mApiHelper.doSeverGetTopNew();
    }

    @Override
    public Single<List<Event>> doSeverGetEvent() {
        return mApiHelper.doSeverGetEvent();
    }

    /**
     * Places a condition order. Cancelling one goes through doServerCancelOrderConditionOrder,
     * which reuses CancelOrderRespone.
     */
    @Override
    public Single<ConditionOrderRespone> doServerOrderConditionOrder(ConditionOrderRequest conditionOrderRequest) {
        return mApiHelper.doServerOrderConditionOrder(conditionOrderRequest);
    }

    /**
     * Notifications for the given tickers String.
     */
    @Override
    public Single<List<IndexNotification>> doServerIndexNotification(String tickers) {
        return mApiHelper.doServerIndexNotification(tickers);
    }

    /**
     * Passes ticker and class_index in that order.
     */
    @Override
    public Single<List<PTKTRespone>> doServerPTKT(String ticker, String class_index) {
        return mApiHelper.doServerPTKT(ticker, class_index);
    }

    /**
     * Notification list starting from the given from value.
     */
    @Override
    public Single<List<NotificationData>> doServerNotification(String from) {
        return mApiHelper.doServerNotification(from);
    }

    @Override
    public Single<CancelOrderRespone> doServerCancelOrderConditionOrder(CancelOrderConditionRequest cancelOrderConditionRequest) {
        return mApiHelper.doServerCancelOrderConditionOrder(cancelOrderConditionRequest);
    }

    /**
     * DE loan list. The DE_Loan methods below cover the max amount, update, confirmation list,
     * confirm, expiry list, payment and balances, each with its own request and response types.
     */
    @Override
    public Single<DE_LoanGetAllRespone> doServerDE_LoanGetAll(DE_LoanGetAllRequest de_loanGetAllRequest) {
        return mApiHelper.doServerDE_LoanGetAll(de_loanGetAllRequest);
    }

    /**
     * Maximum loan query for the given request.
     */
    @Override
    public Single<MaxLoanRespone> doServerMaxLoan(MaxLoanRequest maxLoanRequest) {
        return mApiHelper.doServerMaxLoan(maxLoanRequest);
    }

    /**
     * ApiHelper receives the symbol plus the data-feed address from getUrlDataFeed808, read on
     * every call. If that preference changes between two calls, the second request is built with
     * the new address.
     */
    @Override
    public Single<String> doServerTaiChinh(String symbol, String peroid) {
        return mApiHelper.doServerTaiChinh(symbol, mPreferencesHelper.getUrlDataFeed808());
    }

    /**
     * Loan update request, passed through as is.
     */
    @Override
    public Single<DE_LoanUpdateResponse> doDE_LoanUpdate(DE_LoanUpdateRequest de_LoanUpdateRequest) {
        return mApiHelper.doDE_LoanUpdate(de_LoanUpdateRequest);
    }

    /**
     * News detail by its id String.
     */
    @Override
    public Single<NewDetailRespone> getNewDetail(String idtrending) {
        return mApiHelper.getNewDetail(idtrending);
    }

    /**
     * Version check with no arguments. Deciding whether to prompt for an update happens outside
     * this class.
     */
    @Override
    public Single<CheckVersionRespone> checkversion() {
        return mApiHelper.checkversion();
    }

    /**
     * Quarterly figures and asset figures are available separately here, or together through
     * getfinalAll below.
     */
    @Override
    public Single<FinalquarteRespone> getfinalquarter(String s) {
        return mApiHelper.getfinalquarter(s);
    }

    @Override
    public Single<FinalassetquarterRespone> getfinalassetquarter(String s) {
        return mApiHelper.getfinalassetquarter(s);
    }

    /**
     * Pairs both quarterly results, with FinalquarteRespone as first and FinalassetquarterRespone
     * as second. The combining happens in ApiHelper.
     */
    @Override
    public Single<Pair<FinalquarteRespone, FinalassetquarterRespone>> getfinalAll(String s) {
        return mApiHelper.getfinalAll(s);
    }

    /**
     * Same-day cash transfer list.
     */
    @Override
    public Single<ListCashTransferInDayRespone> ListCashTransferInDay(ListCashTransferInDayRequest listCashTransferInDayRequest) {
        return mApiHelper.ListCashTransferInDay(listCashTransferInDayRequest);
    }

    /**
     * Cancels all orders matching the request in one call, with a response type separate from
     * single-order cancellation.
     */
    @Override
    public Single<CancelOrderAllRespone> cancelAllOrder(CancelOrderAllRequest cancelOrderRequest) {
        return mApiHelper.cancelAllOrder(cancelOrderRequest);
    }

    /**
     * Loan confirmation list. DE_LoanUpdateConfirm below sends the confirmation itself.
     */
    @Override
    public Single<DE_LoanGetListConfirmRespone> DE_LoanGetListConfirm(DE_LoanGetListConfirmRequest de_loanGetListConfirmRequest) {
        return mApiHelper.DE_LoanGetListConfirm(de_loanGetListConfirmRequest);
    }

    @Override
    public Single<DE_LoanUpdateConfirmRespone> DE_LoanUpdateConfirm(DE_LoanUpdateConfirmRequest de_loanUpdateConfirmRequest) {
        return mApiHelper.DE_LoanUpdateConfirm(de_loanUpdateConfirmRequest);
    }

    /**
     * Expiring loans list. DE_LoanPayment below sends a payment request.
     */
    @Override
    public Single<DE_LoanGetAllExpireRespone> DE_LoanGetAllExpire(DE_LoanGetAllExpireRequest de_loanGetAllExpireRequest) {
        return mApiHelper.DE_LoanGetAllExpire(de_loanGetAllExpireRequest);
    }

    @Override
    public Single<DE_LoanPaymentRespone> DE_LoanPayment(DE_LoanPaymentRequest de_loanPaymentRequest) {
        return mApiHelper.DE_LoanPayment(de_loanPaymentRequest);
    }

    /**
     * The online transfer methods (check, name lookup, fee and update) are independent
     * delegations. No order between them is enforced in this class.
     */
    @Override
    public Single<CheckCashTransferOnlineRespone> CheckCashTransferOnline(CheckCashTransferOnlineRequest checkCashTransferOnlineRequest) {
        return mApiHelper.CheckCashTransferOnline(checkCashTransferOnlineRequest);
    }

    @Override
    public Single<GetNapasNameRespone> GetNapasName(GetNapasNameRequest getNapasNameRequest) {
        return mApiHelper.GetNapasName(getNapasNameRequest);
    }

    /**
     * Function list for the web trading side.
     */
    @Override
    public Single<ListFuncWebtradeRespone> ListFuncWebtrade(ListFuncWebtradeRequest listFuncWebtradeRequest) {
        return mApiHelper.ListFuncWebtrade(listFuncWebtradeRequest);
    }

    @Override
    public Single<GetFeeOnlineRespone> GetFeeOnline(GetFeeOnlineRequest getFeeOnlineRequest) {
        return mApiHelper.GetFeeOnline(getFeeOnlineRequest);
    }

    @Override
    public Single<UpdateCashTransferOnlineRespone> UpdateCashTransferOnline(UpdateCashTransferOnlineRequest updateCashTransferOnlineRequest) {
        return mApiHelper.UpdateCashTransferOnline(updateCashTransferOnlineRequest);
    }

    /**
     * Cash account detail. It is separate from doServerGetCashAccountInfo above.
     */
    @Override
    public Single<GetCADetailRespone> GetCADetail(GetCADetailRequest getCADetailRequest) {
        return mApiHelper.GetCADetail(getCADetailRequest);
    }

    /**
     * Single bank branch lookup. GetAllBranchBank below returns the full list.
     */
    @Override
    public Single<GetSingleBranchBankRespone> GetSingleBranchBank(GetSingleBranchBankRequest getSingleBranchBankRequest) {
        return mApiHelper.GetSingleBranchBank(getSingleBranchBankRequest);
    }

    @Override
    public Single<GetAllBranchBankRespone> GetAllBranchBank(GetAllBranchBankRequest getAllBranchBankRequest) {
        return mApiHelper.GetAllBranchBank(getAllBranchBankRequest);
    }

    /**
     * Symbol list returned as plain Strings, with no request argument.
     */
    @Override
    public Single<List<String>> listvn30() {
        return mApiHelper.listvn30();
    }

    /**
     * PIN change. checkPin and resetPin below are separate endpoints with their own types.
     */
    @Override
    public Single<ChangePinRespone> changePin(ChangePinRequest changePinRequest) {
        return mApiHelper.changePin(changePinRequest);
    }

    /**
     * Banks available for online transfer.
     */
    @Override
    public Single<GetAllBankOnlineRespone> GetAllBankOnline(GetAllBankOnlineRequest getAllBankOnlineRequest) {
        return mApiHelper.GetAllBankOnline(getAllBankOnlineRequest);
    }

    /**
     * Loan balances for the given request.
     */
    @Override
    public Single<DE_LoanBalanceGetAllRespone> DE_LoanBalanceGetAll(DE_LoanBalanceGetAllRequest de_loanBalanceGetAllRequest) {
        return mApiHelper.DE_LoanBalanceGetAll(de_loanBalanceGetAllRequest);
    }

    /**
     * Order amendment, passed through as is.
     */
    @Override
    public Single<ChangeOrderRespone> changeOrder(ChangeOrderRequest changeOrderRequest) {
        return mApiHelper.changeOrder(changeOrderRequest);
    }

    /**
     * Removes a beneficiary from the list returned by doServerListBeneficiaryAccount.
     */
    @Override
    public Single<DeleteBeneficiaryRespone> DeleteBeneficiary(DeleteBeneficiaryRequest deleteBeneficiaryRequest) {
        return mApiHelper.DeleteBeneficiary(deleteBeneficiaryRequest);
    }

    /**
     * Top stock list, selected by the top String.
     */
    @Override
    public Single<List<DetailStockCodeRespone>> getTopStock(String top) {
        return mApiHelper.getTopStock(top);
    }

    /**
     * Registration request whose request and response types live under the ui package rather than
     * data.network.model.
     */
    @Override
    public Single<RegisterCKaoRespone> registerChungKhoan(RegisterCKaoRequest registerCKaoRequest) {
        return mApiHelper.registerChungKhoan(registerCKaoRequest);
    }


    /**
     * Like doServerTaiChinh, the symbol goes to ApiHelper together with the address from
     * getUrlDataFeed808, but the result is a parsed TaiChinhObjectRespone instead of a String.
     */
    @Override
    public Single<TaiChinhObjectRespone> doServerTaiChinhObject(String symbol, String isQuality) {
        return mApiHelper.doServerTaiChinhObject(symbol, mPreferencesHelper.getUrlDataFeed808());
    }

    /**
     * DE account opening request.
     */
    @Override
    public Single<DE_OpenAccountRespone> DE_OpenAccount(DE_OpenAccountRequest de_openAccountRequest) {
        return mApiHelper.DE_OpenAccount(de_openAccountRequest);
    }

    /**
     * User info update, using request and response types from the openacc ui package.
     */
    @Override
    public Single<UpdateUserInfoRespone> UpdateUserInfo(UpdateUserInfoRequest updateUserInfoRequest) {
        return mApiHelper.UpdateUserInfo(updateUserInfoRequest);
    }

    /**
     * Raw String list of other indices for the caller to parse. getchartdataotherindex below
     * returns parsed chart data.
     */
    @Override
    public Single<String> getlistmainotherindex() {
        return mApiHelper.getlistmainotherindex();
    }

    /**
     * The only value ApiHelper receives is the data-feed address from getUrlDataFeed808, read on
     * each call.
     */
    @Override
    public Single<List<LoadAllWordIndex>> getworldindexoverview(String address) {
        return mApiHelper.getworldindexoverview(mPreferencesHelper.getUrlDataFeed808());
    }

    /**
     * Forwards symbol and type in that order.
     */
    @Override
    public Single<List<DetailStockCodeRespone>> getTopNuocNgoaiMuaBan(String symbol, String type) {
        return mApiHelper.getTopNuocNgoaiMuaBan(symbol, type);
    }

    /**
     * Returns a Pair of two DetailStockCodeRespone lists from one symbols String. Which list holds
     * which ranking is set by ApiHelper.
     */
    @Override
    public Single<Pair<List<DetailStockCodeRespone>, List<DetailStockCodeRespone>>> getTopHome(String symbols) {
        return mApiHelper.getTopHome(symbols);
    }

    /**
     * Full stock code list with no arguments.
     */
    @Override
    public Single<List<StocksCodeRespone>> getAllStockCode() {
        return mApiHelper.getAllStockCode();
    }

    /**
     * Product listing and package change are two separate calls.
     */
    @Override
    public Single<WebsListProductRespone> WebsListProduct(WebsListProductRequest websListProductRequest) {
        return mApiHelper.WebsListProduct(websListProductRequest);
    }

    @Override
    public Single<WebsChangePackRespone> WebsChangePack(WebsChangePackRequest changePackRequest) {
        return mApiHelper.WebsChangePack(changePackRequest);
    }

    /**
     * Second portfolio endpoint, unrelated in type to doServerPortfolioStatus.
     */
    @Override
    public Single<PortfolioStatus2Respone> PortfolioStatus2(PortfolioStatus2Request portfolioStatus2Request) {
        return mApiHelper.PortfolioStatus2(portfolioStatus2Request);
    }

    /**
     * Date/time lookup for the given request.
     */
    @Override
    public Single<StcDateTimeRespone> stcDateTime(StcDateTimeRequest request) {
        return mApiHelper.stcDateTime(request);
    }

    /**
     * The symbol is forwarded, and the address comes from getUrlDataFeed808 at call time.
     */
    @Override
    public Single<GetchartdataotherindexRespone> getchartdataotherindex(String symbol, String address) {
        return mApiHelper.getchartdataotherindex(symbol, mPreferencesHelper.getUrlDataFeed808());
    }

    /**
     * Account check, OTP resend and Ao password change all delegate directly, each with its own
     * types.
     */
    @Override
    public Single<CheckAccountRespone> CheckAccount(CheckAccountRequest checkAccountRequest) {
        return mApiHelper.CheckAccount(checkAccountRequest);
    }

    @Override
    public Single<ResendOTPRespone> ResendOTP(ResendOTPRequest checkAccountRequest) {
        return mApiHelper.ResendOTP(checkAccountRequest);
    }

    @Override
    public Single<ChangePassAoRespone> ChangePassAo(ChangePassAoRequest checkAccountRequest) {
        return mApiHelper.ChangePassAo(checkAccountRequest);
    }

    /**
     * The CARD methods (list, value, register, renew, transfer) delegate one-to-one. checkPin sits
     * among them but uses its own types.
     */
    @Override
    public Single<CARD_GetAllRespone> CARD_GetAll(CARD_GetAllResquest resquest) {
        return mApiHelper.CARD_GetAll(resquest);
    }

    @Override
    public Single<CARD_GetCardValueRespone> CARD_GetCardValue(CARD_GetCardValueRequest request) {
        return mApiHelper.CARD_GetCardValue(request);
    }

    @Override
    public Single<CheckPinRespone> checkPin(CheckPinRequest request) {
        return mApiHelper.checkPin(request);
    }

    @Override
    public Single<CARD_RegisterRespone> CARD_Register(CARD_RegisterRequest resquest) {
        return mApiHelper.CARD_Register(resquest);
    }

    @Override
    public Single<CARD_RenewRespone> CARD_Renew(CARD_RenewRequest resquest) {
        return mApiHelper.CARD_Renew(resquest);
    }

    @Override
    public Single<CARD_TransferRespone> CARD_Transfer(CARD_TransferRequest resquest) {
        return mApiHelper.CARD_Transfer(resquest);
    }

    /**
     * User check using types from the checkaccount subpackage.
     */
    @Override
    public Single<CheckUserResponse> doServerCheckUser(CheckUserRequest checkUserRequest) {
        return mApiHelper.doServerCheckUser(checkUserRequest);
    }

    /**
     * The address handed to ApiHelper is getUrlSocketThat, read at call time, so it follows
     * whatever setUrlSocketThat last stored.
     */
    @Override
    public Single<List<LoadMarketStatusDataFeedRespone>> LoadMarketStatusDataFeed(LoadMarketStatusDataFeedResquest resquest, String NhamLamMotBien) {
        return mApiHelper.LoadMarketStatusDataFeed(resquest, mPreferencesHelper.getUrlSocketThat());
    }

    /**
     * PIN reset, separate from changePin.
     */
    @Override
    public Single<ResetPinRespone> resetPin(ResetPinRequest resetPinRequest) {
        return mApiHelper.resetPin(resetPinRequest);
    }

    /**
     * Order list through OrderListRequest. OderList further down uses RequestBase and a different
     * response type.
     */
    @Override
    public Single<OrderListRespone> getOrderList(OrderListRequest orderListRequest) {
        return mApiHelper.getOrderList(orderListRequest);
    }

    /**
     * Market status without the socket address. LoadMarketStatusDataFeed above is the variant that
     * adds it.
     */
    @Override
    public Single<LoadMarketStatusRespone> LoadMarketStatus(LoadMarketStatusRequest request) {
        return mApiHelper.LoadMarketStatus(request);
    }

    /**
     * Every method from here through postColectUser, except postColectTopTraderPeriod1MT and
     * getCacheChampion, passes its request plus getUrlPhaiSinhAo() to ApiHelper. All of them
     * target the address last stored with setUrlPhaiSinhAo.
     */
    @Override
    public Single<PostColectUserRespone> postColectUserLike(PostColectUserRequest request, String srt) {
        return mApiHelper.postColectUserLike(request, mPreferencesHelper.getUrlPhaiSinhAo());
    }


    /**
     * Returns the raw response body as a String, built on the same stored address as the other
     * social calls.
     */
    @Override
    public Single<String> mapUserLoginBackEnd(MapUserLoginBackEndRequest mapUserLoginBackEndRequest, String s) {
        return mApiHelper.mapUserLoginBackEnd(mapUserLoginBackEndRequest, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Comments by user. Child comments are fetched with getCommentChild and posted with
     * postCommentChild.
     */
    @Override
    public Single<ColectCommentByUserResponse> CommentByUser(ColectCommentByUserRequest request, String s) {
        return mApiHelper.CommentByUser(request, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostColectCommentByIdResponse> getCommentChild(PostColectCommentByIdRequest request, String ss) {
        return mApiHelper.getCommentChild(request, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostChildCommentTopicRespone> postCommentChild(PostChildCommentTopicRequest request, String ss) {
        return mApiHelper.postCommentChild(request, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Same request and response types as postCommentChild, but it goes to ApiHelper's group
     * variant.
     */
    @Override
    public Single<PostChildCommentTopicRespone> postCommentChildGroup(PostChildCommentTopicRequest request, String ss) {
        return mApiHelper.postCommentChildGroup(request, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostCommentUserResponsessss> postCommentUser(PostCommentUserRequestsss s, String ssg) {
        return mApiHelper.postCommentUser(s, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Shares PostCommentUserRequestsss and PostCommentUserResponsessss with postCommentUser. Only
     * the ApiHelper method differs.
     */
    @Override
    public Single<PostCommentUserResponsessss> postCommentGroup(PostCommentUserRequestsss s, String ssg) {
        return mApiHelper.postCommentGroup(s, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Group list, group comments and group member queries follow. Each uses the stored social
     * address.
     */
    @Override
    public Single<PostCollectGroupUserRespone> postCollectGroupUser(PostCollectGroupUserRequest request, String s) {
        return mApiHelper.postCollectGroupUser(request, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostCollectCommentByGroupRespone> postCollectCommentByGroup(PostCollectCommentByGroupRequest re, String s) {
        return mApiHelper.postCollectCommentByGroup(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Returns PostColectCommentByIdResponse, the same type as getCommentChild, so the same
     * handlers can read both.
     */
    @Override
    public Single<PostColectCommentByIdResponse> postColectCommentByIdGroup(PostColectCommentByIdGroupRequest re, String s) {
        return mApiHelper.postColectCommentByIdGroup(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<MemberGroupResponse> GetMemberByIdGroup(PostCollectMemberGroupRequest re, String ss) {
        return mApiHelper.GetMemberByIdGroup(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * The friend methods (request, accept, remove) each use their own request and response types.
     */
    @Override
    public Single<PostRequestAddFriendRespone> postRequestAddFriend(PostRequestAddFriendRequest request, String s) {
        return mApiHelper.postRequestAddFriend(request, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * The response type is spelled DeleteRespospone and is used as it stands.
     */
    @Override
    public Single<DeleteRespospone> DeleteComment(DeleteRequest deleteRequest, String s) {
        return mApiHelper.DeleteComment(deleteRequest, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Group top-trader list. postColectTopTraderPeriod below is the version without a group.
     */
    @Override
    public Single<PostColectTopTraderPeriodGroupRespone> postColectTopTraderPeriodGroup(PostColectTopTraderPeriodGroupRequest re, String ssss) {
        return mApiHelper.postColectTopTraderPeriodGroup(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Social notifications. postUpdateNotifyStatus below changes their status.
     */
    @Override
    public Single<PostColectNotifyRespone> postColectNotify(PostColectNotifyRequest re, String s) {
        return mApiHelper.postColectNotify(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostAcceptFriendRespone> postAcceptFriend(PostAcceptFriendRequest re, String s) {
        return mApiHelper.postAcceptFriend(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostRemoveFriendRespone> postRemoveFriend(PostRemoveFriendRequest re, String s) {
        return mApiHelper.postRemoveFriend(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * UpdateComment and UpdateCommentChild share UpdateRequest and UpdateRespon. Only the
     * ApiHelper method chosen differs.
     */
    @Override
    public Single<UpdateRespon> UpdateComment(UpdateRequest re, String s) {
        return mApiHelper.UpdateComment(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<UpdateRespon> UpdateCommentChild(UpdateRequest re, String s) {
        return mApiHelper.UpdateCommentChild(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * The feed request yields PostCollectCommentByGroupRespone, the same type as
     * postCollectCommentByGroup, so one parser can serve both.
     */
    @Override
    public Single<PostCollectCommentByGroupRespone> postColectNewFeedInfo(NewsFeedRequest re, String s) {
        return mApiHelper.postColectNewFeedInfo(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<UpdateNotifyStatusRespone> postUpdateNotifyStatus(UpdateNotifyStatusRequest re, String s) {
        return mApiHelper.postUpdateNotifyStatus(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Profile view status. postColectAccountTradingViewStatus further down uses different types.
     */
    @Override
    public Single<ViewStatusResponse> PostColectAccountTradingViewStatusProfile(ViewStatusRequest re, String s) {
        return mApiHelper.PostColectAccountTradingViewStatusProfile(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Group join. postLeftGroup below handles leaving.
     */
    @Override
    public Single<PostJoinGroupRespont> postJoinGroup(PostJoinGroupRequest re, String s) {
        return mApiHelper.postJoinGroup(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Report, permission update and avatar upload all go to the stored social address.
     */
    @Override
    public Single<postReportCommentRespone> postReportComment(postReportCommentRequest re, String s) {
        return mApiHelper.postReportComment(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostUpdateSocialPermitResponse> postUpdateSocialPermit(PostUpdateSocialPermitRequest re, String s) {
        return mApiHelper.postUpdateSocialPermit(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostAvatarUserRespone> postAvatarUser(PostAvatarUserRequest re, String s) {
        return mApiHelper.postAvatarUser(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostLeftGroupRespone> postLeftGroup(PostLeftGroupRequest re, String s) {
        return mApiHelper.postLeftGroup(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * postColectTopTraderPeriod and postColectTopHopDongPeriod share request and response types.
     * Only the ApiHelper method differs.
     */
    @Override
    public Single<PostColectTopTraderPeriodRespone> postColectTopTraderPeriod(PostColectTopTraderPeriodRequest re, String s) {
        return mApiHelper.postColectTopTraderPeriod(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostColectTopTraderPeriodRespone> postColectTopHopDongPeriod(PostColectTopTraderPeriodRequest re, String s) {
        return mApiHelper.postColectTopHopDongPeriod(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Unlike its neighbours, it forwards only the request, so no stored address is involved.
     */
    @Override
    public Single<ColectTopTraderPeriod1MTRespone> postColectTopTraderPeriod1MT(ColectTopTraderPeriod1MTRequest re) {
        return mApiHelper.postColectTopTraderPeriod1MT(re);
    }

    /**
     * Also forwards only the request, without any stored address.
     */
    @Override
    public Single<CacheChampionRespone> getCacheChampion(CacheChampionRequest re) {
        return mApiHelper.getCacheChampion(re);
    }

    @Override
    public Single<PostColectAccountTradingViewStatusRespone> postColectAccountTradingViewStatus(PostColectAccountTradingViewStatusRequest re, String s) {
        return mApiHelper.postColectAccountTradingViewStatus(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Returns the same PostColectUserRespone type as postColectUserLike.
     */
    @Override
    public Single<PostColectUserRespone> postColectUser(PostColectUserRequest re, String s) {
        return mApiHelper.postColectUser(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * The copy-trading calls from here to STATUS_COPY delegate one-to-one. No ordering between
     * them is enforced in this class.
     */
    @Override
    public Single<CPT_LIST_TRADERRespone> CPT_LIST_TRADER(CPT_LIST_TRADERRequest cpt_list_traderRequest) {
        return mApiHelper.CPT_LIST_TRADER(cpt_list_traderRequest);
    }

    @Override
    public Single<REGISTER_COPY_Respone> REGISTER_COPY(REGISTER_COPY_Request request) {
        return mApiHelper.REGISTER_COPY(request);
    }

    @Override
    public Single<CPT_LIST_ACCOUNT_REG_Respone> CPT_LIST_ACCOUNT_REG(CPT_LIST_ACCOUNT_REG_Request request) {
        return mApiHelper.CPT_LIST_ACCOUNT_REG(request);
    }

    @Override
    public Single<LIST_ON_OFF_COPY_Respone> CPT_LIST_ON_OFF_COPY(LIST_ON_OFF_COPY_Request request) {
        return mApiHelper.CPT_LIST_ON_OFF_COPY(request);
    }

    @Override
    public Single<LIST_CONFIRM_COPY_Respone> LIST_CONFIRM_COPY(LIST_CONFIRM_COPY_Request request) {
        return mApiHelper.LIST_CONFIRM_COPY(request);
    }

    @Override
    public Single<CONFIRM_ALLOW_COPY_Respone> CONFIRM_ALLOW_COPY(CONFIRM_ALLOW_COPY_Request request) {
        return mApiHelper.CONFIRM_ALLOW_COPY(request);
    }

    /**
     * The request type is ON_COPY_COPY_Request while the response is ON_COPY_Respone; both are
     * used as they stand.
     */
    @Override
    public Single<ON_COPY_Respone> ON_COPY(ON_COPY_COPY_Request request) {
        return mApiHelper.ON_COPY(request);
    }

    @Override
    public Single<INFO_LATEST_ACC_ONOFF_COPY_Respone> INFO_LATEST_ACC_ONOFF_COPY(INFO_LATEST_ACC_ONOFF_COPY_Request request) {
        return mApiHelper.INFO_LATEST_ACC_ONOFF_COPY(request);
    }

    @Override
    public Single<STATUS_COPY_Respone> STATUS_COPY(STATUS_COPY_Request request) {
        return mApiHelper.STATUS_COPY(request);
    }

    /**
     * Symbol list as plain Strings, with no arguments.
     */
    @Override
    public Single<List<String>> getSymList() {
        return mApiHelper.getSymList();
    }

    /**
     * One symbol yields a Pair of two LoadTenPriceRespone values. ApiHelper decides which is
     * first.
     */
    @Override
    public Single<Pair<LoadTenPriceRespone, LoadTenPriceRespone>> load10PriceDataFeed(String symbol) {
        return mApiHelper.load10PriceDataFeed(symbol);
    }

    /**
     * Contract renew lookup, followed by the flag update in the next method.
     */
    @Override
    public Single<De_get_contract_renew_respone> de_get_contract_renew(De_get_contract_renew_request de_get_contract_renew_request) {
        return mApiHelper.de_get_contract_renew(de_get_contract_renew_request);
    }

    @Override
    public Single<Update_contract_renew_flag_respone> update_contract_renew_flag(Update_contract_renew_flag_request update_contract_renew_flag_request) {
        return mApiHelper.update_contract_renew_flag(update_contract_renew_flag_request);
    }

    /**
     * List of PS orders awaiting confirmation.
     */
    @Override
    public Single<LIST_PS_ORDER_CONFIRM_Respone> LIST_PS_ORDER_CONFIRM(LIST_PS_ORDER_CONFIRM_Request request) {
        return mApiHelper.LIST_PS_ORDER_CONFIRM(request);
    }

    /**
     * Account info, expert check, become-expert and account lookup each delegate directly.
     */
    @Override
    public Single<InfoAccountRespone> InfoAccount(InfoAccountRequest infoAccountRequest) {
        return mApiHelper.InfoAccount(infoAccountRequest);
    }

    @Override
    public Single<CHECK_EXPERT_Respone> CHECK_EXPERT(CHECK_EXPERT_Request request) {
        return mApiHelper.CHECK_EXPERT(request);
    }

    @Override
    public Single<BECOME_AN_EXPERT_Respone> BECOME_AN_EXPERT(BECOME_AN_EXPERT_Request request) {
        return mApiHelper.BECOME_AN_EXPERT(request);
    }

    @Override
    public Single<GetAccountInfoRespone> GetAccountInfo(GetAccountInfoRequest getAccountInfoRequest) {
        return mApiHelper.GetAccountInfo(getAccountInfoRequest);
    }

    /**
     * Phone check for the online account flow.
     */
    @Override
    public Single<CheckPhoneTKOnlineRespone> CheckPhoneTKOnline(CheckPhoneTKOnlineRequest checkPhoneTKOnlineRequest) {
        return mApiHelper.CheckPhoneTKOnline(checkPhoneTKOnlineRequest);
    }

    /**
     * Server-side notification list. This is separate from the local getAllNotifiPublic.
     */
    @Override
    public Single<GET_NOTIFICATION_Respone> GET_NOTIFICATION(GET_NOTIFICATION_Request get_notification_request) {
        return mApiHelper.GET_NOTIFICATION(get_notification_request);
    }

    /**
     * Forwards symbol, from and to in that order, parsed into a HistDataFeed.
     */
    @Override
    public Single<HistDataFeed> getHistDataFeedOneMinus(String symbol, String from, String to) {
        return mApiHelper.getHistDataFeedOneMinus(symbol, from, to);
    }

    /**
     * The Pair holds two lists of GetchartdataotherindexRespone for one symbol and time value. The
     * world variant below does the same with GetchartWorldRespone.
     */
    @Override
    public Single<Pair<List<GetchartdataotherindexRespone>, List<GetchartdataotherindexRespone>>> getChartIndex(String symbol, String time) {
        return mApiHelper.getChartIndex(symbol, time);
    }


    @Override
    public Single<Pair<List<GetchartWorldRespone>, List<GetchartWorldRespone>>> getChartIndexWorld(String symbol, String time) {
        return mApiHelper.getChartIndexWorld(symbol, time);
    }

    /**
     * Previous trading date for the given request.
     */
    @Override
    public Single<GetPreviousTradingDate_Respone> GetPreviousTradingDate(GetPreviousTradingDate_Request request) {
        return mApiHelper.GetPreviousTradingDate(request);
    }

    /**
     * Takes the same CollectTypeNotiResquest as postCollectSettingsNoti, but yields parsed types
     * rather than plain Strings.
     */
    @Override
    public Single<List<CollectTypeNotiRespone>> postCollectTypeNoti(CollectTypeNotiResquest resquest) {
        return mApiHelper.postCollectTypeNoti(resquest);
    }

    /**
     * Registers the notification mapping for the request passed.
     */
    @Override
    public Single<RegMapNotificationSPRespone> regMapNotificationSP(RegMapNotificationSPRequest resquest) {
        return mApiHelper.regMapNotificationSP(resquest);
    }

    /**
     * Same request type as postCollectTypeNoti, but returns a list of Strings.
     */
    @Override
    public Single<List<String>> postCollectSettingsNoti(CollectTypeNotiResquest resquest) {
        return mApiHelper.postCollectSettingsNoti(resquest);
    }

    /**
     * Sends notification settings. This is distinct from the local flag behind setSaveNotifi.
     */
    @Override
    public Single<SettingNotificationRespone> postUpdateSettingsNoti(SettingNotificationResquest resquest) {
        return mApiHelper.postUpdateSettingsNoti(resquest);
    }

    /**
     * Shares CPT_LIST_TRADERRequest and CPT_LIST_TRADERRespone with CPT_LIST_TRADER, so the same
     * list handling can serve both.
     */
    @Override
    public Single<CPT_LIST_TRADERRespone> LIST_VPS_SUGGEST(CPT_LIST_TRADERRequest cpt_list_traderRequest) {
        return mApiHelper.LIST_VPS_SUGGEST(cpt_list_traderRequest);
    }

    /**
     * This and the following calls take a generic RequestBase. Which fields must be filled depends
     * on the ApiHelper endpoint.
     */
    @Override
    public Single<RespondOderList> OderList(RequestBase requestBase) {
        return mApiHelper.OderList(requestBase);
    }

    /**
     * Today's orders come back as a ResponseListOrderToday, a different type from OderList's
     * RespondOderList.
     */
    @Override
    public Single<ResponseListOrderToday> OderListToday(RequestBase requestBase) {
        return mApiHelper.OderListToday(requestBase);
    }

    /**
     * Reuses LIST_CONFIRM_COPY_Request as its input, but yields ResponseAccountFeeShare.
     */
    @Override
    public Single<ResponseAccountFeeShare> LIST_ACCOUNT_FREE_SHARE(LIST_CONFIRM_COPY_Request request) {
        return mApiHelper.LIST_ACCOUNT_FREE_SHARE(request);
    }

    /**
     * Returns CHECK_EXPERT_Respone, the same type as CHECK_EXPERT, but takes a RequestBase.
     */
    @Override
    public Single<CHECK_EXPERT_Respone> CheckExpert(RequestBase baseRequest) {
        return mApiHelper.CheckExpert(baseRequest);
    }

    /**
     * Reads the cut-loss settings. UpDateCutLoss below writes them and returns a
     * ResponseBaseResult.
     */
    @Override
    public Single<ResponseStopLossTakeProfit> CutLoss(RequestBase baseRequest) {
        return mApiHelper.CutLoss(baseRequest);
    }

    @Override
    public Single<ResponseBaseResult> UpDateCutLoss(RequestBase baseRequest) {
        return mApiHelper.UpDateCutLoss(baseRequest);
    }

    /**
     * Invest fee read and update form a similar pair: the update returns ResponseBaseResult.
     */
    @Override
    public Single<ResponseFeeInVest> FeeInvest(RequestBase baseRequest) {
        return mApiHelper.FeeInvest(baseRequest);
    }

    @Override
    public Single<ResponseBaseResult> FeeInvestUpdate(RequestBase baseRequest) {
        return mApiHelper.FeeInvestUpdate(baseRequest);
    }

    /**
     * Service notice for the given request.
     */
    @Override
    public Single<ServiceNoticeRespone> getServiceNotice(ServiceNoticeRequest request) {
        return mApiHelper.getServiceNotice(request);
    }

    /**
     * Data-feed config with no arguments.
     */
    @Override
    public Single<SmartProConfigDatafeedRespone> smartProConfigDatafeed() {
        return mApiHelper.smartProConfigDatafeed();
    }

    /**
     * Portfolio, NAV history, trading history and user comments all use getUrlPhaiSinhAo() read at
     * call time.
     */
    @Override
    public Single<ColectAllPortfolioRespone> colectAllPortfolio(ColectAllPortfolioRequest colectCommentByUserRequest, String ss) {
        return mApiHelper.colectAllPortfolio(colectCommentByUserRequest, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostColectAccountNavHisRespone> postColectAccountNavHis(PostColectAccountNavHisRequest re, String s) {
        return mApiHelper.postColectAccountNavHis(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostColectTradingHisRespone> postColectTradingHisByAcc(PostColectTradingHisRequest p, String s) {
        return mApiHelper.postColectTradingHisByAcc(p, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    @Override
    public Single<PostColectCommentByUserRespone> postColectCommentByUser(PostColectCommentByUserRequest re, String s) {
        return mApiHelper.postColectCommentByUser(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Public authentication registration, also built on the stored social address.
     */
    @Override
    public Single<RegAuthenPublicRespone> regAuthenPublic(RegAuthenPublicRequest re, String ss) {
        return mApiHelper.regAuthenPublic(re, mPreferencesHelper.getUrlPhaiSinhAo());
    }

    /**
     * Socket address read by LoadMarketStatusDataFeed at call time.
     */
    @Override
    public void setUrlSocketThat(String socket) {
        mPreferencesHelper.setUrlSocketThat(socket);
    }

    @Override
    public String getUrlSocketThat() {
        return mPreferencesHelper.getUrlSocketThat();
    }

    /**
     * Ao and social socket addresses each have their own slot. Nothing in this class reads them
     * besides their getters.
     */
    @Override
    public void setUrlSocketAo(String socket) {
        mPreferencesHelper.setUrlSocketAo(socket);
    }

    @Override
    public String getUrlSocketAo() {
        return mPreferencesHelper.getUrlSocketAo();
    }

    @Override
    public void setUrlSocketSocial(String socket) {
        mPreferencesHelper.setUrlSocketSocial(socket);
    }

    @Override
    public String getUrlSocketSocial() {
        return mPreferencesHelper.getUrlSocketSocial();
    }

    /**
     * Ad data stored as one String. Parsing is left to callers.
     */
    @Override
    public void saveAdsData(String data) {
        mPreferencesHelper.saveAdsData(data);
    }

    @Override
    public String getAdsData() {
        return mPreferencesHelper.getAdsData();
    }

    /**
     * Member and web trade addresses are plain pass-throughs.
     */
    @Override
    public void setUrlMember(String urlMember) {
        mPreferencesHelper.setUrlMember(urlMember);
    }

    @Override
    public String getUrlMember() {
        return mPreferencesHelper.getUrlMember();
    }

    @Override
    public void setUrlWebTrade(String webtrade) {
        mPreferencesHelper.setUrlWebTrade(webtrade);
    }

    @Override
    public String getUrlWebTrade() {
        return mPreferencesHelper.getUrlWebTrade();
    }

    /**
     * FT account slot, independent of setAccPS.
     */
    @Override
    public void setAccFT(String AccFT) {
        mPreferencesHelper.setAccFT(AccFT);
    }

    @Override
    public String getAccFT() {
        return mPreferencesHelper.getAccFT();
    }

    /**
     * Image base address, stored as given.
     */
    @Override
    public void setUrlImgae(String url) {
        mPreferencesHelper.setUrlImgae(url);
    }

    @Override
    public String getUrlImgae() {
        return mPreferencesHelper.getUrlImgae();
    }

    /**
     * A boxed Integer goes straight through, so a null can be stored if PreferencesHelper accepts
     * it. Unboxing a null from getUnitPrice into an int would throw NullPointerException.
     */
    @Override
    public void setUnitPrice(Integer price) {
        mPreferencesHelper.setUnitPrice(price);
    }

    @Override
    public Integer getUnitPrice() {
        return mPreferencesHelper.getUnitPrice();
    }

    /**
     * Symbol list kept as one String. Splitting it into symbols is left to callers.
     */
    @Override
    public void setListSymbol(String listSymbol) {
        mPreferencesHelper.setListSymbol(listSymbol);
    }

    @Override
    public String getListSymbol() {
        return mPreferencesHelper.getListSymbol();
    }

    /**
     * Copy-trade info flag, separate from the on/off flag behind setOnOffCopy.
     */
    @Override
    public void setInfoCopyTrade(boolean status) {
        mPreferencesHelper.setInfoCopyTrade(status);
    }

    @Override
    public boolean isInfoCopyTrade() {
        return mPreferencesHelper.isInfoCopyTrade();
    }

    /**
     * Flag for showing the expert search popup. The getter name differs in case but reads the
     * matching helper getter.
     */
    @Override
    public void setShowPopUpTimkiemchuyengia(boolean status) {
        mPreferencesHelper.setShowPopUpTimkiemchuyengia(status);
    }

    @Override
    public boolean isShowPopupTimKiemChuyenGia() {
        return mPreferencesHelper.isShowPopupTimKiemChuyenGia();
    }

    /**
     * Authentication type and timer configuration are stored as Strings, with no validation.
     */
    @Override
    public void setAuthenType(String type) {
        mPreferencesHelper.setAuthenType(type);
    }

    @Override
    public String getAuthenType() {
        return mPreferencesHelper.getAuthenType();
    }

    @Override
    public void setTimerConfig(String config) {
        mPreferencesHelper.setTimerConfig(config);
    }

    @Override
    public String getTimerConfig() {
        return mPreferencesHelper.getTimerConfig();
    }

    /**
     * Public and notification base addresses, each with its own slot.
     */
    @Override
    public void setUrlPublic(String url) {
        mPreferencesHelper.setUrlPublic(url);
    }

    @Override
    public String getUrlPublic() {
        return mPreferencesHelper.getUrlPublic();
    }

    @Override
    public void setUrlNoti(String url) {
        mPreferencesHelper.setUrlNoti(url);
    }

    @Override
    public String getUrlNoti() {
        return mPreferencesHelper.getUrlNoti();
    }

    /**
     * Date String for the popup, stored with no parsing.
     */
    @Override
    public void setCurrentDateShowPopupGiaiDau(String date) {
        mPreferencesHelper.setCurrentDateShowPopupGiaiDau(date);
    }

    @Override
    public String getCurrentDateShowPopupGiaiDau() {
        return mPreferencesHelper.getCurrentDateShowPopupGiaiDau();
    }

    /**
     * Expert account and trader account each have their own slot, separate from setAccPS.
     */
    @Override
    public void setACPSExpert(String account) {
        mPreferencesHelper.setACPSExpert(account);
    }

    @Override
    public String getACCPSExpert() {
        return mPreferencesHelper.getACCPSExpert();
    }

    @Override
    public void setACCOUNT_PSA_TRADER(String account) {
        mPreferencesHelper.setACCOUNT_PSA_TRADER(account);
    }

    @Override
    public String getACCOUNT_PSA_TRADER() {
        return mPreferencesHelper.getACCOUNT_PSA_TRADER();
    }

    /**
     * Intro flag for the expert investing screen, separate from setIntro.
     */
    @Override
    public void setShowIntroDauTuCungChuyenGia(boolean status) {
        mPreferencesHelper.setShowIntroDauTuCungChuyenGia(status);
    }

    @Override
    public boolean isShowIntroDauTuCungChuyenGia() {
        return mPreferencesHelper.isShowIntroDauTuCungChuyenGia();
    }

    /**
     * Copy on/off flag stored locally. It is independent of the ON_COPY network call.
     */
    @Override
    public void setOnOffCopy(boolean status) {
        mPreferencesHelper.setOnOffCopy(status);
    }

    @Override
    public boolean isOnOffCopy() {
        return mPreferencesHelper.isOnOffCopy();
    }

    @Override
    public void updateApiHeader(Long userId, String accessToken) {

    }

    @Override
    public void setCurrentUserId(Long userId) {

    }

    @Override
    public void setCurrentUserName(String userName) {

    }

    @Override
    public void setCurrentUserEmail(String email) {

    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {

    }

    @Override
    public String getAccessToken() {
        return null;
    }

    @Override
    public void setAccessToken(String accessToken) {

    }

    @Override
    public Long getCurrentUserId() {
        return null;
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return null;
    }

    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode loggedInMode) {

    }

    @Override
    public int getCurrentUserLoggedInMode() {
        return 0;
    }

    @Override
    public void setUserAsLoggedOut() {

    }

    @Override
    public String getCurrentUserName() {
        return null;
    }

    @Override
    public String getCurrentUserEmail() {
        return null;
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return null;
    }

    @Override
    public void updateUserInfo(String accessToken, Long userId, LoggedInMode loggedInMode, String userName, String email, String profilePicPath) {

    }

    @Override
    public Observable<Boolean> isQuestionEmpty() {
        return null;
    }

    @Override
    public Observable<Boolean> isOptionEmpty() {
        return null;
    }

    @Override
    public Observable<Boolean> seedDatabaseOptions() {
        return null;
    }

    @Override
    public Observable<Boolean> seedDatabaseQuestions() {
        return null;
    }

    @Override
    public Observable<Boolean> saveQuestion(Question question) {
        return null;
    }

    @Override
    public Observable<Boolean> saveOption(Option option) {
        return null;
    }

    @Override
    public Observable<Long> insertUser(User user) {
        return null;
    }

    @Override
    public Observable<Boolean> saveOptionList(List<Option> optionList) {
        return null;
    }

    @Override
    public boolean isUserAo() {
        return true;
    }

}
