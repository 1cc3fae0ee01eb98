// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_ps.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_ps.view

import vps.smarteasy.R

val android.view.View.layoutItem: android.widget.LinearLayout get() = findViewById(R.id.layoutItem)
val android.view.View.txtCardCode: android.widget.TextView get() = findViewById(R.id.txtCardCode)
val android.view.View.txtCardLimit: android.widget.TextView get() = findViewById(R.id.txtCardLimit)
val android.view.View.txtCardTerm: android.widget.TextView get() = findViewById(R.id.txtCardTerm)
val android.view.View.txtCardAccountTypeName: android.widget.TextView get() = findViewById(R.id.txtCardAccountTypeName)
