/*
 * Screen for repaying a collaboration amount with PIN and OTP. onCreate fires three presenter
 * requests; account status arrives in setAssetTableData, which opens a full-screen repayment
 * dialog, and the renewal status arrives in suss_De_get_contract_renew, which may instead show the
 * KyLaiHdUyQuyen fragment. The flags showHD, reSignShown and isConfirm, shared across these
 * callbacks, decide which appears and what the dialog's save button does. An empty
 * CollaborateReturnActivityEventBus event clears showHD and reloads account status, which reopens
 * the dialog. A successful payment finishes the activity.
 */
package vps.smarteasy.ui.CollaborateReturn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import io.reactivex.annotations.Nullable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.UtilsKotlinKt;

public class CollaborateReturnActivity extends BaseActivity implements CollaborateReturnMvpView {

  /**
   * Set by the component injection in onCreate; it is null until then.
   */
  @Inject CollaborateReturnPresenter<CollaborateReturnMvpView> mPresenter;
  AccountStatusResponse accountStatusResponse;
  Toolbar toolbar;
  /**
   * False until the first press of save; after that, save submits the payment instead of asking
   * for an OTP, and nothing in this class sets it back.
   */
  boolean isConfirm = false;
  /**
   * True until onSkipEventBus runs; while true, a renewal flag of "0" shows the re-sign fragment.
   */
  boolean showHD = true;
  /**
   * Set once the re-sign fragment has been added, so a later account-status reply does not open
   * the dialog over it.
   */
  boolean reSignShown = false;
  /**
   * Replaced by a new Dialog each time showDialogDeNghiHoptac runs.
   */
  Dialog dialogHoanTraHopTac;
  EditText editSotTienHoanTra;
  Button againOTP;
  EditText edtPin;
  EditText edtOTP;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_suggestcollaborate_return);
    ButterKnife.bind(this);
    setUpToolBar();
    // Must run before any use of mPresenter, which the injection fills.
    getActivityComponent().inject(this);
    mPresenter.onAttach(this);
    // The three requests are answered asynchronously, so either status callback may arrive first.
    mPresenter.ServiceNotice();
    mPresenter.loadAccStatus();
    mPresenter.de_get_contract_renew();
  }

  private void setUpToolBar() {
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
  }

  @Override
  protected void setUp() {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar's up arrow closes the screen.
    if (id == android.R.id.home) {
      this.finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void CancelSession() {
    (new Handler()).postDelayed(() -> {

      mPresenter.clearInfoWhenLogout();
      finish();
      Intent intent = new Intent(getApplicationContext(), LoginSmartEasyActivity.class);
      startActivity(intent);
    }, 1000);
  }

  @Override
  public void setAssetTableData(AccountStatusResponse response) {
    this.accountStatusResponse = response;
    // Skips the dialog while the re-sign fragment is up, for example when the renewal reply came
    // first; after the skip event showHD is false and the dialog opens.
    if (reSignShown && showHD) {
      return;
    }
    showDialogDeNghiHoptac();
  }

  @Override
  public void suscessDE_LoanPaymentRespone() {
    finish();
  }

  De_get_contract_renew_respone renew_respone ;

  @Override
  public void suss_De_get_contract_renew(De_get_contract_renew_respone res) {
    try{
      renew_respone = res;
      // Looks only at the first data element; an empty list or null flag throws and is swallowed,
      // so nothing is shown.
      if(renew_respone.getData().get(0).getCFLAGCONTRACTRENEW().equals("0") && showHD) {
        try {
          // The dialog is null if account status has not arrived yet, so dismissing it may throw
          // and is ignored.
          dialogHoanTraHopTac.dismiss();
        }catch (Exception e){

        }
        // The toolbar stays hidden while the fragment fills frgConfirm; onSkipEventBus shows it
        // again.
        toolbar.setVisibility(View.GONE);
        ((FrameLayout) findViewById(vn.com.vps.smarteasy.R.id.frgConfirm)).setVisibility(View.VISIBLE);
        UtilsKotlinKt.addFragment(this, KyLaiHdUyQuyen.Companion.newInstance("", "", "", ""), vn.com.vps.smarteasy.R.id.frgConfirm);
        reSignShown = true;
      }
    }catch (Exception e){

    }

  }

  @Override
  public void showMessNotice(String mess) {
    CommonUtils.showToastNotice(this,mess);
  }

  void showDialogDeNghiHoptac(){
    dialogHoanTraHopTac = new Dialog(this, R.style.NewDialog);
    // A window feature must be requested before content is set, which is why this comes before
    // setContentView.
    dialogHoanTraHopTac.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialogHoanTraHopTac.getWindow().setBackgroundDrawable(
            new ColorDrawable(Color.TRANSPARENT));
    dialogHoanTraHopTac.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    dialogHoanTraHopTac.setContentView(R.layout.dialog_hoantrahoptac);
    // Not cancelable, so the only way out is the cancel button, which also finishes the activity.
    dialogHoanTraHopTac.setCancelable(false);

    try{
      // Account number and customer name come from stored preferences and show as empty text if
      // missing.
      SharedPreferences sharedPref = this.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
      String nameCus = sharedPref.getString("NAME", "");
      String ACC_PS = sharedPref.getString("ACC_PS", "");
      ((TextView)dialogHoanTraHopTac.findViewById(R.id.txtSoTaiKoan)).setText(ACC_PS);
      ((TextView)dialogHoanTraHopTac.findViewById(R.id.txtTenKhachHang)).setText(nameCus);
      TextView txtTongSoTienHTtraHTDT = (TextView) dialogHoanTraHopTac.findViewById(R.id.txtSodu);
      TextView txtTongtien = (TextView) dialogHoanTraHopTac.findViewById(R.id.txtTongTienHtvaPhi);
      edtPin = (EditText) dialogHoanTraHopTac.findViewById(R.id.editPin);
      edtOTP = (EditText) dialogHoanTraHopTac.findViewById(R.id.editOTP);
      editSotTienHoanTra = (EditText) dialogHoanTraHopTac.findViewById(R.id.editSotTienHoanTra);
      // Reformats the amount as the user types, and also when it is set in code below.
      editSotTienHoanTra.addTextChangedListener(changSoTienHopTac);
      againOTP = dialogHoanTraHopTac.findViewById(R.id.btnAgainOTP);
      againOTP.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mPresenter.getOTP(againOTP);
        }
      });
      // Each field is filled in its own try, so a missing value leaves one text blank without
      // stopping the rest.
      try {
        txtTongSoTienHTtraHTDT.setText(String.valueOf(CommonUtils.formatMoney(accountStatusResponse.getData().get(0).getCashpay_htdt())));
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        txtTongtien.setText(String.valueOf(CommonUtils.formatMoney(accountStatusResponse.getData().get(0).getDebt())));
      } catch (Exception e) {
        e.printStackTrace();
      }
      try{
        // Prefills the smaller of debt and cashpay_htdt: debt 5000000 and cashpay_htdt 3000000
        // give 3000000; equal values take debt. A parse error leaves the field empty.
        long tongtienmaxtrahtoptac = 0 ;
        if(Long.parseLong(accountStatusResponse.getData().get(0).getDebt()) > Long.parseLong(accountStatusResponse.getData().get(0).getCashpay_htdt()))
          tongtienmaxtrahtoptac = Long.parseLong(accountStatusResponse.getData().get(0).getCashpay_htdt());
        else tongtienmaxtrahtoptac = Long.parseLong(accountStatusResponse.getData().get(0).getDebt());
        editSotTienHoanTra.setText(String.valueOf(tongtienmaxtrahtoptac));
      }catch (Exception e){

      }

      ((Button) dialogHoanTraHopTac.findViewById(R.id.btnCancle)).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialogHoanTraHopTac.dismiss();
          finish();
        }
      });

      ((Button) dialogHoanTraHopTac.findViewById(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          try{
            // The check reads the raw text, so only an exact "0" or empty string is caught here.
            if (editSotTienHoanTra.getText().toString().equals("0") || editSotTienHoanTra.getText().toString().equals("")){
              showMessage("Số tiền hoàn trả phải là số > 0" );
              return;
            }
            // Commas are stripped before comparing: with cashpay_htdt 3000000, typing 3,500,000
            // gives 3500000, which is larger, so the message shows and nothing is sent.
            if(Long.parseLong(accountStatusResponse.getData().get(0).getCashpay_htdt()) < Long.parseLong(editSotTienHoanTra.getText().toString().replace(",",""))){
              showMessage("Số tiền hoàn trả không được vượt quá " + CommonUtils.formatMoney(accountStatusResponse.getData().get(0).getCashpay_htdt()) + "VND");
              return;
            }
          }catch (Exception e){

          }
          // First valid press reveals PIN, OTP and resend, and asks for an OTP; the next press
          // submits.
          if(!isConfirm){
            try{
              isConfirm = true;
              edtOTP.setVisibility(View.VISIBLE);
              edtPin.setVisibility(View.VISIBLE);
              againOTP.setVisibility(View.VISIBLE);
              mPresenter.getOTP(againOTP);
            }catch (Exception e){

            }
          }else {
            if (edtPin.getText().toString().equals("") || edtPin.getText().toString().isEmpty()) {
              showMessage("Mã pin không được để trống");
              return;
            }
            if (edtOTP.getText().toString().equals("") || edtOTP.getText().toString().isEmpty()) {
              showMessage("OTP không được để trống");
              return;
            }
            // Hides the keyboard from both inputs before sending.
            InputMethodManager imm = (InputMethodManager) CollaborateReturnActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtOTP.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(edtPin.getWindowToken(), 0);
            // The amount goes out without commas; on success the view callback finishes the
            // activity.
            mPresenter.DE_LoanPayment(editSotTienHoanTra.getText().toString().replace(",",""), edtPin.getText().toString(), edtOTP.getText().toString());
          }
        }
      });
    }catch (Exception e){
    }
    dialogHoanTraHopTac.show();
  }

  /**
   * Runs on the main thread; clearing showHD stops the renewal check from covering the dialog that
   * the reload will open.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onSkipEventBus(CollaborateReturnActivityEventBus info) {
    showHD = false;
    toolbar.setVisibility(View.VISIBLE);
    mPresenter.loadAccStatus();
  }

  private TextWatcher changSoTienHopTac = new TextWatcher() {

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
      try {
        // Removed first because setText below would call this method again and loop.
        editSotTienHoanTra.removeTextChangedListener(changSoTienHopTac);
        if (editSotTienHoanTra.getText().toString().trim().length() > 0) {
          // Commas are stripped before formatting, so text already formatted is rebuilt from the
          // bare digits.
          String formattedString = CommonUtils.formatMoney(editSotTienHoanTra.getText().toString().trim().replace(",", ""));
          editSotTienHoanTra.setText(formattedString);
        }
        // Keeps the caret at the end after the text is replaced.
        editSotTienHoanTra.setSelection(editSotTienHoanTra.getText().toString().length());
        editSotTienHoanTra.addTextChangedListener(changSoTienHopTac);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    public void afterTextChanged(Editable s) {
    }
  };

  @Override
  public void onStart() {
    super.onStart();
    try {
      // onStart can run many times, and EventBus throws when the same subscriber registers twice.
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
    } catch (Exception e) {

    }
  }

  @Override protected void onStop() {
    super.onStop();
    // Events posted while the screen is stopped are not delivered to it.
    EventBus.getDefault().unregister(this);
  }
}
