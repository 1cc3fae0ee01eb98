/*
 * Shows a list of card packages in a RecyclerView, one item_ps row per entry of the given list.
 * Each row fills four text fields from its entry, formatting the limit with getFomatNumber. A
 * tapped row is reported to the RegisterNewsCardFragmentMvpView through clickItemPS.
 */
package vps.smarteasy.ui.register_service_package.addaccount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_ps.view.*

import vps.smarteasy.R
import vps.smarteasy.data.network.model.CARD_GetAllRespone
import vps.smarteasy.utils.ViewHolderNormal
import vps.smarteasy.utils.getFomatNumber

class PackageServiceAdapter(private var listPackageService: List<CARD_GetAllRespone.Datum>, var registerNewsCardFragmentMvpView: RegisterNewsCardFragmentMvpView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderNormal(LayoutInflater.from(parent.context).inflate(R.layout.item_ps, parent, false))
    }

    override fun getItemCount(): Int {
        return listPackageService.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardGetAllRespone = listPackageService[position]
        holder.itemView.txtCardCode.text = cardGetAllRespone.ccardcode
        holder.itemView.txtCardLimit.text = getFomatNumber().format(cardGetAllRespone.ccardlimit).toString()
        holder.itemView.txtCardTerm.text = "TK ${cardGetAllRespone.caccounttype}"
        holder.itemView.txtCardAccountTypeName.text = "${cardGetAllRespone.ccardterm.toInt()} ngày"
        holder.itemView.layoutItem.setOnClickListener {
            // The listener looks the entry up again using the position captured at bind time. If
            // the list changes without a rebind, the wrong entry is passed, or the index is out of
            // range.
            registerNewsCardFragmentMvpView.clickItemPS(listPackageService[position])
        }
    }
}
