/*
 * Shows a summary of technical analysis data as a single card in a RecyclerView. The list holds
 * one item, so only position 0 is bound, using the header layout. The card reads three entries of
 * the response list: entry 0 gives the summary text and its color, and entries 1 and 2 each fill
 * four text rows.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PTKTRespone;

public class ApdaterPTKT extends RecyclerView.Adapter<ApdaterPTKT.RecyclerViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    private Context context;
    private Activity activity;
    List<PTKTRespone> data;

    public ApdaterPTKT(List<PTKTRespone> mdata, Context context) {
        this.context = context;
        this.activity = activity;
        this.data = mdata;
    }

    @NonNull
    @Override
    public ApdaterPTKT.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Only TYPE_HEADER inflates a layout; with getItemCount fixed at 1 and position 0 mapped
        // to TYPE_HEADER, no other type is requested.
        View viewCreate = null;
        switch (viewType) {
            case TYPE_HEADER: {
                viewCreate = layoutInflater.inflate(R.layout.item_header_ptkt, parent, false);
                break;
            }
        }
        return new RecyclerViewHolder(viewCreate);
    }

    @Override
    public void onBindViewHolder(@NonNull ApdaterPTKT.RecyclerViewHolder holder, int position) {
        try {
            // The upper-cased text is displayed, but the color checks below use the original
            // string because contains is case-sensitive: a value containing "Mua" gets vpbs, one
            // containing "Bán" gets red_new, anything else yellow.
            holder.txtTongKet.setText(data.get(0).getData().get(0).toUpperCase());
            if (data.get(0).getData().get(0).contains("Mua"))
                holder.txtTongKet.setBackgroundColor(context.getResources().getColor(R.color.vpbs));
            else {
                if (data.get(0).getData().get(0).contains("Bán"))
                    holder.txtTongKet.setBackgroundColor(context.getResources().getColor(R.color.red_new));
                else holder.txtTongKet.setBackgroundColor(context.getResources().getColor(R.color.yellow));
            }
        } catch (Exception ex) {
        }

        // Each block sits in its own try, so a missing entry or a list shorter than four items
        // skips only that block; rows set before the failure keep their text.
        try {
            holder.txtTBdong0.setText(data.get(1).getData().get(0));
            holder.txtTBdong1.setText(data.get(1).getData().get(1));
            holder.txtTBdong2.setText(data.get(1).getData().get(2));
            holder.txtTBdong3.setText(data.get(1).getData().get(3));
        } catch (Exception ex) {

        }

        // Entry 2 fills the second group of four rows in the same way.
        try {
            holder.txtChisoKT0.setText(data.get(2).getData().get(0));
            holder.txtChisoKT1.setText(data.get(2).getData().get(1));
            holder.txtChisoKT2.setText(data.get(2).getData().get(2));
            holder.txtChisoKT3.setText(data.get(2).getData().get(3));
        } catch (Exception ex) {

        }
    }

    @Override
    public int getItemCount() {
        // Always one item: the whole summary is a single card however many entries data holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView txtTongKet;

        TextView txtTBdong0, txtTBdong1, txtTBdong2, txtTBdong3;
        TextView txtChisoKT0, txtChisoKT1, txtChisoKT2, txtChisoKT3;

        /**
         * All nine views are looked up from the header layout once per holder.
         */
        public RecyclerViewHolder(View v) {
            super(v);
            txtTongKet = (TextView) v.findViewById(R.id.txtTongKet);
            txtTBdong0 = (TextView) v.findViewById(R.id.txtTBdong0);
            txtTBdong1 = (TextView) v.findViewById(R.id.txtTBdong1);
            txtTBdong2 = (TextView) v.findViewById(R.id.txtTBdong2);
            txtTBdong3 = (TextView) v.findViewById(R.id.txtTBdong3);
            txtChisoKT0 = (TextView) v.findViewById(R.id.txtChisoKT0);
            txtChisoKT1 = (TextView) v.findViewById(R.id.txtChisoKT1);
            txtChisoKT2 = (TextView) v.findViewById(R.id.txtChisoKT2);
            txtChisoKT3 = (TextView) v.findViewById(R.id.txtChisoKT3);
        }
    }
}
