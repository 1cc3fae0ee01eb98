/*
 * Fills the account settings list with a fixed set of labels chosen by the isAoThat flag: eight
 * items when true, seven when false. Each row position maps to an action. onBindViewHolder sets
 * the row text, adds clickable spans for the invite and referral-count rows, and installs a click
 * listener that starts the screen for that position or logs out through the presenter. The
 * constructor builds a single rules dialog that every row shares, and it is reconfigured each time
 * it opens. updateLuoitGioiThieuAdapterAo stores the referral counts that the row at position 4
 * displays and asks for that row to be redrawn.
 */
package vps.smarteasy.ui.Account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.ui.ChangePassword.ChangePasswordActivity;
import vps.smarteasy.ui.ChangePin.ChangePinActivity;
import vps.smarteasy.ui.DieuKhoan.DieuKhoan;
import vps.smarteasy.ui.LockAi.LockAiActivity;
import vps.smarteasy.ui.changepassao.ChangePasswordActivityAo;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.ui.resetpin.ResetPinActivity;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotification;
import vps.smarteasy.ui.xacthucthongtin.XacThucThongTinActivity;
import vps.smarteasy.utils.UtilsKotlinKt;

public class AccAdapter extends RecyclerView.Adapter<AccAdapter.RecyclerViewHolder> {

    private Context context;
    private Activity activity;
    /**
     * Row labels. Their order is the position numbering that every check in onBindViewHolder
     * relies on, so inserting or reordering an entry shifts the actions.
     */
    private List<String> data = new ArrayList<>();
    AccFragmentMvpPresenter<AccFragmentMvpView> mPresenter;

    /**
     * Selects which label list the constructor builds and which branch each position check takes.
     * It is set only in the constructor.
     */
    boolean isAoThat = false;


    /**
     * Referral totals as text, filled by updateLuoitGioiThieuAdapterAo. Both start empty, so row 4
     * shows no numbers until that call.
     */
    String countrefer = "";
    String countrefer_month = "";

    /**
     * One rules dialog for the whole adapter. Its buttons get new click listeners each time the
     * confirm button opens it.
     */
    private Dialog dialog;
    private Button btnAgreeRule;
    private CheckBox checkboxRule;
    private Button btnRefuse;

    /**
     * These values, 0 to 7, match the order of the labels added in the isAoThat branch of the
     * constructor.
     */
    public static final int CAIDAT_VANTAY_AO = 0;
    public static final int XAC_THUC_TAI_KHOAN_AO = 1;
    public static final int DOI_MAT_KHAU_AO = 2;
    public static final int MOI_BAN_BE_AO = 3;
    public static final int LUOT_GIOI_THIEU_AO = 4;
    public static final int DIEU_KHOAN_SU_DUNG_AO = 5;
    public static final int HDSD_AO = 6;
    public static final int DANG_XUAT_AO = 7;

    public AccAdapter(Context context, Activity activity, AccFragmentMvpPresenter<AccFragmentMvpView> mPresenter, boolean isAoThat) {
        // The dialog and its web view are created once here, so the rules page starts loading when
        // the adapter is built rather than when a row is tapped.
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_rule);
        btnAgreeRule = dialog.findViewById(vn.com.vps.smarteasy.R.id.btnAgreeRule);
        checkboxRule = dialog.findViewById(vn.com.vps.smarteasy.R.id.checkboxRule);
        btnRefuse = dialog.findViewById(vn.com.vps.smarteasy.R.id.btnRefuse);

        WebView webView = dialog.findViewById(vn.com.vps.smarteasy.R.id.webviewRule);
        String urlRule = "https://rules.example/dieukhoansudung.html";
        webView.loadUrl(urlRule);

        this.context = context;
        this.activity = activity;
        this.mPresenter = mPresenter;
        this.isAoThat = isAoThat;
        if (isAoThat) {
            data.add("Cài đặt đăng nhập vân tay/ nhận diện khuôn mặt");
            data.add("Xác thực tài khoản");
            data.add("Đổi mật khẩu");
            data.add("Mời bạn bè ");
            data.add("Lượt giới thiệu");
            data.add("Điều khoản sử dụng");
            data.add("Hướng dẫn sử dụng");
            data.add("Đăng xuất");
        } else {
            data.add("Đăng ký vân tay/nhận diện khuôn mặt");
            data.add("Thay đổi mã Pin");
            data.add("Thay đổi mật khẩu");
            data.add("Quên mã PIN");
            data.add("Thông báo");
            data.add("Hướng dẫn sử dụng");
            data.add("Đăng xuất");
        }
    }

    /**
     * Holds the three views of one row. The fields are not private because the binding class in
     * the same package assigns them directly.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemAcc)
        ConstraintLayout constraintLayout;

        @BindView(R.id.textContent)
        TextView txtContent;

        @BindView(R.id.btnConfirm)
        Button btnConfirm;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the binding class. Without this call the fields
            // stay null and binding a row would throw.
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from item_acc apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_acc, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // In Ao mode, row 3 becomes two links inside one text. Any exception while building it is
        // swallowed, and the row keeps whatever text it already had.
        if (isAoThat && position == 3) {
            try {
                holder.txtContent.setClickable(true);
                // getUser() supplies the referral code shown here and inserted into both the
                // shared and the copied message.
                final String textLink = data.get(position) + "(mã giới thiệu " + mPresenter.getUser() + ") hoặc  Copylink giới thiệu";
                Spannable span = new SpannableString(textLink);

                ClickableSpan click_span_share = new ClickableSpan()
                {
                    @Override
                    public void onClick(View widget)
                    {
                        String content_share ="Nhận ngay 100 triệu và tranh tài \"Đầu tư ảo - nhận tiền thật\" cùng SmartPro  https://www.promo.example/smartpro.html . Chương trình được đồng tài trợ bởi Báo Đầu Tư và ExampleCo . Nhập mã giới thiệu " + mPresenter.getUser()+". Liên hệ 19000000";

                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        share.putExtra(Intent.EXTRA_TEXT, content_share);
                        share.setType("text/plain");
                        // createChooser lets the user pick the target app for the plain-text
                        // invite.
                        context.startActivity(Intent.createChooser(share, "Share via"));
                    }
                };

                ClickableSpan click_span_copy = new ClickableSpan()
                {
                    @Override
                    public void onClick(View widget)
                    {
                        setClipboard(context,mPresenter.getUser());
                    }
                };

                // Leading part shares the invite text, trailing "Copylink" part copies it
                span.setSpan(click_span_share, 0, textLink.length() -26, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The trailing 19 characters are exactly "Copylink giới thiệu", and the share span
                // ends 26 characters from the end, so the seven characters " hoặc  " between the
                // two spans react to neither tap.
                span.setSpan(click_span_copy, textLink.length() -19, textLink.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.txtContent.setText(span);
                // LinkMovementMethod routes taps on the text to the ClickableSpan handlers.
                // Without it the spans would not respond.
                holder.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {

            }


        } else {
            holder.txtContent.setText(data.get(position));
        }

        // The confirm button appears only on the Ao terms row, and only when isCommunityTab()
        // returns 0. It opens the dialog with the checkbox and both buttons visible so the user
        // can accept or refuse.
        if (isAoThat && (UtilsKotlinKt.isCommunityTab() == 0) && position == 5){
            holder.btnConfirm.setVisibility(View.VISIBLE);
            holder.btnConfirm.setOnClickListener(v -> {
                checkboxRule.setVisibility(View.VISIBLE);
                btnAgreeRule.setVisibility(View.VISIBLE);
                btnRefuse.setVisibility(View.VISIBLE);

                SharedPreferences pref = context.getSharedPreferences("vpbs_pref", 0);

                btnAgreeRule.setOnClickListener(v1 -> {
                    if (checkboxRule.isChecked()) {
                        // Accepting posts the getUser() value with "8" appended through the
                        // presenter and closes the dialog. An unchecked box only shows a toast and
                        // leaves the dialog open.
                        String textForm = mPresenter.getUser() + "8";
                        mPresenter.postUpdateSocialPermit(textForm);
                        dialog.dismiss();
                    } else {
                        UtilsKotlinKt.customToast(context,"Xin vui lòng đồng ý với điều khoản dịch vụ!");
                    }
                });
                btnRefuse.setOnClickListener(v1 -> {
                    // Refusing stores the Ao user name under USER_NAME_COM in the vpbs_pref
                    // preferences, written synchronously by commit(), before the dialog closes.
                    pref.edit().putString("USER_NAME_COM", mPresenter.getUserNameAo()).commit();
                    dialog.dismiss();
                });
                dialog.show();
            });
        }

        // Tapping the terms label shows the same dialog read-only, with the checkbox and both
        // buttons hidden.
        if (isAoThat && (position == 5)){
            holder.txtContent.setOnClickListener(v -> {
                checkboxRule.setVisibility(View.GONE);
                btnAgreeRule.setVisibility(View.GONE);
                btnRefuse.setVisibility(View.GONE);
                dialog.show();
            });
        }

        // In Ao mode, row 4 replaces its label with the two referral counts. The prefix "Lượt giới
        // thiệu " is 16 characters long, which the span start below builds on.
        if (isAoThat && position == 4) {
            try {
                String textHD = "Lượt giới thiệu " + countrefer + " (tháng hiện tại: " + countrefer_month + ")";
                // Example: counts "3" and "1" give "Lượt giới thiệu 3 (tháng hiện tại: 1)". The
                // start 16 + 1 + 2 = 19 lands on "tháng", and the end excludes the last 3
                // characters, so the color covers "tháng hiện tại:".
                Spannable txtHDRed = new SpannableString(textHD);
                // Colors the " (tháng hiện tại: " segment between the two counts
                txtHDRed.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.tab_text_defaut)), 16 + countrefer.length() + 2, textHD.length() - (countrefer_month.length() + 2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtContent.setText(txtHDRed);
            } catch (Exception e) {

            }
        }






        // Row taps are dispatched by position. In Ao mode, positions 3, 4 and 5 start nothing
        // here, since their actions live on the text spans and the dialog set up above.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAoThat) {
                    if (position == 0) {
                        Intent intent = new Intent(activity, LockAiActivity.class);
                        // The Ao branch passes getUserNameAo() as the user, while the other branch
                        // passes getUser(). Both pass the stored password and the
                        // saved-fingerprint flag.
                        intent.putExtra("user", mPresenter.getUserNameAo());
                        intent.putExtra("pass", mPresenter.getPass());
                        intent.putExtra("isSave",mPresenter.isSaveVanTay());
                        activity.startActivity(intent);
                    }
                    if (position == 1) {
                        Intent intent = new Intent(activity, XacThucThongTinActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                    // Logout clears the presenter's stored info before opening the login screen
                    // with CLEAR_TOP.
                    if (position == 7) {
                        mPresenter.clearInfoWhenLogout();
                        Intent intent = new Intent(activity, LoginSmartEasyActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                    if (position == 2) {
                        Intent intent = new Intent(activity, ChangePasswordActivityAo.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                    if (position == 6){
                        // The terms screen opens with type 6 here and type 2 in the other branch.
                        // The intent is built from the application context but started from the
                        // activity.
                        Intent intent = new Intent(FacebookSdk.getApplicationContext(), DieuKhoan.class);
                        intent.putExtra("type", 6);
                        activity.startActivity(intent);
                    }
                } else {
                    if (position == 0) {
                        Intent intent = new Intent(activity, LockAiActivity.class);
                        intent.putExtra("user", mPresenter.getUser());
                        intent.putExtra("pass", mPresenter.getPass());
                        intent.putExtra("isSave",mPresenter.isSaveVanTay());
                        activity.startActivity(intent);
                    }
                    if (position == 1) {
                        Intent intent = new Intent(activity, ChangePinActivity.class);
                        activity.startActivity(intent);
                    }
                    if (position == 2) {
                        Intent intent = new Intent(activity, ChangePasswordActivity.class);
                        activity.startActivity(intent);
                    }
                    if (position == 3) {
                        Intent intent = new Intent(activity, ResetPinActivity.class);
                        activity.startActivity(intent);
                    }
                    if (position == 4) {
                        Intent intent = new Intent(activity, SettingNotification.class);
                        activity.startActivity(intent);
                    }
                    if (position == 5) {
                        Intent intent = new Intent(FacebookSdk.getApplicationContext(), DieuKhoan.class);
                        intent.putExtra("type", 2);
                        activity.startActivity(intent);
                    }
                    if (position == 6) {
                        mPresenter.clearInfoWhenLogout();
                        Intent intent = new Intent(activity, LoginSmartEasyActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Eight rows in Ao mode and seven otherwise, since the list is fixed after construction.
        return data.size();
    }

    private void setClipboard(Context context, String code) {
        String content_clipboard ="Nhận ngay 100 triệu và tranh tài \"Đầu tư ảo - nhận tiền thật\" cùng SmartPro  https://www.promo.example/smartpro.html . Chương trình được đồng tài trợ bởi Báo Đầu Tư và ExampleCo. Nhập mã giới thiệu " + code+". Liên hệ 19000000";
        // Before Honeycomb only the older text clipboard exists, while later versions store a
        // labeled ClipData. Either way the full invite message with the code is copied and a toast
        // confirms it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager cb = (android.text.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            cb.setText(content_clipboard);

        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Copy link thành công ", content_clipboard);
            clipboard.setPrimaryClip(clip);

        }
        Toast.makeText(context,"Copy link thành công ",Toast.LENGTH_SHORT).show();

    }

    public void updateLuoitGioiThieuAdapterAo(Double count, Double countrefer_month) {
        try {
            // longValue() drops any fraction, so 12.0 becomes "12". A null count throws before
            // anything is stored. A null monthly count leaves the new total stored but skips the
            // redraw. The catch swallows both cases.
            String refer =  String.valueOf(count.longValue());
            this.countrefer = refer;
            this.countrefer_month = String.valueOf(countrefer_month.longValue());
            // Only row 4 is rebound, which is the referral-count row in Ao mode.
            notifyItemChanged(4);
        } catch (Exception e) {

        }
    }

}
