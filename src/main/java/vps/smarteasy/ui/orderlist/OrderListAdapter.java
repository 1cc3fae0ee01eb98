/*
 * Shows order records in a RecyclerView, where a null entry in the list stands for a
 * loading-spinner row and every other entry is a tappable order row. Tapping a row's main area
 * switches the row's show-action flag, and the row last opened also tracks `positionClick` and
 * `poLastFocus`, so that binding fills and shows its detail panel. `addEventRecycleView` installs
 * a scroll listener that calls `ILoadMore` when the user nears the end of the list. The caller is
 * expected to run `insertItemLoadMore`, fetch, `removeItemLoadMore`, add the rows and then
 * `setLoaded`, because the `isLoading` flag blocks further triggers until it is cleared.
 */
package vps.smarteasy.ui.orderlist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.OrderListRespone;
import vps.smarteasy.ui.Deal.command.CommandCallBack;
import vps.smarteasy.ui.LoadMore.ILoadMore;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private List<OrderListRespone.Datum> datumList;
    CommandCallBack commandCallBack;
    /**
     * Position of the row most recently opened by a tap, or -1 if none. Binding fills the detail
     * fields only for this position.
     */
    int positionClick = -1;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    boolean isLoading;
    /**
     * Rows left below the last visible one that trigger a load: with 30 items and last visible
     * position 25, 30 <= 25 + 5 fires `onLoadMore`.
     */
    int lastVisibleItem, totalItemCount, visibleThreshold = 5;
    ILoadMore loadMore;
    /**
     * Previously opened row, whose flag is cleared when a different row is opened, so the earlier
     * panel collapses on the next rebind.
     */
    int poLastFocus = -1;
    /**
     * Used only by `addEventRecycleView`. Its layout manager must be a `LinearLayoutManager`,
     * because the cast there sits outside any try block.
     */
    RecyclerView mRecyclerView;

    public OrderListAdapter(Context context, List<OrderListRespone.Datum> datumList, RecyclerView recyclerView) {
        this.datumList = datumList;
        this.context = context;
        this.commandCallBack = commandCallBack;
        mRecyclerView = recyclerView;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `getItemViewType` picks the type: null entries become loading rows and real entries
        // become order rows.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_command_item_recycle_orderlist, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each field is set in its own try block, so one bad field leaves the others bound. For
        // example, a null volume fails on `longValue`, and an unparseable color string fails in
        // `Color.parseColor`.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            try {
                itemViewHolder.txtPriceOrder.setText(datumList.get(position).getCSHOWPRICE());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                itemViewHolder.txtCodeContact.setText(datumList.get(position).getCSHARECODE());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                itemViewHolder.txtType.setText(datumList.get(position).getCSIDE());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                itemViewHolder.txtSoHD.setText(String.valueOf(datumList.get(position).getCORDERVOLUME().longValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The status icon is tinted with a color string taken from the record, which must
                // be in a format `Color.parseColor` accepts, such as `#RRGGBB`.
                itemViewHolder.imgStatus.setColorFilter(Color.parseColor(datumList.get(position).getStatusCustom()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                itemViewHolder.txtType.setText(datumList.get(position).getCSIDE());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                itemViewHolder.txtType.setTextColor(Color.parseColor(datumList.get(position).getColorType()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The detail panel is shown and filled only when the record's flag is set and this is
            // the last tapped position. A cleared flag hides it.
            try {
                if (datumList.get(position).isShowActio()) {
                    if (position == positionClick) {
                        itemViewHolder.lnAction.setVisibility(View.VISIBLE);
                        try {
                            itemViewHolder.txtSoHieuLenh.setText(String.valueOf(datumList.get(position).getCORDERNO().longValue()));
                            itemViewHolder.txtThoiGian.setText(datumList.get(position).getCORDERTIME());
                            itemViewHolder.txtKhoiLongKhop.setText(String.valueOf(datumList.get(position).getCMATCHVOL().longValue()));
                            itemViewHolder.txtKLDat.setText(String.valueOf(datumList.get(position).getCORDERVOLUME().longValue()));
                            // The order-type label is fixed text, not taken from the record.
                            itemViewHolder.txtLoaiLenh.setText("Lệnh thường");
                            itemViewHolder.txtGiaTB.setText(String.valueOf(datumList.get(position).getCMATCHPRICE()));
                        } catch (Exception e) {
                        }
                    }
                } else {
                    itemViewHolder.lnAction.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return datumList == null ? 0 : datumList.size();
    }

    /**
     * Copies into a fresh `ArrayList`, so the later placeholder add and remove change the
     * adapter's own list and not the caller's. Every row is then rebound.
     */
    public void updateData(List<OrderListRespone.Datum> list) {
        this.datumList = new ArrayList<>();
        this.datumList.addAll(list);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtCodeContact, txtType, txtSoHD, txtPriceOrder, txtSoHieuLenh, txtThoiGian, txtKhoiLongKhop, txtKLDat, txtLoaiLenh,
                txtGiaTB;
        public ImageView imgStatus;
        public LinearLayout lnMain, lnAction, lnHuySua, lnHuy, lnSua;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.txtCodeContact = (TextView) itemView.findViewById(R.id.txtCodeContact);
            this.txtType = (TextView) itemView.findViewById(R.id.txtType);
            this.txtSoHD = (TextView) itemView.findViewById(R.id.txtSoHD);
            this.txtPriceOrder = (TextView) itemView.findViewById(R.id.txtPriceOrder);

            this.txtSoHieuLenh = (TextView) itemView.findViewById(R.id.txtSoHieuLenh);
            this.txtThoiGian = (TextView) itemView.findViewById(R.id.txtThoiGian);
            this.txtKhoiLongKhop = (TextView) itemView.findViewById(R.id.txtKhoiLongKhop);
            this.txtKLDat = (TextView) itemView.findViewById(R.id.txtKLDat);
            this.txtLoaiLenh = (TextView) itemView.findViewById(R.id.txtLoaiLenh);
            this.txtGiaTB = (TextView) itemView.findViewById(R.id.txtGiaTB);

            imgStatus = (ImageView) itemView.findViewById(R.id.imgStatus);
            lnMain = (LinearLayout) itemView.findViewById(R.id.lnMain);
            lnAction = (LinearLayout) itemView.findViewById(R.id.lnAction);
            lnHuySua = (LinearLayout) itemView.findViewById(R.id.lnHuySua);
            lnHuy = (LinearLayout) itemView.findViewById(R.id.lnHuy);
            lnSua = (LinearLayout) itemView.findViewById(R.id.lnSua);


            lnMain.setOnClickListener(this);
            lnHuy.setOnClickListener(this);
            lnSua.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // `getAdapterPosition` can be -1 while a layout is pending. `datumList.get(-1)` then
            // throws, and the empty catch below ignores the tap.
            final int pos = getAdapterPosition();
            if (view.getId() == R.id.lnMain) {

                try {
                    // Opening a row: for example, with row 2 open, tapping row 5 clears row 2's
                    // flag and sets `poLastFocus` and `positionClick` to 5. Tapping an open row
                    // only clears its own flag.
                    if (!datumList.get(pos).isShowActio()) {
                        if (poLastFocus != -1 && poLastFocus < datumList.size()
                                && datumList.get(poLastFocus) != null) {
                            datumList.get(poLastFocus).setShowActio(false);
                        }
                        if (pos != -1) {
                            poLastFocus = pos;
                        }
                        datumList.get(pos).setShowActio(true);
                        positionClick = pos;

                    } else {
                        datumList.get(pos).setShowActio(false);
                    }

                    // A full rebind is used because up to two rows change state.
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

        }
    }


    //load more
    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading placeholder added by `insertItemLoadMore`.
        return datumList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void insertItemLoadMore() {
        // A null is appended as the placeholder, and its index is reported so that only that row
        // is inserted.
        datumList.add(null);
        notifyItemInserted(datumList.size() - 1);
    }

    public void removeItemLoadMore() {
        // Removes the last element, which is expected to be the placeholder. After removal
        // `size()` equals the old index: with 21 items, index 20 is removed and 20 is notified.
        datumList.remove(datumList.size() - 1);
        notifyItemRemoved(datumList.size());
    }

    public void setLoaded() {
        // Clearing the flag lets the next scroll past the threshold trigger another load.
        isLoading = false;
    }

    public void setLoadMore(ILoadMore loadMore) {
        this.loadMore = loadMore;
    }

    public void addEventRecycleView() {
        // The layout manager is captured once, so replacing it on the RecyclerView later is not
        // seen by this listener.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // `isLoading` is set even when no `ILoadMore` is registered. No later trigger
                    // happens until `setLoaded` is called.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (loadMore != null)
                            loadMore.onLoadMore();
                        isLoading = true;
                    }
                } catch (Exception e) {
                }

            }
        });
    }
}
