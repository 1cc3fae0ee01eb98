/*
 * Shows one of two order lists in a single RecyclerView. Each button first sets its own adapter,
 * then asks the presenter for that list and hands the result to the same adapter. Both adapters
 * live on as fields, so switching back shows the old rows until the new load returns.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll

import android.os.Bundle
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.base.RequestBase
import vps.smarteasy.ui.base.BaseActivity

/**
 * The copy-trade orders: today's orders or the whole history, one list at a time.
 */
class OderListAllActivity : BaseActivity(), OderListAllMvpView {

    @set:Inject
    internal var mPresenter: OderListAllPresenter<OderListAllMvpView>? = null
    private val adapterOderList = AdapterOderList()
    private val adapterOderListToday = AdapterOderListToday()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oder_list_all)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        val rcView = findViewById<RecyclerView>(R.id.rcViewOderList)
        findViewById<Button>(R.id.btnToday).setOnClickListener {
            rcView.adapter = adapterOderListToday
            mPresenter!!.loadOdreListToday(this) { items -> adapterOderListToday.updateData(items) }
        }
        findViewById<Button>(R.id.btnHistory).setOnClickListener {
            rcView.adapter = adapterOderList
            // The RequestBase is built with its no-argument constructor; nothing is set on it
            // here.
            mPresenter!!.loadOdreList(RequestBase(), this) { items -> adapterOderList.updateData(items) }
        }
        // A simulated press, so the screen opens on today's list through the same path as a real
        // tap.
        findViewById<Button>(R.id.btnToday).performClick()
    }
}
