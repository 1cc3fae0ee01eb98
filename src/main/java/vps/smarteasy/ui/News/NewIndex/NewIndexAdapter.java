/*
 * Shows notifications in a RecyclerView, one inflated row per item with title, creation time and
 * image. Tapping a row copies that item's fields into the shared Common instance and sets two
 * flags there. It then starts the detail activity with an intent that carries no extras, so those
 * values reach it only through Common.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.utils.Common;

public class NewIndexAdapter extends RecyclerView.Adapter<NewIndexAdapter.RecyclerViewHolder> {
    List<NotificationData> data;
    private Context context;
    private Activity activity;

    public NewIndexAdapter(List<NotificationData> data, Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    @NonNull
    @Override
    public NewIndexAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NewIndexAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewIndexAdapter.RecyclerViewHolder holder, int position) {

        holder.textAccContent.setText(data.get(position).getTitle());
        holder.textAccTime.setText(data.get(position).getDatetimecreate());
        // A new listener is set on every bind, and it reads data.get(position) using the position
        // captured when the row was bound.
        holder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All values are stored in Common before startActivity, so they are in place by
                // the time the new activity is created.
                Common.getInstance().setTitleNotifi(data.get(position).getTitle());
                Common.getInstance().setBodyNotifi(data.get(position).getBody());
                Common.getInstance().setBodyDetailNotifi(data.get(position).getBody_detail());
                Common.getInstance().setOnclickNotification(true);
                Common.getInstance().setImgNotifi(data.get(position).getImagedt());
                Common.getInstance().setDateNotifi(data.get(position).getDatetimelastupd());
                Common.getInstance().setCheckFromListNew(true);
                Intent intent = new Intent(context, NewIndexDetailActivity.class);
                context.startActivity(intent);
            }
        });
        // Glide loads the item's image URL as a bitmap into the row's ImageView, and the request
        // is tied to context.
        Glide.with(context).load(data.get(position).getImage()).asBitmap().into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        if (data == null)
            return 0;
        return data.size();
    }

    /**
     * The fields are package-private so the view binding can assign them; ButterKnife.bind fills
     * them from itemView.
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
            // Binding must happen in the constructor so the fields are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
