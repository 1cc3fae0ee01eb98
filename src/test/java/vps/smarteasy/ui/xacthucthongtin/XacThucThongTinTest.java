package vps.smarteasy.ui.xacthucthongtin;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vps.smarteasy.AppDriver;
import vps.smarteasy.R;
import vps.smarteasy.ui.Account.AccAdapter;
import vps.smarteasy.ui.login.LoginVirtualTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XacThucThongTinTest {

    private static void send(Activity screen, String name, String id, String email) {
        ((EditText) screen.findViewById(R.id.edtHoTen)).setText(name);
        ((EditText) screen.findViewById(R.id.edtSoGiayTo)).setText(id);
        ((EditText) screen.findViewById(R.id.edtEmail)).setText(email);
        screen.findViewById(R.id.btnXacThuc).performClick();
    }

    @Test
    public void accountInformationIsSentAndStoredAndAnEmptyFieldIsRefused() throws Exception {
        Activity main = LoginVirtualTest.loginAo("068V000004", "ao4444");
        ((TabLayout) main.findViewById(R.id.tabMainBottomNav)).getTabAt(4).select();
        RecyclerView menu = main.findViewById(R.id.rv);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(AppDriver.waitFor(() -> menu.getAdapter() != null && (row[0] = menu.findViewHolderForAdapterPosition(AccAdapter.XAC_THUC_TAI_KHOAN_AO)) != null, 10000));
        row[0].itemView.performClick();
        Activity screen = AppDriver.follow(main, 5000);
        assertTrue(String.valueOf(screen), screen instanceof XacThucThongTinActivity);

        send(screen, "Le Van Minh", "", "minh@example.com");
        assertTrue(ShadowToast.showedToast("Vui lòng nhập đầy đủ thông tin"));
        assertFalse(AppDriver.backend().accountState("068V000004").has("verifiedInfo"));

        send(screen, "Le Van Minh", "001203004567", "minh@example.com");
        assertTrue(AppDriver.waitFor(screen::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("Xác thực thông tin thành công"));
        JsonObject info = AppDriver.backend().accountState("068V000004").getAsJsonObject("verifiedInfo");
        assertEquals("Le Van Minh", info.get("fullname").getAsString());
        assertEquals("001203004567", info.get("idnumber").getAsString());
        assertEquals("minh@example.com", info.get("email").getAsString());
    }
}
