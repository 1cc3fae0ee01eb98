/*
 * RecyclerView adapter that shows each string of listMemberLike as one row inflated from
 * item_member_like, with the row held in a ViewHolderNormal.
 */
package vps.smarteasy.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vps.smarteasy.R
import vps.smarteasy.utils.ViewHolderNormal

class AdapterDialogMemberLike(var listMemberLike: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderNormal(LayoutInflater.from(parent.context).inflate(R.layout.item_member_like, parent, false))
    }

    override fun getItemCount(): Int {
        return listMemberLike.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var txtName =holder.itemView.findViewById<TextView>(R.id.txtNameMemberLike)
        // The row shows the string at the same index, so the row count and texts follow
        // listMemberLike; the TextView is looked up again on every bind.
        txtName.text = listMemberLike[position]
    }

}
