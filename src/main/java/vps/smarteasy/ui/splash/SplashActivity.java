/*
 * Start screen that asks the presenter to check the installed version and then follows its
 * decision. The presenter calls back with openLoginActivity, openHomeActivity or
 * checkversionUpdate. The first two start the next screen and finish this one, so pressing back
 * does not return here.
 */
package vps.smarteasy.ui.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.login.LoginActivity;

/**
 * Older start screen: runs the version check, then opens login or home.
 */
public class SplashActivity extends BaseActivity implements SplashMVPView {
    @Inject
    SplashMvpPresenter<SplashMVPView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_smarteasy);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        mPresenter.checkversion(versionName());
    }

    @Override
    protected void setUp() {
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info is missing, the version name is empty instead of the app
            // crashing.
            return "";
        }
    }

    @Override
    public void checkversionUpdate(CheckVersionRespone checkVersionRespone) {
        // Only a message is shown; this callback opens no other screen and does not finish this
        // one.
        showMessage("Phiên bản hiện tại đã cũ . QK vui lòng cập nhật phiên bản mới");
    }

    @Override
    public void openHomeActivity() {
        Intent intent = new Intent(this, MainBottomNav.class);
        // CLEAR_TOP closes any activities above an existing home screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void openLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
