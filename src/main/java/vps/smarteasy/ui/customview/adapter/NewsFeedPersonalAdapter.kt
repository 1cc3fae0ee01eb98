/*
 * Binds a personal page's posts into item_profile rows of a RecyclerView and routes taps on those
 * rows to the page view, the presenter, a socket event or new activities. The host hands over
 * posts through setData, and onBindViewHolder then fills each row from its ResultItem and attaches
 * its listeners. Like state lives on the ResultItem objects themselves: binding derives isLiked
 * from listlikeusers and userName, and a like tap mutates that same item before asking for a
 * redraw. The popup menu offers update and delete on the user's own posts and report on other
 * posts, passing the post and its position to the presenter.
 */
package vps.smarteasy.ui.customview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.hendraanggrian.appcompat.widget.SocialTextView

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONException
import org.json.JSONObject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.JsoninfoReport
import vps.smarteasy.data.network.model.ResultItem
import vps.smarteasy.ui.DieuKhoan.DieuKhoan
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav
import vps.smarteasy.ui.base.ReadMoreOption
import vps.smarteasy.ui.community.personalPage.PersonalPageMvpView
import vps.smarteasy.ui.community.personalPage.PersonalPagePresenter
import vps.smarteasy.ui.share.YouShareActivity
import vps.smarteasy.utils.ImageViewAnimation
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.GlideLoadImagThumb
import vps.smarteasy.utils.convertTimeToMilliseconds
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.showDialogMemberLike
import vps.smarteasy.utils.showDialogShare

/**
 * Constructor values are held for the adapter's lifetime: userName decides like state and which
 * menu entries show, mPresenter supplies account data and handles delete, report and mention taps,
 * and personalPageMvpView receives photo and comment taps.
 */
class NewsFeedPersonalAdapter(
    val fragmentManager: FragmentManager,
    val userName: String,

    var mPresenter: PersonalPagePresenter<PersonalPageMvpView>,
    var personalPageMvpView: PersonalPageMvpView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; entries are nullable in type, but onBindViewHolder dereferences each
     * one with !!, so the list given to setData must hold no null entries.
     */
    private var listNews = ArrayList<ResultItem?>()
    /**
     * Every row uses the same item_profile layout wrapped in ViewHolderNormal; viewType is not
     * consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderNormal(
            LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false)
        )
    }

    override fun getItemCount(): Int = listNews.size
    companion object {
        /**
         * Log tag used by the popup menu actions.
         */
        val TAG = "NewsFeedAdapter"
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later like taps mutate the caller's
     * items too; notifyDataSetChanged rebinds every visible row.
     */
    fun setData(listNews: ArrayList<ResultItem?>) {
        this.listNews = listNews
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are recycled, so the steps below set visibility and text explicitly instead of
        // relying on the inflated defaults.
        val newsItem = listNews[position]!!
        val itemView = holder.itemView
        newsItem.imgavatar?.let {
            GlideLoadImagAvatar(
                holder.itemView.context, holder.itemView.findViewById<CircleImageView>(
                    R.id.imgProfileImageItem
                ), it
            )
        }

        // img holds image references joined by commas; "a,b,c,d" splits into four entries, so a
        // and b load into imgContent and imgTwo and txtNumberImage reads +2. A null img hides the
        // whole photo block.
        val listsImage = newsItem.img?.split(",")
        if (listsImage == null) {
            itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.GONE
        } else if (listsImage.size == 1) {
            // A single empty entry is treated as no image and hides the photo block.
            if (listsImage[0] != "") {
                itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
                // With one image the second-image panel is hidden so imgContent shows alone.
                itemView.findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.GONE
                GlideLoadImagThumb(holder.itemView.context, itemView.findViewById<ImageView>(R.id.imgContent), listsImage[0])
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.GONE
            }
        } else if (listsImage.size == 2) {
            // Exactly two images: both panels show and the overflow count is hidden.
            itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtNumberImage).visibility = View.GONE
            GlideLoadImagThumb(holder.itemView.context, itemView.findViewById<ImageView>(R.id.imgContent), listsImage[0])
            GlideLoadImagThumb(holder.itemView.context, itemView.findViewById<ImageView>(R.id.imgTwo), listsImage[1])
        } else {
            itemView.findViewById<TextView>(R.id.txtNumberImage).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.VISIBLE
            // Counts the images not shown; three images give +1.
            itemView.findViewById<TextView>(R.id.txtNumberImage).text = "+" + (listsImage.size - 2).toString()
            GlideLoadImagThumb(holder.itemView.context, itemView.findViewById<ImageView>(R.id.imgContent), listsImage[0])
            GlideLoadImagThumb(holder.itemView.context, itemView.findViewById<ImageView>(R.id.imgTwo), listsImage[1])
        }

        // Posts with several images open the viewer on the whole list at index 0; a single image
        // is wrapped in a new one-element list.
        itemView.findViewById<ImageView>(R.id.imgContent).setOnClickListener {
            if (listsImage!!.size > 1) {
                personalPageMvpView.clickPhotos(listsImage as ArrayList<String>,0)
            } else {
                personalPageMvpView.clickPhotos(arrayListOf(listsImage[0]),0)
            }
        }
        // Opens the viewer at index 1, the image shown in imgTwo.
        itemView.findViewById<RelativeLayout>(R.id.layoutSumImage).setOnClickListener {
            personalPageMvpView.clickPhotos(listsImage as ArrayList<String>,1)
        }
        // Three areas of the row, the comment button, the comment count and the post text, all
        // open the comment view for the same post.
        itemView.findViewById<TextView>(R.id.txtComment).setOnClickListener {
            personalPageMvpView.clickComment(newsItem)
        }
        itemView.findViewById<TextView>(R.id.txtCountcomment).setOnClickListener {
            personalPageMvpView.clickComment(newsItem)
        }
        itemView.findViewById<SocialTextView>(R.id.contentItemNews).setOnClickListener {
            personalPageMvpView.clickComment(newsItem)
        }
        itemView.findViewById<TextView>(R.id.txtShared).setOnClickListener {
            // Sharing is offered only when the post has non-null data; the author, commentid and
            // post text go to showDialogShare.
            newsItem.data?.let {

                if (listsImage != null && listsImage.size > 0) {
                    showDialogShare(itemView.context, "${newsItem.usernamePost}", "${newsItem.commentid}", "1", newsItem.data)
                } else {
                    showDialogShare(itemView.context, "${newsItem.usernamePost}", "${newsItem.commentid}", "1", newsItem.data)
                }
            }
        }
        itemView.findViewById<TextView>(R.id.txtNameUserItemNew).setTypeface(null, Typeface.BOLD)
        itemView.findViewById<TextView>(R.id.txtNameUserItemNew).text = newsItem.username
        // A null time yields null here, which leaves the text empty.
        itemView.findViewById<TextView>(R.id.txtTimeNews).text = newsItem.time?.convertTimeToMilliseconds()
        // A fresh ReadMoreOption is built on each bind and given the post text for
        // contentItemNews.
        val buildReadMore = ReadMoreOption.Builder(itemView.context)
            .build()
        buildReadMore.addReadMoreTo(itemView.findViewById<SocialTextView>(R.id.contentItemNews), newsItem.data)

        // Missing counts display as zero rather than blank.
        if (newsItem.countlikes == null) {
            itemView.findViewById<TextView>(R.id.txtCountLike).text = "0"
        } else {
            itemView.findViewById<TextView>(R.id.txtCountLike).text = newsItem.countlikes.toString()
        }
        if (newsItem.countcomments == null) {
            itemView.findViewById<TextView>(R.id.txtCountcomment).text = "0 bình luận"
        } else {
            itemView.findViewById<TextView>(R.id.txtCountcomment).text = newsItem.countcomments.toString() + " bình luận"
        }
        // isLiked is recomputed from listlikeusers on every bind and written back into the list
        // item, so it stays in step after the like handler adds userName; when listlikeusers is
        // null the stored isLiked is left unchanged.
        if (newsItem.listlikeusers != null) {
            if (newsItem.listlikeusers!!.contains(userName)) {
                itemView.findViewById<TextView>(R.id.txtLike)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news_active, 0, 0, 0)
                listNews[position]?.isLiked = true
            } else {
                itemView.findViewById<TextView>(R.id.txtLike)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news, 0, 0, 0)
                listNews[position]?.isLiked = false

            }
        } else {
            itemView.findViewById<TextView>(R.id.txtLike)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news, 0, 0, 0)

        }
        // The drawn icon finally follows the stored isLiked, which also covers a null
        // listlikeusers with isLiked set earlier.
        val isLiked = listNews[position]?.isLiked
        if (isLiked == true) {
            itemView.findViewById<TextView>(R.id.txtLike)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news_active, 0, 0, 0)
        } else {
            itemView.findViewById<TextView>(R.id.txtLike)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news, 0, 0, 0)

        }

        itemView.findViewById<TextView>(R.id.txtLike).setOnClickListener {
            // Reads the live position rather than the bound one, since rows can move after
            // binding; NO_POSITION means the row is not currently attached to a position.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // A tap only ever adds a like; an already liked post returns before any redraw. With
            // countlikes null the count goes 0 then 1, and a null listlikeusers becomes a new list
            // holding userName.
            if (listNews[pos]?.isLiked == null || listNews[pos]?.isLiked == false) {
                listNews[pos]?.isLiked = true
                if (listNews[pos]?.countlikes == null) listNews[pos]?.countlikes = 0
                listNews[pos]?.countlikes =
                    listNews[pos]?.countlikes?.plus(1)
                if (listNews[pos]?.listlikeusers == null) {
                    listNews[pos]?.listlikeusers = ArrayList()
                    listNews[pos]?.listlikeusers?.add(userName)
                } else {
                    listNews[pos]?.listlikeusers?.add(userName)
                }
                // The local item changes first; the like then goes out as a user_post_comment_like
                // event carrying the post author, commentid, and the account name and token from
                // the presenter's dataManager. A JSONException is swallowed, so the local like
                // stays in place.
                try {
                    val args = JSONObject()
                    args.put("userpostto", listNews[pos]?.usernamePost)
                    args.put("commentid", listNews[pos]?.commentid)
                    args.put("userpost", mPresenter.dataManager.userNameAo)
                    args.put("tokenid", mPresenter.dataManager.sidAo)
                    MainBottomNav.mSocialSocket.emit("user_post_comment_like", args)
                } catch (e: JSONException) {
                }

            } else if (listNews[pos]?.isLiked == true) {
                return@setOnClickListener
            }
            // Rebinding the row redraws the active icon and the raised count from the mutated
            // item.
            notifyItemChanged(pos)
        }
        // The position is read at tap time and passed on for the presenter's delete call.
        itemView.findViewById<ImageViewAnimation>(R.id.imgOption).setOnClickListener {
            showPopupMenu(
                holder.itemView.context,
                itemView.findViewById<ImageViewAnimation>(R.id.imgOption),
                holder.adapterPosition,
                newsItem
            )
        }
        itemView.findViewById<TextView>(R.id.txtCountLike).setOnClickListener {
            // With no like list a toast is shown; two or more likers always open the member
            // dialog, while a single liker opens it only when isLiked is true.
            if (newsItem.listlikeusers == null) {
                customToast(
                    holder.itemView.context,
                    "bài viết chưa có lượt thích nào"
                )
            } else {
                val countLike = newsItem.listlikeusers?.size
                if (countLike!! > 1) {
                    showDialogMemberLike(
                        holder.itemView.context,
                        newsItem.listlikeusers!!
                    )
                } else {
                    if (newsItem.isLiked!!) {
                        showDialogMemberLike(
                            holder.itemView.context,
                            newsItem.listlikeusers!!
                        )

                    }
                }
            }
        }
        // The mention text is passed to the presenter to open that user's details.
        itemView.findViewById<SocialTextView>(R.id.contentItemNews).setOnMentionClickListener { view, text ->
            mPresenter.clickDetailUser(text.toString())
        }
        itemView.findViewById<SocialTextView>(R.id.contentItemNews).setOnHyperlinkClickListener { view, text ->
            Log.e("setOnHyper", text.toString())
            // Hyperlinks open DieuKhoan with the link text as url; FLAG_ACTIVITY_NEW_TASK lets the
            // start succeed even when the view's context is not an Activity.
            val intent = Intent(itemView.context, DieuKhoan::class.java)
            intent.putExtra("type", 100000)
            intent.putExtra("url", text.toString())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(
                itemView.context,
                intent,
                null
            )
        }

    }


    /**
     * Builds the per-post popup anchored on imgOption. Ownership is decided by comparing userName
     * with the post's username: the owner sees update and delete, anyone else sees only report.
     */
    fun showPopupMenu(
        context: Context,
        imgOption: ImageViewAnimation,
        adapterPosition: Int,
        newsItem: ResultItem
    ) {
        //creating a popup menu
        val popup = PopupMenu(context, imgOption)
        //inflating menu from xml resource
        popup.menuInflater.inflate(R.menu.poupup_menu, popup.menu)
        if (userName == newsItem.username) {
            popup.menu.findItem(R.id.mnUpdate).isVisible = true
            popup.menu.findItem(R.id.mnDelete).isVisible = true
            popup.menu.findItem(R.id.mnReport).isVisible = false
        } else {
            popup.menu.findItem(R.id.mnUpdate).isVisible = false
            popup.menu.findItem(R.id.mnDelete).isVisible = false
            popup.menu.findItem(R.id.mnReport).isVisible = true
        }
        //adding click listener
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.mnUpdate -> {
                    Log.e(TAG, " upate")
                    // The whole post is serialized with Gson, so YouShareActivity receives every
                    // field in the single updateNewsFeed string extra.
                    val jsonListDetail = Gson().toJson(newsItem)
                    val intent = Intent(imgOption.context, YouShareActivity::class.java)
                    intent.putExtra("updateNewsFeed", jsonListDetail)
                    imgOption.context?.startActivity(intent)
                }
                R.id.mnDelete -> {
                    Log.e(TAG, "delete")
                    // Delete sends the post id, its type and the account name to the presenter,
                    // together with the adapter position captured when the menu was opened.
                    val deletePost = JsoninfoDelete()
                    deletePost.commentid = newsItem.commentid
                    deletePost.type = newsItem.type
                    deletePost.usernameorg = mPresenter.dataManager.userNameAo
                    mPresenter.deleteComment(deletePost, adapterPosition)
                }
                R.id.mnReport -> {
                    Log.e(TAG, "mnReport")
                    // Reports reach the presenter as a Gson JSON string, with a fixed reason text
                    // in data and the post's author, id and type.
                    val report = JsoninfoReport()
                    report.commentid = newsItem.commentid
                    report.commentType = newsItem.type
                    report.usernamePoststatus = newsItem.usernamePost
                    report.data = "Nội dung xấu"
                    mPresenter.Report(Gson().toJson(report), context)
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
        //displaying the popup
        popup.show()
    }
}
