/*
 * Binds a list of copy-trade registration entries to RecyclerView rows. Each row shows a masked
 * customer account, a reformatted registration date and a colored status, and sets its buttons
 * from what UtilsCopyTrade decides for the registration status, allow-copy and on-copy values.
 * updateData replaces the whole list, and null entries get a load-more layout instead of a data
 * row. The confirm button hands the caller a MasterConfirmForCopy fragment, while the cancel
 * button hands back the trader account, the customer account, a status, a prompt message and a
 * title through clickCancel.
 */
package vps.smarteasy.ui.copytrade.Customer_confirm

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.item_list_confirm_copy.view.*

import vps.smarteasy.R
import vps.smarteasy.data.network.model.LIST_CONFIRM_COPY_Respone
import vps.smarteasy.ui.copytrade.MasterConfirmForCopy.MasterConfirmForCopy
import vps.smarteasy.ui.copytrade.UtilsCopyTrade
import vps.smarteasy.utils.ViewHolderNomar

/**
 * clickConfirm receives a ready-built fragment for the caller to show, and clickCancel receives
 * five strings in the order trader, customer, status, message, title.
 */
class AdapterCustomConfirm(var clickConfirm: (data: Fragment) -> Unit, var clickCancel: (String, String, String, String, String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var listItem = arrayListOf<LIST_CONFIRM_COPY_Respone.Datum>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is a data row; any other type, meaning 0 from getItemViewType, inflates the
        // load-more layout.
        when(viewType){
            1 -> {
                return  ViewHolderNomar(LayoutInflater.from(parent.context).inflate(R.layout.item_list_confirm_copy,parent,false))
            }
            else -> {
                return  ViewHolderNomar(LayoutInflater.from(parent.context).inflate(R.layout.layout_loadmore,parent,false))
            }
        }
    }

    fun updateData(it : ArrayList<LIST_CONFIRM_COPY_Respone.Datum> ){
        // Swaps in the new list and redraws every row, with no diffing of old against new.
        listItem = it
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    // A null entry is the load-more placeholder
    override fun getItemViewType(position: Int): Int {
        return if(listItem[position] == null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItem[position]
        item?.apply {
            holder.itemView.apply {
                // Mask part of the customer account number
                val userHidden =  StringBuilder(accountpscustomer)
                // Replaces the three characters just before the last two, so "0123456789" becomes
                // "01234xxx89"; the account needs at least five characters or replace throws.
                userHidden.replace(userHidden.length - 5,userHidden.length - 2,"xxx")

                txtUser.text = userHidden
                txtName.text = ""
                // Parsing and re-formatting with the same pattern zero-pads a single-digit day or
                // month; input not matching the pattern throws ParseException.
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val currentDate = sdf.parse(ngaydangky)
                txtDateRegister.text = sdf.format(currentDate)
                txtStatus.text = trangthai

                // The same status color is used for the text and for the icon tint below.
                txtStatus.setTextColor(Color.parseColor(UtilsCopyTrade.getColorStatusConfirmForCopy(getSTATUS_REG(),statusallowcopy,oncopy)))
                imageView30.setColorFilter(Color.parseColor(UtilsCopyTrade.getColorStatusConfirmForCopy(getSTATUS_REG(), statusallowcopy,oncopy)))

                // Each of the four button modes sets visibility separately: confirm-and-refuse
                // shows both buttons, SHOW_ONLY_CANCEL shows only btnCancel, and the other two
                // hide both.
                if(UtilsCopyTrade.getTypeButtonConfirmForCopyTrade(getSTATUS_REG(), statusallowcopy,oncopy) == UtilsCopyTrade.HIDE_ALL_BUTTON){
                    button8.visibility = View.INVISIBLE
                    btnCancel.visibility = View.INVISIBLE
                }
                if(UtilsCopyTrade.getTypeButtonConfirmForCopyTrade(getSTATUS_REG(), statusallowcopy,oncopy) == UtilsCopyTrade.SHOW_CONFIRM_REFUSE_BUTTON){
                    button8.visibility = View.VISIBLE
                    btnCancel.visibility = View.VISIBLE
                    button8.text = "Xác nhận"
                    btnCancel.text = "Từ chối"
                }
                if(UtilsCopyTrade.getTypeButtonConfirmForCopyTrade(getSTATUS_REG(), statusallowcopy,oncopy) == UtilsCopyTrade.SHOW_ONLY_CANCEL){
                    button8.visibility = View.INVISIBLE
                    btnCancel.visibility = View.VISIBLE
                    btnCancel.text = "Hủy"
                }
                if(UtilsCopyTrade.getTypeButtonConfirmForCopyTrade(getSTATUS_REG(), statusallowcopy,oncopy) == UtilsCopyTrade.SHOW_ONLY_CANCEL_ONCOPY){
                    button8.visibility = View.INVISIBLE
                    btnCancel.visibility = View.INVISIBLE
                }



                button8.setOnClickListener {
                    // Passes status MATCHED and the copy fee as the text of its toLong value.
                    clickConfirm.invoke(MasterConfirmForCopy.newInstance(item.accountpsatrader!!,item.accountpscustomer ,"MATCHED",item.getC_FEE_COPPY().toLong().toString()))
                }

                btnCancel.setOnClickListener {
                    // The prompt embeds the masked account rather than the raw one, and its HTML
                    // markup is left for the caller to render.
                    clickCancel.invoke(item.accountpsatrader!!, item.accountpscustomer,"CANCELLED", "Chuyên gia <b><font color='#4DEEA6'>Từ Chối</font></b> cho Khách hàng ${userHidden} đầu tư cùng Chuyên gia?","Từ chối")
                }
            }
        }
    }
}
