/*
 * Feeds a RecyclerView with a fee report that mixes date header rows and fee rows, taking every
 * row and the row count from the IFeeReportAdapter callback instead of storing a list.
 * getItemViewType asks the callback for the row at a position and treats it as a header when its
 * header text is non-empty. onCreateViewHolder then inflates the header or fee layout, and
 * onBindViewHolder fetches the same row again to fill either the header text or five formatted
 * money fields. The callback's data must therefore stay the same between the count, the type query
 * and the bind for a given position.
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

import org.apache.commons.lang3.StringUtils;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DE_LoanBalanceGetAllRespone;
import vps.smarteasy.utils.CommonUtils;

public class FeeReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are returned by getItemViewType and tested in onCreateViewHolder,
     * where any value other than TYPE_HEADER gets the fee layout.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_CONTENT = 1;
    private final IFeeReportAdapter mInterf;

    public FeeReportAdapter(IFeeReportAdapter mInterf) {
        this.mInterf = mInterf;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_date_statement, parent, false);
            return new ItemHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fee_report, parent, false);
            return new ItemFeeReportViewHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row is looked up again here rather than cached from getItemViewType, so both the
        // holder type and the data come from the callback at this position.
        DE_LoanBalanceGetAllRespone.Datum dataLoanBalance = mInterf.getDataLoanBalance(position);
        // Each money value is converted with longValue before formatting, so any fractional part
        // is dropped from the displayed amount.
        if (holder instanceof ItemHeaderViewHolder) {
            ((ItemHeaderViewHolder) holder).tvHeader.setText(dataLoanBalance.getHeader());
        } else if (holder instanceof ItemFeeReportViewHolder) {
            ((ItemFeeReportViewHolder) holder).tvAmountReceived.setText(CommonUtils.formatMoney(String.valueOf(dataLoanBalance.getCLOANBALANCE().longValue())));
            ((ItemFeeReportViewHolder) holder).tvFee.setText(CommonUtils.formatMoney(String.valueOf(dataLoanBalance.getCFEEIN().longValue())));
            ((ItemFeeReportViewHolder) holder).tvTotalFee.setText(CommonUtils.formatMoney(String.valueOf(dataLoanBalance.getCFEEBALANCE().longValue())));
            ((ItemFeeReportViewHolder) holder).tvTotalRefundFee.setText(CommonUtils.formatMoney(String.valueOf(dataLoanBalance.getCFEEOUT().longValue())));
            ((ItemFeeReportViewHolder) holder).tvFeeNotRefunded.setText(CommonUtils.formatMoney(String.valueOf(dataLoanBalance.getCFEEBALANCEEND().longValue())));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the callback, so the host has to notify the adapter after
        // changing its data for RecyclerView to re-query rows.
        return mInterf.getCountLoanBalance();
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
     * A null row counts as content, so a position the callback cannot fill is given the fee layout
     * rather than the header layout.
     */
    private boolean isPositionHeader(int position) {
        DE_LoanBalanceGetAllRespone.Datum dataLoanBalance = mInterf.getDataLoanBalance(position);
        if (dataLoanBalance != null) {
            return !org.apache.commons.lang3.StringUtils.isEmpty(dataLoanBalance.getHeader());
        } else {
            return false;
        }
    }


    /**
     * The host that owns the loan balance rows implements this, and valid positions run from 0 to
     * getCountLoanBalance() minus one, header rows included.
     */
    public interface IFeeReportAdapter {
        DE_LoanBalanceGetAllRespone.Datum getDataLoanBalance(int position);

        int getCountLoanBalance();
    }

    /**
     * Holds the single date text view of the shared header layout.
     */
    public static class ItemHeaderViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView tvHeader;

        public ItemHeaderViewHolder(@NonNull View view) {
            super(view);
            tvHeader = view.findViewById(R.id.tv_date);
        }
    }

    /**
     * Caches the five fee text views so that binding does not repeat findViewById.
     */
    public static class ItemFeeReportViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvAmountReceived;
        private final TextView tvFee;
        private final TextView tvTotalFee;
        private final TextView tvTotalRefundFee;
        private final TextView tvFeeNotRefunded;

        public ItemFeeReportViewHolder(@NonNull View view) {
            super(view);
            tvAmountReceived = view.findViewById(R.id.tv_amount_received);
            tvFee = view.findViewById(R.id.tv_fee);
            tvTotalFee =view.findViewById(R.id.tv_total_fee);
            tvTotalRefundFee = view.findViewById(R.id.tv_total_refund_fee);
            tvFeeNotRefunded= view.findViewById(R.id.tv_fee_not_refunded);
        }
    }
}
