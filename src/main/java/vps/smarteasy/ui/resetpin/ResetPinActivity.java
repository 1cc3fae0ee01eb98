/*
 * Forgotten-PIN screen that reuses the change-PIN presenter and its view contract. One button asks
 * the presenter for a new OTP, and the other sends the typed OTP as a reset request. Views are
 * bound before the toolbar is set up, and then the presenter is injected and attached. Success
 * closes the screen, and a cancelled session goes back to the login screen after one second.
 */
package vps.smarteasy.ui.resetpin;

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
 * Forgotten PIN: asks for an OTP, then sends the reset request with it.
 */
public class ResetPinActivity extends BaseActivity implements ChangePinMvpView {

    @BindView(R.id.barChangePin)
    Toolbar toolbar;

    @BindView(R.id.editOTP)
    EditText editOTP;

    @BindView(R.id.btnAgainOTP)
    Button btnAgainOTP;

    @Inject
    ChangePinPresenter<ChangePinMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pin);
        // Binding must run first, because toolbar, editOTP and btnAgainOTP are null until
        // ButterKnife fills them. The returned unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));

        toolbar.setTitle(" Quên mã PIN");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getActivityComponent().inject(this);
        // onAttach is called only after injection, because mPresenter is null before
        // getActivityComponent().inject(this).
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {
    }

    @OnClick(R.id.btnAgainOTP)
    void onClickbtnAgainOTP() {
        mPresenter.getOTP(btnAgainOTP);
    }

    @OnClick(R.id.btnCapNhat)
    void onClickCapNhat() {
        // The text is sent exactly as typed: this screen does no trimming and no empty check.
        mPresenter.resetPin(editOTP.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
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
        // The no-argument Handler uses the looper of the calling thread. After 1000 ms the
        // runnable finishes this screen and then starts the login activity with an intent built on
        // the application context.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                startActivity(new Intent(getApplicationContext(), LoginSmartEasyActivity.class));
            }
        }, 1000);
    }
}
