/*
 * Supplies a RecyclerView with eighteen fixed financial row labels, each shown in an
 * item_adapter_c row. onBindViewHolder puts the label at a position into the row's textView. It
 * then styles the rows at indexes 4 and 11 apart from the rest, and getItemCount returns the list
 * size.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;

public class AdapterD extends RecyclerView.Adapter<AdapterD.RecyclerViewHolder> {

    List<String> data = new ArrayList<>();

    /**
     * Order matters here. onBindViewHolder chooses the styling by index, so adding or removing a
     * label before index 11 changes which rows get centered. Index 4 is "CÂN ĐỐI KẾ TOÁN" and
     * index 11 is "CHỈ SỐ TÀI CHÍNH".
     */
    public AdapterD(){
        data.add("Doanh thu thuần");
        data.add("LN thuần từ HĐKD");
        data.add("LNST thu nhập DN");
        data.add("LNST của CĐ cty mẹ");
        data.add("CÂN ĐỐI KẾ TOÁN");
        data.add("Tài sản ngắn hạn");
        data.add("Tổng tài sản");
        data.add("Nợ phải trả");
        data.add("Nợ ngắn hạn");
        data.add("Vốn chủ sở hữu");
        data.add("Lợi ích của CĐ thiểu số");
        data.add("CHỈ SỐ TÀI CHÍNH");
        data.add("ÉP của 4 quý gần nhất");
        data.add("BVPS cơ bản");
        data.add("P/E cơ bản");
        data.add("ROS");
        data.add("ROES");
        data.add("ROAA");
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as AdapterC, item_adapter_c, so both lists share the textCT
        // view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_c, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Positions run from 0 to getItemCount minus one, which is 0 to 17 for these eighteen
        // labels.
        holder.textView.setText(data.get(position));

        // Section headers are centered, other rows get a small left indent
        if (position == 4 || position == 11)
            holder.textView.setGravity(Gravity.CENTER);
        else
            holder.textView.setPadding(3,0,0,0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textCT)
        TextView textView;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills textView from the textCT view of itemView before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }


}
