/*
 * Builds a scrolling home screen from a SlimAdapter-driven RecyclerView. Its row injectors (index
 * pager, futures table, top-trader table, own-account card, footer) store their views in fields,
 * and presenter callbacks such as setDataPS, setDataCKAo1D/1W and
 * setPostColectAccountTradingViewStatus later fill them, so a row must be bound before its data
 * arrives. Live futures quotes come over the socket held by MainBottomNav, and listeners find
 * their target cells in mapItemTableView. Period selectors store the choice in period or
 * periodMyAcc and rebind a fixed adapter position. A banner auto-advances while the fragment is
 * resumed, and EventBus events drive reloads and socket re-registration.
 */
package vps.smarteasy.ui.HomeNewVer2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mindorks.placeholderview.Utils;

import io.socket.emitter.Emitter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CheckVersionRespone;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.LoadAllWordIndex;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LoadMarketStatusDataFeedRespone;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderPeriodRespone;
import vps.smarteasy.data.network.model.PostColectTopTraderRespone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.CustomViewBase.viewpagerloop.LoopViewPager;
import vps.smarteasy.ui.Home.LivePriceAdapter;
import vps.smarteasy.ui.HomeNewVer2.ads.AdsDetailFragment;
import vps.smarteasy.ui.HomeNewVer2.configitemhome2.HomeNew2Config;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemFooter;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemIndexHome2;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemMyAccPSAo;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemPsAoHome2;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemPsHome2;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager2;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager3;
import vps.smarteasy.ui.HomeNewVer2.viewpagerindex.IndexFragmentViewpager4;
import vps.smarteasy.ui.MainBottomNavigation.MainBottomNav;
import vps.smarteasy.ui.MainBottomNavigation.TimKiemChuyengiaEventBus;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.base.CustomBarChar;
import vps.smarteasy.ui.base.CustomViewPager;
import vps.smarteasy.ui.base.ReuseItemAnimatorBase;
import vps.smarteasy.ui.detailps.DetailPsActivity;
import vps.smarteasy.ui.detailpsao.DetailPsAo;
import vps.smarteasy.ui.searchstock.SearchStockActity;
import vps.smarteasy.ui.updateAvatar.UpdateAvatarEventBus;
import vps.smarteasy.utils.CommonUtils;
import vps.smarteasy.utils.UtilsKotlinKt;

/**
 * Acts as the presenter's view through HomeNew2MvpView and as the pull-to-refresh listener, so
 * both presenter responses and the swipe gesture call straight into this class.
 */
public class HomeNew2Fragment extends BaseFragment implements HomeNew2MvpView, SwipeRefreshLayout.OnRefreshListener  {
    /**
     * Bound by ButterKnife in onCreateView. Every home section is a row of this list rather than a
     * fixed child of the layout, so section views exist only while their row is bound.
     */
    @BindView(R.id.recyler_view)
    RecyclerView recyclerView;

    /**
     * The gesture starts its spinner, and only the ends of setDataCKAo1D and setDataCKAo1W stop
     * it. A refresh therefore ends when one of those top-trader responses arrives, not when the
     * futures or account data comes back.
     */
    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh) SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Required by the view interface; this screen does nothing for it.
     */
    @Override
    public void showBox() {
    }

    ActivityComponent component;
    /**
     * Holds the last futures list passed to setDataPS. onSocketPS walks it to build one set of
     * socket events per symbol, so it must be set before any socket registration runs.
     */
    List<LoadDerivativeDetail> dataDerivativeDetail;

    // region khai bao databinding
    ImageView  imgStatusIndex, imgStatusBond, imgStatusBondL, cimg_avatar;
    TextView   txtStatusIndex, txtStatusBond, txtStatusBondL, txt1D, txt1W, txt1M;
    /**
     * Maps socket keys such as "REALTIME_3220_<sym>_SYM_LASTPRICE" to the cell showing that value,
     * and "VIEW_ROW_DETAIL_<sym>" to each detail row. setDataPS fills it and the socket listeners
     * read it, using field 4 of each message as the key. Entries are only ever overwritten, never
     * removed, so a symbol dropped from a newer list keeps its old view here.
     */
    public Map<String, View> mapItemTableView = new HashMap<>();
    // endregion

    // region khai bao viewpager
    ViewPager        viewPagerMain;
    /**
     * Created when the index row is first bound. It is attached to viewPagerMain only in
     * onDataIndexSuccess, once loadAllWordIndex is set, because its getItem reads that list.
     */
    MainPagerAdapter mainPagerAdapter;
    /**
     * The full index list from the presenter. MainPagerAdapter reads fixed slots 0 to 7 from it,
     * so it needs at least eight entries.
     */
    List<LoadAllWordIndex> loadAllWordIndex;
    /**
     * The banner pager from the fragment's own layout, not from a list row. setupViewPagerAds
     * finds it, and runnable advances it.
     */
    LoopViewPager loopViewPager;
    /**
     * Null until setupViewPagerAds finds a non-null ad list. Its getCount bounds the auto-advance
     * cycle in runnable.
     */
    AdsAdapterViewpager     adsAdapterViewpager;
    Timer timer;

    /**
     * Holds the four page-indicator dots of the index pager. It stays null until the index row is
     * first bound. Its size of 4 is what stops later rebinds from adding a second set of dots.
     */
    private ArrayList<ImageView> arrayListImageView;

    Button     btnTopHopDong, btnTopHieuQua;
    TabLayout  tabtop;
    TableLayout tableLayoutPS;
    TableLayout tableLayoutCkao;

    // endregion

    private SlimAdapter slimAdapter;

    /**
     * The latest market-status rows. setMarketStatus replaces the list, and the "tradingsesder"
     * socket listener patches its entries in place.
     */
    List<LoadMarketStatusDataFeedRespone> listMarketStauts;

    /**
     * The period for the top-trader table. The txt1D, txt1W and txt1M clicks set it to "1d", "1w"
     * or "1m". With "1d" the effectiveness button requests getDataCKao, and with the other periods
     * it requests getDataCKaoHD. setDataCKAo1W also reads a "3m" value.
     */
    String period = "1d";
    /**
     * The period for the own-account card: one of "1d", "1w", "1m" or "3m".
     * setPostColectAccountTradingViewStatus uses it to pick which response fields to show and
     * which title to highlight.
     */
    String periodMyAcc = "1d";

    /**
     * The injector of the own-account row, saved on each bind.
     * setPostColectAccountTradingViewStatus finds all of its views through it, so that callback
     * needs the row to have been bound at least once.
     */
    IViewInjector myAccMain;
    /**
     * Makes setupViewPagerAds run only on the first onCreateView of this fragment instance. A
     * later view creation for the same instance skips the banner setup.
     */
    boolean isLoadFirst = false;

    /**
     * Bound to the looper of the thread that constructs the fragment. It schedules runnable every
     * delay milliseconds between onResume and onPause.
     */
    Handler  handler = new Handler();
    /**
     * The banner position used by runnable. The banner's onPageSelected also rewrites it, so
     * auto-advance continues from a page the user swiped to by hand.
     */
    int page = 0;
    /**
     * The banner auto-advance interval, in milliseconds (3000 ms, or 3 s).
     */
    int delay = 3000;


    /**
     * Injected in onCreateView. onAttach then passes this fragment in as the view that receives
     * the data callbacks.
     */
    @Inject
    HomeNew2MvpPresenter<HomeNew2MvpView> mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection, ButterKnife binding and the presenter attach all happen inside this branch.
        // The lines below use recyclerView, swipeRefreshLayout and mPresenter, which are set only
        // here.
        View view = inflater.inflate(R.layout.home_new2_fragment, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Routes the pull gesture to onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Sets the animator used for the change animations that the period selectors trigger
        // through notifyItemChanged.
        recyclerView.setItemAnimator(new ReuseItemAnimatorBase());
        // The banner is part of the fragment layout, not a list row, so it is configured here from
        // view. isLoadFirst limits this to the first view creation.
        if (!isLoadFirst) {
            setupViewPagerAds(view);
            isLoadFirst = true;
        }
        // Each register call ties a row layout to a data class, and SlimAdapter picks the injector
        // by the class of each item that updateData supplies. Injectors run on every bind and
        // every rebind, so the code inside them finds views and attaches listeners again each
        // time.
        slimAdapter =
                SlimAdapter.create()
                           .register(R.layout.item_index_home2, new SlimInjector<ItemIndexHome2>() {
                               // Binds the index row. setUpViewPagerIndex returns early after the
                               // first complete bind, so later rebinds keep the existing dots and
                               // pager listener.
                               @Override public void onInject(ItemIndexHome2 data, final IViewInjector injector) {
                                   setUpViewPagerIndex(injector);
                               }
                           })
                           .register(R.layout.layout_item_ps2, new SlimInjector<ItemPsHome2>() {
                               @Override public void onInject(ItemPsHome2 data, final IViewInjector injector) {
                                   // Only captures the futures table into tableLayoutPS. Its rows
                                   // are filled later by setDataPS, which needs this bind to have
                                   // happened first.
                                   setupItemPS(injector);
                               }
                           })
                           .register(R.layout.layout_item_ft, new SlimInjector<ItemFooter>() {
                               // The footer row has nothing to bind.
                               @Override public void onInject(ItemFooter data, final IViewInjector injector) {
                               }
                           })
                            .register(R.layout.layout_item_ps_ao, new SlimInjector<ItemPsAoHome2>() {
                                // Binds the top-trader row. It captures the period labels, the
                                // table and both mode buttons into fields that setDataCKAo1D/1W
                                // and the click handlers use, and attaches their listeners again
                                // on every rebind.
                                @Override
                                public void onInject(ItemPsAoHome2 itemCkPsAo, IViewInjector iViewInjector) {
                                    txt1D = (TextView) iViewInjector.findViewById(R.id.txt1D);

                                    txt1D.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // A period click stores the new period and rebinds
                                            // adapter position 4 by fixed index; which row sits
                                            // there depends on the list getObjectHome built. This
                                            // handler sends no request itself, and the table keeps
                                            // its rows until the next setDataCKAo call reads
                                            // period.
                                            txt1D.setTextColor(getResources().getColor(R.color.white));
                                            period = "1d";
                                            slimAdapter.notifyItemChanged(4);
                                        }
                                    });

                                    // The 1W label works like 1D: it only sets period to "1w" and
                                    // rebinds position 4.
                                    txt1W = (TextView) iViewInjector.findViewById(R.id.txt1W);

                                    txt1W.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            txt1D.setTextColor(getResources().getColor(R.color.white));
                                            period = "1w";
                                            slimAdapter.notifyItemChanged(4);

                                        }
                                    });

                                    // The 1M label sets period to "1m" in the same way.
                                    txt1M = (TextView) iViewInjector.findViewById(R.id.txt1M);
                                    txt1M.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            txt1D.setTextColor(getResources().getColor(R.color.white));
                                            period = "1m";
                                            slimAdapter.notifyItemChanged(4);

                                        }
                                    });

                                    // The table that setDataCKAo1D and setDataCKAo1W clear and
                                    // refill on each response.
                                    tableLayoutCkao = (TableLayout) iViewInjector.findViewById(R.id.tab_layout_group);
                                    btnTopHieuQua = iViewInjector.findViewById(R.id.btnTopTraderHieuQua);
                                    // btnTopHopDong is assigned a few lines below. This listener
                                    // reads that field only when clicked, by which time it has
                                    // been set.
                                    btnTopHieuQua.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Selects the effectiveness mode. With isHieuQua true,
                                            // onRefresh repeats this choice and row clicks send
                                            // type "hd". Both buttons are restyled so that only
                                            // this one looks selected.
                                            isHieuQua = true;
                                            btnTopHieuQua.setTextColor(getResources().getColor(R.color.orgBTNCOLOR));
                                            btnTopHieuQua.setBackground(getResources().getDrawable(R.drawable.btntophone1_select));
                                            btnTopHopDong.setTextColor(getResources().getColor(R.color.black_text));
                                            btnTopHopDong.setBackground(getResources().getDrawable(R.drawable.btnborontophone1));

                                            // Only the "1d" period uses getDataCKao. For "1w" or
                                            // "1m" this mode sends getDataCKaoHD, the same request
                                            // as the contract button.
                                            if (period.equals("1d")) {
                                                mPresenter.getDataCKao(period);
                                            } else {
                                                mPresenter.getDataCKaoHD(period);
                                            }
                                        }
                                    });
                                    btnTopHopDong = iViewInjector.findViewById(R.id.btnTopHopDong);
                                    btnTopHopDong.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Selects the contract mode. It clears isHieuQua and
                                            // requests getDataCKaoHD whatever the period, so row
                                            // clicks send type "gd" from then on.
                                            isHieuQua = false;
                                            mPresenter.getDataCKaoHD(period);
                                            btnTopHopDong.setTextColor(getResources().getColor(R.color.orgBTNCOLOR));
                                            btnTopHopDong.setBackground(getResources().getDrawable(R.drawable.btntophone1_select));
                                            btnTopHieuQua.setTextColor(getResources().getColor(R.color.black_text));
                                            btnTopHieuQua.setBackground(getResources().getDrawable(R.drawable.btnborontophone1));
                                        }
                                    });
                                }
                            })
                           .register(R.layout.layout_myacc_psao, new SlimInjector<ItemMyAccPSAo>() {
                               @Override public void onInject(ItemMyAccPSAo data, final IViewInjector injector) {
                                   // Keeps the injector so the asynchronous account response can
                                   // find this row's views later.
                                   myAccMain = injector;
                                   ConstraintLayout llMain2 = injector.findViewById(vn.com.vps.smarteasy.R.id.myAccMain2);
                                   ImageButton imgRefeshMyAccPs = injector.findViewById(R.id.imgRefeshMyAccPs);
                                   // Only isUserAo users see the card. Binding it is what requests
                                   // their account status and notifications, so every rebind sends
                                   // a fresh request, including rebinds from the period titles
                                   // through notifyItemChanged(3).
                                   if (mPresenter.isUserAo()) {
                                       mPresenter.postColectAccountTradingViewStatusRespone();
                                       mPresenter.postColectNotify();
                                       // Resets the params to full width and wrap-content height.
                                       // This undoes the 0×0 params the else branch may have set
                                       // when this view was last bound.
                                       llMain2.setLayoutParams(new RecyclerView.LayoutParams(
                                               ViewGroup.LayoutParams.MATCH_PARENT,
                                               ViewGroup.LayoutParams.WRAP_CONTENT));
                                       llMain2.setVisibility(View.VISIBLE);
                                       imgRefeshMyAccPs.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               // A manual refresh shows the loading indicator and
                                               // requests only the account status again, not the
                                               // notifications.
                                               showLoading();
                                               mPresenter.postColectAccountTradingViewStatusRespone();
                                           }
                                       });
                                   } else {
                                       // The row is hidden and given 0×0 params, so it takes no
                                       // height in the list.
                                       llMain2.setVisibility(View.GONE);
                                       llMain2.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                                   }
                               }
                           })
                           .attachTo(recyclerView);
        // Shows the row structure right away; each row fills in later as its presenter callback
        // arrives.
        slimAdapter.updateData(getObjectHome());
        // These requests start on every view creation. The index and futures responses come back
        // through onDataIndexSuccess and setDataPS.
        mPresenter.getDataIndexAll();
        mPresenter.getDataPS();
        mPresenter.getAllStockCode();
        return view;
    }

    /**
     * Rebuilding the list from getObjectHome rebinds every row, which runs each injector again and
     * sends the requests those injectors make. Errors are logged and the old list stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProviceEventBus(EventReloadWhenConfig eventReloadWhenConfig) {
        try {
            slimAdapter.updateData(getObjectHome());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the config-driven rows followed by the account card and the footer. If the stored
     * configuration is empty, it first saves a default of three sections, each with its title,
     * CHECK_HOME true and the arrTagHome entry at the same index, so arrTagHome needs at least
     * three entries. For example, entry 1 pairs arrTitle[1] with arrTagHome[1].
     */
    private List<Object> getObjectHome() {
        if (mPresenter.getHomeConfig().equals("")) {
            String[] arrTitle = {"Tổng quan thị trường",
                                 "Hợp đồng tương lai", "Top phái sinh ảo"};
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < arrTitle.length; i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(ConfigHomeConstant.TITLE_HOME, arrTitle[i]);
                    jsonObject.put(ConfigHomeConstant.CHECK_HOME, true);
                    jsonObject.put(ConfigHomeConstant.TAG_HOME, ConfigHomeConstant.arrTagHome[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }

            mPresenter.setHomeConfig(jsonArray.toString());
        }
        List<Object> list = new ArrayList<>();
        list.addAll(ConfigHomeConstant.listObjectConfigHome(mPresenter.getHomeConfig()));
        // These two are appended after whatever the configuration produces, so their positions
        // move with the number of configured rows. With three configured rows the account card
        // sits at position 3 and the footer at position 4, the indexes the period clicks rebind.
        list.add(new ItemMyAccPSAo());
        list.add(new ItemFooter());
        return list;
    }

    /**
     * Builds the four indicator dots and wires viewPagerMain. The adapter is attached later, in
     * onDataIndexSuccess.
     */
    public void setUpViewPagerIndex(IViewInjector iViewInjector) {
        try {
            // On the first call arrayListImageView is null, so the size check throws, the
            // exception is swallowed, and setup continues. Once four dots exist, later rebinds
            // return here.
            if (arrayListImageView.size() == 4) {
                return;
            }
        } catch (Exception e) {
        }

        arrayListImageView = new ArrayList<>();
        // Makes four dots, one for each of MainPagerAdapter's pages. The first starts white as the
        // selected page and the others use the hint grey.
        for (int i = 0; i < 4; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dot) );

            if (i == 0) {
                imageView.setColorFilter(getActivity().getResources().getColor(
                        R.color.white));
            } else {
                imageView.setColorFilter(getActivity().getResources().getColor(
                        R.color.colorGrayTextHint));
            }
            // Each dot is 6×6 dp with an 8 dp right margin, converted to pixels for the screen
            // density.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    Utils.dpToPx(getActivity(), 6),
                    Utils.dpToPx(getActivity(), 6));
            lp.setMargins(Utils.dpToPx(getActivity(), 0),
                          Utils.dpToPx(getActivity(), 0),
                          Utils.dpToPx(getActivity(), 8),
                          Utils.dpToPx(getActivity(), 0));
            // Adds the dots to the lnDots container of the bound row. If this row view is ever
            // recycled into a new one, the early return above stops dots being added to the new
            // view.
            iViewInjector.addView(vn.com.vps.smarteasy.R.id.lnDots, imageView, lp);
            arrayListImageView.add(imageView);
        }
        mainPagerAdapter = new MainPagerAdapter(getActivity());
        // An offscreen limit of 4 keeps all four index pages alive while swiping, instead of
        // destroying and recreating them.
        viewPagerMain = (CustomViewPager) iViewInjector.findViewById(R.id.viewPagerHelp);
        viewPagerMain.setOffscreenPageLimit(4);

        viewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Colours the dot at position white and the other three grey. position is expected
                // to be 0 to 3, matching getCount.
                for (int i = 0; i < 4; i++) {
                    if (position == i)
                        arrayListImageView.get(i).setColorFilter(getActivity().getResources().getColor(
                                R.color.white));
                    else
                        arrayListImageView.get(i).setColorFilter(getActivity().getResources().getColor(
                                R.color.colorGrayTextHint));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Configures the banner from the presenter's ad list. A null list returns before anything is
     * set, leaving adsAdapterViewpager and loopViewPager null. runnable's first call then throws,
     * catches the exception, and does not reschedule itself.
     */
    public void setupViewPagerAds(View view) {
        try {
            ArrayList<String> arrlink = new ArrayList<>();
            final List<CheckVersionRespone.HomeBanner> finalListLink = mPresenter.getListAds();
            if (finalListLink == null) {
                return;
            }
            // Registers the banner pages with the activity's fragment manager rather than this
            // fragment's child manager.
            adsAdapterViewpager = new AdsAdapterViewpager(getActivity().getSupportFragmentManager(),
                                                          finalListLink);
            loopViewPager = view.findViewById(R.id.viewpagerSlider);
            loopViewPager.setAdapter(adsAdapterViewpager);
            // Boundary caching, together with an offscreen limit of size − 1, keeps the banner
            // pages alive. For a single ad the limit is 0, which ViewPager raises to its minimum
            // of 1.
            loopViewPager.setBoundaryCaching(true);
            loopViewPager.setCurrentItem(0, false);
            loopViewPager.setOffscreenPageLimit(finalListLink.size() - 1);
            loopViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Updates the page label and page from the reported position, treating positions
                // as 1-based and 0 as the last ad. With 3 ads, position 2 shows "2" and sets page
                // 1; position 0 shows "3" and sets page 3; position 4 shows "1" and sets page 0.
                @Override
                public void onPageSelected(int position) {
                    TextView txtPage = getActivity().findViewById(R.id.txtPage);
                    if (position > finalListLink.size()) {
                        page = 0;
                        txtPage.setText("1");
                        return;
                    }
                    if (position == 0) {
                        txtPage.setText(String.valueOf(finalListLink.size()));
                        page = finalListLink.size();
                        return;
                    }
                    txtPage.setText(String.valueOf(position));

                    page = position - 1;

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the section configuration screen with CLEAR_TOP, so an existing instance of that
     * activity in the task is brought forward and any activities above it are finished.
     */
    @OnClick(R.id.img_config)
    void onClickConfig(View view) {
        Intent intent = new Intent(getActivity(), HomeNew2Config.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Opens stock search with the same CLEAR_TOP behaviour.
     */
    @OnClick(R.id.txt_search_stock)
    void onClickSearchStock(View view) {
        Intent intent = new Intent(getActivity(), SearchStockActity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * Styles the futures tab header and captures the table that setDataPS fills. It runs on each
     * bind, so tableLayoutPS always refers to the most recently bound view.
     */
    public void setupItemPS(IViewInjector iViewInjector) {
        LinearLayout linCustomTab = (LinearLayout) iViewInjector.findViewById(R.id.customTab);
        linCustomTab.setBackgroundColor(getResources().getColor(R.color.tabcolor));
        TextView textView1 = iViewInjector.findViewById(R.id.tabText);
        textView1.setTextColor( getActivity().getResources().getColor(
                R.color.white));
        textView1.setText("Chỉ số tương lai");
        tableLayoutPS = (TableLayout) iViewInjector.findViewById(R.id.tab_layout);
    }

    /**
     * Requests fresh futures quotes, market status, the top-trader table for the current mode and
     * period, and, for Ao users, the account card. The index pager is not reloaded here.
     */
    @Override
    public void onRefresh() {

        mPresenter.getDataPS();
        mPresenter.loadMarketStatus();
        if (isHieuQua) {
            mPresenter.getDataCKao(period);
        } else {
            mPresenter.getDataCKaoHD(period);
        }
        if (mPresenter.isUserAo()) {
            mPresenter.postColectAccountTradingViewStatusRespone();
        }
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Rebuilds the futures table. If the row is not bound yet, the cleanup throws and the method
     * returns, keeping only the data for a later socket registration. Each contract adds a quote
     * row and then a detail row, so the table's children alternate quote and detail, and each
     * quote row's tag holds its index in data.
     */
    @Override
    public void setDataPS(final List<LoadDerivativeDetail> data) {
        dataDerivativeDetail = data;
        try {
            if (tableLayoutPS.getChildCount() > 0) {
                tableLayoutPS.removeAllViews();

            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            for (int i = 0; i < data.size(); i++) {
                // Inflated with a null parent; TableLayout supplies default layout params when the
                // row is added.
                TableRow rowItem = (TableRow) getLayoutInflater().inflate(R.layout.layout_ps_item, null);
                LinearLayout lnPrice = rowItem.findViewById(R.id.lnPrice);


                // The empty listener makes the price block clickable, so taps on it are consumed
                // there and do not open the detail screen bound to the whole row below.
                lnPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                TextView txtSym = rowItem.findViewById(R.id.txtSym);
                TextView txtChange = rowItem.findViewById(R.id.txtChange);
                TextView txtPrice = rowItem.findViewById(R.id.txtPrice);
                TextView txtVolume = rowItem.findViewById(R.id.txtVolume);

                txtSym.setText(data.get(i).getSym());
                try {
                    // Shows the lot as a whole number, with any dots in formatMoney's output
                    // turned into commas. A failure such as a null lot leaves the cell at its
                    // layout default.
                    txtVolume.setText(CommonUtils.formatMoney(String.valueOf(data.get(i).getLot().longValue())).replace(".", ","));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The change is the last price minus getR(), shown with one decimal.
                    // DecimalFormat follows the device locale, so a comma separator is replaced
                    // with a dot. Example: 1012.3 − 1010.0 gives "2.3", and a comma locale's "2,3"
                    // also becomes "2.3".
                    txtChange.setText(String.valueOf(new DecimalFormat("#0.0")
                                                       .format(data.get(i).getLastPrice() - data.get(i).getR())).replace(",", "."));

                    txtPrice.setText(String.valueOf(data.get(i).getLastPrice()));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Colours come from this initial snapshot. Later socket messages recolour price
                // and change from the colour field of each message.
                CommonUtils.setQuoteColor(data.get(i).getLastPrice(), txtPrice, txtChange, data.get(i), getActivity());
                // These keys match the event names built in onSocketPS. The listeners look up
                // views by the key in field 4 of each payload, so both must use the same
                // "REALTIME_3220_<sym>_..." format.
                mapItemTableView.put("REALTIME_3220_" + data.get(i).getSym() + "_SYM", txtSym);
                mapItemTableView.put("REALTIME_3220_" + data.get(i).getSym() + "_SYM_CHANGE", txtChange);
                mapItemTableView.put("REALTIME_3220_" + data.get(i).getSym() + "_SYM_LASTPRICE", txtPrice);
                mapItemTableView.put("REALTIME_3220_" + data.get(i).getSym() + "_SYM_TOTALVOL", txtVolume);
                rowItem.setTag(i);
                tableLayoutPS.addView(rowItem);


                // them khung them data
                TableRow rowItemDetail = (TableRow) getLayoutInflater().inflate(R.layout.item_derivative_detail, null);
                // The detail row is only registered in the map and added to the table here; this
                // class writes nothing into it.
                mapItemTableView.put("VIEW_ROW_DETAIL_" + data.get(i).getSym(), rowItemDetail);
                tableLayoutPS.addView(rowItemDetail);

                /// setOnclick item
                rowItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The tag set above is the index into data. The intent passes that
                            // index and the symbol to DetailPsActivity.
                            int pos = Integer.parseInt(String.valueOf(view.getTag()));
                            Intent intent = new Intent(getActivity(), DetailPsActivity.class);
                            intent.putExtra("sym", data.get(pos).getSym());
                            intent.putExtra("pos", pos);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Socket listeners are registered after the map is filled, so incoming messages find
            // the new cells. onSocket replaces any earlier listener for the same event.
            onSocketPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the index adapter only now, because MainPagerAdapter.getItem reads
     * loadAllWordIndex. If the index row has not been bound, viewPagerMain is null, the exception
     * is caught, and no adapter is attached.
     */
    @Override
    public void onDataIndexSuccess(List<LoadAllWordIndex> loadAllWordIndex) {
        try {
            this.loadAllWordIndex = loadAllWordIndex;
            // Setting the adapter makes the pager create its pages through getItem with the list
            // just stored.
            viewPagerMain.setAdapter(mainPagerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true selects the effectiveness mode and false the contract mode. The two mode buttons set
     * it, and onRefresh and the row-click intents read it.
     */
    boolean isHieuQua = true;

    /**
     * Rebuilds the top-trader table from a daily-style response, with the percentage column
     * following period ("1d", "1w" or "1m"). Each cell is filled inside its own try, so a missing
     * field leaves only that cell at its default while the row is still added.
     */
    @Override
    public void setDataCKAo1D(final PostColectTopTraderRespone productList1) {

        try {
            txt1D.setVisibility(View.VISIBLE);
            txt1W.setVisibility(View.VISIBLE);
            if (tableLayoutCkao.getChildCount() > 0) {
                tableLayoutCkao.removeAllViews();
            }
            // Adds one row per result entry, in response order. The medals, the tag and the click
            // index all come from the loop position i.
            for (int i = 0; i < productList1.getResult().size(); i++) {
                TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.item_fund_tablerow, null);
                TextView txtName = row.findViewById(R.id.txtNameUser);
                try {
                    txtName.setText("@" + productList1.getResult().get(i).getUsername().toString());
                } catch (Exception e) {
                }
                TextView txtTaiSan = row.findViewById(R.id.txtTaiSan);
                try {
                    // Assets go through Double.valueOf and are truncated by longValue before
                    // formatting, so 1234567.89 becomes 1234567.
                    txtTaiSan.setText(CommonUtils.formatMoney(String.valueOf(Double.valueOf(productList1.getResult().get(i).getAssets()).longValue())));

                } catch (Exception e) {
                }

                TextView txt_lever = row.findViewById(R.id.txt_lever);
                try {
                    txt_lever.setText(String.valueOf(productList1.getResult().get(i).getPermargin()));
                } catch (Exception e) {
                }

                TextView txt_number_command = row.findViewById(R.id.txt_number_command);
                try {
                    txt_number_command.setText(String.valueOf(productList1.getResult().get(i).getSohopdong().longValue()));
                } catch (Exception e) {
                }

                TextView txt_percent_interest_hole = row.findViewById(R.id.txt_percent_interest_hole);
                try {
                    String laiLoPer = "";
                    Double numberProf = null;
                    // Picks the percentage for the current period. For any other period numberProf
                    // stays null: the cell is set to just "%", the sign comparison then throws on
                    // unboxing, and the colours are left unchanged.
                    if (period.equals("1d")) {
                        laiLoPer = String.format(Locale.ENGLISH, "%.2f", productList1.getResult().get(i).getPerprof());
                        numberProf = productList1.getResult().get(i).getPerprof();
                    }
                    if (period.equals("1w")) {
                        laiLoPer = String.format(Locale.ENGLISH, "%.2f", productList1.getResult().get(i).getPerprof1w());
                        numberProf = productList1.getResult().get(i).getPerprof1w();
                    }
                    if (period.equals("1m")) {
                        laiLoPer = String.format(Locale.ENGLISH, "%.2f", productList1.getResult().get(i).getPerprof1m());
                        numberProf = productList1.getResult().get(i).getPerprof1m();
                    }
                    txt_percent_interest_hole.setText(laiLoPer + "%");
                    // The sign sets the colour of both the percentage cell and the assets cell:
                    // one fixed colour above zero, another below zero, and R.color.org at exactly
                    // zero.
                    if (numberProf > 0) {
                        txt_percent_interest_hole.setTextColor(Color.parseColor("#1fc16e"));
                        txtTaiSan.setTextColor(Color.parseColor("#1fc16e"));
                    } else if (numberProf < 0) {
                        txt_percent_interest_hole.setTextColor(Color.parseColor("#DA3E42"));
                        txtTaiSan.setTextColor(Color.parseColor("#DA3E42"));
                    } else {
                        txt_percent_interest_hole.setTextColor(getResources().getColor(R.color.org));
                        txtTaiSan.setTextColor(getResources().getColor(R.color.org));

                    }
                } catch (Exception e) {
                }

                try {
                    CustomBarChar v_chart = row.findViewById(R.id.v_chart);
                    // The bar length is |position| / std × 100, computed in float. For example,
                    // position −30 with std 120 gives 25. A std of 0 yields infinity or NaN rather
                    // than an exception, while a null field throws and leaves the bar unset.
                    v_chart.setPercent(
                            (float) Math.abs(productList1.getResult().get(i).getPosition().intValue()) / productList1.getResult().get(i).getStd().intValue() * 100);
                    v_chart.setColorVithe(productList1.getResult().get(i).getPosition(), txtTaiSan);

                } catch (Exception e) {
                }

                TextView txtPositon = row.findViewById(R.id.txtPositon);
                try {
                    // The first three rows get the vang_top, bac_top and dong_top drawables, and
                    // their rank text uses R.color.trans. Later rows keep R.color.org.
                    ImageView imgTopVangBac = row.findViewById(R.id.imgTopVangBac);
                    txtPositon.setTextColor(getResources().getColor(R.color.org));
                    if (i == 0) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.vang_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    }
                    if (i == 1) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.bac_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    }
                    if (i == 2) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.dong_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    }

                } catch (Exception e) {

                }
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The tag is i + 100 (set below), so subtracting 100 recovers the list
                            // index. For example, the third row has tag 102, opens entry 2, and
                            // sends "cup" "3".
                            int pos = Integer.parseInt(String.valueOf(view.getTag())) - 100;
                            Intent intent = new Intent(getActivity(), DetailPsAo.class);
                            intent.putExtra("accget", productList1.getResult().get(pos).getAccount());
                            intent.putExtra("username", productList1.getResult().get(pos).getUsername().toString());
                            intent.putExtra("period", period);
                            try {
                                intent.putExtra("cup", String.valueOf(pos + 1));
                            } catch (Exception e) {

                            }
                            // The type extra is read from isHieuQua at click time, so switching
                            // mode after the table is built changes what older rows send.
                            if (isHieuQua) {
                                intent.putExtra("type", "hd");
                            } else {
                                intent.putExtra("type", "gd");
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                try {
                    // The rank is indexOf(entry) + 1. This equals i + 1 unless an earlier entry is
                    // equal to this one, in which case both show the earlier rank.
                    txtPositon.setText(String.valueOf(productList1.getResult().indexOf(productList1.getResult().get(i)) + 1));
                } catch (Exception E) {
                    E.printStackTrace();
                }
                // The click handler above subtracts this 100 offset again.
                row.setTag(i + 100);

                tableLayoutCkao.addView(row);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            // Ends the pull-to-refresh spinner whether or not the table was filled.
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the same table as setDataCKAo1D from a period response whose contract-count and
     * percentage columns also have "3m" fields. Row clicks, medals, ranks and the spinner work the
     * same way.
     */
    @Override
    public void setDataCKAo1W(final PostColectTopTraderPeriodRespone productList1) {
        try {
            if (tableLayoutCkao.getChildCount() > 0) {
                tableLayoutCkao.removeAllViews();
            }
            for (int i = 0; i < productList1.getResult().size(); i++) {
                TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.item_fund_tablerow, null);
                TextView txtName = row.findViewById(R.id.txtNameUser);
                try {
                    txtName.setText("@" + productList1.getResult().get(i).getUsername().toString());
                } catch (Exception e) {
                }
                TextView txtTaiSan = row.findViewById(R.id.txtTaiSan);
                try {
                    txtTaiSan.setText(CommonUtils.formatMoney(String.valueOf(Double.valueOf(productList1.getResult().get(i).getAssets()).longValue())));

                } catch (Exception e) {
                }

                TextView txt_lever = row.findViewById(R.id.txt_lever);
                try {
                    txt_lever.setText(String.valueOf(productList1.getResult().get(i).getPermargin()));
                } catch (Exception e) {
                }

                TextView txt_number_command = row.findViewById(R.id.txt_number_command);
                try {
                    // The contract-count column also follows period here. A period matching none
                    // of the four leaves the cell at its layout default.
                    if (period.equals("1d")) {
                    txt_number_command.setText(String.valueOf(productList1.getResult().get(i).getSohopdong().longValue()));
                    }
                    if (period.equals("1w")) {
                        txt_number_command.setText(String.valueOf(productList1.getResult().get(i).getSohopdong1w().longValue()));
                    }
                    if (period.equals("1m")) {
                        txt_number_command.setText(String.valueOf(productList1.getResult().get(i).getSohopdong1m().longValue()));
                    }
                    if (period.equals("3m")) {
                        txt_number_command.setText(String.valueOf(productList1.getResult().get(i).getSohopdong3m().longValue()));
                    }
                } catch (Exception e) {
                }

                TextView txt_percent_interest_hole = row.findViewById(R.id.txt_percent_interest_hole);
                try {
                    String laiLoPer = "";
                    Double numberProf = null;
                    if (period.equals("1d")) {
                        laiLoPer = String.format(Locale.ENGLISH, "%.2f", productList1.getResult().get(i).getPerprof());
                        numberProf = productList1.getResult().get(i).getPerprof();
                    }
                    if (period.equals("1w")) {
                        laiLoPer = String.format(Locale.ENGLISH, "%.2f", productList1.getResult().get(i).getPerprof1w());
                        numberProf = productList1.getResult().get(i).getPerprof1w();
                    }
                    if (period.equals("1m")) {
                        laiLoPer = String.format(Locale.ENGLISH, "%.2f", productList1.getResult().get(i).getPerprof1m());
                        numberProf = productList1.getResult().get(i).getPerprof1m();
                    }
                    if (period.equals("3m")) {
                        laiLoPer = String.format(Locale.ENGLISH, "%.2f", productList1.getResult().get(i).getPerprof3m());
                        numberProf = productList1.getResult().get(i).getPerprof3m();
                    }
                    txt_percent_interest_hole.setText(laiLoPer + "%");
                    // Same sign colouring as the daily table, applied to the percentage and assets
                    // cells.
                    if (numberProf > 0) {
                        txt_percent_interest_hole.setTextColor(Color.parseColor("#1fc16e"));
                        txtTaiSan.setTextColor(Color.parseColor("#1fc16e"));

                    } else if (numberProf < 0) {
                        txt_percent_interest_hole.setTextColor(Color.parseColor("#DA3E42"));
                        txtTaiSan.setTextColor(Color.parseColor("#DA3E42"));

                    } else {
                        txt_percent_interest_hole.setTextColor(getResources().getColor(R.color.org));
                        txtTaiSan.setTextColor(getResources().getColor(R.color.org));

                    }
                } catch (Exception e) {
                }

                try {
                    CustomBarChar v_chart = row.findViewById(R.id.v_chart);
                    // Same bar formula as the daily table: |position| / std × 100 in float.
                    v_chart.setPercent(
                            (float) Math.abs(productList1.getResult().get(i).getPosition().intValue()) / productList1.getResult().get(i).getStd().intValue() * 100);

                    v_chart.setColorVithe(productList1.getResult().get(i).getPosition(), txtTaiSan);

                } catch (Exception e) {
                }

                TextView txtPositon = row.findViewById(R.id.txtPositon);
                try {
                    ImageView imgTopVangBac = row.findViewById(R.id.imgTopVangBac);
                    txtPositon.setTextColor(getResources().getColor(R.color.org));
                    if (i == 0) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.vang_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    }
                    if (i == 1) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.bac_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    }
                    if (i == 2) {
                        imgTopVangBac.setImageDrawable(getResources().getDrawable(R.drawable.dong_top));
                        txtPositon.setTextColor(getResources().getColor(R.color.trans));
                    }

                } catch (Exception e) {

                }
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Same tag − 100 mapping from the clicked row back to its result
                            // entry.
                            int pos = Integer.parseInt(String.valueOf(view.getTag())) - 100;
                            Intent intent = new Intent(getActivity(), DetailPsAo.class);
                            intent.putExtra("accget", productList1.getResult().get(pos).getAccount());
                            intent.putExtra("username", productList1.getResult().get(pos).getUsername().toString());
                            intent.putExtra("period", period);
                            try {
                                intent.putExtra("cup", String.valueOf(pos + 1));
                            } catch (Exception e) {

                            }
                            if (isHieuQua) {
                                intent.putExtra("type", "hd");

                            } else {
                                intent.putExtra("type", "gd");
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Same rank rule: indexOf + 1, shared by equal entries.
                try {
                    txtPositon
                            .setText(String.valueOf(productList1.getResult().indexOf(productList1.getResult().get(i)) + 1));
                } catch (Exception E) {
                    E.printStackTrace();
                }
                row.setTag(i + 100);

                tableLayoutCkao.addView(row);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
        }

    }


    /**
     * The index pager, with four fixed pages that each show two indexes from loadAllWordIndex. Its
     * getItem runs only after onDataIndexSuccess has attached it.
     */
    public class MainPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Registers its pages with the activity's fragment manager, not this fragment's child
         * manager.
         */
        public MainPagerAdapter(FragmentActivity activity) {
            super(activity.getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            List<LoadAllWordIndex> loadAllWordIndexs;
            // Each page gets a fixed pair of list slots: page 0 gets slots 0 and 2, page 1 gets 1
            // and 3, page 2 gets 4 and 5, and page 3 gets 6 and 7. A list with fewer than eight
            // entries throws IndexOutOfBoundsException when the affected page is created.
            switch (position) {
                case 0: {
                    loadAllWordIndexs = new ArrayList<>();
                    loadAllWordIndexs.add(loadAllWordIndex.get(0));
                    loadAllWordIndexs.add(loadAllWordIndex.get(2));
                    return  new IndexFragment2(loadAllWordIndexs);
                }
                case 1: {
                    loadAllWordIndexs = new ArrayList<>();
                    loadAllWordIndexs.add(loadAllWordIndex.get(1));
                    loadAllWordIndexs.add(loadAllWordIndex.get(3));
                    return  new IndexFragmentViewpager2(loadAllWordIndexs);

                }
                case 2: {
                    loadAllWordIndexs = new ArrayList<>();
                    loadAllWordIndexs.add(loadAllWordIndex.get(4));
                    loadAllWordIndexs.add(loadAllWordIndex.get(5));
                    return  new IndexFragmentViewpager3(loadAllWordIndexs);

                }
                case 3: {
                    loadAllWordIndexs = new ArrayList<>();
                    loadAllWordIndexs.add(loadAllWordIndex.get(6));
                    loadAllWordIndexs.add(loadAllWordIndex.get(7));
                    return  new IndexFragmentViewpager4(loadAllWordIndexs);

                }
            }
            // Reached only for positions outside 0 to 3, which getCount rules out.
            return  new IndexFragment2(null);

        }

        @Override
        public int getCount() {

            // Must stay equal to the four dots built in setUpViewPagerIndex, since onPageSelected
            // recolours exactly four of them.
            return 4;
        }

        /**
         * Returns the default result, POSITION_UNCHANGED, so notifyDataSetChanged keeps the
         * existing pages.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            Log.d("getItemPosition", "getItemPosition");
            return super.getItemPosition(object);
        }
    }

    /**
     * Required by the view interface; these lists are not shown on this screen.
     */
    @Override
    public void setDataTopHone(List<DetailStockCodeRespone> productListHd1W, List<DetailStockCodeRespone> productListHd1M) {

    }


    /**
     * Logs the row count and stores the list, so later "tradingsesder" updates patch this same
     * list before the views are redrawn.
     */
    @Override
    public void setMarketStatus(List<LoadMarketStatusDataFeedRespone> loadMarketStatus) {
        Log.e("setMarketStatus", String.valueOf(loadMarketStatus.size()));
        listMarketStauts = loadMarketStatus;
        updateViewMarketStatus();
    }

    /**
     * Compares each entry's boardID with "INDEX", "BOND" and "BONDL" and shows that board's name
     * and colour. Each board has its own try, so a bad colour string for one board does not stop
     * the others.
     */
    private void updateViewMarketStatus() {
        try {
            for(int i = 0; i< listMarketStauts.size(); i++) {
                try {
                    if (listMarketStauts.get(i).getBoardID().equals("INDEX")) {
                        txtStatusIndex.setText(listMarketStauts.get(i).getNameStatus());
                        // Color.parseColor reads the server's colour string, and SRC_IN tints the
                        // icon while keeping its shape.
                        imgStatusIndex.setColorFilter(Color.parseColor(listMarketStauts.get(i).getColorStatus()), PorterDuff.Mode.SRC_IN);
                    }
                }catch (Exception e) {e.printStackTrace();}

                try {
                    if (listMarketStauts.get(i).getBoardID().equals("BOND")) {
                        txtStatusBond.setText(listMarketStauts.get(i).getNameStatus());
                        imgStatusBond.setColorFilter(Color.parseColor(listMarketStauts.get(i).getColorStatus()), PorterDuff.Mode.SRC_IN);
                    }
                }catch (Exception e) {e.printStackTrace();}

                try {
                    if (listMarketStauts.get(i).getBoardID().equals("BONDL")) {
                        txtStatusBondL.setText(listMarketStauts.get(i).getNameStatus());
                        imgStatusBondL.setColorFilter(Color.parseColor(listMarketStauts.get(i).getColorStatus()), PorterDuff.Mode.SRC_IN);
                    }
                }catch (Exception e) {e.printStackTrace();}

            }
        }catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Fills the own-account card from the first result entry, choosing fields by periodMyAcc, and
     * wires the card's selectors. A selector click changes periodMyAcc and rebinds position 3;
     * that bind of the account row sends a new status request, and its reply calls this method
     * again with the new period.
     */
    @Override
    public void setPostColectAccountTradingViewStatus(final PostColectAccountTradingViewStatusRespone postColectAccountTradingViewStatusRespone) {
        // Every view is found through myAccMain, the injector saved when the account row was last
        // bound.
        TextView txtName = myAccMain.findViewById(vn.com.vps.smarteasy.R.id.txtName);
        try {
            txtName.setText("@" + postColectAccountTradingViewStatusRespone.getResult().get(0).getUsername());
        }catch (Exception e) {}

        TextView txtTaiSan = myAccMain.findViewById(R.id.txtTaiSan);

        try {
            // Assets are truncated to a whole number before formatMoney, as in the top-trader
            // tables.
            txtTaiSan.setText(
                    CommonUtils.formatMoney(String.valueOf(Double.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getAssets()).longValue())));
        }catch (Exception e) {}
        TextView txt_number_command = myAccMain.findViewById(R.id.txt_number_command); // so dat

        try {
            // The traded-count column follows periodMyAcc. Since periodMyAcc holds one value, at
            // most one of these four blocks applies.
            if (periodMyAcc.equals("1d")) {
                txt_number_command.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getTradedcount().longValue()));
            }
            if (periodMyAcc.equals("1w")) {
                txt_number_command
                        .setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getTradedcount1w().longValue()));
            }
            if (periodMyAcc.equals("1m")) {
                txt_number_command
                        .setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getTradedcount1m().longValue()));
            }
            if (periodMyAcc.equals("3m")) {
                txt_number_command
                        .setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getTradedcount3m().longValue()));
            }
        }catch (Exception e) {}

        TextView txtSoHD = myAccMain.findViewById(vn.com.vps.smarteasy.R.id.txtSoHD); // hop dong
        try {
            if (periodMyAcc.equals("1d")) {
                txtSoHD.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getSohopdong().longValue()));
            }
            if (periodMyAcc.equals("1w")) {
                txtSoHD.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getSohopdong1w().longValue()));
            }
            if (periodMyAcc.equals("1m")) {
                txtSoHD.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getSohopdong1m().longValue()));
            }
            if (periodMyAcc.equals("3m")) {
                txtSoHD.setText(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getSohopdong3m().longValue()));
            }
        }catch (Exception e) {}

        final TextView txt1Dtitle = myAccMain.findViewById(R.id.txt1Dtitle); // 1D
        final TextView txt1Wtitle = myAccMain.findViewById(R.id.textView70); // 1W
        final TextView txt1Mtitle = myAccMain.findViewById(R.id.textView71); // 1M
        final TextView txt3Mtitle = myAccMain.findViewById(R.id.textView72); // 3M

        // Only the selected title is coloured here. The click handlers below reset the other
        // titles when the period changes.
        if (periodMyAcc.equals("1d")) {
            txt1Dtitle.setTextColor(getResources().getColor(R.color.white));
        }
        if (periodMyAcc.equals("1w")) {
            txt1Wtitle.setTextColor(getResources().getColor(R.color.white));
        }
        if (periodMyAcc.equals("1m")) {
            txt1Mtitle.setTextColor(getResources().getColor(R.color.white));
        }
        if (periodMyAcc.equals("3m")) {
            txt3Mtitle.setTextColor(getResources().getColor(R.color.white));
        }

        // The rank reads "<rank>/<total>", where rank is the period's top field or "-" when that
        // field is null, and only the rank part gets the highlight colour. For example, "12" with
        // total 340 gives "12/340" with "12" coloured.
        TextView textView27 = myAccMain.findViewById(R.id.textView52); // TOP
        String spVal = "";
        try {
            if (periodMyAcc.equals("1d")) {
                spVal = postColectAccountTradingViewStatusRespone.getTopday();
            }
            if (periodMyAcc.equals("1w")) {
                spVal = postColectAccountTradingViewStatusRespone.getTopweek();
            }
            if (periodMyAcc.equals("1m")) {
                spVal = postColectAccountTradingViewStatusRespone.getTopmonth();
            }
            if (periodMyAcc.equals("3m")) {
                spVal = postColectAccountTradingViewStatusRespone.getTop3month();
            }
            if (spVal == null) {
                spVal = "-";
            }
            SpannableString spannableString = new SpannableString(spVal + "/" + postColectAccountTradingViewStatusRespone.getTotalacc());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFCE78"));
            spannableString.setSpan(foregroundColorSpan, 0, spVal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView27.setText(spannableString);
        } catch (Exception e) {
        }

        TextView txt1W = myAccMain.findViewById(R.id.txt1W); // per1W
        TextView txt1M = myAccMain.findViewById(R.id.txt1M); // per1M
        TextView txt3M = myAccMain.findViewById(R.id.txt3M); // per3M

        // The 1W, 1M and 3M percentages are all shown regardless of period, each coloured by sign.
        // A null value throws and skips the rest of this block.
        try {
            txt1W.setText(String.format(Locale.ENGLISH, "%.2f", postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof1w())+ "%");
            txt1M.setText(String.format(Locale.ENGLISH, "%.2f", postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof1m())+ "%");
            txt3M.setText(String.format(Locale.ENGLISH, "%.2f", postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof3m())+ "%");
            setColorMyPsPer(txt1W, postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof1w());
            setColorMyPsPer(txt1M, postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof1m());
            setColorMyPsPer(txt3M, postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof3m());
        }catch (Exception e) {}

      // run vao main thread
        try {
            // When detached, this returns from the whole method, which also skips the bar, the
            // daily percentage and all click wiring below.
            if (getActivity() == null) {
                return;
            }
            // runOnUiThread runs the block at once if already on the UI thread, and otherwise
            // posts it there.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }

                    // Shows the profit for the period, truncated and formatted; a formatted "0" is
                    // shown as "-". A period outside the four leaves laiLoFormat empty and the
                    // cell blank.
                    TextView txtLaiLo = myAccMain.findViewById(vn.com.vps.smarteasy.R.id.txtLaiLo);
                    String laiLoFormat = "";
                    if (periodMyAcc.equals("1d")) {
                        laiLoFormat =
                                CommonUtils.formatMoney(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof().longValue()));

                    }
                    if (periodMyAcc.equals("1w")) {
                        laiLoFormat =
                                CommonUtils.formatMoney(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof1w().longValue()));
                    }
                    if (periodMyAcc.equals("1m")) {
                        laiLoFormat =
                                CommonUtils.formatMoney(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof1m().longValue()));
                    }
                    if (periodMyAcc.equals("3m")) {
                        laiLoFormat =
                                CommonUtils.formatMoney(String.valueOf(postColectAccountTradingViewStatusRespone.getResult().get(0).getValueprof3m().longValue()));
                    }
                    if (laiLoFormat.equals("0")) {
                        txtLaiLo.setText("-");
                    } else {
                        txtLaiLo.setText(laiLoFormat);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            CustomBarChar v_chart = myAccMain.findViewById(R.id.v_chart);
            // Same bar formula as the top-trader rows, using this account's position and std.
            v_chart.setPercent(
                    (float) Math.abs(postColectAccountTradingViewStatusRespone.getResult().get(0).getPosition().intValue()) / postColectAccountTradingViewStatusRespone.getResult().get(0).getStd().intValue()
                            * 100);

            v_chart.setColorVithe(postColectAccountTradingViewStatusRespone.getResult().get(0).getPosition(), txtTaiSan);

        } catch (Exception e) {
        }

        final TextView txtLaiPer = myAccMain.findViewById(R.id.txtLaiLoPerCent); // percent 1D
        try {

            // A null daily percentage shows the fixed text "0,00%" with a comma and no colour
            // change. Real values use Locale.ENGLISH with a dot and give both this cell and the
            // assets cell their sign colour.
            if (postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof() == null) {
                txtLaiPer.setText("0,00%");
            } else {
                txtLaiPer.setText("" + String.format(Locale.ENGLISH, "%.2f", postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof())+ "%");
                setColorMyPsPer(txtLaiPer, postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof());
                setColorMyPsPer(txtTaiSan, postColectAccountTradingViewStatusRespone.getResult().get(0).getPerprof());

            }
        } catch (Exception E) {
        }

        try {
            ImageView imageView73 = myAccMain.findViewById(R.id.imageView27);
            imageView73.setImageDrawable(getResources().getDrawable(R.drawable.ic_trophy));
        } catch (Exception e) {
            e.printStackTrace();
        }

         // Stores the avatar view in a field so onUpdateAvatar can reload it later.
         cimg_avatar = myAccMain.findViewById(R.id.cimg_avatar);
        UtilsKotlinKt.GlideLoadImagAvatar(getActivity(), cimg_avatar, UtilsKotlinKt.getImgAvatar());

        // onclick
        final String finalSpVal = spVal;

        // The avatar and the name both open DetailPsAo for the user's own account, passing
        // periodMyAcc and the rank text computed above as "cup".
        cimg_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DetailPsAo.class);
                intent.putExtra("accget", postColectAccountTradingViewStatusRespone.getResult().get(0).getAccount());
                intent.putExtra("username", postColectAccountTradingViewStatusRespone.getResult().get(0).getUsername());
                intent.putExtra("period", periodMyAcc);
                try {
                    intent.putExtra("cup", finalSpVal);

                } catch (Exception e) {

                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DetailPsAo.class);
                intent.putExtra("accget", postColectAccountTradingViewStatusRespone.getResult().get(0).getAccount());
                intent.putExtra("username", postColectAccountTradingViewStatusRespone.getResult().get(0).getUsername());
                intent.putExtra("period", periodMyAcc);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    intent.putExtra("cup", finalSpVal);

                } catch (Exception e) {

                }
                startActivity(intent);
            }
        });
        // Each title click sets periodMyAcc, highlights only its own title, and rebinds position 3
        // so a new account request is made.
        txt1Dtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                periodMyAcc = "1d";
                txt1Dtitle.setTextColor(getResources().getColor(R.color.white));
                txt1Wtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt3Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));

                // Position 3 is expected to be the account row, which is true when the
                // configuration yields three rows; see getObjectHome.
                slimAdapter.notifyItemChanged(3);
            }
        });
        txt1Wtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                periodMyAcc = "1w";
                txt1Dtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Wtitle.setTextColor(getResources().getColor(R.color.white));
                txt1Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt3Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                slimAdapter.notifyItemChanged(3);

            }
        });
        txt1Mtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                periodMyAcc = "1m";
                txt1Dtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Wtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Mtitle.setTextColor(getResources().getColor(R.color.white));
                txt3Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                slimAdapter.notifyItemChanged(3);

            }
        });
        txt3Mtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                periodMyAcc = "3m";
                txt1Dtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Wtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt3Mtitle.setTextColor(getResources().getColor(R.color.white));
                slimAdapter.notifyItemChanged(3);

            }
        });
        // The percentage cells also act as period selectors: the daily percentage picks "1d", and
        // the 1W, 1M and 3M cells pick their own period.
        txtLaiPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                periodMyAcc = "1d";
                txt1Dtitle.setTextColor(getResources().getColor(R.color.white));
                txt1Wtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt3Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                slimAdapter.notifyItemChanged(3);
            }
        });
        txt1W.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                periodMyAcc = "1w";
                txt1Dtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Wtitle.setTextColor(getResources().getColor(R.color.white));
                txt1Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt3Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                slimAdapter.notifyItemChanged(3);

            }
        });
        txt1M.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                periodMyAcc = "1m";
                txt1Dtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Wtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Mtitle.setTextColor(getResources().getColor(R.color.white));
                txt3Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                slimAdapter.notifyItemChanged(3);

            }
        });
        txt3M.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                periodMyAcc = "3m";
                txt1Dtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Wtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt1Mtitle.setTextColor(getResources().getColor(R.color.tab_text_defaut));
                txt3Mtitle.setTextColor(getResources().getColor(R.color.white));
                slimAdapter.notifyItemChanged(3);

            }
        });
    }

    /**
     * Sign colouring shared by the account card. A null number throws on unboxing, and the callers
     * catch it.
     */
    public void setColorMyPsPer(TextView textView, Double number) {

        if (number > 0) {
            textView.setTextColor(Color.parseColor("#1fc16e"));

        } else if (number < 0) {
            textView.setTextColor(Color.parseColor("#DA3E42"));

        } else {
            textView.setTextColor(getResources().getColor(R.color.org));

        }
    }

    /**
     * Keeps one listener per socket event name. This lets onSocketPS run repeatedly without
     * stacking duplicates, and lets onDestroy remove exactly the listeners this fragment added.
     */
    private final Map<String, Emitter.Listener> socketListeners = new HashMap<>();

    /**
     * Replaces the listener for an event: the previous one is taken off the shared socket before
     * the new one is attached. Calling onSocketPS twice for the same symbol therefore still leaves
     * one listener per event.
     */
    private void onSocket(String event, Emitter.Listener listener) {
        Emitter.Listener old = socketListeners.put(event, listener);
        if (old != null) {
            MainBottomNav.mSocket.off(event, old);
        }
        MainBottomNav.mSocket.on(event, listener);
    }

    /**
     * Registers three events per symbol in dataDerivativeDetail: total volume, last price and
     * change. Messages are "|"-separated, where field 0 is the new text, field 1 a colour for
     * parseColor, and field 4 the mapItemTableView key of the target cell. This needs setDataPS to
     * have stored the list first.
     */
    private void onSocketPS() {

        for (int i = 0; i < dataDerivativeDetail.size(); i++) {
            onSocket("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_TOTALVOL",
                                     new Emitter.Listener() {
                                         @Override
                                         public void call(final Object... args) {
                                             // Socket callbacks arrive off the UI thread. These
                                             // null checks drop messages once the fragment is
                                             // detached from its activity.
                                             if (getActivity() == null) {
                                                 return;
                                             }
                                             getActivity().runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {

                                                     if (getActivity() == null) {
                                                         return;
                                                     }
                                                     // Splitting on a literal "|" needs the escape,
                                                     // because split takes a regular expression.
                                                     final String[] arrValue = args[0].toString().split("\\|");
                                                     // Each message gets its own Timer to delay the
                                                     // update by TIME_UPDATE_CELL. The task cancels its
                                                     // timer first, so the timer's thread ends after this
                                                     // single run.
                                                     final Timer timer = new Timer();
                                                     TimerTask timerTask = new TimerTask() {
                                                         @Override
                                                         public void run() {
                                                             timer.cancel();


                                                             if (getActivity() == null) {
                                                                 return;
                                                             }
                                                             getActivity().runOnUiThread(new Runnable() {
                                                                 @Override
                                                                 public void run() {
                                                                     if (getActivity() == null) {
                                                                         return;
                                                                     }
                                                                     try {
                                                                         // Writes field 0 into the view named by key field 4
                                                                         // and highlights its background. The key decides
                                                                         // which cell is changed, whatever this local
                                                                         // variable is called.
                                                                         TextView txtSym = (TextView) mapItemTableView.get(arrValue[4]);
                                                                         txtSym.setText(arrValue[0]);
                                                                         txtSym.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                                                                     } catch (Exception e) {
                                                                         e.printStackTrace();
                                                                     }

                                                                     // Created inside a UI-thread runnable, so it posts
                                                                     // the background reset to the main looper after
                                                                     // TIME_UPDATE_CELL_HIDEBG.
                                                                     Handler handler = new Handler();
                                                                     handler.postDelayed(new Runnable() {
                                                                         @Override
                                                                         public void run() {
                                                                             //  code to fade out the view
                                                                             try {
                                                                                 TextView txtSym = (TextView) mapItemTableView.get(arrValue[4]);
                                                                                 txtSym.setBackgroundColor(0);
                                                                             } catch (Exception e) {
                                                                                 e.printStackTrace();
                                                                             }
                                                                         }
                                                                     }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);

                                                                 }
                                                             });
                                                         }
                                                     };
                                                     timer.schedule(timerTask, LivePriceAdapter.TIME_UPDATE_CELL);
                                                 }
                                             });

                                         }
                                     });
            // Last-price messages follow the same delayed highlight as total volume, and also set
            // the text colour.
            onSocket("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_LASTPRICE",
                                     new Emitter.Listener() {
                                         @Override
                                         public void call(final Object... args) {
                                             if (getActivity() == null) {
                                                 return;
                                             }

                                             getActivity().runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     if (getActivity() == null) {
                                                         return;
                                                     }
                                                     final String[] arrValue = args[0].toString().split("\\|");
                                                     final Timer timer = new Timer();
                                                     TimerTask timerTask = new TimerTask() {
                                                         @Override
                                                         public void run() {
                                                             timer.cancel();

                                                             if (getActivity() == null) {
                                                                 return;
                                                             }
                                                             getActivity().runOnUiThread(new Runnable() {
                                                                 @Override
                                                                 public void run() {
                                                                     if (getActivity() == null) {
                                                                         return;
                                                                     }
                                                                     try {
                                                                         TextView txtPrice = (TextView) mapItemTableView.get(arrValue[4]);
                                                                         txtPrice.setText(arrValue[0]);
                                                                         txtPrice.setBackgroundColor(getResources().getColor(R.color.cell_track_word));
                                                                     } catch (Exception e) {
                                                                         e.printStackTrace();
                                                                     }


                                                                     Handler handler = new Handler();
                                                                     handler.postDelayed(new Runnable() {
                                                                         @Override
                                                                         public void run() {
                                                                             //  code to fade out the view
                                                                             try {
                                                                                 TextView txtPrice = (TextView) mapItemTableView.get(arrValue[4]);
                                                                                 // The price text colour from field 1 is applied only
                                                                                 // when the highlight is cleared, not when the text
                                                                                 // is first updated.
                                                                                 txtPrice.setTextColor(Color.parseColor(arrValue[1]));
                                                                                 txtPrice.setBackgroundColor(0);
                                                                             } catch (Exception e) {
                                                                                 e.printStackTrace();
                                                                             }
                                                                         }
                                                                     }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);


                                                                 }
                                                             });
                                                         }
                                                     };

                                                     timer.schedule(timerTask, LivePriceAdapter.TIME_UPDATE_CELL);
                                                 }
                                             });

                                         }
                                     });
            // Change messages update text and colour at once, with no timer and no highlight.
            onSocket("REALTIME_3220_" + dataDerivativeDetail.get(i).getSym() + "_SYM_CHANGE",
                                     new Emitter.Listener() {
                                         @Override
                                         public void call(final Object... args) {
                                             if (getActivity() == null) {
                                                 return;
                                             }

                                             getActivity().runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     if (getActivity() == null) {
                                                         return;
                                                     }

                                                     try {
                                                         // A message with fewer than five fields throws, is
                                                         // logged, and changes no view.
                                                         String[] arrValue = args[0].toString().split("\\|");
                                                         TextView txtPrice = ((TextView) mapItemTableView.get(arrValue[4]));
                                                         txtPrice.setText(arrValue[0]);
                                                         txtPrice.setTextColor(Color.parseColor(arrValue[1]));

                                                     } catch (Exception e) {
                                                         e.printStackTrace();
                                                     }
                                                 }
                                             });

                                         }
                                     });
        }
    }


    /**
     * Listens for "tradingsesder" JSON messages and copies id, state and boardID into the matching
     * entry of listMarketStauts, then redraws the status views. Messages without a boardID, or
     * arriving before setMarketStatus has stored a non-empty list, are ignored.
     */
    private void onSocketMarket() {
        try {
            onSocket("tradingsesder", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    // Reads args[0] before the detach check, so every message is logged even after
                    // the fragment is detached.
                    Log.e("tradingsesder", args[0].toString());
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }

                            try {

                                JSONObject obj = new JSONObject(args[0].toString());
                                // da co trang thai thi update, ko thi loi (lan dau tien se loi)
                                if (obj.has("boardID") && listMarketStauts != null && listMarketStauts.size() > 0 ) {
                                    for (int i = 0 ; i < listMarketStauts.size(); i++) {
                                        // Only the first entry with a matching board is updated;
                                        // the loop stops after it.
                                        if (listMarketStauts.get(i).getBoardID().equals(obj.getString("boardID"))) {
                                            listMarketStauts.get(i).setId(obj.getInt("id"));
                                            listMarketStauts.get(i).setState(obj.getString("state"));
                                            listMarketStauts.get(i).setBoardID(obj.getString("boardID"));
                                            updateViewMarketStatus();
                                            break;
                                        }
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }
            });
        } catch (Exception e) {

        }

    }


    // region chuyen vi tri
    public class AdsAdapterViewpager extends FragmentPagerAdapter {
        /**
         * The banner items. LoopViewPager maps its wrapped positions back into this range through
         * toRealPosition.
         */
        List<CheckVersionRespone.HomeBanner> ads;

        public AdsAdapterViewpager(FragmentManager fm, List<CheckVersionRespone.HomeBanner> ads1) {
            super(fm);
            this.ads = ads1;
        }

        @Override
        public int getCount() {
            // The real number of ads, which runnable also compares against page.
            return this.ads.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Converts LoopViewPager's padded position back to 0 to size − 1 before reading the
            // list.
            position = LoopViewPager.toRealPosition(position, ads.size());
            return AdsDetailFragment.newInstance(ads.get(position).getImagePath(),ads.get(position).getLink());
        }


        /**
         * The default result keeps the existing banner pages when the data set changes.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            Log.d("getItemPosition", "getItemPosition");
            return super.getItemPosition(object);
        }
    }
    // endregion


    @Override
    public void onStart() {
        // Registers with EventBus on every start, skipping an existing registration. Unregistering
        // happens only in onDestroy, so events keep arriving while the fragment is stopped.
        super.onStart();
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also detaches every socket listener added through onSocket, so the shared socket no
        // longer calls into this fragment. Clearing the map keeps a later onSocket call from
        // detaching them again.
        EventBus.getDefault().unregister(this);
        for (Map.Entry<String, Emitter.Listener> entry : socketListeners.entrySet()) {
            MainBottomNav.mSocket.off(entry.getKey(), entry.getValue());
        }
        socketListeners.clear();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the banner auto-advance. onPause removes the same runnable, so it runs only while
        // the fragment is resumed.
        handler.postDelayed(runnable, delay);
        try {
            // Sends the "join" registration only when the socket has an id. The futures symbols
            // are sent as one comma-joined string, for example "A,B,C".
            if (MainBottomNav.mSocket.id() != null) {

                MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", TextUtils.join(",", mPresenter.getListSymbolPS())));
                Log.e("SOCKET_IO_ID_JOIN", MainBottomNav.mSocket.id());

            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner loop before the socket "leave" is sent.
        handler.removeCallbacks(runnable);
        try {
            // Sends the matching "leave" without checking for an id. Any failure, such as the
            // socket not existing, is caught and logged.
            MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("leave", TextUtils.join(",", mPresenter.getListSymbolPS())));
            Log.e("SOCKET_IO_ID_LEAVE", MainBottomNav.mSocket.id());
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Advances the banner one step every delay milliseconds, and page resets to 0 only when
     * getCount equals page − 1. With 3 ads starting at page 0, successive runs set 1, 2, 3, 4,
     * then 0. Any exception ends the cycle, because the reschedule sits inside the try.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if ((adsAdapterViewpager.getCount() == page - 1)) {
                    page = 0;

                } else {
                    page++;
                }

                loopViewPager.setCurrentItem(page, true);
                handler.postDelayed(this, delay);
            } catch (Exception e) {

            }
        }
    };


    /**
     * Subscribed so this event type is received; nothing is done with it here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showpopupTimkiemChuyenGia(TimKiemChuyengiaEventBus event) {
    }

    /**
     * Registers the futures socket listeners again. onSocket keeps one listener per event, but
     * this uses dataDerivativeDetail without a null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipEventBus(EventBusRefeshOnSocketHomeNew2Fragment count) {
        onSocketPS();
    }

    /**
     * Rejoins the symbol list when the socket has an id, then registers the quote and market
     * listeners again. All errors, including an unset futures list, are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusSocketIO(HomeNew2FragmentEventBusSocketIO homeNewFragmentEventBusSocketIO) {
        try {
            if (MainBottomNav.mSocket.id() != null) {
                MainBottomNav.mSocket.emit("regs", CommonUtils.jsonDataEmitSocket("join", TextUtils.join(",", mPresenter.getListSymbolPS())));
                Log.e("SOCKET_IO_ID_JOIN", MainBottomNav.mSocket.id());

            }
            onSocketPS();
            onSocketMarket();
        }catch (Exception e) {

        }
    }

    /**
     * Reloads the avatar into cimg_avatar, which is null until
     * setPostColectAccountTradingViewStatus has run at least once. Errors are logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAvatar(UpdateAvatarEventBus event) {
        try {
            UtilsKotlinKt.GlideLoadImagAvatar(getActivity(),cimg_avatar, UtilsKotlinKt.getImgAvatar() );
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
