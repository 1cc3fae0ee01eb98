/*
 * Binds a list of group results into RecyclerView rows showing the group name, a type label, the
 * number of members with status 1 or 2, and a locked suffix. On each bind, Gson parses mapAccounts
 * and mapAccountstatus from their toString() text as JSON. Whether userNameAo is among the account
 * values picks the next icon or the add icon, and that drawable id is stored in the icon's tag for
 * its click handler. Row clicks go through checkOpenGroupMain; icon clicks go through
 * checkOpenGroup or a join dialog that calls groupsMvpView.joinGroup. Both check methods end in
 * openGroup, which starts GroupsActivity, and the two update methods edit one row's mapAccounts
 * and rebind only that row.
 */
package vps.smarteasy.ui.community.groups

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.item_team.view.*
import vps.smarteasy.R
import vps.smarteasy.data.network.model.PostCollectGroupUserRespone
import vps.smarteasy.ui.groups.GroupsActivity
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.setType_Group_whenclick

class GroupsAdapter(
    var listTeam: ArrayList<PostCollectGroupUserRespone.Result>,
    var userNameAo:String,
     var groupsMvpView: GroupsMvpView

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_team, parent, false)
        return ViewHolderNormal(view)
    }

    fun updateGroupList(acc: String, user: String, po: Int) {
        // If mapAccounts is not a MutableMap, the safe cast yields null and the field is set to
        // null, so the rebound row shows the add icon.
        listTeam[po].mapAccounts = (listTeam[po].mapAccounts as? MutableMap<String, String>)?.apply {
            put(acc, user)
        }
        notifyItemChanged(po)
    }
    fun updateLeftMemberGroup(po: Int,keyUser:String)
    {
        // Same in-place edit as updateGroupList, removing the member key instead; a missing key
        // leaves the map unchanged.
        listTeam[po].mapAccounts = (listTeam[po].mapAccounts as? MutableMap<String, String>)?.apply {
            remove(keyUser)
        }
        notifyItemChanged(po)
    }

    override fun getItemCount() = listTeam.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listTeam[position]
        var mapAccountStatus: Map<String, Int>? = null
        holder.itemView.apply {
            // Only types 1 and 2 have a label; any other type starts from an empty string.
            var infomation = when (item.type) {
                1 -> "Nhóm kín"
                2 -> "Nhóm mở"
                else -> ""
            }
            item.mapAccountstatus?.let {
                // Parsing relies on the field's string form being JSON; for {"a":1,"b":2,"c":0},
                // two values pass the 1-or-2 filter and the label gets " - 2 thành viên".
                mapAccountStatus = Gson().fromJson(
                    item.mapAccountstatus.toString(),
                    object : TypeToken<HashMap<String, Int>>() {}.type
                )
                mapAccountStatus?.let {
                    infomation =
                        infomation + " - ${it.values.filter { value -> (value == 1 || value == 2) }.size} thành viên"
                }
            }

            // Status -1 marks a locked group; both check methods refuse to open it.
            if (item.status == -1) {
                infomation = "$infomation- Đã khóa"
            }
            txtInfomationTeam.text = infomation

            txtNameTeam.text = item.groupName
            txtNameTeam.setTypeface(null, Typeface.BOLD)
            // When mapAccounts is null its text is "null", which Gson turns into null, so the run
            // branch below sets the add icon.
            val listUserId: Map<String, String>? = Gson().fromJson(
                item.mapAccounts.toString(),
                object : TypeToken<HashMap<String, String>>() {}.type
            )

            listUserId?.let {
                if (it.values.contains(userNameAo)) {
                    requestJoinGroup.setImageResource(R.drawable.ic_next)
                    // The tag records which drawable is shown, because the click handler compares
                    // the tag rather than the image.
                    requestJoinGroup.tag = R.drawable.ic_next
                } else {
                    requestJoinGroup.setImageResource(R.drawable.ic_add_group)
                    requestJoinGroup.tag = R.drawable.ic_add_group
                }
            } ?: kotlin.run {
                requestJoinGroup.setImageResource(R.drawable.ic_add_group)
                requestJoinGroup.tag = R.drawable.ic_add_group

            }
            setOnClickListener {
                // The !! throws if the item has no type.
                setType_Group_whenclick(item.type!!)
                checkOpenGroupMain(
                    item = item,
                    map = listUserId,
                    map_accountstatus = mapAccountStatus,
                    view = holder.itemView,
                    po = holder.adapterPosition

                    )
            }

            requestJoinGroup.setOnClickListener {
                setType_Group_whenclick(item.type!!)
                if (it.tag == R.drawable.ic_add_group) {
                    // checkInviteGroup is set only after the user confirms, so a second tap shows
                    // a toast instead of sending another request.
                    if (!item.checkInviteGroup) {
                        val builder = AlertDialog.Builder(context)
                        builder.setMessage("Bạn có muốn tham gia nhóm ${item.groupName} không ?")
                        builder.setCancelable(true)
                        builder.setPositiveButton("Đồng ý") { dialog, which ->
                            groupsMvpView.joinGroup(item, holder.adapterPosition)
                            item.checkInviteGroup = true
                            dialog.cancel()
                        }
                        builder.setNegativeButton("Hủy") { dialog, which ->
                            dialog.cancel()
                        }

                        val alert = builder.create()
                        alert.show()
                    } else
                        customToast(context, "Bạn đã yêu cầu vào nhóm trước đó")
                } else
                    checkOpenGroup(
                        item = item,
                        map = listUserId,
                        map_accountstatus = mapAccountStatus,
                        view = holder.itemView,
                        po = holder.adapterPosition
                    )

            }
        }
    }

    /**
        map: danh sach ben trong 1 group
     */
    fun checkOpenGroup(
        item: PostCollectGroupUserRespone.Result,
        map: Map<String, String>? = null,
        map_accountstatus: Map<String, Int>? = null,
        view: View,
        po: Int
    ) {
        // Opens only for members, with isViewGroup true; a member whose status map is null gets
        // neither a screen nor a toast.
        if (item.status == -1) {
            customToast(view.context, "Nhóm đã bị khóa")
            return
        }
        map?.let {
            if (it.values.isNotEmpty() && it.values.contains(userNameAo)) {
                map_accountstatus?.let {
                    openGroup(view.context, item, it, po, true);
                }
                return@checkOpenGroup
            }
        }
        customToast(view.context, "Bạn chưa là thành viên của nhóm")
    }
    /**
     map: danh sach ben trong 1 group
     */
    fun checkOpenGroupMain(
        item: PostCollectGroupUserRespone.Result,
        map: Map<String, String>? = null,
        map_accountstatus: Map<String, Int>? = null,
        view: View,
        po: Int
    ) {
        // Unlike checkOpenGroup, a non-member may also open a type 2 group with a non-empty
        // account map, with isViewGroup false. When the map is null, a type 2 group does nothing
        // and shows no toast.
        if (item.status == -1) {
            customToast(view.context, "Nhóm đã bị khóa")
            return
        }
        map?.let {
            if (it.values.isNotEmpty() && it.values.contains(userNameAo)) {
                map_accountstatus?.let {
                    openGroup(view.context,item, it, po, true)
                }
                return@checkOpenGroupMain
            }else if(it.values.isNotEmpty() && item.type==2
                ) {
                map_accountstatus?.let {
                    openGroup(view.context,item, it, po, false);
                }
                return@checkOpenGroupMain
            }
            // Reached by non-members of a group that is not type 2, and by any user when the
            // account map is empty.
            customToast(view.context, "Bạn chưa là thành viên của nhóm")
            return@checkOpenGroupMain
        }
        if (item.type != 2)
            customToast(view.context, "Bạn chưa là thành viên của nhóm")
    }

    /**
     * @param map_accountstatus: trang thai cac thanh vien trong nhom, chi dem gia tri 1 va 2
     */
    private fun openGroup(
        content: Context,
        item: PostCollectGroupUserRespone.Result,
        map_accountstatus: Map<String, Int>?,po:Int,isViewGroup:Boolean
    ) {
        content.startActivity(Intent(content, GroupsActivity::class.java).apply {
            putExtra("name", item.groupName)
            // The group id is sent as a string, and pogroup carries the adapter position so the
            // opened screen can refer back to this row.
            putExtra("groupid", item.groupId.toString())
            // The count uses the same 1-or-2 filter as the row label, so both show the same
            // number. The !! throws on null, but both callers pass only a non-null map from inside
            // a let.
            putExtra("count", map_accountstatus!!.values.filter { it == 1 || it == 2 }.size)
            putExtra("pogroup", po)
            putExtra("isview", isViewGroup)

        })
    }


}
