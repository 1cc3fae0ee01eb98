/*
 * Shows the photos in listImage, loads each path with Glide and lets a tap toggle that photo's
 * checkSelect flag, which shows or hides a check mark. A tap flips the flag, then calls
 * notifyItemChanged with PAYLOAD_CHECK_SELECT, so the payload overload of onBindViewHolder only
 * updates the check box. It then passes the photo to youShareActivity.clickSelectImage. A full
 * bind also reloads the image and replays an animation.
 */
package vps.smarteasy.ui.share.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_image_all.view.*
import vps.smarteasy.R
import vps.smarteasy.ui.share.Photo
import vps.smarteasy.ui.share.YouShareMvpView
import vps.smarteasy.utils.ViewHolderNormal

class AdapterImage(var listImage: ArrayList<Photo>, var youShareActivity: YouShareMvpView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Token sent with notifyItemChanged; the payload overload compares against it with ==, so any
     * string with equal content matches.
     */
    val PAYLOAD_CHECK_SELECT = "PAYLOAD_CHECK_SELECT"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolderNormal(
        LayoutInflater.from(parent.context).inflate(R.layout.item_image_all, parent, false))

    override fun getItemCount() = listImage.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load(listImage[position].path).into(holder.itemView.imgPhoto as ImageView)

        // The !! means every Photo needs a non-null checkSelect before it is bound, or binding
        // throws NullPointerException.
        if (listImage[position].checkSelect!!) {
            holder.itemView.imgCheckBox.visibility = View.VISIBLE
        } else {
            holder.itemView.imgCheckBox.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // The position is read at click time, because the bound position goes stale after
            // inserts or removals. NO_POSITION means the holder is detached or waiting for layout,
            // so the tap is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            listImage[position].checkSelect = !listImage[position].checkSelect!!

            // A non-empty payload makes RecyclerView call the three-argument bind, which skips the
            // Glide reload and the animation.
            notifyItemChanged(pos, PAYLOAD_CHECK_SELECT)
                youShareActivity.clickSelectImage(listImage[pos])

        }
        // This runs on every full bind, so the animation also replays when a row scrolls back into
        // view.
        val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.animvideo)
        holder.itemView.startAnimation(animation)
    }

    // Partial rebind: only refresh the check box when the selection payload is present
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind was requested; super hands it to the
        // two-argument onBindViewHolder.
        if (payloads.isNotEmpty()) {

            for (payload in payloads) {
                if (payload == PAYLOAD_CHECK_SELECT) {
                    if (listImage[position].checkSelect!!) {
                        holder.itemView.imgCheckBox.visibility = View.VISIBLE
                    } else
                        holder.itemView.imgCheckBox.visibility = View.GONE
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
