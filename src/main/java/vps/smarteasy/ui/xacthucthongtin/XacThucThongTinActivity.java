package vps.smarteasy.ui.xacthucthongtin;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpPresenter;
import vps.smarteasy.ui.registerckao.RegisterPsAoMvpView;

/**
 * Account verification for the virtual user (opened from the account menu); it shows its title bar only.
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
