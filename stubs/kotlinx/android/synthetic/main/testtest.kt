// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout testtest.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.testtest

import vps.smarteasy.R

val android.app.Activity.imgBackGroups: android.widget.ImageView get() = findViewById(R.id.imgBackGroups)
/**
 * requireView() makes this throw IllegalStateException when the fragment has no view, where the
 * plugin used getView() and gave null. The plugin also cached found views, unlike this stub.
 */
val androidx.fragment.app.Fragment.imgBackGroups: android.widget.ImageView get() = requireView().findViewById(R.id.imgBackGroups)
val android.app.Activity.txtNameGroup: android.widget.TextView get() = findViewById(R.id.txtNameGroup)
val androidx.fragment.app.Fragment.txtNameGroup: android.widget.TextView get() = requireView().findViewById(R.id.txtNameGroup)
val android.app.Activity.txtInfomationGroup: android.widget.TextView get() = findViewById(R.id.txtInfomationGroup)
val androidx.fragment.app.Fragment.txtInfomationGroup: android.widget.TextView get() = requireView().findViewById(R.id.txtInfomationGroup)
val android.app.Activity.btnInvite: android.widget.Button get() = findViewById(R.id.btnInvite)
val androidx.fragment.app.Fragment.btnInvite: android.widget.Button get() = requireView().findViewById(R.id.btnInvite)
val android.app.Activity.imageButton2: android.widget.ImageButton get() = findViewById(R.id.imageButton2)
val androidx.fragment.app.Fragment.imageButton2: android.widget.ImageButton get() = requireView().findViewById(R.id.imageButton2)
val android.app.Activity.tableGroups: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tableGroups)
val androidx.fragment.app.Fragment.tableGroups: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.tableGroups)
val android.app.Activity.viewpagerGroup: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewpagerGroup)
val androidx.fragment.app.Fragment.viewpagerGroup: androidx.viewpager.widget.ViewPager get() = requireView().findViewById(R.id.viewpagerGroup)
