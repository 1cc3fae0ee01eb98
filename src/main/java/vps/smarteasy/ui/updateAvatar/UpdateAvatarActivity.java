package vps.smarteasy.ui.updateAvatar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.ImageView;

import java.io.InputStream;

import androidx.appcompat.widget.Toolbar;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * Avatar screen of the virtual user (opened by tapping the avatar on the account tab): picks an image
 * and uploads it (postAvatarUser).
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
        findViewById(R.id.btnChonAnh).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        findViewById(R.id.btnCapNhatAvatar).setOnClickListener(v -> {
            if (imageBase64 == null) {
                showMessage("Vui lòng chọn ảnh");
                return;
            }
            mPresenter.postAvatarUser(imageBase64);
        });
    }

    private static final int PICK_IMAGE = 1;

    /**
     * The picked image, Base64-encoded; null until one is picked.
     */
    private String imageBase64;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            imageBase64 = Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP);
            ((ImageView) findViewById(R.id.imgAvatarPreview)).setImageURI(uri);
        } catch (Exception e) {
            showMessage("Không đọc được ảnh");
        }
    }

    @Override
    public void onAvatarUpdated() {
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
