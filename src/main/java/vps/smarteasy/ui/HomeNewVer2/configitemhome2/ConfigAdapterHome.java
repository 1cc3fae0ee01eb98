/*
 * Shows a list of ConfigHomeModel entries, each as a title with an on/off toggle. The list can be
 * reordered by dragging. The adapter keeps the list it was given as mData and changes it in place.
 * Toggles write their state straight into the models, and onMove swaps entries within the same
 * list. A caller holding that list, or reading mData, therefore sees the current order and switch
 * states without any copy step.
 */
package vps.smarteasy.ui.HomeNewVer2.configitemhome2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zcw.togglebutton.ToggleButton;

import java.util.Collections;
import java.util.List;

import vps.smarteasy.R;

public class ConfigAdapterHome extends RecyclerView.Adapter<ConfigAdapterHome.ViewHolder> {
    /**
     * This is the same list instance passed to the constructor, and the host activity reads it
     * directly when saving.
     */
    public List<ConfigHomeModel> mData;
    private LayoutInflater mInflater;

    public ConfigAdapterHome(List<ConfigHomeModel> data) {
        this.mData = data;
    }

    /**
     * A null list is ignored. Items are appended after the existing ones, so mData must already be
     * non-null.
     */
    public void addData(List<ConfigHomeModel> listHome){
        if(listHome == null){
            return;
        }
        mData.addAll(listHome);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConfigAdapterHome.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (mInflater == null) {
            this.mInflater = LayoutInflater.from(parent.getContext());
        }
        View view = this.mInflater.inflate(R.layout.layout_item_confighome, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ConfigAdapterHome.ViewHolder holder, final int position) {
        holder.bindData(mData.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data exists.
        if (mData != null && mData.size() > 0) {
            return this.mData.size();
        }
        return 0;
    }

    /**
     * Moves one item by swapping it with each neighbour in turn, which shifts the items in between
     * by one place. For example, moving 1 to 3 swaps (1,2) and then (2,3): the item at 1 ends at
     * 3, and the items that were at 2 and 3 move to 1 and 2.
     */
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }


    /**
     * Removes the row from the backing list and animates only that removal.
     */
    public void swipe(int position, int direction) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The holder is its own toggle listener, registered once in the constructor, so rebinding a
     * holder to a new row does not add another listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ToggleButton.OnToggleChanged {
        private TextView mTextTitle;
        private ToggleButton toggleButton;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.text_title);
            toggleButton = itemView.findViewById(R.id.switch1);
            toggleButton.setOnToggleChanged(this);
        }

        private void bindData(ConfigHomeModel configHomeModel) {
            // A null entry leaves the row's previous title and toggle state in place.
            if (configHomeModel == null) {
                return;
            }
            mTextTitle.setText(configHomeModel.getTitle());
            if(configHomeModel.isCheck()){
                toggleButton.toggleOn();
            }else {
                toggleButton.toggleOff();
            }
        }

        /**
         * Uses the holder's current adapter position rather than a position saved at bind time, so
         * the switch still updates the right model after drag moves.
         */
        @Override
        public void onToggle(boolean on) {
            if(on){
                mData.get(getAdapterPosition()).setCheck(true);
            }else {
                mData.get(getAdapterPosition()).setCheck(false);
            }
        }
    }



}
