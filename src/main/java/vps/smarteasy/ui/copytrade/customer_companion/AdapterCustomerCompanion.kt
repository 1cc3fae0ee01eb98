/*
 * Shows the fee-sharing accounts linked to a copy trader in a RecyclerView. updateData swaps in a
 * new list and redraws everything. Each row shows a masked account code, a copy status, and the
 * fee share formatted as a number. The cancel button appears only for status 0 and reports the
 * account pair to the confirm_dialog_cancel callback given at construction.
 */
package vps.smarteasy.ui.copytrade.customer_companion

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_customer_companion.view.*

import vps.smarteasy.R
import vps.smarteasy.data.network.model.ResponseAccountFeeShare
import vps.smarteasy.utils.ViewHolderNomar
import vps.smarteasy.utils.toNumberFormat

class AdapterCustomerCompanion(
    var confirm_dialog_cancel: (String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is replaced wholesale by updateData, never edited in place.
     */
    private var listItem: ArrayList<ResponseAccountFeeShare.DataItem> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 uses the customer row layout; any other type uses the load-more layout.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_customer_companion,
                parent, false
            )
            ViewHolderNomar(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_loadmore, parent, false)
            ViewHolderNomar(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (listItem[position] == null) return 0 else return 1
    }

    /**
     * The adapter keeps the caller's list itself, without copying it, and redraws all rows.
     */
    fun updateData(it: ArrayList<ResponseAccountFeeShare.DataItem>) {
        listItem = it
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItem[position]
        holder.itemView.apply {
            if (item != null) {
                // Mask part of the account code before showing it
                val psaTraderTemp = StringBuilder(item.accountcode)
                // Replaces the three characters that sit just before the last two. For example,
                // "ABCDEFGHIJ" becomes "ABCDExxxIJ".
                psaTraderTemp.replace(psaTraderTemp.length - 5, psaTraderTemp.length - 2, "xxx")
                txtUser.text = psaTraderTemp
                // Status 1 shows the order-generating text; any other value shows the registered
                // text.
                txtStatus.text = if (item.statusCopy == 1) {
                    btnCancel.visibility = View.INVISIBLE
                    "Đang sinh lệnh"
                } else {
                    btnCancel.visibility = View.VISIBLE
                    "Đã đăng ký"
                }
                txtStatus.setTextColor(Color.parseColor("#2BB971"))
                imageView30.setColorFilter(Color.parseColor("#2BB971"))
                txtC_FEE_OTHER.text = item.feeShare.toString().toNumberFormat()

                // This overrides the visibility set above. Status 0 shows the button, and any
                // other status, including 1, ends as GONE rather than INVISIBLE.
                if (item.statusCopy!! == 0)
                    btnCancel.visibility = View.VISIBLE
                else
                    btnCancel.visibility = View.GONE

                btnCancel.setOnClickListener {
                    // The callback fires only when accountcode is non-null. It receives the trader
                    // account first and the account code second.
                    item.accountcode?.let { it1 -> confirm_dialog_cancel(item.accountPsaTrader!!, it1) }

                }
            }
        }
    }
}
