// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout fragment_register_master_list.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.fragment_register_master_list

import vps.smarteasy.R

val android.app.Activity.imageButton3: android.widget.ImageButton get() = findViewById(R.id.imageButton3)
/**
 * Throws IllegalStateException through requireView() when the fragment has no view, where the
 * plugin's accessor read getView() and gave null.
 */
val androidx.fragment.app.Fragment.imageButton3: android.widget.ImageButton get() = requireView().findViewById(R.id.imageButton3)
val android.app.Activity.txtFilterTime: android.widget.TextView get() = findViewById(R.id.txtFilterTime)
val androidx.fragment.app.Fragment.txtFilterTime: android.widget.TextView get() = requireView().findViewById(R.id.txtFilterTime)
val android.app.Activity.layoutBlankData: android.widget.LinearLayout get() = findViewById(R.id.layoutBlankData)
val androidx.fragment.app.Fragment.layoutBlankData: android.widget.LinearLayout get() = requireView().findViewById(R.id.layoutBlankData)
val android.app.Activity.rcViewMaster: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcViewMaster)
val androidx.fragment.app.Fragment.rcViewMaster: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcViewMaster)
val android.app.Activity.groupLoiNhuans: androidx.constraintlayout.widget.Group get() = findViewById(R.id.groupLoiNhuans)
val androidx.fragment.app.Fragment.groupLoiNhuans: androidx.constraintlayout.widget.Group get() = requireView().findViewById(R.id.groupLoiNhuans)
