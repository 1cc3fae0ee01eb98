/*
 * Screen where the user types an OTP. On confirm, it asks the registration presenter to register
 * the securities account with that code plus the full name, email and phone that the launching
 * intent carried as extras. The presenter is injected and attached right after the layout is set,
 * and detached in onDestroy. When the presenter reports success through onRegistered, the screen
 * closes.
 */
package vps.smarteasy.ui.registerckao.registerotpckao;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpView;

/**
 * OTP step of the virtual securities account registration: the OTP the backend sent registers the
 * account (registerChungKhoan) with the details of the previous step.
 */
public class OtpRegisterCkAo extends BaseActivity implements RegisterPsAoMvpView {
    @Inject
    RegisterPsAoMvpPresenter<RegisterPsAoMvpView> mPresenter;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_register_ck_ao);
        // Injection has to come before onAttach, because mPresenter stays null until the activity
        // component fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Xác thực OTP");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        findViewById(R.id.btnXacNhan).setOnClickListener(v -> {
            // Input that is only whitespace trims to an empty string and is stopped below, so
            // registerChungKhoan never gets a blank OTP.
            String otp = ((EditText) findViewById(R.id.edtOTP)).getText().toString().trim();
            if (otp.isEmpty()) {
                showMessage("Nhập OTP");
                return;
            }
            // The extras are read at click time from the intent that started this activity. An
            // extra that is absent comes back from getStringExtra as null and is passed on as
            // null.
            mPresenter.registerChungKhoan(otp, getIntent().getStringExtra("fullname"),
                    getIntent().getStringExtra("email"), getIntent().getStringExtra("phone"));
        });
    }

    @Override
    protected void setUp() {
    }

    @Override
    public void onRegistered(String accountCode) {
        // The account code is ignored here; success only closes the screen.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the onAttach in onCreate and runs before the base class tears down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
