/*
 * Hosts two child fragments in one layout: the info panel above and the order form below.
 */
package vps.smarteasy.ui.smp_ver3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.smp_ver3.info_ps.InfoPsFragmentOrderFragment
import vps.smarteasy.ui.smp_ver3.order_ver3.OrderFragment

/**
 * "Đặt lệnh" tab of DealFragment: the contract's price board above the order entry.
 */
class OrderFragmentMain : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_order_fragment_main, container, false)
    }

    override fun setUp(view: View?) {
        // The check on frameInfoPs stops a recreated fragment from replacing children that the
        // child fragment manager has already restored. Both children are added in one transaction
        // so they appear together.
        if (childFragmentManager.findFragmentById(R.id.frameInfoPs) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.frameInfoPs, InfoPsFragmentOrderFragment())
                .replace(R.id.frameOrder, OrderFragment())
                .commit()
        }
    }

    override fun showBox() {
    }
}
