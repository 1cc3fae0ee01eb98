// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout activity_members.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.activity_members

import vps.smarteasy.R

val android.app.Activity.edtSearchMember: android.widget.EditText get() = findViewById(R.id.edtSearchMember)
/**
 * No cache: each read searches again, and requireView throws where the plugin's accessor gave
 * null.
 */
val androidx.fragment.app.Fragment.edtSearchMember: android.widget.EditText get() = requireView().findViewById(R.id.edtSearchMember)
val android.app.Activity.imgSearchMember: android.widget.ImageView get() = findViewById(R.id.imgSearchMember)
val androidx.fragment.app.Fragment.imgSearchMember: android.widget.ImageView get() = requireView().findViewById(R.id.imgSearchMember)
val android.app.Activity.rcMembers: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcMembers)
val androidx.fragment.app.Fragment.rcMembers: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcMembers)
