/*
 * Lists the photos chosen for a post: each row loads its path with Glide and has a close button
 * that passes the photo back to youShareActivity.clickSelectImage. The adapter never edits
 * listImagePost itself, so removing the photo and notifying the change happen outside it.
 */
package vps.smarteasy.ui.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.synthetic.main.item_image_post.view.*
import vps.smarteasy.R
import vps.smarteasy.ui.share.Photo
import vps.smarteasy.ui.share.YouShareMvpView
import vps.smarteasy.utils.ViewHolderNormal

class AdapterImagePost(var listImagePost: ArrayList<Photo>, var youShareActivity: YouShareMvpView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolderNormal(
        LayoutInflater.from(parent.context).inflate(R.layout.item_image_post, parent, false))

    override fun getItemCount() = listImagePost.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener is set again on each bind and reads adapterPosition at click time, so a
        // recycled row reports its current photo.
        holder.itemView.imgCloseImage.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) youShareActivity.clickSelectImage(listImagePost[pos])
        }
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk. The
        // placeholder shows while loading, and the error drawable shows if the load fails.
        Glide.with(holder.itemView.context).load(listImagePost[position].path).diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.loading).error(R.drawable.d).into(holder.itemView.imgPost as ImageView)
    }
}
