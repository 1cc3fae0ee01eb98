/*
 * setUp wires the form and buttons, then starts six loads. The presenter answers through the
 * MvpView methods, which fill the contract list, the depth text, the balance, the positions and
 * the copy-trade state. Three things set the symbol field and request that contract's depth:
 * picking a contract row, tapping a position, and the first contract in a freshly loaded list.
 * Orders and cancel-all read the form when clicked, and their success callbacks reload positions
 * and assets. lastDataInfo is written only by setLastDataInfo and read only by the off-copy
 * button.
 */
package vps.smarteasy.ui.TradeDetail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.AccountStatusResponse;
import vps.smarteasy.data.network.model.CancelOrderAllRequest;
import vps.smarteasy.data.network.model.INFO_LATEST_ACC_ONOFF_COPY_Respone;
import vps.smarteasy.data.network.model.LoadAllIndexRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.data.network.model.LongShortRequest;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.ui.Home.ContactDetailAdapter;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.CommonUtils;

/**
 * Older derivatives order screen: pick a contract, see its 10-level depth, place a LONG or SHORT
 * order, cancel all pending orders, see assets, positions and time-limited positions, and turn
 * copy-trade auto ordering off. Extras: "sym", "net" (volume) and "closeside" ("LONG"/"SHORT", the
 * only side offered).
 */
public class TradeDetailActivity extends BaseActivity implements TradeDetailActivityMvpView,
        ContactDetailAdapter.OnItemClickListener {

    @Inject
    TradeDetailActivityPresenter<TradeDetailActivityMvpView> mPresenter;

    TextView txtBalance, txtTenPrice, txtPSNangcao;
    EditText edtSym, edtPrice, edtVolume, edtPin;
    Button btnLong, btnShort, btnOffCopy;
    RecyclerView rcvPosition;
    SlimAdapter priceAdapter;
    /**
     * Latest copy-trade record; it stays null until setLastDataInfo runs, and until then the
     * off-copy button does nothing.
     */
    INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum lastDataInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_detail);
        // Injection must come before onAttach, because mPresenter is null until it is injected.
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
        txtBalance = findViewById(R.id.txtBalance);
        txtTenPrice = findViewById(R.id.txtTenPrice);
        txtPSNangcao = findViewById(R.id.txtPSNangcao);
        edtSym = findViewById(R.id.edtSym);
        edtPrice = findViewById(R.id.edtPrice);
        edtVolume = findViewById(R.id.edtVolume);
        edtPin = findViewById(R.id.edtPin);
        btnLong = findViewById(R.id.btnLong);
        btnShort = findViewById(R.id.btnShort);
        btnOffCopy = findViewById(R.id.btnOffCopy);
        // The PIN field starts from mPresenter.getPin(); order() passes every PIN it sends to
        // savePin.
        edtPin.setText(mPresenter.getPin());

        String sym = getIntent().getStringExtra("sym");
        // A missing or empty symbol skips the depth load here, and setDataStockPrivate fills in
        // the first contract later.
        if (sym != null && !sym.equals("")) {
            edtSym.setText(sym);
            mPresenter.load10Price(sym);
        }
        // 0 is both the default and "no volume", so a net of 0 leaves the volume field empty.
        int net = getIntent().getIntExtra("net", 0);
        if (net != 0) {
            edtVolume.setText(String.valueOf(net));
        }
        String closeside = getIntent().getStringExtra("closeside");
        // Putting the literal first handles a missing extra, and any other value leaves both
        // buttons enabled; for example, "LONG" disables only the SHORT button.
        if ("LONG".equals(closeside)) {
            btnShort.setEnabled(false);
        } else if ("SHORT".equals(closeside)) {
            btnLong.setEnabled(false);
        }

        RecyclerView rcvPrice = findViewById(R.id.rcvPrice);
        rcvPrice.setLayoutManager(new LinearLayoutManager(this));
        priceAdapter = SlimAdapter.create()
                .register(R.layout.layout_ps_item, new SlimInjector<LoadDerivativeDetail>() {
                    @Override
                    public void onInject(final LoadDerivativeDetail data, IViewInjector injector) {
                        // Each row shows symbol, last price and lot. Tapping a row copies its
                        // symbol and price into the form and reloads the depth, but leaves the
                        // typed volume alone.
                        injector.text(R.id.txtSym, data.getSym())
                                .text(R.id.txtPrice, String.valueOf(data.getLastPrice()))
                                .text(R.id.txtVolume, String.valueOf(data.getLot()))
                                .clicked(R.id.lnPrice, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        edtSym.setText(data.getSym());
                                        edtPrice.setText(String.valueOf(data.getLastPrice()));
                                        mPresenter.load10Price(data.getSym());
                                    }
                                });
                    }
                })
                .attachTo(rcvPrice);

        rcvPosition = findViewById(R.id.rcvPosition);
        rcvPosition.setLayoutManager(new LinearLayoutManager(this));

        btnLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                order("B");
            }
        });
        btnShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                order("S");
            }
        });
        findViewById(R.id.btnCancelAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the PIN is required for cancel-all; an empty symbol field is sent as an
                // empty string after trimming and upper-casing.
                if (edtPin.getText().toString().equals("")) {
                    showMessage("Vui lòng nhập Mã Pin");
                    return;
                }
                CancelOrderAllRequest cancelOrderAllRequest = new CancelOrderAllRequest();
                CancelOrderAllRequest.Data data = new CancelOrderAllRequest.Data();
                data.setPin(edtPin.getText().toString());
                data.setSymbol(edtSym.getText().toString().trim().toUpperCase());
                cancelOrderAllRequest.setData(data);
                mPresenter.cancelAllOrder(cancelOrderAllRequest);
            }
        });
        txtPSNangcao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the count label asks the presenter to reload the time-limited positions
                // through stcDateTimeReload.
                mPresenter.stcDateTimeReload();
            }
        });
        btnOffCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lastDataInfo != null) {
                    // The trader and customer account codes are passed, in that order, as
                    // OFF_COPY's two arguments.
                    mPresenter.OFF_COPY(lastDataInfo.getACCOUNTPSATRADER(), lastDataInfo.getACCOUNTPSCUSTOMER());
                }
            }
        });

        // Each of these requests answers through its own MvpView callback, and each callback
        // updates only its own part of the screen.
        mPresenter.doServerLoadStockCodeDataPrivate();
        mPresenter.loadAccStatus();
        mPresenter.loadPortfolioStatus();
        mPresenter.stcDateTime();
        mPresenter.STATUS_COPY();
        mPresenter.INFO_LATEST_ACC_ONOFF_COPY();
    }

    /**
     * Sends a new order from the form; side is "B" (LONG) or "S" (SHORT).
     */
    private void order(String side) {
        if (edtSym.getText().toString().equals("") || edtPrice.getText().toString().equals("")
                || edtVolume.getText().toString().equals("") || edtPin.getText().toString().equals("")) {
            showMessage("Vui lòng nhập đủ mã, giá, khối lượng và mã PIN");
            return;
        }
        LongShortRequest longShortRequest = new LongShortRequest();
        LongShortRequest.Data data = new LongShortRequest.Data();
        data.setSide(side);
        data.setSymbol(edtSym.getText().toString().trim().toUpperCase());
        // Price is passed on as trimmed text and is not parsed, while volume must parse as an int.
        data.setPrice(edtPrice.getText().toString().trim());
        try {
            // For example, "5" becomes 5, but "1.5" or "abc" throws, so nothing is sent and
            // savePin is never reached.
            data.setVolume(Integer.parseInt(edtVolume.getText().toString().trim()));
        } catch (NumberFormatException e) {
            showMessage("Khối lượng không hợp lệ");
            return;
        }
        // Orders from this screen always carry order type "0".
        data.setOrderType("0");
        data.setPin(edtPin.getText().toString());
        longShortRequest.setData(data);
        // The PIN is stored only after every check has passed, just before the order is sent.
        mPresenter.savePin(edtPin.getText().toString());
        mPresenter.orderLongShort(longShortRequest);
    }

    /**
     * A tapped position pre-fills the opposite (closing) order.
     */
    @Override
    public void onItemClick(PortfolioStatusResponse.Datum item) {
        edtSym.setText(item.getSymbol());
        // abs keeps the volume positive when net is negative; for example, a net of -3 fills 3.
        edtVolume.setText(String.valueOf(Math.abs(item.getNet())));
        edtPrice.setText(String.valueOf(item.getLastPrice()));
        mPresenter.load10Price(item.getSymbol());
    }

    @Override
    public void setAllIndex(List<LoadAllIndexRespone> list) {
    }

    @Override
    public void CancelSession() {
        // Stored login data is cleared and the login screen opened, and finishing means Back does
        // not return here.
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
        finish();
    }

    /**
     * After an order is sent, positions, assets and time-limited positions are reloaded.
     */
    @Override
    public void messOrderSuccess() {
        mPresenter.loadPortfolioStatus();
        mPresenter.loadAccStatus();
        mPresenter.stcDateTime();
    }

    /**
     * Shows the depth one level per line: buy volume, buy price | sell price, sell volume, then
     * the totals.
     */
    @Override
    public void setData10Price(List<String> priceBuy, List<String> priceSell, List<String> volumeBuy,
                               List<String> volumeSell, int totalbaqtty, int totalsaqtty) {
        StringBuilder builder = new StringBuilder();
        // The row count follows the longer side, and the shorter side prints "-" on its missing
        // rows. For example, 3 bids and 2 asks give 3 rows, the last one reading "vol  price  |
        // -". volumeBuy and volumeSell are read at the same index as their price lists.
        int rows = Math.max(priceBuy.size(), priceSell.size());
        for (int i = 0; i < rows; i++) {
            builder.append(i < priceBuy.size() ? volumeBuy.get(i) + "  " + priceBuy.get(i) : "-")
                    .append("  |  ")
                    .append(i < priceSell.size() ? priceSell.get(i) + "  " + volumeSell.get(i) : "-")
                    .append("\n");
        }
        // The last line holds the totals: bid quantity on the left, ask quantity on the right,
        // with no trailing newline.
        builder.append(totalbaqtty).append("  |  ").append(totalsaqtty);
        txtTenPrice.setText(builder.toString());
    }

    @Override
    public void setDataStockPrivate(List<LoadDerivativeDetail> list) {
        // The list is always shown first. The pick below runs only while the symbol field is still
        // empty, so a symbol from the extra or chosen by the user is never overwritten.
        priceAdapter.updateData(list);
        if (edtSym.getText().toString().equals("") && list != null && !list.isEmpty()) {
            edtSym.setText(list.get(0).getSym());
            edtPrice.setText(String.valueOf(list.get(0).getLastPrice()));
            mPresenter.load10Price(list.get(0).getSym());
        }
    }

    @Override
    public void continueLoadAccStatus() {
    }

    @Override
    public void setAssetTableData(AccountStatusResponse accountStatusResponse) {
        try {
            // Any failure along this chain, such as missing data or an empty list, is caught and
            // logged, and the previous balance stays on screen.
            txtBalance.setText(CommonUtils.formatMoney(accountStatusResponse.getData().get(0).getAssets()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPortfolioStatus(PortfolioStatusResponse portfolioStatusResponse) {
        // A new adapter replaces the whole list each time, and because this activity is the click
        // listener, taps reach onItemClick.
        rcvPosition.setAdapter(new ContactDetailAdapter(this, portfolioStatusResponse.getData(), this));
    }

    @Override
    public void onSuccessCancelOrderAll() {
        // After cancel-all, positions and assets are reloaded, but time-limited positions are not,
        // unlike after an order.
        mPresenter.loadPortfolioStatus();
        mPresenter.loadAccStatus();
    }

    @Override
    public void continueStcDateTime() {
    }

    @Override
    public void setPortfolioStatus2(PortfolioStatus2Respone portfolioStatus2Respone) {
        // Null data counts as 0, so the label reads "PS nâng cao: 0".
        int count = portfolioStatus2Respone.getData() == null ? 0 : portfolioStatus2Respone.getData().size();
        txtPSNangcao.setText("PS nâng cao: " + count);
    }

    @Override
    public void setPortfolioStatus2SHowDialog(PortfolioStatus2Respone portfolioStatus2Respone) {
        // The count label is updated first, then a new dialog lists the same data.
        setPortfolioStatus2(portfolioStatus2Respone);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_ps_nangcao);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new TradeDetailPsNangCaoAdapter(this, portfolioStatus2Respone.getData()));
        dialog.show();
    }

    @Override
    public void offViewAutoTrade(boolean isOff) {
        // true shows the off-copy button and false removes it from the layout.
        btnOffCopy.setVisibility(isOff ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLastDataInfo(INFO_LATEST_ACC_ONOFF_COPY_Respone.Datum data) {
        lastDataInfo = data;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the event still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached so it no longer holds this view after the activity is
        // destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
