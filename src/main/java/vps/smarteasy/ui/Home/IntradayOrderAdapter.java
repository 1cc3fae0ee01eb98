/*
 * Shows the day's orders in a RecyclerView and turns taps on a row's cancel and edit icons into
 * calls on CallBackHomeFromIntradayAdapter. Binding fills each text in its own try block and maps
 * the status code to a label. It also decides whether the order can still be acted on and stores
 * that choice on the entry with setCancel. The click handler reads the stored flag, so icons
 * respond only for rows bound as actionable. updateData swaps in a copy of a new list and redraws
 * everything.
 */
package vps.smarteasy.ui.Home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.IndayOrderRespone;
import vps.smarteasy.utils.CommonUtils;

public class IntradayOrderAdapter extends RecyclerView.Adapter<IntradayOrderAdapter.MyViewHolder> {

    /**
     * Replaced by a fresh copy in updateData, so the holders' click code always reads the current
     * list through this field.
     */
    private List<IndayOrderRespone.Datum> datumList;
    Context context;
    private CallBackHomeFromIntradayAdapter listener;
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtCode, txtQty, txtPrice,txtStatus,txtOrderTime,txtMatchQty;
        public ImageView imageCancel,imageEdit;
        public MyViewHolder(View view) {
            super(view);
            txtCode = (TextView) view.findViewById(R.id.txtCode);
            txtQty = (TextView) view.findViewById(R.id.txtQty);
            txtPrice = (TextView) view.findViewById(R.id.txtPrice);
            txtStatus = (TextView) view.findViewById(vn.com.vps.smarteasy.R.id.txtStatus);
            txtOrderTime = (TextView) view.findViewById(R.id.txTimeOrder);
            txtMatchQty = (TextView) view.findViewById(R.id.txtMatchQty);
            imageCancel = (ImageView)view.findViewById(R.id.imageCancel);
            imageCancel.setOnClickListener(this);
            imageEdit = (ImageView)view.findViewById(R.id.imageEdit);
            imageEdit.setOnClickListener(this);
        }

        /**
         * A tap can arrive while the row is being removed or rebound, so NO_POSITION is checked
         * first. Both icons then act only when the entry's isCancel flag, set during binding, is
         * true.
         */
        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (v.getId() == R.id.imageCancel) {
                if(datumList.get(getAdapterPosition()).isCancel()){
                    listener.cancelOrder(datumList.get(getAdapterPosition()));
                    Log.e("HUY","DC HUY");
                }

            }
            if (v.getId() == R.id.imageEdit) {
                if(datumList.get(getAdapterPosition()).isCancel()){
                    listener.editOrder(datumList.get(getAdapterPosition()));
                }
            }
        }
    }


    public IntradayOrderAdapter(Context context, List<IndayOrderRespone.Datum> datumList, CallBackHomeFromIntradayAdapter listener) {
        this.datumList = datumList;
        this.context = context;
        this.listener=listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_intraday, parent, false);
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

        //txtQty

        try {
            holder.txtQty.setText(String.valueOf(datumList.get(position).getVolume()));
            // The displayed text is the same for both sides; only the value given to the colour
            // helper differs. For example, volume 10 is passed as "10" for side B and as "-10" for
            // side S. Any other side leaves the colour as it was.
            if (datumList.get(position).getSide().equals("B")) {
                CommonUtils.setTextColorLaiLo(context,holder.txtQty,datumList.get(position).getVolume());
            }else  if (datumList.get(position).getSide().equals("S")) {
                CommonUtils.setTextColorLaiLo(context,holder.txtQty,"-"+datumList.get(position).getVolume());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //MatchQty

        try {
            holder.txtMatchQty.setText(CommonUtils.fomatNumberValueNotColor(String.valueOf(datumList.get(position).getMatchVolume())));
        }catch (Exception e){
            e.printStackTrace();
        }

        //txtPrice

        try {
            holder.txtPrice.setText(String.valueOf(datumList.get(position).getShowPrice()));
        }catch (Exception e){
            e.printStackTrace();
        }

        //txtStatus
        try {
            holder.txtStatus.setText(getStatus(String.valueOf(datumList.get(position).getStatus())));

        }catch (Exception e){
            e.printStackTrace();
        }

        //txtOrderTime
        try {
            holder.txtOrderTime.setText(datumList.get(position).getOrderTime());
        }catch (Exception e){
            e.printStackTrace();
        }


        // Icons are cleared and the row is marked not actionable when the status has 'X' or 'R'
        // after its first character, or the whole volume is matched. For example, "PCX" or volume
        // 10 with matchVolume 10 both clear them. Otherwise a positive order number shows both
        // icons and marks the row actionable. If neither applies, or parsing throws, the holder
        // keeps its recycled icons and the entry keeps its earlier flag.
        try {
            if(datumList.get(position).getStatus().indexOf('X')>0 ||datumList.get(position).getVolume().equals(datumList.get(position).getMatchVolume())
                    || datumList.get(position).getStatus().indexOf('R')>0
            ){
                holder.imageCancel.setImageDrawable(null);
                holder.imageEdit.setImageDrawable(null);
                datumList.get(position).setCancel(false);
            }else if(Long.parseLong(datumList.get(position).getOrderNo())>0){
                holder.imageCancel.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cancel));
                holder.imageEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit));
                datumList.get(position).setCancel(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }


    /**
     * Checks run in order and the first match wins, so any 'X' anywhere returns the first label;
     * "PMX" and "PCWX" take that branch. "P", "PW", "PCW", "PMW" and "PC" share one label, and
     * "PM" and "PCM" share another. A code with 'R' after its first character gets its own label.
     * Anything else returns an empty string.
     */
    private String getStatus(String param){
        String response = "";
        if (param.indexOf('X')>=0)
            response="Đã hủy";
        else if (param.equals("P"))
            response="Chờ khớp";
        else if (param.equals("PW") ||param.equals("PCW")|| param.equals("PMW"))
            response="Chờ khớp";
        else if (param.equals("PM")||param.equals("PCM"))
            response="Đã khớp";
        else if (param.equals("PMX"))
            response="Chờ khớp";
        else if (param.equals("PC"))
            response="Chờ khớp";
        else if (param.equals("PCWX"))
            response="Đã Hủy";
        else if (param.indexOf("R")>0)
            response="Bị từ chối";
        return response;
    }

    /**
     * Copies mData into a new list, so later edits to the caller's list do not reach the adapter
     * until the next call. An empty list clears the display.
     */
    public void updateData(List<IndayOrderRespone.Datum> mData) {
        datumList = new ArrayList<>();
        datumList.addAll(mData);
        notifyDataSetChanged();
    }



}
