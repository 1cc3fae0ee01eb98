// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_list_confirm_copy.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_list_confirm_copy.view

import vps.smarteasy.R

val android.view.View.imageView30: android.widget.ImageView get() = findViewById(R.id.imageView30)
val android.view.View.txtUser: android.widget.TextView get() = findViewById(R.id.txtUser)
val android.view.View.txtName: android.widget.TextView get() = findViewById(R.id.txtName)
val android.view.View.txtDateRegister: android.widget.TextView get() = findViewById(R.id.txtDateRegister)
val android.view.View.txtStatus: android.widget.TextView get() = findViewById(R.id.txtStatus)
val android.view.View.button8: android.widget.Button get() = findViewById(R.id.button8)
val android.view.View.btnCancel: android.widget.Button get() = findViewById(R.id.btnCancel)
