/*
 * Shows a list of orders in a RecyclerView, where tapping a row expands or collapses its detail
 * section. The expanded state lives in each item's ishowDetail flag, so every bind sets a row from
 * its data rather than from the reused view. updateData and removeData swap in or empty the list
 * and redraw every row.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vps.smarteasy.R
import vps.smarteasy.data.network.model.DataItemOder
import vps.smarteasy.utils.ViewHolderNomar

class AdapterOderList : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private var listOder = ArrayList<DataItemOder>()
    /**
     * Keeps the caller's list itself rather than a copy, so a later removeData also clears the
     * caller's list.
     */
    fun updateData(listOder: ArrayList<DataItemOder>) {
        this.listOder = listOder
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ds_lenh, parent, false)
        return ViewHolderNomar(view)
    }

    override fun getItemCount(): Int {
        return listOder.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        val oder = listOder[position]
        itemView.findViewById<TextView>(R.id.txtCodeContact).setText(oder.mA)
        itemView.findViewById<TextView>(R.id.txtPriceOrder).setText(oder.gIA)
        // This text is replaced further down by Long or Short, depending on side.
        itemView.findViewById<TextView>(R.id.txtType).setText(oder.tYPE)
        itemView.findViewById<TextView>(R.id.txtSoHD).setText(oder.kHOILUONGDAT)
        itemView.findViewById<TextView>(R.id.txtSO_HIEU_LENH_2).setText(oder.sOHIEULENH)
        itemView.findViewById<TextView>(R.id.txtKHOI_LUONG_KHOP).setText(oder.kHOILUONGKHOP)
        itemView.findViewById<TextView>(R.id.txtCHUYEN_GIA_COPY).setText(oder.cHUYENGIACOPY)
        itemView.findViewById<TextView>(R.id.txtTHOI_GIAN).setText(oder.tHOIGIAN)
        itemView.findViewById<TextView>(R.id.txtGIA_TB).setText(oder.gIATB)
        // Tapping an item toggles its detail section
        itemView.setOnClickListener { v ->
            oder.ishowDetail = !oder.ishowDetail
            // The click flips the flag on the item and updates only this row's view directly,
            // without notifying the adapter.
            if (oder.ishowDetail) {
                itemView.findViewById<LinearLayout>(R.id.layoutItemDetailOderList).setVisibility(
                    View.VISIBLE
                )
            } else {
                itemView.findViewById<LinearLayout>(R.id.layoutItemDetailOderList).setVisibility(
                    View.GONE
                )
            }
        }
        // Re-applied on every bind because a reused view may still show the previous item's
        // expanded or collapsed state.
        if (oder.ishowDetail) {
            itemView.findViewById<LinearLayout>(R.id.layoutItemDetailOderList).setVisibility(
                View.VISIBLE
            )
        } else {
            itemView.findViewById<LinearLayout>(R.id.layoutItemDetailOderList).setVisibility(
                View.GONE
            )
        }
        // "LONG" gets the label Long and its own colour, while any other side, null included, gets
        // Short and the other colour. Both branches set a colour, so a recycled row never keeps
        // the wrong one.
        if (oder.side == "LONG") {
            itemView.findViewById<TextView>(R.id.txtType).setTextColor(Color.parseColor("#2BB971"))
            itemView.findViewById<TextView>(R.id.txtType).setText("Long")
        } else {
            itemView.findViewById<TextView>(R.id.txtType).setText("Short")
            itemView.findViewById<TextView>(R.id.txtType).setTextColor(Color.parseColor("#F5373C"))
        }
    }

    /**
     * Empties the same list instance that was passed to updateData, then redraws the now empty
     * list.
     */
    fun removeData() {
        listOder.clear()
        notifyDataSetChanged()
    }
}
