/*
 * Shows a list of NotificationData as RecyclerView rows, each with its title, creation time and an
 * image loaded through Glide. Tapping a row copies that item's title, body, detail body, detail
 * image and last-update time into the Common singleton, sets two flags there, and starts
 * NewIndexDetailActivity with an Intent that carries no extras. The list is kept as passed in, not
 * copied, and a null list shows no rows.
 */
package vps.smarteasy.ui.News.NewEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.utils.Common;

public class NewEventAdapter extends RecyclerView.Adapter<NewEventAdapter.RecyclerViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * reached.
     */
    List<NotificationData> data;
    private Activity activity;

    public NewEventAdapter(List<NotificationData> data, Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification,
                viewGroup, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        holder.textAccContent.setText(data.get(position).getTitle());
        holder.textAccTime.setText(data.get(position).getDatetimecreate());
        // The listener reads data at the position captured when this row was bound.
        holder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.getInstance().setTitleNotifi(data.get(position).getTitle());
                Common.getInstance().setBodyNotifi(data.get(position).getBody());
                Common.getInstance().setBodyDetailNotifi(data.get(position).getBody_detail());
                Common.getInstance().setOnclickNotification(true);
                Common.getInstance().setImgNotifi(data.get(position).getImagedt());
                Common.getInstance().setDateNotifi(data.get(position).getDatetimelastupd());
                Common.getInstance().setCheckFromListNew(true);
                // The Intent is built from the stored context rather than the activity field.
                Intent intent = new Intent(context, NewIndexDetailActivity.class);
                context.startActivity(intent);
            }
        });
        // asBitmap loads the item's image value as a still bitmap into the row's ImageView.
        Glide.with(context)
                .load(data.get(position).getImage())
                .asBitmap()
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.size();
    }

    /**
     * ButterKnife.bind fills the four annotated fields from the row view in the constructor, so
     * they are set before onBindViewHolder uses them.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textAccContent)
        TextView textAccContent;
        @BindView(R.id.textAccTime)
        TextView textAccTime;
        @BindView(R.id.lnMain)
        LinearLayout lnMain;
        @BindView(R.id.image)
        ImageView imageView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
