/*
 * Shows a copy-trade account's details taken from the fragment arguments, lets the user set
 * stop-loss and take-profit percentages and a maximum contract count, and submits activation once
 * an OTP is entered. On start the fragment injects and attaches the presenter, then initView asks
 * it for the saved stop-loss and take-profit, which come back through getStopLossTakeProfit to
 * fill the fields and toggles. The register button runs validate, opens the OTP dialog, starts a
 * 60-second resend countdown and requests an OTP; the dialog's confirm button passes everything to
 * the presenter's ON_COPY. The toggle listeners, the presenter callback and validate share the
 * boolCurrent* flags and the remembered strCurrent* values.
 */
package vps.smarteasy.ui.copytrade.ConfirmOnOffCopyTrade

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import com.zcw.togglebutton.ToggleButton

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vps.smarteasy.R
import vps.smarteasy.data.network.model.ResponseStopLossTakeProfit
import vps.smarteasy.ui.Home.ListPopupWindowAdapter
import vps.smarteasy.ui.base.BaseFragment
import vps.smarteasy.ui.copytrade.OnOffAutoTrade.EventBusOnOffCopyTradeUpdate
import vps.smarteasy.utils.customToast

/**
 * Acts as the presenter's view: the presenter calls back into getStopLossTakeProfit, showBox and
 * finishFragment.
 */
class ConfirmOnOffCopyTrade : BaseFragment(),ConfirmOnOffCopyTradeMvpView {

    /**
     * Last stop-loss text, kept while the field is cleared by the toggle. For example, with 15
     * shown, switching off stores "15" and empties the field, and switching on puts "15" back.
     */
    var strCurrentStopLoss:String =""
    var strCurrentTakeProfit:String =""
    /**
     * Stays true while the countdown runs, and the resend label ignores taps while it is true.
     */
    var isClickAgainOTP = false
    var isClickOpenFormOTP = false
    /**
     * Shown in a popup when the stop-loss info icon is tapped. The take-profit text below is used
     * the same way.
     */
    var strInfoStopLoss:String  ="Tỷ lệ cắt lỗ là số tự nhiên lớn hơn 0. Khi tài khoản đang Bật tính năng sinh lệnh tự động và lợi nhuận của tài khoản đạt tỷ lệ cắt lỗ, tài khoản sẽ tự động tắt tính năng sinh lệnh tự động và đóng toàn bộ vị thế. Tỷ lệ cắt lỗ được tính theo công thức r= I Vm I /Tài sản ròng*100"
    var strInfoTakeProfit:String  = "Tỷ lệ chốt lời là số tự nhiên lớn hơn 0. Khi tài khoản đang Bật tính năng sinh lệnh tự động và lợi nhuận của tài khoản đạt tỷ lệ chốt lời, tài khoản sẽ tự động tắt tính năng sinh lệnh tự động và đóng toàn bộ vị thế. Tỷ lệ chốt lời được tính theo công thức r= VM /Tài sản ròng*100"
    /**
     * Ticks once per second for 60 seconds and writes the remaining time into the dialog label,
     * e.g. 42000 ms left gives "42/60s ". It reads dialogOTP, so it is only started after the
     * dialog is created and its content set.
     */
    val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            isClickAgainOTP = true
            val txtTime: TextView? = dialogOTP.findViewById(R.id.txtGuiLaiOTP)
            txtTime?.text = (millisUntilFinished / 1000).toString() + "/60s "
        }
        // Clears the flag so the resend label accepts taps again, and restores the resend text.
        override fun onFinish() {
            isClickAgainOTP = false
            val txtTime: TextView? = dialogOTP.findViewById(R.id.txtGuiLaiOTP)
            txtTime?.text = "Gửi lại OTP"
        }
    }

    /**
     * Filled by activityComponent.inject in onViewCreated. Later calls use !!, so injection must
     * run before any of them.
     */
    @set:Inject
    internal var mPresenter: ConfirmOnOffCopyTradePresenter<ConfirmOnOffCopyTradeMvpView>? = null
    /**
     * Created in onViewCreated after initView. The register button, the timer and finishFragment
     * all use it.
     */
    private lateinit var dialogOTP:Dialog
    /**
     * Presenter callback. A value whose string form is "0" means the limit is off: the field is
     * emptied and disabled, the toggle is switched off and "0" is remembered. Any other value is
     * shown, the field is enabled and the toggle is switched on.
     */
    override fun getStopLossTakeProfit(item: ResponseStopLossTakeProfit.Data?) {
        if (item?.stopLoss.toString() == "0") {
            requireView().findViewById<EditText>(R.id.edtStopLoss).setText("")
            requireView().findViewById<EditText>(R.id.edtStopLoss).isEnabled = false
            strCurrentStopLoss = "0"
            requireView().findViewById<ToggleButton>(R.id.swtStopLoss).setToggleOff()
            // validate checks the stop-loss field only while this flag is true.
            boolCurrentStopLoss = false
        } else {
            requireView().findViewById<EditText>(R.id.edtStopLoss).setText(item?.stopLoss.toString())
            requireView().findViewById<EditText>(R.id.edtStopLoss).isEnabled = true
            strCurrentStopLoss = item?.stopLoss.toString()
            requireView().findViewById<ToggleButton>(R.id.swtStopLoss).setToggleOn()
            boolCurrentStopLoss = true
        }

        // Uses the same "0" means off rule for take-profit.
        if (item?.takeProfit.toString() == "0") {
            requireView().findViewById<EditText>(R.id.edtTakeProfit).setText("")
            requireView().findViewById<EditText>(R.id.edtTakeProfit).isEnabled = false
            strCurrentTakeProfit = "0"
            requireView().findViewById<ToggleButton>(R.id.swtTakeProfit).setToggleOff()
            boolCurrentTakeProfit = false
        } else {
            requireView().findViewById<EditText>(R.id.edtTakeProfit).setText(item?.takeProfit.toString())
            requireView().findViewById<EditText>(R.id.edtTakeProfit).isEnabled = true
            strCurrentTakeProfit = item?.takeProfit.toString()
            requireView().findViewById<ToggleButton>(R.id.swtTakeProfit).setToggleOn()
            boolCurrentTakeProfit = true
        }
    }
    override fun showBox() {
   }
    /**
     * These flags mirror the two toggles. They are set by the presenter callback and by the toggle
     * listeners.
     */
    var boolCurrentStopLoss:Boolean = false
    var boolCurrentTakeProfit:Boolean = false



    /**
     * Argument bundle keys shared by newInstance and onViewCreated.
     */
    companion object {
        private const val NAME = "name"
        private const val ACC = "acc"
        private const val TY_LE_LAI = "tylelai"
        private const val TY_LE_VI_THE = "tylevithe"
        private const val VI_THE ="vithe"
        private const val MAX_HD_COPY = "maxhd"
        private const val PS_CUSTOMER = "ps_customer"

        /**
         * Packs all seven strings into the arguments. onViewCreated reads VI_THE and PS_CUSTOMER
         * with !!, so those two must not be null.
         */
        fun newInstance(name:String
                        ,acc:String
                        ,tylelai:String
                        , tylevithe:String
                        , vithe:String
                        , maxhd:String
                        , ps_customer:String
        ): ConfirmOnOffCopyTrade {
            val bottomSheetBuySell = ConfirmOnOffCopyTrade()
            val args = Bundle(7)
            args.putString(NAME, name)
            args.putString(ACC, acc)
            args.putString(TY_LE_LAI, tylelai)
            args.putString(TY_LE_VI_THE, tylevithe)
            args.putString(VI_THE, vithe)
            args.putString(MAX_HD_COPY, maxhd)
            args.putString(PS_CUSTOMER, ps_customer)
            bottomSheetBuySell.arguments = args

            return bottomSheetBuySell
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(
            R.layout.fragment_confirm_on_off_layout2, container, false)
    }

    /**
     * The order matters here. The presenter must be injected and attached before initView calls
     * it, and the dialog is created only after that.
     */
    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityComponent.inject(this)
        mPresenter!!.onAttach(this)

        initView()
        dialogOTP = Dialog(requireContext(), R.style.CustomDialog2)



        requireView().findViewById<TextView>(R.id.txtName).text = arguments?.getString(NAME);
        requireView().findViewById<TextView>(R.id.txtAcc).text = arguments?.getString(ACC);
        // Shows the rate with a percent sign, e.g. "12" becomes "12%".
        requireView().findViewById<TextView>(R.id.txtTyleLai).text = arguments?.getString(TY_LE_LAI)+ "%" ;



        // A value containing "-" is shown as a red SHORT position, e.g. "-3" becomes "SHORT -3".
        // Any other value is shown as a green LONG position, e.g. "3" becomes "LONG +3".
        if(   arguments?.getString(VI_THE)!!.contains("-") == true){
            requireView().findViewById<TextView>(R.id.txtViThe).text = "SHORT " + arguments?.getString(VI_THE)
            requireView().findViewById<TextView>(R.id.txtViThe).setTextColor( requireActivity().resources.getColor(R.color.vpbs_red))
        }else{
            requireView().findViewById<TextView>(R.id.txtViThe).text = "LONG +" +  arguments?.getString(VI_THE)
            requireView().findViewById<TextView>(R.id.txtViThe).setTextColor ( requireActivity().resources.getColor(R.color.green_cpt))
        }

        // Runs after the sign check because "0" would otherwise show as "LONG +0". Here it is
        // replaced by a white "-".
        if(   arguments?.getString(VI_THE) == "0"){
            requireView().findViewById<TextView>(R.id.txtViThe).setTextColor ( requireActivity().resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.txtViThe).text = "-"
        }

        requireView().findViewById<EditText>(R.id.edtHDMax).setText(arguments?.getString(MAX_HD_COPY))



        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            finishFragment()
        }
        // Stops if validate fails. Otherwise it builds the OTP dialog, starts the countdown,
        // requests an OTP and shows the dialog.
        requireView().findViewById<Button>(R.id.btnRegisterOTP).setOnClickListener {
            if(!validate()){
                return@setOnClickListener
            }

            // A blank maximum becomes "0", so ON_COPY always receives a value for it.
            if( requireView().findViewById<EditText>(R.id.edtHDMax).text.toString().trim() == "" ){
                requireView().findViewById<EditText>(R.id.edtHDMax).setText("0")
            }




            // The content view is set again on every tap, so every listener below is rebound to
            // the new views each time.
            dialogOTP.setContentView(R.layout.dialog_nhap_otp);
            dialogOTP.findViewById<ImageView>(R.id.imgCloseDialogEnterOtp).setOnClickListener {
                dialogOTP.dismiss()
            }

            // The timer starts before the OTP request, so the resend label counts down and blocks
            // repeated requests straight away.
            countDownTimer.start()
            mPresenter!!.getOTP(dialogOTP!!.context,  dialogOTP!!.findViewById(R.id.txtGuiLaiOTP))


            // An empty OTP only shows a message. Otherwise, blank stop-loss or take-profit fields
            // are sent as "0". Since switching a toggle off empties its field, an off limit goes
            // out as "0", the same value getStopLossTakeProfit reads as off. The last argument is
            // "1" when radioButton4 is checked and "2" for any other choice; validate has already
            // made sure something is checked.
            dialogOTP.findViewById<Button>(R.id.btnConfirmDialogEnterOtp).setOnClickListener {
                if (dialogOTP.findViewById<EditText>(R.id.edtOtp).text.toString().isEmpty()) {
                    showMessage("Quý khách chưa nhập mã OTP!")
                } else {

                    var strTakeProfit = requireView().findViewById<EditText>(R.id.edtTakeProfit).text.toString()
                    strTakeProfit = strTakeProfit.trim()


                    var strStopLoss = requireView().findViewById<EditText>(R.id.edtStopLoss).text.toString()
                    strStopLoss = strStopLoss.trim()

                    if(strTakeProfit ==""){
                        strTakeProfit ="0"
                    }
                    if(strStopLoss ==""){
                        strStopLoss ="0"
                    }

                    mPresenter!!.ON_COPY(dialogOTP!!.context,
                        requireView().findViewById<EditText>(R.id.edtHDMax).text.toString(),
                        requireView().findViewById<TextView>(R.id.txtAcc).text.toString(),
                        arguments?.getString(PS_CUSTOMER)!!,
                        dialogOTP.findViewById<EditText>(R.id.edtOtp).text.toString(),
                        strStopLoss,
                        strTakeProfit,
                        if(requireView().findViewById<RadioGroup>(R.id.radioGroup2).checkedRadioButtonId == R.id.radioButton4 ){"1"}else{"2"})
                }
            }
            // A resend is allowed only after the countdown has finished. It restarts the timer
            // around the new OTP request.
            dialogOTP!!.findViewById<TextView>(R.id.txtGuiLaiOTP)!!.setOnClickListener {
                if (!isClickAgainOTP) {
                    countDownTimer?.cancel()
                    mPresenter?.getOTP(dialogOTP!!.context, dialogOTP!!.findViewById(R.id.txtGuiLaiOTP))
                    countDownTimer?.start()
                }
            }
            dialogOTP.show()
        }



        // Switching off saves the typed text and clears the field. Switching on restores the saved
        // text. Either way, the field's enabled state and the flag follow the toggle.
        requireView().findViewById<ToggleButton>(R.id.swtStopLoss).setOnToggleChanged { on ->
            if(on){
                requireView().findViewById<EditText>(R.id.edtStopLoss).setText(strCurrentStopLoss)
            }else{
                strCurrentStopLoss = requireView().findViewById<EditText>(R.id.edtStopLoss).text.toString().trim()
                requireView().findViewById<EditText>(R.id.edtStopLoss).setText("")
            }
            requireView().findViewById<EditText>(R.id.edtStopLoss).isEnabled = on
            boolCurrentStopLoss = on
        }

        // Works the same way as the stop-loss toggle, using the take-profit field and its saved
        // value.
        requireView().findViewById<ToggleButton>(R.id.swtTakeProfit).setOnToggleChanged { on ->
            if(on){
                requireView().findViewById<EditText>(R.id.edtTakeProfit).setText(strCurrentTakeProfit)
            }else{
                strCurrentTakeProfit = requireView().findViewById<EditText>(R.id.edtTakeProfit).text.toString().trim()
                requireView().findViewById<EditText>(R.id.edtTakeProfit).setText("")
            }
            requireView().findViewById<EditText>(R.id.edtTakeProfit).isEnabled = on
            boolCurrentTakeProfit = on
        }

        requireView().findViewById<ImageView>(R.id.imgInfoTakeProfit).setOnClickListener {
            showInfo(it, strInfoTakeProfit)
        }
        requireView().findViewById<ImageView>(R.id.imgInfoStopLoss).setOnClickListener {
            showInfo(it, strInfoStopLoss)
        }

        eventView()
    }

    /**
     * Makes the close icon leave the screen the same way the cancel button does.
     */
    private fun eventView(){
        requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            finishFragment()
        }
    }


    /**
     * Sets the header for this screen and triggers the presenter load. The answer comes back
     * through getStopLossTakeProfit.
     */
    private fun initView() {

        requireView().findViewById<TextView>(R.id.txtTitle).text = "Kích hoạt tính năng sinh lệnh tự động"
        requireView().findViewById<ImageView>(R.id.imgBackTitle).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imgClose).visibility = View.VISIBLE
        mPresenter!!.getStopLossTakeProfit(requireContext())
    }

    /**
     * Dismisses the dialog, posts an update event for other subscribers, and pops this fragment
     * off the back stack. It cancels the timer so no later tick touches the dialog.
     */
    override fun finishFragment() {
        dialogOTP.dismiss()
        EventBus.getDefault().post(EventBusOnOffCopyTradeUpdate())
        activity?.supportFragmentManager?.popBackStack()
        this.countDownTimer.cancel()

    }

    /**
     * A checkedRadioButtonId of -1 means no option is chosen. Each enabled limit must be non-blank
     * and between 1 and 999 inclusive: "0" and "1000" are rejected, "999" is accepted. The first
     * failure shows a toast and returns false.
     */
    fun validate():Boolean{
        if(  requireView().findViewById<RadioGroup>(R.id.radioGroup2).checkedRadioButtonId == -1){
            customToast(requireContext(), "Quý khách vui lòng lựa chọn thời điểm kích hoạt tính năng sinh lệnh tự đông")
            return false;
        }
        if( boolCurrentStopLoss ){
            if(requireView().findViewById<EditText>(R.id.edtStopLoss).text.toString().trim().length <=0){
                customToast(requireContext(), "Tỉ lệ cắt lỗ phải > 0")
                return false;
            }
            if(requireView().findViewById<EditText>(R.id.edtStopLoss).text.toString().trim().toInt() <=0){
                customToast(requireContext(),"Tỉ lệ cắt lỗ phải > 0")
                return false;
            }
            if(requireView().findViewById<EditText>(R.id.edtStopLoss).text.toString().trim().toInt() >=1000){
                customToast(requireContext(),"Tỉ lệ cắt lỗ phải nhỏ hơn 1000%")
                return false;
            }
        }
        if( boolCurrentTakeProfit ){
            if(requireView().findViewById<EditText>(R.id.edtTakeProfit).text.toString().trim().length <=0){
                customToast(requireContext(), "Tỉ lệ chốt lời phải > 0")
                return false;
            }
            if(requireView().findViewById<EditText>(R.id.edtTakeProfit).text.toString().trim().toInt() <=0){
                customToast(requireContext(),"Tỉ lệ chốt lời phải > 0")
                return false;
            }
            if(requireView().findViewById<EditText>(R.id.edtTakeProfit).text.toString().trim().toInt() >=1000){
                customToast(requireContext(),"Tỉ lệ chốt lời phải nhỏ hơn 1000%")
                return false;
            }
        }
        return true
    }




    /**
     * Shows the info text as a one-item list popup anchored to the tapped icon, sized to 60% of
     * the screen width (1080 px gives 648). Any exception is printed and the popup is skipped.
     */
    private fun showInfo( view: View, info : String){
        try {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            val screenWidth = metrics.widthPixels;
            var listMenu : ArrayList<String> = ArrayList()
            listMenu.add(info)
            val popupList = ListPopupWindow(requireContext())
            var adapter = ListPopupWindowAdapter(requireContext(), listMenu)
            popupList.anchorView = view
            popupList.width = (screenWidth *(0.60)).toInt()
            popupList!!.setAdapter(adapter)
            popupList.show()
        } catch (e : Exception){
            e.printStackTrace()
        }
    }


    /**
     * Empty override; this fragment does its setup in onViewCreated.
     */
    protected override fun setUp(view: View?) {

    }




}
