/*
 * Asks the server for a one-time password unless the stored authentication type is "M". In that
 * case it hides the given view and shows a notice instead. The request is built from the stored
 * user and session, sent on the io scheduler, and its result is handled on the ui scheduler. The
 * subscription is held in the shared CompositeDisposable.
 */
package vps.smarteasy.utils.viewcustom.dialog_getotp

import android.content.Context
import android.view.View
import android.widget.Toast

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.DataManager
import vps.smarteasy.data.network.model.GetOTPRequest
import vps.smarteasy.ui.base.BasePresenter
import vps.smarteasy.utils.checkData
import vps.smarteasy.utils.showToast
import vps.smarteasy.utils.rx.SchedulerProvider

class GetOTPDialogPresenter<V : GetOTPDialogMvpView> @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), GetOTPDialogMvpPresenter<V> {

    override fun getOTP(context: Context, v: View, senSuccess: () -> Unit) {
        // For type "M" no request is sent: the view is hidden and the method returns before
        // anything is built.
        if (dataManager.authenType == "M"){
            v.visibility =View.GONE
            showToast(context.getString(R.string.smartotp_quy_khach__smatone), context)
            return
        }

        val requestOTP = GetOTPRequest()
        requestOTP.group = "S"
        requestOTP.user = dataManager.user
        requestOTP.session = dataManager.sid

        val data = GetOTPRequest.Data()
        data.setType("string")
        data.setCmd("GetOTP")
        // p1 is the user string with "8" appended, so user "abc" gives "abc8".
        data.p1 = dataManager.user + "8"
        data.p2 = ""
        data.p3 = ""
        data.p4 = ""
        requestOTP.data = data

        compositeDisposable.add(
            dataManager.doServerGetOTP(requestOTP)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (context.checkData(
                            response.rc ?: throw NullPointerException(),
                            response.rs
                        )
                    ) {
                        senSuccess()
                        Toast.makeText(
                            context, context.getString(R.string.quy_khach_nhap_otp_gui_ve_tin_nhan),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, { err ->
                    mvpView.onError(err.message)
                    mvpView.hideLoading()
                })
        )

    }

}
