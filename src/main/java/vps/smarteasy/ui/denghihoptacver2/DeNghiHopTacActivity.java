/*
 * Screen that shows the account's current financing package, its maximum loan and interest, and
 * its collateral, then sends either a loan amount with an OTP or a package change with a PIN
 * through the injected presenter. setUp wires the quick-percent buttons and starts several
 * presenter requests. The presenter answers through the view callbacks, such as sussesMaxLoan,
 * setData, setAccStatus and suss_De_get_contract_renew, which fill the texts and store maxLoan and
 * current. The fields maxLoan, current and selected are the state shared between callbacks and
 * click handlers: setPercent reads maxLoan, deNgonghi reads current, and doiGoi reads selected.
 */
package vps.smarteasy.ui.denghihoptacver2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.De_get_contract_renew_respone;
import vps.smarteasy.data.network.model.MaxLoanRespone;
import vps.smarteasy.data.network.model.SmartProConfigDatafeedRespone;
import vps.smarteasy.data.network.model.WebsListProductRespone;
import vps.smarteasy.ui.CollaborateReturn.KyLaiHdUyQuyen;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.UtilsKotlinKt;

/**
 * Request cooperation financing for derivatives: the current package and max loan, a quick amount
 * (25/50/75/100 %), OTP; or switch to another package with the PIN.
 */
public class DeNghiHopTacActivity extends BaseActivity implements DeNghiHopTacMvpView, DeNghiHopTacCallBack, IDeNghiHopTac {
    @Inject
    DeNghiHopTacMvpPresenter<DeNghiHopTacMvpView> mPresenter;

    TextView textView33, textView34, textView35, txtTongTaiSanDamBao;
    EditText editText;
    Button button7, button6, btnDoiGoi, btnDeNghi, btnAgainOTP, btn1, btn2, btn3, btn4;
    ImageView imageView14;
    View view12, view9, view11;
    ImageButton imgButtonInfo;
    PulsatorLayout pulsatorLayout;

    RecyclerView rcProduct;
    EditText edtOTP, edtPin;
    /**
     * Last maximum-loan answer, from the intent extra or from the presenter; setPercent computes
     * the quick amounts from it.
     */
    MaxLoanRespone maxLoan;
    /**
     * current is the package the account holds now and is set by setData; selected is the package
     * picked in the product list through calcu, and stays null until a row is chosen.
     */
    WebsListProductRespone.Datum current, selected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_de_nghi_hop_tac);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // The presenter is attached before setUp, because setUp calls presenter methods right away
        // and their answers come back to this view.
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        rcProduct = findViewById(R.id.rcProduct);
        rcProduct.setLayoutManager(new LinearLayoutManager(this));
        edtOTP = findViewById(R.id.edtOTP);
        edtPin = findViewById(vn.com.vps.smarteasy.R.id.edtPin);
        btnAgainOTP.setOnClickListener(v -> mPresenter.getOTP(btnAgainOTP));
        btn1.setOnClickListener(v -> setPercent(25));
        btn2.setOnClickListener(v -> setPercent(50));
        btn3.setOnClickListener(v -> setPercent(75));
        btn4.setOnClickListener(v -> setPercent(100));
        imgButtonInfo.setOnClickListener(v -> {
            if (current != null) {
                showMessage(current.getProductName() + ": " + current.getTyleXuly() + "% / " + current.getTyleAntoan() + "%");
            }
        });
        pulsatorLayout.start();
        try {
            // A maximum-loan answer passed in the "data" extra is shown at once, and the fresh
            // request at the end of setUp replaces it later; a missing extra gives null and is
            // skipped, while an extra of another type is caught and only logged.
            maxLoan = (MaxLoanRespone) getIntent().getSerializableExtra("data");
            if (maxLoan != null) sussesMaxLoan(maxLoan);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.ServiceNotice();
        mPresenter.smartProConfigDatafeed();
        mPresenter.de_get_contract_renew();
        showLoading();
        mPresenter.loadAccStatus();
        mPresenter.doServerMaxLoan();
    }

    void setPercent(int percent) {
        // Any missing level of the answer leaves the amount field untouched. Example: a max loan
        // of 10,000,000 with 75 gives 10,000,000 * 75 / 100 = 7,500,000 in the field.
        if (maxLoan == null || maxLoan.getData() == null || maxLoan.getData().getMaxLoan() == null) return;
        editText.setText(String.valueOf(maxLoan.getData().getMaxLoan() * percent / 100));
    }

    void onClickDeNghiHopTac() {
        showLoading();
        mPresenter.doServerMaxLoan();
    }

    void btnbutton7() {
        finish();
    }

    void btnDoiGoi() {
        // Each tap toggles the product list between shown and removed from the layout.
        rcProduct.setVisibility(rcProduct.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void doiGoi() {
        // The checks run in order: a package must be picked before the PIN is looked at, and
        // loading starts and the change goes to the presenter only when both pass.
        if (selected == null) {
            showMessage("Chọn gói cần đổi");
        } else if (edtPin.getText().toString().trim().isEmpty()) {
            showMessage("Mã pin không được để trống");
        } else {
            showLoading();
            mPresenter.WebsChangePack(selected, edtPin.getText().toString().trim());
        }
    }

    void deNgonghi() {
        // Thousands separators are stripped, so a formatted amount such as 7,500,000 is sent as
        // 7500000; the check below rejects an empty amount or the exact text 0.
        String amount = editText.getText().toString().replace(",", "").trim();
        if (amount.isEmpty() || amount.equals("0")) {
            showMessage("Số tiền hợp tác phải là số > 0");
        } else if (edtOTP.getText().toString().trim().isEmpty()) {
            showMessage("OTP không được để trống");
        } else {
            // Without a current package, the product code is sent as an empty string.
            mPresenter.DE_LoanUpdate(current == null ? "" : current.getProductCode(), amount, edtOTP.getText().toString().trim());
        }
    }

    @Override
    public void calcu(WebsListProductRespone.Datum datum) {
        // Called when a row of the product list is picked; the button label then names the target
        // package, and doiGoi uses this choice.
        selected = datum;
        btnDoiGoi.setText("Đổi sang " + datum.getProductName());
    }

    @Override
    public void sussesMaxLoan(MaxLoanRespone maxLoanRespone) {
        maxLoan = maxLoanRespone;
        // maxLoan is stored before the texts are set, so it is kept even when the answer lacks
        // data and the formatting below throws and is logged.
        try {
            textView34.setText(CommonUtils.formatMoney(String.valueOf(maxLoanRespone.getData().getMaxLoan())));
            textView35.setText(maxLoanRespone.getData().getInterest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(WebsListProductRespone datumList, WebsListProductRespone.Datum datum) {
        current = datum;
        textView33.setText(datum.getProductName());
        rcProduct.setAdapter(new DeNghiHopTacAdapterProduct(this, datumList.getData(), this));
    }

    @Override
    public void setAccStatus(AccountStatusResponse accStatus) {
        try {
            // Only the first entry of the status list is read; an empty list or missing data is
            // caught and leaves the collateral text as it was.
            txtTongTaiSanDamBao.setText(CommonUtils.formatMoney(accStatus.getData().get(0).getAvaiColla()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void suscessDE_LoanUpdate() {
        // After a successful loan request, the amount and OTP are cleared, and both the collateral
        // and the max loan are requested again so the screen shows the new figures.
        edtOTP.setText("");
        editText.setText("");
        mPresenter.loadAccStatus();
        mPresenter.doServerMaxLoan();
    }

    @Override
    public void setConfigSmartPro(SmartProConfigDatafeedRespone value) {
    }

    @Override
    public void showMessNotice(String message) {
        CommonUtils.showToastNotice(this, message);
    }

    @Override
    public void suss_De_get_contract_renew(De_get_contract_renew_respone result) {
        try {
            // A flag of "0" on the first contract entry shows a notice with this activity as its
            // listener; any other value, or an empty or missing list, shows nothing.
            if (result.getData().get(0).getCFLAGCONTRACTRENEW().equals("0")) {
                UtilsKotlinKt.showDialogNotiClose(this, "Thông báo", "Hợp đồng ủy quyền đã hết hạn, quý khách vui lòng ký lại", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void kyLaiHD() {
        ((FrameLayout) findViewById(vn.com.vps.smarteasy.R.id.frgConfirm)).setVisibility(View.VISIBLE);
        // The container was made visible just above; the re-signing fragment is added into it with
        // four empty arguments.
        UtilsKotlinKt.addFragment(this, KyLaiHdUyQuyen.Companion.newInstance("", "", "", ""), vn.com.vps.smarteasy.R.id.frgConfirm);
    }

    @Override
    public void CancelSession() {
        // Stored login data is cleared before the login screen opens, and this screen then closes.
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
        finish();
    }

    @Override
    public void finishDoiGoi() {
        // A finished package change closes the screen.
        finish();
    }
}
