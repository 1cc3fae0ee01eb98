/*
 * Runs the login screen and routes its buttons to the presenter, which answers through
 * LoginMvpView. Both login buttons read the same two fields: the user name trimmed and the
 * password as typed. In setUp, the presenter's intro flag decides whether the intro fragment
 * covers the screen. finishIntro sets that flag and removes the fragment. The two dialog fields
 * keep the last dialog opened, so that the presenter's callbacks can dismiss it.
 */
package vps.smarteasy.ui.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.ForgotPassword.ForgotPasswordActivity;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.intro.IntroActivity;

/**
 * Login screen: real-account login (onLoginClick) or virtual-account login (onLoginAo); shows the
 * intro slides on first start, offers to open a derivative sub-account when the account has none,
 * and changes the virtual-account password.
 */
public class LoginSmartEasyActivity extends BaseActivity implements LoginMvpView, LoginIntroCallBack {
    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @BindView(R.id.edtUser)
    EditText edtUser;

    @BindView(R.id.edtPass)
    EditText edtPass;

    @BindView(R.id.frameIntro)
    FrameLayout frameIntro;

    /**
     * Set when each dialog is shown. finishDialog and finishDialogChangPassWord check them for
     * null before dismissing.
     */
    Dialog dialogDangKiPs;
    Dialog dialogChangePassAo;
    /**
     * Null when the intro is not shown or has already been removed.
     */
    IntroActivity introFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_smarteasy);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // A false flag, as on a first start, shows the intro frame over the login form.
        if (!mPresenter.isIntro()) {
            frameIntro.setVisibility(View.VISIBLE);
            // The fragment gets this activity as its LoginIntroCallBack, through which finishIntro
            // is called.
            introFragment = new IntroActivity(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameIntro, introFragment).commit();
        }
    }

    @Override
    public void finishIntro() {
        mPresenter.setInTro(true);
        // introFragment is null after the first call, so a second finishIntro only hides the
        // frame.
        if (introFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(introFragment).commit();
            introFragment = null;
        }
        frameIntro.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnLogin)
    void onClickLogin() {
        mPresenter.onLoginClick(edtUser.getText().toString().trim(), edtPass.getText().toString());
    }

    @OnClick(R.id.btnLoginAo)
    void onClickLoginAo() {
        // This reads the same fields as the real login, and only the presenter call differs.
        mPresenter.onLoginAo(edtUser.getText().toString().trim(), edtPass.getText().toString());
    }

    @OnClick(R.id.txtForgotPass)
    void onClickForgotPass() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @OnClick(R.id.txtChangePassAo)
    void onClickChangePassAo() {
        // A new dialog is made on each tap, replacing the reference to any earlier one.
        dialogChangePassAo = new Dialog(this, R.style.CustomDialog);
        dialogChangePassAo.setContentView(R.layout.dialog_change_pass_ao);
        final EditText edtOldPass = dialogChangePassAo.findViewById(R.id.edtOldPass);
        final EditText edtNewPass = dialogChangePassAo.findViewById(R.id.edtNewPass);
        final EditText edtConfirmPass = dialogChangePassAo.findViewById(R.id.edtConfirmPass);
        Button btnChangePass = dialogChangePassAo.findViewById(R.id.btnChangePass);
        btnChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three texts go to the presenter untrimmed and are not checked here.
                mPresenter.changePassAo(edtOldPass.getText().toString(), edtNewPass.getText().toString(), edtConfirmPass.getText().toString());
            }
        });
        dialogChangePassAo.show();
    }

    @Override
    public void openHomeActivity() {
        Intent intent = new Intent(this, MainBottomNav.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish takes the login screen off the back stack, so back from home does not return to
        // it.
        finish();
    }

    @Override
    public void showDialogDangKiPs() {
        dialogDangKiPs = new RegisterDerivativeDialog.Builder(this)
                .presenter(mPresenter)
                .registerAccount(new RegisterDerivative() {
                    @Override
                    public void register(String pin, String otp) {
                        // The PIN and OTP from the dialog go to the presenter in that order.
                        mPresenter.DE_OpenAccount(pin, otp);
                    }
                })
                .build()
                .create();
        dialogDangKiPs.show();
    }

    /**
     * The sub-account is open: the account list is loaded again, which stores it and opens home.
     */
    @Override
    public void finishDialog() {
        if (dialogDangKiPs != null) {
            dialogDangKiPs.dismiss();
        }
        mPresenter.loadListAccount();
    }

    @Override
    public void finishDialogChangPassWord() {
        // This only dismisses the dialog, since a new one is built on the next tap.
        if (dialogChangePassAo != null) {
            dialogChangePassAo.dismiss();
        }
    }

    @Override
    public void showPopUpBaotriHethong(String message) {
        // The maintenance message shows with one OK button that just closes it.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
