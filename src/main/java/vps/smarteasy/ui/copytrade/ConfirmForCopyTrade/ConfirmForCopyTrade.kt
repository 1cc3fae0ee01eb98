/*
 * Lists the copy registrations of the expert's investors page by page and runs every action
 * through one OTP dialog. setUp wires the buttons, the row adapter and the scroll listener, then
 * asks the presenter for the expert status and the first page. The presenter answers through
 * setDataStatus, setListDataConfirmCopy and setListDataConfirmLazy. After a successful action it
 * calls finnishDialog or sussMasterCancelRegister, which close the dialog and reload. EventBus
 * events from other screens trigger the same reloads.
 */
package vps.smarteasy.ui.copytrade.ConfirmForCopyTrade

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import net.idik.lib.slimadapter.SlimAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.data.network.model.CHECK_EXPERT_Respone
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Respone
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.ui.copytrade.MasterRegisterWithVps.MasterRegisterWithVpsFragment
import vps.smarteasy.ui.copytrade.UtilsCopyTrade
import vps.smarteasy.utils.replaceFragment

/**
 * Expert status and the copy relationships: apply to become an expert (MasterRegisterWithVpsFragment)
 * or cancel it, confirm or refuse an investor, cancel a registration; every change asks for an OTP.
 */
class ConfirmForCopyTrade : BaseActivity(), ConfirmForCopyTradeMvpView {

    /**
     * Filled by activityComponent.inject through the setter and null until then, hence the !! on
     * every call.
     */
    @set:Inject
    internal var mPresenter: ConfirmForCopyTradePresenter<ConfirmForCopyTradeMvpView>? = null
    /**
     * Backs the adapter: the first page replaces its contents and later pages are appended.
     */
    private val listItem = arrayListOf<LIST_CONFIRM_COPY_Respone.Datum>()
    /**
     * The last page asked for; lazy loads count up from 2.
     */
    private var page = 1
    /**
     * True while a lazy page request is out, or after an empty page; it blocks further lazy loads.
     */
    private var isLoad = false
    /**
     * The expert's account from the status check. It is empty until setDataStatus runs and is sent
     * when the expert status is cancelled.
     */
    private var accountPsaTrader = ""
    /**
     * The dialog currently asking for an OTP, kept so the success callbacks can close it.
     */
    private var dialogOTP: Dialog? = null
    private lateinit var adapter: SlimAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_for_copy_trade)
        // Injection needs the component that super.onCreate built, and must come before onAttach
        // uses mPresenter.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        findViewById<Button>(R.id.btnRegisterExpert).setOnClickListener {
            // The container is made visible before the register form is put into it.
            findViewById<View>(R.id.frgConfirm).visibility = View.VISIBLE
            replaceFragment(this, MasterRegisterWithVpsFragment.newInstance(), R.id.frgConfirm)
        }
        findViewById<Button>(R.id.btnCancelExpert).setOnClickListener {
            // Cancelling the expert status goes through BECOME_AN_EXPERT with the stored account,
            // which is still empty if the status has not loaded.
            showDialogOTP { otp -> mPresenter!!.BECOME_AN_EXPERT(accountPsaTrader, otp) }
        }
        adapter = SlimAdapter.create().register<LIST_CONFIRM_COPY_Respone.Datum>(R.layout.item_list_confirm_copy) { data, injector ->
            val type = UtilsCopyTrade.getTypeButtonConfirmForCopyTrade(data.getSTATUS_REG(), data.getSTATUSALLOWCOPY(), data.getONCOPY())
            injector.text(R.id.txtUser, data.getACCOUNTPSCUSTOMER())
            injector.text(R.id.txtName, data.getUSERNAMEPSCUSTOMER())
            injector.text(R.id.txtDateRegister, UtilsCopyTrade.convertNgayDangKy(data.getNGAYDANGKY()))
            injector.text(R.id.txtStatus, data.getTRANGTHAI())
            injector.textColor(R.id.txtStatus, Color.parseColor(UtilsCopyTrade.getColorStatusConfirmForCopy(data.getSTATUS_REG(), data.getSTATUSALLOWCOPY(), data.getONCOPY())))
            val button8 = injector.findViewById<Button>(R.id.button8)
            val btnCancel = injector.findViewById<Button>(R.id.btnCancel)
            button8.visibility = if (type == UtilsCopyTrade.SHOW_CONFIRM_REFUSE_BUTTON) View.VISIBLE else View.GONE
            btnCancel.visibility = if (type == UtilsCopyTrade.SHOW_CONFIRM_REFUSE_BUTTON || type == UtilsCopyTrade.SHOW_ONLY_CANCEL) View.VISIBLE else View.GONE
            button8.text = "Xác nhận"
            // One button either refuses a pending request or cancels an accepted copy, and its
            // click handler below branches on the same type.
            btnCancel.text = if (type == UtilsCopyTrade.SHOW_ONLY_CANCEL) "Hủy" else "Từ chối"
            button8.setOnClickListener {
                // MATCHED accepts the investor's request.
                showDialogOTP { otp -> mPresenter!!.CONFIRM_ALLOW_COPY(data.getACCOUNTPSATRADER(), data.getACCOUNTPSCUSTOMER(), "MATCHED", otp) }
            }
            btnCancel.setOnClickListener {
                if (type == UtilsCopyTrade.SHOW_ONLY_CANCEL) {
                    // Cancelling an accepted copy goes through REGISTER_COPY_OFF for that
                    // investor, not through CONFIRM_ALLOW_COPY.
                    showDialogOTP { otp -> mPresenter!!.REGISTER_COPY_OFF(data.getACCOUNTPSATRADER(), "0", data.getACCOUNTPSCUSTOMER(), otp) }
                } else {
                    // CANCELLED refuses the request.
                    showDialogOTP { otp -> mPresenter!!.CONFIRM_ALLOW_COPY(data.getACCOUNTPSATRADER(), data.getACCOUNTPSCUSTOMER(), "CANCELLED", otp) }
                }
            }
        }.attachTo(findViewById(R.id.rcViewConfirm))
        findViewById<RecyclerView>(R.id.rcViewConfirm).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only on a downward scroll that has reached the bottom. isLoad stays true
                // until the lazy answer arrives, so each page is asked for once.
                if (dy > 0 && !isLoad && !recyclerView.canScrollVertically(1)) {
                    isLoad = true
                    // After the first page this asks for page 2, then 3, and so on.
                    page++
                    mPresenter!!.LIST_CONFIRM_COPY_LAZY(page)
                }
            }
        })
        // Both requests start together, so their answers can come in either order.
        mPresenter!!.CHECK_EXPERT()
        mPresenter!!.LIST_CONFIRM_COPY()
    }

    /**
     * Asks for an OTP (sent by message unless the user has Smart OTP) and hands it to send.
     */
    private fun showDialogOTP(send: (otp: String) -> Unit) {
        val dialog = Dialog(this, R.style.CustomDialog2)
        dialog.setContentView(R.layout.dialog_nhap_otp)
        dialog.findViewById<ImageView>(R.id.imgCloseDialogEnterOtp).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.txtGuiLaiOTP).text = "Gửi lại OTP"
        dialog.findViewById<TextView>(R.id.txtGuiLaiOTP).setOnClickListener {
            // Asks for a new OTP; the presenter receives the tapped view.
            mPresenter!!.getOTP(this, it)
        }
        dialog.findViewById<Button>(R.id.btnConfirmDialogEnterOtp).setOnClickListener {
            val otp = dialog.findViewById<EditText>(R.id.edtOtp).text.toString().trim()
            // The dialog stays open after send. It is closed only by finnishDialog or
            // sussMasterCancelRegister on success.
            if (otp.isEmpty()) showMessage("Quý khách chưa nhập mã OTP!") else send(otp)
        }
        // An OTP is requested as soon as the dialog opens, before the user taps resend.
        mPresenter!!.getOTP(this, dialog.findViewById(R.id.txtGuiLaiOTP))
        // Only the latest dialog is kept for the success callbacks to close.
        dialogOTP = dialog
        dialog.show()
    }

    override fun setListDataConfirmCopy(data: List<LIST_CONFIRM_COPY_Respone.Datum>?) {
        // A full reload resets paging, so the next bottom scroll asks for page 2 again.
        page = 1
        isLoad = false
        listItem.clear()
        data?.let { listItem.addAll(it) }
        adapter.updateData(listItem)
    }

    override fun setListDataConfirmLazy(data: List<LIST_CONFIRM_COPY_Respone.Datum>?) {
        // A null or empty page leaves isLoad true, so lazy loading stops until the next full
        // reload. For example, if page 3 comes back empty, no further pages are requested.
        isLoad = data.isNullOrEmpty()
        data?.let { listItem.addAll(it) }
        adapter.updateData(listItem)
    }

    override fun finnishDialog() {
        dialogOTP?.dismiss()
        // After confirm, refuse or cancel, the first page is fetched again so rows show their new
        // status.
        mPresenter!!.LIST_CONFIRM_COPY()
    }

    override fun setDataStatus(dataItems: List<CHECK_EXPERT_Respone.DataItem>) {
        // Only the first item is read, so the list must hold at least one.
        val item = dataItems[0]
        // A null account is stored as empty.
        accountPsaTrader = item.accountPsaTrader ?: ""
        findViewById<TextView>(R.id.txtStatusExpert).text = "${item.usernamePsaTrader} ${item.accountPsaTrader} ${item.statusExpert}"
    }

    override fun sussMasterCancelRegister() {
        dialogOTP?.dismiss()
        // The expert status is fetched again so the header shows the change.
        mPresenter!!.CHECK_EXPERT()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMasterRegisterClosed(event: EventBusFromMasterRegisterVsVps) {
        // Refreshes the expert status when the register form reports back.
        mPresenter!!.CHECK_EXPERT()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateList(event: EventBusUpdateConfirmForCopyTradeList) {
        mPresenter!!.LIST_CONFIRM_COPY()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns, and EventBus rejects a second registration of
        // the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from the first onStart until destroy, so events are still received
        // while the screen is stopped.
        EventBus.getDefault().unregister(this)
    }
}
