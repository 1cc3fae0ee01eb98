package vps.smarteasy.ui.registerckao;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * Registration of a virtual securities account (opened from the contest popup); it shows its title bar only.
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
