// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout layout_register_copytrade_list.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.layout_register_copytrade_list

import vps.smarteasy.R

val android.app.Activity.imageButton3: android.widget.ImageButton get() = findViewById(R.id.imageButton3)
/**
 * requireView() makes this throw IllegalStateException when the fragment has no view, before
 * onCreateView or after onDestroyView, where the plugin's accessor used getView() and gave null.
 * The plugin also cached each found view, while this stub searches on every read.
 */
val androidx.fragment.app.Fragment.imageButton3: android.widget.ImageButton get() = requireView().findViewById(R.id.imageButton3)
val android.app.Activity.edtSearchMember: android.widget.EditText get() = findViewById(R.id.edtSearchMember)
val androidx.fragment.app.Fragment.edtSearchMember: android.widget.EditText get() = requireView().findViewById(R.id.edtSearchMember)
val android.app.Activity.imgSearchMember: android.widget.ImageView get() = findViewById(R.id.imgSearchMember)
val androidx.fragment.app.Fragment.imgSearchMember: android.widget.ImageView get() = requireView().findViewById(R.id.imgSearchMember)
val android.app.Activity.imgList: android.widget.ImageView get() = findViewById(R.id.imgList)
val androidx.fragment.app.Fragment.imgList: android.widget.ImageView get() = requireView().findViewById(R.id.imgList)
val android.app.Activity.btn: android.widget.TextView get() = findViewById(R.id.btn)
val androidx.fragment.app.Fragment.btn: android.widget.TextView get() = requireView().findViewById(R.id.btn)
val android.app.Activity.textView402: android.widget.TextView get() = findViewById(R.id.textView402)
val androidx.fragment.app.Fragment.textView402: android.widget.TextView get() = requireView().findViewById(R.id.textView402)
val android.app.Activity.textView131: android.widget.TextView get() = findViewById(R.id.textView131)
val androidx.fragment.app.Fragment.textView131: android.widget.TextView get() = requireView().findViewById(R.id.textView131)
val android.app.Activity.txtFilterTime: android.widget.TextView get() = findViewById(R.id.txtFilterTime)
val androidx.fragment.app.Fragment.txtFilterTime: android.widget.TextView get() = requireView().findViewById(R.id.txtFilterTime)
val android.app.Activity.rcViewMaster: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcViewMaster)
val androidx.fragment.app.Fragment.rcViewMaster: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcViewMaster)
val android.app.Activity.groupShowFilterNgayThangNam: androidx.constraintlayout.widget.Group get() = findViewById(R.id.groupShowFilterNgayThangNam)
val androidx.fragment.app.Fragment.groupShowFilterNgayThangNam: androidx.constraintlayout.widget.Group get() = requireView().findViewById(R.id.groupShowFilterNgayThangNam)
val android.app.Activity.frgConfirm: android.widget.FrameLayout get() = findViewById(R.id.frgConfirm)
val androidx.fragment.app.Fragment.frgConfirm: android.widget.FrameLayout get() = requireView().findViewById(R.id.frgConfirm)
