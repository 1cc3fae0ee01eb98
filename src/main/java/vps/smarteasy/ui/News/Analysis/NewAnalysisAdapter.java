/*
 * Shows notification records as rows with a title, a creation time and an image, and opens a
 * detail screen when a row is tapped. The fragment passes the list in, and each bind fills a
 * holder's views from the record at that position. A tap copies the record's fields into the
 * shared Common singleton and then starts NewIndexDetailActivity. The intent carries no extras, so
 * the record reaches the next screen only through those setters.
 */
package vps.smarteasy.ui.News.Analysis;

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

public class NewAnalysisAdapter extends RecyclerView.Adapter<NewAnalysisAdapter.RecyclerViewHolder> {

    /**
     * May be null; getItemCount treats null as an empty list.
     */
    List<NotificationData> data;

    private Context context;

    private Activity activity;

    public NewAnalysisAdapter (Context context, Activity activity, List<NotificationData> data) {
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_notification. It is inflated without attaching because RecyclerView
        // adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {

        holder.textAccContent.setText(data.get(position).getTitle());

        //set time notification
        holder.textAccTime.setText(data.get(position).getDatetimecreate());

        holder.lnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title, body, detail body, detail image and last-update date are stored in Common
                // before the activity starts, and both boolean flags are set to true at the same
                // time.
                Common.getInstance().setTitleNotifi(data.get(position).getTitle());
                Common.getInstance().setBodyNotifi(data.get(position).getBody());
                Common.getInstance().setBodyDetailNotifi(data.get(position).getBody_detail());
                Common.getInstance().setImgNotifi(data.get(position).getImagedt());
                Common.getInstance().setDateNotifi(data.get(position).getDatetimelastupd());
                Common.getInstance().setCheckFromListNew(true);
                Common.getInstance().setOnclickNotification(true);
                Intent intent = new Intent(context, NewIndexDetailActivity.class);
                NewAnalysisAdapter.this.context.startActivity(intent);
            }
        });

        // The row shows getImage, while the detail screen is given getImagedt. Glide decodes the
        // image as a bitmap into the row's ImageView.
        Glide.with(context).
                load(data.get(position).getImage()).asBitmap().into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // Null data gives 0 rows, so the fragment can attach this adapter before any data has
        // arrived.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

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
            // Fills the four annotated fields from itemView through the binding class, so they are
            // set before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
