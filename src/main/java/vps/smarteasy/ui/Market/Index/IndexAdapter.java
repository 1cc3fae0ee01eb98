/*
 * Binds market index quotes to RecyclerView rows. Each bind adds a leading zero to change text
 * such as ".5", fills name, price, time and change, colours the change red for a leading minus and
 * green otherwise, and flashes price and change green for one second. updateData swaps in a new
 * list and rebinds every row. updateDataPoision edits one entry from a pushed JSON quote on the UI
 * thread and rebinds only that row. The one-second wait runs on a new background thread per bind,
 * which posts both colour changes back through the activity.
 */
package vps.smarteasy.ui.Market.Index;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.LoadAllWordIndex;

public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.RecyclerViewHolder> {

    private List<LoadAllWordIndex> data = new ArrayList<>();
    private Context context;
    /**
     * Used for runOnUiThread, because the flash thread must change views from the UI thread.
     */
    private Activity activity;

    public IndexAdapter(List<LoadAllWordIndex> data, Context context, Activity activity) {
        this.data = data;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index, parent, false);

        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The change text must be non-null and non-empty, and a leading sign must be followed by
        // another character, or the indexing below throws.
        char[] chars = data.get(position).getChange().toCharArray();
        data.get(position).getChange().indexOf(".");
        // Add a leading zero to values such as ".5", "-.5" or "+.5"
        if (chars[0] == '-' || chars[0] == '+') {
            if (chars[1] == '.') {
                // Example: "-.5" becomes '-' + "0" + '.' + "5" = "-0.5". The fixed text is written
                // back into the model, so later binds of the same row find no leading dot and
                // change nothing.
                String fixed = chars[0] + "0" + chars[1] + data.get(position).getChange().substring(2);
                data.get(position).setChange(fixed);
            }

        } else {
            if (chars[0] == '.') {
                String fixed = "0" + chars[0] + data.get(position).getChange().substring(1);
                data.get(position).setChange(fixed);
            }
        }
        if (data.get(position).getCommodity() == null) {
            holder.txtName.setText(data.get(position).getIndex());
        } else {
            holder.txtName.setText(data.get(position).getCommodity());
        }

        holder.txtPrice.setText(data.get(position).getLast());
        holder.txtDateTime.setText(data.get(position).getTime());
        // Shows change and percentage together, e.g. "-0.5 (-0.3%)" when change is "-0.5" and
        // changePc is "-0.3%".
        holder.txtChange.setText(data.get(position).getChange() + " (" + data.get(position).getChangePc() + ")");

        // Only a leading minus gives red; "+0.5", "0.5" and "0" all get green.
        if (data.get(position).getChange().toCharArray()[0] == '-') {
            holder.txtChange.setTextColor(context.getResources().getColor(R.color.vpbs_red));
        } else {
            holder.txtChange.setTextColor(context.getResources().getColor(R.color.startPgGreen));
        }


        // Briefly highlight the row for one second, then restore the normal colours
        new Thread(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        holder.txtPrice.setBackgroundColor(context.getResources().getColor(R.color.startPgGreen));
                        holder.txtChange.setBackgroundColor(context.getResources().getColor(R.color.startPgGreen));
                        holder.txtChange.setTextColor(context.getResources().getColor(R.color.white));
                    }
                });

                Thread thread = Thread.currentThread();
                try {
                    // Sleeps this worker thread, not the UI thread. If it is interrupted, the
                    // trace is printed and the colours are restored at once.
                    thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        holder.txtPrice.setBackgroundColor(Color.TRANSPARENT);
                        holder.txtChange.setBackgroundColor(Color.TRANSPARENT);
                        // Takes the sign from the change text the holder shows now, so a reused
                        // row keeps the colour of the quote it currently displays.
                        CharSequence shown = holder.txtChange.getText();
                        if (shown.length() > 0 && shown.charAt(0) == '-') {
                            holder.txtChange.setTextColor(context.getResources().getColor(R.color.vpbs_red));
                        } else {
                            holder.txtChange.setTextColor(context.getResources().getColor(R.color.startPgGreen));
                        }

                    }
                });
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are not private because the binding class assigns them directly; ButterKnife.bind
     * fills them by id when the holder is created.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNameIndex)
        TextView txtName;

        @BindView(R.id.txtPriceIndex)
        TextView txtPrice;

        @BindView(R.id.txtDateTimeIndex)
        TextView txtDateTime;

        @BindView(R.id.txtChangeIndex)
        TextView txtChange;

        public RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits by the caller
     * show up on the next bind. notifyDataSetChanged rebinds every visible row, and each rebind
     * also starts a flash.
     */
    public void updateData(List<LoadAllWordIndex> viewModels) {
        data = viewModels;
        notifyDataSetChanged();
    }

    /**
     * Updates one row from a pushed JSON quote. The model is changed on the UI thread, then only
     * that row is redrawn.
     */
    public void updateDataPoision(JSONObject dataChange, int poision) {
        // A position outside the list makes data.get throw IndexOutOfBoundsException, which the
        // JSONException catch does not handle.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // isNull is true both when the key is missing and when it holds JSON null; in
                    // either case the index name is stored as the commodity.
                    if (dataChange.isNull("commodity")) {
                        data.get(poision).setCommodity(dataChange.getString("index"));
                    } else {
                        data.get(poision).setCommodity(dataChange.getString("commodity"));
                    }
                    // getString throws JSONException for a missing key. The catch then skips the
                    // remaining setters, but the row is still redrawn with the values already set.
                    data.get(poision).setChange(dataChange.getString("change"));
                    data.get(poision).setChangePc(dataChange.getString("changePc"));
                    data.get(poision).setTime(dataChange.getString("time"));
                    // onBindViewHolder does not read the stored colour; it takes the colour from
                    // the sign of the change text.
                    data.get(poision).setColor(dataChange.getString("color"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This code already runs on the UI thread, where runOnUiThread runs the action at
                // once, so the redraw comes directly after the model update.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(poision);

                    }
                });

            }
        });
    }

}
