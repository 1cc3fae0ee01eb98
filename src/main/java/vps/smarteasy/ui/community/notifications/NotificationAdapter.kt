/*
 * Binds community notification results into RecyclerView rows showing avatar, sender name, HTML
 * content and time, plus an agree/remove button pair and an options menu. The adapter makes no
 * network calls itself: read-marking, hiding, friend accept/remove and group join decisions are
 * all forwarded to NotifityCommunityInterface, using the numeric codes from the enums declared
 * here. onBindViewHolder first derives from type and actionType whether the two buttons show,
 * storing that in each item's isHideTwoButton flag. It then wires click listeners that read
 * listItem at the bound position. Comment-related notifications open a detail screen with a
 * ResultGroup serialized to JSON.
 */
package vps.smarteasy.ui.community.notifications

import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import de.hdodenhof.circleimageview.CircleImageView

import vps.smarteasy.R
import vps.smarteasy.data.network.model.PostColectNotifyRespone
import vps.smarteasy.data.network.model.ResultGroup
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentActivity
import vps.smarteasy.ui.groups.detail_comment_group.DetailCommentGroupActivity
import vps.smarteasy.utils.ImageViewAnimation
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.convertTimeToMilliseconds
import vps.smarteasy.utils.ViewHolderNormal

/**
 * listItem is written to as well as read: binding stores the button-visibility decision back into
 * each item's isHideTwoButton.
 */
class NotificationAdapter(
    var listItem: MutableList<PostColectNotifyRespone.Result>,
    var interfaceNoti: NotifityCommunityInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Codes compared with an item's status: Pending rows get the backgroundItem highlight, a row
     * tap sends Active, and the Delete menu entry sends Hidden.
     */
    enum class SocialNotificationStatus(val value: Int) {
        Pending(0),
        Active(1),
        Hidden(2);
    }

    /**
     * Status codes sent through joinGroup: agree sends Active when actionType matches a known
     * step, and remove always sends Inactive.
     */
    enum class JoinGroupStatus(val value: Int) {
        Pending(0),
        Active(1),
        Inactive(-1),
        PendingAccept(2);
    }

    /**
     * Values are not in declaration order (UserLeftGroup is 11), but every comparison uses value,
     * so order does not matter.
     */
    enum class SocialNotificationType(val value: Int) {
        Notification(0),
        RequireAcceptFriend(1),
        AcceptedFriend(2),
        Follow(3),
        UserPostComment(4),
        UserJoinGroup(5),
        UserLeftGroup(11),
        UserLikeComment(6),
        NewPostOnGroup(7)
    }

    /**
     * Codes found in an item's actionType; the agree/remove handlers translate them into
     * JoinGroupActionType codes and pick which username to send.
     */
    enum class SocialNotificationActionType(val value: Int) {
        AdminSendRequestAddUser(7),
        UserSendRequestFriend(1),
        UserAcceptWaitAdminAccept(3),
        Accepted(5),
        UserRequestJoinGroup(2),
        AdminReject(6),
        UserRemovedByAdmin(11),
        UserRequestGroupPublic(8),
        InviteToOpenGroup(9);

    }

    /**
     * Action codes passed as the actiontype argument of joinGroup.
     */
    enum class JoinGroupActionType(val value: Int) {
        UserInvite(1),
        UserRequest(2),
        UserAccept(3),
        UserReject(4),
        AdminAccept(5),
        AdminReject(6),
        AdminInvite(7),
        UserJoinOpenGroup(8),
        UserInviteOpenGroup(9);
    }

    /**
     * There is one row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderNormal(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_community, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val v = holder.itemView
        // Avatar errors are swallowed; a null imgavatar becomes the string "null" through
        // toString.
        try {
            GlideLoadImagAvatar(
                v.context,
                v.findViewById<CircleImageView>(R.id.imgAvata),
                listItem[position].imgavatar.toString()
            )
        } catch (e: java.lang.Exception) {
        }
        // The fields are set in order inside one try, so a null time throws at !! after name and
        // content are set, leaving the recycled view's old time text.
        try {
            v.findViewById<TextView>(R.id.txtName).setTypeface(null, Typeface.BOLD)
            v.findViewById<TextView>(R.id.txtName).text = listItem[position].usernamePost
            v.findViewById<TextView>(R.id.txtContent).text =
                Html.fromHtml(listItem[position].contentdata)
            v.findViewById<TextView>(R.id.txtTimeNotification).text =
                convertTimeToMilliseconds(listItem[position].time!!)
        } catch (e: java.lang.Exception) {
        }


        // Example: type UserJoinGroup (5) with actionType UserRequestJoinGroup (2) is not 5, 6 or
        // 8, so the flag becomes true and both buttons show; with actionType Accepted (5) the flag
        // is left as it was. This block only sets the flag to true, so once set it stays set
        // unless status is Hidden.
        if (listItem[position].type == SocialNotificationType.RequireAcceptFriend.value) {
            listItem[position].isHideTwoButton = true
        } else if (listItem[position].type == SocialNotificationType.UserJoinGroup.value) {
            if (listItem[position].actionType != SocialNotificationActionType.Accepted.value
                && listItem[position].actionType != SocialNotificationActionType.AdminReject.value
                && listItem[position].actionType != SocialNotificationActionType.UserRequestGroupPublic.value
            ) {
                listItem[position].isHideTwoButton = true
            }
        } else if (listItem[position].type == SocialNotificationType.UserLeftGroup.value) {
            // Same rule as for UserJoinGroup, but UserRemovedByAdmin is excluded instead of
            // UserRequestGroupPublic. The agree/remove listeners have no branch for UserLeftGroup,
            // so tapping them on such a row does nothing.
            if (listItem[position].actionType != SocialNotificationActionType.Accepted.value
                && listItem[position].actionType != SocialNotificationActionType.AdminReject.value
                && listItem[position].actionType != SocialNotificationActionType.UserRemovedByAdmin.value
            ) {
                listItem[position].isHideTwoButton = true
            }
        }
        v.findViewById<ConstraintLayout>(R.id.consMain)
            .setOnClickListener {
                // Only a Pending row triggers updateIsRead. The adapter does not change the item's
                // status itself.
                if (listItem[position].status == SocialNotificationStatus.Pending.value) {
                    interfaceNoti.updateIsRead(
                        SocialNotificationStatus.Active.value,
                        listItem[position].notiId
                    )
                }
                if (listItem[position].type == SocialNotificationType.UserPostComment.value || listItem[position].type == SocialNotificationType.UserLikeComment.value || listItem[position].type == SocialNotificationType.NewPostOnGroup.value) {


                    // refUsername is copied into usernamePost and refId into commentid, so the
                    // detail screen receives the referenced post and comment rather than the
                    // notification.
                    val nextsi = ResultGroup()
                    nextsi.usernamePost = listItem[position].refUsername
                    nextsi.type = listItem[position].type
                    nextsi.groupId = listItem[position].groupId
                    nextsi.commentid = listItem[position].refId
                    nextsi.username = listItem[position].username
                    val data2 = Gson().toJson(nextsi)
                    // A non-null groupId selects the group detail screen, and each activity gets
                    // the JSON under its own extra key.
                    if (listItem[position].groupId != null) {

                        val intent =
                            Intent(
                                v.context,
                                DetailCommentGroupActivity::class.java
                            )
                        intent.putExtra("itemNewFeedGroup", data2)
                        v.context.startActivity(intent)
                    } else {
                        val intent =
                            Intent(
                                v.context,
                                DetatilCommentActivity::class.java
                            )
                        intent.putExtra("itemNewFeed", data2)
                        v.context.startActivity(intent)
                    }

                }
            }
        v.findViewById<Button>(R.id.txtAgreeAddFriend).setOnClickListener {
            if (listItem[position].type == SocialNotificationType.RequireAcceptFriend.value) {
                interfaceNoti.addFriendAction(listItem[position])

            } else if (listItem[position].type == SocialNotificationType.UserJoinGroup.value) {
                // Defaults are Pending, UserAccept and the notification's username. Example:
                // actionType UserAcceptWaitAdminAccept (3) gives Active, AdminAccept and
                // usernamePost. An actionType matching no branch, such as UserRequestGroupPublic,
                // keeps Pending and UserAccept.
                var status = JoinGroupStatus.Pending.value
                var actiontype = JoinGroupActionType.UserAccept.value
                var username = listItem[position].username
                if (listItem[position].actionType == SocialNotificationActionType.AdminSendRequestAddUser.value) {
                    status = JoinGroupStatus.Active.value
                    actiontype = JoinGroupActionType.UserAccept.value
                } else if (listItem[position].actionType == SocialNotificationActionType.UserAcceptWaitAdminAccept.value) {
                    status = JoinGroupStatus.Active.value
                    actiontype = JoinGroupActionType.AdminAccept.value
                    username = listItem[position].usernamePost
                } else if (listItem[position].actionType == SocialNotificationActionType.UserRequestJoinGroup.value) {
                    status = JoinGroupStatus.Active.value
                    actiontype = JoinGroupActionType.AdminAccept.value
                    username = listItem[position].usernamePost
                } else if (listItem[position].actionType == SocialNotificationActionType.InviteToOpenGroup.value) {
                    status = JoinGroupStatus.Active.value
                    actiontype = JoinGroupActionType.UserInviteOpenGroup.value
                }
                // The button is disabled before the call so repeated taps send nothing more until
                // the row is bound again. groupId must be non-null, since !! throws otherwise.
                v.findViewById<Button>(R.id.txtAgreeAddFriend).isEnabled = false
                interfaceNoti.joinGroup(
                    listItem[position].groupId!!,
                    username,
                    status,
                    actiontype,
                    listItem[position].notiId
                )

            }
        }
        v.findViewById<Button>(R.id.btnRemoveFriend).setOnClickListener {
            // The username defaults to the notification's username and is replaced by usernamePost
            // only for the admin-side actionTypes 3 and 2.
            var username = listItem[position].username
            if (listItem[position].type == SocialNotificationType.RequireAcceptFriend.value) {
                interfaceNoti.removeFriendAction(listItem[position])

            } else if (listItem[position].type == SocialNotificationType.UserJoinGroup.value) {

                // Any actionType without a branch, including InviteToOpenGroup, is sent as
                // UserReject.
                var actiontype = JoinGroupActionType.UserReject.value
                if (listItem[position].actionType == SocialNotificationActionType.AdminSendRequestAddUser.value) {
                    actiontype = JoinGroupActionType.UserReject.value
                } else if (listItem[position].actionType == SocialNotificationActionType.UserAcceptWaitAdminAccept.value) {
                    actiontype = JoinGroupActionType.AdminReject.value
                    username = listItem[position].usernamePost
                } else if (listItem[position].actionType == SocialNotificationActionType.UserRequestJoinGroup.value) {
                    actiontype = JoinGroupActionType.AdminReject.value
                    username = listItem[position].usernamePost
                }

                v.findViewById<Button>(R.id.btnRemoveFriend).isEnabled = false
                interfaceNoti.joinGroup(
                    listItem[position].groupId!!,
                    username,
                    JoinGroupStatus.Inactive.value,
                    actiontype,
                    listItem[position].notiId
                )

            }
        }
        // A Hidden status clears the flag, so hidden notifications never show the buttons even if
        // an earlier bind set it.
        if (listItem[position].status == SocialNotificationStatus.Hidden.value) {
            listItem[position].isHideTwoButton = false
        }
        // Both buttons are re-enabled on every bind, because a recycled view may still be disabled
        // from a tap on another row.
        v.findViewById<Button>(R.id.txtAgreeAddFriend).isEnabled = true
        v.findViewById<Button>(R.id.btnRemoveFriend).isEnabled = true
        // A true flag makes the buttons visible and false removes them from layout with GONE.
        if (listItem[position].isHideTwoButton == true) {
            v.findViewById<Button>(R.id.txtAgreeAddFriend).visibility = View.VISIBLE
            v.findViewById<Button>(R.id.btnRemoveFriend).visibility = View.VISIBLE

        } else {
            v.findViewById<Button>(R.id.txtAgreeAddFriend).visibility = View.GONE
            v.findViewById<Button>(R.id.btnRemoveFriend).visibility = View.GONE
        }
        // status must be non-null here: this !! is outside any try. Pending (0) shows the
        // highlight, while Active (1) and Hidden (2) hide it.
        if (listItem[position].status!! > 0) {
            v.findViewById<View>(R.id.backgroundItem).visibility = View.GONE
        } else {
            v.findViewById<View>(R.id.backgroundItem).visibility = View.VISIBLE
        }

        // The shared popup menu is reduced to its Delete entry. Choosing it sends Hidden through
        // updateIsRead, and the listener returns true to consume the click.
        v.findViewById<ImageViewAnimation>(R.id.imgOptionNotification).setOnClickListener {
            val menu =
                PopupMenu(v.context, v.findViewById<ImageViewAnimation>(R.id.imgOptionNotification))
            menu.menuInflater.inflate(R.menu.poupup_menu, menu.menu)
            menu.menu.findItem(R.id.mnUpdate).isVisible = false
            menu.menu.findItem(R.id.mnDelete).isVisible = true
            menu.menu.findItem(R.id.mnReport).isVisible = false
            menu.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.mnDelete) {
                    interfaceNoti.updateIsRead(
                        SocialNotificationStatus.Hidden.value,
                        listItem[position].notiId
                    )
                }
                true
            }
            menu.show()
        }

    }
}
