/*
 * Hosts the service package flow. On a fresh start it puts BlankFragment into fragmentMain. When
 * the activity is recreated with saved state, the fragment manager restores the fragment that was
 * shown, so adding another one then would stack a second. The view callbacks are empty here, and
 * finish simply defers to the Activity's own.
 */
package vps.smarteasy.ui.register_service_package

import android.os.Bundle
import javax.inject.Inject
import vps.smarteasy.R
import vps.smarteasy.data.network.model.SPResponse
import vps.smarteasy.ui.base.BaseActivity

/**
 * Host of the service package screens: the package list (BlankFragment) goes into fragmentMain,
 * and buying, renewing, handing over and the terms PDF replace or cover it there.
 */
class RegisterServicePackageActivity : BaseActivity(), RegisterServicePackageMvpView {

    @set:Inject
    internal var mPresenter: RegisterServicePackagePresenter<RegisterServicePackageMvpView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_service_package)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentMain, BlankFragment()).commit()
        }
    }

    override fun setUp() {
    }

    override fun finish() {
        super.finish()
    }

    override fun checkExist(checkExist: Boolean) {
    }

    override fun getListSP(ps: ArrayList<SPResponse.Datum>) {
    }

    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
    }
}
