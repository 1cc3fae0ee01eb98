/*
 * Shows one group post with its comments and lets the user send, reply to, like, edit, delete or
 * report them. setUp reads the post from the intent and wires the buttons, then loadData sends two
 * presenter requests for the post and its comments. The answers come back through
 * getItemNewsFeedGroup and getListDetailCommitGroup. A sent comment, an update or a child change
 * calls loadData again, so the lists are rebuilt from the server's answer rather than patched
 * locally. commentidReply and usernamePostto carry the chosen reply target from replyCommentGroup
 * to the send button and are cleared once a comment is sent.
 */
package vps.smarteasy.ui.groups.detail_comment_group

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject
import vps.smarteasy.R
import vps.smarteasy.data.network.model.JsonInforGroup
import vps.smarteasy.data.network.model.JsonInforGroupChild
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.JsoninfoReport
import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.ui.base.JsonInfoInterface
import vps.smarteasy.ui.detailpsao.DetailPsAo
import vps.smarteasy.ui.detailpsao.detail_comment.adapter.CommentDetailAdapter
import vps.smarteasy.utils.authenFails

/**
 * One post of a group with its comments: reply, like, edit, delete or report a comment. The post
 * comes as the JSON of a group feed item in "itemNewFeedGroup"; "userAdmin" tells whether the user
 * administers the group.
 */
class DetailCommentGroupActivity : BaseActivity(), DetailCommentGroupMvpView, JsonInfoInterface {

    @set:Inject
    internal var mPresenter: DetailCommentGroupPresenter<DetailCommentGroupMvpView>? = null

    private var itemNewFeedGroup: ResultGroup? = null
    private var userAdmin: Boolean? = null
    private var commentidReply: String? = null
    private var usernamePostto: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detatil_comment)
        activityComponent.inject(this)
        // The presenter must be attached before setUp, because setUp ends in loadData, which calls
        // into it.
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        // Gson returns null for a null string, so a missing extra leaves itemNewFeedGroup null and
        // every field built from it below stays null.
        itemNewFeedGroup = Gson().fromJson(intent.getStringExtra("itemNewFeedGroup"), ResultGroup::class.java)
        // The flag arrives as a Serializable cast to a nullable Boolean, so an absent extra gives
        // null, and that null is passed unchanged to the comment adapter.
        userAdmin = intent.getSerializableExtra("userAdmin") as Boolean?
        findViewById<ImageView>(R.id.imgBackDetailComment).setOnClickListener { finish() }
        findViewById<Button>(R.id.btnSendComment).setOnClickListener {
            val jsonInforGroupChild = JsonInforGroupChild()
            jsonInforGroupChild.commentdata = findViewById<EditText>(R.id.edtComment).text.toString().trim()
            jsonInforGroupChild.usernameorg = userPost()
            jsonInforGroupChild.groupId = itemNewFeedGroup?.groupId?.toString()
            jsonInforGroupChild.parentid = itemNewFeedGroup?.commentid
            // A reply targets the chosen comment and its author, a plain comment the post itself.
            jsonInforGroupChild.commentidPostto = commentidReply ?: itemNewFeedGroup?.commentid
            // Null unless a reply was chosen through replyCommentGroup.
            jsonInforGroupChild.usernamePostto = usernamePostto
            mPresenter!!.senCommentGroup(jsonInforGroupChild)
        }
        loadData()
    }

    /**
     * The post's author is usernamePost if set, else username, else an empty string, so callers
     * always get a non-null name.
     */
    private fun userPost(): String = itemNewFeedGroup?.usernamePost ?: itemNewFeedGroup?.username ?: ""

    private fun loadData() {
        // Without a post there is nothing to request, and the loading indicator is not shown
        // either.
        val item = itemNewFeedGroup ?: return
        showLoading()
        // A null commentid is sent as an empty string here, while the JsonInforGroup below keeps
        // it as null in parentid.
        mPresenter!!.postCollectCommentByGroups(item.groupId.toString(), userPost(), item.commentid ?: "")
        val jsonInforGroup = JsonInforGroup()
        jsonInforGroup.userorg = userPost()
        jsonInforGroup.groupId = item.groupId
        // A null type leaves commenttype null rather than turning it into the text "null".
        jsonInforGroup.commenttype = item.type?.toString()
        jsonInforGroup.parentid = item.commentid
        mPresenter!!.getListDetailCommentGroup(jsonInforGroup)
    }

    override fun getItemNewsFeedGroup(listItemNewsFeedGroup: ArrayList<ResultGroup>) {
        // Prefers the item whose commentid matches the opened post and otherwise takes the first
        // one. An empty list leaves the header untouched. For example, with a list [A, B] where B
        // carries the post's id, B is shown.
        val post = listItemNewsFeedGroup.firstOrNull { it.commentid == itemNewFeedGroup?.commentid }
            ?: listItemNewsFeedGroup.firstOrNull() ?: return
        // The name falls back to username when usernamePost is null, the same order userPost uses.
        findViewById<TextView>(R.id.txtNamePostDetail).text = post.usernamePost ?: post.username
        findViewById<TextView>(R.id.txtContentPostDetail).text = post.data
    }

    override fun getListDetailCommitGroup(listDetailCommentGroup: ArrayList<ResultItems>?) {
        // A new adapter is built on every answer, so a reload replaces the whole list, and a null
        // list shows an empty one. The activity passes itself as both the reply and the JSON
        // callback, so the adapter's row actions arrive at the overrides below.
        findViewById<RecyclerView>(R.id.rcDetailComment).adapter = CommentDetailAdapter(
            listDetailCommentGroup ?: ArrayList(), 0, mPresenter!!.dataManager.userNameAo,
            replyCommentGroup = this, jsonInforInterface = this, userAdmin = userAdmin
        )
    }

    override fun commentSuccsess() {
        findViewById<EditText>(R.id.edtComment).setText("")
        // Clearing the reply target makes the next send a plain comment on the post again.
        commentidReply = null
        usernamePostto = null
        loadData()
    }

    override fun replyCommentGroup(parentid: String, commentid_postto: String, contentReply: String) {
        // The second argument becomes the comment replied to and the third the user addressed.
        // parentid is not used.
        commentidReply = commentid_postto
        usernamePostto = contentReply
        val edtComment = findViewById<EditText>(R.id.edtComment)
        // For example, a reply to user abc fills the box with "@abc " and puts the cursor after
        // the space.
        edtComment.setText("@$contentReply ")
        edtComment.setSelection(edtComment.text.length)
    }

    override fun updateDataChildGroup(itemPosition: Int) {
        loadData()
    }

    override fun updateSuccess() {
        loadData()
    }

    override fun authenFail() {
        authenFails(this)
    }

    override fun openProfileUser(userName: String, account: String) {
        val intent = Intent(this, DetailPsAo::class.java)
        intent.putExtra("accget", account)
        intent.putExtra("username", userName)
        intent.putExtra("period", "1d")
        startActivity(intent)
    }

    override fun jsonDelete(jsoninfo: JsoninfoDelete, positionItem: Int) {
        showLoading()
        // The group id comes from the opened post, and positionItem goes to the presenter along
        // with it.
        jsoninfo.group_id = itemNewFeedGroup?.groupId
        mPresenter!!.deleteCommentChildGroup(jsoninfo, positionItem)
    }

    override fun emitLike(jsondata: JSONObject) {
        // Likes bypass the presenter and go over MainBottomNav's shared social socket, tagged with
        // userNameAo and sidAo. The list is not reloaded here.
        jsondata.put("userpost", mPresenter!!.dataManager.userNameAo)
        jsondata.put("tokenid", mPresenter!!.dataManager.sidAo)
        MainBottomNav.mSocialSocket.emit("user_post_comment_like", jsondata)
    }

    override fun UpdateComment(resultItems: ResultItems) {
        val edtUpdate = EditText(this)
        edtUpdate.setText(resultItems.data)
        AlertDialog.Builder(this)
            .setView(edtUpdate)
            .setPositiveButton("Cập nhật") { dialog, _ ->
                resultItems.data = edtUpdate.text.toString()
                showLoading()
                mPresenter!!.updateCommentGroup(resultItems)
                dialog.dismiss()
            }
            .setNegativeButton("Hủy") { dialog, _ -> dialog.cancel() }
            .show()
    }

    override fun reportDetailItem(resultItems: ResultItems) {
        val jsonInfo = JsoninfoReport()
        jsonInfo.commentid = resultItems.commentid
        jsonInfo.commentType = resultItems.type
        jsonInfo.usernamePoststatus = resultItems.usernamePost
        jsonInfo.groupId = itemNewFeedGroup?.groupId?.toString()
        // Every report sends the same fixed reason text.
        jsonInfo.data = "N\u1ed9i dung x\u1ea5u"
        mPresenter!!.ReportGroupDetail(Gson().toJson(jsonInfo), this)
    }

    override fun clickDetailUser(user: String) {
        mPresenter!!.clickDetailUser(user)
    }

    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
    }
}
