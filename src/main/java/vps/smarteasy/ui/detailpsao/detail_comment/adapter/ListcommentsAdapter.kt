/*
 * Shows comment items as RecyclerView rows with author, text, time, avatar and a like icon, and
 * sends user actions back through a JsonInfoInterface callback. Tapping the like icon marks the
 * item liked, raises its count, adds the current user to its likers and emits a JSON payload. A
 * long press stores the row's item and position in shared fields, then opens a popup whose choices
 * call report, update or delete here, which read those fields. Taps on mentions or links in the
 * text open a user detail or a web screen.
 */
package vps.smarteasy.ui.detailpsao.detail_comment.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hendraanggrian.appcompat.widget.SocialTextView
import com.hendraanggrian.appcompat.widget.SocialView

import kotlinx.android.synthetic.main.item_commen_childent_detail.view.*

import org.json.JSONException
import org.json.JSONObject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.JsoninfoDelete
import vps.smarteasy.data.network.model.ResultItems
import vps.smarteasy.ui.DieuKhoan.DieuKhoan
import vps.smarteasy.ui.base.BasePopupMenuDeleteUpdate
import vps.smarteasy.ui.base.ClickOptionEvent
import vps.smarteasy.ui.base.JsonInfoInterface
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.convertTimeToMilliseconds

/**
 * listComments must be non-null before the list is counted or bound; userName is matched against
 * posters, owners and likers, and userAdmin opens the popup for rows the user does not own.
 */
class ListcommentsAdapter(
    var listComments: ArrayList<ResultItems>?,
    var userName:String,
    var jsonInforInterface:JsonInfoInterface,
var userAdmin:Boolean? = false
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),ClickOptionEvent {

    init {
        Log.e("AAAAAAAA"," "+listComments)
    }
    /**
     * itemCurrent and positionItem hold the row last long-pressed; they are set before the popup
     * opens, so the popup's callbacks act on that row, and positionItem stays -1 until the first
     * long press.
     */
    var itemCurrent : ResultItems?=null
    var positionItem = -1

    /**
     * Does nothing when no row has been long-pressed yet.
     */
    override fun report() {
        itemCurrent?.let { jsonInforInterface.reportDetailItem(itemCurrent!!) }
    }

    override fun update() {
        itemCurrent?.let { jsonInforInterface.UpdateComment(itemCurrent!!) }
    }

    /**
     * Copies the selected comment's id, type, parent and owner into the delete payload and passes
     * the stored position with it.
     */
    override fun delete() {
        var json = JsoninfoDelete()
        json.commentid = itemCurrent?.commentid
        json.type  = itemCurrent?.type
        json.parentid = itemCurrent?.parentid
        json.usernameorg = itemCurrent?.username
        jsonInforInterface.jsonDelete(json,positionItem)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderNormal(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_commen_childent_detail,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // Throws if listComments is null, because of the non-null assertion.
        return listComments!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       var item = listComments!![position]
         item.let {
             holder.itemView.txtNameCommentDetailParent.text = item.usernamePost
             holder.itemView.txtContentDetailParent.setText(item.data)
             holder.itemView.txtTimeCommentDetailParent.text =
                 convertTimeToMilliseconds(item.time!!)

             // The item counts as liked when any liker entry, trimmed, equals userName; for likers
             // ["alice ", "bob"] and userName "alice", the first entry matches and isLiked becomes
             // true. Only the entries are trimmed, not userName.
             if(item.listlikeusers!=null){
                 val x = (item.listlikeusers!!).filter {
                     it.trim() == userName
                 }
                 if(x.isNotEmpty()){
                     holder.itemView.imgLikeCommentDetailParent.setImageResource(R.drawable.ic_like_news_active)
                     var items = listComments!![position]
                     items.isLiked = true
                 }
                 else{
                     holder.itemView.imgLikeCommentDetailParent.setImageResource(R.drawable.ic_like_news)
                     var items = listComments!![position]
                     items.isLiked = false
                 }
              }else{
                 holder.itemView.imgLikeCommentDetailParent.setImageResource(R.drawable.ic_like_news)

             }

             // The final icon comes from isLiked, so a like set by an earlier tap still shows as
             // active when the row is bound again.
             var items = listComments!![position]
             if(items.isLiked == true){
                 holder.itemView.imgLikeCommentDetailParent.setImageResource(R.drawable.ic_like_news_active)

             }
             else{
                 holder.itemView.imgLikeCommentDetailParent.setImageResource(R.drawable.ic_like_news)

             }



             holder.itemView.imgLikeCommentDetailParent.setOnClickListener {
                 // Reads the holder's current position rather than the bound one, because the row
                 // may have moved; NO_POSITION means the row is no longer in the adapter.
                 val pos = holder.adapterPosition
                 if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                 // Goes on only when isLiked is false or null, so a second tap does nothing and
                 // there is no unlike.
                 if(listComments!![pos].isLiked != false && listComments!![pos].isLiked != null) return@setOnClickListener
                 listComments!![pos].isLiked = true
                 // A null count is treated as 0, so the first like gives 1.
                 if(listComments!![pos].countlikes == null) listComments!![pos].countlikes = 0
                 listComments!![pos].countlikes = listComments!![pos].countlikes?.plus(1)

                 try {
                     var likedComment = listComments!![pos]
                     var jsonObject = JSONObject()
                     jsonObject.put("userpostto",likedComment.usernamePost)
                     jsonObject.put("commentid",likedComment.commentid)
                     jsonObject.put("parentid", likedComment.parentid)
                     jsonObject.put("usernameorg", likedComment.username)

                     // group_id is added only when the comment has a group.
                     if( listComments!![pos].groupid != null)
                     jsonObject.put("group_id", listComments!![pos].groupid ?: null)
                     // Builds a new liker list with userName appended, so the next bind finds the
                     // user and keeps the icon active.
                     var listData =  ArrayList<String>()
                     if(item.listlikeusers!=null){
                         listData.addAll(item.listlikeusers!!)
                     }
                     listData.add(userName)
                     item.listlikeusers = listData
                     jsonInforInterface.emitLike(jsonObject)

                 }catch (e: JSONException){
                 }
                 // Runs even if building the JSON threw, so the row is rebound with its new liked
                 // state.
                 notifyItemChanged(pos)

             }
             item.imgavatar?.let {url->
                 GlideLoadImagAvatar(holder.itemView.context,holder.itemView.imgAvataCommentDetailParent,url)
             }
             // The popup opens only for the poster, an admin, or the user whose name is in
             // username. The poster gets the personal menu and everyone else gets the admin menu.
             // Returning true consumes the press in every case.
             holder.itemView.setOnLongClickListener {
                 itemCurrent = item
                 if(itemCurrent!!.usernamePost == userName || userAdmin == true || userName == itemCurrent!!.username){
                     positionItem = holder.adapterPosition
                     var menuNonManagamnet = BasePopupMenuDeleteUpdate(holder.itemView.context,holder.itemView,this)
                     menuNonManagamnet.showPopup()
                     if(itemCurrent!!.usernamePost == userName){
                         menuNonManagamnet.mnPersonal()
                     }
                     else{
                         menuNonManagamnet.mnAdmin()
                     }
                 }
                 true
             }
             // Tapping a mention passes its text to clickDetailUser.
             holder.itemView.findViewById<SocialTextView>(R.id.txtContentDetailParent).onMentionClickListener =
                 object : SocialView.OnClickListener {

                     override fun onClick(view: SocialView, text: CharSequence) {
                         jsonInforInterface.clickDetailUser(user = text.toString())
                     }
                 };
             holder.itemView.findViewById<SocialTextView>(R.id.txtContentDetailParent).onHyperlinkClickListener =
                 object : SocialView.OnClickListener {

                     override fun onClick(view: SocialView, text: CharSequence) {
                         Log.e("setOnHyper",text.toString())

                         // Opens DieuKhoan with the tapped link text as the "url" extra.
                         // FLAG_ACTIVITY_NEW_TASK lets the start work even when the view's context
                         // is not an Activity.
                         var intent = Intent(holder.itemView.context, DieuKhoan::class.java)
                         intent.putExtra("type",100000)
                         intent.putExtra("url",text.toString())

                         intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                         ContextCompat.startActivity(holder.itemView.context,intent, null)
                     }
                 };
         }
    }

}
