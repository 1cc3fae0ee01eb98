package vps.smarteasy.ui.MainBottomNavigation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.MvpApp;
import vps.smarteasy.R;
import vps.smarteasy.data.DataManager;
import vps.smarteasy.ui.Account.AccEventBus;
import vps.smarteasy.ui.Account.AccFragment;
import vps.smarteasy.ui.Deal.DealFragment;
import vps.smarteasy.ui.Deal.DealFragmentUpdateAoThatEventBus;
import vps.smarteasy.ui.Deal.EventBusFromMainBottomToDeal;
import vps.smarteasy.ui.Market.MarketFragment;
import vps.smarteasy.ui.News.NewFragments;
import vps.smarteasy.ui.addOn.AddOnEventBusMain;
import vps.smarteasy.ui.addOn.addOnFragment.AddOnMainFragments;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.community.notifications.NotificationUpdateCountEventBus;
import vps.smarteasy.ui.smp_ver3.HomeNew3Fragment;
import vps.smarteasy.ui.smp_ver3.HomeNew3FragmentSocketIOEventbus;
import vps.smarteasy.ui.smp_ver3.HomeNew3UpdateViewAoThat;
import vps.smarteasy.utils.UtilsKotlinKt;

/**
 * The main screen: six tabs at the bottom (home, market, deal, news, account, add-on/community),
 * one tab's fragment at a time in the container. It holds the two socket.io connections the
 * screens share: mSocket (market and account feed) and mSocialSocket (community feed).
 */
public class MainBottomNav extends BaseActivity implements MainBottomMvpView, ClickLoginButton {

    public static Socket mSocket;

    public static Socket mSocialSocket;

    private static final int TAB_HOME = 0;
    private static final int TAB_DEAL = 2;
    private static final int TAB_ACCOUNT = 4;
    private static final int TAB_ADD_ON = 5;

    @Inject
    MainBottomMvpPresenter<MainBottomMvpView> mPresenter;

    TabLayout tabMainBottomNav;

    /**
     * The sockets this instance opened; a newer instance may already have replaced the static ones.
     */
    private Socket socketOpened;
    private Socket socialSocketOpened;

    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bottom_nav);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        dataManager = ((MvpApp) getApplication()).getComponent().getDataManager();
        tabMainBottomNav = findViewById(R.id.tabMainBottomNav);
        // The sockets exist before any tab's fragment registers its listeners on them.
        openSockets();
        setUp();
    }

    @Override
    protected void setUp() {
        tabMainBottomNav.addTab(tabMainBottomNav.newTab().setText("Trang chủ"));
        tabMainBottomNav.addTab(tabMainBottomNav.newTab().setText("Thị trường"));
        tabMainBottomNav.addTab(tabMainBottomNav.newTab().setText("Giao dịch"));
        tabMainBottomNav.addTab(tabMainBottomNav.newTab().setText("Tin tức"));
        tabMainBottomNav.addTab(tabMainBottomNav.newTab().setText("Tài khoản"));
        tabMainBottomNav.addTab(tabMainBottomNav.newTab().setText("Tiện ích"));
        showTab(TAB_HOME);
        tabMainBottomNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The unread count comes back as a NotificationUpdateCountEventBus.
        mPresenter.postColectNotify();
    }

    private void showTab(final int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new MarketFragment();
                break;
            case TAB_DEAL:
                fragment = new DealFragment();
                break;
            case 3:
                fragment = new NewFragments();
                break;
            case TAB_ACCOUNT:
                fragment = new AccFragment();
                break;
            case TAB_ADD_ON:
                fragment = new AddOnMainFragments();
                break;
            default:
                fragment = new HomeNew3Fragment();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frameMainBottomNav, fragment).commit();
        // Posted after the transaction has run, so the new fragment is registered on the bus.
        tabMainBottomNav.post(new Runnable() {
            @Override
            public void run() {
                postTabEvent(position);
            }
        });
        if (position == TAB_DEAL && TextUtils.isEmpty(dataManager.getSID())) {
            showDialogChooseLogin();
        }
    }

    /**
     * Tells the shown tab to lay itself out for the current login (virtual or real).
     */
    private void postTabEvent(int position) {
        switch (position) {
            case TAB_HOME:
                EventBus.getDefault().post(new HomeNew3UpdateViewAoThat());
                break;
            case TAB_DEAL:
                EventBus.getDefault().post(new EventBusFromMainBottomToDeal());
                EventBus.getDefault().post(new DealFragmentUpdateAoThatEventBus(dataManager.isUserAo()));
                break;
            case TAB_ACCOUNT:
                EventBus.getDefault().post(new AccEventBus());
                break;
            case TAB_ADD_ON:
                EventBus.getDefault().post(new AddOnEventBusMain(UtilsKotlinKt.getCheckLoginAo()));
                break;
            default:
                break;
        }
    }

    /**
     * Trading needs a session: the user picks the virtual or the real account to log in with.
     */
    private void showDialogChooseLogin() {
        new AlertDialog.Builder(this)
                .setMessage("Quý khách vui lòng đăng nhập để giao dịch")
                .setPositiveButton("Tài khoản thật", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginThat();
                    }
                })
                .setNegativeButton("Tài khoản ảo", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginAo();
                    }
                })
                .show();
    }

    @Override
    public void loginAo() {
        openLoginActivity();
    }

    @Override
    public void loginThat() {
        openLoginActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationUpdateCount(NotificationUpdateCountEventBus event) {
        TabLayout.Tab tab = tabMainBottomNav.getTabAt(TAB_ADD_ON);
        if (tab == null) {
            return;
        }
        int count = 0;
        try {
            count = Integer.parseInt(event.count);
        } catch (Exception e) {
        }
        if (count > 0) {
            BadgeDrawable badge = tab.getOrCreateBadge();
            badge.setNumber(count);
        } else {
            tab.removeBadge();
        }
    }

    /**
     * Connects to the feeds stored after the version check. A missing or bad address leaves an
     * unconnected socket, so the screens' listeners and id() checks still work.
     */
    private void openSockets() {
        String url = dataManager.isUserAo() ? dataManager.getUrlSocketAo() : dataManager.getUrlSocketThat();
        socketOpened = createSocket(url);
        mSocket = socketOpened;
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The home and order screens register their realtime listeners on connect.
                EventBus.getDefault().post(new HomeNew3FragmentSocketIOEventbus());
            }
        });
        if (!TextUtils.isEmpty(url)) {
            mSocket.connect();
        }

        String urlSocial = dataManager.getUrlSocketSocial();
        socialSocketOpened = createSocket(urlSocial);
        mSocialSocket = socialSocketOpened;
        if (!TextUtils.isEmpty(urlSocial)) {
            mSocialSocket.connect();
        }
    }

    private static Socket createSocket(String url) {
        try {
            return IO.socket(url == null ? "" : url);
        } catch (Exception e) {
            Log.e("SOCKET_IO", "bad address: " + url);
            return IO.socket(URI.create(""));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mPresenter.onDetach();
        if (socketOpened != null) {
            socketOpened.disconnect();
            socketOpened.off();
        }
        if (socialSocketOpened != null) {
            socialSocketOpened.disconnect();
            socialSocketOpened.off();
        }
        super.onDestroy();
    }
}
