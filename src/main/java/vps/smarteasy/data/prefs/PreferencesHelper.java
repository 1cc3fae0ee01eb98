/*
 * Declares the stored settings the rest of the app reads and writes, mostly as a getter paired
 * with a setter of the same type: values for the current user, login state, several URLs, saved
 * credentials and one-time display flags. The interface fixes neither where values are kept nor
 * their defaults; an implementing class decides both. A value written through a setter is expected
 * to come back through its getter, so each pair has to agree on type and key.
 */
package vps.smarteasy.data.prefs;

import vps.smarteasy.data.DataManager;

public interface PreferencesHelper {

    /**
     * Boxed Long, so an implementation can return null when no id has been stored; unboxing it
     * without a check throws NullPointerException.
     */
    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(String profilePicUrl);

    /**
     * Returns an int while the setter below takes a DataManager.LoggedInMode, so an implementation
     * must turn the mode into an int on write; readers get only that int back, never the enum.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);
    String getAuthenType();
    void setAuthenType(String authenType);
    String getAccessToken();
    void setAccessToken(String accessToken);

    String getPin();
    void setPin(String pin);
    /**
     * Boolean getters like this one use primitive types, so they cannot report "never set"; the
     * implementation's default comes back instead.
     */
    boolean isSaveVanTay();
    void setSaveVanTay(boolean save);
    boolean getStatusSaveLocalStorg();
    void setStatusSaveLocalStorg(boolean islocal);
    boolean isCheckSavePassWord();
    void setCheckSavePassWord(boolean ischeck);
    boolean isCheckSavePassWordAo();
    void setCheckSavePassWordAo(boolean ischeck);
    /**
     * Boxed Integer in both directions, so null is a legal value and must be checked before
     * arithmetic or unboxing.
     */
    Integer getUnitPrice();
    void setUnitPrice(Integer unitPrice);
    String getUserNameAo();
    void setUserNameAo(String usernameAo);
    boolean isSaveNotifi();
    void setSaveNotifi(boolean saveNotifi);
    String getMobileUrlSocket();
    void setMobileUrlSocket(String mobileUrlSocket);
    String getUrlSocketAo();
    void setUrlSocketAo(String urlSocketAo);
    String getUrlMemberThat();
    void setUrlMemberThat(String urlMemberThat);
    String getUrlSocketSocial();
    void setUrlSocketSocial(String urlSocketSocial);
    String getUrlSocketThat();
    void setUrlSocketThat(String urlSocketThat);

    String getLastUserLoginAo();
    void setLastUserLoginAo(String lastUserLoginAo);
    String getLastPassLoginAo();
    void setLastPassLoginAo(String lastPassLoginAo);

    String getConfigHome();
    void setConfigHome(String configHome);
    String getUrlMember();
    void setUrlMember(String urlMember);

    String getUrlMemberAo();
    void setUrlMemberAo(String urlMemberAo);

    /**
     * The matching setter is setStatusUser, whose parameter is named isUserAo; there is no
     * setUserAo.
     */
    boolean isUserAo();
    void setStatusUser(boolean isUserAo);

    boolean isLogin();
    void setLogin(boolean isLogin);

    String getUrlWebTrade();
    void setUrlWebTrade(String urlWebTrade);

    String getName();
    void setName(String name);
    String getPhone();
    void setPhone(String Phone);
    String getAccPS();
    void setAccPS(String Accps);
    String getACCPSExpert();
    void setACPSExpert(String ACPSExpert);
    String getAccFT();
    void setAccFT(String AccFT);
    String getACCOUNT_PSA_TRADER();
    void setACCOUNT_PSA_TRADER(String ACCOUNT_PSA_TRADER);
    String getSID();
    void setSID(String SID);
    String getKeyLogin();
    void setKeyLogin(String keyLogin);
    String getCurrentDateShowPopupGiaiDau();
    void setCurrentDateShowPopupGiaiDau(String currentDateShowPopupGiaiDau);
    boolean isShowIntroDauTuCungChuyenGia();
    void setShowIntroDauTuCungChuyenGia(boolean isShowIntroDauTuCungChuyenGia);
    boolean isShowPopupTimKiemChuyenGia();
    void setShowPopUpTimkiemchuyengia(boolean isShowPopupTimKiemChuyenGia);

    boolean isIntro();
    void setIntro(boolean isIntro);

    /**
     * Writing goes through saveAdsData rather than a set-prefixed method.
     */
    String getAdsData();
    void saveAdsData(String adsData);
    String getUrlImgae();
    void setUrlImgae(String urlImage);
    String getUrlPublic();
    void setUrlPublic(String urlPublic);


    String getLastUserLogin();
    void setLastUserLogin(String lastUserLogin);
    String getUrlPhaiSinhAo();
    void setUrlPhaiSinhAo(String urlPhaiSinh);
    String getTimerConfig();
    void setTimerConfig(String config);

    String getUser();
    void setUser(String user);
    String getPass();
    void setPass(String pass);
    String getUrlDataFeed808();
    void setUrlDataFeed8080(String urlDataFeed);
    String getSIDAo();
    void setSIDAo(String sid);
    String getUrlNoti();
    void setUrlNoti(String urlNoti);



    String getLastPassLogin();
    void setLastPassLogin(String lastPassLogin);
    String getDateActivedPopUpAds();
    void setDateActivedPopUpAds(String date);
    String getListSymbol();
    void setListSymbol(String listStockCode);

    String getDefautUserLogin();
    void setDefautUserLogin(String defautUserLogin);

    boolean isInfoCopyTrade();
    void setInfoCopyTrade(boolean isInfoCopyTrade);


    boolean isOnOffCopy();
    void setOnOffCopy(boolean isOnOffCopy);
}
