/*
 * Shows the members of one group in a RecyclerView, built from the member, friend and
 * pending-request lists held by the activity-scoped GroupViewModel, and lets the user send or
 * cancel friend requests from each row. When the current user is an admin of the group, a search
 * icon asks the presenter for users to invite; the reply swaps the list to an
 * InviteMembersGroupAdapter, and inviteAdminSuccess puts the member adapter back. User actions go
 * through MembersPresenter, which answers through the MembersMvpView callbacks this class
 * implements. onViewCreated must inject and attach the presenter before initView reads its
 * dataManager, and the EventBus registration in onStart lets MemberEventBus events remove rows on
 * the main thread.
 */
package vps.smarteasy.ui.groups.members

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_members.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vps.smarteasy.R
import vps.smarteasy.data.network.model.GroupsFragmentEventBus
import vps.smarteasy.data.network.model.JsoninfoInvite
import vps.smarteasy.data.network.model.ResultItemMember
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.groups.group_viewmodel.GroupViewModel
import vps.smarteasy.utils.SymmetricAlgorithmAES
import vps.smarteasy.utils.authenFails
import vps.smarteasy.utils.customToast

class MembersFragment : BaseFragment(), MembersMvpView {
    override fun removeMemberFromAdminfinish(groupId: String, usernameleft: String, po: Int,keyUser:String) {

        // Posts a GroupsFragmentEventBus so other subscribers learn the member left, then drops
        // the row at po from the member adapter.
        EventBus.getDefault().post(GroupsFragmentEventBus(groupId, usernameleft, po,keyUser))
        membersAdapter.updateRemoveFriendFromadmin(po)

    }

    override fun removeMemberFromAdmin(groupId: String, usernameleft: String, position: Int, keyUser:String) {

        val builder = AlertDialog.Builder(activity)
        // The presenter is called only from the positive button; the negative button and
        // cancelling just close the dialog.
        builder.setMessage("Bạn có đồng ý đưa " + usernameleft + " rời khỏi nhóm ? ")
            .setCancelable(true).setPositiveButton("Đồng ý") { dialog, _ ->
                mPresenter?.leftMemberFromAdmin(groupId, usernameleft, position,keyUser)
                dialog.cancel()
            }
        builder.setNegativeButton("Thoát") { dialog, _ -> dialog.cancel() }
        builder.create().show()
    }

    override fun removeFirend(usernameAo: String, position: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        // Same confirm-then-call pattern as removeMemberFromAdmin; the row is removed later in
        // removeFriendSusses.
        builder.setMessage("Bạn có đồng ý huỷ lời yêu cầu  kết bạn không ?")
            .setCancelable(true).setPositiveButton(
                "Đồng ý"
            ) { dialog, _ ->
                mPresenter?.removeFriend(usernameAo, position)
                dialog.cancel()
            }
        builder.setNegativeButton("Thoát") { dialog, _ -> dialog.cancel() }
        builder.create().show()
    }

    override fun removeFriendSusses(position: Int) {
        membersAdapter.updateRemoveFriend(position)
    }

    override fun authenFail() {
        authenFails(context!!)
    }

    override fun addFriendRequestSusses(position: Int) {
        // Marks the row as pending so it matches the request just sent.
        membersAdapter.setCheckPendingFriend(position)
        customToast(context!!, "Đã gửi lời mời")
    }

    override fun addRequestFriend(usernameAo: String, positon: Int) {
        mPresenter?.addFriend(usernameAo, positon)
    }

    override fun inviteAdminSuccess(user: String) {
        customToast(context!!, "Đã gửi lời mời tới " + user)
        (rcMembers as RecyclerView).adapter = membersAdapter
        // Reattaches the member adapter that getUserSearchAdmin replaced and refills it from the
        // full sortedList, so any search filter is dropped.
        membersAdapter.setData(ArrayList(sortedList), checkUserAdmin)

    }

    override fun getItemInviteAdmin(itemView: String) {
        val itemPostGroup =
            JsoninfoInvite()
        // account is the USER value from vpbs_pref, decrypted with SymmetricAlgorithmAES, with the
        // literal 8 appended.
        itemPostGroup.account =
            SymmetricAlgorithmAES.decryptString(
                context!!.getSharedPreferences(
                    "vpbs_pref", Activity.MODE_PRIVATE
                ).getString("USER", "")
            ) + "8"
        itemPostGroup.groupId = groupId
        itemPostGroup.usernamejoin = itemView
        itemPostGroup.status = "0"
        itemPostGroup.actionType = "7"
        // The serialised invite and the invited username are both handed to the presenter.
        val result = Gson().toJson(itemPostGroup)
        mPresenter!!.invitememberGroup(result, itemView)
    }

    override fun getUserSearchAdmin(listUserName: ArrayList<String>?) {
        // listUserName!! throws if the presenter passes null.
        Log.e("aDFS 0 ", " " + listUserName!!.firstOrNull())
        val adapter = InviteMembersGroupAdapter(this)
        (rcMembers as RecyclerView).adapter = adapter
        adapter.setData(listUserName)
        // Clearing the box fires onTextChanged, which calls setData on membersAdapter; that
        // adapter is no longer attached, so the invite list stays on screen.
        edtSearchMember.setText("")
    }

    companion object {
        val TAG = "MembersFragment"
    }

    private var groupModel: GroupViewModel? = null
    @set:Inject
    internal var mPresenter: MembersPresenter<MembersMvpView>? = null
    private lateinit var membersAdapter: MembersAdapter
    private var groupId = ""
    /**
     * True only when the current user is in the member list with typeUser 1; passed to every
     * setData call.
     */
    private var checkUserAdmin = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_members, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        initView()
        event()
    }

    private fun initView() {
        val userAO = mPresenter!!.dataManager.userNameAo
        membersAdapter = MembersAdapter(this, userAO);
        rcMembers.adapter = membersAdapter
        // The groupID argument is required; a missing one throws here.
        groupId = arguments?.getString("groupID")!!
        groupModel = activity?.let { ViewModelProviders.of(it).get(GroupViewModel::class.java) }
        val listFriend: ArrayList<String>? = groupModel?.listFriend

        // The member list must already be loaded (value!!). Sorting by typeUser puts lower values
        // first, e.g. typeUser 0 before 1.
        sortedList = groupModel?.getlistMemberGroup()?.value!!.sortedWith(compareBy { it.typeUser })
        // the current user is an admin of the group when his typeUser is 1
        val listResult = groupModel?.getlistMemberGroup()?.value!!.filter {
            it.username == mPresenter!!.dataManager.userNameAo && it.typeUser == 1
        }
        if (listResult.isNotEmpty()) {
            checkUserAdmin = true
            imgSearchMember.visibility = View.VISIBLE
        } else {
            imgSearchMember.visibility = View.GONE
        }
        // When listFriend is null, nothing is passed to the adapter here and it stays empty.
        if (listFriend != null) {
            for (itemData in sortedList) {
                val isFriend = listFriend.filter {
                    it == itemData?.username
                }
                if (isFriend.isNotEmpty()) {
                    // sortedWith builds a new list of the same ResultItemMember objects, so these
                    // flags also change the items held by the view model.
                    itemData.isFriend = true
                }
                val listPendingFriend =
                    groupModel!!.getListUserPendingFriend().value!!.filter { it == itemData.username }
                if (listPendingFriend.isNotEmpty()) {
                    itemData.isPendingFriend = true
                }

            }
            membersAdapter.setData(ArrayList(sortedList), checkUserAdmin)

        }


    }

    private lateinit var sortedList: List<ResultItemMember>

    private fun event() {
        edtSearchMember.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters the full sortedList on every keystroke, so deleting characters widens
                // the result again; the query is trimmed and lowercased, the username is compared
                // as is. Typing "an" keeps usernames containing "an".
                val listMenbers = sortedList.filter {
                    it.username!!.contains(s?.trim().toString().toLowerCase())
                }
                membersAdapter.setData(ArrayList(listMenbers), checkUserAdmin)
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }
        })
             imgSearchMember.setOnClickListener {
             // Sends the trimmed search text; the matching users come back through
             // getUserSearchAdmin.
             mPresenter!!.postColectUserInvite(edtSearchMember.text.trim().toString())
        }
    }

    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
        // Unregisters what onStart registered.
        EventBus.getDefault().unregister(this)
    }

    override fun setUp(view: View) {

    }

    override fun showBox() {}

    override fun onStart() {
        super.onStart()
        try {
            // The isRegistered check stops repeated onStart calls from registering twice; any
            // exception from registering is swallowed.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusShowPopUpMoney(event: MemberEventBus) {

            // Only positions above zero remove a row; position 0 is ignored.
            if(event.position > 0){
                membersAdapter.updateRemoveFriend(event.position)
            }



    }


}
