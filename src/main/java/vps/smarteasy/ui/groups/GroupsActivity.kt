/*
 * Shows one group's screen: a tabbed pager, the group name and member count, and buttons to leave
 * the group or invite friends. On create it injects and attaches the presenter, then asks it for
 * the user's friends and the group's members. The presenter's callbacks store the results in a
 * GroupViewModel that the screen observes. Leaving posts a GroupsFragmentEventBus and closes the
 * screen. Inviting sends the filtered friend list and the members as JSON to
 * InviteMembersActivity.
 */
package vps.smarteasy.ui.groups

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.android.synthetic.main.testtest.*
import org.greenrobot.eventbus.EventBus
import vps.smarteasy.R
import vps.smarteasy.data.network.model.GroupsFragmentEventBus
import vps.smarteasy.data.network.model.JsoninfoMemberGroup
import vps.smarteasy.data.network.model.ResultItemMember
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.ui.groups.group_viewmodel.GroupViewModel
import vps.smarteasy.ui.groups.invitemembers.InviteMembersActivity
import vps.smarteasy.utils.SymmetricAlgorithmAES
import vps.smarteasy.utils.authenFails

class GroupsActivity : BaseActivity(),GroupsMvpView {
    /**
     * The event goes on the default EventBus with the group id, the departed user, the position
     * and the key, and only then does this screen finish.
     */
    override fun leftMyUserGroupFinish(groupId: String,usernameleft: String, po: Int,keyUser : String) {
        EventBus.getDefault().post(GroupsFragmentEventBus(groupId,usernameleft,po,keyUser))
        finish()
    }
    override fun authenFail() {
        authenFails(applicationContext!!)
    }

    override fun setUp() {
    }

    override fun getListPendingFriend(listFriendPending: ArrayList<String>) {
        groupModel!!.listUserFriendPending =listFriendPending
    }

    /**
     * The user counts as admin when any member has the data manager's user name and typeUser 1. A
     * null list leaves the stored members untouched. A non-null list also fires the count observer
     * set up in event().
     */
    override fun getListMembersGroup(listResultItemMember: ArrayList<ResultItemMember>?) {
        if(listResultItemMember?.filter {
                it.username.equals(mPresenter!!.getDataManager().userNameAo) && it.typeUser==1
            }?.isNotEmpty() == true){
            groupModel!!.setCheckAdminGroup(true)
        }
        if (listResultItemMember != null) {
            groupModel?.setlistMemberGroup(listResultItemMember)
        }
    }
    override fun getListFriendProfile(listFriend :ArrayList<String>) {
        groupModel?.listFriend= listFriend
    }
    companion object {
        val TAG = "GroupsActivity"
    }

   private var groupModel : GroupViewModel?=null
    @set:Inject
    internal var mPresenter: GroupsPresenter<GroupsMvpView>? = null
    /**
     * Read from the "groupid" extra in initView and reused for the pager, the member request,
     * leaving and the invite extras.
     */
    private lateinit var groupID :String

    /**
     * Defaults to true when the "isview" extra is missing. A false value hides the invite and
     * leave buttons in event().
     */
    var isViewGroup :Boolean =true
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.testtest)
        // Injection has to come before onAttach so that mPresenter is set. initView has to run
        // before event() because event() observes the groupModel created in initView.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        initView()
        event()
    }

    private fun initView() {

        val nameGroups = intent.getStringExtra("name")
        var countGroups = intent.getIntExtra("count", 0)
        isViewGroup= intent.getBooleanExtra("isview",true)
        groupID= intent.getStringExtra("groupid")
        val fragment = AdapterGroupsViewPager(supportFragmentManager, groupID,isViewGroup)
        viewpagerGroup.adapter = fragment
        tableGroups.setupWithViewPager(viewpagerGroup)
        tableGroups.setTabsFromPagerAdapter(fragment)
        txtNameGroup.text = nameGroups
        // "count" defaults to 0. Only in that case does the observer in event() replace this label
        // with the size of the loaded member list.
        txtInfomationGroup.text = "$countGroups thành viên"

       val sharedPreferences = getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE)
        Log.e(TAG, SymmetricAlgorithmAES.decryptString(sharedPreferences.getString("USER",""))+"8")
        // The account passed on is the decrypted "USER" preference with the literal suffix shown
        // appended.
        mPresenter!!.getListFriend(SymmetricAlgorithmAES.decryptString(sharedPreferences.getString("USER",""))+"8")
        // ViewModelProviders scopes the model to this activity, so the second lookup in the invite
        // listener gets this same instance.
        groupModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        val jsoninfoMemberGroup =JsoninfoMemberGroup()
        jsoninfoMemberGroup.groupId=groupID
        mPresenter!!.getListMembers(jsoninfoMemberGroup)

        imageButton2.setOnClickListener{
           val dialogBuilder = android.app.AlertDialog.Builder(this)
           dialogBuilder.setMessage("Bạn có đồng ý rời khỏi nhóm  "+ intent.getStringExtra("name")+" không ?")
           dialogBuilder.setCancelable(true)
           dialogBuilder.setPositiveButton("Đồng ý") { dialog, id ->
                showLoading()
               // The position comes from the "pogroup" extra, or -1 when it is absent. The dialog
               // closes as soon as the request is sent, not when it completes.
               mPresenter!!.leftMyUserGroup(groupID, intent.getIntExtra("pogroup",-1))
               dialog.cancel() }
           dialogBuilder.setNegativeButton("Thoát") { dialog, id ->
               dialog.cancel() }
           val alert = dialogBuilder.create()
           alert.show()
       }
    }

    @SuppressLint("SetTextI18n")
    @TargetApi(Build.VERSION_CODES.N)
    private fun event() {
        // The list is read with it!!, so it must not be null when posted. A non-zero "count" extra
        // keeps the label from initView.
        groupModel!!.getlistMemberGroup().observe(this, Observer<ArrayList<ResultItemMember>> {
            if (intent.getIntExtra("count", 0) == 0){
                txtInfomationGroup.text="${it!!.size} thành viên"
            }
        })
        imgBackGroups.setOnClickListener{
            finish()
        }
        btnInvite.setOnClickListener{
            val inviteActivity= Intent(this, InviteMembersActivity::class.java)
            val allList = ArrayList<String>()
            groupModel!!.listFriend?.let { it1 -> allList.addAll(it1) }
            // drop friends who are already members, and empty names
            groupModel!!.getlistMemberGroup().value?.let {
                it.forEach{
                    // Example: friends [a, b, b, ""] with members [b] leave [a]. If there are no
                    // members, nothing is removed here and empty names stay in the list.
                    item ->allList.removeAll { it == item.username || it.isEmpty() }
                }
            }
            val gson= Gson()
            // distinct() removes duplicate names that remain after the filtering above.
            val isList = gson.toJson( allList.distinct())
            val isMember=gson.toJson(groupModel!!.getlistMemberGroup().value)
            inviteActivity.putExtra("listInvite",isList)
            inviteActivity.putExtra("listMember",isMember)
            inviteActivity.putExtra("groupId",groupID)
            val groupModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
            // Carries the admin flag that getListMembersGroup set.
            inviteActivity.putExtra("checkAdmin",groupModel.checkAdminGroup().value)
            startActivity(inviteActivity)

        }
        // Read-only mode keeps the listeners but hides both buttons.
        if(!isViewGroup){
            btnInvite.visibility=View.GONE
            imageButton2.visibility=View.GONE
        }
    }


    override fun onDestroy() {
        // Detaches the presenter that onCreate attached, before the base class is destroyed.
        mPresenter!!.onDetach()
        super.onDestroy()
    }


}
