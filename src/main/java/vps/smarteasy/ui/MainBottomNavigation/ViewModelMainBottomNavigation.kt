/*
 * ViewModel holding one observable Boolean, isOnOffCopy, which starts with no value.
 */
package vps.smarteasy.ui.MainBottomNavigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ViewModelMainBottomNavigation : ViewModel() {
    val isOnOffCopy= MutableLiveData<Boolean>()
}
