/*
 * Shows a list of comments, one row each, with avatar, bold author name, text with mentions and
 * links, time, a like icon, and a nested list of child comments drawn by ListcommentsAdapter.
 * Liking changes the row's ResultItems in place (isLiked, countlikes, listlikeusers), sends a JSON
 * payload through jsonInforInterface.emitLike, and rebinds the row. A long press records the
 * pressed item in itemCurrent and its position in positionItem, then opens a
 * BasePopupMenuDeleteUpdate. That menu calls back into report, update or delete, so those three
 * read state that only a prior long press sets. Reply taps go to replyComment when it is set,
 * otherwise to replyCommentGroup.
 */
package vps.smarteasy.ui.detailpsao.detail_comment.adapter

import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hendraanggrian.appcompat.widget.SocialTextView
import com.hendraanggrian.appcompat.widget.SocialView

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONException
import org.json.JSONObject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.ui.DieuKhoan.DieuKhoan
import vps.smarteasy.ui.base.BasePopupMenuDeleteUpdate
import vps.smarteasy.ui.base.ClickOptionEvent
import vps.smarteasy.ui.base.JsonInfoInterface
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentMvpView
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupMvpView
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.convertTimeToMilliseconds
import vps.smarteasy.utils.isViewGroup

class CommentDetailAdapter constructor(
    private var listDetailCommentDetail: ArrayList<ResultItems>,
    private var styleLayout: Int,
    var userName: String,
    var replyComment: DetatilCommentMvpView? = null,
    var replyCommentGroup: DetailCommentGroupMvpView? = null,
    var jsonInforInterface: JsonInfoInterface,
    var userAdmin: Boolean? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ClickOptionEvent {

    /**
     * Set on every long press, even one that opens no menu, and read by report, update and delete;
     * it stays null until the first long press.
     */
    var itemCurrent: ResultItems? = null
    /**
     * Starts at -1 and is updated only when a long press actually opens the options menu, so
     * delete passes the position of the last row whose menu was shown.
     */
    var positionItem = -1


    companion object{
        val TAG = "CommentDetailAdapter"
    }


    /**
     * Does nothing when no row has been long-pressed yet; otherwise it hands the whole pressed
     * item to the interface.
     */
    override fun report() {

        itemCurrent?.run {
            jsonInforInterface.reportDetailItem(this)
        }


    }

    override fun update() {

        itemCurrent?.run {
            jsonInforInterface.UpdateComment(this)
        }

    }

    /**
     * Copies the identifying fields of the pressed comment into a JsoninfoDelete, taking
     * usernameorg from the comment owner's username, and sends positionItem along so the receiver
     * knows which row the request concerns.
     */
    override fun delete() {
        val jsonDelete = JsoninfoDelete()
        jsonDelete.commentid = itemCurrent?.commentid
        jsonDelete.type = itemCurrent?.type
        jsonDelete.parentid = itemCurrent?.parentid
        jsonDelete.usernameorg = itemCurrent?.username
        Log.e(TAG, " ${itemCurrent!!.username}  $userName")
        jsonInforInterface.jsonDelete(jsonDelete,positionItem)

    }


    /**
     * Every row inflates the same layout; viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder = ViewHolderNormal(LayoutInflater.from(parent.context).
    inflate(R.layout.item_commen_detail, parent, false))

    override fun getItemCount(): Int = listDetailCommentDetail.size

    /**
     * Binding also writes isLiked back into the list item, so the stored flag follows the latest
     * like list seen at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemCommentParent = listDetailCommentDetail[position]
        holder.itemView.run {

            itemCommentParent.imgavatar?.run {
                this.let {
                    GlideLoadImagAvatar(
                        context, findViewById<CircleImageView>(R.id.imgAvataCommentDetailParent), it
                    )
                }
            }


            findViewById<TextView>(R.id.txtNameCommentDetailParent).text =
                itemCommentParent.usernamePost
            findViewById<TextView>(R.id.txtNameCommentDetailParent).setTypeface(null, Typeface.BOLD);
            findViewById<SocialTextView>(R.id.txtContentDetailParent).text =
                itemCommentParent.data

            findViewById<TextView>(R.id.txtTimeCommentDetailParent).text =
                convertTimeToMilliseconds(itemCommentParent.time!!)
            itemCommentParent.listlikeusers?.run {

                // Collects like-list entries that equal userName after trimming; only whether any
                // match is used, so with ["alice ", "bob"] and userName "alice" the active icon is
                // shown.
                val listNaw = mutableListOf<String>()

                this.forEach {
                    if (it.trim() == userName) {
                        listNaw.add(it)
                    }
                }

                if (listNaw.isNotEmpty()) {
                    findViewById<ImageView>(R.id.imgLikeCommentDetailParent).setImageResource(R.drawable.ic_like_news_active)
                    listDetailCommentDetail[position].isLiked = true
                } else {
                    findViewById<ImageView>(R.id.imgLikeCommentDetailParent).setImageResource(R.drawable.ic_like_news)
                    listDetailCommentDetail[position].isLiked = false
                }
            } ?: findViewById<ImageView>(R.id.imgLikeCommentDetailParent).setImageResource(R.drawable.ic_like_news)



            // Re-reads the liked flag through position, since holder.adapterPosition can give
            // NO_POSITION while the row is being laid out, so the icon follows the stored flag
            // even when no like list exists; the flag set just above normally wins, and this
            // repeats it.
            listDetailCommentDetail[position].run {
                if (this.isLiked == true) {
                    findViewById<ImageView>(R.id.imgLikeCommentDetailParent).setImageResource(
                        R.drawable.ic_like_news_active
                    )
                } else {
                    findViewById<ImageView>(R.id.imgLikeCommentDetailParent).setImageResource(R.drawable.ic_like_news)
                }


            }


            // Likes can only be added here; a tap on an already liked row returns early, so there
            // is no unlike path.
            findViewById<ImageView>(R.id.imgLikeCommentDetailParent).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return
                    // Already liked: nothing to do
                    if (listDetailCommentDetail[pos].isLiked != false && listDetailCommentDetail[pos].isLiked != null) {

                        return
                    }
                    listDetailCommentDetail[pos].isLiked = true

                    // A missing count is treated as zero so the increment below gives a number:
                    // null becomes 1, 4 becomes 5.
                    if (listDetailCommentDetail[pos].countlikes == null) {
                        listDetailCommentDetail[pos].countlikes = 0

                    }
                    listDetailCommentDetail[pos].countlikes =
                        listDetailCommentDetail[pos].countlikes?.plus(1)

                    try {

                        Log.e(
                            "ASDFsdfasdf",
                            " ${listDetailCommentDetail[pos].username}"
                        )
                        // Both userpostto and usernameorg carry the comment owner's username, and
                        // group_id is added only for comments that have a groupid.
                        val jsonObject: JSONObject = JSONObject().apply {
                            put(
                                "userpostto",
                                listDetailCommentDetail[pos].username
                            )
                            put(
                                "commentid",
                                listDetailCommentDetail[pos].commentid
                            )
                            put(
                                "parentid",
                                listDetailCommentDetail[pos].parentid
                            )
                            put(
                                "usernameorg",
                                listDetailCommentDetail[pos].username
                            )
                            if (listDetailCommentDetail[pos].groupid != null)
                                put(
                                    "group_id",
                                    listDetailCommentDetail[pos].groupid
                                )

                        }
                        // Uses the item captured when the row was bound and replaces its like list
                        // with a copy that has userName appended, so the next bind finds a match
                        // and keeps the active icon.
                        val list = ArrayList<String>()
                        itemCommentParent.listlikeusers?.run {
                            list.addAll(this)
                        }

                        list.add(userName)
                        itemCommentParent.listlikeusers = list
                        // A JSONException thrown by put skips this emit, yet the local liked flag
                        // and count have already changed and the row is still refreshed below.
                        jsonInforInterface.emitLike(jsonObject)

                    } catch (ex: JSONException) {

                    }
                    // Rebinds the row so the icon is redrawn from the updated like list and flag.
                    notifyItemChanged(pos)

                }

            })

            // A nested adapter is created on every bind for the child comments; the child list is
            // only shown when it is present, and otherwise the list is hidden and its adapter
            // cleared.
            itemCommentParent.listCommentChild?.run {
                findViewById<RecyclerView>(R.id.rcCommentDetailChilden).visibility = View.VISIBLE
                // The child list passed here is the same one checked by the enclosing run, so the
                // non-null assertion holds at bind time.
                val adapter = ListcommentsAdapter(
                    itemCommentParent.listCommentChild!!,
                    userName,
                    jsonInforInterface,
                    userAdmin
                )
                findViewById<RecyclerView>(R.id.rcCommentDetailChilden).adapter = adapter

            } ?: run {
                findViewById<RecyclerView>(R.id.rcCommentDetailChilden).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rcCommentDetailChilden).adapter = null
            }

            findViewById<TextView>(R.id.txtReplyDetailCommenParet).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    // Sends the parent id, comment id and author name to whichever reply view is
                    // set, preferring the detail view over the group view.
                    if (replyComment != null) {

                        replyComment!!.replyComment(
                            itemCommentParent.parentid!!,
                            itemCommentParent.commentid!!,
                            itemCommentParent.usernamePost!!,
                        )
                    } else replyCommentGroup!!.replyCommentGroup(
                        itemCommentParent.parentid!!,
                        itemCommentParent.commentid!!,
                        itemCommentParent.usernamePost!!,
                    )
                }
            })

            // Returns true in every case, so the long press is always consumed, even when the user
            // is not allowed to see the menu.
            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    itemCurrent = itemCommentParent
                    // Options are offered to the poster, an admin or the comment owner
                    if (itemCurrent!!.usernamePost == userName || userAdmin == true || userName == itemCurrent!!.username) {
                        // Taken from the holder at press time rather than the bind position, so it
                        // reflects any shift in rows since the bind.
                        positionItem = holder.adapterPosition

                        var optionPopup =
                            BasePopupMenuDeleteUpdate(context, this@run, this@CommentDetailAdapter)
                        optionPopup.showPopup()
                        // The poster gets the personal menu; an admin or the comment owner who is
                        // not the poster gets the admin menu.
                        if (itemCurrent!!.usernamePost == userName) {
                            optionPopup.mnPersonal()
                        } else {
                            optionPopup.mnAdmin()
                        }
                    }

                    return true
                }

            })

            // A tapped mention passes its text straight to clickDetailUser.
            findViewById<SocialTextView>(R.id.txtContentDetailParent).onMentionClickListener =
                SocialView.OnClickListener { view, text ->
                    jsonInforInterface.clickDetailUser(text.toString())
                }

            findViewById<SocialTextView>(R.id.txtContentDetailParent).onHyperlinkClickListener =
                SocialView.OnClickListener { view, text ->
                    Log.e("setOnHyper", "${text}")
                    // A tapped link opens DieuKhoan with type 100000 and the link text as url;
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                    // Activity.
                    val intent = Intent(context, DieuKhoan::class.java)
                    intent.putExtra("type", 100000)
                    intent.putExtra("url", "${text}")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ContextCompat.startActivity(context, intent, null)
                }


            // When isViewGroup() is false, the like icon is hidden, so its click handler above
            // cannot be reached.
            if (!isViewGroup()) {
                findViewById<ImageView>(R.id.imgLikeCommentDetailParent).visibility = View.GONE
            }

        }
    }

}
