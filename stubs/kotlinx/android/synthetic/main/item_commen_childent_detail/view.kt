// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_commen_childent_detail.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_commen_childent_detail.view

import vps.smarteasy.R

val android.view.View.imgAvataCommentDetailParent: de.hdodenhof.circleimageview.CircleImageView get() = findViewById(R.id.imgAvataCommentDetailParent)
val android.view.View.txtNameCommentDetailParent: android.widget.TextView get() = findViewById(R.id.txtNameCommentDetailParent)
val android.view.View.txtContentDetailParent: com.hendraanggrian.appcompat.widget.SocialTextView get() = findViewById(R.id.txtContentDetailParent)
val android.view.View.txtTimeCommentDetailParent: android.widget.TextView get() = findViewById(R.id.txtTimeCommentDetailParent)
val android.view.View.imgLikeCommentDetailParent: android.widget.ImageView get() = findViewById(R.id.imgLikeCommentDetailParent)
