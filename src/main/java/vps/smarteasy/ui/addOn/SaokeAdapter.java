/*
 * RecyclerView adapter that shows one row per cash transaction in the getData2 list of a
 * CashTransactionResponse.Datum. Each row shows cash in, cash out, the date, and a description
 * panel that expands on demand. A tap toggles the item's showActio flag, closes the row opened
 * before it, and redraws the list. onBindViewHolder opens the panel only for a flagged row that
 * matches positionClick. updateData either swaps in a new Datum or filters into the current list,
 * then resets both click indices.
 */
package vps.smarteasy.ui.addOn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.CashTransactionResponse;
import vps.smarteasy.utils.CommonUtils;

public class SaokeAdapter extends RecyclerView.Adapter<SaokeAdapter.MyViewHolder> {

    /**
     * Holds the rows in its getData2 list. In filter mode, updateData changes this list in place.
     */
    private   CashTransactionResponse.Datum datumList;
    Context context;
    private boolean isAll=true;
    /**
     * Index of the row opened most recently, or -1 if none, so that opening another row can close
     * it.
     */
    int poLastFocus=-1;
    /**
     * The row whose description is shown. It is set by a tap and reset to -1 by updateData.
     */
    int positionClick=-1;

    public SaokeAdapter(Context context, CashTransactionResponse.Datum datumList) {

        this.datumList = datumList;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_saoke, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // An exception here, such as an index out of range, is swallowed, so the cell keeps
        // whatever the recycled holder showed before.
        try {
            // Only positive amounts are shown, truncated to whole units before formatting; for
            // example, 1234.9 becomes "1234". Zero or negative amounts leave the cell blank with
            // white text.
            if(datumList.getData2().get(position).getCCASHIN()> 0)
                {
                holder.txtPhatSinhTang.setText(CommonUtils.formatMoney(String.valueOf(Double.valueOf(datumList.getData2().get(position).getCCASHIN()).longValue())));
                holder.txtPhatSinhTang.setTextColor(context.getResources().getColor(R.color.vpbs));
            }
            else
                {
                //vào đây tức chưa có dữ liệu hoặc âm và ko có
                holder.txtPhatSinhTang.setText("");
                holder.txtPhatSinhTang.setTextColor(context.getResources().getColor(R.color.white));
            }
        }
        catch (Exception e) {}

        try {
            // Same rule as cash in, but amounts are shown in the red colour.
            if(datumList.getData2().get(position).getCCASHOUT()> 0)
                {
                holder.txtPhatSinhGiam.setText(CommonUtils.formatMoney(String.valueOf(Double.valueOf(datumList.getData2().get(position).getCCASHOUT()).longValue())));
                holder.txtPhatSinhGiam.setTextColor(context.getResources().getColor(R.color.vpbs_red));
            }
            else
                {
                holder.txtPhatSinhGiam.setText("");
                holder.txtPhatSinhGiam.setTextColor(context.getResources().getColor(R.color.white));
            }
        }
        catch (Exception e) {}

        try {
            holder.txtDate.setText(datumList.getData2().get(position).getCTRANSACTIONDATE());
            holder.txtDate.setTextColor(context.getResources().getColor(R.color.white));
        }
        catch (Exception e) {}

        try {
            //Show ra nội dung như 1 chú thich trên từng row tron mảng listdata
            if (datumList.getData2().get(position).isShowActio())
            {
                // The panel opens only for a row that is both flagged and the last one clicked. A
                // flagged row at any other position keeps the visibility its recycled holder
                // already had.
                if (  position == positionClick  ) {
                    holder.lnDienGiai.setVisibility(View.VISIBLE);
                    holder.txtDienGiai.setText(datumList.getData2().get(position).getCCONTENT());
                    holder.txtDienGiai.setTextColor(context.getResources().getColor(R.color.white) );
                }
            }
            else
            {
                // Unflagged rows must hide the panel explicitly because holders are recycled.
                holder.lnDienGiai.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {}
    }


    @Override
    public int getItemCount() {

        // A null data list counts as empty.
        if (datumList.getData2() == null) {
            return 0;
        }

        return datumList.getData2().size();
    }


    public void updateData(CashTransactionResponse.Datum datumListUpdate, boolean isAll) {
        try {
            // Filter mode empties the current list and copies in only the items whose code is
            // DE_BUY_SELL_TAX or DE_BUY_SELL_COMM.
            if(!isAll) {
                //Chỉ giữ lại các dòng phí và thuế mua bán
                datumList.getData2().clear();
                for (int k = 0; k < datumListUpdate.getData2().size(); k++) {
                    // Each item needs a non-null code here. Otherwise the exception jumps to the
                    // catch, and the reset and redraw below are skipped.
                    if (     datumListUpdate.getData2().get(k).getCBUSINESSDETAILCODE().equals("DE_BUY_SELL_TAX")
                            || datumListUpdate.getData2().get(k).getCBUSINESSDETAILCODE().equals("DE_BUY_SELL_COMM")
                            )
                    {
                        datumList.getData2().add(datumListUpdate.getData2().get(k));
                    }

                }
            }
            else  {
                // All mode adopts the given Datum object itself as the new source.
                datumList= datumListUpdate;
            }

            //Đặt lại vị trí click sau khi cập nhật dữ liệu
            positionClick=-1;
            poLastFocus=-1;
            notifyDataSetChanged();
        }
        catch (Exception ex) {

        }

    }

    /**
     * This is an inner class, so its click handler can reach the adapter's list and its click
     * indices.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView  txtPhatSinhTang, txtPhatSinhGiam, txtDate, txtDienGiai;
        LinearLayout lnContentMain, lnDienGiai;


        public MyViewHolder(final View view) {

            super(view);
            txtPhatSinhTang = (TextView) view.findViewById(R.id.txtPhatSinhTang);
            txtPhatSinhGiam = (TextView) view.findViewById(R.id.txtPhatSinhgiam);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            txtDienGiai = (TextView) view.findViewById(R.id.txtDienGiai);
            lnContentMain = (LinearLayout) view.findViewById(R.id.lnContentMain);
            lnDienGiai = (LinearLayout) view.findViewById(R.id.lnDienGiai);

            // Tapping either the row body or its open description toggles the row.
            lnContentMain.setOnClickListener(this);
            lnDienGiai.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            try {
                // getAdapterPosition can return -1 while a layout is pending. Indexing with -1
                // then throws, and the catch ignores that tap.
                int position = getAdapterPosition();
                //Nếu row đang mở thì đóng lại
                if (datumList.getData2().get(position).isShowActio())
                {
                    // Closing a row leaves positionClick and poLastFocus unchanged.
                    datumList.getData2().get(position).setShowActio(false);
                }
                else {
                    //Đóng row đã mở trước đó
                    if (poLastFocus != -1 && poLastFocus < datumList.getData2().size()
                            && datumList.getData2().get(poLastFocus) != null)
                        datumList.getData2().get(poLastFocus).setShowActio(false);

                    if (position != -1)
                        poLastFocus = position;
                    //Update dòng đó là mở ra
                    datumList.getData2().get(position).setShowActio(true);

                    positionClick = position;
                }
                // The whole list is redrawn so that the closed row and the newly opened row both
                // rebind.
                notifyDataSetChanged();
            }

            catch (Exception e) {

            }
        }

    }
}
