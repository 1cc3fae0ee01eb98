// Stand-in for the view accessors that kotlinx.android.synthetic generated for layout fragment_confirm_copy_trade2.xml
// (its compiler plugin cannot run in this build): each finds its view by the app's id.
package kotlinx.android.synthetic.main.fragment_confirm_copy_trade2

import vps.smarteasy.R

val android.app.Activity.imageButton3: android.widget.ImageButton get() = findViewById(R.id.imageButton3)
/**
 * requireView() makes this throw IllegalStateException when the fragment has no view, where the
 * plugin's accessor used getView() and gave null. The plugin also cached each found view, while
 * this stub searches the tree on every read.
 */
val androidx.fragment.app.Fragment.imageButton3: android.widget.ImageButton get() = requireView().findViewById(R.id.imageButton3)
val android.app.Activity.txtC_FEE_OTHER: android.widget.TextView get() = findViewById(R.id.txtC_FEE_OTHER)
val androidx.fragment.app.Fragment.txtC_FEE_OTHER: android.widget.TextView get() = requireView().findViewById(R.id.txtC_FEE_OTHER)
val android.app.Activity.txtAgreeConfirmCopyTrade: android.widget.TextView get() = findViewById(R.id.txtAgreeConfirmCopyTrade)
val androidx.fragment.app.Fragment.txtAgreeConfirmCopyTrade: android.widget.TextView get() = requireView().findViewById(R.id.txtAgreeConfirmCopyTrade)
val android.app.Activity.webView: android.webkit.WebView get() = findViewById(R.id.webView)
val androidx.fragment.app.Fragment.webView: android.webkit.WebView get() = requireView().findViewById(R.id.webView)
val android.app.Activity.checkBoxDongY: android.widget.CheckBox get() = findViewById(R.id.checkBoxDongY)
val androidx.fragment.app.Fragment.checkBoxDongY: android.widget.CheckBox get() = requireView().findViewById(R.id.checkBoxDongY)
val android.app.Activity.textView96: android.widget.TextView get() = findViewById(R.id.textView96)
val androidx.fragment.app.Fragment.textView96: android.widget.TextView get() = requireView().findViewById(R.id.textView96)
val android.app.Activity.edtOTP: android.widget.EditText get() = findViewById(R.id.edtOTP)
val androidx.fragment.app.Fragment.edtOTP: android.widget.EditText get() = requireView().findViewById(R.id.edtOTP)
val android.app.Activity.textView97: android.widget.TextView get() = findViewById(R.id.textView97)
val androidx.fragment.app.Fragment.textView97: android.widget.TextView get() = requireView().findViewById(R.id.textView97)
val android.app.Activity.btnCancel: android.widget.Button get() = findViewById(R.id.btnCancel)
val androidx.fragment.app.Fragment.btnCancel: android.widget.Button get() = requireView().findViewById(R.id.btnCancel)
val android.app.Activity.btnRegisterOTP: android.widget.Button get() = findViewById(R.id.btnRegisterOTP)
val androidx.fragment.app.Fragment.btnRegisterOTP: android.widget.Button get() = requireView().findViewById(R.id.btnRegisterOTP)
