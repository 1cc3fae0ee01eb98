/*
 * Shows a mixed list of NewGroupTimeModel date headers and NotificationData items in a
 * RecyclerView. getItemViewType picks a type from the runtime class of each element,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the element and
 * fills the holder. Tapping an item stores its fields in the Common singleton and then starts
 * NewIndexDetailActivity. updateData appends a further page to the same list and redraws all rows.
 */
package vps.smarteasy.ui.News.NewEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.News.NewIndex.NewGroupTimeModel;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.utils.Common;

public class NewsVpsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given and later grown by updateData, so it must be modifiable
     * and hold only headers and notification items.
     */
    List<Object> data;
    private Context context;
    private Activity activity;
    public static final int TYPEVIEW_ITEM = 0;
    public static final int TYPEVIEW_HEADER = 1;

    public NewsVpsAdapter(List<Object> data, Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        View itemView;
        RecyclerView.ViewHolder vh;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        view = layoutInflater.inflate(R.layout.item_new_vps, parent, false);
        // Any view type other than the two constants gets an item holder built on the view
        // inflated just above.
        if (viewType == TYPEVIEW_ITEM) {

            itemView = layoutInflater.inflate(R.layout.item_new_vps, parent, false);
            vh = new RecyclerViewHolder(itemView);
        } else if (viewType == TYPEVIEW_HEADER) {
            itemView = layoutInflater.inflate(R.layout.item_khuyennghi_header, parent, false);
            vh = new RecyclerViewHolderHeader(itemView);
        } else {
            return new RecyclerViewHolder(view);
        }

        return vh;
    }

    /**
     * Holds the views of one notification row; ButterKnife fills the annotated fields in the
     * constructor.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(vn.com.vps.smarteasy.R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.lnMain)
        ConstraintLayout lnMain;
        @BindView(R.id.textAccTime)
        TextView textAccTime;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setData(final NotificationData data) {

            tvTitle.setText(data.getTitle());
            tvSubTitle.setText(data.getBody());
            try {
                // Shows only the part before the first '|', so "A|B" displays "A"; a null value or
                // any other exception is swallowed and the text is left unchanged.
                textAccTime.setText(data.getDatetimecreate().split("\\|")[0]);
            } catch (Exception ex) {

            }


            // A new listener is set on every bind, replacing the old one, so a recycled row always
            // opens the item it now shows.
            lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Common is a shared singleton, so these values stay set until the next tap
                    // overwrites them.
                    Common.getInstance().setTitleNotifi(data.getTitle());
                    Common.getInstance().setBodyNotifi(data.getBody());
                    Common.getInstance().setBodyDetailNotifi(data.getBody_detail());
                    Common.getInstance().setOnclickNotification(true);
                    Common.getInstance().setImgNotifi(data.getImagedt());
                    Common.getInstance().setDateNotifi(data.getDatetimelastupd());
                    Common.getInstance().setCheckFromListNew(true);
                    // A missing type is stored as null.
                    Common.getInstance().setTypeNoti(data.getType() == null ? null : data.getType().toString());
                    Common.getInstance().setTypeNoti(data.getType() == null ? null : data.getType().toString());
                    // The activity is started from the context given to the constructor, not from
                    // the stored activity field.
                    Intent intent = new Intent(context, NewIndexDetailActivity.class);
                    intent.putExtra("title", "Tin VPS");
                    context.startActivity(intent);

                }
            });

            // Glide loads the image URL as a bitmap straight into the row's ImageView.
            Glide.with(context).load(data.getImage()).asBitmap().into(imageView);


        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any element not typed as an item is cast to NewGroupTimeModel, so an element of another
        // class makes this cast throw.
        if (getItemViewType(position) == TYPEVIEW_ITEM) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            viewHolder.setData((NotificationData) data.get(position));
        } else {
            RecyclerViewHolderHeader itemindex = (RecyclerViewHolderHeader) holder;
            itemindex.setData((NewGroupTimeModel) data.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks the element's class: headers get type 1, notifications type 0, and any other
        // class falls back to the base adapter's default of 0.
        if (data.get(position) instanceof NewGroupTimeModel) {
            return TYPEVIEW_HEADER;
        } else if (data.get(position) instanceof NotificationData) {
            return TYPEVIEW_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public class RecyclerViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.textView94)
        TextView tvTime;

        public RecyclerViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setData(NewGroupTimeModel data) {
            try {
                // Any exception while setting the header text is swallowed, leaving the previous
                // text in place.
                tvTime.setText(data.getTime());
            } catch (Exception ex) {
            }


        }
    }

    public void updateData(List<Object> datas) {
        // Appends in place to the shared list, then notifyDataSetChanged rebinds every row, not
        // only the new ones; a null list makes addAll throw.
        data.addAll(datas);
        notifyDataSetChanged();
    }


}
