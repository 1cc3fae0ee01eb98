/*
 * RecyclerView adapter for DE_LoanGetAllExpireRespone.Datum items that shows each entry's received
 * date, expiry date, days left and total received, and lets a row expand to show amounts paid back
 * and still owed. Expansion follows the same scheme as SuggestCollaborateAdapter. The click
 * handler toggles the item's showActio flag, tracks poLastFocus and positionClick, and rebinds all
 * rows. onBindViewHolder then fills or hides the lnDienGiai section from those values.
 */
package vps.smarteasy.ui.Collaborate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DE_LoanGetAllExpireRespone;
import vps.smarteasy.utils.CommonUtils;

public class SuggestCollaborateAllExpireAdapter extends RecyclerView.Adapter<SuggestCollaborateAllExpireAdapter.MyViewHolder> {


    private boolean isAll = true;

    private List<DE_LoanGetAllExpireRespone.Datum> datumList;

    Context context;
    /**
     * poLastFocus is the row last expanded, or -1 after construction or updateData; positionClick
     * is the row whose repayment details get written.
     */
    int poLastFocus = -1;
    int positionClick = -1;
    public class MyViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        public TextView txtNgayNhanHopTac,
                txtNgayHetHan, txtSongayconlai, txtSoTienHopTacvaPhi,
                txtTienHopTacvaPhiDaHoanTra, txtSoTienHopTacvaPhiCanHoanTra;
        LinearLayout lnContent ,lnDienGiai;

        public MyViewHolder(View view) {
            super(view);
            txtNgayNhanHopTac =  view.findViewById(R.id.txtNgayNhanHopTac);
            txtNgayHetHan =  view.findViewById(R.id.txtNgayHetHan);
            txtSongayconlai = view.findViewById(R.id.txtSongayconlai);
            txtSoTienHopTacvaPhi = view.findViewById(R.id.txtSoTienHopTacvaPhi);
            txtTienHopTacvaPhiDaHoanTra = view.findViewById(R.id.txtTienHopTacvaPhiDaHoanTra);
            txtSoTienHopTacvaPhiCanHoanTra = view.findViewById(R.id.txtSoTienHopTacvaPhiCanHoanTra);
            lnContent =  view.findViewById(R.id.lnContent);
            lnDienGiai =  view.findViewById(R.id.lnDienGiai);
            // Only lnContent reacts to taps; the lnDienGiai section it toggles has no listener.
            lnContent.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                // A -1 position makes the get below throw, and the empty catch drops the click.
                int poCurrent = getAdapterPosition();
                // The showActio flag lives on the data items. Replacing the list through
                // updateData also resets poLastFocus, so it never points at an old row.
                if (!datumList.get(poCurrent).isShowActio()) {
                    if (poLastFocus != -1) {
                        datumList.get(poLastFocus).setShowActio(false);

                    }
                    // With row 0 expanded, tapping row 3 clears row 0's flag, sets poLastFocus and
                    // positionClick to 3 and expands row 3.
                    if (poCurrent != -1) poLastFocus = poCurrent;
                    datumList.get(poCurrent).setShowActio(true);
                    positionClick = poCurrent;
                } else {
                    // Collapsing leaves poLastFocus on this row, so a later expand elsewhere
                    // clears this already-false flag again, which changes nothing.
                    datumList.get(poCurrent).setShowActio(false);
                }
                notifyDataSetChanged();
            }catch (Exception e){

            }
        }
    }


    public SuggestCollaborateAllExpireAdapter(Context mcontext, List<DE_LoanGetAllExpireRespone.Datum> datumList) {
        this.datumList = datumList;
        this.context = mcontext;
    }

    @Override
    public SuggestCollaborateAllExpireAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_suggetstcollaaborate_item_all_expire, parent, false);

        return new SuggestCollaborateAllExpireAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuggestCollaborateAllExpireAdapter.MyViewHolder holder, final int position) {
        // Each value gets its own try block, so one null or failing getter leaves only that view
        // unset.
        try {
            holder.txtNgayNhanHopTac.setText(datumList.get(position).getCCREATETIME());
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            holder.txtNgayHetHan.setText(datumList.get(position).getCEXPIREDATE());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The days-left count is shown as a plain integer through longValue, without
            // formatMoney.
            holder.txtSongayconlai.setText(String.valueOf(datumList.get(position).getCLEFTDAY().longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A total of 2500000 is passed to formatMoney as the string "2500000"; longValue drops
            // any fraction first.
            holder.txtSoTienHopTacvaPhi.setText(CommonUtils.formatMoney(String.valueOf(datumList.get(position).getCTOTALRECEIVE().longValue())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (datumList.get(position).isShowActio()) {
                // Only the row at positionClick gets its labels, each a fixed Vietnamese prefix
                // followed by the formatted amount. A null total throws after the section is
                // already visible, so the labels keep their previous text.
                if (position == positionClick) {
                    holder.lnDienGiai.setVisibility(View.VISIBLE);
                    holder.txtTienHopTacvaPhiDaHoanTra.setText("Số tiền hợp tác và phí đã hoàn trả :" + CommonUtils.formatMoney(String.valueOf(datumList.get(position).getCTOTALPAY().longValue())));
                    holder.txtSoTienHopTacvaPhiCanHoanTra.setText("Tổng số tiền hợp tác và phí còn lại cần hoàn trả :"  + CommonUtils.formatMoney(String.valueOf(datumList.get(position).getCTOTALEND().longValue())));
                }
            } else {
                holder.lnDienGiai.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (datumList == null) return 0;
        return datumList.size();
    }

    public void updateData(List<DE_LoanGetAllExpireRespone.Datum> datumList) {
        // Clearing poLastFocus stops the next click from writing the flag of an index in the
        // replaced list; positionClick keeps its old value.
        this.datumList = datumList;
        poLastFocus = -1;
        notifyDataSetChanged();
    }
}
