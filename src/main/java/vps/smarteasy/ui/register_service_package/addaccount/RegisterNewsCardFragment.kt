/*
 * Lets the user pick a service package, buy a chosen number of it with an optional preferential
 * code, and confirm payment from the cash account with a PIN and then an OTP. Work runs through
 * the injected presenter: the fragment sends requests, and the presenter answers through the view
 * callbacks (CARD_GetAll, setAssetTableData, getDataCardValueRespone, checkApply, checkPinSussess,
 * registerSussess). The fragment fields hold the selected package code, the purchase count, the
 * latest priced result, the total to pay and the account balance. The register button compares the
 * total with the balance, and the confirm dialog then goes from the PIN step to the OTP step.
 */
package vps.smarteasy.ui.register_service_package.addaccount

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import vps.smarteasy.R
import vps.smarteasy.data.network.model.CARD_GetAllRespone
import vps.smarteasy.data.network.model.CARD_GetCardValueRespone
import vps.smarteasy.data.network.model.GetCashAccountInfoRespone
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.login.LoginSmartEasyActivity
import vps.smarteasy.ui.register_service_package.open_pdf.OpenPdf
import vps.smarteasy.utils.CommonUtils
import vps.smarteasy.utils.customToast
import vps.smarteasy.utils.fomatNumber
import vps.smarteasy.utils.showDialogWarning

class RegisterNewsCardFragment : BaseFragment(),RegisterNewsCardFragmentMvpView{
    @set:Inject
    internal var mPresenter: RegisterNewsCardFragmentPresenter<RegisterNewsCardFragmentMvpView>? = null
    /**
     * Cash balance from the first account entry in setAssetTableData; the register button compares
     * the package total against it.
     */
    private var availableBalances = 0L
    /**
     * Package code chosen in clickItemPS; every price request, the confirm dialog text and
     * CARD_Register use it.
     */
    private var ccardcode :String=""
    /**
     * Purchase count mirrored from edtNumberCheck; the decrease button keeps it at 1 or more, and
     * the increase button has no upper limit.
     */
    private var numberCheck = 1
    /**
     * Total card value from the latest price response; it is what the balance check and the dialog
     * text use.
     */
    private var cashValue = 0.0
    /**
     * Null until the first price response arrives, and the count buttons and checkValueEdittext
     * refuse to act while it is null.
     */
    private var dataCardValueRespone: CARD_GetCardValueRespone.Datum? = null
    /**
     * Assigned only in ShowDialog, so checkPinSussess and registerSussess must not run before
     * checkApply has built it.
     */
    private lateinit var dialog : Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before onAttach, otherwise mPresenter is still null and the
        // force-unwrap throws.
        activityComponent?.inject(this)
        mPresenter!!.onAttach(this)
        // Listeners are wired before any network check, so the screen reacts to input even when
        // offline and nothing is loaded.
        eventListener()
        if (isNetworkConnectedCheck()){
            mPresenter?.CARD_GetAll()
            mPresenter?.getCashAccountInfo()
            // The presenter's user value is shown with the same literal suffix that the confirm
            // dialog text uses.
            requireView().findViewById<TextView>(R.id.txt1).text = "Số dư khả dụng (${mPresenter?.getUserPs()}8)"
        }

    }
    override fun setUp(view: View?) {

    }
    /**
     * Toggles the package picker panel: progress above 0.5 counts as open and animates to the
     * start, otherwise to the end; for example progress 0.7 closes it and 0.2 opens it.
     */
    private fun checkOpenMotion() {
        val count:Float = requireView().findViewById<MotionLayout>(R.id.kkkk).progress
        if (count>0.5){
            requireView().findViewById<MotionLayout>(R.id.kkkk).transitionToStart()
        }else{
            requireView().findViewById<MotionLayout>(R.id.kkkk).transitionToEnd()
        }
    }
    /**
     * Fills the package list, and taps on a row come back through clickItemPS; any exception while
     * binding is caught and ignored, leaving the list as it was.
     */
    override fun CARD_GetAll(cardGetAll: CARD_GetAllRespone) {
        try {
            requireView().findViewById<RecyclerView>(R.id.rcPackageService).apply {
                layoutManager = LinearLayoutManager(this.context)
                adapter =PackageServiceAdapter (cardGetAll.data, this@RegisterNewsCardFragment)
                setHasFixedSize(true)
            }
        } catch (e:Exception){

        }

    }

    /**
     * Selecting a package reveals the pricing section, closes or opens the picker, resets the
     * count state and asks for a price with no preferential code.
     */
    override fun clickItemPS(datum: CARD_GetAllRespone.Datum) {
       if (isNetworkConnectedCheck()){
           ccardcode=datum.ccardcode
           numberCheck = 1
           requireView().findViewById<LinearLayout>(R.id.txt3).visibility =View.VISIBLE
           requireView().findViewById<ConstraintLayout>(R.id.layoutAvailableBalances).visibility =View.VISIBLE
           requireView().findViewById<ConstraintLayout>(R.id.layoutSum).visibility =View.VISIBLE
           requireView().findViewById<TextView>(R.id.txtWarning).visibility =View.VISIBLE
           requireView().findViewById<LinearLayout>(R.id.layoutps).visibility =View.VISIBLE
           requireView().findViewById<CheckBox>(R.id.checkBoxPolicy).visibility =View.VISIBLE
           checkOpenMotion()
           requireView().findViewById<TextView>(R.id.edtPackageService).text =datum.ccardcode
           // The request uses the count currently in the field, while numberCheck is set to 1
           // above; getDataCardValueRespone later reads numberCheck back from the field.
           mPresenter?.CARD_GetCardValue(datum.ccardcode,"",requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString())
           // Clearing the limit text makes the register button treat the package as not yet priced
           // until the response fills it again.
           requireView().findViewById<TextView>(R.id.txtCardLimits).text=""
           requireView().findViewById<EditText>(R.id.edtPreferentialCode).setText("")
           requireView().findViewById<CheckBox>(R.id.checkBoxPolicy).isChecked= false
           requireView().findViewById<EditText>(R.id.edtNumberCheck).isFocusable =true
           requireView().findViewById<EditText>(R.id.edtNumberCheck).isFocusableInTouchMode =true
       }

    }


    /**
     * Re-prices the current package with the trimmed preferential code and current count; the
     * loading indicator stays up until getDataCardValueRespone hides it.
     */
    @SuppressLint("SetTextI18n")
    private fun updataData() {
        if (isNetworkConnectedCheck()){
            mPresenter?.CARD_GetCardValue(ccardcode,requireView().findViewById<EditText>(R.id.edtPreferentialCode).text.toString().trim(),requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString())
            showLoading()
        }

    }

    /**
     * Renders one price response and stores it; the fields are shown formatted with a currency
     * sign, and deductions are shown negative.
     */
    @SuppressLint("SetTextI18n")
    override fun getDataCardValueRespone(dataCardValueRespone: CARD_GetCardValueRespone.Datum) {
        hideLoading()
        this.dataCardValueRespone=dataCardValueRespone
        // cpromotionvalue gía trị khuyến mách
        if (dataCardValueRespone.cpromotionvalue.compareTo(0.0) >0){
            requireView().findViewById<TextView>(R.id.txtPreferentialCode).text= Html.fromHtml("-${fomatNumber.format(dataCardValueRespone.cpromotionvalue)} <u>đ</u>")
        }else{
            requireView().findViewById<TextView>(R.id.txtPreferentialCode).text= Html.fromHtml("${fomatNumber.format(dataCardValueRespone.cpromotionvalue)} <u>đ</u>")
        }
        // check number
        numberCheck = requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString().trim().toInt()
        requireView().findViewById<EditText>(R.id.edtNumberCheck).setText("$numberCheck")
        requireView().findViewById<TextView>(R.id.txtCardLimits).text= Html.fromHtml("${fomatNumber.format(dataCardValueRespone.ccardlimit.toLong())} <u>đ</u>")
        // ctotalcardlimit gía trị khoản mức tổng thẻ
        requireView().findViewById<TextView>(R.id.txtTotalLimit).text= Html.fromHtml("${fomatNumber.format(dataCardValueRespone.ctotalcardlimit)} <u>đ</u>")
        // cdiscountvalue gía trị ưu đãi
        requireView().findViewById<TextView>(R.id.txtDiscount).text= Html.fromHtml("-${fomatNumber.format(dataCardValueRespone.cdiscountvalue)} <u>đ</u>")
        // kphidkiensudung
        requireView().findViewById<TextView>(R.id.txtTotalDeductions).text= Html.fromHtml("-${fomatNumber.format(dataCardValueRespone.cdiscountvalue+dataCardValueRespone.cshalevalue+dataCardValueRespone.cpromotionvalue )} <u>đ</u>")
        // cardvalue gía trị thẻ
        requireView().findViewById<TextView>(R.id.txtCardValue).text= Html.fromHtml("${fomatNumber.format(dataCardValueRespone.ctotalcardvalue)} <u>đ</u>")
        // Kept for the balance check and the dialog text, so a stale value stays until the next
        // response.
        cashValue =dataCardValueRespone.ctotalcardvalue
        requireView().findViewById<TextView>(R.id.txtSale).text= Html.fromHtml("-${fomatNumber.format(dataCardValueRespone.cshalevalue)} <u>đ</u>")
        // The sale row is hidden unless the sale value is strictly positive.
        if (dataCardValueRespone.cshalevalue.compareTo(0.0) >0){
            requireView().findViewById<TextView>(R.id.txt6).visibility =View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtSale).visibility =View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.txt6).visibility =View.GONE
            requireView().findViewById<TextView>(R.id.txtSale).visibility =View.GONE
        }

    }

    /**
     * Wires every input handler once, after the view exists, because each lookup goes through
     * requireView.
     */
    private fun eventListener() {
        // A tap on the scroll area outside the focused text field clears its focus and hides the
        // keyboard. Losing focus fires the focus listeners below, which re-price, so tapping away
        // commits the edit.
        requireView().findViewById<ScrollView>(R.id.layoutControlSP).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN){
                if ( requireView().findViewById<EditText>(R.id.edtNumberCheck).isFocused) {
                    val outRect = Rect()
                        requireView().findViewById<EditText>(R.id.edtNumberCheck).getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            requireView().findViewById<EditText>(R.id.edtNumberCheck).clearFocus()
                        hideKeyboard()
                    }
                }
                else if(requireView().findViewById<EditText>(R.id.edtPreferentialCode).isFocused) {
                    val outRec2 = Rect()
                    requireView().findViewById<EditText>(R.id.edtPreferentialCode)
                        .getGlobalVisibleRect(outRec2)
                    if (!outRec2.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        requireView().findViewById<EditText>(R.id.edtPreferentialCode)
                            .clearFocus()
                        hideKeyboard()
                    }
                }
            }
            // Returning false leaves the event to the scroll view, so scrolling still works after
            // the focus handling.
            return@setOnTouchListener false

        }
        // Leaving the count field validates it and re-prices through checkValueEdittext.
        requireView().findViewById<EditText>(R.id.edtNumberCheck).setOnFocusChangeListener { view, isTyping ->
            if(!isTyping){
                checkValueEdittext()
            }
        }

        // Leaving the code field re-prices with the untrimmed code; offline, the code is cleared
        // instead so no unpriced code stays visible.
        requireView().findViewById<EditText>(R.id.edtPreferentialCode).setOnFocusChangeListener { view, isTyping ->
            if(!isTyping){
                if(isNetworkConnectedCheck()){
                        mPresenter?.CARD_GetCardValue(ccardcode,requireView().findViewById<EditText>(R.id.edtPreferentialCode).text.toString(),requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString())
                }else{
                    requireView().findViewById<EditText>(R.id.edtPreferentialCode).setText("")
                }
            }
        }
        // Check Policy
        val policy = "Tôi/Chúng tôi đã hiểu rõ <u>chính sách</u> gói dịch vụ"
        val text = SpannableString(Html.fromHtml(policy))

        // Tapping the policy phrase opens the PDF screen on top of the main container with a
        // back-stack entry, so Back returns here.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                fragmentManager!!.beginTransaction().add(R.id.fragmentMain,OpenPdf()).addToBackStack(null).commit()
            }
        }
        val colorSpan = ForegroundColorSpan(Color.parseColor("#70D8FF"))

        text.apply {
            // Offsets 25 to 35 cover the underlined phrase once Html.fromHtml has dropped the
            // tags; any edit to the sentence needs both offsets moved.
            setSpan(clickableSpan, 25, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, 25, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        requireView().findViewById<TextView>(R.id.contenCheckbox).text =text
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        requireView().findViewById<TextView>(R.id.contenCheckbox).movementMethod = LinkMovementMethod.getInstance()



        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            fragmentManager!!.popBackStack()
        }
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            fragmentManager!!.popBackStack()
        }
        // Checks run in order, and the first failure stops the rest: nothing priced, then no
        // package, then total above balance, then policy not accepted. If all pass and the device
        // is online, the user check request is sent.
        requireView().findViewById<Button>(R.id.btnRegister).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString().trim().isNullOrEmpty() && requireView().findViewById<TextView>(R.id.txtCardLimits).text.toString().trim().isEmpty()  ){
                customToast(context!!, "Vui lòng ẩn bàn phím")
            }
            else if (requireView().findViewById<TextView>(R.id.txtCardLimits).text == ""){
                showDialogWarning(context!!, "Vui lòng chọn gói dịch vụ!")
            }
            else if (cashValue.toLong()>availableBalances){
                showDialogWarning(context!!, "Tài khoản chứng khoán của quý khách không đủ tiền để đăng ký gói dịch vụ!")
            }else if (!requireView().findViewById<CheckBox>(R.id.checkBoxPolicy).isChecked){
                showDialogWarning(context!!, "Vui lòng đồng ý với các điều khoản và điều kiện của sản phẩm")
            }
            else{
                if (isNetworkConnectedCheck()){
                    mPresenter!!.checkUser(ccardcode)
                }
            }
        }
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            customToast(context!!, "Hãy thử lại sau!")
            fragmentManager!!.popBackStack()
        }

        requireView().findViewById<TextView>(R.id.edtPackageService).setOnClickListener {
            hideKeyboard()
            checkOpenMotion()
        }

        // At a count of 1 the decrease does nothing but hide the keyboard.
        requireView().findViewById<ImageView>(R.id.imgDecrease).setOnClickListener {
            if (dataCardValueRespone == null){
                showMessage("Vui lòng chọn gói dịch vụ")
            }else{
                if (numberCheck>1){
                    numberCheck-=1
                    requireView().findViewById<EditText>(R.id.edtNumberCheck).setText(numberCheck.toString())
                    updataData()
                }
                hideKeyboard()
            }
        }
        // If the count field was focused, clearing its focus also fires its focus listener, which
        // validates and re-prices from the field text.
        requireView().findViewById<ImageView>(R.id.imgAscending).setOnClickListener {
            if (dataCardValueRespone == null){
                showMessage("Vui lòng chọn gói dịch vụ")
            }else{
                numberCheck+=1
                requireView().findViewById<EditText>(R.id.edtNumberCheck).setText(numberCheck.toString())
                updataData()
                requireView().findViewById<EditText>(R.id.edtNumberCheck).clearFocus()
                requireView().findViewById<ImageView>(R.id.imgAscending).requestFocus()
                // Keeps the soft keyboard from reopening after focus moves to the arrow button.
                activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                hideKeyboard()
            }

        }
        // Pressing Done clears focus, and the focus listener then does the validation and
        // re-pricing.
        requireView().findViewById<EditText>(R.id.edtNumberCheck).setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    requireView().findViewById<EditText>(R.id.edtNumberCheck).clearFocus()
                    hideKeyboard()
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Same as the count field: Done clears focus, and the code field's focus listener
        // re-prices.
        requireView().findViewById<EditText>(R.id.edtPreferentialCode).setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    requireView().findViewById<EditText>(R.id.edtPreferentialCode).clearFocus()
                    hideKeyboard()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Blank or exactly "0" becomes "1" with a message; other text, such as "00", is parsed as it
     * stands, so "00" gives a count of 0.
     */
    private fun checkValueEdittext() {
        if (requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString().trim().isNullOrEmpty()){
            requireView().findViewById<EditText>(R.id.edtNumberCheck).setText("1")
            showMessage("Không thể nhận giá trị này!")
        }else if (requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString().trim() == "0"){
            requireView().findViewById<EditText>(R.id.edtNumberCheck).setText("1")
            showMessage("Không thể nhận giá trị này!")
        }
            if (dataCardValueRespone == null){
                showMessage("Vui lòng chọn gói dịch vụ")
            }else{
                numberCheck = requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString().toInt()
                updataData()
            }
    }

    /**
     * After the PIN is accepted, this requests an OTP, shows the OTP row and locks the PIN field.
     * The visible txt11 switches the confirm button into its OTP step.
     */
    override fun checkPinSussess() {
        if (isNetworkConnectedCheck()){
            mPresenter?.getOTP(dialog.findViewById<Button>(R.id.btnGetOTP))
        }
        dialog.findViewById<TextView>(R.id.txt11).visibility= View.VISIBLE
        dialog.findViewById<EditText>(R.id.edtOTP).visibility= View.VISIBLE
        dialog.findViewById<EditText>(R.id.edtPin).isFocusable = false

    }

    override fun otpSucess() {
        showMessage("Vui lòng kiểm tra SMS nhập mã OTP để tiếp tục")
    }

    /**
     * Builds a new confirm dialog on each call and stores it in the field, so later callbacks act
     * on the newest one.
     */
    private fun ShowDialog() {
        dialog = Dialog(context!!, R.style.CustomDialog2)
        dialog.setContentView(R.layout.dialog_confirm)
        // The consent text embeds the total to pay, the account label and the package code as they
        // are at the moment the dialog opens.
        dialog.findViewById<TextView>(R.id.txt9).text= (Html.fromHtml("Tôi/Chúng tôi đồng ý trích số tiền <font color='#2AEE6C'>${fomatNumber.format(cashValue)} VNĐ </font> từ tài khoản chứng khoán <font color='#2AEE6C'>${mPresenter?.getUserPs()}8</font> để đăng ký sử dụng gói dịch vụ <font color='#2AEE6C'>${ccardcode}</font>"))
        dialog.setCanceledOnTouchOutside(true)
        // Tapping the dialog's outer layout closes it, as does touching outside.
        dialog.findViewById<LinearLayout>(R.id.layoutDialog).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnGetOTP).setOnClickListener {
            if (isNetworkConnectedCheck()){
                mPresenter?.getOTP(dialog.findViewById<Button>(R.id.btnGetOTP))
            }

        }
        // Two steps keyed on txt11: while it is GONE the PIN must be filled and is checked with
        // checkPin; once visible the OTP must be filled and CARD_Register is sent with OTP,
        // package, untrimmed code, count text and PIN.
        dialog.findViewById<Button>(R.id.btnConfirmDkgoi).setOnClickListener {
            if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.GONE){
                if (dialog.findViewById<EditText>(R.id.edtPin).text.toString() == ""){
                    showMessage("Vui lòng nhập Pin")
                    return@setOnClickListener
                }
            }
            if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.VISIBLE){
                if (dialog.findViewById<EditText>(R.id.edtOTP).text.toString() == ""){
                    showMessage("Vui lòng nhập OTP")
                    return@setOnClickListener
                }

            }
            if (isNetworkConnectedCheck()){
                if (dialog.findViewById<TextView>(R.id.txt11).visibility == View.GONE){
                    mPresenter?.checkPin(dialog.findViewById<EditText>(R.id.edtPin).text.toString())
                }else{
                    mPresenter?.CARD_Register(dialog.findViewById<EditText>(R.id.edtOTP).text.toString(),ccardcode,requireView().findViewById<EditText>(R.id.edtPreferentialCode).text.toString(),requireView().findViewById<EditText>(R.id.edtNumberCheck).text.toString(),dialog.findViewById<EditText>(R.id.edtPin).text.toString())
                }
            }

        }
        dialog.show()
    }

    /**
     * Opens the confirm dialog when the presenter approves the user for this package.
     */
    override fun checkApply() {
        ShowDialog()
    }

    /**
     * On success the dialog closes and the screen pops back to the previous one.
     */
    override fun registerSussess() {
        dialog.dismiss()
        customToast(context!!, "Đăng ký Gói dịch vụ thành công")
        fragmentManager!!.popBackStack()
    }

    /**
     * A rejected price clears the preferential code; setText does not change focus, so no new
     * price request follows.
     */
    override fun cardValueError() {
        requireView().findViewById<EditText>(R.id.edtPreferentialCode).setText("")
    }

    override fun warningUser() {
        showDialogWarning(context!!, "Tai khoan cua khach hang dang duoc ap dung chuong trinh uu dai khac.")
    }
    /**
     * Detaching before super lets the presenter drop its view reference while the fragment is
     * still in a valid state.
     */
    override fun onDestroy() {
        mPresenter!!.onDetach()
        super.onDestroy()
    }

    override fun setAssetTableData(assetTableData: GetCashAccountInfoRespone) {
        try {
            // Only the first account entry counts, and toLong drops the fraction, so 2500.75
            // becomes 2500; on an exception the previous balance stays.
            availableBalances= assetTableData.data[0].ccashbalance.toLong()
        }catch (e:Exception){

        }
        // This shows the balance read above, so an empty list leaves the shown balance at 0.
        requireView().findViewById<TextView>(R.id.txtAvailableBalances).text= Html.fromHtml("${CommonUtils.formatMoney(availableBalances.toString())} <u>đ</u>")

    }
    override fun showBox() {

    }

    override fun finish() {
        finisActivity()
    }
    /**
     * After a 200 ms delay on the UI thread, closes the activity and opens the login screen with
     * CLEAR_TOP. If the fragment is detached by then, activity is null and nothing runs.
     */
    override fun CancelSession() {
       val handler = Handler()
        handler.postDelayed({
            activity?.runOnUiThread{
                activity?.finish()
                val intent = Intent(activity as Context, LoginSmartEasyActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

        }, 200)
    }
}
