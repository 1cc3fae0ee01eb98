/*
 * RecyclerView adapter that shows one row per DE_LoanGetAllRespone.Datum and lets the user expand
 * a row to show its account name and content. The expanded state lives in each item's showActio
 * flag. The holder's click handler flips flags, records positions in the adapter fields
 * poLastFocus and positionClick, then rebinds every row. onBindViewHolder reads those values to
 * fill or hide the detail section, and updateData swaps the list and clears poLastFocus.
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
import vps.smarteasy.data.network.model.DE_LoanGetAllRespone;
import vps.smarteasy.utils.CommonUtils;

public class SuggestCollaborateAdapter extends RecyclerView.Adapter<SuggestCollaborateAdapter.MyViewHolder> {


    private boolean isAll = true;

    /**
     * The adapter keeps the caller's list reference and writes showActio on its items in place; a
     * null list gives zero rows.
     */
    private List<DE_LoanGetAllRespone.Datum> datumList;

    Context context;
    /**
     * poLastFocus is the last row that was expanded, or -1 if none has been since the data was
     * last set. positionClick is the
     * row whose details onBindViewHolder fills in.
     */
    int poLastFocus = -1;
    int positionClick = -1;
    public class MyViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        public TextView txtSoTien, txtStatus, txtDate, txtSoTaiKoan, txtTenKhachHang, txtDienGiai;
        LinearLayout lnContent ,lnDienGiai;

        public MyViewHolder(View view) {
            super(view);
            txtSoTien =  view.findViewById(R.id.txtsoTien);
            txtStatus =  view.findViewById(vn.com.vps.smarteasy.R.id.txtStatus);
            txtDate = view.findViewById(R.id.txtDate);
            txtSoTaiKoan = view.findViewById(R.id.txtSoTaiKoan);
            txtTenKhachHang = view.findViewById(R.id.txtTenKhachHang);
            txtDienGiai = view.findViewById(R.id.txtDienGiai);
            lnContent =  view.findViewById(R.id.lnContent);
            lnDienGiai =  view.findViewById(R.id.lnDienGiai);
            // Only the lnContent area toggles expansion.
            lnContent.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            try {
                // getAdapterPosition returns -1 while the row is not tied to adapter data; the get
                // on the next line then throws and the empty catch turns the click into a no-op.
                int poCurrent = getAdapterPosition();
                // With row 2 expanded, tapping row 5 collapses row 2, sets poLastFocus and
                // positionClick to 5 and expands row 5; tapping row 5 again only collapses it,
                // leaving both fields at 5.
                if (!datumList.get(poCurrent).isShowActio()) {
                    if (poLastFocus != -1) {
                        datumList.get(poLastFocus).setShowActio(false);

                    }
                    if (poCurrent != -1) poLastFocus = poCurrent;
                    datumList.get(poCurrent).setShowActio(true);
                    positionClick = poCurrent;
                } else {
                    datumList.get(poCurrent).setShowActio(false);
                }
                // Every row is rebound, not just the two that changed, so the collapsed row's
                // detail section is hidden as well.
                notifyDataSetChanged();
            }catch (Exception e){

            }
        }
    }


    public SuggestCollaborateAdapter(Context mcontext, List<DE_LoanGetAllRespone.Datum> datumList) {
        this.datumList = datumList;
        this.context = mcontext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_suggetstcollaaborate_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // Each value is set in its own try block, so a failing getter or a null result leaves
            // only that view unchanged while the others are still bound.
            holder.txtDate.setText(datumList.get(position).getCCREATETIME());
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            holder.txtSoTaiKoan.setText(datumList.get(position).getCACCOUNTCODE());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            holder.txtStatus.setText(datumList.get(position).getCSTATUS());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The amount is cut to a whole number with longValue and passed to formatMoney as a
            // decimal string.
            holder.txtSoTien.setText(CommonUtils.formatMoney(String.valueOf(datumList.get(position).getCCASHVALUE().longValue())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (datumList.get(position).isShowActio()) {
                // Details are filled only for the row last expanded by a click; an expanded row at
                // any other position keeps whatever visibility and text the recycled holder had.
                if (position == positionClick) {
                    holder.lnDienGiai.setVisibility(View.VISIBLE);
                    holder.txtTenKhachHang.setText(datumList.get(position).getCACCOUNTNAME());
                    holder.txtDienGiai.setText(datumList.get(position).getCCONTENT());
                }
            } else {
                holder.lnDienGiai.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }


    }


    @Override
    public int getItemCount() {
        if (datumList == null) return 0;
        return datumList.size();
    }

    public void updateData(List<DE_LoanGetAllRespone.Datum> datumList) {
        this.datumList = datumList;
        // Resetting poLastFocus keeps the next click from clearing a flag at an old index in the
        // new list; positionClick keeps its value.
        poLastFocus = -1;
        notifyDataSetChanged();
    }
}
