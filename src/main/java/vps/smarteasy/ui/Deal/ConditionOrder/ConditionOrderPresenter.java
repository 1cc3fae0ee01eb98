/*
 * Builds condition-order requests from the user and session ID stored in DataManager and sends
 * them through DataManager. Work runs on the io scheduler, and results are delivered on the ui
 * scheduler to the attached view. Each subscription is added to the CompositeDisposable given at
 * construction. Loading does nothing when no session ID is stored. Cancelling shows a loading
 * indicator and reports the outcome as a message. PIN calls pass straight through to DataManager.
 */
package vps.smarteasy.ui.Deal.ConditionOrder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.CancelOrderConditionRequest;
import vps.smarteasy.data.network.model.CancelOrderRespone;
import vps.smarteasy.data.network.model.ConditionOrderRequest;
import vps.smarteasy.data.network.model.ConditionOrderRespone;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.CommonConstOrder;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class ConditionOrderPresenter<V extends ConditionOrderMvpView> extends BasePresenter<V>
    implements ConditionOrderMvpPresenter<V> {

  @Inject
  public ConditionOrderPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadConditionOrder(final int STATUS) {
    // With an empty session ID no request is sent and the view gets no callback.
    if (getDataManager().getSID().equals("")) {
      return;
    }
    ConditionOrderRequest request = new ConditionOrderRequest();
    request.setGroup("Q");
    request.setUser(getDataManager().getUser());
    request.setSession(getDataManager().getSID());
    ConditionOrderRequest.Data p = new ConditionOrderRequest.Data();
    p.setType("string");
    p.setCmd("Web.Order.ConditionOrder");
    // trang thai lenh
    if (STATUS == 0) {
      p.setP3("");
    } else {
      p.setP3(String.valueOf(STATUS));
    }
    p.setP1("1");
    p.setP2("20");
    p.setP4("");
    request.setData(p);

    getCompositeDisposable().add(getDataManager()
        .doServerOrderConditionOrder(request)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<ConditionOrderRespone>() {
          @Override
          public void accept(ConditionOrderRespone respone) throws Exception {
            try {
              // rc -1 only hides loading. rc 0 shows rs as an error. rc 1 filters the list and
              // hands it to the view. Any other code leaves the view untouched.
              if (respone.getRc() == -1) {
                getMvpView().hideLoading();
                return;
              }
              if (respone.getRc() == 0) {
                getMvpView().onError(respone.getRs());
              } else if (respone.getRc() == 1) {
                List<ConditionOrderRespone.Datum> list = new ArrayList<>();
                for (int i = 0; i < respone.getData().size(); i++) {
                  // Keeps only orders whose account code is the user id followed by "8". For
                  // example, user "123" keeps orders with account "1238" and drops those with
                  // "123".
                  if ((getDataManager().getUser() + "8").equals(respone.getData().get(i).getAccountCode())) {

                    list.add(respone.getData().get(i));
                  }
                }
                // The filtered list replaces the response's own data, so the view sees only the
                // matching orders.
                respone.setData(list);

                getMvpView().setConditionOrder(respone);
              }
            } catch (Exception e) {
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            try {
              // Transport or parsing failures show the throwable's message and then hide loading.
              getMvpView().onError(throwable.getMessage());
              getMvpView().hideLoading();
            } catch (Exception e) {

            }
          }
        })
    );

  }

  @Override
  public void cancelOrder(CancelOrderConditionRequest request) {
    getMvpView().showLoading();
    // Session, group, user, type and command are overwritten here, so callers fill in only the
    // order-specific fields. request.getData() must already be non-null.
    request.setSession(getDataManager().getSID());
    request.setGroup("FD");
    request.setUser(getDataManager().getUser());
    request.getData().setType("string");
    request.getData().setCmd("Web.cancelActivatedOrder");
    getMvpView().showLoading();

    getCompositeDisposable().add(getDataManager()
        .doServerCancelOrderConditionOrder(request)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<CancelOrderRespone>() {
          @Override
          public void accept(CancelOrderRespone respone) throws Exception {
            try {
              if (respone.getRc() == -1) {
                // An invalid-session -1 shows a re-login message and returns. Any other -1 is
                // reported here and then again by the rc < 0 branch below.
                if (respone.getRs().contains("InvalidSessionException")) {
                  getMvpView().onError("Mất session vui lòng đăng nhập lại");
                  getMvpView().hideLoading();
                  return;
                } else {
                  getMvpView().onError(CommonConstOrder.getMessError(respone.getRc(), respone.getRs()));
                }

              }
              // Any negative rc is an error whose text comes from CommonConstOrder.getMessError.
              // Zero or positive counts as success: it shows a confirmation and calls
              // onSuccessCancelOrder.
              if (respone.getRc() < 0) {
                getMvpView().onError(CommonConstOrder.getMessError(respone.getRc(), respone.getRs()));
              } else {
                getMvpView().showMessage("Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh");
                getMvpView().onSuccessCancelOrder();
              }
              // Runs on both branches; only the session-loss path skips it, and that path hides
              // loading itself.
              getMvpView().hideLoading();
            } catch (Exception e) {
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            try {
              getMvpView().onError(throwable.getMessage());
              getMvpView().hideLoading();
            } catch (Exception e) {

            }
          }
        })
    );
  }

  @Override
  public String getPin() {
   return getDataManager().getPin();
  }

  @Override
  public void savePin(String pin) {
    // Any exception from setPin is swallowed, so callers get no sign that saving failed.
    try {
      getDataManager().setPin(pin);
    } catch (Exception e) {

    }
  }
}
