/*
 * Collects name, email and phone on one form and checks only that none of them is blank after
 * trimming. It then asks the presenter for an OTP and opens OtpRegisterCkAo with the three values
 * as extras. The presenter is attached after injection and detached in onDestroy. If the OTP reply
 * is a refusal, it comes back to this screen as a message.
 */
package vps.smarteasy.ui.registerckao;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.registerckao.registerotpckao.OtpRegisterCkAo;

/**
 * Registration of a virtual securities account (opened from the contest popup): name, email and phone,
 * each required; going on asks the backend for an OTP and opens the OTP step.
 */
public class RegisterPsAoActivity extends BaseActivity implements RegisterPsAoMvpView {
    @Inject
    RegisterPsAoMvpPresenter<RegisterPsAoMvpView> mPresenter;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_ps_ao);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Đăng ký tài khoản chứng khoán ảo");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        findViewById(R.id.btnTiepTuc).setOnClickListener(v -> {
            String fullName = ((EditText) findViewById(R.id.edtHoTen)).getText().toString().trim();
            String email = ((EditText) findViewById(R.id.edtEmail)).getText().toString().trim();
            String phone = ((EditText) findViewById(R.id.edtSoDienThoai)).getText().toString().trim();
            // Only emptiness is checked, so a phone made of letters passes. Input of spaces alone
            // counts as empty because of trim.
            if (fullName.isEmpty() || email.isEmpty() || phone.isEmpty()) {
                showMessage("Vui lòng nhập đầy đủ thông tin");
                return;
            }
            // getOTP runs asynchronously, and the OTP screen opens at once without waiting for the
            // reply. A refusal's text is shown by this activity through showMessage.
            mPresenter.getOTP();
            startActivity(new Intent(this, OtpRegisterCkAo.class)
                    .putExtra("fullname", fullName).putExtra("email", email).putExtra("phone", phone));
        });
    }

    @Override
    protected void setUp() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item closes the screen, and the default handling in super still runs
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
