/*
 * Hosts exactly one fragment in frameAddOn, chosen from the launching intent's int extras. The
 * transfer-option extra picks one of four transfer screens. If it matches none of them, the add-on
 * extra decides between the margin-withdrawal screen and the deposit screen. The choice is made
 * only on first creation.
 */
package vps.smarteasy.ui.addOn;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vps.smarteasy.R;
import vps.smarteasy.ui.ChuyenKhoanNhanh.ChuyenKhoanNhanhFragment;
import vps.smarteasy.ui.ChuyenTienliennganhang.ChuyenTienLienNganHang;
import vps.smarteasy.ui.Transfers.ChuyenKhoanNoiBoFragment;
import vps.smarteasy.ui.Transfers.DepositVSDFragment;
import vps.smarteasy.ui.Transfers.DrawMarginFragment;
import vps.smarteasy.ui.Transfers.TransferTieuKhoan;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonConstAddOn;
import vps.smarteasy.utils.CommonConstTransferOption;

/**
 * Shows the add-on screen, or the transfer option, that its VALUE_ADD_ON extra names.
 */
public class AddOnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_on);
        // On recreation the fragment manager re-adds the saved fragment itself. Running setUp
        // again would replace it with a fresh instance and lose its state.
        if (savedInstanceState == null) {
            setUp();
        }
    }

    @Override
    protected void setUp() {
        Fragment screen;
        // A missing extra reads as -1, which matches no case and falls through to default.
        switch (getIntent().getIntExtra(CommonConstTransferOption.VALUE_ADD_ON, -1)) {
            case CommonConstTransferOption.CK_TIEU_KHOAN:
                screen = new TransferTieuKhoan();
                break;
            case CommonConstTransferOption.CK_LIEN_NGAN_HANG:
                screen = new ChuyenTienLienNganHang();
                break;
            case CommonConstTransferOption.CK_NHANH:
                screen = new ChuyenKhoanNhanhFragment();
                break;
            case CommonConstTransferOption.CK_NOIBO:
                screen = new ChuyenKhoanNoiBoFragment();
                break;
            // Every value not handled above ends up here, including a missing transfer extra. Any
            // add-on extra other than RUT_KY_QUY_ADD_ON, a missing one included, gives
            // DepositVSDFragment.
            default:
                screen = getIntent().getIntExtra(CommonConstAddOn.VALUE_ADD_ON, -1) == CommonConstAddOn.RUT_KY_QUY_ADD_ON
                        ? new DrawMarginFragment() : new DepositVSDFragment();
                break;
        }
        // replace, not add, so the container never holds more than one screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameAddOn, screen).commit();
    }
}
