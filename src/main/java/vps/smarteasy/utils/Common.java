/*
 * Keeps app-wide mutable state in one object reached through getInstance, so a field written by
 * one screen is what every other screen reads next. It holds UI flags, the details of the
 * notification being handled, advertising and share links, cached reference lists, a countdown
 * timer and three trading-permission flags. Nearly every member is a plain getter or setter with
 * no checks. getUrlShare substitutes a default link for an empty value, and cancelCounDown
 * swallows failures. setListFuncWebtradeRespone stores the function list and then turns on the
 * permission flags whose codes it finds.
 */
package vps.smarteasy.utils;

import android.os.CountDownTimer;

import java.util.List;

import vps.smarteasy.data.network.model.GetAllBankOnlineRespone;
import vps.smarteasy.data.network.model.ListFuncWebtradeRespone;
import vps.smarteasy.data.network.model.ProvinceCodeRespone;
import vps.smarteasy.data.network.model.StocksCodeRespone;

public class Common {
    /**
     * Built eagerly when the class loads, so getInstance never returns null and every caller
     * shares this single object.
     */
    private static Common common = new Common();
    /**
     * These flags all start false and change only through their setters; nothing in this class
     * clears them on its own.
     */
    private boolean isBackAgainToQuit = false;
    private boolean isOnclickNotification = false;
    private boolean isCheckFromListNew = false;
    private boolean isFinishTradeDetail = false;
    private boolean isFinishTransOption = false;
    /**
     * Starts as an empty string, not null, so callers can read it before any avatar is set.
     */
    private String imgAvatarAo = "";
    private boolean isShowDiaglogTime = false;
    private boolean isLoginAuto = false;
    /**
     * Null until setCountDownTimer is called; cancelCounDown relies on its catch to cope with
     * that.
     */
    private CountDownTimer countDownTimer;
    private ListFuncWebtradeRespone listFuncWebtradeRespone;
    /**
     * The three lists keep the caller's own reference as given, so later edits to that list are
     * visible here, and they stay null until set.
     */
    private List<StocksCodeRespone> listStockCode;
    private List<ProvinceCodeRespone.Datum> dataProvinceCode;
    private List<GetAllBankOnlineRespone.Datum> dataBankCodeList;

    /**
     * Notification details stay null until set, and their getters return them unchanged with no
     * default.
     */
    private String titleNotifi;
    private String bodyNotifi;
    private String imgNotifi;
    private String bodyDetailNotifi;
    private String idNoti;
    private String dateNotifi;
    private String typeNoti;

    private String accNoti;


    /**
     * Starts empty, so getUrlShare returns its default link until a non-empty value is set.
     */
    private String urlShare = "";

    public String getEnddateads() {
        return enddateads;
    }

    public void setEnddateads(String enddateads) {
        this.enddateads = enddateads;
    }

    /**
     * Advertising fields start as empty strings, so their getters return an empty string rather
     * than null until a setter runs.
     */
    private String enddateads = "";
    private String enddatepopup = "";
    private String link_ads = "";
    private String icon_path_vn = "";
    private String popup_path_vn = "";
    private String left_ads_end_date_ads = "";
    private String left_ads_link = "";
    private String left_ads_icon_path_vn = "";
    private String urlpublic = "";

    public String getUrlpublic() {
        return urlpublic;
    }

    public void setUrlpublic(String urlpublic) {
        this.urlpublic = urlpublic;
    }

    public String getLeft_ads_end_date_ads() {
        return left_ads_end_date_ads;
    }

    public String getLeft_ads_icon_path_vn() {
        return left_ads_icon_path_vn;
    }

    public String getLeft_ads_link() {
        return left_ads_link;
    }

    public void setLeft_ads_end_date_ads(String left_ads_end_date_ads) {
        this.left_ads_end_date_ads = left_ads_end_date_ads;
    }

    public String getAccNoti() {
        return accNoti;
    }

    public void setAccNoti(String accNoti) {
        this.accNoti = accNoti;
    }

    public void setLeft_ads_link(String left_ads_link) {
        this.left_ads_link = left_ads_link;
    }

    public void setLeft_ads_icon_path_vn(String left_ads_icon_path_vn) {
        this.left_ads_icon_path_vn = left_ads_icon_path_vn;
    }

    public String getTypeNoti() {
        return typeNoti;
    }

    public void setTypeNoti(String typeNoti) {
        this.typeNoti = typeNoti;
    }

    public String getIcon_path_vn() {
        return icon_path_vn;
    }

    public String getPopup_path_vn() {
        return popup_path_vn;
    }

    public void setPopup_path_vn(String popup_path_vn) {
        this.popup_path_vn = popup_path_vn;
    }

    public void setIcon_path_vn(String icon_path_vn) {
        this.icon_path_vn = icon_path_vn;
    }

    public String getLink_ads() {
        return link_ads;
    }

    public void setLink_ads(String link_ads) {
        this.link_ads = link_ads;
    }

    public String getEnddatepopup() {
        return enddatepopup;
    }

    public void setEnddatepopup(String enddatepopup) {
        this.enddatepopup = enddatepopup;
    }

    public String getUrlShare() {
        // An empty value is replaced by the fixed default, which is also kept in the field. A null
        // value makes the equals call throw before the null check is reached, and the catch stores
        // the same default, so the result is never null or empty.
        try {
            if (urlShare.equals("") || urlShare == null) {
                urlShare = "https://www.securities.example/phaisinhao";
            }
        } catch (Exception e) {
            urlShare = "https://www.securities.example/phaisinhao";
            e.printStackTrace();
        }

        return urlShare;
    }

    public void setUrlShare(String urlShare) {
        this.urlShare = urlShare;
    }

    public boolean isLoginAuto() {
        return isLoginAuto;
    }

    public void setLoginAuto(boolean loginAuto) {
        isLoginAuto = loginAuto;
    }

    public boolean isShowDiaglogTime() {
        return isShowDiaglogTime;
    }

    public void setShowDiaglogTime(boolean showDiaglogTime) {
        isShowDiaglogTime = showDiaglogTime;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    /**
     * Stops the stored timer if there is one. With no timer set, the call throws and the empty
     * catch swallows it, so callers may invoke this at any time.
     */
    public void cancelCounDown() {
        try {
            countDownTimer.cancel();
        } catch (Exception e) {

        }
    }

    public String getImgAvatarAo() {
        return imgAvatarAo;
    }

    public void setImgAvatarAo(String imgAvatarAo) {
        this.imgAvatarAo = imgAvatarAo;
    }

    /**
     * Permission flags default to false and become true only through their setters, which
     * setListFuncWebtradeRespone calls when it finds a matching function code.
     */
    private boolean isCAN_BUY;
    private boolean isCAN_SELL;
    private boolean isCASH_TRANSFER;
    /**
     * Defaults to 5000 and is returned as stored; setTimerConfigServer applies no range check.
     */
    private int timerConfigServer = 5000;

    public boolean isCAN_BUY() {
        return isCAN_BUY;
    }

    public boolean isCAN_SELL() {
        return isCAN_SELL;
    }

    public boolean isCASH_TRANSFER() {
        return isCASH_TRANSFER;
    }

    public void setCAN_BUY(boolean CAN_BUY) {
        isCAN_BUY = CAN_BUY;
    }

    public void setCAN_SELL(boolean CAN_SELL) {
        isCAN_SELL = CAN_SELL;
    }

    public void setCASH_TRANSFER(boolean CASH_TRANSFER) {
        isCASH_TRANSFER = CASH_TRANSFER;
    }

    public ListFuncWebtradeRespone getListFuncWebtradeRespone() {
        return listFuncWebtradeRespone;
    }

    public void setListFuncWebtradeRespone(ListFuncWebtradeRespone listFuncWebtradeRespone) {
        // The response is stored before the scan, so it is kept even if the scan below fails.
        this.listFuncWebtradeRespone = listFuncWebtradeRespone;
        try {
            // Each entry's code is compared with the three permission names, and a match only
            // turns its flag on. Nothing here turns a flag off, so a flag set by an earlier list
            // stays true. For example, codes [CAN_SELL, OTHER] set only CAN_SELL and leave the
            // other two flags as they were.
            for (int i = 0; i < listFuncWebtradeRespone.getData().size(); i++) {
                // The comparison calls equals on the code, so a null code, null data or a null
                // response throws. The catch logs it, and entries after the failing one are not
                // scanned.
                if (listFuncWebtradeRespone.getData().get(i).getCFUNCCODE().equals("CAN_BUY")) {
                    setCAN_BUY(true);
                }
                if (listFuncWebtradeRespone.getData().get(i).getCFUNCCODE().equals("CAN_SELL")) {
                    setCAN_SELL(true);
                }
                if (listFuncWebtradeRespone.getData().get(i).getCFUNCCODE().equals("CASH_TRANSFER")) {
                    setCASH_TRANSFER(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<StocksCodeRespone> getListStockCode() {
        return listStockCode;
    }

    public void setListStockCode(List<StocksCodeRespone> listStockCode) {
        this.listStockCode = listStockCode;
    }

    public List<ProvinceCodeRespone.Datum> getDataProvinceCode() {
        return dataProvinceCode;
    }

    public void setDataProvinceCode(List<ProvinceCodeRespone.Datum> dataProvinceCode) {
        this.dataProvinceCode = dataProvinceCode;
    }

    public List<GetAllBankOnlineRespone.Datum> getDataBankCodeList() {
        return dataBankCodeList;
    }

    public void setDataBankCodeList(List<GetAllBankOnlineRespone.Datum> dataBankCodeList) {
        this.dataBankCodeList = dataBankCodeList;
    }

    public boolean isFinishTransOption() {
        return isFinishTransOption;
    }

    public void setFinishTransOption(boolean finishTransOption) {
        isFinishTransOption = finishTransOption;
    }

    public boolean isFinishTradeDetail() {
        return isFinishTradeDetail;
    }

    public void setFinishTradeDetail(boolean finishTradeDetail) {
        isFinishTradeDetail = finishTradeDetail;
    }

    public boolean isCheckFromListNew() {
        return isCheckFromListNew;
    }

    public void setCheckFromListNew(boolean checkFromListNew) {
        isCheckFromListNew = checkFromListNew;
    }

    public String getIdNoti() {
        return idNoti;
    }

    public void setIdNoti(String idNoti) {
        this.idNoti = idNoti;
    }

    public String getBodyDetailNotifi() {
        return bodyDetailNotifi;
    }

    public void setBodyDetailNotifi(String bodyDetailNotifi) {
        this.bodyDetailNotifi = bodyDetailNotifi;
    }

    public String getImgNotifi() {
        return imgNotifi;
    }

    public void setImgNotifi(String imgNotifi) {
        this.imgNotifi = imgNotifi;
    }

    public String getBodyNotifi() {
        return bodyNotifi;
    }

    public void setBodyNotifi(String bodyNotifi) {
        this.bodyNotifi = bodyNotifi;
    }

    public String getTitleNotifi() {
        return titleNotifi;
    }

    public void setTitleNotifi(String titleNotifi) {
        this.titleNotifi = titleNotifi;
    }

    /**
     * Returns the instance created at class load; every call gives the same object.
     */
    public static Common getInstance() {
        return common;
    }

    public boolean isBackAgainToQuit() {
        return isBackAgainToQuit;
    }

    public void setBackAgainToQuit(boolean backAgainToQuit) {
        isBackAgainToQuit = backAgainToQuit;
    }

    public boolean isOnclickNotification() {
        return isOnclickNotification;
    }

    public void setOnclickNotification(boolean onclickNotification) {
        isOnclickNotification = onclickNotification;
    }

    public void setDateNotifi(String dateNotifi) {
        this.dateNotifi = dateNotifi;
    }

    public String getDateNotifi() {
        return dateNotifi;
    }

    public int getTimerConfigServer() {
        return timerConfigServer;
    }

    public void setTimerConfigServer(int timerConfigServer) {
        this.timerConfigServer = timerConfigServer;
    }
}
