/*
 * Splash screen activity that captures notification extras and the messaging token, gets its
 * presenter injected, and starts the server version check. The presenter answers through the
 * SplashMVPView callbacks: both navigation callbacks open the bottom-navigation main screen after
 * a short delay, and an outdated version shows a blocking store-update dialog. Order in onCreate
 * matters, because notification state must be in Common before checkversion reads it, and
 * injection must come before any presenter call.
 */
package vps.smarteasy.ui.splash;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import butterknife.ButterKnife;

import com.google.firebase.iid.FirebaseInstanceId;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.Common;

public class SplashSmartEasyActivity extends BaseActivity implements SplashMVPView {
    /**
     * Set by injection in onCreate and null before that call.
     */
    @Inject
    SplashMvpPresenter<SplashMVPView> mPresenter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_smarteasy);
        try {
            // Logs a hash of each signing certificate; failures are ignored so startup continues.
            printHashKey(this);
        } catch (Exception e) {
        }
        try {
            // getStringExtra returns null when there is no title extra, so a normal launch throws
            // here and the catch skips the block; only a non-empty title marks the launch as
            // coming from a notification.
            if (getIntent().getStringExtra("title").length() > 0) {
                Log.e("NOTI_FCM", getIntent().getStringExtra("title"));
                Common.getInstance().setTitleNotifi(getIntent().getStringExtra("title"));
                Common.getInstance().setBodyNotifi(getIntent().getStringExtra("body"));
                Common.getInstance().setIdNoti(getIntent().getStringExtra("id"));
                Common.getInstance().setImgNotifi(getIntent().getStringExtra("image"));
                Common.getInstance().setDateNotifi(getIntent().getStringExtra("date"));
                Common.getInstance().setOnclickNotification(true);
                Common.getInstance().setTypeNoti(getIntent().getStringExtra("type"));
                Common.getInstance().setAccNoti(getIntent().getStringExtra("account"));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            // The token goes into a static field; a null token is only logged as false.
            vps.smarteasy.Service.Common.currentToken = FirebaseInstanceId.getInstance().getToken();
            Log.i("autolog", "Common.currentToken received: " + (vps.smarteasy.Service.Common.currentToken != null));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        this.mPresenter.onAttach(this);
        try {
            // Feature 1 is FEATURE_NO_TITLE; orientation 2 is landscape, where FLAG_FULLSCREEN
            // (1024) is set, and it is cleared otherwise, with any exception logged and ignored.
            requestWindowFeature(1);
            if (getResources().getConfiguration().orientation == 2) {
                getWindow().addFlags(1024);
            } else {
                getWindow().clearFlags(1024);
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // versionName() gives "" when the package lookup fails.
        this.mPresenter.checkversion(versionName());
    }

    protected void setUp() {
    }

    /**
     * Starts the same MainBottomNav screen, with the same delay, as openHomeActivity.
     */
    public void openLoginActivity() {
        // The Handler is created on the main thread, so the launch runs there 100 ms later;
        // FLAG_ACTIVITY_CLEAR_TOP (67108864) removes activities above an existing main screen, and
        // finish() drops the splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent mainIntent = new Intent(SplashSmartEasyActivity.this.getApplicationContext(), MainBottomNav.class);
                mainIntent.setFlags(67108864);
                SplashSmartEasyActivity.this.startActivity(mainIntent);
                SplashSmartEasyActivity.this.finish();
            }
        }, 100);
    }

    public void openHomeActivity() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent mainIntent = new Intent(SplashSmartEasyActivity.this.getApplicationContext(), MainBottomNav.class);
                mainIntent.setFlags(67108864);
                SplashSmartEasyActivity.this.startActivity(mainIntent);
                SplashSmartEasyActivity.this.finish();
            }
        }, 100);
    }

    /**
     * Ignores the response fields and shows the fixed update prompt.
     */
    public void checkversionUpdate(CheckVersionRespone checkVersionRespone) {
        alertUpdateVer("Phiên bản hiện tại đã cũ . QK vui lòng cập nhật phiên bản mới");
    }

    public String versionName() {
        try {
            return getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    private void alertUpdateVer(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(content).setMessage(" ");
        // Non-cancelable, so back presses and outside taps cannot dismiss it; the user must choose
        // update or cancel.
        builder.setCancelable(false).setPositiveButton("Cập nhật phiên bản", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse("market://details?id=" + SplashSmartEasyActivity.this.getApplicationContext().getPackageName());
                Intent myAppLinkToMarket = new Intent("android.intent.action.VIEW", uri);
                // Combines FLAG_ACTIVITY_NO_HISTORY, MULTIPLE_TASK and NEW_DOCUMENT, so the store
                // page opens as a separate document and leaves no history entry.
                myAppLinkToMarket.addFlags(1208483840);
                try {
                    SplashSmartEasyActivity.this.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    SplashSmartEasyActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + SplashSmartEasyActivity.this.getApplicationContext().getPackageName())));
                }
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Cancel closes the splash, so the app never reaches the main screen.
                SplashSmartEasyActivity.this.finish();
            }
        });
        builder.create().show();
    }

    protected void onDestroy() {
        // Detaches the presenter before the base class teardown runs.
        this.mPresenter.onDetach();
        super.onDestroy();
    }

    public static void printHashKey(Context pContext) {
        try {
            // Flag 64 is GET_SIGNATURES; "SHA" resolves to SHA-1, and each digest is logged
            // Base64-encoded with default flags, which add a trailing newline.
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), 64);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i("HASH_KEY", "printHashKey() Hash Key: " + new String(Base64.encode(md.digest(), 0)));
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("HASH_KEY", "printHashKey()", e);
        } catch (Exception e2) {
            Log.e("HASH_KEY", "printHashKey()", e2);
        }
    }
}
