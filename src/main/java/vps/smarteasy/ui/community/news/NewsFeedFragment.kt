/*
 * Shows the news feed list and starts the photo, comment, profile and share screens from it. In
 * onViewCreated the presenter is injected and attached, and then the adapter is built from it. The
 * feed is requested on every resume, on pull-to-refresh and 1500 ms after updateDataGroup, and
 * each result reaches the adapter through getListNewsFeed. The avatar image is reloaded on resume
 * and whenever an UpdateAvatarEventBus event arrives.
 */
package vps.smarteasy.ui.community.news

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news_feed.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vps.smarteasy.R
import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.detailpsao.DetailPsAo
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentActivity
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupActivity
import vps.smarteasy.ui.photo_comments.PhotoCommentsActivity
import vps.smarteasy.ui.share.YouShareActivity
import vps.smarteasy.ui.updateAvatar.UpdateAvatarEventBus
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.authenFails
import vps.smarteasy.utils.imgAvatar

class NewsFeedFragment : BaseFragment(), NewsFeedMvpView {

    /**
     * Set by activityComponent.inject in onViewCreated. Every use dereferences it with !!, so
     * nothing that touches it may run before that injection.
     */
    @set:Inject
    internal var mPresenter: NewsFeedPresenter<NewsFeedMvpView>? = null

    private var newsFeedGroupAdapter: NewsFeedAdapter? = null

    companion object {
        val TAG = "NewsFragment"

    }

    /**
     * The "period" extra is always "1d", whatever profile is opened.
     */
    override fun openProfileUser(userName: String, account: String) {
        val intent = Intent(context, DetailPsAo::class.java)
        intent.putExtra("accget", account)
        intent.putExtra("username", userName)
        intent.putExtra("period", "1d")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context!!.startActivity(intent)
    }

    override fun userPost(user: String) {

        mPresenter!!.postColectUser(user)
    }

    override fun authenFail() {
        authenFails(context!!)
    }


    /**
     * The cast to Serializable puts the whole list in one extra, and positionImage chooses the
     * image shown first.
     */
    override fun clickPhotosNewsFeedGroup(listImage: ArrayList<String>, position: Int) {
        val intent = Intent(context, PhotoCommentsActivity::class.java)
        intent.putExtra("listImage", listImage as Serializable)
        intent.putExtra("positionImage", position)
        context!!.startActivity(intent)
    }

    override fun showBox() {
    }

    /**
     * itemPosition is not used: the whole feed is requested again after 1500 ms, and loading is
     * shown first.
     */
    override fun updateDataGroup(itemPosition: Int) {
        showLoading()
        // Reload the feed after a short delay
        Handler().postDelayed(
            {
                mPresenter!!.postColectNewFeedInfo()
            }, 1500
        )
    }


    /**
     * A non-null groupId opens the group comment screen under key "itemNewFeedGroup", and null
     * opens the plain one under "itemNewFeed". The groupId value itself is not passed on.
     */
    override fun clickItemCommentGroup(itemCommentGroup: String, groupId: Int?) {

        if (groupId != null) {
            val intent = Intent(context, DetailCommentGroupActivity::class.java)
            intent.putExtra("itemNewFeedGroup", itemCommentGroup)
            context!!.startActivity(intent)
        } else {
            val intent = Intent(context, DetatilCommentActivity::class.java)
            intent.putExtra("itemNewFeed", itemCommentGroup)
            context!!.startActivity(intent)
        }
    }

    override fun getListNewsFeed(
        listItemNewsFeedGroup: ArrayList<ResultGroup>
    ) {

        // The adapter exists only after initView has run.
        newsFeedGroupAdapter!!.setDataGroup(listItemNewsFeedGroup)
        // The whole list is serialized and logged at error level on every delivery.
        val json = Gson().toJson(listItemNewsFeedGroup)
        Log.e(TAG, json)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news_feed, container, false)

    }

    override fun setUp(view: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before onAttach, and both before initView, which reads
        // mPresenter.dataManager.
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        initView()
        event()

    }

    private fun event() {

        // The spinner is cleared as soon as the request starts, not when the data arrives.
        swipeRefreshLayout.setOnRefreshListener {
            mPresenter!!.postColectNewFeedInfo()
            swipeRefreshLayout.isRefreshing = false
        }
        layoutShare.setOnClickListener {
            context!!.startActivity(Intent(context, YouShareActivity::class.java))
        }
    }

    private fun initView() {
        GlideLoadImagAvatar(context!!, imgProfileImage, imgAvatar)
        // The adapter gets the stored user name, this fragment as its view, and the presenter.
        newsFeedGroupAdapter = NewsFeedAdapter(
            mPresenter!!.dataManager.userNameAo,
            this, mPresenter
        )
        rcNews.adapter = newsFeedGroupAdapter
    }

    override fun onDestroy() {
        // The presenter is detached in onDestroy, not in onDestroyView.
        mPresenter!!.onDetach()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // This fetch runs on every resume, so coming back from any screen started here reloads the
        // feed.
        mPresenter!!.postColectNewFeedInfo()
        try {
            // Any exception from loading the avatar is only printed, so the fragment keeps
            // running.
            GlideLoadImagAvatar(context!!, imgProfileImage, imgAvatar)
        } catch (ex: Exception) {
            ex.printStackTrace()

        }

    }

    /**
     * MAIN delivers the event on the main thread, so the image view may be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAvatar(bus: UpdateAvatarEventBus) {
        try {
            GlideLoadImagAvatar(context!!, imgProfileImage, imgAvatar)
        } catch (ex: Exception) {
            ex.printStackTrace()

        }


    }


}
