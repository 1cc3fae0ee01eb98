package vps.smarteasy.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A plain holder used by the copy-trade adapters: they find their views on itemView when they bind.
 */
class ViewHolderNomar(itemView: View) : RecyclerView.ViewHolder(itemView)
