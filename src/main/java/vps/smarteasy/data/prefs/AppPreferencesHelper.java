/*
 * Persists the app's session, login, feature-flag and server-endpoint settings in one private
 * SharedPreferences file, exposing each value through a getter and setter pair of
 * PreferencesHelper. Setters open their own editor and call apply(), so each write reaches memory
 * at once and disk later, and getters read the same mPrefs instance. Session ids, key login, user,
 * passwords and the Ao user name go through SymmetricAlgorithmAES.encryptString on write and
 * decryptString on read, so anything put under those keys by other code would be handed to
 * decryptString as is. Getters fall back to null, empty string, false, 0 or a fixed default when a
 * key has never been written.
 */
package vps.smarteasy.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.di.ApplicationContext;
import vps.smarteasy.di.PreferenceInfo;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * The string values, not the constant names, are the persisted keys; changing a value orphans
     * data already stored under the old key, and two constants with equal values would share one
     * slot.
     */
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_SID = "SID";
    private static final String PREF_KEY_SID_PSAO = "SID_PS_AO";
    private static final String PREF_KEY_NAME = "NAME";
    private static final String PREF_KEY_ACC_PS = "ACC_PS";
    private static final String PREF_KEY_ACC_PS_EXPERT = "PREF_KEY_ACC_PS_EXPERT";
    /**
     * This constant's name lacks the PREF_KEY_ prefix, but its value is still the key used by the
     * ACCOUNT_PSA_TRADER getter and setter.
     */
    private static final String ACCOUNT_PSA_TRADER = "ACCOUNT_PSA_TRADER";
    private static final String PREF_KEY_KEY_LOGIN = "KEY_LOGIN";
    private static final String PREF_KEY_STATUS_LOGIN ="STATUS_LOGIN";
    private static final String PREF_KEY_USER = "USER";
    private static final String PREF_KEY_PASS = "PASS";
    private static final String PREF_KEY_PIN = "PIN";
    private static final String PREF_KEY_URL_SOCKET="URL_SOCKET";
    private static final String PREF_KEY_URL_MEMBER_AO="URL_MEMBER_AO";
    /**
     * The value here ends in _URL and differs from the constant name; lookups depend only on the
     * value.
     */
    private static final String PREF_KEY_URL_MEMBER="URL_MEMBER_URL";
    private static final String PREF_KEY_URL_WEB_TRADE="URL_WEB_TRADE";
    private static final String PREF_KEY_URL_MEMBER_THAT="URL_MEMBER_THAT";
    private static final String PREF_KEY_URL_PHAISINH_AO="URL_PHAISINH_AO";
    private static final String PREF_KEY_URL_SOCKET_THAT="URL_SOCKET_THAT";
    private static final String PREF_KEY_URL_SOCKET_AO="URL_SOCKET_AO";
    private static final String PREF_KEY_URL_DATAFEED_8080="URL_DATA_FEED_8080";
    private static final String PREF_KEY_LAST_USER_LOGIN="LAST_USER_LOGIN";
    private static final String PREF_KEY_LAST_PASS_LOGIN="LAST_PASS_LOGIN";
    private static final String PREF_KEY_CHECK_SAVE_PASS_LOGIN="CHECK_SAVE_PASS_LOGIN";
    /**
     * This value extends CHECK_SAVE_PASS_LOGIN, yet it is a distinct key from
     * PREF_KEY_CHECK_SAVE_PASS_LOGIN because SharedPreferences matches whole strings.
     */
    private static final String PREF_KEY_CHECK_SAVE_VANTAY_LOGIN="CHECK_SAVE_PASS_LOGIN_VANTAY";
    private static final String PREF_KEY_CHECK_SAVE_NOTIFI="CHECK_SAVE_NOTIFI";
    private static final String PREF_KEY_CHECK_SAVE_HOME_CONFI="HOME_CONFIG";
    private static final String PREF_KEY_DEFAUT_UER_LOGIN="DEFAUT_USER_LOGIN";
    private static final String PREF_KEY_LAST_USER_LOGIN_AO="LAST_USER_LOGIN_AO";
    private static final String PREF_KEY_LAST_PASS_LOGIN_AO="LAST_PASS_LOGIN_AO";
    private static final String PREF_KEY_CHECK_SAVE_PASS_LOGIN_AO="CHECK_SAVE_PASS_LOGIN_AO";
    private static final String PREF_KEY_CHECK_STATUS_USER_AO_THAT="STATUS_USER_AO_THAT";
    private static final String PREF_KEY_USER_NAME_AO="USERNAME_AO";
    private static final String PREF_KEY_CHECK_INTRO="INTRO_CHECK";
    private static final String PREF_KEY_SDT_AO="SDT_AO";
    private static final String PREF_KEY_SAVE_DATE_ADS_ACTIVED="SAVE_DATE_ADS_ACTIVED";
    private static final String PREF_KEY_SAVE_ADS_DATA="SAVE_ADS_DATA";
    private static final String PREF_KEY_URL_SOCKET_SOCIAL="URL_SOCKET_SOCIAL";
    private static final String PREF_KEY_URL_IMAGE="URL_IMG_PSA_MXH";
    private static final String PREF_KEY_ACC_FT="ACCFT";
    private static final String PREF_KEY_URL_NOTI_SMP="URL_NOTI_SMP";
    private static final String PREF_KEY_SHOW_INFO_COPYTRADE="showinfo_copytrade";
    private static final String PREF_KEY_ON_OFF_COPY="PREF_KEY_ON_OFF_COPY";
    private static final String PREF_KEY_UNIT_PRICE="UNIT_PRICE";
    private static final String PREF_KEY_AUTHENTYPE="authen_type_smart_otp";
    private static final String PREF_KEY_LIST_SYM_PS="LIST_SYM_PS";
    private static final String PREF_KEY_POPUP_TIMKIEM_CG="SHOW_POP_TIMKIEM_CHUYENGIA_PSA";
    private static final String PREF_KEY_INTRO_DAUTUCUNG_CHUYENGIA="SHOW_POP_DAUTU_CUNG_CHUYENGIA";
    private static final String PREF_KEY_TIMER_CONFIG="SHOW_TIMER_CONFIG";
    private static final String PREF_KEY_URL_PUBLIC="URL_PUBLIC_API";
    private static final String PREF_SHOW_POPUP_GIAIDAU="SHOW_POPUP_GIAIDAU";
    private static final String PREF_KEY_STATUS_SAVE_LOCALSTR="STATUS_SAVE_LOCALSTR";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";

    /**
     * Single backing store for all keys; final and assigned once in the constructor, so no method
     * needs a null check before using it.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE limits the file to this app's uid; the file name comes from the injector's
        // @PreferenceInfo binding, so changing that binding starts from an empty store.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        return 0;
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
    }

    @Override
    public Long getCurrentUserId() {
        // A missing key yields the sentinel -1L instead of an exception.
        long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, -1L);
        // Maps the sentinel to null: a stored id of 42 returns 42, while an id saved as -1 reads
        // back as null, the same as never set.
        return userId == -1L ? null : userId;
    }
    @Override
    public void setCurrentUserId(Long userId) {
        // Null is written as -1L because SharedPreferences cannot hold a null long; this keeps the
        // round trip, so setCurrentUserId(null) followed by getCurrentUserId() gives null.
        long id = userId == null ? -1L : userId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
    }
    @Override
    public String getCurrentUserName() {
        // Returns null rather than an empty string when unset, unlike most getters below, so
        // callers must check for null.
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }
    @Override
    public void setCurrentUserName(String userName) {
        // Passing null to putString removes the key, so the getter returns its null default again.
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }
    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }
    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }
    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, null);
    }
    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, profilePicUrl).apply();
    }
    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }
    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public String getListSymbol() {
        // Empty string when unset; the symbol list is kept as one string, so its separator and
        // format are decided by the caller and not checked here.
        return mPrefs.getString(PREF_KEY_LIST_SYM_PS, "");
    }

    @Override
    public void setListSymbol(String sl) {

        mPrefs.edit().putString(PREF_KEY_LIST_SYM_PS,  sl).apply();
    }
    @Override
    public void setSID(String sid) {
        // The sid is encrypted before storage, so only ciphertext is written; getSID reverses it
        // through the matching decryptString call.
        mPrefs.edit().putString(PREF_KEY_SID, SymmetricAlgorithmAES.encryptString(sid)).apply();
    }
    @Override
    public String getSID() {
        // When the key has never been written, the empty default itself goes through decryptString
        // rather than being returned directly.
        return SymmetricAlgorithmAES.decryptString(mPrefs.getString(PREF_KEY_SID, ""));
    }

    @Override
    public void setSIDAo(String sid) {
        // Same encrypt-on-write scheme as setSID but under its own key, so the two session ids are
        // kept apart.
        mPrefs.edit().putString(PREF_KEY_SID_PSAO, SymmetricAlgorithmAES.encryptString(sid)).apply();
    }
    @Override
    public String getSIDAo() {
        return SymmetricAlgorithmAES.decryptString(mPrefs.getString(PREF_KEY_SID_PSAO, ""));
    }
    @Override
    public void setUser(String user) {
        mPrefs.edit().putString(PREF_KEY_USER, SymmetricAlgorithmAES.encryptString(user)).apply();
    }
    @Override
    public String getUser() {
        return SymmetricAlgorithmAES.decryptString(mPrefs.getString(PREF_KEY_USER, ""));
    }

    @Override
    public void setPin(String pin) {
        // Stored as given, without passing through SymmetricAlgorithmAES, unlike the user and
        // password keys.
        mPrefs.edit().putString(PREF_KEY_PIN, pin).apply();
    }
    @Override
    public String getPin() {
        return mPrefs.getString(PREF_KEY_PIN, "");
    }
    @Override
    public void setName(String name) {
        mPrefs.edit().putString(PREF_KEY_NAME, name).apply();
    }
    @Override
    public String getName() {
        return mPrefs.getString(PREF_KEY_NAME, "");
    }

    @Override
    public void setAccPS(String accPS) {
        mPrefs.edit().putString(PREF_KEY_ACC_PS, accPS).apply();
    }
    @Override
    public String getAccPS() {
        return mPrefs.getString(PREF_KEY_ACC_PS, "");
    }
    @Override
    public void setKeyLogin(String keyLogin) {
        // Encrypted like the session ids; getKeyLogin decrypts on read.
        mPrefs.edit().putString(PREF_KEY_KEY_LOGIN, SymmetricAlgorithmAES.encryptString(keyLogin)).apply();
    }
    @Override
    public String getKeyLogin() {
        return SymmetricAlgorithmAES.decryptString(mPrefs.getString(PREF_KEY_KEY_LOGIN, ""));
    }

    @Override
    public void setStatusSaveLocalStorg(boolean keyLogin) {
        // Stores a plain boolean under its own key; despite the parameter name it is independent
        // of the KEY_LOGIN value.
        mPrefs.edit().putBoolean(PREF_KEY_STATUS_SAVE_LOCALSTR, keyLogin).apply();
    }
    @Override
    public boolean getStatusSaveLocalStorg() {
        return mPrefs.getBoolean(PREF_KEY_STATUS_SAVE_LOCALSTR,false);
    }

    @Override
    public void setMobileUrlSocket(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_SOCKET,url).apply();
    }
    @Override
    public String getMobileUrlSocket() {
        return mPrefs.getString(PREF_KEY_URL_SOCKET,"");
    }

    @Override
    public void setPass(String pass) {
        // The password is encrypted before apply(); because apply() is asynchronous, getPass sees
        // the new value in this process immediately, but the disk copy may lag if the process dies
        // right after.
        mPrefs.edit().putString(PREF_KEY_PASS, SymmetricAlgorithmAES.encryptString(pass)).apply();
    }

    @Override
    public String getPass() {
        return SymmetricAlgorithmAES.decryptString(mPrefs.getString(PREF_KEY_PASS, ""));
    }

    @Override
    public void setLastUserLogin(String user) {
        // The last-login user and password are encrypted, while the Ao variants further down store
        // user and password as given.
        mPrefs.edit().putString(PREF_KEY_LAST_USER_LOGIN,SymmetricAlgorithmAES.encryptString(user)).apply();
    }

    @Override
    public String getLastUserLogin() {
        return SymmetricAlgorithmAES.decryptString(mPrefs.getString(PREF_KEY_LAST_USER_LOGIN,""));
    }

    @Override
    public void setLastPassLogin(String pass) {
        mPrefs.edit().putString(PREF_KEY_LAST_PASS_LOGIN,SymmetricAlgorithmAES.encryptString(pass)).apply();
    }

    @Override
    public String getLastPassLogin() {
        return SymmetricAlgorithmAES.decryptString(mPrefs.getString(PREF_KEY_LAST_PASS_LOGIN,""));
    }

    @Override
    public void setCheckSavePassWord(boolean check) {
        // Boolean flags like this one default to false when unset, so a fresh install reads as
        // unchecked.
        mPrefs.edit().putBoolean(PREF_KEY_CHECK_SAVE_PASS_LOGIN,check).apply();
    }

    @Override
    public boolean isCheckSavePassWord() {
        return mPrefs.getBoolean(PREF_KEY_CHECK_SAVE_PASS_LOGIN,false);
    }

    @Override
    public void setSaveVanTay(boolean check) {
        mPrefs.edit().putBoolean(PREF_KEY_CHECK_SAVE_VANTAY_LOGIN,check).apply();
    }

    @Override
    public boolean isSaveVanTay() {
        return mPrefs.getBoolean(PREF_KEY_CHECK_SAVE_VANTAY_LOGIN,false);
    }

    @Override
    public void setSaveNotifi(boolean status) {
        mPrefs.edit().putBoolean(PREF_KEY_CHECK_SAVE_NOTIFI,status).apply();
    }

    @Override
    public boolean isSaveNotifi() {
        return mPrefs.getBoolean(PREF_KEY_CHECK_SAVE_NOTIFI,false);
    }

    @Override
    public void setConfigHome(String config) {
        mPrefs.edit().putString(PREF_KEY_CHECK_SAVE_HOME_CONFI, config).apply();
    }

    @Override
    public String getConfigHome() {
        return mPrefs.getString(PREF_KEY_CHECK_SAVE_HOME_CONFI,"");
    }

    @Override
    public boolean isUserAo() {
        return true;
    }
    @Override
    public boolean isLogin() {
        // Login status comes only from the stored flag written by setLogin; it does not consult
        // the SID or the access token.
        return mPrefs.getBoolean(PREF_KEY_STATUS_LOGIN,false);
    }


    @Override
    public void setLogin(boolean status) {
        mPrefs.edit().putBoolean(PREF_KEY_STATUS_LOGIN,status).apply();
    }

    @Override
    public void setStatusUser(boolean status) {
        mPrefs.edit().putBoolean(PREF_KEY_CHECK_STATUS_USER_AO_THAT,status).apply();
    }

    @Override
    public String getDefautUserLogin() {
        // Empty string when unset; the value is whatever string the caller passed to
        // setDefautUserLogin.
        return mPrefs.getString(PREF_KEY_DEFAUT_UER_LOGIN,"");
    }

    @Override
    public void setDefautUserLogin(String userType) {
        mPrefs.edit().putString(PREF_KEY_DEFAUT_UER_LOGIN,userType).apply();
    }

    @Override
    public void setLastUserLoginAo(String user) {
        // Stored as given, without encryption, in contrast to setLastUserLogin.
        mPrefs.edit().putString(PREF_KEY_LAST_USER_LOGIN_AO,user).apply();
    }

    @Override
    public String getLastUserLoginAo() {
        return mPrefs.getString(PREF_KEY_LAST_USER_LOGIN_AO,"");
    }

    @Override
    public void setLastPassLoginAo(String pass) {
        // Stored as given, without encryption, in contrast to setLastPassLogin.
        mPrefs.edit().putString(PREF_KEY_LAST_PASS_LOGIN_AO,pass).apply();
    }

    @Override
    public String getLastPassLoginAo() {
        return mPrefs.getString(PREF_KEY_LAST_PASS_LOGIN_AO,"");
    }

    @Override
    public void setCheckSavePassWordAo(boolean status) {
        mPrefs.edit().putBoolean(PREF_KEY_CHECK_SAVE_PASS_LOGIN_AO,status).apply();
    }

    @Override
    public boolean isCheckSavePassWordAo() {
        return mPrefs.getBoolean(PREF_KEY_CHECK_SAVE_PASS_LOGIN_AO,false);
    }

    @Override
    public void setUserNameAo(String userAo) {
        // The Ao user name is encrypted even though the Ao last-login user and password are not;
        // read it through getUserNameAo so it is decrypted.
        mPrefs.edit().putString(PREF_KEY_USER_NAME_AO,SymmetricAlgorithmAES.encryptString(userAo)).apply();
    }

    @Override
    public String getUserNameAo() {
        return SymmetricAlgorithmAES.decryptString(mPrefs.getString(PREF_KEY_USER_NAME_AO,""));
    }

    @Override
    public void setIntro(boolean status) {
        mPrefs.edit().putBoolean(PREF_KEY_CHECK_INTRO,status).apply();
    }

    @Override
    public boolean isIntro() {
        return mPrefs.getBoolean(PREF_KEY_CHECK_INTRO,false);
    }

    @Override
    public void setPhone(String phone) {
        mPrefs.edit().putString(PREF_KEY_SDT_AO,phone).apply();
    }

    @Override
    public String getPhone() {
        return mPrefs.getString(PREF_KEY_SDT_AO,"");
    }

    /**
     * The date string is stored verbatim; any comparison with the current date is left to the
     * caller, which must write and read the same format.
     */
    @Override
    public void setDateActivedPopUpAds(String datetime) {
        mPrefs.edit().putString(PREF_KEY_SAVE_DATE_ADS_ACTIVED,datetime).apply();
    }

    @Override
    public String getDateActivedPopUpAds() {
        return mPrefs.getString(PREF_KEY_SAVE_DATE_ADS_ACTIVED,"");
    }

    @Override
    public void setUrlMemberAo(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_MEMBER_AO,url).apply();
    }

    @Override
    public String getUrlMemberAo() {
        return mPrefs.getString(PREF_KEY_URL_MEMBER_AO,"");
    }

    @Override
    public void setUrlMemberThat(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_MEMBER_THAT,url).apply();
    }

    @Override
    public String getUrlMemberThat() {
        return mPrefs.getString(PREF_KEY_URL_MEMBER_THAT,"");
    }

    @Override
    public void setUrlPhaiSinhAo(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_PHAISINH_AO,url).apply();
    }

    @Override
    public String getUrlPhaiSinhAo() {
        return mPrefs.getString(PREF_KEY_URL_PHAISINH_AO,"");
    }

    @Override
    public void setUrlDataFeed8080(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_DATAFEED_8080,url).apply();
    }

    @Override
    public String getUrlDataFeed808() {
        // Reads the key written by setUrlDataFeed8080; the method names differ, but both use the
        // same key constant.
        return mPrefs.getString(PREF_KEY_URL_DATAFEED_8080,"");
    }

    @Override
    public void setUrlSocketThat(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_SOCKET_THAT,url).apply();
    }

    @Override
    public String getUrlSocketThat() {
        return mPrefs.getString(PREF_KEY_URL_SOCKET_THAT,"");
    }

    @Override
    public void setUrlSocketAo(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_SOCKET_AO,url).apply();
    }

    @Override
    public String getUrlSocketAo() {
        return mPrefs.getString(PREF_KEY_URL_SOCKET_AO,"");
    }

    @Override
    public void setUrlSocketSocial(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_SOCKET_SOCIAL,url).apply();
    }
    @Override
    public String getUrlSocketSocial() {
        return mPrefs.getString(PREF_KEY_URL_SOCKET_SOCIAL,"");
    }
    @Override
    public void saveAdsData(String dataJSON) {
        // Stores the JSON text as one string; no parsing or validation happens here, so a
        // malformed payload comes back unchanged from getAdsData.
        mPrefs.edit().putString(PREF_KEY_SAVE_ADS_DATA,dataJSON).apply();
    }

    @Override
    public String getAdsData() {
        return mPrefs.getString(PREF_KEY_SAVE_ADS_DATA,"");
    }
    @Override
    public void setUrlMember(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_MEMBER,url).apply();
    }

    @Override
    public String getUrlMember() {
        return mPrefs.getString(PREF_KEY_URL_MEMBER,"");
    }

    @Override
    public void setUrlWebTrade(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_WEB_TRADE,url).apply();
    }

    @Override
    public String getUrlWebTrade() {
        return mPrefs.getString(PREF_KEY_URL_WEB_TRADE,"");
    }

    @Override
    public void setAccFT(String accFT) {
        mPrefs.edit().putString(PREF_KEY_ACC_FT,accFT).apply();
    }

    @Override
    public String getAccFT() {
        return mPrefs.getString(PREF_KEY_ACC_FT,"");
    }

    @Override
    public void setUrlImgae(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_IMAGE,url).apply();
    }

    @Override
    public String getUrlImgae() {
        return mPrefs.getString(PREF_KEY_URL_IMAGE,"");
    }

    @Override
    public void setInfoCopyTrade(boolean status) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_INFO_COPYTRADE,status).apply();
    }

    @Override
    public boolean isInfoCopyTrade() {
        return mPrefs.getBoolean(PREF_KEY_SHOW_INFO_COPYTRADE,false);
    }

    @Override
    public void setUnitPrice(Integer unitPrice) {
        // putInt takes an int, so the Integer is unboxed; passing null throws NullPointerException
        // before anything is written.
        mPrefs.edit().putInt(PREF_KEY_UNIT_PRICE,unitPrice).apply();
    }

    @Override
    public Integer getUnitPrice() {
        // Returns 0 when unset; the int result is boxed into Integer, so this never returns null.
        return mPrefs.getInt(PREF_KEY_UNIT_PRICE,0);
    }

    @Override
    public void setShowPopUpTimkiemchuyengia(boolean show) {
        mPrefs.edit().putBoolean(PREF_KEY_POPUP_TIMKIEM_CG,show).apply();
    }

    @Override
    public boolean isShowPopupTimKiemChuyenGia() {
        return mPrefs.getBoolean(PREF_KEY_POPUP_TIMKIEM_CG,false);
    }

    @Override
    public void setTimerConfig(String timer) {
        mPrefs.edit().putString(PREF_KEY_TIMER_CONFIG,timer).apply();
    }

    @Override
    public String getTimerConfig() {
        // Unlike the other string getters, the default is "3000" rather than empty; the value is
        // kept as a string, so callers parse it, and a stored non-numeric value is returned
        // unchanged.
        return mPrefs.getString(PREF_KEY_TIMER_CONFIG,"3000");
    }

    @Override
    public void setUrlPublic(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_PUBLIC,url).apply();
    }
    @Override
    public String getUrlPublic() {
        return mPrefs.getString(PREF_KEY_URL_PUBLIC,"");
    }
    @Override
    public void setUrlNoti(String url) {
        mPrefs.edit().putString(PREF_KEY_URL_NOTI_SMP,url).apply();
    }
    @Override
    public String getUrlNoti() {
        return mPrefs.getString(PREF_KEY_URL_NOTI_SMP,"");
    }

    @Override
    public void setCurrentDateShowPopupGiaiDau(String currentDate) {
        // Holds a date string exactly as the caller passes it, under the same format contract as
        // the ads date key.
        mPrefs.edit().putString(PREF_SHOW_POPUP_GIAIDAU,currentDate).apply();
    }

    @Override
    public String getCurrentDateShowPopupGiaiDau() {
        return mPrefs.getString(PREF_SHOW_POPUP_GIAIDAU,"");
    }

    @Override
    public void setACPSExpert(String accPSExpert) {
        mPrefs.edit().putString(PREF_KEY_ACC_PS_EXPERT, accPSExpert).apply();
    }

    @Override
    public String getACCPSExpert() {
        return mPrefs.getString(PREF_KEY_ACC_PS_EXPERT, "");
    }

    @Override
    public void setACCOUNT_PSA_TRADER(String accPSTrader) {
        mPrefs.edit().putString(ACCOUNT_PSA_TRADER, accPSTrader).apply();
    }

    @Override
    public String getACCOUNT_PSA_TRADER() {
        return mPrefs.getString(ACCOUNT_PSA_TRADER, "");
    }

    @Override
    public void setShowIntroDauTuCungChuyenGia(boolean show) {
        // Each flag has its own key, so this intro flag and the search popup flag above are set
        // and read separately.
        mPrefs.edit().putBoolean(PREF_KEY_INTRO_DAUTUCUNG_CHUYENGIA,show).apply();

    }

    @Override
    public boolean isShowIntroDauTuCungChuyenGia() {
        return mPrefs.getBoolean(PREF_KEY_INTRO_DAUTUCUNG_CHUYENGIA,false);
    }

    @Override
    public void setOnOffCopy(boolean show) {
        mPrefs.edit().putBoolean(PREF_KEY_ON_OFF_COPY,show).apply();
    }

    @Override
    public boolean isOnOffCopy() {
        return mPrefs.getBoolean(PREF_KEY_ON_OFF_COPY,false);
    }

    @Override
    public void setAuthenType(String siginAs) {
        mPrefs.edit().putString(PREF_KEY_AUTHENTYPE, siginAs).apply();
    }

    @Override
    public String getAuthenType() {
        // Defaults to "O" when no type was saved, so callers get a non-empty value even before
        // setAuthenType is ever called.
        return mPrefs.getString(PREF_KEY_AUTHENTYPE,"O");
    }
}
