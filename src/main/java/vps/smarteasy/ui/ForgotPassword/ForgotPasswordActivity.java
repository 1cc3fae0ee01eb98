/*
 * Shows the forgot-password screen. All its code does is style the toolbar: it sets a title, makes
 * the title text white, and adds a back arrow that closes the activity.
 */
package vps.smarteasy.ui.ForgotPassword;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import vps.smarteasy.R;

public class ForgotPasswordActivity extends AppCompatActivity {
    @BindView(R.id.barForgot)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding must come after setContentView so the toolbar field is found in the inflated
        // layout. Until then the field is null and the calls below would fail.
        ButterKnife.bind(this);

        toolbar.setTitle("   Quên mật khâut");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
