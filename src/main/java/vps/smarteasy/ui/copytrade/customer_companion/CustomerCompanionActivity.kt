/*
 * Lists the expert's investors page by page and lets the expert end a relationship. listItem, page
 * and isLoad are shared by two paths: reload replaces the list with page 1, and the scroll
 * listener appends the next page. Ending a relationship goes through an OTP dialog. The dialog
 * requests the code as it opens, and on the presenter's callback it closes and the list reloads.
 */
package vps.smarteasy.ui.copytrade.customer_companion

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.ResponseAccountFeeShare
import vps.smarteasy.ui.base.BaseActivity

/**
 * The expert's investors with their fee share; ending a relationship asks for an OTP. Scrolling to
 * the end loads the next page.
 */
class CustomerCompanionActivity : BaseActivity(), CustomerCompanionMvpView {

    @set:Inject
    internal var mPresenter: CustomerCompanionPresenter<CustomerCompanionMvpView>? = null
    private val listItem = ArrayList<ResponseAccountFeeShare.DataItem>()
    private var page = 1
    /**
     * Set while a page request is pending. It stays set after a null or empty page, which ends
     * paging until reload.
     */
    private var isLoad = false
    private lateinit var adapter: AdapterCustomerCompanion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_companion)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        // The adapter hands over the two accounts of the tapped row.
        adapter = AdapterCustomerCompanion { accountPsaTrader, accountcode -> showDialogCancel(accountPsaTrader, accountcode) }
        val rcView = findViewById<RecyclerView>(R.id.rcViewCompanion)
        rcView.adapter = adapter
        rcView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // One request per bottom hit: the list is scrolling down, nothing is pending, and
                // there is no room left below.
                if (dy > 0 && !isLoad && !recyclerView.canScrollVertically(1)) {
                    isLoad = true
                    page++
                    mPresenter!!.LIST_CONFIRM_COPY(this@CustomerCompanionActivity, page) { data ->
                        data?.let { listItem.addAll(it) }
                        adapter.updateData(listItem)
                        // For example, if page 3 comes back null or empty, isLoad stays true and
                        // page 4 is never requested.
                        isLoad = data.isNullOrEmpty()
                    }
                }
            }
        })
        reload()
    }

    /**
     * Paging is reset first, so a later scroll asks for page 2 again.
     */
    private fun reload() {
        page = 1
        isLoad = false
        mPresenter!!.LIST_CONFIRM_COPY(this, page) { data ->
            listItem.clear()
            // A null page leaves the list empty instead of failing.
            data?.let { listItem.addAll(it) }
            adapter.updateData(listItem)
        }
    }

    private fun showDialogCancel(accountPsaTrader: String, accountcode: String) {
        val dialog = Dialog(this, R.style.CustomDialog2)
        dialog.setContentView(R.layout.dialog_nhap_otp)
        dialog.findViewById<ImageView>(R.id.imgCloseDialogEnterOtp).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.txtGuiLaiOTP).text = "Gửi lại OTP"
        dialog.findViewById<TextView>(R.id.txtGuiLaiOTP).setOnClickListener { mPresenter!!.getOTP(this) }
        dialog.findViewById<Button>(R.id.btnConfirmDialogEnterOtp).setOnClickListener {
            val otp = dialog.findViewById<EditText>(R.id.edtOtp).text.toString().trim()
            if (otp.isEmpty()) {
                showMessage("Quý khách chưa nhập mã OTP!")
            } else {
                // Sends both accounts with "CANCELLED" as the third value. The callback closes the
                // dialog and reloads from page 1.
                mPresenter!!.CONFIRM_ALLOW_COPY(this, accountPsaTrader, accountcode, "CANCELLED", otp) {
                    dialog.dismiss()
                    reload()
                }
            }
        }
        // The OTP is requested as the dialog opens; txtGuiLaiOTP sends another request.
        mPresenter!!.getOTP(this)
        dialog.show()
    }
}
