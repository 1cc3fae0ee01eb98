/*
 * Runs a two-step password change: the first tap on the update button checks the current, new and
 * repeated password fields, and if all pass it shows the OTP section and asks the presenter for an
 * OTP. Any later tap sends the OTP, current and new password to the presenter's changPass. The
 * otpStep flag, shared by onCreate and the click handler, picks the step. The presenter is
 * injected and attached in onCreate and reports back through onSussess, which closes the screen,
 * or cancelSession, which returns to login.
 */
package vps.smarteasy.ui.ChangePassword;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Pattern;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.ChangePin.ChangePinMvpView;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

public class ChangePasswordActivity extends BaseActivity implements ChangePinMvpView {

    @BindView(R.id.barChangePin)
    Toolbar toolbar;

    @BindView(R.id.edtPinCu)
    EditText edtPinCu;

    @BindView(R.id.edtPinMoi)
    EditText edtPinMoi;

    @BindView(R.id.edtPinMoiNhapLai)
    EditText edtPinMoiNhapLai;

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


    /**
     * False means the next tap runs validation and requests an OTP; true means it submits. The
     * initial true is replaced with false in onCreate before any click can arrive.
     */
    Boolean otpStep = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);

        toolbar.setTitle(" Đổi mật khẩu");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Injection must come before onAttach, because mPresenter stays null until the activity
        // component fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);

        btnCapNhat.setVisibility(View.VISIBLE);
        btnCapNhat.setText("Đổi mật khẩu");
        otpStep = false;
        // Returning true consumes every keyboard action on the repeat field, so its action key
        // triggers no default behaviour.
        edtPinMoiNhapLai.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void setUp() {

    }

    @OnClick(R.id.btnCapNhat)
    void onClickCapNhat() {
        if (!otpStep) {

            // Checks run in order and stop at the first failure: empty current, empty new, empty
            // repeat, mismatch, weak password, then reuse of the current password.
            if (edtPinCu.getText().toString().equals("")) {
                showMessage("Mật khẩu hiện tại bắt buộc nhập");
                return;
            }
            if (edtPinMoi.getText().toString().equals("")) {
                showMessage("Mật khẩu mới bắt buộc nhập");
                return;
            }
            if (edtPinMoiNhapLai.getText().toString().equals("")) {
                showMessage("Nhập lại mật khẩu mới bắt buộc nhâp");
                return;
            }
            if (!edtPinMoi.getText().toString().equals(edtPinMoiNhapLai.getText().toString())) {
                showMessage("Mật khẩu nhập lại không chính xác. Quý khách vui lòng kiểm tra lại");
                return;
            }
            // Lookaheads require at least one digit, one lowercase letter, one uppercase letter
            // and one character from the listed punctuation set, and {8,} sets only a minimum
            // length of 8. For example, "Abcdef1!" matches, while "abcdef1!" fails for lack of an
            // uppercase letter.
            if (Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-z])(?=.*[A-Z])(?=.*[!\\\"#$%&\\\\'()*+,-./:;<=>?@[\\\\\\\\]^_`{|}~ ]).{8,}$").matcher(edtPinMoi.getText().toString()).matches() == false) {
                showMessage("Quý khách hàng đặt mật khẩu phải từ 8-32 ký tự, bao gồm chữ hoa, thường, số và ký tự đặc biệt");
                return;
            }
            if (edtPinMoi.getText().toString().equals(edtPinCu.getText().toString())) {
                showMessage("Mật khẩu mới không được trùng với mật khẩu hiện tại");
                return;
            } else {
                // Passing every check reveals the OTP input, requests a code and flips otpStep, so
                // the next tap takes the submit branch.
                lnOtp.setVisibility(View.VISIBLE);
                btnCapNhat.setText("Đổi mật khẩu");
                mPresenter.getOTP(btnAgainOTP);
                otpStep = true;
            }

        } else {
            // Arguments are the OTP text, the current password and the new password, in that
            // order, read from the fields at the moment of the tap.
            mPresenter.changPass(editOTP.getText().toString(), edtPinCu.getText().toString(), edtPinMoi.getText().toString());

        }

    }

    @OnClick(R.id.btnAgainOTP)
    void onClickbtnAgainOTP() {
        // Asks for another OTP without changing otpStep, so the next update tap still submits.
        mPresenter.getOTP(btnAgainOTP);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen; the item is still passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSussess() {
        // Called by the presenter after a successful change.
        finish();

    }
    @Override
    public void cancelSession() {
        // A no-argument Handler posts to the calling thread's looper; after 1000 ms the screen
        // closes and the login screen opens.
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
