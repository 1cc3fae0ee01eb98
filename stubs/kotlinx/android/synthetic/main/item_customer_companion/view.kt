// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_customer_companion.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_customer_companion.view

import vps.smarteasy.R

val android.view.View.imageView30: android.widget.ImageView get() = findViewById(R.id.imageView30)
val android.view.View.txtUser: android.widget.TextView get() = findViewById(R.id.txtUser)
val android.view.View.txtStatus: android.widget.TextView get() = findViewById(R.id.txtStatus)
val android.view.View.txtC_FEE_OTHER: android.widget.TextView get() = findViewById(R.id.txtC_FEE_OTHER)
val android.view.View.btnCancel: android.widget.Button get() = findViewById(R.id.btnCancel)
