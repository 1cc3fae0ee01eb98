/*
 * Declares an empty view model that inherits everything from BaseViewModel.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll

import com.altatia.smartone.app.BaseViewModel

class OderListViewModel : BaseViewModel() {
}
