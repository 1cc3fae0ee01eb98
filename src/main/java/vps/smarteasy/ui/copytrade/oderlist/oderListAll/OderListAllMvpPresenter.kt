/*
 * The presenter contract for the order lists. The history request takes a RequestBase and today's
 * takes none; both return rows through a callback.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll

import android.content.Context

import com.quavazo.myapplication.DataItemToday

import vps.smarteasy.data.network.model.DataItemOder
import vps.smarteasy.data.network.model.base.RequestBase
import vps.smarteasy.ui.base.MvpPresenter

interface OderListAllMvpPresenter<V : OderListAllMvpView> : MvpPresenter<V> {
    fun loadOdreList(requestBase: RequestBase, context: Context, result: (items: ArrayList<DataItemOder>) -> Unit)

    /**
     * The callback's return type is Unit?, so a caller's lambda may end in a call that returns a
     * nullable Unit.
     */
    fun loadOdreListToday(context: Context, result: (items: List<DataItemToday>) -> Unit?)
}
