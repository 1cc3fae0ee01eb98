/*
 * Builds request objects from DataManager state (user, session id, account), sends them through
 * DataManager, and reports the results to the attached view. Every call follows the same path:
 * fill in group, user and session, fill a nested Data with a command name, subscribe on the io
 * scheduler, observe on the ui scheduler, and add the subscription to the shared
 * CompositeDisposable. Callbacks call getMvpView() with no null check, so a view must still be
 * attached when a response arrives. Order placement also signs the request with an MD5 checksum
 * and posts a bus event when it succeeds.
 */
package vps.smarteasy.ui.smp_ver3.order_ver3;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Request;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.data.network.model.LongShortRespone;
import vps.smarteasy.data.network.model.ON_COPY_COPY_Request;
import vps.smarteasy.data.network.model.ON_COPY_Respone;
import vps.smarteasy.data.network.model.STATUS_COPY_Request;
import vps.smarteasy.data.network.model.STATUS_COPY_Respone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.ui.smp_ver3.list_order.EventBusUpdateListOrderPending;
import vps.smarteasy.utils.CommonConstOrder;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class OrderFragmentPresenter<V extends OrderFragmentMvpView> extends BasePresenter<V> implements OrderFragmentMvpPresenter<V> {

    @Inject
    public OrderFragmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getSid() {
        return getDataManager().getSID();
    }

    @Override
    public void STATUS_COPY() {

        STATUS_COPY_Request statusCopyRequest = new STATUS_COPY_Request();
        statusCopyRequest.setGroup("CPT");
        statusCopyRequest.setUser(getDataManager().getUser());
        statusCopyRequest.setSession(getDataManager().getSID());
        statusCopyRequest.setType("string");

        STATUS_COPY_Request.Data data = new STATUS_COPY_Request.Data();
        data.setType("string");
        data.setCmd("STATUS_COPY");
        // P1 is the user id with the digit 8 appended; INFO_LATEST_ACC_ONOFF_COPY builds the same
        // value.
        data.setP1(getDataManager().getUser() + "8");
        statusCopyRequest.setData(data);

        getCompositeDisposable().add(getDataManager()
                .STATUS_COPY(statusCopyRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<STATUS_COPY_Respone>() {
                    @Override
                    public void accept(STATUS_COPY_Respone statusCopyRespone) throws Exception {
                        // A status of 1 in the first data row turns auto trade on in the view, and
                        // any other value turns it off. An rc other than 1 changes nothing. An
                        // empty data list throws inside the try, and the exception is dropped, so
                        // the view is also left unchanged.
                        try{
                        if (statusCopyRespone.getRc() == 1) {
                            if (statusCopyRespone.getData().get(0).getStatusCopy() == 1)
                                getMvpView().offViewAutoTrade(true);
                            else
                                getMvpView().offViewAutoTrade(false);
                        }
                        }catch (Exception ex){

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                    }
                }));

    }

    @Override
    public void orderLongShort(LongShortRequest longShortRequest) {
        longShortRequest.setSession(getDataManager().getSID());
        longShortRequest.setGroup("FD");
        longShortRequest.setUser(getDataManager().getUser());
        longShortRequest.getData().setAdvance("");
        longShortRequest.getData().setType("string");
        longShortRequest.getData().setCmd("Web.newOrder");
        longShortRequest.getData().setAccount(getDataManager().getAccFT());
        // The reference id joins the user id, ".M." and CommonUtils.getRandom(), so for user "u1"
        // it starts with "u1.M.". Account and refId must be set before the checksum because the
        // hash reads them back. The volume enters the hash scaled by 100, so a volume of 3
        // contributes the product 300.
        longShortRequest.getData().setRefId(getDataManager().getUser() + ".M." + CommonUtils.getRandom());
        // checksum over session, order fields and the shared order key
        longShortRequest.setChecksum(
                CommonUtils.md5(
                        getDataManager().getSID()
                                + longShortRequest.getData().getPrice()
                                + longShortRequest.getData().getSide()
                                + (longShortRequest.getData().getVolume() * 100)
                                + "CHECKSUM_KEY_PLACEHOLDER"
                                + longShortRequest.getData().getAccount()
                                + longShortRequest.getData().getSymbol()
                                + longShortRequest.getData().getRefId()
                )
        );

        // Loading is shown before the request and hidden on every outcome below, including the
        // invalid-session branch.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().doServerOrderLongShort(longShortRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LongShortRespone>() {
                    @Override
                    public void accept(LongShortRespone longShortRespone) throws Exception {
                        if (longShortRespone.getRc()==-1){

                            // An rc of -1 whose text mentions InvalidSessionException hides
                            // loading, hands control to cancelSession and returns, skipping all
                            // the error and success handling below.
                            if (longShortRespone.getRs().contains("InvalidSessionException")){
                                getMvpView().hideLoading();
                                getMvpView().cancelSession();
                                return;
                            }
                            getMvpView().onError(CommonConstOrder.getMessError(longShortRespone.getRc(),longShortRespone.getRs()));
                        }
                        // CommonConstOrder.getMessError turns any negative rc into a message. Zero
                        // or positive counts as success: the view shows a fixed message,
                        // messOrderSuccess is called, and an EventBusUpdateListOrderPending is
                        // posted on the default bus for any registered subscribers.
                        if(longShortRespone.getRc()<0) {
                            getMvpView().onError(CommonConstOrder.getMessError(longShortRespone.getRc(),longShortRespone.getRs()));
                        }else {
                            getMvpView().showMessage("Đã gửi yêu cầu đặt lệnh thành công");
                            getMvpView().messOrderSuccess();
                            EventBus.getDefault().post(new EventBusUpdateListOrderPending());
                        }

                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                })

        );
    }

    @Override
    public void savePin(String pin) {
        try {
            getDataManager().setPin(pin);
        } catch (Exception ex) {
        }


    }

    @Override
    public void clearInfoWhenLogout() {

        // Only the stored session id is overwritten; this method leaves user, pin and other
        // DataManager state as they are.
        getDataManager().setSID("");

    }

    @Override
    public void OFF_COPY(String value1,String value2) {
        getMvpView().showLoading();
        ON_COPY_COPY_Request ON_COPY_request = new ON_COPY_COPY_Request();

        ON_COPY_request.setGroup("CPT");
        ON_COPY_request.setUser(getDataManager().getUser());
        ON_COPY_request.setSession(getDataManager().getSID());
        ON_COPY_request.setType("string");

        ON_COPY_COPY_Request.Data data = new ON_COPY_COPY_Request.Data();
        data.setType("string");
        data.setCmd("OFF_COPY");
        data.setP1(value1);
        data.setP2(value2);
        data.setP3(getDataManager().getUser());
        data.setP4("0");
        data.setP5("And");
        ON_COPY_request.setData(data);

        getCompositeDisposable().add(getDataManager()
                .ON_COPY(ON_COPY_request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ON_COPY_Respone>() {
                    @Override
                    public void accept(ON_COPY_Respone on_copy_respone) throws Exception {
                        // An rc of 1 shows the server text, switches the auto-trade view off and
                        // records the off state with setOnOffCopy(false). Any other rc only shows
                        // the server text, leaving the view and the stored state unchanged.
                        if (on_copy_respone.getRc() == 1) {
                            getMvpView().showMessage(on_copy_respone.getRs());
                            getMvpView().offViewAutoTrade(false);
                            getDataManager().setOnOffCopy(false);
                        }else {
                            getMvpView().showMessage(on_copy_respone.getRs());
                        }

                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both the success and error paths hide loading, so the indicator shown at
                        // the start of this method is always cleared.
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void INFO_LATEST_ACC_ONOFF_COPY() {

        INFO_LATEST_ACC_ONOFF_COPY_Request INFO_LATEST_ACC_ONOFF_COPY_request = new INFO_LATEST_ACC_ONOFF_COPY_Request();

        INFO_LATEST_ACC_ONOFF_COPY_request.setGroup("CPT");
        INFO_LATEST_ACC_ONOFF_COPY_request.setUser(getDataManager().getUser());
        INFO_LATEST_ACC_ONOFF_COPY_request.setSession(getDataManager().getSID());
        INFO_LATEST_ACC_ONOFF_COPY_request.setType("cursor");

        INFO_LATEST_ACC_ONOFF_COPY_Request.Data data = new INFO_LATEST_ACC_ONOFF_COPY_Request.Data();
        data.setType("cursor");
        data.setCmd("CPT.INFO_LATEST_ACC_ONOFF_COPY");
        data.setP1(getDataManager().getUser() + "8");
        INFO_LATEST_ACC_ONOFF_COPY_request.setData(data);
        getCompositeDisposable().add(getDataManager()
                .INFO_LATEST_ACC_ONOFF_COPY(INFO_LATEST_ACC_ONOFF_COPY_request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<INFO_LATEST_ACC_ONOFF_COPY_Respone>() {
                    @Override
                    public void accept(INFO_LATEST_ACC_ONOFF_COPY_Respone INFO_LATEST_ACC_ONOFF_COPY_Respone) throws Exception {
                        try{
                            if (INFO_LATEST_ACC_ONOFF_COPY_Respone.getRc() == 1) {
                                // With rc 1 and at least one row, the first row's ACCOUNTPSTRADER
                                // value is saved via setACPSExpert before the view receives the
                                // row. An empty list updates nothing but still reaches
                                // hideLoading, and any exception thrown in this block is caught
                                // and dropped.
                                if(INFO_LATEST_ACC_ONOFF_COPY_Respone.getData().size()>0){
                                    getDataManager().setACPSExpert(INFO_LATEST_ACC_ONOFF_COPY_Respone.getData().get(0).getACCOUNTPSTRADER());
                                    getMvpView().setLastDataInfo(INFO_LATEST_ACC_ONOFF_COPY_Respone.getData().get(0));
                                }
                            }else {
                                getMvpView().showMessage(INFO_LATEST_ACC_ONOFF_COPY_Respone.getRs());
                            }
                            getMvpView().hideLoading();
                        }catch (Exception ex){}

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable.getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

}
