/*
 * onCreate injects and attaches the presenter, opens both shared sockets, then builds the tab
 * pager. Tab changes go through showTab, which posts a per-tab EventBus event on the next UI loop
 * and asks the user to log in when the Deal tab opens with no session id. The activity also
 * subscribes on EventBus to the unread-count badge and the talent contest popup. The sockets are
 * published through static fields, and onDestroy disconnects only the ones this instance opened.
 */
package vps.smarteasy.ui.MainBottomNavigation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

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
import vps.smarteasy.ui.smp_ver3.HomeNew3FragmentCoreEventBus;
import vps.smarteasy.ui.smp_ver3.HomeNew3FragmentSocketIOEventbus;
import vps.smarteasy.ui.smp_ver3.HomeNew3UpdateViewAoThat;
import vps.smarteasy.ui.smp_ver3.info_ps.EventCancelTimerOrder;
import vps.smarteasy.utils.UtilsKotlinKt;

/**
 * The main screen: six tabs at the bottom (home, market, deal, news, account, add-on/community)
 * over a pager that keeps every tab's fragment. It holds the two socket.io connections the
 * screens share: mSocket (market and account feed) and mSocialSocket (community feed).
 */
public class MainBottomNav extends BaseActivity implements MainBottomMvpView, ClickLoginButton {

    /**
     * Static, so other screens reach it without a reference to this activity. Every onCreate
     * reassigns it through openSockets.
     */
    public static Socket mSocket;

    /**
     * Same lifetime as mSocket, but always built from the social address, whatever the login type.
     */
    public static Socket mSocialSocket;

    /**
     * Pager positions that the code refers to by name. Positions 1 (market) and 3 (news) appear as
     * plain numbers in TabAdapter.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_DEAL = 2;
    private static final int TAB_ACCOUNT = 4;
    private static final int TAB_ADD_ON = 5;

    @Inject
    MainBottomMvpPresenter<MainBottomMvpView> mPresenter;

    /**
     * Assigned in onCreate before setUp runs, because setUp and showTab both use it.
     */
    TabLayout tabMainBottomNav;

    /**
     * The sockets this instance opened; a newer instance may already have replaced the static ones.
     */
    private Socket socketOpened;
    private Socket socialSocketOpened;

    /**
     * Taken from the application component rather than injected. It supplies the session id, the
     * socket addresses and the virtual-account flag.
     */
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
        // Every tab's fragment is made once and kept: what one tab posts (the home's contract list)
        // reaches the others, and the Deal tab's order panel exists before it is shown.
        ViewPager pager = findViewById(R.id.frameMainBottomNav);
        pager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // A limit of 5 keeps the five other pages alive around whichever one is shown. With six
        // tabs, that means no tab's fragment is torn down when switching.
        pager.setOffscreenPageLimit(TAB_ADD_ON);
        tabMainBottomNav.setupWithViewPager(pager);
        // The selection listener is added only on the next lines, so the initial selection of tab
        // 0 never reaches it. This call sends the home event once by hand.
        showTab(TAB_HOME);
        tabMainBottomNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the Deal tab stops its order timer; entering it starts the timer again
                // through EventCancelTimerOrder(true) in postTabEvent.
                if (tab.getPosition() == TAB_DEAL) {
                    EventBus.getDefault().post(new EventCancelTimerOrder(false));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The unread count comes back as a NotificationUpdateCountEventBus.
        mPresenter.postColectNotify();
    }

    private static class TabAdapter extends FragmentPagerAdapter {
        /**
         * TITLES fixes the tab count at six, and getItem must return a page for every index below
         * that.
         */
        private static final String[] TITLES = {"Trang chủ", "Thị trường", "Giao dịch", "Tin tức", "Tài khoản", "Tiện ích"};

        TabAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The FragmentManager calls this only when it has no fragment for the position. With
            // the offscreen limit above, each page is therefore created once.
            switch (position) {
                case 1:
                    return new MarketFragment();
                case TAB_DEAL:
                    return new DealFragment();
                case 3:
                    return new NewFragments();
                case TAB_ACCOUNT:
                    return new AccFragment();
                case TAB_ADD_ON:
                    return new AddOnMainFragments();
                // Position 0, the home tab, falls through to here.
                default:
                    return new HomeNew3Fragment();
            }
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }

    private void showTab(final int position) {
        // Posted to the tab layout's queue, so the event goes out after the current selection
        // handling has returned rather than during it.
        tabMainBottomNav.post(new Runnable() {
            @Override
            public void run() {
                postTabEvent(position);
            }
        });
        // The dialog opens at once, without waiting for the posted event. TextUtils.isEmpty treats
        // both a null and an empty SID as "no session".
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
                // Passes the current virtual-account flag so the Deal screen can lay itself out to
                // match.
                EventBus.getDefault().post(new DealFragmentUpdateAoThatEventBus(dataManager.isUserAo()));
                // The order panel loads the account's status, positions and max loan, and polls them while shown.
                EventBus.getDefault().post(new HomeNew3FragmentCoreEventBus());
                EventBus.getDefault().post(new EventCancelTimerOrder(true));
                break;
            case TAB_ACCOUNT:
                EventBus.getDefault().post(new AccEventBus());
                break;
            case TAB_ADD_ON:
                EventBus.getDefault().post(new AddOnEventBusMain(UtilsKotlinKt.getCheckLoginAo()));
                // The add-on tab offers the community's rules or says it is blocked.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("My Broadcast"));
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
        // Both buttons lead to the same login screen; which account was chosen is not passed on.
        openLoginActivity();
    }

    @Override
    public void loginThat() {
        openLoginActivity();
    }

    /**
     * The login found an account opened online: the talent contest popup offers the virtual securities account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimKiemChuyenGia(TimKiemChuyengiaEventBus event) {
        UtilsKotlinKt.showDialogTheLe(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationUpdateCount(NotificationUpdateCountEventBus event) {
        // The unread badge belongs to the add-on tab.
        TabLayout.Tab tab = tabMainBottomNav.getTabAt(TAB_ADD_ON);
        if (tab == null) {
            return;
        }
        int count = 0;
        // A count that is null or not numeric is caught and stays 0, which removes the badge. For
        // example "3" shows 3, while "abc" or "0" clears it.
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
        // The market feed address is chosen by the login type at the moment this runs; nothing
        // here reconnects if that type changes later.
        String url = dataManager.isUserAo() ? dataManager.getUrlSocketAo() : dataManager.getUrlSocketThat();
        socketOpened = createSocket(url);
        mSocket = socketOpened;
        // Registered before connect(), so the first connect event is caught. The listener fires on
        // every connect of this socket.
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // The home and order screens register their realtime listeners on connect.
                EventBus.getDefault().post(new HomeNew3FragmentSocketIOEventbus());
            }
        });
        // An empty address still leaves a socket object behind, but no connection is attempted.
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
            // A null address is turned into an empty string before IO.socket parses it.
            return IO.socket(url == null ? "" : url);
        } catch (Exception e) {
            Log.e("SOCKET_IO", "bad address: " + url);
            // When building from the address fails, the fallback is a socket on an empty URI, so
            // callers get a socket object instead of an exception.
            return IO.socket(URI.create(""));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mPresenter.onDetach();
        // Only this instance's sockets are closed. The static fields are left alone, so sockets
        // opened by a newer instance keep running.
        if (socketOpened != null) {
            socketOpened.disconnect();
            // off() with no arguments removes every listener on the socket, including those that
            // other screens added.
            socketOpened.off();
        }
        if (socialSocketOpened != null) {
            socialSocketOpened.disconnect();
            socialSocketOpened.off();
        }
        super.onDestroy();
    }
}
