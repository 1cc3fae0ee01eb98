/*
 * Shows the detail screen for one stock symbol. The screen has a toolbar with price, change and
 * percent change, and three tabbed pages, all built from the response object that the launching
 * Intent passes in. onCreate reads that object, fills the toolbar and subscribes the socket shared
 * through MainBottomNav to three realtime events for the symbol. It then injects and attaches the
 * presenter, which fetches the name and exchange and returns them through setDataToToolbar. Socket
 * messages are pipe-separated strings that three listeners split and apply on the UI thread, and
 * the listeners are removed in onDestroy.
 */
package vps.smarteasy.ui.DetailStockCode;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import io.socket.emitter.Emitter;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.OneStockCodeRespone;
import vps.smarteasy.ui.DetailStockCode.Finance.Finance;
import vps.smarteasy.ui.DetailStockCode.OverviewStockDetail.OverviewStockDetailFragment;
import vps.smarteasy.ui.DetailStockCode.PTKT.PTKTFragment;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonUtils;

public class DetailStockCode extends BaseActivity implements DetailStockCodeMvpView {
  /**
   * Set each time the adapter's getItem builds page 0, so it points at the latest overview
   * fragment.
   */
  OverviewStockDetailFragment overviewStockDetailFragment;

  FragmentPagerAdapter adapterViewPager;
  @BindView(R.id.vpDetailSTock)
  ViewPager vpStockDetail;
  @Inject
  DetailStockCodePresenter<DetailStockCodeMvpView> mPresenter;
  @BindView(R.id.tabStockDetail)
  TabLayout tablayoutStockDetail;
  Toolbar toolbar;

  /**
   * Read from the Intent extra "obj" and handed to every page fragment. It stays null if the extra
   * is absent or of another type; the catch in onCreate absorbs that failure.
   */
  DetailStockCodeRespone detailStockCodeRespone;
  /**
   * Symbol used in event names and in the join and leave messages. It stays "" if the extra cannot
   * be read, so the calls below still receive a non-null string.
   */
  String sym = "";
  /**
   * Set by onPause after a leave is sent, so that onResume rejoins only a room that was actually
   * left. It is reset after the rejoin.
   */
  private boolean roomLeft = false;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.stockcode_detail_activity);
    // Must run before the try block, because updatePriceInToolBar finds its views through the
    // toolbar field assigned here.
    setUpNavigator();
    try {
      // Any exception in this block is printed and onCreate carries on with sym still "". That
      // covers a missing extra, a wrong type or a failed view lookup.
      detailStockCodeRespone = (DetailStockCodeRespone) getIntent().getSerializableExtra("obj");
      sym = detailStockCodeRespone.getSym();
      updatePriceInToolBar(detailStockCodeRespone);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Injection must come before onAttach and loadInfoSym, since mPresenter is null until then.
    // Binding must come before setUpViewPager, which uses the bound ViewPager and TabLayout.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(this);
    // Asynchronous. When the request succeeds, the result overwrites the toolbar name and content
    // text through setDataToToolbar.
    mPresenter.loadInfoSym(sym);
    setUpViewPager();
    TextView txtContentStockCode = toolbar.findViewById(R.id.txtContentStockCode);
    // Shows the symbol at once. setDataToToolbar later replaces this text with the code and
    // exchange, e.g. "abc" is shown as "ABC" first.
    txtContentStockCode.setText(sym.toUpperCase());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The Up arrow enabled in setUpNavigator arrives as android.R.id.home and closes the screen.
    // Every item still falls through to the base handling.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Makes the layout's toolbar the action bar and turns on the Up arrow that onOptionsItemSelected
   * handles.
   */
  private void setUpNavigator() {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
  }

  /**
   * Connects the pager to the tabs and gives each tab a custom_tab view with its own label. Tab 0
   * starts highlighted with white text because it is the page shown first; the other two start
   * with no background and the default tab colour.
   */
  private void setUpViewPager() {
    adapterViewPager = new PagerAdapter(getSupportFragmentManager());
    vpStockDetail.setAdapter(adapterViewPager);
    // With three pages, a limit of 3 keeps every other page attached while any one is shown, so
    // switching tabs does not rebuild them.
    vpStockDetail.setOffscreenPageLimit(3);
    // Creates one tab per adapter page. The getTabAt(0), (1) and (2) calls below return tabs only
    // because getCount returns 3.
    tablayoutStockDetail.setupWithViewPager(vpStockDetail);
    View view = getLayoutInflater().inflate(R.layout.custom_tab, null);
    LinearLayout view_showing_tab = view.findViewById(R.id.customTab);
    view_showing_tab.setBackground(getResources().getDrawable(R.drawable.bg_tab));
    TextView tabOne = (TextView) view.findViewById(R.id.tabText);
    tabOne.setTextColor(getResources().getColor(R.color.white));
    tabOne.setText("Tổng quan");
    tablayoutStockDetail.getTabAt(0).setCustomView(view);
    // tab 2
    View view2 = getLayoutInflater().inflate(R.layout.custom_tab, null);
    LinearLayout view_showing_tab2 = view2.findViewById(R.id.customTab);
    view_showing_tab2.setBackgroundResource(0);
    TextView tabTwo = (TextView) view2.findViewById(R.id.tabText);
    tabTwo.setTextColor(getResources().getColor(R.color.tab_text_defaut));
    tabTwo.setText("Kỹ Thuật");
    tablayoutStockDetail.getTabAt(1).setCustomView(view2);
    // Tab 3
    View view3 = getLayoutInflater().inflate(R.layout.custom_tab, null);
    LinearLayout view_showing_tab3 = view3.findViewById(R.id.customTab);
    view_showing_tab3.setBackgroundResource(0);
    TextView tabThree = (TextView) view3.findViewById(R.id.tabText);
    tabThree.setTextColor(getResources().getColor(R.color.tab_text_defaut));
    tabThree.setText("Tài chính");
    tablayoutStockDetail.getTabAt(2).setCustomView(view3);
    // Moves the highlight as the selection changes by swapping the background drawable and text
    // colour of the tab's custom view. Every tab got a custom view above, so getCustomView is
    // non-null here.
    tablayoutStockDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        LinearLayout view_showing_tab4 = tab.getCustomView().findViewById(R.id.customTab);
        view_showing_tab4.setBackground(getResources().getDrawable(R.drawable.bg_tab));
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
        textView.setTextColor(getResources().getColor(R.color.white));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        LinearLayout view_showing_tab4 = tab.getCustomView().findViewById(R.id.customTab);
        view_showing_tab4.setBackground(getResources().getDrawable(R.drawable.bg_tab_null));
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
        textView.setTextColor(getResources().getColor(R.color.tab_text_defaut));
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  protected void setUp() {

  }

  /**
   * Supplies the three pages, each built from the same response object.
   */
  public class PagerAdapter extends FragmentPagerAdapter {
    TabLayout.Tab tab;

    public PagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    public void setTab(TabLayout.Tab tab) {
      this.tab = tab;
    }


    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
      // FragmentPagerAdapter calls this only when a page's fragment is not already held by the
      // FragmentManager. The adapter asks only for positions below getCount, so the null branch is
      // not reached.
      switch (position) {
        case 0:
          overviewStockDetailFragment = new OverviewStockDetailFragment(detailStockCodeRespone);
          return overviewStockDetailFragment;
        case 1:
          return new PTKTFragment(detailStockCodeRespone);
        case 2:
          return new Finance(detailStockCodeRespone);
        default:
          return null;
      }
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
      // Yields labels such as "Page 0". The custom tab views set in setUpViewPager are what the
      // tabs actually display.
      return "Page " + position;
    }

    // Returns the number of pages
    @Override
    public int getCount() {
      // Must match the three positions handled in getItem and the three tabs configured in
      // setUpViewPager.
      return 3;
    }
  }

  /**
   * Called by the presenter on the UI thread. It writes the short name, plus content text such as
   * "XYZ - Sàn X" for stock code "XYZ" and postTo "X". Any exception is ignored and the earlier
   * toolbar text stays.
   */
  @Override
  public void setDataToToolbar(OneStockCodeRespone oneStockCodeRespone) {
    try {
      TextView txtNameStockCode = toolbar.findViewById(R.id.txtStockCode);
      TextView txtContentStockCode = toolbar.findViewById(R.id.txtContentStockCode);
      txtNameStockCode.setText(oneStockCodeRespone.getNameShort());
      txtContentStockCode.setText(oneStockCodeRespone.getStockCode() + " - Sàn " + oneStockCodeRespone.getPostTo());
    } catch (Exception e) {
    }

  }

  /**
   * Fills the price, change and percent change, colours them through CommonUtils, then subscribes
   * to live updates. The percent gets a leading space, e.g. 1.5 becomes " (1.5%)". It runs inside
   * onCreate's try, so a failure here skips the subscription.
   */
  public void updatePriceInToolBar(DetailStockCodeRespone detailStockCodeRespone) {
    TextView txtLastPrice = toolbar.findViewById(R.id.txtLastPrice);
    txtLastPrice.setText(String.valueOf(detailStockCodeRespone.getLastPrice()));
    TextView txtLastChange = toolbar.findViewById(R.id.txtLastChange);
    txtLastChange.setText(detailStockCodeRespone.getOt());
    TextView txtPerChange = toolbar.findViewById(R.id.txtPerChange);
    txtPerChange.setText(" (" + detailStockCodeRespone.getChangePc() + "%)");
    CommonUtils.setQuoteColorDetail(detailStockCodeRespone.getLastPrice(), txtLastPrice, txtLastChange,
            txtPerChange, detailStockCodeRespone, getApplicationContext());
    // Subscribe to realtime updates
    onSocketToolBar();
  }

  private void onSocketToolBar() {
    // Event names follow REALTIME_3220_<sym>_<field>. Any earlier copy of each handler is removed
    // first, and all are removed in onDestroy.
    MainBottomNav.mSocket.off("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKLASTPRICE", onNewMessagePrice);
    MainBottomNav.mSocket.off("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKCHANGE", onNewMessageChangeVn30);
    MainBottomNav.mSocket.off("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKCHANGEPC", onNewMessagePerChangeVn30);
    MainBottomNav.mSocket.on("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKLASTPRICE", onNewMessagePrice);
    MainBottomNav.mSocket.on("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKCHANGE", onNewMessageChangeVn30);
    MainBottomNav.mSocket.on("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKCHANGEPC", onNewMessagePerChangeVn30);
    try {
      // A join is sent only when the socket has a session id. Otherwise nothing is emitted here,
      // and onResume rejoins only after a leave.
      if (MainBottomNav.mSocket.id() != null) {
        MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", sym));
        Log.e("SOCKET_IO_ID_JOIN", MainBottomNav.mSocket.id());
      }
    } catch (Exception e) {
    }
  }

  /**
   * Takes the first argument's string form and splits it on '|'. The handlers read index 1 as the
   * value and index 2 as a colour string, e.g. "x|25.3|#00FF00" gives "25.3" and "#00FF00". This
   * runs on the socket's thread, which is why the handlers post their view changes through
   * runOnUiThread.
   */
  private Emitter.Listener onNewMessagePrice = new Emitter.Listener() {
    @Override
    public void call(Object... args) {
      try {
        final String[] arrayData = args[0].toString().split("\\|");
        handleSocketPriceVn30(arrayData);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Same split as the price listener, passed on to update the change text.
   */
  private Emitter.Listener onNewMessageChangeVn30 = new Emitter.Listener() {
    @Override
    public void call(Object... args) {
      try {
        final String[] arrayData = args[0].toString().split("\\|");
        handleSocketChangeVn30(arrayData);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Same split, passed on to update the percent text.
   */
  private Emitter.Listener onNewMessagePerChangeVn30 = new Emitter.Listener() {
    @Override
    public void call(Object... args) {
      try {
        final String[] arrayData = args[0].toString().split("\\|");
        handleSocketChangePerCentVn30(arrayData);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  @Override
  protected void onPause() {
    // Leaves the symbol's room on every pause. onResume joins it again.
    super.onPause();
    try {
      MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("leave", sym));
      // Set only after emit returns. If emit throws, roomLeft stays false and onResume sends no
      // join.
      roomLeft = true;
      Log.e("SOCKET_IO_ID_LEAVE", MainBottomNav.mSocket.id());
    } catch (Exception e) {
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    try {
      // The first resume after onCreate sends nothing, because onSocketToolBar has already joined
      // and roomLeft is still false.
      if (roomLeft && MainBottomNav.mSocket.id() != null) {
        MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", sym));
        roomLeft = false;
      }
    } catch (Exception e) {
    }
  }

  /**
   * Flashes the price. It first posts the new text with the highlight background to the UI thread.
   * A worker thread then sleeps 1500 ms and posts a second update that applies the colour from
   * index 2 and clears the background. The sleep runs off the UI thread so the screen stays
   * responsive, and each message starts its own thread.
   */
  public void handleSocketPriceVn30(String[] arrayData) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              TextView txtLastPrice = toolbar.findViewById(R.id.txtLastPrice);
              txtLastPrice.setText(arrayData[1]);
              txtLastPrice.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
        Thread.currentThread();
        try {
          Thread.sleep(1500);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              TextView txtLastPrice = toolbar.findViewById(R.id.txtLastPrice);
              txtLastPrice.setTextColor(Color.parseColor(arrayData[2]));
              // Colour value 0 is fully transparent, which removes the highlight.
              txtLastPrice.setBackgroundColor(0);

            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
      }
    }).start();


  }

  /**
   * Applies the colour before the text. An unparsable colour string makes parseColor throw first,
   * so that message leaves the view unchanged.
   */
  public void handleSocketChangeVn30(String[] arrayData) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          TextView txtLastChange = toolbar.findViewById(R.id.txtLastChange);
          txtLastChange.setTextColor(Color.parseColor(arrayData[2]));
          txtLastChange.setText(arrayData[1]);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

  }

  /**
   * The value goes into parentheses without the leading space used by updatePriceInToolBar, e.g.
   * "0.8" becomes "(0.8%)".
   */
  public void handleSocketChangePerCentVn30(String[] arrayData) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          TextView txtPerChange = toolbar.findViewById(R.id.txtPerChange);
          txtPerChange.setTextColor(Color.parseColor(arrayData[2]));
          txtPerChange.setText("(" + arrayData[1] + "%)");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });


  }

  @Override
  protected void onDestroy() {
    try {
      // Builds the same sym-based names as onSocketToolBar, so the exact listener objects
      // registered there are removed. The socket itself is not closed here.
      MainBottomNav.mSocket.off("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKLASTPRICE", onNewMessagePrice);
      MainBottomNav.mSocket.off("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKCHANGE", onNewMessageChangeVn30);
      MainBottomNav.mSocket.off("REALTIME_" + "3220" + "_" + sym + "_" + "STOCKCHANGEPC", onNewMessagePerChangeVn30);
    } catch (Exception e) {
    }
    super.onDestroy();
  }

}
