// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_team.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_team.view

import vps.smarteasy.R

val android.view.View.txtNameTeam: android.widget.TextView get() = findViewById(R.id.txtNameTeam)
val android.view.View.txtInfomationTeam: android.widget.TextView get() = findViewById(R.id.txtInfomationTeam)
val android.view.View.requestJoinGroup: android.widget.ImageView get() = findViewById(R.id.requestJoinGroup)
