/*
 * Shows the day's orders as a table of tappable rows and lets the user cancel an open order after
 * entering a PIN. Loading goes through the injected presenter, which calls back setIntradayOrder
 * to rebuild the table and stop the refresh spinner. A reload also runs on pull-to-refresh, on a
 * filter tap, on an EventBus event and after a successful cancel. typeAPI holds the selected
 * filter so later reloads repeat it, and poLastFocus tracks which row's detail panel is open. The
 * cancel dialog builds a request that the presenter sends, and the success callback closes the
 * dialog and reloads.
 */
package vps.smarteasy.ui.Deal.command;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;
import vps.smarteasy.utils.SymmetricAlgorithmAES;

public class CommandFragment extends BaseFragment implements CommandFragmentMvpView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    CommandFragmentMvpPresenter<CommandFragmentMvpView> mPresenter;

    @BindView(R.id.tab_layout)
    public TableLayout tabLayout;
    /**
     * Filter code passed to loadIntrayOrder: 0 from the lnDaHuy and lnTatCa taps, 1 from lnDaKhop,
     * 2 from lnKhop; refresh and post-cancel reloads reuse whatever value was set last.
     */
    int typeAPI = 0;
    /**
     * Holds the last response passed to setIntradayOrder.
     */
    IndayOrderRespone indayOrderRespone;
    @BindView(vn.com.vps.smarteasy.R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_command_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach happen only when an activity component
        // exists; the lines after this block rely on the bound swipeRefreshLayout and the injected
        // presenter.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(CommandFragment.this);
        }


        // The spinner is turned on before the request and turned off at the end of
        // setIntradayOrder.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        mPresenter.loadIntrayOrder(typeAPI);
        fixScrollAndRefresh();


        return view;
    }

    @Override
    protected void setUp(View view) {

    }


    @Override
    public void setIntradayOrder(IndayOrderRespone intradayOrder) {
        this.indayOrderRespone = intradayOrder;
        try {

            if (tabLayout.getChildCount() > 0) {
                tabLayout.removeAllViews();
            }
            // The old rows are gone, so a remembered expanded index would point at the wrong row.
            poLastFocus = -1;
            TableRow trHeader = (TableRow) getLayoutInflater().inflate(R.layout.layout_item_command_header, null);
            tabLayout.addView(trHeader);
            for (int i = 0; i < intradayOrder.getData().size(); i++) {
                final TableRow trData = (TableRow) getLayoutInflater().inflate(R.layout.layout_item_command_item, null);

                final TextView txtOrderNo = (TextView) trData.findViewById(vn.com.vps.smarteasy.R.id.txtCodeContact);
                final TextView txtSide = (TextView) trData.findViewById(vn.com.vps.smarteasy.R.id.txtType);
                final TextView txtVolume = (TextView) trData.findViewById(vn.com.vps.smarteasy.R.id.txtSoHD);
                final TextView txtShowPrice = (TextView) trData.findViewById(vn.com.vps.smarteasy.R.id.txtPriceOrder);
                final ImageView imgStatus = (ImageView) trData.findViewById(vn.com.vps.smarteasy.R.id.imgStatus);


                txtOrderNo.setText(intradayOrder.getData().get(i).getSymbol());
                txtSide.setText(intradayOrder.getData().get(i).getSide());
                txtVolume.setText(intradayOrder.getData().get(i).getVolume());
                txtShowPrice.setText(intradayOrder.getData().get(i).getShowPrice());

                // Color.parseColor throws IllegalArgumentException on a malformed color string;
                // the outer catch then stops adding further rows, but the spinner is still
                // switched off below.
                imgStatus.setColorFilter(Color.parseColor(intradayOrder.getData().get(i).getStatusCustom()));
                // Replaces the getSide text set above with the custom side text.
                txtSide.setText(intradayOrder.getData().get(i).getSideCustom());
                txtSide.setTextColor(Color.parseColor(intradayOrder.getData().get(i).getColorType()));
                // The row's data index is stored as an Integer tag and read back in the click
                // handler through toString and parseInt.
                trData.setTag(i);
                trData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final int postion = Integer.parseInt(view.getTag().toString());
                        // isShowActio on each datum records whether that row's panel is open, so
                        // one tap expands the row and the next tap collapses it.
                        if (!intradayOrder.getData().get(postion).isShowActio()) {
                            if (poLastFocus != -1) {
                                // The child index is poLastFocus + 1 because child 0 of the table
                                // is the header row; this hides the previously opened row's panel
                                // before this one opens.
                                TableRow trDt2 = (TableRow) tabLayout.getChildAt(poLastFocus + 1);
                                LinearLayout lnAction = (LinearLayout) trDt2.findViewById(R.id.lnAction);
                                lnAction.setVisibility(View.GONE);
                            }

                            poLastFocus = postion;
                            LinearLayout lnAction = (LinearLayout) view.findViewById(R.id.lnAction);
                            lnAction.setVisibility(View.VISIBLE);
                            intradayOrder.getData().get(postion).setShowActio(true);
                            try {
                                TextView txtOrderNo = (TextView) view.findViewById(R.id.txtSoHieuLenh);
                                TextView txtOrderTime = (TextView) view.findViewById(R.id.txtThoiGian);
                                TextView txtMatchVolume = (TextView) view.findViewById(R.id.txtKhoiLongKhop);
                                TextView txtVolume = (TextView) view.findViewById(R.id.txtKLDat);
                                TextView txtType = (TextView) view.findViewById(R.id.txtLoaiLenh);
                                TextView txtGiaTB = (TextView) view.findViewById(R.id.txtGiaTB);

                                txtOrderNo.setText(intradayOrder.getData().get(postion).getOrderNo());
                                txtOrderTime.setText(intradayOrder.getData().get(postion).getOrderTime());
                                txtMatchVolume.setText(intradayOrder.getData().get(postion).getMatchVolume());
                                txtVolume.setText(intradayOrder.getData().get(postion).getVolume());
                                txtType.setText(intradayOrder.getData().get(postion).getAutoType());
                                // Average price is match value over match volume, divided by 100:
                                // value "250000" and volume "10" give 250000 / 10 / 100 = 250.0. A
                                // non-numeric string throws, the empty catch swallows it, and
                                // txtGiaTB keeps its layout text.
                                Double matchValue = Double.parseDouble(intradayOrder.getData().get(postion).getMatchValue());
                                Double matchVolume = Double.parseDouble(intradayOrder.getData().get(postion).getMatchVolume());
                                txtGiaTB.setText(String.valueOf(matchValue / matchVolume / 100));

                            } catch (Exception ex) {

                            }

                            // cancel is offered only for orders that are not cancelled, not fully matched and not rejected
                            if (intradayOrder.getData().get(postion).getStatus().indexOf('X') < 0
                                    && (!intradayOrder.getData().get(postion).getVolume().equals(intradayOrder.getData().get(postion).getMatchVolume()))
                                    && (intradayOrder.getData().get(postion).getStatus().indexOf('R') < 0)
                                    && Long.parseLong(intradayOrder.getData().get(postion).getOrderNo()) > 0) {
                                final LinearLayout lnHuySua = (LinearLayout) view.findViewById(R.id.lnHuySua);
                                // While isShowHuySua is false, the cancel area becomes visible and
                                // a tap on lnHuy opens the confirm dialog for this datum; when the
                                // flag is true, the area is hidden and the flag reset.
                                if (!intradayOrder.getData().get(postion).isShowHuySua()) {
                                    lnHuySua.setVisibility(View.VISIBLE);
                                    LinearLayout lnHuy = (LinearLayout) lnHuySua.findViewById(R.id.lnHuy);
                                    lnHuy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showDialogCancelOrder(intradayOrder.getData().get(postion));
                                        }
                                    });


                                } else {
                                    lnHuySua.setVisibility(View.GONE);
                                    intradayOrder.getData().get(postion).setShowHuySua(false);
                                }
                            }

                        } else {

                            // Collapses only this row; poLastFocus keeps its old value.
                            LinearLayout lnAction = (LinearLayout) view.findViewById(R.id.lnAction);
                            lnAction.setVisibility(View.GONE);
                            intradayOrder.getData().get(postion).setShowActio(false);
                        }
                    }
                });

                tabLayout.addView(trData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try/catch, so the spinner stops even when building the rows failed.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setDataPs(List<LoadDerivativeDetail> response) {

    }

    @Override
    public void isStopLazyLoad(boolean isStop) {

    }


    @Override
    public void onSuccessLazyLoad(IndayOrderRespone intradayOrder) {

    }


    /**
     * Data index of the row whose panel was opened last, or -1 when none is open; reset on every
     * rebuild.
     */
    int poLastFocus = -1;


    /**
     * The dialog built most recently by showDialogCancelOrder; both success callbacks close it.
     */
    Dialog dialog;

    @Override
    public void onSuccessCancelOrder() {
        // Expects showDialogCancelOrder to have created the dialog first; after closing it, the
        // list reloads with the current filter so the cancelled order's new state shows.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        mPresenter.loadIntrayOrder(typeAPI);
    }

    @Override
    public void onSuccessCancelOrderAll() {
        // Same close-and-reload sequence as onSuccessCancelOrder.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        mPresenter.loadIntrayOrder(typeAPI);

    }

    @Override
    public void showBox() {

    }

    /**
     * Builds a full-screen, non-cancellable confirm dialog for one order and prefills the PIN. On
     * confirm it sends a cancel request with the PIN and order number through the presenter.
     */
    void showDialogCancelOrder(final IndayOrderRespone.Datum item) {

        dialog = new Dialog(getActivity());
        // requestFeature must come before setContentView, because Android rejects window features
        // requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background plus MATCH_PARENT size let the layout itself fill the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.home_confirm_cancel_doc);
        // Back presses and outside taps do not close it; only btnCancle or a successful cancel do.
        dialog.setCancelable(false);
        dialog.show();


        TextView tv1 = dialog.findViewById(R.id.typeOrder);
        TextView tv2 = dialog.findViewById(R.id.txtStockCode);
        TextView tv3 = dialog.findViewById(R.id.txtContact);
        TextView tv4 = dialog.findViewById(R.id.txtPrice);


        final EditText editPin = dialog.findViewById(R.id.editPin);
        TextView txtErrorPin = dialog.findViewById(R.id.errorPin);
        CheckBox cb = dialog.findViewById(R.id.checkboxPin);
        String pinSavePref = mPresenter.getPin();
        // Prefills from the presenter's stored PIN; the preferences block below runs later and
        // overwrites both the field and the checkbox.
        if (!pinSavePref.equals("")) {
            editPin.setText(pinSavePref);
            cb.setChecked(true);
        }
        // Side "B" shows LONG and "S" shows SHORT in red; any other value leaves the layout's
        // default text and color.
        if (item.getSide().equals("B")) {
            tv1.setText("LONG");
            tv1.setTextColor(getResources().getColor(R.color.vpbs));
        } else if (item.getSide().equals("S")) {
            tv1.setTextColor(getResources().getColor(R.color.vpbs_red));
            tv1.setText("SHORT");
        }
        tv2.setText(item.getSymbol());
        tv3.setText(item.getVolume());
        tv4.setText(item.getShowPrice().toString());


        Button btnCancle = dialog.findViewById(R.id.btnCancle);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button btnSaveOrder = dialog.findViewById(R.id.btnSaveOrder);
        btnSaveOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty PIN only shows the error text, and no request is sent.
                if (editPin.getText().toString().equals("") || editPin.getText().toString().isEmpty()) {
                    txtErrorPin.setVisibility(View.VISIBLE);
                } else {
                    CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                    CancelOrderRequest.Data itemRequest = new CancelOrderRequest.Data();
                    itemRequest.setPin(editPin.getText().toString());
                    try {
                        // The order number is sent as a long. A parse failure leaves the order
                        // number unset, and the request is still sent.
                        itemRequest.setOrderNo(String.valueOf(Long.parseLong(item.getOrderNo())));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    cancelOrderRequest.setData(itemRequest);
                    mPresenter.cancelOrder(cancelOrderRequest);
                }
            }
        });

        try {
            // Reads the encrypted PIN from the activity's private preferences. When present, it is
            // decrypted into the field and the box is checked; when absent, the field is cleared
            // and the box unchecked. A decrypt failure lands in the outer catch and skips the
            // listener setup below.
            SharedPreferences preferences = getActivity().getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE);
            String decrypt = preferences.getString("PIN", "");
            if (!decrypt.equals("")) {
                cb.setChecked(true);
                decrypt = SymmetricAlgorithmAES
                        .decryptString(decrypt);
                editPin.setText(decrypt);
            } else {
                cb.setChecked(false);

                editPin.setText(decrypt);
            }

            // The listener is attached after the setChecked calls above, so the prefill does not
            // trigger a save. Checking stores the encrypted text present at that moment, or an
            // empty string when the field is empty; unchecking stores an empty string.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                    try {
                        if (isCheck) {
                            if (editPin.getText().toString().equals("")) {
                                mPresenter.savePin("");
                            } else {
                                String pin = SymmetricAlgorithmAES
                                        .encryptString(getActivity(), editPin.getText().toString());
                                mPresenter.savePin(pin);
                            }

                        } else {
                            mPresenter.savePin("");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            //registerEventBus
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

        // Registration from onStart is undone here rather than in onStop, so events still arrive
        // while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommand(CommandEventBus commandEventBus) {
        mPresenter.loadIntrayOrder(0);

    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.loadIntrayOrder(typeAPI);
    }

    /**
     * Enables pull-to-refresh only while the scroll view is near its top: scrollY 30 keeps it
     * enabled and 120 disables it, so a downward swipe in a scrolled list scrolls instead of
     * refreshing.
     */
    private void fixScrollAndRefresh() {
        ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView.getScrollY() < 50) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }

            }
        };

        scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    @OnClick(R.id.lnDaHuy)
    void onClickDaHuy() {
        typeAPI = 0;
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.loadIntrayOrder(typeAPI);

    }


    @OnClick(R.id.lnDaKhop)
    void onClickChoKhop() {
        typeAPI = 1;
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.loadIntrayOrder(typeAPI);
    }

    @OnClick(R.id.lnKhop)
    void onClickKhop() {
        typeAPI = 2;
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.loadIntrayOrder(typeAPI);
    }

    @OnClick(R.id.lnTatCa)
    void onClickTatca() {
        typeAPI = 0;
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.loadIntrayOrder(typeAPI);
    }
}
