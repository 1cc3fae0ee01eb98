/*
 * Lists confirmed orders for a date range. setUp binds each order field to its row view and runs a
 * first search. The search button repeats the search with whatever dates are typed. The presenter
 * answers through setDataConfirmOrder, which replaces the adapter's whole list rather than
 * appending to it.
 */
package vps.smarteasy.ui.copytrade.ConfirmOrder

import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import net.idik.lib.slimadapter.SlimAdapter

import vps.smarteasy.R
import vps.smarteasy.data.network.model.LIST_PS_ORDER_CONFIRM_Respone
import vps.smarteasy.ui.base.BaseActivity

/**
 * Derivatives orders confirmed from copy signals between two dates (dd/MM/yyyy, today by default).
 */
class ConfirmOrderActivity : BaseActivity(), ConfirmOrderMvpView {

    @set:Inject
    internal var mPresenter: ConfirmOrderPresenter<ConfirmOrderMvpView>? = null
    private lateinit var adapter: SlimAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_order)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        // SimpleDateFormat uses the device's default locale and time zone, so "today" is the
        // device's date, in the same dd/MM/yyyy text that search sends.
        val today = SimpleDateFormat("dd/MM/yyyy").format(Date())
        findViewById<EditText>(R.id.edtFromDate).setText(today)
        findViewById<EditText>(R.id.edtToDate).setText(today)
        // The adapter is built before the first search because setDataConfirmOrder writes through
        // this lateinit field, and reading it unset throws.
        adapter = SlimAdapter.create().register<LIST_PS_ORDER_CONFIRM_Respone.Datum>(R.layout.item_confirm_order) { data, injector ->
            injector.text(R.id.txtShareCode, data.getCSHARECODE())
            injector.text(R.id.txtSide, data.getCSIDE())
            // Numeric fields go through string templates, because injector.text takes text.
            injector.text(R.id.txtVolume, "${data.getCORDERVOLUME()}")
            injector.text(R.id.txtPrice, "${data.getCORDERSHOWPRICE()}")
            injector.text(R.id.txtTime, data.getCORDERTIME())
            injector.text(R.id.txtStatus, "${data.getSTATUSCONFIRM()}")
        }.attachTo(findViewById(R.id.rcViewConfirmOrder))
        findViewById<Button>(R.id.btnSearch).setOnClickListener { search() }
        search()
    }

    private fun search() {
        showLoading()
        // Both dates are sent as trimmed text with no format check here, so typed values reach the
        // presenter as they are.
        mPresenter!!.LIST_PS_ORDER_CONFIRM(findViewById<EditText>(R.id.edtFromDate).text.toString().trim(),
            findViewById<EditText>(R.id.edtToDate).text.toString().trim(), "")
    }

    override fun setDataConfirmOrder(mData: LIST_PS_ORDER_CONFIRM_Respone) {
        adapter.updateData(mData.data)
    }
}
