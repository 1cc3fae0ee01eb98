/*
 * Hosts four child fragments in a ViewPager with hand-styled tabs. It also runs a toolbar that
 * shows the first account of a list and switches background on a boolean flag. Most traffic goes
 * through EventBus: the fragment rebroadcasts its realtime-price toggle, sends asset-page
 * selections on to page 0, and shows a status label with a countdown when a portfolio-status event
 * arrives. Tapping that label asks the presenter for the server date and then the portfolio
 * status. The result returns through setPortfolioStatus2SHowDialog and opens a full-screen list
 * dialog, which a later empty status event dismisses.
 */
package vps.smarteasy.ui.Deal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zcw.togglebutton.ToggleButton;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.Deal.ConditionOrder.ConditionOrderFragment;
import vps.smarteasy.ui.Deal.command.CommandEventBus;
import vps.smarteasy.ui.Deal.command.CommandFragmentRecycle;
import vps.smarteasy.ui.Deal.ps_nangcao.EventBusPortfolioStatus2;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity;
import vps.smarteasy.ui.TradeDetail.TradeDetailPsNangCaoAdapter;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.ui.base.DividerItemDecoration;
import vps.smarteasy.ui.smp_ver3.EventBusScrollToLongShortBtn;
import vps.smarteasy.ui.smp_ver3.OrderFragmentMain;
import vps.smarteasy.ui.smp_ver3.asset_ver3.AssetsFragmentVer3;
import vps.smarteasy.ui.smp_ver3.asset_ver3.EventBusAssetFragmentToOrderFragment;
import vps.smarteasy.ui.smp_ver3.info_ps.EventBusEventBusPortFolioClick;
import vps.smarteasy.ui.smp_ver3.order_ver3.EventBusIsUpdatePriceFromDealFragment;
import vps.smarteasy.utils.CommonUtils;

public class DealFragment extends BaseFragment implements DealFragmentInterface, DealFragmentMvpView {
  @BindView(R.id.tabStockDetail)
  TabLayout tabLayout;

  @Inject
  DealFragmentPresenter<DealFragmentMvpView> mPresenter;

  @BindView(R.id.vpDanhMuc)
  ViewPager vpPager;
  Toolbar toolbar;
  TextView txtStockCode;
  FragmentPagerAdapter adapterViewPager;
  /**
   * Drives the status label's countdown. Each new status event cancels the previous timer before
   * starting another, so only one timer writes to the label at a time.
   */
  CountDownTimer countDownTimer;
  /**
   * Holds the most recent dialog built by showDiaglogOrderPSNangCao, so the status event handler
   * can dismiss it when the data has nothing to show.
   */
  Dialog lisPsnangcao;
  @BindView(R.id.toggleRealtime)
  ToggleButton toggleRealtime;
  /**
   * Mirrors the toggle state. It starts true to match setToggleOn in onViewCreated and is
   * rebroadcast whenever EventBusFromMainBottomToDeal arrives.
   */
  public boolean isPriceRealtime=true;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_deal_fragment, container, false);
    ButterKnife.bind(this, view);
    // The presenter is injected and attached only when the activity supplies a component; without
    // one, mPresenter is not set here and the label click would fail.
    ActivityComponent component = getActivityComponent();
    if (component != null) {
      component.inject(this);
      setUnBinder(ButterKnife.bind(this, view));
      mPresenter.onAttach(this);
    }

    // The adapter uses the activity's fragment manager rather than a child manager.
    adapterViewPager = new MyPagerAdapter(getActivity().getSupportFragmentManager(), this);

    vpPager.setAdapter(adapterViewPager);
    // A limit of 4 with only 4 pages keeps every page alive once created, so switching tabs does
    // not recreate them.
    vpPager.setOffscreenPageLimit(4);
    // Builds one tab per adapter page, so tabs 0 to 3 exist for the getTabAt calls below. The
    // custom views then replace the "Page n" titles from getPageTitle.
    tabLayout.setupWithViewPager(vpPager);

    // Tab 0 is given the selected look by hand, because the listener is added afterwards and only
    // reacts to later selection changes.
    View customView = inflater.inflate(R.layout.custom_tab, null);
    customView.findViewById(R.id.customTab).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab));
    ((TextView) customView.findViewById(R.id.tabText)).setTextColor(getActivity().getResources().getColor(R.color.white));
    ((TextView) customView.findViewById(R.id.tabText)).setText("Đặt lệnh");
    tabLayout.getTabAt(0).setCustomView(customView);

    // The remaining tabs start with no background and the default text colour, the same look
    // onTabUnselected applies.
    View customView2 = inflater.inflate(R.layout.custom_tab, null);
    (customView2.findViewById(R.id.customTab)).setBackgroundResource(0);
    ((TextView) customView2.findViewById(R.id.tabText)).setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
    ((TextView) customView2.findViewById(R.id.tabText)).setText("Sổ lệnh");
    tabLayout.getTabAt(1).setCustomView(customView2);

    View customView3 = inflater.inflate(R.layout.custom_tab, null);
    (customView3.findViewById(R.id.customTab)).setBackgroundResource(0);
    ((TextView) customView3.findViewById(R.id.tabText)).setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
    ((TextView) customView3.findViewById(R.id.tabText)).setText("Lệnh điều kiện");
    tabLayout.getTabAt(2).setCustomView(customView3);


    View customView4 = inflater.inflate(R.layout.custom_tab, null);
    (customView4.findViewById(R.id.customTab)).setBackgroundResource(0);
    ((TextView) customView4.findViewById(R.id.tabText)).setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
    ((TextView) customView4.findViewById(R.id.tabText)).setText("Tài sản");
    tabLayout.getTabAt(3).setCustomView(customView4);

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // A selected tab gets bg_tab and white text at every position, and onTabUnselected
        // restores bg_tab_null and tab_text_defaut.
        if (tab.getPosition() == 0) {
          tab.getCustomView().findViewById(R.id.customTab).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab));
        } else {
          tab.getCustomView().findViewById(R.id.customTab).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab));
        }
        // These posts happen each time tab 3 or tab 1 becomes selected. Tapping an already
        // selected tab posts nothing, because onTabReselected is empty.
        if (tab.getPosition() == 3) {
          EventBus.getDefault().post(new MessageEvent(""));
        }

        if (tab.getPosition() == 1) {
          EventBus.getDefault().post(new CommandEventBus());
        }


        ((TextView) tab.getCustomView().findViewById(R.id.tabText)).setTextColor(getActivity().getResources().getColor(R.color.white));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.customTab).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_tab_null));
        ((TextView) tab.getCustomView().findViewById(R.id.tabText)).setTextColor(getActivity().getResources().getColor(R.color.tab_text_defaut));
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // setBgToolBar and setDataToolBar use these views, so they depend on onCreateView having run
    // first.
    toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    txtStockCode = (TextView) toolbar.findViewById(R.id.txtStockCode);


    return view;
  }

  @Override
  protected void setUp(View view) {

  }

  @Override
  public void showBox() {


  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The toggle is switched on before its listener is attached, so the initial state shows no
    // toast and posts no event.
    toggleRealtime.setToggleOn();
    toggleRealtime. setOnToggleChanged(new ToggleButton.OnToggleChanged() {
      @Override
      public void onToggle(boolean on) {

        // Each change updates the local flag and broadcasts the new value, so other subscribers
        // follow the toggle without reading this fragment.
        if(on){
          isPriceRealtime=true;


          Toast.makeText(getActivity(), "Bật tính năng cập nhật giá đặt realtime", Toast.LENGTH_SHORT).show();
          EventBus.getDefault().post(new EventBusIsUpdatePriceFromDealFragment(true));
        }else{
          isPriceRealtime=false;
          Toast.makeText(getActivity(), "Tắt tính năng cập nhật giá đặt realtime", Toast.LENGTH_SHORT).show();
          EventBus.getDefault().post(new EventBusIsUpdatePriceFromDealFragment(false));
        }

      }
    });

  }

  @OnClick(R.id.btnTrader)
  void onTrader() {
    Intent intent = new Intent(getActivity(), TradeDetailActivity.class);

    // If TradeDetailActivity is already in the task, the activities above it are cleared instead
    // of a second copy being stacked.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  public void setDataToolBar(List<String> listAcc) {
    // Only the first account is shown, so the list must hold at least one entry.
    txtStockCode.setText(listAcc.get(0));
  }

  /**
   * Maps pager positions 0 to 3 to new child fragment instances. The stored interface and tab are
   * kept for callers.
   */
  public static class MyPagerAdapter extends FragmentPagerAdapter {
    DealFragmentInterface dealFragmentInterface;
    TabLayout.Tab tab;


    public MyPagerAdapter(FragmentManager fragmentManager, DealFragmentInterface dealFragmentInterface) {
      super(fragmentManager);
      this.dealFragmentInterface = dealFragmentInterface;
    }

    public void setTab(TabLayout.Tab tab) {
      this.tab = tab;
    }

    @Override
    public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return new OrderFragmentMain();
        case 1:
          return new CommandFragmentRecycle();
        case 2:
          return new ConditionOrderFragment();
        case 3:
          return new AssetsFragmentVer3();
        default:
          // Unreachable through the pager, because getCount limits positions to 0 to 3.
          return null;
      }
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return "Page " + position;
    }

    @Override
    public int getCount() {
      return 4;
    }

  }

  @Override
  public void setBgToolBar(boolean isAoThat) {
    // True uses the bg_toolbar_ao drawable; false uses the plain color_toolBar colour.
    if (isAoThat) {
      toolbar.setBackground(getResources().getDrawable(R.drawable.bg_toolbar_ao));
    } else {
      toolbar.setBackgroundColor(getResources().getColor(R.color.color_toolBar));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBusAssetFragmentToOrderFragment(EventBusAssetFragmentToOrderFragment messageEvent) {

    // A value of 0 does nothing. A value of 3 posts the scroll event plus a click event (3, true);
    // a value of -2 posts only a click event (-2, false). Any non-zero value then switches to page
    // 0.
    if(messageEvent.currentVithe!=0){
    if (messageEvent.currentVithe >0) {
      EventBus.getDefault().post(new EventBusScrollToLongShortBtn());

      EventBus.getDefault().post(new EventBusEventBusPortFolioClick(messageEvent.currentVithe,true));
    } else {
      EventBus.getDefault().post(new EventBusEventBusPortFolioClick(messageEvent.currentVithe,false));
    }
    vpPager.setCurrentItem(0);
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBusFromMainBottomToDeal(EventBusFromMainBottomToDeal messageEvent) {
    Log.e("onTabSelected", "onTabSelected");
    // Replays the current toggle state so subscribers resync, for example after the user returns
    // to this screen from elsewhere.
    if(isPriceRealtime==true){
      EventBus.getDefault().post(new EventBusIsUpdatePriceFromDealFragment(true));
    }else{
      EventBus.getDefault().post(new EventBusIsUpdatePriceFromDealFragment(false));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDealFragmentUpdateAoThatEventBus(DealFragmentUpdateAoThatEventBus messageEvent) {
    // Any exception from setBgToolBar is swallowed, so the toolbar simply keeps its previous
    // background.
    try{
    setBgToolBar(messageEvent.isAoThat);
  }catch (Exception e){

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDealFragmentUpdateAoThatEventBus(DealFragmentEvenBusAcc messageEvent) {
    setDataToolBar(messageEvent.listAcc);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDealFragmentEventBusPortfolioStatus2(EventBusPortfolioStatus2 messageEvent) {
    try {
      // Events with isShowPSNangCao false are ignored completely, leaving the label and any dialog
      // untouched.
      if(messageEvent.isShowPSNangCao==false){
        return;
      }
      final PortfolioStatus2Respone portfolioStatus2Respone = messageEvent.portfolioStatus;
      // Only the first entry drives the label, and it must have a side. An empty list or a null
      // side goes to the hide branch instead.
      if (portfolioStatus2Respone.getData().size()>0 &&portfolioStatus2Respone.getData().get(0).getSide() != null) {
        // The label is looked up in the activity's layout, not in this fragment's view.
        TextView txtPSNangcao = (TextView) getActivity().findViewById(R.id.txtPSNangcao);
        txtPSNangcao.setVisibility(View.VISIBLE);
        try {
          // Shows the side followed by the absolute net, for example side "S" with net -5 gives "S
          // (5) ".
          txtPSNangcao.setText(
              portfolioStatus2Respone.getData().get(0).getSide() + " (" + Math
                  .abs(portfolioStatus2Respone.getData().get(0).getNet().intValue()) + ")"
                  + " ");
          // "L" turns the label green and "S" turns it red; any other side keeps the previous
          // background.
          if (portfolioStatus2Respone.getData().get(0).getSide().equals("L")) {
            txtPSNangcao.setBackgroundColor(getActivity().getResources().getColor(R.color.greenlong));
          } else if (portfolioStatus2Respone.getData().get(0).getSide().equals("S")) {
            txtPSNangcao.setBackgroundColor(getActivity().getResources().getColor(R.color.red_new));
          }

          if (countDownTimer != null) {
            countDownTimer.cancel();
          }
          // getTimeCountDow is the duration in milliseconds, and the timer ticks once per second.
          countDownTimer = new CountDownTimer(portfolioStatus2Respone.getData().get(0).getTimeCountDow(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
              try {
                // The remaining time is converted to whole seconds before formatting, for example
                // 65000 ms becomes 65.
                txtPSNangcao.setText(portfolioStatus2Respone.getData().get(0).getSide() + " (" + Math
                    .abs(portfolioStatus2Respone.getData().get(0).getNet().intValue()) + ")"
                    + " " + CommonUtils.convertSecondsToHMmSs(millisUntilFinished / 1000L));
              } catch (Exception e) {

              }
            }

            @Override
            public void onFinish() {
              // When the countdown ends, the text is cleared but the label stays visible.
              txtPSNangcao.setText("");
            }
          }.start();
        } catch (Exception e) {
          e.printStackTrace();
        }
        txtPSNangcao.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Starts the presenter chain that fetches the server date, then the portfolio status,
            // and ends in setPortfolioStatus2SHowDialog.
            mPresenter.stcDateTimeReload();
          }
        });
      } else {
        // With nothing to show, the label is hidden and the last list dialog is dismissed. A
        // running countdown is not cancelled.
        TextView txtPSNangcao = (TextView) getActivity().findViewById(R.id.txtPSNangcao);
        txtPSNangcao.setVisibility(View.GONE);
        try {
          if (lisPsnangcao != null) {
            lisPsnangcao.dismiss();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onStart() {
    super.onStart();

      try {
        // The isRegistered guard stops a second onStart from throwing on double registration.
        // Registration lasts until onDestroy, so events also arrive while the fragment is stopped.
        if(!EventBus.getDefault().isRegistered(this)){
          EventBus.getDefault().register(this);
        }
      } catch (Exception e) {
      }

  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // This is the only unregister call, so it must stay paired with the registration in onStart.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  @Override
  public void setPortfolioStatus2SHowDialog(PortfolioStatus2Respone portfolioStatus2Respone) {
    // The list arrives already filtered and sorted by the presenter.
    showDiaglogOrderPSNangCao(portfolioStatus2Respone.getData());
  }

  private void showDiaglogOrderPSNangCao(List<PortfolioStatus2Respone.Datum> respone) {
    try {
      // Every call builds a new dialog and replaces the stored reference, so only the latest
      // dialog can be dismissed later.
      lisPsnangcao = new Dialog(getActivity());
      // On Android, requestFeature must come before setContentView, otherwise the window throws.
      lisPsnangcao.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      lisPsnangcao.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      lisPsnangcao.getWindow()
          .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      lisPsnangcao.setContentView(R.layout.dialog_ps_nangcao);

      RecyclerView recyclerView = lisPsnangcao.findViewById(R.id.recyclerView);
      TradeDetailPsNangCaoAdapter adapter = new TradeDetailPsNangCaoAdapter(getActivity(), respone);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      linearLayoutManager.setOrientation(RecyclerView.VERTICAL);


      recyclerView.setLayoutManager(linearLayoutManager);
      recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
      recyclerView.setAdapter(adapter);

      lisPsnangcao.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
