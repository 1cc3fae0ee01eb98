/*
 * Shows a list of stock details in a RecyclerView, one row per item with symbol, last price,
 * percent change and formatted lot, coloured through a shared utility. Tapping a row opens the
 * stock detail screen for that symbol. updateData swaps in a whole new list and redraws every row.
 */
package vps.smarteasy.ui.Market.VN;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.ui.DetailStockCode.DetailStockCode;
import vps.smarteasy.utils.CommonUtils;

public class VNAdapter extends RecyclerView.Adapter<VNAdapter.RecyclerViewHolder> {
    /**
     * The constructor replaces this initial list with its argument, which is kept by reference.
     */
    private List<DetailStockCodeRespone> data = new ArrayList<>();
    Context context;

    public VNAdapter(List<DetailStockCodeRespone> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can attach the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vn, parent, false);
        return new RecyclerViewHolder(v);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNameVN)
        TextView txtName;
        @BindView(R.id.txtPriceVN)
        TextView txtPrice;
        @BindView(R.id.txtchangeVN)
        TextView txtChange;
        @BindView(R.id.txtQuantityVN)
        TextView txtQuantity;
        @BindView(R.id.itemVN)
        LinearLayout itemVN;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through this holder's binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Concatenating with an empty string turns any value into text, and a null shows as
        // "null".
        holder.txtName.setText("" + data.get(position).getSym());
        holder.txtPrice.setText("" + data.get(position).getLastPrice());
        holder.txtChange.setText(data.get(position).getChangePc() + "%");
        holder.txtQuantity.setText("" + CommonUtils.formatVol10("" + data.get(position).getLot()));

        // The price and change views are coloured from the last price and the row's item.
        CommonUtils.setQuoteColorDetailNotChange(data.get(position).getLastPrice(), holder.txtPrice, holder.txtChange, data.get(position), context);

        holder.itemVN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailStockCode.class);
                // The detail screen receives the symbol under the "sym" key.
                intent.putExtra("sym", data.get(position).getSym());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void updateData(List<DetailStockCodeRespone> listVN30) {
        this.data = listVN30;
        // Every row is rebound, because no finer-grained change notification is sent.
        notifyDataSetChanged();
    }
}
