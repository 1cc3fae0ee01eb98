/*
 * RecyclerView adapter with one row per time-limited position, used by the dialog that
 * TradeDetailActivity opens. It keeps the list reference it is given, never changes it, and reads
 * the item at each position when that row is bound.
 */
package vps.smarteasy.ui.TradeDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PortfolioStatus2Respone;

/**
 * Lists the time-limited ("PS nâng cao") positions: contract, side, volume and the time left
 * until each one ends.
 */
public class TradeDetailPsNangCaoAdapter extends RecyclerView.Adapter<TradeDetailPsNangCaoAdapter.MyViewHolder> {
    private final List<PortfolioStatus2Respone.Datum> datumList;
    Context context;

    public TradeDetailPsNangCaoAdapter(Context context, List<PortfolioStatus2Respone.Datum> datumList) {
        this.context = context;
        this.datumList = datumList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSym, txtSide, txtNet, txtTime;

        public MyViewHolder(View view) {
            super(view);
            txtSym = view.findViewById(R.id.txtSym);
            txtSide = view.findViewById(R.id.txtSide);
            txtNet = view.findViewById(R.id.txtNet);
            txtTime = view.findViewById(R.id.txtTime);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trade_detail_ps_nangcao, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PortfolioStatus2Respone.Datum datum = datumList.get(position);
        holder.txtSym.setText(datum.getSymbol());
        holder.txtSide.setText(datum.getSide());
        try {
            // The absolute net is shown, so -2 and 2 both print 2. A failure here is logged, and
            // the recycled row keeps its old text.
            holder.txtNet.setText(String.valueOf(Math.abs(datum.getNet())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The countdown is in milliseconds, and negative values clamp to 0. For example, 3,725,000
        // ms is 3725 s, shown as 01:02:05. Hours are not capped, so 90,000 s shows 25:00:00.
        // Locale.ENGLISH keeps the digits ASCII.
        long seconds = Math.max(0, datum.getTimeCountDow() / 1000);
        holder.txtTime.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                seconds / 3600, (seconds % 3600) / 60, seconds % 60));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return datumList == null ? 0 : datumList.size();
    }
}
