/*
 * Builds the add-on menu from a string array and opens an activity for each row, or an item dialog
 * for the transfer row. It also swaps the fragmentMain container to CommunityFragment or
 * FragmentEmpty depending on the global isCommunityTab value. That switch is driven by three
 * inputs: AddOnEventBusMain events, the local "My Broadcast" intent, and the presenter's success
 * callback. The fragment registers with EventBus in onCreate and unregisters in onDestroy. The
 * broadcast receiver is registered and unregistered with the view. The presenter is injected and
 * attached once the view exists, so `contexts` and `mPresenter` must be set before any click or
 * broadcast uses them.
 */
package vps.smarteasy.ui.addOn.addOnFragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView


import androidx.localbroadcastmanager.content.LocalBroadcastManager

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivity
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenh
import vps.smarteasy.ui.TransferToVPBank.TransferToVPBankActivity
import vps.smarteasy.ui.addOn.AddOnActivity
import vps.smarteasy.ui.addOn.AddOnEventBusMain
import vps.smarteasy.ui.addOn.statement.StatementNewActivity
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.community.CommunityFragment
import vps.smarteasy.ui.copytrade.CopyTradeMenu
import vps.smarteasy.ui.denghihoptacver2.DeNghiHopTacActivity
import vps.smarteasy.ui.orderlist.OrderListActivity
import vps.smarteasy.ui.register_service_package.RegisterServicePackageActivity
import vps.smarteasy.utils.CommonConstAddOn
import vps.smarteasy.utils.CommonConstTransferOption
import vps.smarteasy.utils.SymmetricAlgorithmAES
import vps.smarteasy.utils.checkLoginAo
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.isCommunityTab
import vps.smarteasy.utils.setCommunityTab
import vps.smarteasy.utils.showDialogBlock

class AddOnMainFragments : BaseFragment(), AddOnMainFragmentsMvpView{


    /**
     * Filled by setter injection from activityComponent.inject in onViewCreated; it stays null
     * before that, so the `!!` uses throw.
     */
    @set:Inject
    internal var mPresenter: AddOnMainFragmentsPresenter<AddOnMainFragmentsMvpView>? = null
    /**
     * Assigned in onAttach and used for intents, dialogs, toasts and unregistering the receiver.
     */
    lateinit var contexts: Context


    /**
     * One row for each add-on screen; a row's position is its CommonConstAddOn value.
     */
    override fun setUp(view: View?) {
        // Throws if setUp receives a null view.
        val menu = view!!.findViewById<LinearLayout>(R.id.fragmentAddOn)
        // Each call appends a full set of rows to whatever the layout already holds.
        resources.getStringArray(R.array.add_on_menu).forEachIndexed { value, title ->
            val row = layoutInflater.inflate(R.layout.item_add_on, menu, false) as TextView
            row.text = title
            row.setOnClickListener { openAddOn(value) }
            menu.addView(row)
        }
    }

    /**
     * Maps a menu value to the activity to open. Both margin rows map to AddOnActivity and are
     * told apart only by the extra. Any value not listed falls through to CopyTradeMenu.
     */
    private fun openAddOn(value: Int) {
        val screen = when (value) {
            CommonConstAddOn.CK_ADD_ON -> {
                showTransferOptions()
                // Leaves openAddOn without starting an activity; the dialog handles navigation
                // instead.
                return
            }
            CommonConstAddOn.NOP_KY_QUY_ADD_ON, CommonConstAddOn.RUT_KY_QUY_ADD_ON -> AddOnActivity::class.java
            CommonConstAddOn.SAOKETIEN_ADD_ON -> StatementNewActivity::class.java
            CommonConstAddOn.TRANG_THAI_LENH_ADD_ON -> LichsuTrangThaiLenh::class.java
            CommonConstAddOn.LICH_SU_LENH_ADD_ON -> OrderListActivity::class.java
            CommonConstAddOn.DE_NGHI_HOP_TAC_ADD_ON -> DeNghiHopTacActivity::class.java
            CommonConstAddOn.HOAN_TRA_HOP_TAC_ADD_ON -> CollaborateReturnActivity::class.java
            CommonConstAddOn.REGISTER_ADD_ON -> RegisterServicePackageActivity::class.java
            else -> CopyTradeMenu::class.java
        }
        // The opened screen receives the value so it can tell which row started it.
        startActivity(Intent(contexts, screen).putExtra(CommonConstAddOn.VALUE_ADD_ON, value))
    }

    /**
     * The transfer screen: an option's position is its CommonConstTransferOption value.
     */
    private fun showTransferOptions() {
        // On a click, AlertDialog dismisses itself and passes the item index as `option`. Only
        // CK_TO_VPBANK goes to TransferToVPBankActivity; every other index opens AddOnActivity.
        AlertDialog.Builder(contexts).setItems(R.array.transfer_options) { _, option ->
            val screen = if (option == CommonConstTransferOption.CK_TO_VPBANK) TransferToVPBankActivity::class.java else AddOnActivity::class.java
            startActivity(Intent(contexts, screen).putExtra(CommonConstTransferOption.VALUE_ADD_ON, option))
        }.show()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        contexts = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.main_addon_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the next line, because mPresenter is null until it runs.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        // The receiver is registered on every view creation and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(mRefreshReceiver, IntentFilter("My Broadcast"))
    }
    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so recreating the view does not leave an
        // extra receiver behind.
        LocalBroadcastManager.getInstance(contexts).unregisterReceiver(mRefreshReceiver)
        super.onDestroyView()
    }
    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
        // Pairs with the registration in onCreate, so the fragment keeps receiving events while
        // its view is destroyed and recreated.
        EventBus.getDefault().unregister(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("aDSFSD Fsd", " onCreate")
        try {
            // EventBus throws when a subscriber registers twice, so the check guards that case;
            // any other exception is swallowed by the empty catch.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }catch (e:Exception){

        }

    }

    /**
     * Called by the presenter when the permit update returns status 200. It marks the community
     * tab as 1, shows CommunityFragment in the main container and hides the menu.
     */
    override fun updateSocialPermitSuccess() {
        setCommunityTab(1)
        fragmentManager!!.beginTransaction().replace(R.id.fragmentMain, CommunityFragment()).commit()
        requireView().findViewById<LinearLayout>(R.id.fragmentAddOn).visibility = View.GONE
    }

    /**
     * Runs on the main thread because it changes views and commits a fragment transaction.
     * isAoThat true switches to the community screen only when the tab is 1. isAoThat false makes
     * the menu visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addOnEventBus(event: AddOnEventBusMain){
        if(event.isAoThat){
            if (isCommunityTab == 1) {
                requireView().findViewById<LinearLayout>(R.id.fragmentAddOn).visibility = View.GONE

               fragmentManager!!.beginTransaction().replace(R.id.fragmentMain, CommunityFragment()).commit()
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.fragmentAddOn).visibility = View.VISIBLE
        }
    }


    /**
     * The two checks are independent: tab 2 only shows the block dialog, while logged-in state
     * plus tab 0 hides the menu and offers the terms dialog.
     */
    private val mRefreshReceiver = object : BroadcastReceiver() {
        @SuppressLint("CommitPrefEdits")
        override fun onReceive(context: Context, intent: Intent) {
            if (isCommunityTab == 2) {
               showDialogBlock(contexts)
            }
            if (checkLoginAo && isCommunityTab == 0) {
                requireView().findViewById<LinearLayout>(R.id.fragmentAddOn).visibility = View.GONE
               fragmentManager!!.beginTransaction().replace(R.id.fragmentMain, FragmentEmpty()).commit()

                // This preferences file holds the encrypted USER value and USER_NAME_COM, the user
                // name recorded when the terms were refused.
                val prefs = context.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE)
                val dialog = Dialog(contexts, R.style.CustomDialog)
                dialog.setContentView(R.layout.dialog_rule)
                val mWebView =  dialog.findViewById<WebView>(R.id.webviewRule)

                mWebView.loadUrl("https://terms.example/dieukhoansudung.html")
                // The request is sent only when the checkbox is ticked. The account is the
                // decrypted USER with "8" appended, so a decrypted "123456" is sent as "1234568".
                dialog.findViewById<Button>(R.id.btnAgreeRule).setOnClickListener {
                        if (dialog.findViewById<CheckBox>(R.id.checkboxRule).isChecked) {
                                mPresenter!!.postUpdateSocialPermit(
                                  (SymmetricAlgorithmAES.decryptString(
                                        prefs.getString("USER", ""))
                                        ) + "8")
                                dialog.dismiss()
                            } else {
                                // The dialog stays open so the user can tick the box and try
                                // again.
                                customToast(contexts, "Xin vui lòng đồng ý với điều khoản dịch vụ!")
                            }

                }
                // Refusing stores the current user name, so the equality check below hides the
                // dialog for that user on later broadcasts; commit writes the value synchronously.
                dialog.findViewById<Button>(R.id.btnRefuse).setOnClickListener {
                        val editor = prefs.edit()
                    editor.putString("USER_NAME_COM",mPresenter!!.dataManager.getUserNameAo()).commit()
                            dialog.dismiss()

                }
                Log.e("kdjskd",prefs.getString("USER_NAME",""))
                // The terms dialog is skipped for a user who already refused it
                if(prefs.getString("USER_NAME_COM","") == mPresenter!!.dataManager.getUserNameAo()){
                    // The dialog was never shown on this path, so dismissing it just discards it.
                    dialog.dismiss()
                } else{
                    dialog.show()
                }
            }
        }
    }
    override fun showBox() {
    }
}
