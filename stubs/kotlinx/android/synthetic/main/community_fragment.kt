// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout community_fragment.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.community_fragment

import vps.smarteasy.R

val android.app.Activity.view18: android.widget.TextView get() = findViewById(R.id.view18)
/**
 * No cache: each read searches again, and requireView throws where the plugin's accessor gave
 * null.
 */
val androidx.fragment.app.Fragment.view18: android.widget.TextView get() = requireView().findViewById(R.id.view18)
val android.app.Activity.table_community: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.table_community)
val androidx.fragment.app.Fragment.table_community: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.table_community)
val android.app.Activity.viewpagerCommunity: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewpagerCommunity)
val androidx.fragment.app.Fragment.viewpagerCommunity: androidx.viewpager.widget.ViewPager get() = requireView().findViewById(R.id.viewpagerCommunity)
