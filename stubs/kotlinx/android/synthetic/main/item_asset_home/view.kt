// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_asset_home.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_asset_home.view

import vps.smarteasy.R

val android.view.View.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val android.view.View.tvValue: android.widget.TextView get() = findViewById(R.id.tvValue)
