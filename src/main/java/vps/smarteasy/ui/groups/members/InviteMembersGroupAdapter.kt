/*
 * Shows a list of usernames as invite rows, each with a bold name and an invite button. Tapping
 * the button hands that row's username back to the MembersMvpView through getItemInviteAdmin.
 * setData replaces the whole list and redraws every row.
 */
package vps.smarteasy.ui.groups.members

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import vps.smarteasy.R
import vps.smarteasy.utils.ViewHolderNormal

class InviteMembersGroupAdapter (var membersMvpView: MembersMvpView): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listInviteMembers= ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invite_members, parent, false)
        return ViewHolderNormal(view)
    }


    /**
     * The list is stored as passed, not copied. notifyDataSetChanged rebinds every row, with no
     * per-item change detection.
     */
    fun setData(listInviteMembers:ArrayList<String>){
        this.listInviteMembers= listInviteMembers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listInviteMembers.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userName = listInviteMembers[position]
        holder.itemView.findViewById<TextView>(R.id.txtNameMember).text = userName
        holder.itemView.findViewById<TextView>(R.id.txtNameMember).setTypeface(null, Typeface.BOLD)

        // The listener is replaced on each bind and captures this position's userName, so a
        // recycled row reports the name it currently shows.
        holder.itemView.findViewById<AppCompatButton>(R.id.btnInviteMember).setOnClickListener{
            membersMvpView.getItemInviteAdmin(userName)
        }
    }


}
