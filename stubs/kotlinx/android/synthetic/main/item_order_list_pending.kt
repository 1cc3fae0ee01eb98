// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout item_order_list_pending.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.item_order_list_pending

import vps.smarteasy.R

val android.app.Activity.imbReload: androidx.appcompat.widget.AppCompatImageButton get() = findViewById(R.id.imbReload)
/**
 * requireView() makes this throw IllegalStateException when the fragment has no view, before
 * onCreateView or after onDestroyView, where the plugin's accessor used getView() and gave null.
 * The plugin also cached each found view per fragment, while this stub searches on every read.
 */
val androidx.fragment.app.Fragment.imbReload: androidx.appcompat.widget.AppCompatImageButton get() = requireView().findViewById(R.id.imbReload)
val android.app.Activity.view1: android.view.View get() = findViewById(R.id.view1)
val androidx.fragment.app.Fragment.view1: android.view.View get() = requireView().findViewById(R.id.view1)
val android.app.Activity.imbArrow: androidx.appcompat.widget.AppCompatImageButton get() = findViewById(R.id.imbArrow)
val androidx.fragment.app.Fragment.imbArrow: androidx.appcompat.widget.AppCompatImageButton get() = requireView().findViewById(R.id.imbArrow)
val android.app.Activity.header: android.widget.LinearLayout get() = findViewById(R.id.header)
val androidx.fragment.app.Fragment.header: android.widget.LinearLayout get() = requireView().findViewById(R.id.header)
val android.app.Activity.recycleOrderListPending: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recycleOrderListPending)
val androidx.fragment.app.Fragment.recycleOrderListPending: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycleOrderListPending)
val android.app.Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)
val androidx.fragment.app.Fragment.progressBar: android.widget.ProgressBar get() = requireView().findViewById(R.id.progressBar)
val android.app.Activity.lnConfirmCancle: android.widget.LinearLayout get() = findViewById(R.id.lnConfirmCancle)
val androidx.fragment.app.Fragment.lnConfirmCancle: android.widget.LinearLayout get() = requireView().findViewById(R.id.lnConfirmCancle)
val android.app.Activity.btnCancleCancelOrder: android.widget.Button get() = findViewById(R.id.btnCancleCancelOrder)
val androidx.fragment.app.Fragment.btnCancleCancelOrder: android.widget.Button get() = requireView().findViewById(R.id.btnCancleCancelOrder)
val android.app.Activity.btnConfirmCancelOrder: android.widget.Button get() = findViewById(R.id.btnConfirmCancelOrder)
val androidx.fragment.app.Fragment.btnConfirmCancelOrder: android.widget.Button get() = requireView().findViewById(R.id.btnConfirmCancelOrder)
val android.app.Activity.btnCancelAll: android.widget.Button get() = findViewById(R.id.btnCancelAll)
val androidx.fragment.app.Fragment.btnCancelAll: android.widget.Button get() = requireView().findViewById(R.id.btnCancelAll)
val android.app.Activity.btnCancelMutiOrder: android.widget.Button get() = findViewById(R.id.btnCancelMutiOrder)
val androidx.fragment.app.Fragment.btnCancelMutiOrder: android.widget.Button get() = requireView().findViewById(R.id.btnCancelMutiOrder)
val android.app.Activity.groupCancelOder: androidx.constraintlayout.widget.Group get() = findViewById(R.id.groupCancelOder)
val androidx.fragment.app.Fragment.groupCancelOder: androidx.constraintlayout.widget.Group get() = requireView().findViewById(R.id.groupCancelOder)
