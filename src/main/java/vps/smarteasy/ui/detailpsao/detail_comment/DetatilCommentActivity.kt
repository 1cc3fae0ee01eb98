/*
 * Screen for one post and its comments. setUp parses the post from the intent, and loadData asks
 * the presenter for the comments and for the post itself, by post id and author. The comment
 * adapter calls back into this activity for reply, edit, delete, report, like and profile taps.
 * commentidReply and usernamePostto hold the reply target between a reply tap and the send, and
 * commentSuccess clears them. After a send, an update or updateDataChild, the screen calls
 * loadData and refetches the list instead of patching it.
 */
package vps.smarteasy.ui.detailpsao.detail_comment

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
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.JsoninfoReport
import vps.smarteasy.data.network.model.PostColectCommentByUserRespone
import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.ui.base.JsonInfoInterface
import vps.smarteasy.ui.detailpsao.DetailPsAo
import vps.smarteasy.ui.detailpsao.detail_comment.adapter.CommentDetailAdapter

/**
 * One post of the feed with its comments: reply, like, edit, delete or report a comment. The post
 * comes as the JSON of a feed item in the "itemNewFeed" extra.
 */
class DetatilCommentActivity : BaseActivity(), DetatilCommentMvpView, JsonInfoInterface {

    @set:Inject
    internal var mPresenter: DetatilCommentPresenter<DetatilCommentMvpView>? = null

    /**
     * The post parsed in setUp; Gson gives null when the extra is missing, and loadData then
     * requests nothing.
     */
    private var itemNewFeed: ResultGroup? = null
    /**
     * The reply target set by replyComment; both fields are null when the next send is not a
     * reply.
     */
    private var commentidReply: String? = null
    private var usernamePostto: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detatil_comment)
        activityComponent.inject(this)
        // The !! calls in this class rely on the inject call above having set mPresenter.
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        itemNewFeed = Gson().fromJson(intent.getStringExtra("itemNewFeed"), ResultGroup::class.java)
        findViewById<ImageView>(R.id.imgBackDetailComment).setOnClickListener { finish() }
        findViewById<Button>(R.id.btnSendComment).setOnClickListener {
            val content = findViewById<EditText>(R.id.edtComment).text.toString().trim()
            // The text is passed on even when empty, and the post id falls back to an empty string
            // when no post was parsed.
            mPresenter!!.senComment(content, itemNewFeed?.commentid ?: "", userPost(), commentidReply, usernamePostto)
        }
        loadData()
    }

    /** The author of the post: the feed sends username_post, a profile page only username. */
    private fun userPost(): String = itemNewFeed?.usernamePost ?: itemNewFeed?.username ?: ""

    private fun loadData() {
        // Without a post id, nothing is requested and no loading is shown.
        val commentid = itemNewFeed?.commentid ?: return
        showLoading()
        mPresenter!!.getCommentChild(userPost(), commentid)
        // The signed-in userNameAo is sent next to the post author.
        mPresenter!!.getData(commentid, userPost(), mPresenter!!.dataManager.userNameAo)
    }

    override fun updateDetailItem(result: ArrayList<PostColectCommentByUserRespone.Result>) {
        // Only the first entry is shown; an empty list leaves the header unchanged.
        val post = result.firstOrNull() ?: return
        findViewById<TextView>(R.id.txtNamePostDetail).text = post.username
        findViewById<TextView>(R.id.txtContentPostDetail).text = post.data
    }

    override fun getListDetailComent(listDetailComment: ArrayList<ResultItems>) {
        // A new adapter replaces the old one on each load, with this activity as both its reply
        // callback and its JSON callback.
        findViewById<RecyclerView>(R.id.rcDetailComment).adapter = CommentDetailAdapter(
            listDetailComment, 0, mPresenter!!.dataManager.userNameAo,
            replyComment = this, jsonInforInterface = this
        )
    }

    override fun commentSuccess() {
        findViewById<EditText>(R.id.edtComment).setText("")
        // The reply target is cleared so the next send starts a new comment instead of another
        // reply.
        commentidReply = null
        usernamePostto = null
        loadData()
    }

    override fun replyComment(parentid: String, commentid_postto: String, contentReply: String) {
        commentidReply = commentid_postto
        // The user being answered becomes usernamePostto and an "@name " prefix in the box, and
        // the cursor is placed after the prefix.
        usernamePostto = contentReply
        val edtComment = findViewById<EditText>(R.id.edtComment)
        edtComment.setText("@$contentReply ")
        edtComment.setSelection(edtComment.text.length)
    }

    override fun updateSuccess() {
        loadData()
    }

    override fun updateDataChild(itemPosition: Int) {
        loadData()
    }

    override fun openProfileUser(userName: String, account: String) {
        val intent = Intent(this, DetailPsAo::class.java)
        intent.putExtra("accget", account)
        intent.putExtra("username", userName)
        // The profile always opens with the 1d period and without a type extra, so DetailPsAo
        // keeps its empty type default.
        intent.putExtra("period", "1d")
        startActivity(intent)
    }

    override fun jsonDelete(jsoninfo: JsoninfoDelete, positionItem: Int) {
        showLoading()
        mPresenter!!.deleteCommentChild(jsoninfo, positionItem)
    }

    override fun emitLike(jsondata: JSONObject) {
        // The like event is completed with userNameAo and sidAo before it goes out on the shared
        // social socket.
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
                showLoading()
                // A copy with the edited text goes to the presenter, and the item held by the
                // adapter is left unchanged.
                mPresenter!!.updateCommentChild(resultItems.copy(data = edtUpdate.text.toString()))
                dialog.dismiss()
            }
            .setNegativeButton("Hủy") { dialog, _ -> dialog.cancel() }
            .show()
    }

    override fun reportDetailItem(resultItems: ResultItems) {
        // The report names the comment, its type and its author, plus a fixed reason text.
        val jsonInfo = JsoninfoReport()
        jsonInfo.commentid = resultItems.commentid
        jsonInfo.commentType = resultItems.type
        jsonInfo.usernamePoststatus = resultItems.usernamePost
        // Reports carry the same reason text as the feed's report.
        jsonInfo.data = "N\u1ed9i dung x\u1ea5u"
        // The report is sent as a JSON string, with this activity as the callback.
        mPresenter!!.ReportDetailComment(Gson().toJson(jsonInfo), this)
    }

    override fun clickDetailUser(user: String) {
        mPresenter!!.clickDetailUser(user)
    }

    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
    }
}
