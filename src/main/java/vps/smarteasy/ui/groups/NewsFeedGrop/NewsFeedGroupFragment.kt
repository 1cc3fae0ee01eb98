/*
 * Fragment that shows one group's news feed. It takes the group id from its arguments, loads the
 * feed through the injected presenter, and opens other screens when the presenter or the adapter
 * calls back through news_feedMvpView. onViewCreated injects and attaches the presenter before
 * initView and event run, because both use it. initView builds the adapter and requests the feed,
 * which is requested again on every resume, pull-to-refresh and updateDataGroup call. Admin status
 * comes from a GroupViewModel scoped to the host activity and is passed both to the adapter and to
 * the comment detail screen.
 */
package vps.smarteasy.ui.groups.NewsFeedGrop

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import javax.inject.Inject
import vps.smarteasy.R
import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.detailpsao.DetailPsAo
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupActivity
import vps.smarteasy.ui.groups.group_viewmodel.GroupViewModel
import vps.smarteasy.ui.photo_comments.PhotoCommentsActivity
import vps.smarteasy.ui.share.YouShareActivity
import vps.smarteasy.utils.authenFails
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.imgAvatar
import vps.smarteasy.utils.isViewGroup

class NewsFeedGroupFragment : BaseFragment(), news_feedMvpView {
    /**
     * Set by activityComponent.inject in onViewCreated. Before that it is null, and most uses
     * below throw NullPointerException rather than skip the call.
     */
    @set:Inject
    internal var mPresenter: news_feedPresenter<news_feedMvpView>? = null
    /**
     * Obtained through the host activity, so it is the same instance that other fragments of that
     * activity get.
     */
    private var groupModel: GroupViewModel? = null
    private var newsFeedGroupAdapter: NewsFeedGroupAdapter? = null
    /**
     * Stays empty until initView reads the "groupID" argument; once it is set, later initView runs
     * keep it.
     */
    private var groupID = ""

    /**
     * Opens the profile screen for the given account with a fixed "1d" period. The new-task flag
     * is set and the intent is started from the fragment's context, which throws if the fragment
     * is detached.
     */
    override fun openProfileUser(userName: String, account: String) {
        val intent = Intent(context, DetailPsAo::class.java)
        intent.putExtra("accget", account)
        intent.putExtra("username", userName)
        intent.putExtra("period", "1d")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.let {
            it.startActivity(intent)
        } ?: throw NullPointerException("Expression 'context' must not be null")

    }

    override fun authenFail() {
        context?.let {
            authenFails(it)
        } ?: throw NullPointerException("Expression 'context' must not be null")
    }

    /**
     * itemPosition is ignored; the whole feed is reloaded with empty userpost and commentid.
     */
    override fun updateDataGroup(itemPosition: Int) {
        mPresenter?.postCollectCommentByGroup(groupID, "", "")
            ?: throw NullPointerException("Expression 'mPresenter' must not be null")
    }

    override fun clickPhotosNewsFeedGroup(listImage: ArrayList<String>, positionImage: Int) {
        val intent = Intent(context, PhotoCommentsActivity::class.java)
        // The cast selects the Serializable overload of putExtra for the image list.
        intent.putExtra("listImage", listImage as Serializable)
        intent.putExtra("positionImage", positionImage)
        context?.startActivity(intent) ?: throw NullPointerException("Expression 'context' must not be null")
    }

    override fun clickItemCommentGroup(itemCommentGroup: String) {
        val intent = Intent(context, DetailCommentGroupActivity::class.java)
        intent.putExtra("itemNewFeedGroup", itemCommentGroup)
        // Sends the admin LiveData's current value, which may still be null, rather than waiting
        // for an update.
        intent.putExtra(
            "userAdmin",
            (groupModel ?: throw NullPointerException("Expression 'groupModel' must not be null"))
                .checkAdminGroup().value as Serializable?
        )
        context?.startActivity(intent) ?: throw NullPointerException("Expression 'context' must not be null")
    }

    /**
     * Replaces the adapter's data; this throws if the adapter is null, that is before initView has
     * run.
     */
    override fun getListNewsFeed(listItemNewsFeedGroup: ArrayList<ResultGroup>) {
        newsFeedGroupAdapter?.setDataGroup(listItemNewsFeedGroup)
            ?: throw NullPointerException("Expression 'newsFeedGroupAdapter' must not be null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.custom_news_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before onAttach, initView and event, since all of them dereference
        // mPresenter.
        activityComponent.inject(this)
        mPresenter?.onAttach(this)
            ?: throw NullPointerException("Expression 'mPresenter' must not be null")

        initView()
        event()
        // The share bar is hidden whenever isViewGroup() returns false.
        if (!isViewGroup()) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutShare).visibility = View.GONE
        }
    }

    private fun event() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                mPresenter?.postCollectCommentByGroup(groupID, "", "")
                    ?: throw NullPointerException("Expression 'mPresenter' must not be null")
                // The spinner is cleared as soon as the request is issued, not when the response
                // arrives.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    false
            }
        // Tapping the share bar opens the share screen with the current group id.
        requireView().findViewById<ConstraintLayout>(R.id.layoutShare).setOnClickListener {
            val intent = Intent(context, YouShareActivity::class.java)
            intent.putExtra("idGroup", groupID)
            context?.startActivity(intent)
                ?: throw NullPointerException("Expression 'context' must not be null")
        }
    }

    private fun initView() {
        context?.let {
            // Loads the imgAvatar image into the header avatar; this throws if the fragment has no
            // context.
            GlideLoadImagAvatar(
                it,
                requireView().findViewById<CircleImageView>(R.id.imgProfileImage),
                imgAvatar
            )
        } ?: throw NullPointerException("Expression 'context' must not be null")
        // ViewModelProviders.of(activity) ties the view model to the activity, so the admin flag
        // outlives this fragment's view.
        groupModel =
            activity?.let { ViewModelProviders.of(it).get(GroupViewModel::class.java) }
        // Observes with the fragment as lifecycle owner and forwards only non-null admin values to
        // the adapter.
        groupModel?.checkAdminGroup()?.observe(this, Observer {
            if (it != null) {
                val userAdminGroup = it
                newsFeedGroupAdapter?.setUserAdminGroup(userAdminGroup)
                    ?: throw NullPointerException("Expression 'newsFeedGroupAdapter' must not be null")
            }
        }) ?: throw NullPointerException("Expression 'groupModel?.checkAdminGroup()' must not be null")

        // The adapter gets the current user name, this fragment as its callback target and the
        // presenter.
        newsFeedGroupAdapter = NewsFeedGroupAdapter(
            (mPresenter ?: throw NullPointerException("Expression 'mPresenter' must not be null"))
                .dataManager.userNameAo, this, mPresenter
                ?: throw NullPointerException("Expression 'mPresenter' must not be null")
        )
        requireView().findViewById<RecyclerView>(R.id.rcNews).adapter = newsFeedGroupAdapter
        // A missing "groupID" argument throws here, before any request is sent.
        if (groupID == "") {
            groupID = arguments?.getString("groupID")
                ?: throw NullPointerException("Expression 'arguments?.getString(\"groupID\")' must not be null")
            Log.e(TAG, groupID)
        }
        mPresenter?.postCollectCommentByGroup(groupID, "", "")
            ?: throw NullPointerException("Expression 'mPresenter' must not be null")
    }

    override fun setUp(view: View?) {
    }

    /**
     * Detaches the presenter before the base class tears down the fragment.
     */
    override fun onDestroy() {
        mPresenter?.onDetach()
            ?: throw NullPointerException("Expression 'mPresenter' must not be null")
        super.onDestroy()
    }

    override fun showBox() {

    }

    /**
     * onResume follows onViewCreated, so on first display the feed is requested both here and in
     * initView.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume")
        mPresenter?.postCollectCommentByGroup(groupID, "", "")
            ?: throw NullPointerException("Expression 'mPresenter' must not be null")
    }

    companion object {
        /**
         * Readable from outside, but it can be reassigned only inside this class.
         */
        var TAG: String = "NewsFeedGroupFragment"
            private set
    }

}
