package vps.smarteasy.ui.community.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vps.smarteasy.R
import vps.smarteasy.data.network.model.PostColectNotifyRespone
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.utils.authenFails

/**
 * Fragment listing community notifications; the presenter loads them and calls back setDataNotify,
 * while the adapter calls back through NotifityCommunityInterface.
 */
class NotificationCommunity : BaseFragment(), NotificationCommunityMvpView, NotifityCommunityInterface {
    @set:Inject
    internal var mPresenter: NotificationCommunityPresenter<NotificationCommunityMvpView>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the presenter is used, because mPresenter is null until then
        // and every later call asserts it non-null.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        event()
    }

    private fun event() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshNotification).setOnRefreshListener {
            mPresenter!!.postColectNotify()
            // The spinner is cleared at once rather than when the request returns, so it never
            // waits on the network.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshNotification).isRefreshing = false
        }
    }

    override fun setDataNotify(respone: PostColectNotifyRespone?) {
        if (respone != null) {
            // Items with status 2 are not listed. With an empty result the list is empty and the
            // count posted below is 0.
            val results = respone.result!!.filter { it.status != 2 }
                .toMutableList()
            requireView().findViewById<RecyclerView>(R.id.rcNotificationCommunity).adapter =
                NotificationAdapter(results, this)

            //eventbus count noti not read new
            try {
                // Counts status 0 over the whole result, not the filtered list. For statuses [0,
                // 0, 1, 2] this posts "2".
                var countNewNoti = respone.result!!.filter { it.status == 0 }.size
                EventBus.getDefault()
                    .post(NotificationUpdateCountEventBus(countNewNoti.toString()))
            } catch (e: Exception) {

            }
        }
    }

    override fun getUSer(): String {
        return mPresenter?.dataManager?.userNameAo.toString()
    }

    override fun joinGroup(
        groupId: Int,
        usernamejoin: String?,
        status: Int,
        actionType: Int,
        notiId: String
    ) {
        mPresenter?.joinGroup(groupId, usernamejoin, status, actionType, notiId)
    }

    /**
     * Called back by the adapter after an action so the list is fetched again.
     */
    override fun reloadData() {
        mPresenter!!.postColectNotify()

    }

    override fun addFriendAction(data: PostColectNotifyRespone.Result?) {
        if (data != null) {
            showLoading()
            mPresenter!!.postAcceptFriend(data.usernamePost, data.notiId)
        }
    }

    override fun removeFriendAction(data: PostColectNotifyRespone.Result?) {
        if (data != null) {
            showLoading()
            mPresenter!!.removeFriend(data.usernamePost, data.notiId)
        }
    }

    override fun updateIsRead(status: Int, noti_id: String) {
        mPresenter?.postUpdateNotifyStatus(status, noti_id)
    }

    override fun setUp(view: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning from another screen.
        mPresenter!!.postColectNotify()
    }
    override fun showBox() {
    }

    override fun authenFail() {
        authenFails(context!!)
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter drops this view before the fragment is
        // gone.
        mPresenter!!.onDetach()
        super.onDestroy()
    }

}
