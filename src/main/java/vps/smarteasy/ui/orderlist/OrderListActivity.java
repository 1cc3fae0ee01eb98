/*
 * Shows one account's orders for a chosen day in a RecyclerView and pages more orders in as the
 * list scrolls. datumList is the single list behind the adapter. A full load (load, presenter,
 * updateViewOrderList) replaces its contents, and a lazy load (load-more callback,
 * loadOrderListLazy, onSuccessLazyLoad) appends to it. page, isStop and isLoadingMore are the
 * shared paging state: load resets the first two, the presenter sets isStop, and isLoadingMore
 * records whether a loading placeholder was inserted.
 */
package vps.smarteasy.ui.orderlist;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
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

/**
 * Order history of an account for a day, paged: the first page comes from loadOrderList and the
 * next ones from loadOrderListLazy while scrolling.
 */
public class OrderListActivity extends BaseActivity implements OrderListMvpView {

    @Inject
    OrderListMvpPresenter<OrderListMvpView> mPresenter;

    /**
     * The text this pattern writes into txtDate is also the date string load sends to the
     * presenter, so changing the pattern changes the request.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private final List<OrderListRespone.Datum> datumList = new ArrayList<>();
    private List<String> listAcc = new ArrayList<>();
    private OrderListAdapter adapter;
    private TextView txtAccount;
    private TextView txtDate;
    private int page = 1;
    private boolean isStop = false;
    private boolean isLoadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        txtAccount = findViewById(R.id.txtAccount);
        txtDate = findViewById(R.id.txtDate);
        txtDate.setText(dateFormat.format(Calendar.getInstance().getTime()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderListAdapter(this, datumList, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.addEventRecycleView();
        adapter.setLoadMore(() -> {
            // No further page is asked for once the presenter has reported the end, or while
            // nothing has loaded yet.
            if (isStop || datumList.isEmpty()) {
                return;
            }
            // Flags the placeholder so that onSuccessLazyLoad removes it. The page goes up before
            // the call, so the first scroll after a full load asks for page 2.
            isLoadingMore = true;
            adapter.insertItemLoadMore();
            page++;
            mPresenter.loadOrderListLazy(page, "", "", "");
        });

        txtAccount.setOnClickListener(v -> {
            ListPopupWindow popupWindow = new ListPopupWindow(this);
            popupWindow.setAnchorView(v);
            popupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listAcc));
            popupWindow.setOnItemClickListener((parent, view, position, id) -> {
                txtAccount.setText(listAcc.get(position));
                popupWindow.dismiss();
                load();
            });
            popupWindow.show();
        });
        txtDate.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The picker's month is 0-based, which is what Calendar.set expects. The dialog always
            // opens on today, not on the date currently shown.
            new DatePickerDialog(this, (picker, year, month, day) -> {
                calendar.set(year, month, day);
                txtDate.setText(dateFormat.format(calendar.getTime()));
                load();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        mPresenter.loadListAllAccount();
        load();
    }

    private void load() {
        page = 1;
        isStop = false;
        // An account is sent only if the shown text is one of listAcc. Before the account list
        // arrives the text is empty, so "" is sent.
        String account = listAcc.contains(txtAccount.getText().toString()) ? txtAccount.getText().toString() : "";
        mPresenter.loadOrderList(account, txtDate.getText().toString(), "", "", "");
    }

    @Override
    public void onSuccessLazyLoad(List<OrderListRespone.Datum> list) {
        // Only a load started by the scroll callback inserted a placeholder, so only then is one
        // removed.
        if (isLoadingMore) {
            adapter.removeItemLoadMore();
            isLoadingMore = false;
        }
        datumList.addAll(list);
        adapter.updateData(datumList);
        adapter.setLoaded();
    }

    @Override
    public void isStopLazyLoad(boolean isStop) {
        this.isStop = isStop;
    }

    @Override
    public void updateViewOrderLis(List<OrderListRespone.Datum> list) {
        datumList.clear();
        datumList.addAll(list);
        adapter.updateData(datumList);
        adapter.setLoaded();
    }

    @Override
    public void updateViewOrderList(List<OrderListRespone.Datum> list, boolean hasMore) {
        // hasMore false stops further lazy loads, for example when the first page already holds
        // the whole day's list.
        isStop = !hasMore;
        updateViewOrderLis(list);
    }

    @Override
    public void listAcc(List<String> list) {
        listAcc = list;
        // Fills in the first account only when none is shown, so a later list does not override
        // the user's choice. It does not start a load.
        if (!list.isEmpty() && txtAccount.getText().length() == 0) {
            txtAccount.setText(list.get(0));
        }
    }

    @Override
    public void setDataStock(List<String> list) {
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
