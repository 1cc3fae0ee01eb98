/*
 * Runs an order-entry screen through a presenter. onCreate sets the layout, injects mPresenter,
 * attaches this view and then runs setUp, which binds the widgets, builds the price, position and
 * order lists, and asks the presenter for price, balance, portfolio and intraday-order data. The
 * answers come back through the HomeMvpView callbacks, which push data into the lists or the
 * balance text. The four form fields are the state everything shares: taps on a price row or a
 * position write into them, and order, cancelOrder and editOrder read them. As a result, an edit
 * or cancel uses whatever PIN, price and volume the form holds at that moment.
 */
package vps.smarteasy;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import vps.smarteasy.data.network.model.AccListRespone;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.CancelOrderRequest;
import vps.smarteasy.data.network.model.ChangeOrderRequest;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.data.network.model.ListPriceFutureRespone;
import vps.smarteasy.data.network.model.LoadAllIndexRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.ui.Home.CallBackHomeFromIntradayAdapter;
import vps.smarteasy.ui.Home.ContactDetailAdapter;
import vps.smarteasy.ui.Home.HomeMvpPresenter;
import vps.smarteasy.ui.Home.HomeMvpView;
import vps.smarteasy.ui.Home.IntradayOrderAdapter;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonUtils;

/**
 * Legacy order-entry screen: contract prices, an order form (symbol, price, volume, PIN, LONG or
 * SHORT), open positions and today's orders with cancel and edit.
 */
public class HomeActivity extends BaseActivity implements HomeMvpView, CallBackHomeFromIntradayAdapter,
        ContactDetailAdapter.OnItemClickListener {

    /**
     * Package-visible, not private, because HomeActivity_MembersInjector assigns it directly; it
     * is null until getActivityComponent().inject(this) runs in onCreate.
     */
    @Inject
    HomeMvpPresenter<HomeMvpView> mPresenter;

    /**
     * These widget references are bound in setUp and are null before it, so any callback that
     * touches them depends on setUp having run.
     */
    TextView txtAccount, txtBalance;
    EditText edtSym, edtPrice, edtVolume, edtPin;
    /**
     * Kept as a field because setPortfolioStatus installs a new adapter on it for each result.
     */
    RecyclerView rcvPosition;
    /**
     * One adapter is refreshed by both setDataStockPrivate and setFirstListFTList, so whichever of
     * the two arrives last decides the rows.
     */
    SlimAdapter priceAdapter;
    IntradayOrderAdapter intradayOrderAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the findViewById calls in setUp find their views.
        setContentView(R.layout.activity_home);
        // Injection must come before onAttach and setUp, because both use mPresenter.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        txtAccount = findViewById(R.id.txtAccount);
        txtBalance = findViewById(R.id.txtBalance);
        edtSym = findViewById(R.id.edtSym);
        edtPrice = findViewById(R.id.edtPrice);
        edtVolume = findViewById(R.id.edtVolume);
        edtPin = findViewById(R.id.edtPin);
        // order() saves the PIN before every order, so the form reopens with the last PIN used.
        txtAccount.setText(mPresenter.getUsername());
        edtPin.setText(mPresenter.getPin());

        RecyclerView rcvPrice = findViewById(R.id.rcvPrice);
        rcvPrice.setLayoutManager(new LinearLayoutManager(this));
        // Each price row shows symbol, last price and lot. Tapping a row copies only the symbol
        // and last price into the form, leaving volume and PIN as they are.
        priceAdapter = SlimAdapter.create()
                .register(R.layout.layout_ps_item, new SlimInjector<LoadDerivativeDetail>() {
                    @Override
                    public void onInject(final LoadDerivativeDetail data, IViewInjector injector) {
                        injector.text(R.id.txtSym, data.getSym())
                                .text(R.id.txtPrice, String.valueOf(data.getLastPrice()))
                                .text(R.id.txtVolume, String.valueOf(data.getLot()))
                                .clicked(R.id.lnPrice, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        edtSym.setText(data.getSym());
                                        edtPrice.setText(String.valueOf(data.getLastPrice()));
                                    }
                                });
                        // The change is the last price minus getR(), shown with one decimal.
                        // Locale.ENGLISH makes the separator a dot, so 1250.5 and 1248.2 give
                        // "2.3". Any exception here is printed and skipped, so the other fields of
                        // the row are still bound.
                        try {
                            injector.text(R.id.txtChange, String.format(java.util.Locale.ENGLISH, "%.1f",
                                    data.getLastPrice() - data.getR()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .attachTo(rcvPrice);

        rcvPosition = findViewById(R.id.rcvPosition);
        rcvPosition.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView rcvOrder = findViewById(R.id.rcvOrder);
        rcvOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and setIntradayOrder later replaces its rows. Passing this as
        // the callback lets the row actions reach cancelOrder and editOrder.
        intradayOrderAdapter = new IntradayOrderAdapter(this, new ArrayList<IndayOrderRespone.Datum>(), this);
        rcvOrder.setAdapter(intradayOrderAdapter);

        // Both buttons share the validation in order() and differ only in the side code they pass.
        findViewById(R.id.btnLong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                order("B");
            }
        });
        findViewById(R.id.btnShort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                order("S");
            }
        });

        // These four requests start together. onCancelSusses repeats all of them except the price
        // load, passing the same 0 to loadIntrayOrder.
        mPresenter.doServerLoadStockCodeDataPrivate();
        mPresenter.loadAccStatus();
        mPresenter.loadPortfolioStatus();
        mPresenter.loadIntrayOrder(0);
    }

    /**
     * Sends a new order from the form; side is "B" (LONG) or "S" (SHORT).
     */
    private void order(String side) {
        // The fields are checked as typed, before trimming. If any one is empty, a message is
        // shown and nothing is sent or saved.
        if (edtSym.getText().toString().equals("") || edtPrice.getText().toString().equals("")
                || edtVolume.getText().toString().equals("") || edtPin.getText().toString().equals("")) {
            showMessage("Vui lòng nhập đủ mã, giá, khối lượng và mã PIN");
            return;
        }
        LongShortRequest longShortRequest = new LongShortRequest();
        LongShortRequest.Data data = new LongShortRequest.Data();
        data.setSide(side);
        // The symbol is trimmed and upper-cased, so " abc " is sent as "ABC". The price stays a
        // trimmed string and is not parsed here.
        data.setSymbol(edtSym.getText().toString().trim().toUpperCase());
        data.setPrice(edtPrice.getText().toString().trim());
        // The volume must parse as an int: "10" gives 10, while "1.5" or "abc" shows a message and
        // nothing is sent.
        try {
            data.setVolume(Integer.parseInt(edtVolume.getText().toString().trim()));
        } catch (NumberFormatException e) {
            showMessage("Khối lượng không hợp lệ");
            return;
        }
        data.setOrderType("0");
        // The PIN is sent as typed, without trimming. It is saved through the presenter just
        // before the order request is made.
        data.setPin(edtPin.getText().toString());
        longShortRequest.setData(data);
        mPresenter.savePin(edtPin.getText().toString());
        mPresenter.orderLongShort(longShortRequest);
    }

    @Override
    public void cancelOrder(IndayOrderRespone.Datum order) {
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        CancelOrderRequest.Data data = new CancelOrderRequest.Data();
        // The order number is parsed as a long and turned back into a string, so "000123" is sent
        // as "123". A non-numeric order number throws out of this method. Only the PIN is taken
        // from the form.
        data.setOrderNo(String.valueOf((int) Long.parseLong(order.getOrderNo())));
        data.setPin(edtPin.getText().toString());
        cancelOrderRequest.setData(data);
        mPresenter.cancelOrder(cancelOrderRequest);
    }

    /**
     * Changes the order to the price and volume currently in the form.
     */
    @Override
    public void editOrder(IndayOrderRespone.Datum order) {
        ChangeOrderRequest changeOrderRequest = new ChangeOrderRequest();
        ChangeOrderRequest.Data data = new ChangeOrderRequest.Data();
        // The order number is handled as in cancelOrder. The new price and volume come from the
        // form, not from the order, so the form must hold them before the edit starts.
        data.setOrderNo(String.valueOf((int) Long.parseLong(order.getOrderNo())));
        data.setNprice(edtPrice.getText().toString().trim());
        try {
            // If the volume does not parse, a message is shown and no change request is built.
            data.setNvol(Integer.valueOf(edtVolume.getText().toString().trim()));
        } catch (NumberFormatException e) {
            showMessage("Khối lượng không hợp lệ");
            return;
        }
        data.setPin(edtPin.getText().toString());
        changeOrderRequest.setData(data);
        mPresenter.changeOrder(changeOrderRequest);
    }

    /**
     * A tapped position pre-fills the opposite (closing) order.
     */
    @Override
    public void onItemClick(PortfolioStatusResponse.Datum item) {
        edtSym.setText(item.getSymbol());
        // Net can be negative and its absolute value becomes the volume, so a net of -3 fills in
        // 3. The side is not chosen here; the user still presses LONG or SHORT.
        edtVolume.setText(String.valueOf(Math.abs(item.getNet())));
        edtPrice.setText(String.valueOf(item.getLastPrice()));
    }

    @Override
    public void setBalance(AccountStatusResponse accountStatusResponse) {
        try {
            // Only the first entry's assets are shown. A null or empty data list throws, the error
            // is printed, and the previous balance text stays.
            txtBalance.setText(CommonUtils.formatMoney(accountStatusResponse.getData().get(0).getAssets()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBalanceAdapter(AccountStatusResponse accountStatusResponse) {
        // Shows the balance exactly as setBalance does.
        setBalance(accountStatusResponse);
    }

    @Override
    public void setPortfolioStatus(PortfolioStatusResponse portfolioStatusResponse) {
        // Each result gets a fresh adapter, with this as the click listener, so a tapped position
        // reaches onItemClick.
        rcvPosition.setAdapter(new ContactDetailAdapter(this, portfolioStatusResponse.getData(), this));
    }

    /**
     * This screen ignores this callback and the similar empty ones below; they do nothing here.
     */
    @Override
    public void setAccInfo(AccListRespone accListRespone) {
    }

    @Override
    public void setIntradayOrder(IndayOrderRespone indayOrderRespone) {
        // Replaces the rows of the adapter created empty in setUp.
        intradayOrderAdapter.updateData(indayOrderRespone.getData());
    }

    @Override
    public void setFirstListFT(ListPriceFutureRespone listPriceFutureRespone) {
    }

    @Override
    public void setAllIndex(List<LoadAllIndexRespone> List) {
    }

    @Override
    public void setDataStockPrivate(List<LoadDerivativeDetail> List) {
        priceAdapter.updateData(List);
    }

    @Override
    public void onSuccessLazyLoad(IndayOrderRespone indayOrderRespone) {
    }

    @Override
    public void isStopLazyLoad(boolean isNeedStopLazyLoad) {
    }

    @Override
    public void setFirstListFTList(List<LoadDerivativeDetail> list) {
        priceAdapter.updateData(list);
    }

    /**
     * After an order, a cancel or a change, today's orders, positions and balance are reloaded.
     */
    @Override
    public void onCancelSusses() {
        // The price list is not reloaded here and keeps its current rows.
        mPresenter.loadIntrayOrder(0);
        mPresenter.loadPortfolioStatus();
        mPresenter.loadAccStatus();
    }

    @Override
    public void setPortfolioStatus2(PortfolioStatus2Respone portfolioStatus2Respone) {
    }

    @Override
    public void continueStcDateTime() {
    }

    @Override
    public void continueLoadAccStatus() {
    }

    @Override
    public void continuePortfolioStatus() {
    }

    @Override
    public void offViewAutoTrade(boolean isOff) {
    }

    @Override
    public void setLastDataInfo(INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum data) {
    }

    @Override
    public void onSocketPrivate() {
    }

    @Override
    public void CancelSession() {
        // Stored info is cleared before the login screen opens. finish() then removes this screen
        // so Back cannot return to it.
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
        finish();
    }

    @Override
    public void setPortfolioStatus2SHowDialog(PortfolioStatus2Respone portfolioStatus2Respone) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the event is still passed to super, and
        // super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaching happens before super.onDestroy, the reverse of the attach order in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
