/*
 * Feeds a RecyclerView from one mixed List<Object>. getItemViewType checks each element's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the element back.
 * Anything that is not a NewGroupTimeModel is handled as a NotificationData row, so the list may
 * hold only those two types. A row tap copies the item's fields into the Common singleton before
 * starting NewIndexDetailActivity, and updateData appends to the list and redraws it.
 */
package vps.smarteasy.ui.News.NewIndex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.utils.Common;

/**
 * Recommendation list: NewGroupTimeModel entries are day headers, NotificationData entries are
 * recommendation rows that open the detail screen.
 */
public class NewsKhuyenNghiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied, so outside changes appear after the next
     * notify.
     */
    List<Object> data;
    private Context context;
    private Activity activity;
    public static final int TYPEVIEW_ITEM = 0;
    public static final int TYPEVIEW_HEADER = 1;

    public NewsKhuyenNghiAdapter(List<Object> data, Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any viewType other than TYPEVIEW_HEADER gets the row layout.
        if (viewType == TYPEVIEW_HEADER) {
            return new RecyclerViewHolderHeader(layoutInflater.inflate(R.layout.item_khuyennghi_header, parent, false));
        }
        return new RecyclerViewHolder(layoutInflater.inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This type test must agree with getItemViewType, because the casts assume the holder and
        // element match.
        if (getItemViewType(position) == TYPEVIEW_ITEM) {
            ((RecyclerViewHolder) holder).setData((NotificationData) data.get(position));
        } else {
            ((RecyclerViewHolderHeader) holder).tvTime.setText(((NewGroupTimeModel) data.get(position)).getTime());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [header, row, row, header, row] gives view types 1, 0, 0, 1, 0.
        if (data.get(position) instanceof NewGroupTimeModel) {
            return TYPEVIEW_HEADER;
        }
        return TYPEVIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * Appends to the list given in the constructor, so that list must be mutable.
     */
    public void updateData(List<Object> datas) {
        data.addAll(datas);
        // This is a full refresh, so every visible row and header is rebound.
        notifyDataSetChanged();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView textAccContent;
        TextView textAccTime;
        LinearLayout lnMain;
        ImageView imageView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            textAccContent = itemView.findViewById(R.id.textAccContent);
            textAccTime = itemView.findViewById(R.id.textAccTime);
            lnMain = itemView.findViewById(R.id.lnMain);
            imageView = itemView.findViewById(R.id.image);
        }

        private void setData(final NotificationData item) {
            textAccContent.setText(item.getTitle());
            try {
                // Only the text before the first '|' is shown; the bar is escaped because split
                // takes a regex. For example "A|B" shows "A". If the time is null, the exception
                // is swallowed and the text view keeps whatever it held.
                textAccTime.setText(item.getDatetimecreate().split("\\|")[0]);
            } catch (Exception ex) {
            }
            lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen reads the item from Common.
                    Common.getInstance().setTitleNotifi(item.getTitle());
                    // Every field is written before startActivity, so each setter holds the tapped
                    // item's value when the detail screen opens.
                    Common.getInstance().setBodyNotifi(item.getBody());
                    Common.getInstance().setBodyDetailNotifi(item.getBody_detail());
                    Common.getInstance().setOnclickNotification(true);
                    Common.getInstance().setImgNotifi(item.getImagedt());
                    Common.getInstance().setDateNotifi(item.getDatetimelastupd());
                    Common.getInstance().setCheckFromListNew(true);
                    Intent intent = new Intent(context, NewIndexDetailActivity.class);
                    // Every row of this list opens the detail screen with the same title extra.
                    intent.putExtra("title", "Khuyến nghị");
                    context.startActivity(intent);
                }
            });
            // Glide cancels any earlier load into this image view before the new one, so a
            // recycled row does not end up showing the old image.
            Glide.with(context).load(item.getImage()).asBitmap().into(imageView);
        }
    }

    public class RecyclerViewHolderHeader extends RecyclerView.ViewHolder {
        TextView tvTime;

        public RecyclerViewHolderHeader(View itemView) {
            super(itemView);
            // The header holder only needs the time text view.
            tvTime = itemView.findViewById(R.id.textView94);
        }
    }
}
