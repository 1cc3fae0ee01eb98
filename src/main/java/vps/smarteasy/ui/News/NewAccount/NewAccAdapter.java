/*
 * Shows a flat list of NotificationData rows in a RecyclerView, each with its title and creation
 * time, using item_notification rows bound through RecyclerViewHolder. Tapping a row copies that
 * notification's fields into the shared Common singleton and then starts NewIndexDetailActivity.
 * The Intent carries no extras, so those fields reach the detail screen only through Common.
 */
package vps.smarteasy.ui.News.NewAccount;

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

import java.util.List;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.NotificationData;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailActivity;
import vps.smarteasy.utils.Common;

public class NewAccAdapter extends RecyclerView.Adapter<NewAccAdapter.RecyclerViewHolder> {
    private Context context;
    private Activity activity;

    /**
     * The list is stored by reference, not copied, and a null list shows no rows.
     */
    List<NotificationData> notificationModels;

    public NewAccAdapter(Context context, Activity activity, List<NotificationData> notificationModels) {
        this.context = context;
        this.activity = activity;
        this.notificationModels = notificationModels;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The click listener below captures this bind-time position and reads the list at that
        // index when the row is tapped, so the list must still hold an element there.
        holder.textAccContent.setText(notificationModels.get(position).getTitle());
        holder.textAccTime.setText(notificationModels.get(position).getDatetimecreate());
        holder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.getInstance().setTitleNotifi(notificationModels.get(position).getTitle());
                Common.getInstance().setBodyNotifi(notificationModels.get(position).getBody());
                Common.getInstance().setBodyDetailNotifi(notificationModels.get(position).getBody_detail());
                Common.getInstance().setOnclickNotification(true);
                Common.getInstance().setImgNotifi(notificationModels.get(position).getImagedt());
                Common.getInstance().setDateNotifi(notificationModels.get(position).getDatetimelastupd());

                Common.getInstance().setCheckFromListNew(true);

                Intent intent = new Intent(context, NewIndexDetailActivity.class);
                context.startActivity(intent);
            }
        });
        // The image is hidden on every bind, so rows from this adapter never show one.
        holder.imageView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (notificationModels == null)
            return 0;
        return notificationModels.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView, so each id must exist in
     * item_notification.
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
