/*
 * Shows the signed-in user's account screen: the app version, the user's name and code read from
 * the "vpbs_pref" shared preferences, and a vertical list of account actions. onCreateView must
 * inject the presenter before binding views and attaching the presenter, because the later steps
 * use both. After onStart registers the fragment with EventBus, incoming events rebuild the screen
 * on the main thread. An AccEventBus event picks one of three layouts from the decrypted SID and
 * the presenter's isUserAo flag: an avatar user with AccAdapter, another signed-in user with a
 * SlimAdapter menu, or a login button.
 */
package vps.smarteasy.ui.Account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.ChangePassword.ChangePasswordActivity;
import vps.smarteasy.ui.ChangePin.ChangePinActivity;
import vps.smarteasy.ui.DieuKhoan.DieuKhoan;
import vps.smarteasy.ui.LockAi.LockAiActivity;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.base.ReuseItemAnimatorBase;
import vps.smarteasy.ui.login.LoginSmartEasyActivity;
import vps.smarteasy.ui.resetpin.ResetPinActivity;
import vps.smarteasy.ui.smp_ver3.noti.SettingNotification;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarActivity;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarEventBus;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.SymmetricAlgorithmAES;
import vps.smarteasy.utils.UtilsKotlinKt;

public class AccFragment extends BaseFragment implements AccFragmentMvpView  {
    /**
     * Set by the activity component in onCreateView; it stays null if no component was available
     * then.
     */
    @Inject
    AccFragmentMvpPresenter<AccFragmentMvpView> mPresenter;
    @BindView(R.id.rv)

    RecyclerView recyclerView;
    @BindView(R.id.textVersion)
    TextView textVersion;

    @BindView(R.id.btnDangNhap)
    Button btnDangNhap;

    @BindView(R.id.cimg_avatar)
    ImageView cimg_avatar;

    @BindView(R.id.txtUserAcc)
    TextView txtUserAcc;
    /**
     * Created only when a non-empty SID is found, so it can still be null when updaetAdapterAcc
     * runs.
     */
    AccAdapter accAdapter;
    /**
     * This id comes from the vn.com.vps.smarteasy R class, not from the vps.smarteasy R class used
     * by the other bindings.
     */
    @BindView(vn.com.vps.smarteasy.R.id.textView92)
    TextView tvTitle;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_acc_framgment, container, false);
        // When the component is null, no injection, binding or attach takes place, so mPresenter
        // and every bound view stay null.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // Binding must follow injection so that everything below finds both the views and the
            // presenter in place.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // For example, a versionName of 1.4.0 is shown as "Version 1.4.0".
        try {
           String versionName = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName;
           textVersion.setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            SharedPreferences prefs = getActivity().getSharedPreferences("vpbs_pref",
                    Context.MODE_PRIVATE);
            // SID and USER are stored encrypted and decrypted here; any non-empty SID counts as
            // signed in. A decrypt failure is caught below and leaves the list without an adapter.
            String sid = SymmetricAlgorithmAES.decryptString(prefs.getString("SID", ""));
            if (sid.length() > 0) {
                // NAME is read without decryption, and here also without URL decoding: name "An"
                // with code "123" displays as "An(123)".
                String name = prefs.getString("NAME", "");
                String usercode = SymmetricAlgorithmAES.decryptString(prefs.getString("USER", ""));
                txtUserAcc.setText(name + "(" + usercode + ")");

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // The adapter gets the presenter and the current isUserAo value, and
                // onNewIndexEventBus reuses it later.
                accAdapter = new AccAdapter(getContext(), getActivity(), mPresenter, mPresenter.isUserAo());
                recyclerView.setAdapter(accAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        try{
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
        }catch (Exception ex){

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop keeps events arriving while the fragment is
        // stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the header and list from the current stored login state each time an AccEventBus
     * arrives. MAIN delivery is needed because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewIndexEventBus(AccEventBus event) {
        try {
            SharedPreferences prefs = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            String sid = SymmetricAlgorithmAES.decryptString(prefs.getString("SID", ""));
            if (sid.length() > 0) {
                // Avatar-user branch: shows a 50dp avatar that opens UpdateAvatarActivity when
                // tapped, but only while isUpdateAvatar() is true.
                if (mPresenter.isUserAo()) {
                    cimg_avatar.setVisibility(View.VISIBLE);
                    cimg_avatar.getLayoutParams().height = CommonUtils.dpToPx(50);
                    cimg_avatar.getLayoutParams().width = CommonUtils.dpToPx(50);
                    UtilsKotlinKt.GlideLoadImagAvatar(getActivity(),cimg_avatar,UtilsKotlinKt.getImgAvatar());
                    cimg_avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(UtilsKotlinKt.isUpdateAvatar()) {
                                Intent intent = new Intent(getActivity(), UpdateAvatarActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                    });

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    // The adapter is created once and reused by later events, so any state it
                    // holds carries over between refreshes.
                    if (accAdapter == null) accAdapter = new AccAdapter(getContext(), getActivity(), mPresenter,mPresenter.isUserAo());
                    recyclerView.setAdapter(accAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    String name = prefs.getString("NAME", "");
                    String usercode = SymmetricAlgorithmAES.decryptString(prefs.getString("USER", ""));
                    try {
                        // URL-decodes the stored name, so "Nguyen+An" or "Nguyen%20An" both
                        // display as "Nguyen An(123)". A decoding failure leaves the previous text
                        // in place.
                        txtUserAcc.setText(URLDecoder.decode(name,"UTF-8") + "(" + usercode + ")");
                    }catch (Exception ex){
                    }
                    btnDangNhap.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    btnDangNhap.setVisibility(View.GONE);

                    cimg_avatar.getLayoutParams().height = CommonUtils.dpToPx(0);
                    cimg_avatar.getLayoutParams().width = CommonUtils.dpToPx(0);
                    String name = prefs.getString("NAME", "");
                    String usercode = SymmetricAlgorithmAES.decryptString(prefs.getString("USER", ""));
                    txtUserAcc.setText(URLDecoder.decode(name,"UTF-8")  + "(" + usercode + ")");

                    updateAccFragmentTKThat();
                }
                tvTitle.setText("Tài khoản");
            } else {
                // Signed-out state: the name and title are cleared, the list is hidden, and only
                // the login button remains.
                txtUserAcc.setText("");
                tvTitle.setText("");
                recyclerView.setVisibility(View.GONE);
                btnDangNhap.setVisibility(View.VISIBLE);
                btnDangNhap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LoginSmartEasyActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAvatar(UpdateAvatarEventBus event) {
       try {
           UtilsKotlinKt.GlideLoadImagAvatar(getActivity(),cimg_avatar,UtilsKotlinKt.getImgAvatar());
       }catch (Exception ex){
           ex.printStackTrace();
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updaetAdapterAcc(UpdateAdapterAccEventBus event) {
       try {
           if(event.countrefer!=null && event.countrefer_month!=null) {
               accAdapter.updateLuoitGioiThieuAdapterAo(event.countrefer, event.countrefer_month);
           }
       }catch (Exception ex){
       }
    }

    @Override
    protected void setUp(View view) {


    }

    @Override
    public void showBox() {

    }


    @Override
    public void permitSussess() {
        mPresenter.clearInfoWhenLogout();
        Intent intent = new Intent(getActivity(), LoginSmartEasyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * A menu row in updateAccFragmentTKThat: title is the row text and index is the action code
     * that onclickItem switches on.
     */
    class AccModel {
        int index;
        String title;

        public AccModel(int index, String title) {
            this.index = index;
            this.title = title;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Looks up the list through the activity, so it gets the first view with id rv in the
     * activity's hierarchy. SlimAdapter picks the layout from each element's class: Integer
     * elements use the header layout and AccModel elements use the row layout. Attaching replaces
     * any adapter already set on the list.
     */
    private void updateAccFragmentTKThat() {


        RecyclerView recyclerView = getActivity().findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new ReuseItemAnimatorBase());

        // Integer entries are section headers, AccModel entries are menu rows
        List<Object> listItem = new ArrayList<Object>();
        // Header values 0 and 1 are the only ones the header injector below fills in; any other
        // Integer would show the header layout with no text or icon.
        listItem.add(0);
        listItem.add(new AccModel(0, "Đăng ký vân tay/ Nhận diện khuôn mặt"));
        listItem.add(new AccModel(1, "Thay đổi mã PIN"));
        listItem.add(new AccModel(2, "Thay đổi mật khẩu"));
        listItem.add(new AccModel(3, "Quên mã PIN"));
        

        listItem.add(1);
        listItem.add(new AccModel(4, "Cài đặt thông báo"));
        listItem.add(new AccModel(5, "Hướng dẫn sử dụng"));
        listItem.add(new AccModel(6, "Câu hỏi thường gặp"));


        // The last row follows the second group directly, with no header of its own.
        listItem.add(new AccModel(7, "Đăng xuất"));



        SlimAdapter.create()
                .register(R.layout.acc_item_header, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                        if (data == 0) {
                            injector.text(vn.com.vps.smarteasy.R.id.txtTitle, "Bảo mật");
                            injector.image(R.id.imgIcon, R.drawable.ic_secure);
                        }
                        if (data == 1) {
                            injector.text(vn.com.vps.smarteasy.R.id.txtTitle, "Tiện ích");
                            injector.image(R.id.imgIcon,R.drawable.ic_maintenance);
                        }
                    }
                })
                .register(R.layout.acc_item, new SlimInjector<AccModel>() {
                    @Override
                    public void onInject(AccModel data, IViewInjector injector) {
                        AccModel item = (AccModel) data;
                        injector.text(R.id.txtValue, item.title);
                        // Copies the index into a local variable so the click lambda captures the
                        // number rather than the row object.
                        int i = item.index;

                        injector.clicked(R.id.lnMainValue, v -> onclickItem(i));

                    }
                })
                .attachTo(recyclerView)
                .updateData(listItem);
    }
    /**
     * Maps a row's AccModel index to its action, each number tested by its own if; for example, a
     * tap on the "Thay đổi mã PIN" row passes 1 and opens ChangePinActivity.
     */
    final void onclickItem(int i) {
        if (i == 0) {
            Intent intent = new Intent(getActivity(), LockAiActivity.class);
            // Passes the stored user and pass, plus isSaveVanTay(), which AccFragmentPresenter
            // always returns as false.
            intent.putExtra("user", mPresenter.getUser());
            intent.putExtra("pass", mPresenter.getPass());
           intent.putExtra("isSave", mPresenter.isSaveVanTay());
            getActivity().startActivity(intent);
        }
        if (i == 1) {
            Intent intent = new Intent(getActivity(), ChangePinActivity.class);
            getActivity().startActivity(intent);
        }
        if (i == 2) {
            Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
            getActivity().startActivity(intent);
        }
        if (i == 3) {
            Intent intent = new Intent(getActivity(), ResetPinActivity.class);
            getActivity().startActivity(intent);
        }
        if (i == 4) {
            Intent intent = new Intent(getActivity(), SettingNotification.class);
            getActivity().startActivity(intent);
        }
        if (i == 5) {
            // Builds the intent with the FacebookSdk application context instead of the activity;
            // the "type" extra of 2 is read by DieuKhoan.
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), DieuKhoan.class);
            intent.putExtra("type", 2);
            getActivity().startActivity(intent);
        }
        if (i == 7) {



            // Clears the session before leaving, so the next AccEventBus sees an empty SID. Unlike
            // permitSussess, the intent carries no CLEAR_TOP flag.
            mPresenter.clearInfoWhenLogout();
              Intent intent = new Intent(getActivity(), LoginSmartEasyActivity.class);
            getActivity().startActivity(intent);

        }

    }
}
