/*
 * Shows a personal news feed page for the user named in userPost. onViewCreated injects the
 * presenter, attaches this view to it, builds the adapter and registers a local broadcast
 * receiver. Each onResume asks the presenter for that user's data, and the presenter hands the
 * list back through getListDetailComent into the adapter. Taps on feed items arrive as view
 * callbacks that open other activities, passing data as intent extras.
 */
package vps.smarteasy.ui.community.personalPage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.customview.adapter.NewsFeedPersonalAdapter
import vps.smarteasy.ui.detailpsao.DetailPsAo
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentActivity
import vps.smarteasy.ui.photo_comments.PhotoCommentsActivity
import vps.smarteasy.ui.share.YouShareActivity
import vps.smarteasy.ui.updateAvatar.UpdateAvatarEventBus
import vps.smarteasy.data.network.model.ResultItem
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.authenFails
import vps.smarteasy.utils.imgAvatar

class PersonalPageFragment : BaseFragment(), PersonalPageMvpView {
    private lateinit var contexts: Context

    /**
     * Set by activityComponent.inject in onViewCreated; initView and event dereference it with !!,
     * so injection must happen before either runs.
     */
    @set:Inject
    internal var mPresenter: PersonalPagePresenter<PersonalPageMvpView>? = null
    private var newsAdapter: NewsFeedPersonalAdapter? = null

    private var listDetailComments = ArrayList<ResultItem>()
    /**
     * User whose feed is requested; starts empty and is replaced from the Personal argument in
     * onResume or from the logged-in user name on the first broadcast.
     */
    private var userPost = ""
    /**
     * Once true, mRefreshReceiver ignores later broadcasts, so the broadcast overwrites userPost
     * at most once per fragment instance.
     */
    private var checkClickBottomNavigation = false

    /**
     * Opens DetailPsAo for the given account and user name, with a fixed period extra of 1d and
     * the new-task flag set.
     */
    override fun openProfileUser(userName: String, account: String) {
        val detailTrader = Intent(context, DetailPsAo::class.java)
        detailTrader.putExtra("accget", account)
        detailTrader.putExtra("username", userName)
        detailTrader.putExtra("period", "1d")
        detailTrader.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context!!.startActivity(detailTrader)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept separately so authenFail and onDestroyView can use a non-null context without the
        // !! needed on the fragment's context property.
        contexts = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_personal_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection and presenter attachment must come before initView, which reads the
        // presenter's data manager for the adapter.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        initView()
        event()

    }

    private fun initView() {
        val imgAvartar = requireView().findViewById(R.id.imgProfileImage) as CircleImageView
        GlideLoadImagAvatar(context!!, imgAvartar, imgAvatar)
        newsAdapter = NewsFeedPersonalAdapter(
            fragmentManager!!,
            mPresenter!!.dataManager.userNameAo,
            mPresenter!!,
            this
        )
        requireView().findViewById<RecyclerView>(R.id.rcNews).setHasFixedSize(true)

        requireView().findViewById<RecyclerView>(R.id.rcNews).adapter = newsAdapter
        // Registered on each view creation and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(
            mRefreshReceiver, IntentFilter(
                "My Broadcast"
            )
        )
    }

    override fun clickPhotos(listImage: ArrayList<String>, positionImage: Int) {
        val photoAlbum = Intent(context, PhotoCommentsActivity::class.java)
        photoAlbum.putExtra("listImage", listImage)
        photoAlbum.putExtra("positionImage", positionImage)
        context!!.startActivity(photoAlbum)
    }

    override fun clickComment(itemNewsFeed: ResultItem?) {
        val detailComment = Intent(context, DetatilCommentActivity::class.java)
        // The item goes across as a Gson JSON string, so the receiving activity must parse it back
        // into a ResultItem.
        detailComment.putExtra("itemNewFeed", Gson().toJson(itemNewsFeed))
        context!!.startActivity(detailComment)
    }

    override fun updateData(itemPosition: Int) {
        // itemPosition is not used; the whole feed for userPost is requested again.
        mPresenter?.getDataUser(userPost)
        Log.e(TAG, " ad updateData")

    }

    override fun getListDetailComent(listDetailComment: ArrayList<ResultItem>) {
        this.listDetailComments = listDetailComment
        // The cast widens the element type to nullable to match what setData takes.
        newsAdapter!!.setData(listDetailComment as ArrayList<ResultItem?>)
    }

    override fun authenFail() {
        authenFails(contexts)
    }

    private fun event() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            mPresenter!!.getDataUser(userPost)
            // The spinner is cleared as soon as the request is sent, not when the data arrives.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
        requireView().findViewById<ConstraintLayout>(R.id.layoutShare).setOnClickListener {
            context!!.startActivity(Intent(context, YouShareActivity::class.java))
        }
    }

    /**
     * Handles the My Broadcast action registered in initView; the second log line prints userPost
     * before it is switched to the logged-in user name.
     */
    private val mRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!checkClickBottomNavigation) {
                Log.e(TAG, "onReceive")
                Log.e(TAG, "user $userPost onReceive")
                userPost = mPresenter?.dataManager!!.userNameAo
                checkClickBottomNavigation = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, argument alice with logged-in user bob hides the share layout, while bob or
        // an empty string shows it. Without the argument, userPost and the layout's visibility
        // keep their earlier values.
        if (arguments?.getString("Personal") != null) {
            userPost = arguments?.getString("Personal")!!
            if (userPost != mPresenter!!.dataManager.userNameAo) {
                if (userPost != "") {
                    requireView().findViewById<ConstraintLayout>(R.id.layoutShare).setVisibility(View.GONE)
                } else requireView().findViewById<ConstraintLayout>(R.id.layoutShare).setVisibility(View.VISIBLE)
            } else requireView().findViewById<ConstraintLayout>(R.id.layoutShare).setVisibility(View.VISIBLE)

        }
        mPresenter!!.getDataUser(userPost)
        mPresenter!!.postColectNotify()
        // Guarded because requireView throws IllegalStateException when no view exists and
        // context!! throws when detached; either is logged, not rethrown.
        try {
            val imgAvartar = requireView().findViewById(R.id.imgProfileImage) as CircleImageView
            GlideLoadImagAvatar(context!!, imgAvartar, imgAvatar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        // Uses the context saved in onAttach to remove the receiver registered in initView,
        // pairing each registration with one removal.
        LocalBroadcastManager.getInstance(contexts).unregisterReceiver(mRefreshReceiver)
        super.onDestroyView()
    }

    override fun setUp(view: View?) {

    }

    override fun showBox() {
    }

    /**
     * EventBus calls this on the main thread when the avatar changes; the catch stops a detached
     * fragment from crashing on the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAvatar(event: UpdateAvatarEventBus) {
        try {
            val imgAvartar = requireView().findViewById(R.id.imgProfileImage) as CircleImageView
            GlideLoadImagAvatar(context!!, imgAvartar, imgAvatar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Readable from outside the class but assignable only inside it.
         */
        var TAG = "PersonalPageFragment"
            private set
    }
}
