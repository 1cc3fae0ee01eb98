/*
 * Lets an investor turn auto-ordering on or off for each expert they follow. Each row's button
 * depends on oncopy. OFF asks for confirmation in an AlertDialog and then calls OFF_COPY. ON opens
 * ConfirmOnOffCopyTrade in frgConfirm with the row's values. reload requests the list and the
 * latest on/off account. The presenter answers through setOnOffAutoTradeData, setLastDataInfo or
 * updateViewWhenNotOnFirst, and closes things through finishFragment and finhishDialog. An
 * EventBus update event triggers reload.
 */
package vps.smarteasy.ui.copytrade.OnOffAutoTrade

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import javax.inject.Inject

import net.idik.lib.slimadapter.SlimAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone
import vps.smarteasy.data.network.model.LIST_ON_OFF_COPY_Respone
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade.ConfirmOnOffCopyTrade
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.takeProfitCutLoss.TakeProfitCutLossActivity
import vps.smarteasy.utils.replaceFragment

/**
 * Auto-ordering that follows an expert: the experts I follow, each turned on (ConfirmOnOffCopyTrade)
 * or off here, the latest account that had it on, and the way to its stop-loss/take-profit.
 */
class OnOffAutoTrade : BaseActivity(), OnOffCopyTradeMvpView {

    @set:Inject
    internal var mPresenter: OnOffCopyTradePresenter<OnOffCopyTradeMvpView>? = null
    /**
     * Kept so that finhishDialog can close the OFF confirmation; each OFF press replaces it with
     * the new dialog.
     */
    private var dialogOff: AlertDialog? = null
    private lateinit var adapter: SlimAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_off_auto_trade)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        findViewById<Button>(R.id.btnTakeProfitCutLoss).setOnClickListener {
            startActivity(Intent(this, TakeProfitCutLossActivity::class.java))
        }
        adapter = SlimAdapter.create().register<LIST_ON_OFF_COPY_Respone.Datum>(R.layout.item_on_off_auto_trade) { data, injector ->
            injector.text(R.id.txtName, data.usernamepsatrader)
            injector.text(R.id.txtAcc, data.accountpsatrader)
            injector.text(R.id.txtProfit, "${data.perprof} %")
            injector.text(R.id.txtStatus, data.trangthai)
            val btnOnOff = injector.findViewById<Button>(R.id.btnOnOff)
            // Only exactly 1.0 counts as on and offers OFF; any other value offers ON.
            if (data.oncopy == 1.0) {
                btnOnOff.text = "OFF"
                btnOnOff.setOnClickListener {
                    // Confirming sends the expert account and the customer account from the same
                    // row.
                    dialogOff = AlertDialog.Builder(this)
                        .setMessage("Khách hàng có muốn OFF chức năng sinh lệnh theo Chuyên gia ${data.accountpsatrader} ?")
                        .setPositiveButton("Xác nhận") { _, _ -> mPresenter!!.OFF_COPY(data.accountpsatrader, data.accounT_PS_CUSTOMER) }
                        .setNegativeButton("Hủy", null)
                        .show()
                }
            } else {
                btnOnOff.text = "ON"
                btnOnOff.setOnClickListener {
                    findViewById<View>(R.id.frgConfirm).visibility = View.VISIBLE
                    // Every value goes as a string, and calling toString on a null field gives
                    // "null". A null position or contract count becomes 0, and the fraction is
                    // dropped, so 12.7 is sent as "12".
                    replaceFragment(this, ConfirmOnOffCopyTrade.newInstance(
                        data.usernamepsatrader.toString(),
                        data.accountpsatrader.toString(),
                        data.perprof.toString(),
                        data.tI_LE_VI_THE.toString(),
                        (data.position ?: 0.0).toLong().toString(),
                        (data.maX_HD_COPY ?: 0.0).toLong().toString(),
                        data.accounT_PS_CUSTOMER.toString()), R.id.frgConfirm)
                }
            }
        }.attachTo(findViewById(R.id.rcViewOnOff))
        reload()
    }

    private fun reload() {
        showLoading()
        // Two separate requests: one fills the list, the other fills the latest-account line.
        mPresenter!!.CPT_LIST_ON_OFF_COPY(0, this)
        mPresenter!!.INFO_LATEST_ACC_ONOFF_COPY()
    }

    override fun setOnOffAutoTradeData(data: List<LIST_ON_OFF_COPY_Respone.Datum>?) {
        // The list arrives as nullable and goes straight to the adapter, replacing the rows.
        adapter.updateData(data)
    }

    override fun setLastDataInfo(data: INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum) {
        findViewById<TextView>(R.id.txtLastInfo).text = "${data.getUSERNAMEPSATRADER()} ${data.getACCOUNTPSATRADER()} ${data.getTRANGTHAI()}"
    }

    override fun updateViewWhenNotOnFirst() {
        // Empties the latest-account line, so no older value stays on screen.
        findViewById<TextView>(R.id.txtLastInfo).text = ""
    }

    override fun finishFragment() {
        supportFragmentManager.popBackStack()
    }

    override fun finhishDialog() {
        dialogOff?.dismiss()
    }

    /**
     * MAIN delivery keeps reload on the UI thread, because reload touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnOffCopyTradeUpdate(event: EventBusOnOffCopyTradeUpdate) {
        reload()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen comes back into view, so this check avoids a second
        // register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because unregistering happens only here, events still reload the screen while it is
        // stopped in the background.
        EventBus.getDefault().unregister(this)
    }
}
