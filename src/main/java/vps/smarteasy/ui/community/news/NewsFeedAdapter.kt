/*
 * Binds each ResultGroup post to an item_newsfeed row in a RecyclerView, showing avatar, up to two
 * photo thumbnails with a "+N" counter, author, group, time, expandable text and like and comment
 * counts. Row clicks are routed three ways: to the NewsFeedMvpView (photos, comments, author), to
 * the presenter (report, delete, mentions), or straight to activities (group, edit, links). A like
 * is applied to the item locally and also emitted as an event on the shared social socket. Binding
 * mutates the list items in place (listlikeusers, isLiked), so later binds of the same item keep
 * the local like state.
 */
package vps.smarteasy.ui.community.news

import android.annotation.SuppressLint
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
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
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
import vps.smarteasy.ui.groups.GroupsActivity
import vps.smarteasy.ui.share.YouShareActivity
import vps.smarteasy.utils.ImageViewAnimation
import vps.smarteasy.utils.TextViewAnimation
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.GlideLoadImagThumb
import vps.smarteasy.utils.convertTimeToMilliseconds
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.showDialogMemberLike
import vps.smarteasy.utils.showDialogShare
import vps.smarteasy.utils.showDialogShareGroup

/**
 * userName is matched against the trimmed like-list entries and the post author to decide like
 * state and menu items. mPresenter supplies the dataManager values for the like event and handles
 * report, delete and mention clicks.
 */
class NewsFeedAdapter(
        val userName: String ,
         var news_feedMvpView: NewsFeedMvpView
        , val mPresenter : NewsFeedPresenter<NewsFeedMvpView>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * setDataGroup replaces this reference wholesale, and onBindViewHolder writes back into its
      * items.
      */
     private var listNews = ArrayList<ResultGroup>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolderNormal(LayoutInflater.from(parent.context).inflate(R.layout.item_newsfeed, parent, false))
    override fun getItemCount(): Int = listNews.size

    /**
     * Keeps the caller's list reference and redraws every row. Later edits the caller makes to
     * that same list appear only after another notify call.
     */
    fun setDataGroup(listNews: ArrayList<ResultGroup>) {
        this.listNews = listNews
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Most handlers below capture this item directly. The like handler instead rereads
        // listNews at the click-time position to build its event payload.
        val newsItem = listNews[position]
        // run makes the row view the receiver, so findViewById and context refer to this row. Rows
        // are recycled, so each photo branch sets visibility explicitly to clear state left by the
        // previous item.
        holder.itemView.run {
            // Avata news
            newsItem.imgavatar?.let {
                GlideLoadImagAvatar(context, findViewById<CircleImageView>(R.id.imgProfileImageItem), it)
            }
            //photos news
            val photosNews = newsItem?.img?.split(",")
            if (photosNews == null) {
                findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.GONE
            } else if (photosNews.size == 1) {
                // Splitting an empty string yields one empty entry, so an empty img lands here and
                // hides the photo block.
                if (photosNews[0] != "") {
                    findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.GONE
                    GlideLoadImagThumb(context, findViewById<ImageView>(R.id.imgContent), photosNews[0])
                } else {
                    findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.GONE
                }
            } else if (photosNews.size == 2) {
                // Exactly two photos: both thumbnails are shown and the "+N" counter is hidden.
                findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txtNumberImage).visibility = View.GONE
                GlideLoadImagThumb(context, findViewById<ImageView>(R.id.imgContent), photosNews[0])
                GlideLoadImagThumb(context, findViewById<ImageView>(R.id.imgTwo), photosNews[1])
            } else {
                findViewById<TextView>(R.id.txtNumberImage).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layoutPhotos).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutSumImage).visibility = View.VISIBLE
                // Counts the photos beyond the two shown thumbnails, so five photos give "+3".
                findViewById<TextView>(R.id.txtNumberImage).text = "+" + (photosNews.size - 2).toString()
                GlideLoadImagThumb(context, findViewById<ImageView>(R.id.imgContent), photosNews[0])
                GlideLoadImagThumb(context, findViewById<ImageView>(R.id.imgTwo), photosNews[1])

            }

            //click count like news feed
            findViewById<TextView>(R.id.txtCountLike).setOnClickListener {
                // By the time this runs, binding has already replaced a null like list with an
                // empty one.
                if (newsItem?.listlikeusers!!.size == 0) {
                    customToast(context, "b\u00e0i vi\u1ebft ch\u01b0a c\u00f3 l\u01b0\u1ee3t th\u00edch n\u00e0o")
                } else if (newsItem?.listlikeusers!!.size > 0) {
                    showDialogMemberLike(context, newsItem?.listlikeusers!!)
                }
            }
            //click photos Share news feed
            findViewById<ImageView>(R.id.imgContent).setOnClickListener {
                // Passes the full photo list with 0 here and 1 from the second tile, matching
                // which thumbnail was tapped.
                news_feedMvpView.clickPhotosNewsFeedGroup(ArrayList(photosNews!!), 0)
            }
            findViewById<RelativeLayout>(R.id.layoutSumImage).setOnClickListener {
                news_feedMvpView.clickPhotosNewsFeedGroup(ArrayList(photosNews!!), 1)
            }
            //click item comment news feed
            findViewById<TextView>(R.id.txtComment).setOnClickListener {
                // Hands the view the whole post serialized by Gson, together with its group id.
                val json = Gson().toJson(newsItem)
                news_feedMvpView.clickItemCommentGroup(json, newsItem.groupId)
            }
            findViewById<TextView>(R.id.txtCountcomment).setOnClickListener {
                val json = Gson().toJson(newsItem)
                news_feedMvpView.clickItemCommentGroup(json, newsItem.groupId)
            }
            //set name user
            findViewById<TextViewAnimation>(R.id.txtNameUserItemNew).setTypeface(null, Typeface.BOLD);
            findViewById<TextViewAnimation>(R.id.txtNameUserItemNew).text = newsItem?.username
            //set name group
            if (newsItem?.groupName != null) {
                findViewById<TextViewAnimation>(R.id.txtNameGroupNewsFeed).visibility = View.VISIBLE
                findViewById<TextViewAnimation>(R.id.txtNameGroupNewsFeed).text = " > " + newsItem?.groupName
            } else {
                findViewById<TextViewAnimation>(R.id.txtNameGroupNewsFeed).visibility = View.GONE
            }
            // A null time leaves the text null instead of calling the converter.
            findViewById<TextView>(R.id.txtTimeNews).text = newsItem?.time?.let { convertTimeToMilliseconds(it) }
            //set content
            val readMoreOption = ReadMoreOption.Builder(context).build()
            // A new ReadMoreOption is built on every bind and applied to the post text.
            readMoreOption.addReadMoreTo(findViewById<SocialTextView>(R.id.contentItemNews), newsItem?.data)
            //set count like
            if (newsItem?.listlikeusers ==null){
                // Swaps a null like list for an empty mutable list on the model itself. The count
                // display and the like handler depend on this to use !!.
                newsItem?.listlikeusers= ArrayList()
            }
            findViewById<TextView>(R.id.txtCountLike).text = newsItem?.listlikeusers!!.size.toString()
            // Concatenating a nullable countcomments shows the text "null" when it is absent.
            findViewById<TextView>(R.id.txtCountcomment).text = newsItem?.countcomments.toString() + " b\u00ecnh lu\u1eadn"
            // check list Like user và ko có null
            if (newsItem?.listlikeusers!= null) {
                // Entries are trimmed before comparison, and the result is cached in isLiked for
                // the like handler.
                if (newsItem?.listlikeusers!!.any { it.trim() == userName }) {
                    findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news_active, 0, 0, 0)
                    newsItem?.isLiked = true
                } else {
                    findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news, 0, 0, 0)
                    newsItem?.isLiked = false
                }

            }else {
                findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news, 0, 0, 0)
            }

            //click event group
            findViewById<TextViewAnimation>(R.id.txtNameGroupNewsFeed).setOnClickListener {
                val intent = Intent(context, GroupsActivity::class.java)
                intent.putExtra("name", newsItem?.groupName)
                // Kotlin's toString on a null groupId produces the string "null", which is what
                // the extra carries in that case.
                intent.putExtra("groupid", newsItem?.groupId.toString())
                context.startActivity(intent)
            }
            findViewById<TextViewAnimation>(R.id.txtNameUserItemNew).setOnClickListener {
                // A null username is passed on as the string "null".
                news_feedMvpView.userPost(newsItem?.username.toString())

            }
            findViewById<TextView>(R.id.txtLike).setOnClickListener {
                // Reads the position at click time because the row may have moved since binding.
                // NO_POSITION, seen while a row is being removed or laid out, is ignored.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Acts only on a post not yet liked, so tapping an already liked post does nothing
                // here.
                if (newsItem?.isLiked == false || newsItem?.isLiked == null) {
                    newsItem?.isLiked = true
                    // Updates the like list, count and icon before emitting, so the row changes
                    // without waiting for the server.
                    newsItem?.listlikeusers!!.add(userName)
                    findViewById<TextView>(R.id.txtCountLike).text = newsItem?.listlikeusers!!.size.toString()
                    findViewById<TextView>(R.id.txtLike).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_news_active, 0, 0, 0)
                    try {
                        // Payload carries poster, comment id, group id and the dataManager's
                        // userNameAo and sidAo. With a null presenter those values are null, and
                        // org.json put drops the key entirely.
                        val eventObject = JSONObject()
                        eventObject.put("userpostto", listNews[pos]?.usernamePost)
                        eventObject.put("commentid", listNews[pos]?.commentid)
                        eventObject.put("userpost", mPresenter?.dataManager?.userNameAo)
                        eventObject.put("tokenid", mPresenter?.dataManager?.sidAo)
                        eventObject.put("group_id", listNews[pos]?.groupId)
                        // Emits on the static socket held by MainBottomNav, which must already be
                        // set up when a like is tapped.
                        MainBottomNav.mSocialSocket.emit("user_post_comment_like", eventObject)

                    } catch (e: JSONException) {
                    }
                    // Rebinding the row recomputes the icon and count from the mutated item.
                    notifyItemChanged(pos)
                }

            }
            findViewById<ImageViewAnimation>(R.id.imgOption).setOnClickListener {
                val popUpMenu = PopupMenu(context, findViewById<ImageViewAnimation>(R.id.imgOption))
                popUpMenu.menuInflater.inflate(R.menu.poupup_menu, popUpMenu.menu)
                // The post's author gets update and delete, while everyone else gets report only.
                if (userName == newsItem.username) {
                    popUpMenu.menu.findItem(R.id.mnUpdate).isVisible = true
                    popUpMenu.menu.findItem(R.id.mnDelete).isVisible = true
                    popUpMenu.menu.findItem(R.id.mnReport).isVisible = false
                } else {
                    popUpMenu.menu.findItem(R.id.mnUpdate).isVisible = false
                    popUpMenu.menu.findItem(R.id.mnDelete).isVisible = false
                    popUpMenu.menu.findItem(R.id.mnReport).isVisible = true
                }
                popUpMenu.setOnMenuItemClickListener { menuitem ->
                    when (menuitem.itemId) {
                        R.id.mnReport -> {
                            Log.e(NewsFeedPersonalAdapter.TAG, "mnReport")
                            val jsonInfo = JsoninfoReport()
                            jsonInfo.commentid = newsItem.commentid
                            jsonInfo.commentType = newsItem.type
                            jsonInfo.usernamePoststatus = newsItem.usernamePost
                            jsonInfo.groupId = newsItem.groupId.toString()
                            // The report text is a fixed string, not user input.
                            jsonInfo.data = "N\u1ed9i dung x\u1ea5u"
                            val jsonReport = Gson().toJson(jsonInfo)
                            // Report and delete dereference mPresenter with !!, so they throw when
                            // it is null.
                            mPresenter!!.ReportNewsFeed(jsonReport, context)

                        }
                        R.id.mnUpdate -> {
                            Toast.makeText(context, "upadate", Toast.LENGTH_SHORT).show()
                            val json = Gson().toJson(newsItem)
                            // Edit sends the whole post as JSON under the key
                            // "updateNewsFeedGroup" to YouShareActivity.
                            val intent = Intent(findViewById<ImageViewAnimation>(R.id.imgOption).context, YouShareActivity::class.java)
                            intent.putExtra("updateNewsFeedGroup", json)
                            findViewById<ImageViewAnimation>(R.id.imgOption).context?.startActivity(intent)
                        }
                        R.id.mnDelete -> {
                            val deleteNewsFeedPersonal = JsoninfoDelete()
                            deleteNewsFeedPersonal.commentid = newsItem.commentid
                            deleteNewsFeedPersonal.type = newsItem.type
                            deleteNewsFeedPersonal.usernameorg = mPresenter!!.dataManager.userNameAo
                            deleteNewsFeedPersonal.group_id = newsItem.groupId
                            // The adapter position at click time travels with the delete request
                            // to the presenter.
                            mPresenter!!.deleteCommentGroup(deleteNewsFeedPersonal, holder.adapterPosition)
                        }
                    }
                    // Returning true marks the menu click as handled.
                    true
                }
                popUpMenu.show()
            }
            findViewById<SocialTextView>(R.id.contentItemNews).setOnClickListener {
                val json = Gson().toJson(newsItem)
                news_feedMvpView.clickItemCommentGroup(json,newsItem.groupId)
            }

            // The tapped mention text is sent to the presenter's clickDetailUser.
            findViewById<SocialTextView>(R.id.contentItemNews).setOnMentionClickListener { _, text -> mPresenter!!.clickDetailUser(text.toString()) }
            findViewById<SocialTextView>(R.id.contentItemNews)
                    .setOnHyperlinkClickListener { _, text ->
                        Log.e("setOnHyper", text.toString())
                        val intent = Intent(context, DieuKhoan::class.java)
                        intent.putExtra("type", 100000)
                        intent.putExtra("url", text.toString())
                        // The flag lets startActivity run even when the view's context is not an
                        // Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ContextCompat.startActivity(context, intent, null)
                    }
                    findViewById<TextView>(R.id.txtShared).setOnClickListener {
                        // Sharing requires post text. Without a groupId the personal share dialog
                        // opens; otherwise the group dialog opens and also receives the group id.
                        if (newsItem.data!=null){
                            if (newsItem.groupId ==null){
                                showDialogShare(context, newsItem.usernamePost.toString(), newsItem.commentid.toString(), "1",newsItem.data.toString())
                            }else{
                                showDialogShareGroup(context, newsItem.usernamePost.toString(), newsItem.commentid.toString(),"5", newsItem.data.toString(),newsItem.groupId.toString())

                            }
                        }
                    }

        }
    }
}
