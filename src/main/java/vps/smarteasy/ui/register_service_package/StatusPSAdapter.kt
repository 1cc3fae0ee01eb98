/*
 * Binds a list of SPResponse.Datum service-package records into RecyclerView rows. Each row shows
 * the serial number, balance, registration date, a status dot and up to two date fields, chosen by
 * which dates are present. Tapping a row flips a per-item flag, and checkShowView then switches
 * between a collapsed summary and an expanded panel with transfer and extend buttons. Those
 * buttons pass the clicked Datum in a Bundle under "item" to HandedDownFragment or ExtendFragment,
 * which replaces the fragmentMain container.
 */
package vps.smarteasy.ui.register_service_package

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import vps.smarteasy.R
import vps.smarteasy.data.network.model.SPResponse
import vps.smarteasy.ui.register_service_package.extend.ExtendFragment
import vps.smarteasy.ui.register_service_package.handeddown.HandedDownFragment
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.getFomatNumber

/**
 * listSP is read by index on each bind and each click; fragmentManager is used only by the two row
 * buttons to open the next screen.
 */
class StatusPSAdapter(var listSP: ArrayList<SPResponse.Datum>, var fragmentManager:FragmentManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every row uses the item_status_ps layout. Inflating with attachToRoot false leaves the
     * attaching to RecyclerView and uses parent only for layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderNormal(
            LayoutInflater.from(parent.context).inflate(R.layout.item_status_ps, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return listSP.size
    }

    /**
     * Views are looked up with findViewById on every bind. Each branch below sets text and
     * visibility explicitly because a recycled row still carries whatever the previous item left
     * on it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item = listSP[position]
        Log.e("ksjdkfjkds ", "${item.cserialnumber} ${item.cexpirerenewdate}")
        // Missing dates arrive as the text "null"
        if (item.cexpirerenewdate != "null") {
            // With a renew date, the secondary slot (txt27/txtEXPIRERENEWDATE) shows that date.
            // The primary slot (txt23/txtExpireDate) shows the transfer date if there is one, else
            // the expiry date, so when both renew and transfer dates are set the expiry date is
            // not displayed.
            holder.itemView.findViewById<TextView>(R.id.txt27).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtEXPIRERENEWDATE).visibility =
                View.VISIBLE
            Log.e("DSDFSDF ", " co vao   ${item.cserialnumber}")
            holder.itemView.findViewById<TextView>(R.id.txtEXPIRERENEWDATE).text =
                item.cexpirerenewdate
            holder.itemView.findViewById<TextView>(R.id.txt27).text = "Ngày hết hạn bổ sung"

            if (item.ctransferdate != "null") {
                holder.itemView.findViewById<TextView>(R.id.txt23).text = "Ngày chuyển nhượng"
                holder.itemView.findViewById<TextView>(R.id.txtExpireDate).text =
                    item.ctransferdate
            } else {
                holder.itemView.findViewById<TextView>(R.id.txt23).text = "Ngày hết hạn"
                holder.itemView.findViewById<TextView>(R.id.txtExpireDate).text =
                    item.cexpiredate

            }
        } else {
            // Without a renew date, the primary slot always holds the expiry date. The secondary
            // slot is reused for the transfer date, or hidden when that is also "null".
            holder.itemView.findViewById<TextView>(R.id.txt23).text = "Ngày hết hạn"
            holder.itemView.findViewById<TextView>(R.id.txtExpireDate).text =
                item.cexpiredate
            if (item.ctransferdate != "null") {
                holder.itemView.findViewById<TextView>(R.id.txt27).text = "Ngày chuyển nhượng"
                holder.itemView.findViewById<TextView>(R.id.txtEXPIRERENEWDATE).text =
                    item.ctransferdate
                holder.itemView.findViewById<TextView>(R.id.txt27).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txtEXPIRERENEWDATE).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.txt27).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.txtEXPIRERENEWDATE).visibility =
                    View.GONE
            }
        }
        holder.itemView.findViewById<TextView>(R.id.txtSerialNumber).text = item.cserialnumber
        holder.itemView.findViewById<TextView>(R.id.txtCardBalance).text =
            getFomatNumber().format(item.ccardbalance).toString()
        holder.itemView.findViewById<TextView>(R.id.txtRegisDate).text =
            item.cregisdate.toString()
        // Status codes are matched exactly; any other value, null included, falls through to the
        // third drawable.
        if (item.ccardstatus == "TRONG_HAN") {
            holder.itemView.findViewById<ImageView>(R.id.img1).setImageResource(R.drawable.ic_ellipse_green)
        } else if (item.ccardstatus == "DA_CHUYEN_NHUONG") {
            holder.itemView.findViewById<ImageView>(R.id.img1).setImageResource(R.drawable.ic_ellipse_blues)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img1).setImageResource(R.drawable.ic_ellipse_read)
        }
        Log.e("ASDFsd ", " ${item.checkHideView}")
        // Applies the stored flag at once, so a rebound row matches its item before any tap.
        checkShowView(item.checkHideView, holder.itemView, item)
        holder.itemView.setOnClickListener {
            // The expanded state lives on the Datum, not the holder, so a recycled view shows each
            // row's own state when rebound.
            item.checkHideView = !item.checkHideView!!
            checkShowView(item.checkHideView, holder.itemView, item)

        }
        // One Bundle is created per bind and shared by both button listeners below. Each click
        // writes the current item under "item" and attaches the Bundle to a new fragment.
        var bundle = Bundle()
        holder.itemView.findViewById<Button>(R.id.btnTransfer).setOnClickListener {

            // holder.adapterPosition is read at click time rather than using position, so the
            // Datum passed is the one now at this holder, even if rows shifted after binding.
            bundle.putSerializable(
                "item",
                listSP.get(holder.adapterPosition) as java.io.Serializable
            )
            var fragment = HandedDownFragment()
            fragment.arguments = bundle
            // replace swaps out whatever occupies fragmentMain, and addToBackStack lets Back
            // return to this list. commit schedules the transaction rather than running it
            // immediately.
            fragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentMain,
                    fragment
                ).addToBackStack(null).commit()
        }

        // Same navigation as the transfer button, but it opens ExtendFragment with the same "item"
        // key.
        holder.itemView.findViewById<Button>(R.id.btnExtend).setOnClickListener {
            bundle.putSerializable(
                "item",
                listSP.get(holder.adapterPosition) as java.io.Serializable
            )
            var fragment = ExtendFragment()
            fragment.arguments = bundle
            fragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentMain,
                    fragment
                ).addToBackStack(null).commit()
        }
    }

    /**
     * Decides two independent things. The flag picks the expanded panel (buttons and layoutControl
     * visible, summary text and imgShow hidden) or the collapsed summary, while the two permission
     * fields pick which buttons and which summary label appear.
     */
    fun checkShowView(
        checkHideView: Boolean?,
        view: View,
        datum: SPResponse.Datum
    ) {
        if (checkHideView!!) {
            view.findViewById<TextView>(R.id.txtExtendTransfer).visibility = View.GONE
            view.findViewById<ImageView>(R.id.imgShow).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.buttonExtendTransfer).visibility = View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.layoutControl).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.txtExtendTransfer).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imgShow).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.buttonExtendTransfer).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.layoutControl).visibility = View.GONE

        }

        // A permission counts only when it converts to exactly 1. For example, transfer 1 and
        // renew 0 shows just btnTransfer with the transfer-only label. Labels are set even while
        // collapsed, because txtExtendTransfer is the visible summary then.
        if (datum.callowtranfer.toInt() == 1 && datum.callowrenew.toInt() == 1) {
            view.findViewById<Button>(R.id.btnTransfer).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnExtend).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.txtExtendTransfer)
                .setText("Gia hạn/Chuyển nhượng")
        } else if (datum.callowtranfer.toInt() == 1) {

            view.findViewById<Button>(R.id.btnTransfer).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnExtend).visibility = View.GONE
            view.findViewById<TextView>(R.id.txtExtendTransfer)
                .setText("Chuyển nhượng")
        } else if (datum.callowrenew.toInt() == 1) {

            view.findViewById<Button>(R.id.btnExtend).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.btnTransfer).visibility = View.GONE
            view.findViewById<TextView>(R.id.txtExtendTransfer)
                .setText("Gia hạn")
        } else {
            // With neither permission the label is blanked. An expanded row then shows an empty
            // button area, and a collapsed row shows empty summary text.
            view.findViewById<Button>(R.id.btnExtend).visibility = View.GONE
            view.findViewById<Button>(R.id.btnTransfer).visibility = View.GONE
            view.findViewById<TextView>(R.id.txtExtendTransfer)
                .setText("")
        }
    }
}
