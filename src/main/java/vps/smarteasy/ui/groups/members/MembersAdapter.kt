/*
 * Binds a list of group members into RecyclerView rows and forwards taps on those rows to a
 * MembersMvpView. Rows are split into an admin section and a members section. setData must run
 * first: it stores the list, counts the typeUser == 1 entries into numberAdmin, and refreshes
 * everything. onBindViewHolder uses that count to place the section headers. Taps on the remove
 * button or the friend icon call back into the view with the row's position, and the
 * position-based update methods change the stored items in place and refresh only the rows
 * affected.
 */
package vps.smarteasy.ui.groups.members

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import vps.smarteasy.R
import vps.smarteasy.data.network.model.ResultItemMember
import vps.smarteasy.ui.detailpsao.DetailPsAo
import vps.smarteasy.utils.GlideLoadImagAvatar
import vps.smarteasy.utils.ImageViewAnimation
import vps.smarteasy.utils.ViewHolderNormal

/**
 * membersMvpView receives every row action, and userName is compared with each item's username to
 * hide the friend icon on the matching row.
 */
class MembersAdapter constructor(
    var membersMvpView: MembersMvpView,
    var userName: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG: String = "MembersAdapter"
    }

    /**
     * Null until setData runs, so every method that dereferences it with !! throws before then,
     * while getItemCount reports 0.
     */
    private var listMembers: ArrayList<ResultItemMember>? = null
    // Admins (typeUser == 1) come first; the second section header is shown at this index
    private var numberAdmin: Int = 0
    var isAdmin: Boolean = false

    /**
     * Keeps the given list itself rather than a copy, and counts admins by filtering for typeUser
     * == 1. The header placement in onBindViewHolder is only right if those entries sit at the
     * front, and this method does not check that.
     */
    fun setData(listMembers: ArrayList<ResultItemMember>, isAdmin: Boolean) {
        this.isAdmin = isAdmin
        this.listMembers = listMembers
        val number = listMembers.filter { it.typeUser == 1 }
        numberAdmin = number.size
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same item_members layout and viewType is ignored; section headers are
     * shown or hidden inside each row instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderNormal(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_members, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listMembers?.size ?: 0
    }

    /**
     * Marks the item as having a pending friend request and rebinds just that row, so its friend
     * icon switches to ic_pending_friend.
     */
    fun setCheckPendingFriend(position: Int) {
        listMembers!![position].isPendingFriend = true
        notifyItemChanged(position)
    }

    /**
     * Clearing both flags makes the next bind show ic_un_friend, the state in which tapping the
     * icon sends a new friend request.
     */
    fun updateRemoveFriend(position: Int) {
        listMembers!![position].isPendingFriend = false
        listMembers!![position].isFriend = false
        notifyItemChanged(position)
    }

    /**
     * numberAdmin is not recounted here.
     */
    fun updateRemoveFriendFromadmin(position: Int) {
        listMembers!!.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ResultItemMember = listMembers!![position]
        with(holder.itemView) {
            // Example: with 3 admins in a list of 7, position 0 gets the admin title and position
            // 3 gets "4 Thành viên khác". With no admins numberAdmin is 0, so only position 0
            // shows a header, and because that item is not an admin the header counts size minus
            // 0.
            if (position == 0 || position == numberAdmin) {
                findViewById<TextView>(R.id.txtNameTitle).visibility = View.VISIBLE
                if (item.typeUser == 1) {
                    findViewById<TextView>(R.id.txtNameTitle).text =
                        "Quản trị viên và người kiểm duyệt"
                } else {
                    findViewById<TextView>(R.id.txtNameTitle).text =
                        "${listMembers!!.size - numberAdmin} Thành viên khác"
                }
            } else {
                findViewById<TextView>(R.id.txtNameTitle).visibility = View.GONE
            }
            // Any typeUser other than 2 is shown as an admin row, with the remove button hidden.
            if (item.typeUser == 2) {
                if (isAdmin) {
                    findViewById<ImageButton>(R.id.imbRemoveMember).visibility = View.VISIBLE
                    // Listeners are set on every bind because views are recycled; each one
                    // captures this item.
                    try {
                        findViewById<ImageButton>(R.id.imbRemoveMember)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    membersMvpView.removeMemberFromAdmin(
                                        item.groupId.toString(),
                                        item.username.toString(),
                                        holder.adapterPosition,
                                        item.account.toString()
                                    )
                                }
                            })
                    } catch (e: Exception) {

                    }
                } else {
                    findViewById<ImageButton>(R.id.imbRemoveMember).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.img2).visibility = View.GONE
                findViewById<TextView>(R.id.txtPosition).text = "Thành viên"
                findViewById<Button>(R.id.btnFollow).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnFollowed).visibility = View.GONE
            } else {
                findViewById<ImageButton>(R.id.imbRemoveMember).visibility = View.GONE
                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txtPosition).text = "Quản trị viên"
                findViewById<Button>(R.id.btnFollow).visibility = View.GONE
                findViewById<Button>(R.id.btnFollowed).visibility = View.VISIBLE

            }
            findViewById<TextView>(R.id.txtNameMember).setTypeface(null, Typeface.BOLD);
            findViewById<TextView>(R.id.txtNameMember).text = item.username
            // When both flags are set the friend icon wins over the pending icon, and the icon is
            // chosen again from the item's own flags on every bind.
            if (item.isFriend) {
                findViewById<ImageViewAnimation>(R.id.imgFriend).setImageResource(R.drawable.ic_friend)
            } else if (item.isPendingFriend) {
                findViewById<ImageViewAnimation>(R.id.imgFriend).setImageResource(R.drawable.ic_pending_friend)
            } else {
                findViewById<ImageViewAnimation>(R.id.imgFriend).setImageResource(R.drawable.ic_un_friend)
            }
            if (item.username == userName) {
                findViewById<ImageViewAnimation>(R.id.imgFriend).visibility = View.GONE
            } else {
                findViewById<ImageViewAnimation>(R.id.imgFriend).visibility = View.VISIBLE
            }
            // The row's current position is read at click time, and the tap is dropped if the row
            // is no longer in the adapter. A non-friend with no pending request sends a friend
            // request, a pending request is withdrawn through removeFirend, and a confirmed friend
            // does nothing. The flags come from the captured item, while the username is read
            // again from the list at the current position.
            findViewById<ImageViewAnimation>(R.id.imgFriend).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View) {
                    val currentPosition = holder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return
                    if (!item.isFriend && !item.isPendingFriend) {
                        listMembers!![currentPosition].username?.let {
                            membersMvpView.addRequestFriend(
                                it,
                                currentPosition
                            )
                        }
                    } else if (item.isPendingFriend) {
                        listMembers!![currentPosition].username?.let {
                            membersMvpView.removeFirend(
                                it,
                                currentPosition
                            )
                        }
                    }
                }
            })
            // Opens DetailPsAo for this member with a fixed "1d" period. With
            // FLAG_ACTIVITY_CLEAR_TOP, if that activity is already in the task, the activities
            // above it are closed and the intent goes to the existing instance.
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent: Intent = Intent(context, DetailPsAo::class.java)
                    intent.putExtra("accget", item.account)
                    intent.putExtra("username", item.username)
                    intent.putExtra("period", "1d")
                    // adapterPosition is read at click time.
                    intent.putExtra("posi", holder.adapterPosition)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }
            })
            val userAvatar = item.userAvatar
            if (userAvatar != null) {
                GlideLoadImagAvatar(
                    findViewById<CircleImageView>(R.id.imgAvataMember).context,
                    findViewById<CircleImageView>(R.id.imgAvataMember),
                    userAvatar
                )
            }
            findViewById<Button>(R.id.btnFollow).visibility = View.GONE
            findViewById<Button>(R.id.btnFollowed).visibility = View.GONE
        }
    }
}
