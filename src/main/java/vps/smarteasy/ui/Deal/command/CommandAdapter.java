/*
 * Shows a list of intraday order entries in a RecyclerView, with normal rows and a progress footer
 * row that is stored in the list as a null entry. Each row shows symbol, side, volume, price and a
 * tinted status icon. In checkbox mode a checkbox replaces the icon and writes its state back to
 * the entry, and getListIndayOrderIscheck later collects the checked entries. Otherwise, tapping a
 * row opens an action panel with order details and cancel and edit buttons, which report through
 * CommandCallBack. A scroll listener installed by addEventRecycleView calls ILoadMore near the end
 * of the list, and the isLoading flag blocks further calls until setLoaded clears it.
 */
package vps.smarteasy.ui.Deal.command;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.ui.LoadMore.ILoadMore;

public class CommandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept as given until updateData replaces it with a new copy; footer
     * insertion and removal change whichever list is held.
     */
    private List<IndayOrderRespone.Datum> datumList;
    Context context;
    CommandCallBack commandCallBack;
    /**
     * Adapter position of the row whose panel was last opened by a tap, or -1 before any tap; when
     * bound, only this row is made to show lnAction.
     */
    int positionClick = -1;
    RecyclerView mRecyclerView;
    /**
     * Becomes true when a load-more is triggered and is cleared only by setLoaded, so repeated
     * scroll events do not fire onLoadMore again meanwhile.
     */
    boolean isLoading;
    ILoadMore loadMore;
    /**
     * Snapshot from the last scroll event, overwritten on each onScrolled call.
     */
    int lastVisibleItem, totalItemCount;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * How many rows before the end start a load: with 20 items, a last visible position of 15
     * triggers (20 <= 15 + 5), while 14 does not (20 > 19).
     */
    int visibleThreshold = 5;
    /**
     * Position whose showActio flag was last set to true, so opening another row can reset that
     * one first.
     */
    int poLastFocus = -1;

    /**
     * The RecyclerView is only used later, by addEventRecycleView, to attach the scroll listener.
     */
    public CommandAdapter(Context context, List<IndayOrderRespone.Datum> datumList, CommandCallBack commandCallBack, RecyclerView mRecyclerView) {
        this.datumList = datumList;
        this.context = context;
        this.commandCallBack = commandCallBack;
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * The view type comes from getItemViewType, so a null entry gets the loading layout and any
     * other entry gets the order row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_command_item_recycle, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    /**
     * Each field is set inside its own try block, so one failing getter or colour string leaves
     * the other fields still set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            try {
                // Checkbox mode swaps the status icon for the checkbox on this row.
                if (datumList.get(position).isShowCheckBox()) {
                    viewHolder.imgStatus.setVisibility(View.GONE);
                    viewHolder.checkBox2.setVisibility(View.VISIBLE);

                    try {
                        // Both states are set explicitly because recycled holders keep the checked
                        // state of the row they showed before.
                        if (datumList.get(position).isChecked()) {
                            viewHolder.checkBox2.setChecked(true);
                        }else {
                            viewHolder.checkBox2.setChecked(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    viewHolder.imgStatus.setVisibility(View.VISIBLE);
                    viewHolder.checkBox2.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                viewHolder.txtPriceOrder.setText(datumList.get(position).getShowPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                viewHolder.txtCodeContact.setText(datumList.get(position).getSymbol());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // txtType is set again further down from getSideCustom, so that value is what
                // shows unless that call throws.
                viewHolder.txtType.setText(datumList.get(position).getSide());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                viewHolder.txtSoHD.setText(datumList.get(position).getVolume());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Color.parseColor throws on an unrecognised string; the exception is caught, so
                // the icon keeps whatever tint the recycled holder had.
                viewHolder.imgStatus.setColorFilter(Color.parseColor(datumList.get(position).getStatusCustom()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                viewHolder.txtType.setText(datumList.get(position).getSideCustom());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                viewHolder.txtType.setTextColor(Color.parseColor(datumList.get(position).getColorType()) );
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The panel is only handled outside checkbox mode; it becomes visible when the entry's
            // showActio flag is set and this is the last tapped position.
            try {
                if (!datumList.get(position).isShowCheckBox()) {
                    if (datumList.get(position).isShowActio()) {
                        if (position == positionClick) {
                            viewHolder.lnAction.setVisibility(View.VISIBLE);

                            try {
                                // These detail fields share one try block, so the first one that
                                // fails stops the rest from being set.
                                viewHolder.txtSoHieuLenh.setText(datumList.get(position).getOrderNo());
                                viewHolder.txtThoiGian.setText(datumList.get(position).getOrderTime());
                                viewHolder.txtKhoiLongKhop.setText(datumList.get(position).getMatchVolume());
                                viewHolder.txtKLDat.setText(datumList.get(position).getVolume());
                                viewHolder.txtLoaiLenh.setText(datumList.get(position).getAutoType());
                                viewHolder.txtGiaTB.setText(String.valueOf(datumList.get(position).getGiaTB()));
                            } catch (Exception ex) {
                            }
                            // While copy mode is on, cancel and edit buttons are always hidden;
                            // otherwise they follow whether the order can be cancelled.
                            if (isOnOffCopy) {
                                viewHolder.lnHuySua.setVisibility(View.GONE);
                            } else {
                                if (datumList.get(position).isCancelCustom()) {
                                    viewHolder.lnHuySua.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.lnHuySua.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // Entries with showActio cleared, for example after a second tap on an
                        // open row, have their panel hidden here.
                        viewHolder.lnAction.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        } else if (holder instanceof LoadingViewHolder) {
            // Footer row: the progress bar just spins while more data loads.
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
            viewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (datumList == null) return 0;
        return datumList.size();
    }

    /**
     * Copies into a new ArrayList, so later footer insertion and removal change the adapter's own
     * list and not the caller's; passing null makes addAll throw.
     */
    public void updateData(List<IndayOrderRespone.Datum> datumList) {
        this.datumList = new ArrayList<>();
        this.datumList.addAll(datumList);
        notifyDataSetChanged();
    }

    /**
     * Returns the entries whose checked flag is set, in list order, as a new list.
     */
    public List<IndayOrderRespone.Datum> getListIndayOrderIscheck() {
        List<IndayOrderRespone.Datum> listIndayOrderRespone = new ArrayList<>();
        for (int i = 0; i < datumList.size(); i++) {
            if (datumList.get(i).isChecked()) {
                listIndayOrderRespone.add(datumList.get(i));
            }
        }
        return listIndayOrderRespone;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the load-more footer row
        return datumList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Copy mode flag; while true, the cancel and edit buttons stay hidden on the open row.
     */
    private Boolean isOnOffCopy = false;

    /**
     * Redraws all rows only when the mode really changes, so repeated calls with the same value
     * cost nothing.
     */
    public void reLoadView(Boolean checkBox) {
        if (isOnOffCopy != checkBox) {
            isOnOffCopy = checkBox;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a null entry as the footer; getItemViewType turns it into the loading row at the
     * last position.
     */
    public void insertItemLoadMore() {
        datumList.add(null);
        notifyItemInserted(datumList.size() - 1);
    }

    /**
     * Assumes the list is not empty and its last entry is the footer: with 11 entries the footer
     * at index 10 is removed, the size drops to 10, and position 10 is reported as removed.
     */
    public void removeItemLoadMore() {
        datumList.remove(datumList.size() - 1);
        notifyItemRemoved(datumList.size());
    }

    /**
     * Re-arms the scroll listener so the next approach to the end can trigger another load.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setLoadMore(ILoadMore loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * Casts the layout manager once, when this is called, so a LinearLayoutManager must already be
     * set; each call adds another listener.
     */
    public void addEventRecycleView() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Triggers once the total count is no more than the last visible position plus
                    // the threshold, and only while no load is in progress.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (loadMore != null) {
                            loadMore.onLoadMore();
                        }
                        // The flag is set even when no ILoadMore is registered, so loading stays
                        // blocked until setLoaded is called.
                        isLoading = true;
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Holds one order row's views, and handles taps on the row body and on its cancel and edit
     * buttons.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtCodeContact, txtType, txtSoHD, txtPriceOrder, txtSoHieuLenh, txtThoiGian, txtKhoiLongKhop, txtKLDat, txtLoaiLenh, txtGiaTB;
        public ImageView imgStatus;
        public LinearLayout lnMain;
        public LinearLayout lnAction, lnHuySua, lnHuy, lnSua;
        public CheckBox checkBox2;


        public ItemViewHolder(View itemView) {
            super(itemView);
            txtCodeContact = itemView.findViewById(vn.com.vps.smarteasy.R.id.txtCodeContact);
            txtType = itemView.findViewById(vn.com.vps.smarteasy.R.id.txtType);
            txtSoHD = itemView.findViewById(vn.com.vps.smarteasy.R.id.txtSoHD);
            txtPriceOrder = itemView.findViewById(vn.com.vps.smarteasy.R.id.txtPriceOrder);
            txtSoHieuLenh = itemView.findViewById(R.id.txtSoHieuLenh);
            txtThoiGian = itemView.findViewById(R.id.txtThoiGian);
            txtKhoiLongKhop = itemView.findViewById(R.id.txtKhoiLongKhop);
            txtKLDat = itemView.findViewById(R.id.txtKLDat);
            txtLoaiLenh = itemView.findViewById(R.id.txtLoaiLenh);
            txtGiaTB = itemView.findViewById(R.id.txtGiaTB);

            imgStatus = itemView.findViewById(vn.com.vps.smarteasy.R.id.imgStatus);

            lnMain = itemView.findViewById(R.id.lnMain);
            lnAction = itemView.findViewById(R.id.lnAction);
            lnHuySua = itemView.findViewById(R.id.lnHuySua);
            lnHuy = itemView.findViewById(R.id.lnHuy);
            lnSua = itemView.findViewById(R.id.lnSua);
            // The row body toggles the action panel, lnHuy asks to cancel and lnSua asks to edit;
            // all three go through onClick below.
            lnMain.setOnClickListener(this);
            lnHuy.setOnClickListener(this);
            lnSua.setOnClickListener(this);

            checkBox2 = itemView.findViewById(R.id.checkBox2);

            // getAdapterPosition can be -1 during layout changes; such callbacks are ignored.
            checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Storing the state on the entry keeps it across recycling and makes it
                    // visible to getListIndayOrderIscheck.
                    datumList.get(getAdapterPosition()).setChecked(b);
                }
            });

        }

        /**
         * Uses the holder's current adapter position, so the entry reached is the one shown now,
         * and a click during a layout change does nothing.
         */
        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (v.getId() == R.id.lnSua) {
                // The callback receives the entry object from the adapter's list.
                commandCallBack.editOrder(datumList.get(adapterPosition));
            } else if (v.getId() == R.id.lnHuy) {
                commandCallBack.cancelOrder(datumList.get(adapterPosition));
            } else if (v.getId() == R.id.lnMain) {
                try {
                    // A second tap on an open row closes it; positionClick keeps its old value.
                    if (datumList.get(adapterPosition).isShowActio()) {
                        datumList.get(adapterPosition).setShowActio(false);
                    } else {
                        // Closes the previously opened row before opening this one; the size check
                        // avoids an index past the end after the list has shrunk.
                        if (poLastFocus != -1 && poLastFocus < datumList.size()) {
                            datumList.get(poLastFocus).setShowActio(false);

                        }

                        if (adapterPosition != -1) {
                            poLastFocus = adapterPosition;
                        }


                        datumList.get(adapterPosition).setShowActio(true);
                        positionClick = adapterPosition;

                    }
                    // A full refresh because up to two rows change: the one closed and the one
                    // opened.
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Holds the progress bar of the load-more footer row.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(vn.com.vps.smarteasy.R.id.progressBar);
        }
    }
}
