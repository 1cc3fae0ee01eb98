/*
 * Gives each screen activity its dependency graph and the MvpView calls a presenter makes.
 * onCreate builds an ActivityComponent from this activity and the application's component, so a
 * subclass must call super.onCreate before injecting itself. Loading uses one dialog at a time,
 * held in mProgressDialog. showLoadingDialog builds that dialog and BaseFragment uses it too.
 * onDestroy closes the dialog and releases the view bindings a subclass passed to setUnBinder.
 */
package vps.smarteasy.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import vps.smarteasy.MvpApp;
import vps.smarteasy.R;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.di.component.DaggerActivityComponent;
import vps.smarteasy.di.module.ActivityModule;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.utils.KeyboardUtils;

/**
 * Every screen activity: builds the activity graph the screen injects itself from, and shows
 * loading, messages and the way back to login for its presenter.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    private Dialog mProgressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes every view this activity inflates through ViewPump. It has to happen here, before
        // any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must be MvpApp or this cast fails; its component supplies the app-wide
        // dependencies the activity graph builds on.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build();
    }

    /**
     * Set in onCreate, so a subclass asks for it after super.onCreate.
     */
    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Closing any open dialog first means two showLoading calls in a row leave one spinner.
        // Otherwise the first would stay up with no field pointing to it.
        hideLoading();
        // A finishing activity can no longer show a window, so no dialog is made then.
        if (!isFinishing()) {
            mProgressDialog = showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever made (the field is null before the first
        // showLoading) or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * A null message falls back to the generic error string.
     */
    @Override
    public void onError(String message) {
        showMessage(message);
    }

    /**
     * A null message falls back to the generic error string.
     */
    @Override
    public void showMessage(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.some_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        // Resolves the resource and goes through the String overload, so the same toast and null
        // fallback apply.
        showMessage(getString(resId));
    }

    /**
     * The session is no longer valid: the login screen is brought to the front.
     */
    @Override
    public void openLoginActivity() {
        Intent intent = new Intent(this, LoginSmartEasyActivity.class);
        // With CLEAR_TOP, a login activity already in the task is reused and the screens above it
        // are finished, rather than a second login being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // before the activity goes.
        hideLoading();
        // Null when the subclass never called setUnBinder.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();

    /**
     * A spinner on a transparent window that the user cannot dismiss; hideLoading closes it.
     */
    static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Window features can only be requested before content is set, so the title is removed
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        Window window = dialog.getWindow();
        if (window != null) {
            // Only the spinner itself is visible; the dialog frame is see-through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside taps cannot close it, so it stays until hideLoading runs, directly or
        // from onDestroy.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
