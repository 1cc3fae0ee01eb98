/*
 * Shows the list of groups for the current account and lets the user ask to join one. The fragment
 * asks its injected presenter to fetch groups on each resume, on pull-to-refresh, on a local
 * broadcast and on an update event. The presenter hands each reply back through setDataGroup,
 * which filters the groups and rebuilds the adapter. Join requests come in through joinGroup.
 * After a successful join of a group whose type equals NHOM_MO, one adapter row is updated through
 * reloadListGroup.
 */
package vps.smarteasy.ui.community.groups

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vps.smarteasy.R
import vps.smarteasy.data.network.model.GroupsFragmentEventBus
import vps.smarteasy.data.network.model.JsoninfoInvite
import vps.smarteasy.data.network.model.PostCollectGroupUserRespone
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.utils.SymmetricAlgorithmAES
import vps.smarteasy.utils.NHOM_MO
import vps.smarteasy.utils.authenFails

class GroupsFragment : BaseFragment(), GroupsMvpView {

    /**
     * Set by activityComponent.inject in onViewCreated; every later !! use assumes that injection
     * has already run.
     */
    @set:Inject
    internal var mPresenter: GroupsPresenter<GroupsMvpView>? = null
    /**
     * Created anew on every setDataGroup. reloadListGroup and groupEventBus both read it, so a
     * call before the first reply throws, and only groupEventBus catches that.
     */
    private lateinit var groupsAdapter: GroupsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_team, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before onAttach, because mPresenter stays null until then.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        // Any local broadcast with this action triggers a fresh fetch. The receiver is removed in
        // onDestroyView, so the registration lasts only as long as this view.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(
                mRefreshReceiver, IntentFilter("My Broadcast"))
        val filter = IntentFilter()
        filter.addAction("My Broadcast")

        requireView().findViewById<TextView>(R.id.numberTeam).setTypeface(null, Typeface.BOLD)


        event()
    }

    private fun event() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshTeam).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mPresenter!!.postCollectGroupUser()
                // The spinner is cleared as soon as the request is started, not when the reply
                // arrives.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshTeam).isRefreshing = false
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so the initial list is loaded here rather
        // than in onViewCreated.
        mPresenter!!.postCollectGroupUser()

    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(mRefreshReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mPresenter!!.onDetach()
        super.onDestroy()
    }

    override fun setUp(view: View) {

    }

    @SuppressLint("SetTextI18n")
    override fun setDataGroup(dataGroup: PostCollectGroupUserRespone) {
        val rc = requireView().findViewById<RecyclerView>(R.id.rcTeam)
        val listGroup = ArrayList<PostCollectGroupUserRespone.Result>()

        // result!! throws if the reply has no result list. Each group's mapAccounts text is parsed
        // as a JSON map of strings. Type 2 groups are always kept. Type 1 groups are kept only
        // when userNameAo is one of the map's values, and every other type is dropped. Example:
        // groups of type 2, type 1 with the user, type 1 without the user, and type 3 give a count
        // of 2.
        for (i in dataGroup.result!!) {
            val myModels = Gson().fromJson<Map<String, String>>(i.mapAccounts.toString(),
                    object : TypeToken<HashMap<String, String>>() {

                    }.type
            )

            if ((i.type == 2)) {
                listGroup.add(i)
            } else {
                if (myModels != null && i.type == 1) {
                    if ((myModels.values).contains(mPresenter!!.dataManager.userNameAo)) {
                        listGroup.add(i)
                    }
                }
            }
        }

        // The number shown counts the filtered list, not the whole reply.
        requireView().findViewById<TextView>(R.id.numberTeam).text = listGroup.size.toString() + " Nhóm"
        val dataGr = ArrayList(listGroup)
        // A new adapter replaces the old one each time, so row updates made on the previous
        // adapter do not carry over to the next fetch.
        groupsAdapter = GroupsAdapter(dataGr, mPresenter!!.dataManager.userNameAo, this)
        rc.adapter = groupsAdapter
    }

    override fun clickItem(data: PostCollectGroupUserRespone.Result) {
    }

    override fun joinGroup(item: PostCollectGroupUserRespone.Result, po: Int) {
        val jsoninfoInvite = JsoninfoInvite()
        // The account is the decrypted USER value from the vpbs_pref preferences with "8"
        // appended. A missing value falls back to an empty string before decryption.
        jsoninfoInvite.account = SymmetricAlgorithmAES.decryptString(
                context!!.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE).getString("USER", "")) + "8"
        jsoninfoInvite.groupId = item.groupId.toString()
        jsoninfoInvite.usernamejoin = mPresenter!!.dataManager.userNameAo
        // A type equal to NHOM_MO sends action 8 with status 1; any other type sends action 2 with
        // status 0.
        if (item.type != null && item.type == NHOM_MO) {
            jsoninfoInvite.actionType = "8"
            jsoninfoInvite.status = "1"

        } else {
            jsoninfoInvite.actionType = "2"
            jsoninfoInvite.status = "0"
        }
        val jsoninfoInviteFinal = Gson().toJson(jsoninfoInvite)

        // item.type is passed along so that the presenter can decide whether to update the row
        // after a success.
        mPresenter!!.requestJoinGroup(jsoninfoInviteFinal, context!!, item.type!!, po)
    }

    override fun reloadListGroup(po: Int, user: String, acc: String) {
        // The argument order changes here: the adapter gets acc first, then user, then po. When
        // called from requestJoinGroup, acc is dataManager.user plus "8" and user is userNameAo.
        groupsAdapter.updateGroupList(acc, user, po)

    }

    override fun authenFail() {
        authenFails(context!!)
    }

    private val mRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mPresenter!!.postCollectGroupUser()
        }
    }

    override fun showBox() {

    }

    override fun onStart() {
        super.onStart()
        try {
            // The isRegistered check stops repeated onStart calls from registering twice.
            // Unregistering happens only in onDestroy, so the subscription lasts across stop and
            // start, and any error from register is ignored.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (ignored: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupEventBus(busBank: GroupsFragmentEventBus) {
        try {
            // Any exception is printed and ignored, including the one thrown when the adapter has
            // not been created yet.
            groupsAdapter.updateLeftMemberGroup(busBank.po, busBank.keyUser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupEventBusUpdate(busBank: GroupsFragmentUpdateEventBus) {
        try {
            // Every update event triggers a full refetch rather than a change to a single row.
            mPresenter!!.postCollectGroupUser()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
