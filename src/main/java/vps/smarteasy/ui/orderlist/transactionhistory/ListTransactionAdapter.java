/*
 * Shows a transaction history in a RecyclerView. An entry whose header is non-empty becomes a date
 * header row, and every other entry becomes a transaction row. Transaction rows parse colors from
 * strings, trim trailing zeros from volumes, cut the order timestamp down to the time of day, and
 * show or hide a detail section depending on isShowActio. update swaps in a new list and redraws
 * every row. Taps on a transaction row pass the bound position to the IListTransactionAdapter
 * callback.
 */
package vps.smarteasy.ui.orderlist.transactionhistory;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.OrderListRespone;

public class ListTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns one of these two codes, and onCreateViewHolder branches on them to
     * choose a layout.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_CONTENT = 1;
    /**
     * The list starts empty, so the adapter shows nothing until update is called.
     */
    private List<OrderListRespone.Datum> mData = new ArrayList<>();


    private final IListTransactionAdapter mInterf;

    public ListTransactionAdapter(IListTransactionAdapter mInterf) {
        this.mInterf = mInterf;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other code, including TYPE_CONTENT, falls through to the transaction layout.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_date_statement, parent, false);
            return new ItemHeaderViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_history, parent, false);
        return new ItemTransactionHistoryViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderListRespone.Datum item = mData.get(position);
        if (holder instanceof ItemHeaderViewHolder) {
            try {
                // Today's date is formatted with the same dd/MM/yyyy pattern so it can be compared
                // with the header string; only an exact string match earns the prefix.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                Date date = Calendar.getInstance().getTime();
                String currentDay = formatter.format(date);

                // Header holders are only created for non-empty headers, so this check is a guard;
                // if it fails, the text is left as it was.
                if (!StringUtils.isEmpty(item.getHeader())) {
                    if (item.getHeader().equals(currentDay)) {
                        ((ItemHeaderViewHolder) holder).tvHeader.setText("Hôm nay " + item.getHeader());
                    } else {
                        ((ItemHeaderViewHolder) holder).tvHeader.setText(item.getHeader());
                    }
                }
            } catch (Exception e) {
            }
        } else if (holder instanceof ItemTransactionHistoryViewHolder) {
            // The expanded state swaps the title background and toggles the detail section. Both
            // branches set both properties, so a recycled holder never keeps the previous row's
            // state.
            if (item.isShowActio()) {
                ((ItemTransactionHistoryViewHolder) holder).clTitle.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.bg_item_transaction_history_top));
                ((ItemTransactionHistoryViewHolder) holder).clDetail.setVisibility(View.VISIBLE);
            } else {
                ((ItemTransactionHistoryViewHolder) holder).clTitle.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.bg_item_transaction_history));
                ((ItemTransactionHistoryViewHolder) holder).clDetail.setVisibility(View.GONE);
            }
            // Color.parseColor throws on a string it cannot parse. Because the text is set after
            // the color, such a failure also leaves the type text unset for this bind.
            try {
                ((ItemTransactionHistoryViewHolder) holder).tvType.setTextColor(Color.parseColor(item.getTypeColor()));
                ((ItemTransactionHistoryViewHolder) holder).tvType.setText(item.getTypeText());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A bad status color leaves the previous tint on the icon, because the catch does not
            // reset it.
            try {
                ((ItemTransactionHistoryViewHolder) holder).ivStatus.setColorFilter(Color.parseColor(item.getStatusColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Empty or null fields clear the text, so a recycled holder does not show another
            // order's value.
            if (!StringUtils.isEmpty(item.getCSHARECODE())) {
                ((ItemTransactionHistoryViewHolder) holder).tvCodeContact.setText(item.getCSHARECODE());
            } else {
                ((ItemTransactionHistoryViewHolder) holder).tvCodeContact.setText("");
            }

            if (item.getCSHOWPRICE() != null) {
                ((ItemTransactionHistoryViewHolder) holder).tvPrice.setText(String.valueOf(item.getCSHOWPRICE()));

            } else {
                ((ItemTransactionHistoryViewHolder) holder).tvPrice.setText("");
            }

            // Trailing zeros are trimmed only when a decimal point is present. For example,
            // "100.0" becomes "100." and then "100", whereas "100" without the guard would become
            // "1".
            if (item.getCORDERVOLUME() != null) {
                String str_num2 = String.valueOf(item.getCORDERVOLUME());
                // Strip trailing zeros and a dangling decimal point
                if (str_num2.contains(".")) {
                    // This removes every trailing zero, for example "12.50" becomes "12.5".
                    String num2 = str_num2.replaceAll("0*$", "");
                    // This drops the point left behind when all decimals were zero.
                    num2 = num2.replaceAll("\\.$", "");
                    str_num2 = num2;
                }
                ((ItemTransactionHistoryViewHolder) holder).tvVolume.setText(str_num2);
            } else {
                ((ItemTransactionHistoryViewHolder) holder).tvVolume.setText("");
            }

            try {
                ((ItemTransactionHistoryViewHolder) holder).tvTitleOrderTime.setText(item.getTitle());
                ((ItemTransactionHistoryViewHolder) holder).tvOrderTime.setText(item.getOrderTime());
            } catch (Exception e ) {
                e.printStackTrace();
            }

            // The time stays empty when the field is empty or cannot be parsed, which clears any
            // text left from a recycled row.
            String time = "";
            if (!StringUtils.isEmpty(item.getCORDERTIME())) {
                try {
                    // The input must match day/month/year followed by hours, minutes and seconds.
                    // Only the HH:mm:ss part is kept for display.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("dd/MM/yyyy HH:mm:ss");
                    Date date = simpleDateFormat.parse(item.getCORDERTIME());
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat ("HH:mm:ss");
                    time = simpleDateFormat1.format(date);
                } catch (Exception e) {
                    time = "";
                }
            }
            ((ItemTransactionHistoryViewHolder) holder).tvOrderDate.setText(time);

            // Matched volume uses the same zero-trimming as the order volume above.
            if (item.getCMATCHVOL() != null) {
                String str_num2 = String.valueOf(item.getCMATCHVOL());
                // Strip trailing zeros and a dangling decimal point
                if (str_num2.contains(".")) {
                    String num2 = str_num2.replaceAll("0*$", "");
                    num2 = num2.replaceAll("\\.$", "");
                    str_num2 = num2;
                }
                ((ItemTransactionHistoryViewHolder) holder).tvMatch.setText(str_num2);
            } else {
                ((ItemTransactionHistoryViewHolder) holder).tvMatch.setText("");
            }

            if (item.getCMATCHPRICE() != null) {
                ((ItemTransactionHistoryViewHolder) holder).tvMatchPrice.setText(String.valueOf(item.getCMATCHPRICE()));

            } else {
                ((ItemTransactionHistoryViewHolder) holder).tvMatchPrice.setText("");
            }

            // The listener captures the position from this bind. Because update rebinds every row,
            // positions are refreshed whenever the list is replaced.
            holder.itemView.setOnClickListener(view-> mInterf.onClickTransaction(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header test works on the data, not on position, so headers can sit anywhere in the
        // list.
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_CONTENT;
    }

    private boolean isPositionHeader(int position) {
        OrderListRespone.Datum item = mData.get(position);
        // A null entry counts as a content row.
        return item != null ? !StringUtils.isEmpty(item.getHeader()) : false;
    }

    /**
     * Subviews are looked up once per holder, and later binds reuse the cached references.
     */
    public static class ItemTransactionHistoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivStatus;
        private final TextView tvCodeContact;
        private final TextView tvPrice;
        private final TextView tvVolume;
        private final TextView tvType;
        private final TextView tvOrderDate;
        private final TextView tvOrderTime;
        private final TextView tvMatch;
        private final TextView tvMatchPrice;
        private final TextView tvTitleOrderTime;
        private final ConstraintLayout clTitle;
        private final ConstraintLayout clDetail;


        public ItemTransactionHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ivStatus = itemView.findViewById(R.id.iv_status);
            tvCodeContact = itemView.findViewById(R.id.tv_code_contact);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvVolume = itemView.findViewById(R.id.tv_volume);
            tvType = itemView.findViewById(R.id.tv_type);
            tvOrderDate = itemView.findViewById(R.id.tv_order_date);
            tvOrderTime = itemView.findViewById(R.id.tv_order_time);
            tvMatch = itemView.findViewById(R.id.tv_match);
            tvMatchPrice = itemView.findViewById(R.id.tv_match_price);
            tvTitleOrderTime = itemView.findViewById(R.id.tv_title_order_time);
            clTitle = itemView.findViewById(R.id.cl_title);
            clDetail = itemView.findViewById(R.id.cl_detail);
        }
    }

    public static class ItemHeaderViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView tvHeader;

        public ItemHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tv_date);

        }
    }

    /**
     * The caller's list is stored as is, not copied, so later edits to it show up in the adapter
     * without any notification until update is called again.
     */
    void update(List<OrderListRespone.Datum> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The host implements this to react to a tap on a transaction row.
     */
    public interface IListTransactionAdapter {
        void onClickTransaction(int position);
    }
}
