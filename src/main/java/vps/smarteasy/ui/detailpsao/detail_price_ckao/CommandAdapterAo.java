/*
 * Shows trade-history records in a RecyclerView, with a spinner row for paging. Each record fills
 * one row: date and time split from a timestamp string, price, a symbol with its first five
 * characters dropped, quantity, and a side shown as LONG or SHORT in a colour taken from the
 * record. A null entry in the list marks the loading row; insertItemLoadMore and
 * removeItemLoadMore add and drop it at the end. addEventRecycleView hooks a scroll listener that
 * calls the ILoadMore callback near the end of the list, and isLoading then blocks further calls
 * until setLoaded clears it.
 */
package vps.smarteasy.ui.detailpsao.detail_price_ckao;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PostColectTradingHisRespone;
import vps.smarteasy.ui.Deal.command.CommandCallBack;
import vps.smarteasy.ui.LoadMore.ILoadMore;

public class CommandAdapterAo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Set when a load-more request fires and cleared only by setLoaded; while true, scrolling
     * triggers no new request.
     */
    boolean isLoading;
    int positionClick = -1;
    Context context;
    /**
     * How close to the end, in rows, the last visible row may get before the next page is
     * requested.
     */
    int visibleThreshold = 5;
    int lastVisibleItem;
    int totalItemCount;
    int poLastFocus = -1;
    ILoadMore loadMore;


    /**
     * May be null, as the fragment first passes null; getItemCount then reports zero. A null
     * element stands for the loading row.
     */
    private List<PostColectTradingHisRespone.Result> datumList;

    CommandCallBack commandCallBack;
    RecyclerView mRecyclerView;

    public CommandAdapterAo(Context context, List<PostColectTradingHisRespone.Result> list, CommandCallBack commandCallBack, RecyclerView mRecyclerView) {
        datumList = list;
        this.context = context;
        this.commandCallBack = commandCallBack;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_trade_ao, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }

        // Not reached in practice, since getItemViewType only ever yields the two handled types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder userViewHolder = (ItemViewHolder) holder;

            // Each field is set in its own try so one bad or missing value leaves the others
            // intact; on failure that view keeps whatever text it already had. The date is the
            // first ten characters and the time everything from index 11, skipping the separator
            // at index 10, so a value laid out as yyyy-MM-dd HH:mm:ss gives yyyy-MM-dd and
            // HH:mm:ss.
            try {
                String val_date = datumList.get(position).getTime();
                String date = val_date.substring(0, 10);
                String time = val_date.substring(11);
                userViewHolder.txtTime.setText(date);
                userViewHolder.txtDown.setText(time);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                userViewHolder.txtPrice.setText(datumList.get(position).getPrice().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Drops the first five characters of the symbol; a five-character symbol gives an
                // empty string and a shorter one throws.
                userViewHolder.txtCodeContact.setText(datumList.get(position).getSymbol().substring(5));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                userViewHolder.txtSoHD.setText(String.valueOf(datumList.get(position).getQty()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Only B and S are mapped; any other side value leaves the text unchanged.
                if (datumList.get(position).getSide().equals("B")) {
                    userViewHolder.txtSide.setText("LONG");
                } else if (datumList.get(position).getSide().equals("S"))
                    userViewHolder.txtSide.setText("SHORT");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The colour string must be a form Color.parseColor accepts, such as #RRGGBB;
                // anything else throws and the colour stays as it was.
                userViewHolder.txtSide.setTextColor(Color.parseColor(datumList.get(position).getColorType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return datumList == null ? 0 : datumList.size();
    }

    public void updateData(List<PostColectTradingHisRespone.Result> list) {
        // Copies into a new ArrayList, so the placeholder edits below work even on a fixed-size
        // input and never change the caller's list; a null list throws from addAll.
        datumList = new ArrayList<>();
        datumList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return datumList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    public void insertItemLoadMore() {
        // Appends the null placeholder at the end; removeItemLoadMore assumes it is still the last
        // element.
        datumList.add(null);
        notifyItemInserted(datumList.size() - 1);
    }

    public void removeItemLoadMore() {
        // Removes the last element whatever it is, and throws on an empty list. After removal the
        // old last index equals the new size, which is why size() is passed to notifyItemRemoved.
        datumList.remove(datumList.size() - 1);
        notifyItemRemoved(datumList.size());
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setLoadMore(ILoadMore loadMore) {
        this.loadMore = loadMore;

    }

    public void addEventRecycleView() {

        // The cast needs the RecyclerView to have a LinearLayoutManager already; if none is set,
        // the handler below fails and its exception is swallowed.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        //set event
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // With 20 items and a threshold of 5, a request fires once the last visible
                    // position reaches 15, because 20 <= 15 + 5.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (loadMore != null)
                            loadMore.onLoadMore();
                        // Set even when no callback is registered, so the trigger fires at most
                        // once until setLoaded resets it.
                        isLoading = true;
                    }
                } catch (Exception ex) {

                }
            }
        });

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView txtTime, txtDown, txtPrice, txtCodeContact, txtSoHD, txtSide;


        public ItemViewHolder(View view) {
            super(view);
            // These ids come from vn.com.vps.smarteasy.R rather than vps.smarteasy.R; they must
            // still match views inside item_history_trade_ao.
            txtCodeContact = view.findViewById(vn.com.vps.smarteasy.R.id.txtCodeContact);
            txtPrice = view.findViewById(R.id.txtPrice);
            txtSoHD = view.findViewById(vn.com.vps.smarteasy.R.id.txtSoHD);

            txtSide = view.findViewById(R.id.txtSide);

            // The date goes to the view with id textView50 and the time to txtDown.
            txtTime = view.findViewById(R.id.textView50);
            txtDown = view.findViewById(R.id.txtDown);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(vn.com.vps.smarteasy.R.id.progressBar);
        }
    }
}
