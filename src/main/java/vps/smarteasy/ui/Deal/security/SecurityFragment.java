/*
 * Shows portfolio holdings as a table with one row per position and a final total row, loaded
 * through an injected presenter. onCreateView injects, binds and attaches the presenter, shows the
 * refresh spinner and starts the first load. The presenter calls setPortfolioStatus back, which
 * rebuilds the table and stops the spinner. A reload starts from pull-to-refresh or from a
 * SecurityEventBus event received while the fragment is registered between onStart and onDestroy.
 * Tapping a row with a nonzero netoffvol opens TradeDetailActivity with that position's symbol,
 * absolute net and a close side.
 */
package vps.smarteasy.ui.Deal.security;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.TradeDetail.TradeDetailActivity;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.CommonUtils;

public class SecurityFragment extends BaseFragment implements SecurityFragmentMvpView,
        SwipeRefreshLayout.OnRefreshListener {
    @Inject
    SecurityFragmentMvpPresenter<SecurityFragmentMvpView> mPresenter;
    @BindView(R.id.tab_layout)
    TableLayout tabLayout;
    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Holds the latest response passed to setPortfolioStatus; the row click handlers read the
     * method parameter, not this field.
     */
    PortfolioStatusResponse portfolioStatusResponse;
    boolean isCheckEventBus = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_security_fragment, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection, view binding and presenter attachment happen only when an activity component
        // is available.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);

        }
        // Turns the spinner on before the first load so it is visible until setPortfolioStatus
        // turns it off.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        mPresenter.loadPortfolioStatus();
        fixScrollAndRefresh();

        return view;
    }


    @Override
    protected void setUp(View view) {

    }

    @Override
    public void setPortfolioStatus(PortfolioStatusResponse portfolioStatusResponse) {
        try {
            this.portfolioStatusResponse = portfolioStatusResponse;
            // Clears the old rows first, so each response fully replaces the table instead of
            // adding to it.
            if (tabLayout.getChildCount() > 0) {
                tabLayout.removeAllViews();
            }

            TableRow row0 = (TableRow) this.getLayoutInflater().inflate(R.layout.layout_item_stock_header, null);
            tabLayout.addView(row0);
            // Running total of the vmValue column, shown in the total row after the loop.
            int netVM = 0;

            for (int i = 0; i < portfolioStatusResponse.getData().size(); i++) {
                TableRow row = (TableRow) this.getLayoutInflater().inflate(R.layout.layout_item_stock, null);

                TextView txtCodeContact = (TextView) row.findViewById(vn.com.vps.smarteasy.R.id.txtCodeContact);
                TextView txtCividen = (TextView) row.findViewById(vn.com.vps.smarteasy.R.id.txtNet);
                TextView txtLaiLo = (TextView) row.findViewById(vn.com.vps.smarteasy.R.id.txtLaiLo);
                TextView txtPriceOrder = (TextView) row.findViewById(vn.com.vps.smarteasy.R.id.txtPriceOrder);


                txtCodeContact.setText(portfolioStatusResponse.getData().get(i).getSymbol());
                txtPriceOrder.setText(String.valueOf(portfolioStatusResponse.getData().get(i).getLastPrice()));

                // A net whose text form is exactly "0" is shown as "-" instead of a number.
                if (String.valueOf(portfolioStatusResponse.getData().get(i).getNet()).equals("0")) {
                    txtCividen.setText("-");
                } else {
                    txtCividen.setText(String.valueOf(portfolioStatusResponse.getData().get(i).getNet()));

                }

                // The same rule applies to vmValue, which is shown as "-" when its text form is
                // "0" and otherwise goes through formatMoney.
                if (String.valueOf(portfolioStatusResponse.getData().get(i).getVmValue()).equals("0")) {
                    txtLaiLo.setText("-");
                } else {
                    txtLaiLo.setText(CommonUtils.formatMoney(String.valueOf(portfolioStatusResponse.getData().get(i).getVmValue())));

                }

                setColorNetOffVol(txtCividen, portfolioStatusResponse.getData().get(i).getNet());

                // Each vmValue is cut to an int before it is added, so any fractional part is
                // lost: 1.9 and 2.9 add up to 3.
                netVM = netVM + portfolioStatusResponse.getData().get(i).getVmValue().intValue();

                // The tag stores the row's list index, which the click handler uses to find the
                // matching position.
                row.setTag(i);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int ID = (Integer) v.getTag();
                        Log.e("TAG_POSTION", String.valueOf(ID));


                        // Only positions with a nonzero netoffvol lead anywhere. For example,
                        // netoffvol 5 gives side "SHORT", netoffvol -5 gives "LONG", and 0 makes
                        // the tap do nothing.
                        if (portfolioStatusResponse.getData().get(ID).getNetoffvol() != 0) {
                            String side = "";
                            if (portfolioStatusResponse.getData().get(ID).getNetoffvol() > 0) {
                                side = "SHORT";

                            } else if (portfolioStatusResponse.getData().get(ID).getNetoffvol() < 0) {
                                side = "LONG";
                            }

                            Intent intent = new Intent(getActivity(), TradeDetailActivity.class);
                            // Sends the absolute net, so the direction reaches the detail screen
                            // only through closeside.
                            intent.putExtra("net", Math.abs(portfolioStatusResponse.getData().get(ID).getNet()));
                            intent.putExtra("closeside", side);
                            intent.putExtra("sym", portfolioStatusResponse.getData().get(ID).getSymbol());

                            // CLEAR_TOP reuses an existing TradeDetailActivity already in the task
                            // and closes the activities above it, rather than stacking another
                            // one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            getActivity().startActivity(intent);

                        }
                    }
                });

                tabLayout.addView(row);

            }

            // The total row has its own try, so a failure here still leaves the position rows in
            // place.
            try {
                TableRow row0Total = (TableRow) this.getLayoutInflater().inflate(R.layout.item_asset_table_header, null);
                TextView txtKey = (TextView) row0Total.findViewById(R.id.txtKey);
                TextView txtValue = (TextView) row0Total.findViewById(R.id.txtValue);
                txtKey.setText("T\u1ed5ng");
                txtValue.setText(CommonUtils.formatMoney(String.valueOf(netVM)));
                tabLayout.addView(row0Total);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs after both catch blocks, so the spinner stops even when building the table throws.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }


    }

    /**
     * Colours the cell by the sign of net: positive and negative get different backgrounds, zero
     * keeps its background, and the text turns white in every case.
     */
    public void setColorNetOffVol(TextView txtNet, int net) {
        if (net > 0) {

            txtNet.setBackgroundColor(getResources().getColor(R.color.vpbs));
        } else if (net < 0) {
            txtNet.setBackgroundColor(getResources().getColor(R.color.vpbs_red));

        }

        txtNet.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The check stops EventBus from throwing on a second register when onStart runs again
            // after onStop.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

        } catch (Exception ex) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only in onDestroy, so events still cause reloads while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showBox() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityEvent(SecurityEventBus securityEventBus) {
        mPresenter.loadPortfolioStatus();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on here too, so a reload started by the user shows progress until
        // the table is rebuilt.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        mPresenter.loadPortfolioStatus();
    }

    // Only allow pull-to-refresh while the table is scrolled near the top
    private void fixScrollAndRefresh() {

        ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
            public void onScrollChanged() {
                // The scroll offset is in pixels: at scrollY 30 a pull refreshes, and at 120 it
                // scrolls the table instead.
                if (scrollView.getScrollY() < 50) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        };

        scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }
}
