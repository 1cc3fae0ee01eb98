/*
 * Lists notification types as check boxes and saves the ticked ones. Loading starts at the end of
 * onCreate. The presenter fills the list through updateListNotificationSetting and closes the
 * screen through finishActivity once a save succeeds.
 */
package vps.smarteasy.ui.smp_ver3.noti

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.CollectTypeNotiRespone
import vps.smarteasy.ui.base.BaseActivity

/**
 * Notification settings: one check box per notification type, ticked for the types the user
 * receives; saving sends the ticked names and closes the screen.
 */
class SettingNotification : BaseActivity(), SettingNotificationMvpView {

    @set:Inject
    internal var presenter: SettingNotificationPresenter<SettingNotificationMvpView>? = null

    private val checkBoxes = ArrayList<CheckBox>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_notification)
        activityComponent.inject(this)
        presenter?.onAttach(this)
        findViewById<Button>(R.id.btnSaveSetting).setOnClickListener {
            // Ticked names are joined with commas in list order; for example, ticking A and C
            // sends "A,C". Sending with nothing ticked gives an empty string.
            presenter?.postUpdateSettingsNoti(checkBoxes.filter { it.isChecked }.joinToString(",") { it.text.toString() })
        }
        presenter?.postCollectSettingsNoti()
    }

    override fun setUp() {
    }

    override fun updateListNotificationSetting(data: List<CollectTypeNotiRespone>) {
        val lnSettingNoti = findViewById<LinearLayout>(R.id.lnSettingNoti)
        // Both the layout and checkBoxes are cleared, so a second delivery neither duplicates rows
        // nor leaves old boxes to be read on save.
        lnSettingNoti.removeAllViews()
        checkBoxes.clear()
        for (item in data) {
            val checkBox = CheckBox(this)
            checkBox.text = item.name
            checkBox.setTextColor(resources.getColor(R.color.white))
            // A box starts ticked only when the presenter's saved names contain this exact name.
            checkBox.isChecked = presenter?.listSettings?.contains(item.name) == true
            checkBoxes.add(checkBox)
            lnSettingNoti.addView(checkBox)
        }
    }

    override fun finishActivity() {
        finish()
    }

    override fun onDestroy() {
        presenter?.onDetach()
        super.onDestroy()
    }
}
