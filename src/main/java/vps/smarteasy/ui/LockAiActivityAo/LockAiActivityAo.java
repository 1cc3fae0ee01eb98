/*
 * Second screen with the same password-confirmation flow as LockAiActivity, reusing the LockAi
 * presenter and view contracts and the same layout. It injects the presenter, binds views and
 * attaches, then picks one of two prompts from the stored VanTay flag and shows the account from
 * the "user" extra. Pressing the button compares the typed text with the "pass" extra. When they
 * are equal it inverts the stored flag, reports which way it went and finishes.
 */
package vps.smarteasy.ui.LockAiActivityAo;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.LockAi.LockAiMvpPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpView;
import vps.smarteasy.ui.base.BaseActivity;

public class LockAiActivityAo extends BaseActivity implements LockAiMvpView {
    @Inject
    LockAiMvpPresenter<LockAiMvpView> mPresenter;

    @BindView(vn.com.vps.smarteasy.R.id.txtAcc)
    TextView txtAcc;

    @BindView(vn.com.vps.smarteasy.R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.edtPass)
    EditText edtPass;
    Toolbar toolbar;

    /**
     * Keeps its empty default only if reading the Intent throws. A missing "pass" extra yields
     * null, which no typed text equals.
     */
    String pass ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_lock_news);
        // Order matters: inject, then bind, then attach, because each later step uses fields set
        // by the earlier ones.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUpToolBar();

        // Failures are only logged; the activity stays open with partly filled text.
        try {
            if(mPresenter.isSaveVanTay()){
                txtTitle.setText("Bạn đã đăng kí đăng nhập bằng vân tay\n" +
                        "Nhập mật khẩu để hủy");
            }else{
                txtTitle.setText("Vui lòng nhập mật khẩu để cho phép đăng nhập vân tay trên thiết bị này");
            }
            txtAcc.setText("Tài khoản "+getIntent().getStringExtra("user"));
            pass = getIntent().getStringExtra("pass");
        }catch (Exception e){e.printStackTrace();}
    }
    private void setUpToolBar() {
        toolbar = findViewById(R.id.toolbar);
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
        // Home finishes without touching the flag, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The flag changes only when the passwords match. A mismatch leaves the screen open for
     * another try.
     */
    @OnClick(R.id.btnSavePassVantay)
    void savepassVanTay(){
        if(edtPass.getText().toString().equals(pass)){
            // Decides from the value stored now, so the toggle follows any change made after
            // onCreate.
            if(mPresenter.isSaveVanTay()){
                showMessage("Hủy thành công");
                mPresenter.setSaveVanTay(false);
            }else{
                showMessage("Đăng kí thành công");
                mPresenter.setSaveVanTay(true);
            }
            finish();
        }else {
            showMessage("Nhập sai mật khẩu");
        }
    }
}
