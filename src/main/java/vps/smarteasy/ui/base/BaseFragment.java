/*
 * Gives each screen fragment the same MvpView calls as BaseActivity, adapted to a fragment that
 * may be detached from its host. onAttach keeps the host when it is a BaseActivity.
 * getActivityComponent reaches the host's graph through it until onDetach clears it. onViewCreated
 * then hands the inflated view to setUp, so subclasses build their screen there. Each UI call
 * first checks for a context or activity and does nothing without one, so calls arriving while
 * detached are dropped.
 */
package vps.smarteasy.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import vps.smarteasy.R;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.utils.KeyboardUtils;

/**
 * Every screen fragment: takes the activity graph from its BaseActivity host, and shows loading,
 * messages and the way back to login for its presenter.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    private Dialog mProgressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mActivity null, and getActivityComponent then
        // returns null.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp runs only once the view exists, so bound views are there. It runs again each time
        // the fragment's view is recreated.
        setUp(view);
    }

    @Override
    public void onDetach() {
        // Dropping the host reference keeps the fragment from holding on to a finished activity.
        mActivity = null;
        super.onDetach();
    }

    /**
     * Null while the fragment is not attached to a BaseActivity.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Replaces any open spinner rather than stacking a second one on top.
        hideLoading();
        // The dialog needs a context, which is null while the fragment is detached.
        if (getContext() != null) {
            mProgressDialog = BaseActivity.showLoadingDialog(getContext());
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    /**
     * A null message falls back to the generic error string; nothing is shown once detached.
     */
    @Override
    public void showMessage(String message) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, context.getString(R.string.some_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        // getString needs a context; while detached the message is dropped.
        if (getContext() != null) {
            showMessage(getContext().getString(resId));
        }
    }

    public void onSnack(String error) {
        // Shows the error exactly as showMessage does, including the fallback for null.
        showMessage(error);
    }

    /**
     * The message of onSnack is a toast, which closes by itself.
     */
    public void hideSnack() {
    }

    /**
     * The session is no longer valid: the login screen is brought to the front.
     */
    @Override
    public void openLoginActivity() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), LoginSmartEasyActivity.class);
            // With CLEAR_TOP, an existing login activity is reused and the screens above it are
            // finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public void hideKeyboard() {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    /**
     * True when the device has a connected network.
     */
    public boolean isNetworkConnectedCheck() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        // getSystemService may return null, hence the check on cm below.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, which counts as not
        // connected.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Closes the host activity, taking this fragment with it.
     */
    public void finisActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the spinner before the fragment goes, so the dialog does not outlive it.
        hideLoading();
        // Null when the subclass never called setUnBinder.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);

    /**
     * Every subclass must provide showBox; nothing in this class calls it.
     */
    public abstract void showBox();
}
