/*
 * Shows portfolio positions in a RecyclerView, one row per entry of the list given to the
 * constructor. Each row shows the symbol, the net quantity, the netoffvol value and a
 * money-formatted vmValue. Each field is filled in its own try block, so a failure in one still
 * leaves the others set. Tapping a row's quantity area hands that row's entry to the caller's
 * listener, but only when its netoffvol is not zero.
 */
package vps.smarteasy.ui.Home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PortfolioStatusResponse;
import vps.smarteasy.utils.CommonUtils;

public class ContactDetailAdapter extends RecyclerView.Adapter<ContactDetailAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's later changes to this list are what
     * getItemCount and binding read.
     */
    private List<PortfolioStatusResponse.Datum> datumList;
    Context context;
    private final OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(PortfolioStatusResponse.Datum item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtCode, txtQty, txtAvg, txtProfit;
        public LinearLayout lnQty;
        public MyViewHolder(View view) {
            super(view);
            txtCode = (TextView) view.findViewById(R.id.txtCode);
            txtQty = (TextView) view.findViewById(R.id.txtQty);
            txtAvg = (TextView) view.findViewById(R.id.txtAvg);
            txtProfit = (TextView) view.findViewById(R.id.txtProfit);
            lnQty = (LinearLayout)view.findViewById(R.id.lnQty);
        }
    }


    public ContactDetailAdapter(Context context, List<PortfolioStatusResponse.Datum> datumList,OnItemClickListener listener) {
        this.datumList = datumList;
        this.context = context;
        this.listener=listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_contact_detail, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //txtCode
        try {
            holder.txtCode.setText(datumList.get(position).getSymbol());
        }catch (Exception e){
            e.printStackTrace();
        }

        //txtAvg
        try {
            // The number is written first and is replaced with a dash only when the equals(0)
            // check passes. This way a recycled row never keeps text from an earlier binding.
            holder.txtAvg.setText(String.valueOf(datumList.get(position).getNetoffvol()));
            if(datumList.get(position).getNetoffvol().equals(0)){
                holder.txtAvg.setText("-");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            holder.txtQty.setText(String.valueOf(datumList.get(position).getNet()));
            // The text colour is chosen by CommonUtils from the same string form of net that is
            // displayed.
            CommonUtils.setTextColorVolum(context,holder.txtQty,String.valueOf(datumList.get(position).getNet()));
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            holder.txtProfit.setText(CommonUtils.formatMoney(String.valueOf(datumList.get(position).getVmValue())));

        }catch (Exception e){
            e.printStackTrace();
        }
        // The listener captures the position at bind time and reads whatever entry sits at that
        // index when tapped. Rows whose netoffvol is zero ignore the tap.
        holder.lnQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(datumList.get(position).getNetoffvol()!=0){
                    listener.onItemClick(datumList.get(position));
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }
}
