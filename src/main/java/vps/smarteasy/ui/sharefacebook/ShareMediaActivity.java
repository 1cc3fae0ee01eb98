/*
 * Activity that opens the Facebook share dialog for a link as soon as it is created, then closes
 * once the dialog reports an outcome. onCreate initialises the SDK, creates a callback manager and
 * the dialog, registers the shared callback, and passes the url and contentstr intent extras to
 * setLinkShare. The dialog's result comes back through onActivityResult, which forwards it to the
 * callback manager. That lets the success, cancel or error branch run, and each branch shows a
 * toast and calls finish.
 */
package vps.smarteasy.ui.sharefacebook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;

public class ShareMediaActivity extends BaseActivity {

    /**
     * The log tag is taken from ShareLinkFragment's name, not from this class.
     */
    private static String TAG = ShareLinkFragment.class.getName();

    ShareDialog shareDialog;
    private CallbackManager callbackManager;

    /**
     * Kiểm tra kết quả sau khi đăng bài trên facebook
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Log.v(TAG, "Successfully posted");
            Toast.makeText(getApplicationContext(), "Đã chia sẻ lên Facebook", Toast.LENGTH_LONG).show();
            finish();
        }

        @Override
        public void onCancel() {
            Log.v(TAG, "Sharing cancelled");
            Toast.makeText(getApplicationContext(), "Hủy chia sẻ Facebook", Toast.LENGTH_LONG).show();
            finish();
        }

        @Override
        public void onError(FacebookException e) {
            Log.v(TAG, e.getMessage());
            Toast.makeText(getApplicationContext(), "Lỗi chia sẻ Facebook", Toast.LENGTH_LONG).show();
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_share);

        // khởi tạo FacebookSDK
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // The callback must be registered before show is called in setLinkShare, or the outcome
        // has nowhere to go.
        shareDialog.registerCallback(callbackManager, callback);
        // chia sẻ link
        setLinkShare(getIntent().getStringExtra("url"), getIntent().getStringExtra("contentstr"));

    }

    @Override
    protected void setUp() {

    }

    /**
     * The url is parsed into a Uri, and contentStr becomes the quote. A fixed hashtag is attached
     * to the same link content.
     */
    private void setLinkShare(String url, String contentStr) {
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setQuote(contentStr)
                .setShareHashtag(new ShareHashtag.Builder()
                        .setHashtag("#VpsSmartPro")
                        .build())
                .build();
        // In AUTOMATIC mode the SDK picks how to present the dialog.
        shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the registered callback never fires, so no toast appears and the
        // activity is never finished.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
