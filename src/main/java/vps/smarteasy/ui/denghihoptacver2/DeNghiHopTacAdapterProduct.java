/*
 * Lists products in a RecyclerView with one header row at position 0 and one row per datum after
 * it, so adapter position p shows datumList entry p-1. Each row has a radio button. Checking one
 * marks only that datum as checked, redraws every row from those flags and then passes the chosen
 * datum to DeNghiHopTacCallBack.calcu. The isupdate flag keeps setChecked calls made during
 * rebinding from counting as new selections.
 */
package vps.smarteasy.ui.denghihoptacver2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.WebsListProductRespone;

public class DeNghiHopTacAdapterProduct extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * isupdate blocks onCheckedChanged from reacting while notifyDataSetChanged rebinds rows and
     * calls setChecked. It is cleared again after each bound row's setChecked call.
     */
    boolean isupdate = false;
    /**
     * Set true right before notifyDataSetChanged and reset after calcu, so it is false outside
     * onCheckedChanged.
     */
    boolean isCalcu = false;
    /**
     * The list is held by reference, so the check flags written here are visible to anyone else
     * holding the same datum objects.
     */
    private List<WebsListProductRespone.Datum> datumList;
    Context context;
    DeNghiHopTacCallBack deNghiHopTacCallBack;

    public DeNghiHopTacAdapterProduct(Context context, List<WebsListProductRespone.Datum> datumList, DeNghiHopTacCallBack deNghiHopTacCallBack) {
        this.datumList = datumList;
        this.context = context;
        this.deNghiHopTacCallBack = deNghiHopTacCallBack;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows, header included, use the same view type and layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_weblist_product, parent, false);

        return new ItemViewHolderListProduct(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder is created as ItemViewHolderListProduct, so this cast holds at every
        // position.
        final ItemViewHolderListProduct itemViewHolder = (ItemViewHolderListProduct) holder;
        // The header reuses the item layout, so the radio button is hidden here and shown again
        // when the view holder is bound to a product row.
        if (position == 0) {
            // position 0 is the header row
            itemViewHolder.radioButton.setVisibility(View.GONE);
            // Header labels are tinted with tab_text_defaut; no text is set on the header here.
            itemViewHolder.txt1.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
            itemViewHolder.txt2.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
            itemViewHolder.txt3.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
            itemViewHolder.txt4.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
        } else {

            itemViewHolder.radioButton.setVisibility(View.VISIBLE);
            isupdate = true;
            try {
                // Row p reads datum p-1; for example, row 3 shows datumList.get(2).
                if (datumList.get(position - 1).isCheck()) {
                    itemViewHolder.radioButton.setChecked(true);
                } else {
                    itemViewHolder.radioButton.setChecked(false);
                }
            } catch (Exception ex) {

            }
            isupdate = false;


            try {
                itemViewHolder.txt1.setText(datumList.get(position - 1).getProductName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                itemViewHolder.txt2.setText(String.valueOf(datumList.get(position - 1).getTenType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The rate is shown with a percent sign appended, so a value of 20 appears as 20%.
                itemViewHolder.txt3.setText(datumList.get(position - 1).getTyleXuly() + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                itemViewHolder.txt4.setText(datumList.get(position - 1).getTyleAntoan() + "%");

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Binding the last item (position == size) marks the refresh as finished. Each
                // bound row also clears isupdate, so an off-screen last row does not block
                // further selections.
                if (position - 1 == datumList.size() - 1) {
                    isupdate = false;
                }
            } catch (Exception e) {

            }

        }

    }

    /**
     * The holder listens to its own radio button; the listener is attached once here and stays
     * with the holder through recycling.
     */
    public class ItemViewHolderListProduct extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        public TextView txt1, txt2, txt3, txt4;
        public RadioButton radioButton;
        public ConstraintLayout constraintLayout;

        public ItemViewHolderListProduct(View v) {
            super(v);
            txt1 = (TextView) v.findViewById(R.id.textView44);
            txt2 = (TextView) v.findViewById(R.id.textView45);
            txt3 = (TextView) v.findViewById(R.id.textView46);
            txt4 = (TextView) v.findViewById(R.id.textView47);
            radioButton = (RadioButton) v.findViewById(R.id.radioButton);
            constraintLayout = (ConstraintLayout) v.findViewById(R.id.txtMain);
            radioButton.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Position at the time of the event; the header at 0 and RecyclerView.NO_POSITION (-1)
            // both fail the check below.
            int index = getAdapterPosition();
            if (index > 0) {
                try {


                    if (!isupdate) {
                        // Single selection: only the datum at index-1 becomes checked, so tapping
                        // row 2 leaves only datumList.get(1) set.
                        for (int i = 0; i < datumList.size(); i++) {
                            if (i == index - 1) {
                                datumList.get(i).setCheck(true);
                            } else {
                                datumList.get(i).setCheck(false);
                            }
                        }

                        // Remains true until onBindViewHolder next binds a product row and clears
                        // it.
                        isupdate = true;
                        isCalcu = true;
                        notifyDataSetChanged();
                        if (isCalcu) {
                            // Hands the selected datum to the callback after every check flag in
                            // the list has been rewritten.
                            deNghiHopTacCallBack.calcu(datumList.get(index - 1));
                            isCalcu = false;
                        }


                    }
                } catch (Exception x) {
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header. A null list shows nothing, not even the header, while an
        // empty list shows only the header.
        return null == datumList ? 0 : datumList.size() + 1;
    }
}
