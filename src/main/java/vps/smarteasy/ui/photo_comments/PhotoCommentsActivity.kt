/*
 * Pages through the image names from the intent in a ViewPager and keeps a current/total counter
 * in step with the page. Each page is an ImageView created on demand and loaded through
 * GlideLoadImagDetail. The adapter returns that ImageView itself as the page key, which is why
 * isViewFromObject compares by identity and destroyItem removes the same object. The presenter is
 * attached and detached but takes no part in loading.
 */
package vps.smarteasy.ui.photo_comments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import vps.smarteasy.R
import vps.smarteasy.ui.base.BaseActivity
import vps.smarteasy.utils.GlideLoadImagDetail

/**
 * A post's photos, one per page, starting at the one tapped: "listImage" holds the image names,
 * "positionImage" the first page.
 */
class PhotoCommentsActivity : BaseActivity(), PhotoCommentsMvpView {

    @set:Inject
    internal var mPresenter: PhotoCommentsPresenter<PhotoCommentsMvpView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_comments)
        activityComponent.inject(this)
        mPresenter!!.onAttach(this)
        setUp()
    }

    override fun setUp() {
        @Suppress("UNCHECKED_CAST")
        val listImage = (intent.getSerializableExtra("listImage") as? ArrayList<String>) ?: ArrayList()
        val position = intent.getIntExtra("positionImage", 0)
        val txtPosition = findViewById<TextView>(R.id.txtPositionPhotoComments)
        val vpPhoto = findViewById<ViewPager>(R.id.vpPhotoComments)
        vpPhoto.adapter = object : PagerAdapter() {
            override fun getCount(): Int = listImage.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                GlideLoadImagDetail(container.context, imageView, listImage[position])
                container.addView(imageView)
                return imageView
            }

            // Removes pages the pager no longer keeps near the current one, so only a few images
            // are held at a time.
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        vpPhoto.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                // The counter is 1-based: page index 2 of 5 images shows 3/5.
                txtPosition.text = "${page + 1}/${listImage.size}"
            }
        })
        vpPhoto.currentItem = position
        // Set directly because no page-selected event fires when the start page is already
        // current, as with position 0. ViewPager clamps an out-of-range start, so 7 with 3 images
        // opens the last page and shows 3/3.
        txtPosition.text = "${vpPhoto.currentItem + 1}/${listImage.size}"
        findViewById<ImageView>(R.id.imgBackPhotoComments).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
    }
}
