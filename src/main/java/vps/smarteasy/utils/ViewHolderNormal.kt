package vps.smarteasy.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A plain holder: the adapters find their views on itemView when they bind.
 */
class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView)
