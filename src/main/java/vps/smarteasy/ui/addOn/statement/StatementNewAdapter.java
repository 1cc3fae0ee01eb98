/*
 * Feeds a RecyclerView with cash transactions grouped under date headers, taking each row, the
 * count and click handling from the IStatementAdapter callback. A row with non-empty header text
 * becomes a header showing the date, and today's date gets a fixed prefix label. Every other row
 * becomes a transaction showing account code, content, approval time and a signed, colored amount.
 * Tapping a transaction row reports its position through onClickCashTransaction, and the row's
 * isShowActio flag, read on the next bind, decides whether its content is expanded.
 */
package vps.smarteasy.ui.addOn.statement;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CashTransactionResponse;
import vps.smarteasy.utils.CommonUtils;

public class StatementNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_HEADER = 0;
    private final int TYPE_CONTENT = 1;
    private final IStatementAdapter mInterf;

    public StatementNewAdapter(IStatementAdapter mInterf) {
        this.mInterf = mInterf;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_date_statement, parent, false);
            return new ItemHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statement, parent, false);
            return new ItemStatementViewHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CashTransactionResponse.Data2 dataCashTransaction = mInterf.getDataCashTransaction(position);
        if (holder instanceof ItemHeaderViewHolder) {
            // Exceptions here are caught and ignored, and an empty header skips setText, so in
            // either case the view keeps its previous text.
            try {
                // The header is compared as text with today's date in dd/MM/yyyy form, so a header
                // in any other form never gets the prefix and is shown unchanged.
                SimpleDateFormat formatHeader = new SimpleDateFormat("dd/MM/yyyy");
                String currentDateTime = formatHeader.format(Calendar.getInstance().getTime());
                if (!StringUtils.isEmpty(dataCashTransaction.getHeader())) {
                    if (dataCashTransaction.getHeader().equals(currentDateTime)) {
                        ((ItemHeaderViewHolder) holder).tvHeader.setText("Hôm nay " + dataCashTransaction.getHeader());
                    } else {
                        ((ItemHeaderViewHolder) holder).tvHeader.setText(dataCashTransaction.getHeader());
                    }
                }
            } catch (Exception ignored) {
            }
        } else if (holder instanceof ItemStatementViewHolder) {

            // When isShowActio is true, the content wraps onto several lines and the more marker
            // is hidden but still takes space. Otherwise the content is one line and the marker is
            // visible.
            if (dataCashTransaction.isShowActio()) {
                ((ItemStatementViewHolder) holder).tvContent.setSingleLine(false);
                ((ItemStatementViewHolder) holder).tvMore.setVisibility(View.INVISIBLE);
            } else {
                ((ItemStatementViewHolder) holder).tvContent.setSingleLine(true);
                ((ItemStatementViewHolder) holder).tvMore.setVisibility(View.VISIBLE);
            }
            ((ItemStatementViewHolder) holder).tvAccountCode.setText(dataCashTransaction.getCACCOUNTCODE());
            ((ItemStatementViewHolder) holder).tvContent.setText(dataCashTransaction.getCCONTENT());

            // time stays empty when the approval time is missing or does not parse as dd/MM/yyyy
            // HH:mm:ss. Otherwise the date part is dropped and only the HH:mm:ss part is shown.
            String time = "";
            if (!StringUtils.isEmpty(dataCashTransaction.getCCAPPROVETIME())) {
                try {
                    SimpleDateFormat formatTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date date = formatTime.parse(dataCashTransaction.getCCAPPROVETIME());
                    time = new SimpleDateFormat("HH:mm:ss").format(date);
                }catch (Exception ignored){

                }
            }

            ((ItemStatementViewHolder) holder).tvTime.setText(time);

            // Cash in wins when both amounts are positive; if neither is positive, the amount text
            // is cleared.
            if (dataCashTransaction.getCCASHIN() != null && dataCashTransaction.getCCASHIN() > 0) {
                ((ItemStatementViewHolder) holder).tvContentBalance.setText("+" + CommonUtils.formatMoney(String.valueOf(dataCashTransaction.getCCASHIN().longValue())));
                ((ItemStatementViewHolder) holder).tvContentBalance.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_statement_money_up));
            } else if (dataCashTransaction.getCCASHOUT() != null && dataCashTransaction.getCCASHOUT() > 0) {
                ((ItemStatementViewHolder) holder).tvContentBalance.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_statement_money_down));
                ((ItemStatementViewHolder) holder).tvContentBalance.setText("-" + CommonUtils.formatMoney(String.valueOf(dataCashTransaction.getCCASHOUT().longValue())));
            } else {
                ((ItemStatementViewHolder) holder).tvContentBalance.setText("");
            }
            ((ItemStatementViewHolder) holder).itemView.setOnClickListener(view -> mInterf.onClickCashTransaction(position));

        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the callback and includes header rows, since headers and
        // transactions share one position space.
        return mInterf.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * A null row counts as a transaction row, and any non-empty header marks a header row
     * regardless of the row's other fields.
     */
    private boolean isPositionHeader(int position) {
        CashTransactionResponse.Data2 dataCashTransaction = mInterf.getDataCashTransaction(position);
        if (dataCashTransaction != null) {
            return !StringUtils.isEmpty(dataCashTransaction.getHeader());
        } else {
            return false;
        }
    }


    /**
     * The host implements this interface, and the positions given to getDataCashTransaction and
     * onClickCashTransaction are adapter positions that include header rows.
     */
    public interface IStatementAdapter {
        CashTransactionResponse.Data2 getDataCashTransaction(int position);

        int getCount();

        void onClickCashTransaction(int position);
    }

    public static class ItemHeaderViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView tvHeader;

        public ItemHeaderViewHolder(@NonNull View view) {
            super(view);
            tvHeader = view.findViewById(R.id.tv_date);
        }
    }

    /**
     * Caches the five row views, including tvMore, the marker that isShowActio toggles.
     */
    public static class ItemStatementViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView tvAccountCode;
        private final AppCompatTextView tvContent;
        private final TextView tvContentBalance;
        private final AppCompatTextView tvTime;
        private final AppCompatTextView tvMore;

        public ItemStatementViewHolder(@NonNull View view) {
            super(view);
            tvAccountCode = view.findViewById(R.id.tv_account_code);
            tvContent = view.findViewById(R.id.tv_content);
            tvContentBalance = view.findViewById(R.id.tv_content_balance);
            tvTime = view.findViewById(R.id.tv_time);
            tvMore = view.findViewById(R.id.tv_more);
        }
    }
}
