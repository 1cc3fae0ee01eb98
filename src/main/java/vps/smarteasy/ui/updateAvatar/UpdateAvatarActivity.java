package vps.smarteasy.ui.updateAvatar;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * Avatar screen of the virtual user (opened by tapping the avatar on the account tab); it shows its
 * title bar only.
 */
public class UpdateAvatarActivity extends BaseActivity implements UpdateAvatarMvpView {
    UpdateAvatarPresenter<UpdateAvatarMvpView> mPresenter;

    Toolbar toolbar;

    /**
     * The name the injector calls (a Kotlin internal setter's name).
     */
    public void setMPresenter$app_release(UpdateAvatarPresenter<UpdateAvatarMvpView> presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_avatar);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Ảnh đại diện");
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
