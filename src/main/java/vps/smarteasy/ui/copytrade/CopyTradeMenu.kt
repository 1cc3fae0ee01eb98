/*
 * The entry screen for copy trading. setUp binds each menu button to the activity it starts and
 * shows the intro dialog while the data manager's flag is false. It also asks the presenter
 * whether the user is an expert and writes the returned name, account and status into txtExpert.
 * The screen reuses CustomerConfirmPresenter and its view type, and checkExpert is the only
 * presenter call made here.
 */
package vps.smarteasy.ui.copytrade

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.ConfirmForCopyTrade
import vps.smarteasy.ui.copytrade.ConfirmForCopyTrade.investmentFees.InvestmentFeesActivity
import vps.smarteasy.ui.copytrade.ConfirmOrder.ConfirmOrderActivity
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmActivity
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmMvpView
import vps.smarteasy.ui.copytrade.Customer_confirm.CustomerConfirmPresenter
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.OnOffAutoTrade
import vps.smarteasy.ui.copytrade.RegisterCopyTradeList.CopyTrade
import vps.smarteasy.ui.copytrade.customer_companion.CustomerCompanionActivity
import vps.smarteasy.ui.copytrade.intro_dautucungchuyengia.IntroDauTuCungChuyenGia
import vps.smarteasy.ui.copytrade.oderlist.oderListAll.OderListAllActivity

/**
 * The copy-trade menu: shows the intro once, asks whether the user is an expert (which also stores
 * the expert's account for the fee screen) and opens each copy-trade screen.
 */
class CopyTradeMenu : BaseActivity(), CustomerConfirmMvpView {

    @set:Inject
    internal var mPresenter: CustomerConfirmPresenter<CustomerConfirmMvpView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_copy_trade_menu)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        // Every button starts its screen with a plain Intent that carries no extras.
        open(R.id.btnCopyTrade, CopyTrade::class.java)
        open(R.id.btnOnOffAutoTrade, OnOffAutoTrade::class.java)
        open(R.id.btnOderListAll, OderListAllActivity::class.java)
        open(R.id.btnConfirmOrder, ConfirmOrderActivity::class.java)
        open(R.id.btnConfirmForCopyTrade, ConfirmForCopyTrade::class.java)
        open(R.id.btnCustomerConfirm, CustomerConfirmActivity::class.java)
        open(R.id.btnCustomerCompanion, CustomerCompanionActivity::class.java)
        open(R.id.btnInvestmentFees, InvestmentFeesActivity::class.java)
        // This screen only reads the flag and never sets it, so while the flag stays false the
        // intro shows on every open.
        if (!mPresenter!!.dataManager.isShowIntroDauTuCungChuyenGia) {
            // The tag names the dialog fragment in supportFragmentManager.
            IntroDauTuCungChuyenGia.newInstance().show(supportFragmentManager, "IntroDauTuCungChuyenGia")
        }
        // The callback gets a single item, and its three fields are joined with single spaces into
        // one line.
        mPresenter!!.checkExpert(this) { item ->
            findViewById<TextView>(R.id.txtExpert).text = "${item.usernamePsaTrader} ${item.accountPsaTrader} ${item.statusExpert}"
        }
    }

    /**
     * Keeps each button-to-screen binding to one line; the listener starts screen from this
     * activity.
     */
    private fun open(id: Int, screen: Class<*>) {
        findViewById<Button>(id).setOnClickListener { startActivity(Intent(this, screen)) }
    }
}
