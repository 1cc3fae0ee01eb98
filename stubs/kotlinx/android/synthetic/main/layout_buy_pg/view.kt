// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout layout_buy_pg.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.layout_buy_pg.view

import vps.smarteasy.R

val android.view.View.pbCustom: android.widget.ProgressBar get() = findViewById(R.id.pbCustom)
val android.view.View.txt10Vol: android.widget.TextView get() = findViewById(R.id.txt10Vol)
val android.view.View.txt10Price: android.widget.TextView get() = findViewById(R.id.txt10Price)
