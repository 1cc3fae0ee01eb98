// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout community_fragment.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.community_fragment.view

import vps.smarteasy.R

val android.view.View.view18: android.widget.TextView get() = findViewById(R.id.view18)
val android.view.View.table_community: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.table_community)
val android.view.View.viewpagerCommunity: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewpagerCommunity)
