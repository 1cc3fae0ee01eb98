/*
 * Feeds a RecyclerView four fixed two-line period labels. The constructor fills the list, and
 * getItemCount reports its size. onCreateViewHolder inflates an item_adapter_b row for each
 * holder, and onBindViewHolder copies the label at each position into that row's textView.
 */
package vps.smarteasy.ui.DetailStockCode.Finance;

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

public class AdapterB extends RecyclerView.Adapter<AdapterB.RecyclerViewHolder> {

    /**
     * Row source for the list. getItemCount returns its size, which is four right after
     * construction, so valid positions run from 0 to 3.
     */
    List<String> data = new ArrayList<>();

    public AdapterB(){
        data.add("Năm 2020\n01/01-31/12");
        data.add("Năm 2020\n01/01-31/12");
        data.add("Năm 2020\n01/01-31/12");
        data.add("Năm 2020\n01/01-31/12");
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_b, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        holder.textView.setText(data.get(position));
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
            // Fills textView here, so it is set before onBindViewHolder calls setText on it.
            ButterKnife.bind(this, itemView);
        }
    }
}
