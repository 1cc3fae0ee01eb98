/*
 * The presenter calls checkExist before getListSP on each response. An Activity's own finish()
 * satisfies the finish() declared here.
 */
package vps.smarteasy.ui.register_service_package

import vps.smarteasy.data.network.model.SPResponse
import vps.smarteasy.ui.base.MvpView

/**
 * View callbacks for the service package list: the page of packages and whether any exist.
 */
interface RegisterServicePackageMvpView : MvpView {
    fun finish()
    fun checkExist(checkExist: Boolean)
    fun getListSP(ps: ArrayList<SPResponse.Datum>)
}
