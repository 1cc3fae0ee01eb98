/*
 * Runs a PIN change screen with the same presenter and view contract as the password screen. A
 * watcher on the repeat field waits until it holds exactly six characters and the other two fields
 * hold at least six. It then shows the update button and OTP section and requests an OTP. The
 * update button checks the lengths and that the new PIN matches its repeat, then calls changePin.
 * The presenter closes the screen through onSussess or returns to login through cancelSession.
 */
package vps.smarteasy.ui.ChangePin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

public class ChangePinActivity extends BaseActivity  implements ChangePinMvpView {

    @BindView(R.id.barChangePin)
    Toolbar toolbar;

    @BindView(R.id.edtPinCu)
    EditText edtPinCu ;

    @BindView(R.id.edtPinMoi)
    EditText edtPinMoi ;

    @BindView(R.id.edtPinMoiNhapLai)
    EditText edtPinMoiNhapLai ;

    @BindView(R.id.lnOtp)
    LinearLayout lnOtp;

    @Inject
    ChangePinPresenter<ChangePinMvpView> mPresenter;

    @BindView(R.id.btnCapNhat)
    Button btnCapNhat;
    @BindView(R.id.editOTP)
    EditText editOTP;
    @BindView(R.id.btnAgainOTP)
    Button btnAgainOTP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_pin);
        ButterKnife.bind(this);

        toolbar.setTitle(" Đổi Pin");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        edtPinMoiNhapLai.addTextChangedListener(chargeAmount);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    /**
     * Watches the repeat-PIN field and starts the OTP step once that field is complete.
     */
    private TextWatcher chargeAmount = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher detaches itself while it runs and reattaches at the end, so any text
            // change made inside it does not call it again.
            edtPinMoiNhapLai.removeTextChangedListener(chargeAmount);
            // Fires each time the trimmed text is exactly six characters long. Typing "123456"
            // fires on the sixth digit, and deleting from seven characters back to six fires again
            // and requests another OTP.
            if (edtPinMoiNhapLai.getText().toString().trim().length() == 6) {
                // EditText.length counts untrimmed characters, so spaces count towards the six.
                if(edtPinCu.length() < 6 || edtPinMoi.length() < 6) {
                    showMessage("Thông tin phải đủ 6 chữ số");
                } else{
                    btnCapNhat.setVisibility(View.VISIBLE);

                    lnOtp.setVisibility(View.VISIBLE);
                    mPresenter.getOTP(btnAgainOTP);
                }

            }
            edtPinMoiNhapLai.addTextChangedListener(chargeAmount);
            // Moves the cursor to the end of the text.
            edtPinMoiNhapLai.setSelection(edtPinMoiNhapLai.getText().toString().length());
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void setUp() {

    }
    @OnClick(R.id.btnCapNhat)
    void onClickCapNhat(){
        // Only minimum lengths of six are checked here; the OTP field is passed as it stands.
        if(edtPinCu.length() >= 6 && edtPinMoi.length() >= 6 && edtPinMoiNhapLai.length() >= 6){
            if(!edtPinMoi.getText().toString().equals(edtPinMoiNhapLai.getText().toString())){
                showMessage("Nhập lại mật khẩu mới chưa khớp");
            }else{
                // Arguments are the OTP text, the old PIN and the new PIN, in that order.
                mPresenter.changePin(editOTP.getText().toString(),edtPinCu.getText().toString(),edtPinMoi.getText().toString());
            }
        } else{
            showMessage("\"Thông tin phải đủ 6 chữ số !");
        }
    }
    @OnClick(R.id.btnAgainOTP)
    void onClickbtnAgainOTP(){
        // Requests a fresh OTP through the presenter, which receives the resend button.
        mPresenter.getOTP(btnAgainOTP);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen; the superclass still sees the item.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSussess() {
        finish();

    }
    @Override
    public void cancelSession() {
        // After 1000 ms on the calling thread's looper, the screen closes and the login screen
        // opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                Intent i = new Intent(getApplicationContext(), LoginSmartEasyActivity.class);
                startActivity(i);
            }
        }, 1000);
    }

}
