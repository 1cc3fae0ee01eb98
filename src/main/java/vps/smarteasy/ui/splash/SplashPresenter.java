/*
 * Runs the startup version check for the splash screen. The DataManager fetches a version and
 * config response on an I/O thread, and the handler, on the UI thread, picks one of three
 * outcomes: a maintenance error, an update prompt, or navigation. When the server is active and
 * the built-in version meets the minimum, share, ad and endpoint settings are copied into the
 * Common singleton and the DataManager before routing. The view must be attached through onAttach
 * before checkversion, since every callback goes through getMvpView().
 */
package vps.smarteasy.ui.splash;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.Common;
import vps.smarteasy.utils.Version;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class SplashPresenter<V extends SplashMVPView> extends BasePresenter<V> implements SplashMvpPresenter<V> {
    @Inject
    public SplashPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    public void checkversion(String name) {
        ((SplashMVPView) getMvpView()).showLoading();
        // subscribeOn io keeps the request off the main thread, and observeOn ui delivers both
        // consumers on the main thread where the view calls belong; the subscription joins the
        // shared CompositeDisposable, so disposing it cancels a pending check.
        getCompositeDisposable().add(getDataManager().checkversion().subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<CheckVersionRespone>() {
            public void accept(CheckVersionRespone checkVersionRespone) throws Exception {
                ((SplashMVPView) SplashPresenter.this.getMvpView()).hideLoading();
                // Any value other than "1" falls through to the maintenance error at the end; a
                // null active flag throws here, and RxJava 2's lambda observer passes that
                // exception to the error consumer.
                if (checkVersionRespone.getActive().equals("1")) {
                    // split("-")[0] keeps only the text before the first hyphen, so "1.0.5-beta"
                    // would compare as "1.0.5"; this literal has no hyphen and stays whole.
                    Version currentVersion = new Version("1.0.5".split("-")[0]);
                    Version Smarteasy_VPS = new Version(checkVersionRespone.getMinVersion());
                    // Only a current version at or above the server minimum continues; a lower one
                    // leads to checkversionUpdate below.
                    if (currentVersion.compareTo(Smarteasy_VPS) >= 0) {
                        // The outer try covers the Common setters, the status reset and the timer
                        // parse; an exception there skips the rest of the block, but the routing
                        // below still runs.
                        try {
                            Common.getInstance().setUrlShare(checkVersionRespone.getUrl_share());
                            Common.getInstance().setEnddateads(checkVersionRespone.getEnddateads());
                            Common.getInstance().setEnddatepopup(checkVersionRespone.getEnddatepopup());
                            Common.getInstance().setLink_ads(checkVersionRespone.getLink_ads());
                            Common.getInstance().setIcon_path_vn(checkVersionRespone.getIcon_path_vn());
                            Common.getInstance().setPopup_path_vn(checkVersionRespone.getPopup_path_vn());
                            Common.getInstance().setUrlpublic(checkVersionRespone.getUrlpublic());
                            Common.getInstance().setLeft_ads_end_date_ads(checkVersionRespone.getLeft_ads_end_date_ads());
                            Common.getInstance().setLeft_ads_link(checkVersionRespone.getLeft_ads_link());
                            Common.getInstance().setLeft_ads_icon_path_vn(checkVersionRespone.getLeft_ads_icon_path_vn());
                            // The endpoint setters have their own try, so a failure here still
                            // lets the banner and timer steps run; the member URL and the
                            // real-member URL both get urlmember.
                            try {
                                SplashPresenter.this.getDataManager().setUrlMember(checkVersionRespone.getUrlmember());
                                SplashPresenter.this.getDataManager().setUrlMemberAo(checkVersionRespone.getUrlckao());
                                SplashPresenter.this.getDataManager().setUrlMemberThat(checkVersionRespone.getUrlmember());
                                SplashPresenter.this.getDataManager().setUrlPhaiSinhAo(checkVersionRespone.getUrlsocial_pilot());
                                SplashPresenter.this.getDataManager().setUrlDataFeed8080(checkVersionRespone.getUrldatafeed8080());
                                SplashPresenter.this.getDataManager().setUrlSocketAo(checkVersionRespone.getUrlsocketao());
                                SplashPresenter.this.getDataManager().setUrlSocketThat(checkVersionRespone.getUrlsocketthatpilot());
                                SplashPresenter.this.getDataManager().setUrlSocketSocial(checkVersionRespone.getUrlsocketsocial_pilot());
                                SplashPresenter.this.getDataManager().setUrlWebTrade(checkVersionRespone.getUrlwebtrd());
                                SplashPresenter.this.getDataManager().setUrlImgae(checkVersionRespone.getUrlimage());
                                SplashPresenter.this.getDataManager().setTimerConfig(checkVersionRespone.getTimereload());
                                SplashPresenter.this.getDataManager().setUrlPublic(checkVersionRespone.getUrlpublic());
                                SplashPresenter.this.getDataManager().setUrlNoti(checkVersionRespone.getUrl_notification());
                            } catch (Exception e) {
                            }
                            try {
                                // The home banner list is stored as a JSON string made by Gson;
                                // any serialization or save error is swallowed.
                                String Save_AdsData = new Gson().toJson(checkVersionRespone.getHomeBanner());
                                SplashPresenter.this.getDataManager().saveAdsData(Save_AdsData);
                            } catch (Exception e2) {
                            }
                            SplashPresenter.this.getDataManager().setStatusUser(false);
                            // A non-numeric or null timereload makes parseInt throw into the outer
                            // catch, after setStatusUser(false) has already run.
                            Common.getInstance().setTimerConfigServer(Integer.parseInt(checkVersionRespone.getTimereload()));
                        } catch (Exception e3) {
                        }
                        // The splash activity sets this flag when it was launched from a
                        // notification; in that case the app goes straight home without the
                        // session check.
                        if (Common.getInstance().isOnclickNotification()) {
                            ((SplashMVPView) SplashPresenter.this.getMvpView()).openHomeActivity();
                            return;
                        }
                        // Clears the stored SID just before the empty check below chooses between
                        // login and home.
                        SplashPresenter.this.getDataManager().setSID("");
                        if (SplashPresenter.this.getDataManager().getSID().equals("")) {
                            ((SplashMVPView) SplashPresenter.this.getMvpView()).openLoginActivity();
                            return;
                        } else {
                            ((SplashMVPView) SplashPresenter.this.getMvpView()).openHomeActivity();
                            return;
                        }
                    }
                    ((SplashMVPView) SplashPresenter.this.getMvpView()).checkversionUpdate(checkVersionRespone);
                    return;
                }
                ((SplashMVPView) SplashPresenter.this.getMvpView()).onError("Server đang bảo trì.QK Vui lòng quay lại sau !");
            }
        }, new Consumer<Throwable>() {
            // Network or handler failures show the throwable's message, which can be null, and
            // then hide the loader.
            public void accept(Throwable throwable) throws Exception {
                ((SplashMVPView) SplashPresenter.this.getMvpView()).onError(throwable.getMessage());
                ((SplashMVPView) SplashPresenter.this.getMvpView()).hideLoading();
            }
        }));
    }
}
