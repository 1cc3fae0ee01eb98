/*
 * Renders a mixed list where NewGroupTimeModel entries become time headers and NotificationData
 * entries become notification rows. getItemViewType picks the type from each element's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the element to the
 * model its holder expects. updateData appends elements to the same list and redraws all rows.
 * Tapping a row stores its notification in the shared Common singleton and opens
 * NewIndexDetailActivity.
 */
package vps.smarteasy.ui.News.NewAccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.News.NewIndex.NewGroupTimeModel;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.utils.Common;

public class NewAccAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Held by reference with headers and items interleaved in display order; a null list gives
     * zero rows.
     */
    List<Object> data;

    /**
     * Any other element class gets the base adapter's type 0, so it is treated as an item.
     */
    public static final int TYPEVIEW_ITEM = 0;
    public static final int TYPEVIEW_HEADER = 1;

    public NewAccAdapter2(List<Object> data, Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_new_acc, parent, false);

        // The view type decides the holder class; any other type falls back to an item holder on
        // item_new_acc.
        if (viewType == TYPEVIEW_ITEM) {
            View viewItem = inflater.inflate(R.layout.item_new_acc, parent, false);
            return new NewAccAdapter2.RecyclerViewHolder(viewItem);
        } else if (viewType == TYPEVIEW_HEADER) {
            View viewItem = inflater.inflate(R.layout.item_khuyennghi_header, parent, false);
            return new NewAccAdapter2.RecyclerViewHolderHeader(viewItem);
        } else {
            return new RecyclerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every non-item type is cast to a header, so an element that is not a NotificationData
        // must be a NewGroupTimeModel.
        if (getItemViewType(position) == TYPEVIEW_ITEM) {
            ((NewAccAdapter2.RecyclerViewHolder) holder).setData((NotificationData) data.get(position));
        } else {
            ((NewAccAdapter2.RecyclerViewHolderHeader) holder).setData((NewGroupTimeModel) data.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof NewGroupTimeModel) {
            return TYPEVIEW_HEADER;
        } else if (data.get(position) instanceof NotificationData)
            return TYPEVIEW_ITEM;
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.size();
    }

    /**
     * Appends in place, so the list given to the constructor must be non-null and mutable;
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void updateData(List<Object> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(vn.com.vps.smarteasy.R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.textAccTime)
        TextView textAccTime;
        @BindView(R.id.lnMain)
        ConstraintLayout lnMain;
        @BindView(R.id.imageView)
        ImageView imageView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click listener captures this NotificationData, so a tap opens the item bound here
         * even if the list changes later.
         */
        private void setData(NotificationData data) {
            tvTitle.setText(data.getTitle());
            tvSubTitle.setText(data.getBody());

            try {
                // Only text before the first '|' is shown, so 'a | b' shows 'a '. A null
                // datetimecreate throws here, and the exception is dropped, so the recycled view
                // keeps its previous time.
                textAccTime.setText(data.getDatetimecreate().split("\\|")[0]);
                Log.e("textAccTime", data.getDatetimecreate());
            } catch (Exception e) {
            }

            lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.getInstance().setTitleNotifi(data.getTitle());
                    Common.getInstance().setBodyNotifi(data.getBody());
                    Common.getInstance().setBodyDetailNotifi(data.getBody_detail());
                    Common.getInstance().setOnclickNotification(true);
                    Common.getInstance().setImgNotifi(data.getImagedt());
                    Common.getInstance().setDateNotifi(data.getDatetimelastupd());

                    Common.getInstance().setCheckFromListNew(true);
                    // A missing type is stored as null.
                    Common.getInstance().setTypeNoti(data.getType() == null ? null : data.getType().toString());

                    Intent intent = new Intent(context, NewIndexDetailActivity.class);
                    // Besides this fixed title extra, the notification itself reaches the detail
                    // screen only through Common.
                    intent.putExtra("title", "Tài khoản");
                    context.startActivity(intent);
                }
            });
        }
    }

    public class RecyclerViewHolderHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.textView94)
        TextView tvTime;

        public RecyclerViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The time text is shown as given; any exception while setting it is dropped and leaves
         * the label unchanged.
         */
        private void setData(NewGroupTimeModel model) {
            try {
                tvTime.setText(model.getTime());
            }catch (Exception w){

            }
        }
    }
}
