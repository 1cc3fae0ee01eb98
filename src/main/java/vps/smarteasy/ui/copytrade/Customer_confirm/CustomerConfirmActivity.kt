/*
 * Shows pending follow requests page by page and acts on each one. AdapterCustomConfirm gets two
 * callbacks. One places a fragment in the frgConfirm container for a confirm. The other opens the
 * refusal dialog with three request values, a message and a button title. listItem, page and
 * isLoad are shared by confirmSuccess, which loads page 1, and the scroll listener, which appends
 * the next page.
 */
package vps.smarteasy.ui.copytrade.Customer_confirm

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Respone
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.utils.replaceFragment

/**
 * The expert's list of investors asking to follow them: a confirm opens MasterConfirmForCopy, a
 * refusal asks for an OTP here; scrolling to the end loads the next page.
 */
class CustomerConfirmActivity : BaseActivity(), CustomerConfirmMvpView {

    @set:Inject
    internal var mPresenter: CustomerConfirmPresenter<CustomerConfirmMvpView>? = null
    /**
     * Holds every loaded page in order; the adapter is always handed this same list.
     */
    private val listItem = arrayListOf<LIST_CONFIRM_COPY_Respone.Datum>()
    private var page = 1
    /**
     * True while a next-page request is pending. It stays true after an empty page, so paging
     * stops until confirmSuccess resets it.
     */
    private var isLoad = false
    private lateinit var adapter: AdapterCustomConfirm

    /**
     * Holds the most recently created screen. Reading it before any onCreate throws, because the
     * lateinit field is still unset.
     */
    companion object {
        private lateinit var customerConfirmActivity: CustomerConfirmActivity

        /**
         * MasterConfirmPresenter reaches the screen that hosts its fragment through this.
         */
        fun getCustomerConfirmActivity(): CustomerConfirmActivity = customerConfirmActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_confirm)
        // Assigned before setUp, so the instance is in place before the list or any fragment
        // opened from it starts working.
        customerConfirmActivity = this
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        adapter = AdapterCustomConfirm({ fragment ->
            findViewById<View>(R.id.frgConfirm).visibility = View.VISIBLE
            replaceFragment(this, fragment, R.id.frgConfirm)
        }, { p1, p2, p3, message, title -> showDialogCancel(p1, p2, p3, message, title) })
        val rcView = findViewById<RecyclerView>(R.id.rcViewConfirm)
        rcView.layoutManager = LinearLayoutManager(this)
        rcView.adapter = adapter
        rcView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only when scrolling down (dy > 0), with nothing pending and no room left
                // below, so one bottom hit makes one request.
                if (dy > 0 && !isLoad && !recyclerView.canScrollVertically(1)) {
                    isLoad = true
                    // The page number rises before the call: after the first page, the request
                    // asks for page 2, then page 3.
                    page++
                    mPresenter!!.LIST_CONFIRM_COPY(page) { data ->
                        listItem.addAll(data)
                        adapter.updateData(listItem)
                        // A non-empty page reopens paging; an empty one keeps isLoad true. For
                        // example, if page 4 returns nothing, no page 5 is ever requested.
                        isLoad = data.isEmpty()
                    }
                }
            }
        })
        confirmSuccess()
    }

    /**
     * Reloads the first page, after an investor was confirmed or refused.
     */
    fun confirmSuccess() {
        // Reset so that the next scroll after this reload asks for page 2 again.
        page = 1
        isLoad = false
        mPresenter!!.LIST_CONFIRM_COPY(page) { data ->
            listItem.clear()
            listItem.addAll(data)
            adapter.updateData(listItem)
        }
    }

    /**
     * A two-step dialog driven by groupOtp's visibility. The first press reveals the OTP field and
     * the resend link and requests an OTP. The next press sends the refusal.
     */
    private fun showDialogCancel(p1: String, p2: String, p3: String, message: String, title: String) {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.master_registerd_fragment_cancel_copy_trade_ver2)
        dialog.findViewById<Group>(R.id.groupOtp).visibility = View.GONE
        // Hidden along with the OTP group, so a resend is possible only after the first press.
        dialog.findViewById<TextView>(R.id.tvAgainOTP).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.textView105).text = Html.fromHtml(message)
        dialog.findViewById<Button>(R.id.btnRegister).text = title
        dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tvAgainOTP).setOnClickListener { mPresenter!!.getOTP(this) }
        dialog.findViewById<Button>(R.id.btnRegister).setOnClickListener {
            if (dialog.findViewById<Group>(R.id.groupOtp).visibility == View.GONE) {
                dialog.findViewById<Group>(R.id.groupOtp).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.tvAgainOTP).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.tvAgainOTP).text = "Gửi lại OTP"
                mPresenter!!.getOTP(this)
            } else {
                val otp = dialog.findViewById<EditText>(R.id.edtOTP).text.toString().trim()
                if (otp.isEmpty()) {
                    showMessage("Vui lòng nhập OTP")
                } else {
                    // p1, p2 and p3 pass through as the adapter gave them. The callback closes the
                    // dialog and reloads page 1.
                    mPresenter!!.CONFIRM_ALLOW_COPY(p1, p2, p3, otp) {
                        dialog.dismiss()
                        confirmSuccess()
                    }
                }
            }
        }
        dialog.show()
    }
}
