// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout fragment_register_service_package2.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.fragment_register_service_package2

import vps.smarteasy.R

val android.app.Activity.btnBack: android.widget.ImageButton get() = findViewById(R.id.btnBack)
/**
 * requireView() makes this throw IllegalStateException when the fragment has no view, before
 * onCreateView or after onDestroyView, where the plugin's accessor used getView() and gave null.
 * The plugin also cached each found view, while this stub searches on every read.
 */
val androidx.fragment.app.Fragment.btnBack: android.widget.ImageButton get() = requireView().findViewById(R.id.btnBack)
val android.app.Activity.imgPath: android.widget.ImageView get() = findViewById(R.id.imgPath)
val androidx.fragment.app.Fragment.imgPath: android.widget.ImageView get() = requireView().findViewById(R.id.imgPath)
val android.app.Activity.edtSerch: android.widget.EditText get() = findViewById(R.id.edtSerch)
val androidx.fragment.app.Fragment.edtSerch: android.widget.EditText get() = requireView().findViewById(R.id.edtSerch)
val android.app.Activity.imgSearch: android.widget.ImageView get() = findViewById(R.id.imgSearch)
val androidx.fragment.app.Fragment.imgSearch: android.widget.ImageView get() = requireView().findViewById(R.id.imgSearch)
val android.app.Activity.txtTimely: android.widget.TextView get() = findViewById(R.id.txtTimely)
val androidx.fragment.app.Fragment.txtTimely: android.widget.TextView get() = requireView().findViewById(R.id.txtTimely)
val android.app.Activity.txtTimeEnd: android.widget.TextView get() = findViewById(R.id.txtTimeEnd)
val androidx.fragment.app.Fragment.txtTimeEnd: android.widget.TextView get() = requireView().findViewById(R.id.txtTimeEnd)
val android.app.Activity.txttransfer: android.widget.TextView get() = findViewById(R.id.txttransfer)
val androidx.fragment.app.Fragment.txttransfer: android.widget.TextView get() = requireView().findViewById(R.id.txttransfer)
val android.app.Activity.txtNumber: android.widget.TextView get() = findViewById(R.id.txtNumber)
val androidx.fragment.app.Fragment.txtNumber: android.widget.TextView get() = requireView().findViewById(R.id.txtNumber)
val android.app.Activity.txtContentResponse: android.widget.TextView get() = findViewById(R.id.txtContentResponse)
val androidx.fragment.app.Fragment.txtContentResponse: android.widget.TextView get() = requireView().findViewById(R.id.txtContentResponse)
val android.app.Activity.rcInfomationService: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcInfomationService)
val androidx.fragment.app.Fragment.rcInfomationService: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcInfomationService)
val android.app.Activity.floatingAddAccount: com.google.android.material.floatingactionbutton.FloatingActionButton get() = findViewById(R.id.floatingAddAccount)
val androidx.fragment.app.Fragment.floatingAddAccount: com.google.android.material.floatingactionbutton.FloatingActionButton get() = requireView().findViewById(R.id.floatingAddAccount)
