/*
 * An older login screen with user and password fields and a single login button. A click passes
 * the trimmed user name and the untrimmed password to the presenter, which answers through
 * LoginMvpView. openHomeActivity handles success, showDialogDangKiPs offers a derivative
 * sub-account, and showPopUpBaotriHethong shows a maintenance notice.
 */
package vps.smarteasy.ui.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * Real-account login screen, opened by SplashActivity.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView {
    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @BindView(R.id.edtUser)
    EditText edtUser;

    @BindView(R.id.edtPass)
    EditText edtPass;

    Dialog dialogDangKiPs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getActivityComponent().inject(this);
        // ButterKnife fills edtUser and edtPass here, and the returned unbinder is handed to
        // setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {
    }

    @OnClick(R.id.btnLogin)
    void onClickLogin() {
        // Only the user name is trimmed, so spaces in the password are kept.
        mPresenter.onLoginClick(edtUser.getText().toString().trim(), edtPass.getText().toString());
    }

    @Override
    public void openHomeActivity() {
        Intent intent = new Intent(this, MainBottomNav.class);
        // CLEAR_TOP removes activities above an existing MainBottomNav, and finish takes this
        // screen off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showDialogDangKiPs() {
        dialogDangKiPs = new RegisterDerivativeDialog.Builder(this)
                .presenter(mPresenter)
                .registerAccount(new RegisterDerivative() {
                    @Override
                    public void register(String pin, String otp) {
                        // The dialog collects the PIN and OTP and returns them here for the
                        // presenter.
                        mPresenter.DE_OpenAccount(pin, otp);
                    }
                })
                .build()
                .create();
        dialogDangKiPs.show();
    }

    @Override
    public void finishDialog() {
        if (dialogDangKiPs != null) {
            dialogDangKiPs.dismiss();
        }
        // After the sub-account opens, the account list is fetched again.
        mPresenter.loadListAccount();
    }

    @Override
    public void finishDialogChangPassWord() {
    }

    @Override
    public void showPopUpBaotriHethong(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
