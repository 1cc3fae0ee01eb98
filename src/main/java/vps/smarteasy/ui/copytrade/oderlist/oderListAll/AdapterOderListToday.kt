/*
 * Shows a list of DataItemToday orders, one row per item inflated from item_ds_lenh, filling its
 * text fields, colouring a side label and status icon, and letting a tap expand or collapse a
 * detail section. updateData swaps in a new list and redraws every row. Each row's open or closed
 * state is kept on its item as ishowDetail, so the click handler and the bind step agree even when
 * views are recycled.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavazo.myapplication.DataItemToday

import vps.smarteasy.R
import vps.smarteasy.utils.ViewHolderNomar

class AdapterOderListToday : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listOder = mutableListOf<DataItemToday>()

    fun updateData(listOder: List<DataItemToday>) {
        // The list is kept as passed, not copied, so detail toggles write into the caller's own
        // items.
        this.listOder = listOder as MutableList<DataItemToday>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ViewHolderNomar(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ds_lenh, parent, false)
        )
        return holder
    }

    override fun getItemCount(): Int {
        return listOder.size
    }

    /**
     * Rows are recycled, so every view touched here is set on both branches to clear the previous
     * item's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemView = holder.itemView
        val today = listOder[position]

        itemView.findViewById<TextView>(R.id.txtCodeContact).text = today.symbol
        itemView.findViewById<TextView>(R.id.txtPriceOrder).text = today.showprice
        itemView.findViewById<TextView>(R.id.txtSoHD).text = today.vol
        itemView.findViewById<TextView>(R.id.txtSO_HIEU_LENH_2).text = today.orderno
        itemView.findViewById<TextView>(R.id.txtKHOI_LUONG_KHOP).text = today.matchvol
        itemView.findViewById<TextView>(R.id.txtCHUYEN_GIA_COPY).text = today.cptAccountPsa
        itemView.findViewById<TextView>(R.id.txtTHOI_GIAN).text = today.cptEventTime
        itemView.findViewById<TextView>(R.id.txtGIA_TB).text = today.avg

        // The listener captures this row's item and flips its flag, then shows or hides the detail
        // layout without a rebind.
        itemView.setOnClickListener {
            today.ishowDetail = !today.ishowDetail
            if (today.ishowDetail) {
                itemView.findViewById<LinearLayout>(R.id.layoutItemDetailOderList).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<LinearLayout>(R.id.layoutItemDetailOderList).visibility =
                    View.GONE
            }
        }


        // Restores the stored open or closed state on rebind, since a recycled view may still show
        // another item's layout.
        if (today.ishowDetail) {
            itemView.findViewById<LinearLayout>(R.id.layoutItemDetailOderList).visibility =
                View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.layoutItemDetailOderList).visibility =
                View.GONE
        }

        // Only "S" gives Short in red; any other side value, including null, falls to Long in
        // green.
        if (today.side == "S") {
            itemView.findViewById<TextView>(R.id.txtType).text = "Short"
            itemView.findViewById<TextView>(R.id.txtType)
                .setTextColor(Color.parseColor("#F5373C"))
            itemView.findViewById<ImageView>(R.id.imgStatus)
                .setColorFilter(Color.parseColor("#F5373C"), PorterDuff.Mode.SRC_IN)
        } else {
            itemView.findViewById<TextView>(R.id.txtType)
                .setTextColor(Color.parseColor("#2BB971"))
            itemView.findViewById<ImageView>(R.id.imgStatus)
                .setColorFilter(Color.parseColor("#2BB971"), PorterDuff.Mode.SRC_IN)
            itemView.findViewById<TextView>(R.id.txtType).text = "Long"
        }

        // Overrides the side colour set just above with the item's status colour. getStatusCustom
        // must return a string Color.parseColor accepts, otherwise it throws.
        itemView.findViewById<ImageView>(R.id.imgStatus)
            .setColorFilter(Color.parseColor(today.getStatusCustom()))
    }
}
