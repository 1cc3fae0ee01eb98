// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_image_all.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_image_all.view

import vps.smarteasy.R

val android.view.View.imgPhoto: android.widget.ImageView get() = findViewById(R.id.imgPhoto)
val android.view.View.imgCheckBox: android.widget.ImageView get() = findViewById(R.id.imgCheckBox)
