/*
 * Binds a list of group posts into a RecyclerView, one item_profile row per post, and sends each
 * tap in a row to either the view callback or the presenter. setDataGroup replaces the whole list,
 * and setUserAdminGroup sets the flag that decides which option-menu entries appear.
 * onBindViewHolder fills the row (photos, text, like state, counts) and attaches fresh listeners
 * that capture the post bound at that moment. A like is added locally to the post's listlikeusers,
 * emitted over MainBottomNav.mSocialSocket, then redrawn through notifyItemChanged; delete and
 * report go through the presenter.
 */
package vps.smarteasy.ui.groups.NewsFeedGrop

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.hendraanggrian.appcompat.widget.SocialView

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONException
import org.json.JSONObject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.JsoninfoReport
import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.ui.DieuKhoan.DieuKhoan
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav
import vps.smarteasy.ui.base.ReadMoreOption
import vps.smarteasy.ui.customview.adapter.NewsFeedPersonalAdapter
import vps.smarteasy.ui.share.YouShareActivity
import vps.smarteasy.utils.ImageViewAnimation
import vps.smarteasy.utils.NHOM_MO
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.GlideLoadImagThumb
import vps.smarteasy.utils.convertTimeToMilliseconds
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.isViewGroup
import vps.smarteasy.utils.showDialogMemberLike
import vps.smarteasy.utils.showDialogShareGroup
import vps.smarteasy.utils.type_Group_whenclick

/**
 * userName is compared with the names in each post's like list to choose the like icon;
 * news_feedMvpView receives photo and comment taps; mPresenter supplies the current user's name
 * and token and handles delete, report and profile actions.
 */
class NewsFeedGroupAdapter(val userName: String, var news_feedMvpView: news_feedMvpView, val mPresenter: news_feedPresenter<news_feedMvpView>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Held by reference: setDataGroup stores the caller's list, and binding writes isLiked and
     * listlikeusers back into its items.
     */
    private var listNews: ArrayList<ResultGroup> = ArrayList()
    /**
     * Read when the option menu is opened, not at bind time, so a later setUserAdminGroup call
     * changes menus without a rebind.
     */
    private var checkAdminGroup: Boolean = false

    /**
     * Only one row type exists, so viewType is ignored and every post gets a ViewHolderNormal
     * around item_profile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderNormal(LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false))
    }

    override fun getItemCount(): Int {
        return listNews.size
    }

    fun setUserAdminGroup(checkAdminGroup: Boolean) {
        this.checkAdminGroup = checkAdminGroup
    }

    fun setDataGroup(listNews: ArrayList<ResultGroup>) {
        this.listNews = listNews
        // No diff is computed between the old and new lists, so every row is redrawn.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every listener below captures this newsItem, so its clicks act on the post bound here.
        val newsItem = listNews[position]
        val itemView = holder.itemView
        val list: List<String>?
        newsItem.imgavatar?.let {
            GlideLoadImagAvatar(itemView.context, itemView.findViewById<CircleImageView>(R.id.imgProfileImageItem), it)
        }
        // img holds comma-separated image paths; for example "a.jpg,b.jpg,c.jpg" splits into three
        // entries.
        if (newsItem.img != null) {
            list = newsItem.img!!.split(",")
        } else {
            list = null
        }
        // A null img means no photos, so the whole photo block is hidden.
        if (list == null) {
            itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.GONE
        } else if (list.size == 1) {
            // An empty img string still splits into one empty entry, so this check hides the block
            // instead of loading a blank path.
            if (list[0] != "") {
                itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
                // A single photo hides the second-photo area, which a recycled row may still be
                // showing.
                itemView.findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.GONE
                GlideLoadImagThumb(itemView.context, itemView.findViewById(R.id.imgContent), list[0])
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.GONE
            }
        } else if (list.size == 2) {
            // Two photos are shown side by side with the overflow counter hidden.
            itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtNumberImage).visibility = View.GONE
            GlideLoadImagThumb(itemView.context, itemView.findViewById(R.id.imgContent), list[0])
            GlideLoadImagThumb(itemView.context, itemView.findViewById(R.id.imgTwo), list[1])
        } else {
            // Three or more paths: only the first two are loaded and the counter shows the rest,
            // e.g. five paths give "+3".
            itemView.findViewById<TextView>(R.id.txtNumberImage).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtNumberImage).text = "+" + (list.size - 2)
            GlideLoadImagThumb(itemView.context, itemView.findViewById(R.id.imgContent), list[0])
            GlideLoadImagThumb(itemView.context, itemView.findViewById(R.id.imgTwo), list[1])
        }

        // Tapping the first photo opens the viewer at index 0, with the whole list when there are
        // several, or a one-item list otherwise.
        itemView.findViewById<ImageView>(R.id.imgContent).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (list!!.size > 1) {
                    news_feedMvpView.clickPhotosNewsFeedGroup(list as ArrayList<String>, 0)
                } else {
                    val listim = ArrayList<String>()
                    listim.add(list[0])
                    news_feedMvpView.clickPhotosNewsFeedGroup(listim, 0)
                }
            }
        })
        // The second-photo area opens the same list starting at index 1.
        itemView.findViewById<RelativeLayout>(R.id.layoutSumImage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                news_feedMvpView.clickPhotosNewsFeedGroup(list as ArrayList<String>, 1)
            }
        })
        // The comment button, the comment count and the post text all send the whole post,
        // serialized with Gson, to clickItemCommentGroup.
        itemView.findViewById<TextView>(R.id.txtComment).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val json = Gson().toJson(newsItem)
                news_feedMvpView.clickItemCommentGroup(json)
            }
        })
        itemView.findViewById<TextView>(R.id.txtCountcomment).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val json = Gson().toJson(newsItem)
                news_feedMvpView.clickItemCommentGroup(json)
            }
        })

        itemView.findViewById<SocialTextView>(R.id.contentItemNews).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val json = Gson().toJson(newsItem)
                news_feedMvpView.clickItemCommentGroup(json)
            }
        })

        //set data cho itemview
        itemView.findViewById<TextView>(R.id.txtNameUserItemNew).setTypeface(null, Typeface.BOLD)
        itemView.findViewById<TextView>(R.id.txtNameUserItemNew).text = newsItem.username
        itemView.findViewById<TextView>(R.id.txtTimeNews).text = newsItem.time?.convertTimeToMilliseconds()
        ReadMoreOption.Builder(itemView.context)
            .build()
            .addReadMoreTo(itemView.findViewById<SocialTextView>(R.id.contentItemNews), newsItem.data)

        // Replacing a null like list with an empty one writes into the stored item, so the count
        // below and the later click handlers can use !! on listlikeusers.
        if (newsItem.listlikeusers == null) {
            newsItem.listlikeusers = ArrayList()
        }
        itemView.findViewById<TextView>(R.id.txtCountLike).text = newsItem.listlikeusers!!.size.toString()
        itemView.findViewById<TextView>(R.id.txtCountcomment).text = newsItem.countcomments.toString() + " bình luận"
        // A post counts as liked when any name, after trimming spaces, equals userName; the result
        // is stored in isLiked for the like click handler to read.
        var checklike = false
        if (newsItem.listlikeusers != null) {
            for (names in newsItem.listlikeusers!!) {
                if (names.trim() == userName) {
                    checklike = true
                    break
                }
            }
            if (checklike) {
                itemView.findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news_active, 0, 0, 0)
                listNews[position].isLiked = true
            } else {
                itemView.findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news, 0, 0, 0)
                listNews[position].isLiked = false
            }
        } else {
            itemView.findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news, 0, 0, 0)
        }

        // Recycled rows keep whatever like icon they had before, so the icon has to be set again
        // here on every bind. isLiked was just written from listlikeusers above, so this branch
        // shows the same state. position is read here because holder.adapterPosition can give
        // NO_POSITION while the row is being laid out.
        if (listNews[position].isLiked == true) {
            itemView.findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news_active, 0, 0, 0)
        } else {
            itemView.findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news, 0, 0, 0)
        }

        itemView.findViewById<TextView>(R.id.txtLike).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is looked up at tap time so a row that moved since binding still
                // addresses its current item; taps on a row being removed are dropped.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                // Only an unliked post reacts; tapping an already liked post does nothing, so
                // there is no unlike path here.
                if (listNews[pos].isLiked == false || listNews[pos].isLiked == null) {
                    if (newsItem.listlikeusers == null) {
                        newsItem.listlikeusers = ArrayList()
                    }
                    // The name is appended locally before the server is told, and the count text
                    // changes at once, e.g. 3 likes become 4.
                    newsItem.listlikeusers!!.add(mPresenter.getDataManager().getUserNameAo())
                    itemView.findViewById<TextView>(R.id.txtCountLike).text = newsItem.listlikeusers!!.size.toString()
                    // The like event carries the post owner, post id, current user, session token
                    // and group id; a JSONException while building it is ignored, so the local
                    // like stays even when nothing is emitted.
                    try {
                        val jsonObject: JSONObject = JSONObject()
                        jsonObject.put("userpostto", listNews[pos].usernamePost)
                        jsonObject.put("commentid", listNews[pos].commentid)
                        jsonObject.put("userpost", mPresenter.getDataManager().getUserNameAo())
                        jsonObject.put("tokenid", mPresenter.getDataManager().getSIDAo())
                        jsonObject.put("group_id", listNews[pos].groupId)
                        MainBottomNav.mSocialSocket.emit("user_post_comment_like", jsonObject)
                    } catch (ex: JSONException) {
                    }
                    // Rebinding recomputes isLiked and the like icon from listlikeusers, which now
                    // holds the appended name.
                    notifyItemChanged(pos)
                }
            }
        })


        itemView.findViewById<ImageViewAnimation>(R.id.imgOption).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val menu: PopupMenu = PopupMenu(itemView.context, itemView.findViewById<ImageViewAnimation>(R.id.imgOption))//create menu
                menu.menuInflater.inflate(R.menu.poupup_menu, menu.menu)//gắn menu
                // Menu entries by role: the author sees update and delete, a group admin who is
                // not the author sees only delete, and everyone else sees only report.
                if (newsItem.usernamePost == mPresenter.getDataManager().getUserNameAo()) {
                    menu.menu.findItem(R.id.mnUpdate).isVisible = true
                    menu.menu.findItem(R.id.mnDelete).isVisible = true
                    menu.menu.findItem(R.id.mnReport).isVisible = false
                } else if (checkAdminGroup) {
                    menu.menu.findItem(R.id.mnUpdate).isVisible = false
                    menu.menu.findItem(R.id.mnDelete).isVisible = true
                    menu.menu.findItem(R.id.mnReport).isVisible = false
                } else {
                    menu.menu.findItem(R.id.mnUpdate).isVisible = false
                    menu.menu.findItem(R.id.mnDelete).isVisible = false
                    menu.menu.findItem(R.id.mnReport).isVisible = true
                }
                menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        when (item.itemId) {
                            R.id.mnUpdate -> {
                                // The full post is handed to YouShareActivity as JSON under the
                                // extra "updateNewsFeedGroup".
                                val json = Gson().toJson(newsItem)
                                val intent = Intent(itemView.findViewById<ImageViewAnimation>(R.id.imgOption).context, YouShareActivity::class.java)
                                intent.putExtra("updateNewsFeedGroup", json)
                                itemView.findViewById<ImageViewAnimation>(R.id.imgOption).context?.startActivity(intent)
                            }
                            R.id.mnDelete -> {
                                // usernameorg is filled from username, not usernamePost; the
                                // adapter position at tap time goes to the presenter together with
                                // the request.
                                val jsoninfoDelete = JsoninfoDelete()
                                jsoninfoDelete.commentid = newsItem.commentid
                                jsoninfoDelete.type = newsItem.type
                                jsoninfoDelete.usernameorg = newsItem.username
                                jsoninfoDelete.group_id = newsItem.groupId
                                mPresenter.deleteCommentGroup(jsoninfoDelete, holder.adapterPosition)
                            }
                            R.id.mnReport -> {
                                Log.e(NewsFeedPersonalAdapter.TAG, "mnReport")
                                // The report is serialized to a JSON string with an empty data
                                // field before the presenter receives it with the row's context.
                                val jsoninfoReport = JsoninfoReport()
                                jsoninfoReport.commentid = newsItem.commentid
                                jsoninfoReport.commentType = newsItem.type
                                jsoninfoReport.usernamePoststatus = newsItem.usernamePost
                                jsoninfoReport.groupId = newsItem.groupId.toString()
                                jsoninfoReport.data = ""
                                val datains = Gson().toJson(jsoninfoReport)
                                mPresenter.ReportGroup(datains, itemView.context)
                            }
                        }
                        // Returning true marks every menu click as handled, including ids not
                        // matched above.
                        return true
                    }

                })
                menu.show()
            }
        })

        itemView.findViewById<TextView>(R.id.txtCountLike).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // listlikeusers is non-null here because the bind replaced a null list; an empty
                // list gives a toast instead of an empty dialog.
                if (newsItem.listlikeusers!!.size == 0) {
                    customToast(itemView.context, "bài viết chưa có lượt thích nào")
                } else {
                    if (newsItem.listlikeusers!!.size > 0) {
                        itemView.context.showDialogMemberLike(newsItem.listlikeusers!!)
                    }
                }
            }

        })

        // Tapping the author's name sends the post's username to postColectUser; username is
        // asserted non-null.
        itemView.findViewById<TextView>(R.id.txtNameUserItemNew).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter.postColectUser(newsItem.username!!)
            }
        })
        // Tapping a mention passes the tapped text to the presenter's clickDetailUser.
        itemView.findViewById<SocialTextView>(R.id.contentItemNews).setOnMentionClickListener(object : SocialView.OnClickListener {
            override fun onClick(view: SocialView, text: CharSequence) {
                //click trên @username
                mPresenter.clickDetailUser(text.toString())
            }
        })

        itemView.findViewById<SocialTextView>(R.id.contentItemNews).setOnHyperlinkClickListener(object : SocialView.OnClickListener {
            override fun onClick(view: SocialView, text: CharSequence) {
                //click trên link
                Log.e("setOnHyper", text.toString())
                // Tapping a link opens DieuKhoan with the link text as the "url" extra.
                val intent = Intent(itemView.context, DieuKhoan::class.java)
                intent.putExtra("type", 100000)
                intent.putExtra("url", text.toString())
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the row's context is not
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(itemView.context, intent, null)
            }
        })

        // The share button appears only when the shared global group type equals NHOM_MO, checked
        // again on every bind.
        if (type_Group_whenclick == NHOM_MO) {
            itemView.findViewById<TextView>(R.id.txtShared).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.txtShared).visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.txtShared).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A post without text is not shared; otherwise the share dialog gets the author,
                // post id, text and group id.
                if (newsItem.data != null) {
                    if (list != null && list.size > 0) {

                        itemView.context.showDialogShareGroup(newsItem.usernamePost.toString(), newsItem.commentid.toString(), "5", newsItem.data.toString(), newsItem.groupId.toString())

                    } else {

                        itemView.context.showDialogShareGroup(newsItem.usernamePost.toString(), newsItem.commentid.toString(), "5", newsItem.data.toString(), newsItem.groupId.toString())

                    }
                }
            }


        })
        // This check runs last so it overrides the share visibility and the content click set
        // above; outside a group view, like, share and comment are hidden, the option button stays
        // visible and tapping the text no longer opens comments.
        if (!isViewGroup()) {
            itemView.findViewById<TextView>(R.id.txtLike).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtShared).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.txtComment).visibility = View.GONE
            itemView.findViewById<ImageViewAnimation>(R.id.imgOption).visibility = View.VISIBLE
            itemView.findViewById<SocialTextView>(R.id.contentItemNews).setOnClickListener(null)
        }

    }

}
