// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_image_post.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_image_post.view

import vps.smarteasy.R

val android.view.View.imgPost: android.widget.ImageView get() = findViewById(R.id.imgPost)
val android.view.View.imgCloseImage: android.widget.ImageView get() = findViewById(R.id.imgCloseImage)
