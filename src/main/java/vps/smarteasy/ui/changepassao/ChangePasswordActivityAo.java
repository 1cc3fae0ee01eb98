/*
 * Changes the password of the virtual account using the ChangePin presenter and its view contract.
 * onCreate binds the views, sets up the toolbar, then injects and attaches the presenter;
 * injection can only come after super.onCreate has built the activity component. The button checks
 * the fields locally, then sends the stored virtual-account user name with the old and new
 * passwords. The presenter answers through onSussess, which closes the screen, or cancelSession,
 * which returns to login.
 */
package vps.smarteasy.ui.changepassao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.ChangePin.ChangePinMvpView;
import vps.smarteasy.ui.ChangePin.ChangePinPresenter;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;

/**
 * Changes the virtual-account password (no OTP), with the layout of the real-account password screen.
 */
public class ChangePasswordActivityAo extends BaseActivity implements ChangePinMvpView {

    @BindView(R.id.barChangePin)
    Toolbar toolbar;

    @BindView(R.id.edtPinCu)
    EditText edtPinCu;

    @BindView(R.id.edtPinMoi)
    EditText edtPinMoi;

    @BindView(R.id.edtPinMoiNhapLai)
    EditText edtPinMoiNhapLai;

    @BindView(R.id.btnCapNhat)
    Button btnCapNhat;

    @Inject
    ChangePinPresenter<ChangePinMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // BaseActivity keeps the unbinder and calls unbind in onDestroy.
        setUnBinder(ButterKnife.bind(this));

        toolbar.setTitle(" Đổi mật khẩu");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        // The label is set in code, over whatever the shared layout says.
        btnCapNhat.setText("Đổi mật khẩu");
    }

    @Override
    protected void setUp() {
    }

    @OnClick(R.id.btnCapNhat)
    void onClickCapNhat() {
        // Text is not trimmed, so spaces count as input. An empty confirmation with a filled new
        // password is caught by the mismatch check below.
        if (edtPinCu.getText().toString().equals("") || edtPinMoi.getText().toString().equals("")) {
            showMessage("Mật khẩu bắt buộc nhập");
            return;
        }
        if (!edtPinMoi.getText().toString().equals(edtPinMoiNhapLai.getText().toString())) {
            showMessage("Mật khẩu nhập lại không chính xác. Quý khách vui lòng kiểm tra lại");
            return;
        }
        // The user name is not typed on this screen; it is read from the data manager.
        mPresenter.changePassAo(mPresenter.getDataManager().getUserNameAo(), edtPinCu.getText().toString(), edtPinMoi.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up closes the screen; the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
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
        // After 1000 ms this screen finishes and the login screen is started, without the
        // CLEAR_TOP flag that openLoginActivity uses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                startActivity(new Intent(getApplicationContext(), LoginSmartEasyActivity.class));
            }
        }, 1000);
    }
}
