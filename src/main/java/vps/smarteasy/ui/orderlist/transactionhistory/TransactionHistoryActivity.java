/*
 * Lists the orders that match the filter fields. Pages accumulate in orders, and after every
 * response rows, the list the adapter shows, is rebuilt from them. A filter change calls
 * load(true), which empties orders before asking for a fresh first page; the more button calls
 * load(false), which keeps them so the next page is appended. stock, side and status hold the
 * chosen filter values between loads, while the account and date are read back from their
 * TextViews each time. Every presenter reply goes through the same rebuild in updateViewOrderList,
 * and isStopLazyLoad also toggles the more button.
 */
package vps.smarteasy.ui.orderlist.transactionhistory;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.OrderListRespone;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.orderlist.OrderListMvpPresenter;
import vps.smarteasy.ui.orderlist.OrderListMvpView;

/**
 * Transaction history filtered by account, day, contract, side and status; rows are grouped under
 * date headers and a tap opens the order's detail. "Xem thêm" loads the next page.
 */
public class TransactionHistoryActivity extends BaseActivity implements OrderListMvpView,
        ListTransactionAdapter.IListTransactionAdapter {

    @Inject
    OrderListMvpPresenter<OrderListMvpView> mPresenter;

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private final List<OrderListRespone.Datum> orders = new ArrayList<>();
    /**
     * Orders plus date header rows. Adapter positions index into this list, not into orders.
     */
    private List<OrderListRespone.Datum> rows = new ArrayList<>();
    private List<String> listAcc = new ArrayList<>();
    private List<String> listStock = new ArrayList<>();
    private ListTransactionAdapter adapter;
    private TextView tvAccount;
    private TextView tvDate;
    private TextView tvStock;
    private TextView tvSide;
    private TextView tvStatus;
    private TextView tvMore;
    /**
     * An empty string means no filter on that field. status also starts as "" while tvStatus shows
     * the ALL label.
     */
    private String stock = "";
    private String side = "";
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        tvAccount = findViewById(R.id.tvAccount);
        tvDate = findViewById(R.id.tvDate);
        tvStock = findViewById(R.id.tvStock);
        tvSide = findViewById(R.id.tvSide);
        tvStatus = findViewById(R.id.tvStatus);
        tvMore = findViewById(R.id.tvMore);
        tvDate.setText(dateFormat.format(Calendar.getInstance().getTime()));
        tvStatus.setText(ListTransactionStatus.ALL.getType());

        adapter = new ListTransactionAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Each popup's adapter is built at click time, so it uses listAcc or listStock as they are
        // at that moment, including a list that arrived after setUp.
        tvAccount.setOnClickListener(v -> showPopup(v, new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listAcc), position -> {
            tvAccount.setText(listAcc.get(position));
            load(true);
        }));
        tvStock.setOnClickListener(v -> showPopup(v, new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listStock), position -> {
            stock = listStock.get(position);
            tvStock.setText(stock);
            load(true);
        }));
        List<String> sides = new ArrayList<>();
        sides.add(ListTransactionStatus.ALL.getType());
        for (ListTransactionType type : ListTransactionType.values()) {
            sides.add(type.getType());
        }
        tvSide.setOnClickListener(v -> showPopup(v, new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sides), position -> {
            // Row 0 is the ALL label and sends "". Row n maps to ListTransactionType.values()[n -
            // 1], so row 2 sends the second type's getType(), which is also the label shown.
            side = position == 0 ? "" : ListTransactionType.values()[position - 1].getType();
            tvSide.setText(sides.get(position));
            load(true);
        }));
        tvStatus.setOnClickListener(v -> showPopup(v, new ListPopupWindowStatusAdapter(this, ListTransactionStatus.getAllType()), position -> {
            // The popup rows, the value lookup and the label all come from ListTransactionStatus
            // by the same position, so their orders must match.
            status = ListTransactionStatus.getValueByPosition(position);
            tvStatus.setText(ListTransactionStatus.getAllType().get(position));
            load(true);
        }));
        tvDate.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) -> {
                calendar.set(year, month, day);
                tvDate.setText(dateFormat.format(calendar.getTime()));
                load(true);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        tvMore.setOnClickListener(v -> load(false));

        mPresenter.loadListAllAccount();
        mPresenter.loadDataStockCode();
        load(true);
    }

    /**
     * orders is cleared only here, so load(false) keeps every earlier page and the next response
     * is appended after them.
     */
    private void load(boolean refresh) {
        if (refresh) {
            orders.clear();
        }
        String account = listAcc.contains(tvAccount.getText().toString()) ? tvAccount.getText().toString() : "";
        mPresenter.loadOrderList(account, tvDate.getText().toString(), stock, side, status, refresh);
    }

    private void showPopup(View anchor, ListAdapter listAdapter, PositionListener listener) {
        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setAnchorView(anchor);
        popupWindow.setAdapter(listAdapter);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listener.onPosition(position);
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    interface PositionListener {
        void onPosition(int position);
    }

    @Override
    public void onClickTransaction(int position) {
        // position indexes rows, which also holds header Datum objects, so a tapped header row has
        // its flag flipped in the same way.
        OrderListRespone.Datum item = rows.get(position);
        item.setShowActio(!item.isShowActio());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessLazyLoad(List<OrderListRespone.Datum> datumList) {
        // A lazy page is appended and keeps the more button shown. updateViewOrderLis passes
        // false, which hides it.
        updateViewOrderList(datumList, true);
    }

    @Override
    public void isStopLazyLoad(boolean isStop) {
        // Whichever of this and updateViewOrderList runs last decides whether the more button is
        // visible.
        tvMore.setVisibility(isStop ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateViewOrderLis(List<OrderListRespone.Datum> list) {
        updateViewOrderList(list, false);
    }

    @Override
    public void updateViewOrderList(List<OrderListRespone.Datum> list, boolean hasMore) {
        orders.addAll(list);
        // rows gets a new list on every response rather than being cleared.
        rows = new ArrayList<>();
        String lastDate = null;
        // A header is added whenever an order's date differs from the last dated order. Orders o1
        // and o2 dated A and o3 dated B give header A, o1, o2, header B, o3. Dates A, B, A produce
        // a second A header. An order with a null date gets no header and leaves lastDate
        // unchanged.
        for (OrderListRespone.Datum order : orders) {
            if (order.getCORDERDATE() != null && !order.getCORDERDATE().equals(lastDate)) {
                lastDate = order.getCORDERDATE();
                rows.add(new OrderListRespone.Datum(lastDate));
            }
            rows.add(order);
        }
        adapter.update(rows);
        tvMore.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void listAcc(List<String> list) {
        // Fills in the first account only when none is shown, and does not start a load.
        listAcc = list;
        if (!list.isEmpty() && tvAccount.getText().length() == 0) {
            tvAccount.setText(list.get(0));
        }
    }

    @Override
    public void setDataStock(List<String> list) {
        listStock = list;
    }

    @Override
    public void CancelSession() {
        mPresenter.clearInfoWhenLogout();
        openLoginActivity();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
