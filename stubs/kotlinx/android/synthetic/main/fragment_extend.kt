// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout fragment_extend.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.fragment_extend

import vps.smarteasy.R

val android.app.Activity.btnBackE: android.widget.ImageView get() = findViewById(R.id.btnBackE)
/**
 * requireView() makes this throw IllegalStateException when the fragment has no view, where the
 * plugin's accessor used getView() and gave null. The plugin also cached each found view, while
 * this stub searches the tree on every read.
 */
val androidx.fragment.app.Fragment.btnBackE: android.widget.ImageView get() = requireView().findViewById(R.id.btnBackE)
val android.app.Activity.txtCardCodeE: android.widget.TextView get() = findViewById(R.id.txtCardCodeE)
val androidx.fragment.app.Fragment.txtCardCodeE: android.widget.TextView get() = requireView().findViewById(R.id.txtCardCodeE)
val android.app.Activity.txtSerialNumberE: android.widget.TextView get() = findViewById(R.id.txtSerialNumberE)
val androidx.fragment.app.Fragment.txtSerialNumberE: android.widget.TextView get() = requireView().findViewById(R.id.txtSerialNumberE)
val android.app.Activity.txtCardLimitE: android.widget.TextView get() = findViewById(R.id.txtCardLimitE)
val androidx.fragment.app.Fragment.txtCardLimitE: android.widget.TextView get() = requireView().findViewById(R.id.txtCardLimitE)
val android.app.Activity.txtRemainDayE: android.widget.TextView get() = findViewById(R.id.txtRemainDayE)
val androidx.fragment.app.Fragment.txtRemainDayE: android.widget.TextView get() = requireView().findViewById(R.id.txtRemainDayE)
val android.app.Activity.txtRenewerFeeE: android.widget.TextView get() = findViewById(R.id.txtRenewerFeeE)
val androidx.fragment.app.Fragment.txtRenewerFeeE: android.widget.TextView get() = requireView().findViewById(R.id.txtRenewerFeeE)
val android.app.Activity.txtCashTitle: android.widget.TextView get() = findViewById(R.id.txtCashTitle)
val androidx.fragment.app.Fragment.txtCashTitle: android.widget.TextView get() = requireView().findViewById(R.id.txtCashTitle)
val android.app.Activity.txtAvailableBalancesE: android.widget.TextView get() = findViewById(R.id.txtAvailableBalancesE)
val androidx.fragment.app.Fragment.txtAvailableBalancesE: android.widget.TextView get() = requireView().findViewById(R.id.txtAvailableBalancesE)
val android.app.Activity.edtDayLimit: android.widget.EditText get() = findViewById(R.id.edtDayLimit)
val androidx.fragment.app.Fragment.edtDayLimit: android.widget.EditText get() = requireView().findViewById(R.id.edtDayLimit)
val android.app.Activity.btnCancelE: android.widget.Button get() = findViewById(R.id.btnCancelE)
val androidx.fragment.app.Fragment.btnCancelE: android.widget.Button get() = requireView().findViewById(R.id.btnCancelE)
val android.app.Activity.btnConfirmE: android.widget.Button get() = findViewById(R.id.btnConfirmE)
val androidx.fragment.app.Fragment.btnConfirmE: android.widget.Button get() = requireView().findViewById(R.id.btnConfirmE)
