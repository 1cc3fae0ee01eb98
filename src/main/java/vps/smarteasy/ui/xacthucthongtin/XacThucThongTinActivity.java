package vps.smarteasy.ui.xacthucthongtin;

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
 * Account verification for the virtual user (opened from the account menu): name, ID number and email,
 * each required, sent to the backend (UpdateUserInfo).
 */
public class XacThucThongTinActivity extends BaseActivity implements RegisterPsAoMvpView {
    @Inject
    RegisterPsAoMvpPresenter<RegisterPsAoMvpView> mPresenter;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xac_thuc_thong_tin);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Xác thực tài khoản");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        findViewById(R.id.btnXacThuc).setOnClickListener(v -> {
            String fullName = ((EditText) findViewById(R.id.edtHoTen)).getText().toString().trim();
            String idNumber = ((EditText) findViewById(R.id.edtSoGiayTo)).getText().toString().trim();
            String email = ((EditText) findViewById(R.id.edtEmail)).getText().toString().trim();
            if (fullName.isEmpty() || idNumber.isEmpty() || email.isEmpty()) {
                showMessage("Vui lòng nhập đầy đủ thông tin");
                return;
            }
            mPresenter.updateUserInfo(fullName, idNumber, email);
        });
    }

    @Override
    public void onUserInfoUpdated() {
        finish();
    }

    @Override
    protected void setUp() {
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
        mPresenter.onDetach();
        super.onDestroy();
    }
}
