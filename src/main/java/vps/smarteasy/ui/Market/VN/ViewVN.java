/*
 * Builds a scrollable stock table in code: one horizontal row per item with symbol, price,
 * percent-change and volume cells, sized as fractions of the screen. The constructor measures the
 * display once and derives margins, row height and a common text size. LoadData then creates the
 * rows and wraps them in one vertical layout. Cells get ids 4*i to 4*i+3 so setColor can find row
 * i's price and change cells after insertion. Taps go to a ListenerViewVN with the row's symbol
 * and item.
 */
package vps.smarteasy.ui.Market.VN;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import org.json.JSONObject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.utils.CommonUtils;

public class ViewVN extends ScrollView {

    /**
     * Items from LoadData; the cell builders and setColor index it by row.
     */
    private List<DetailStockCodeRespone> data;
    private TextView textView;
    private Activity activity;
    private Context context;
    /**
     * Screen size in pixels and the sizes derived from it in the constructor; the four text sizes
     * come from the same expression and so are equal.
     */
    private int width, height, marginLeft, marginRight, heightItem, sizeTextName, sizeTextPrice, sizeTextTime, sizeTextChange;

    /**
     * Divides pixels by the display density and truncates, e.g. 44 px at density 3.0 gives 14. The
     * result is used as a text size, which setTextSize reads in sp.
     */
    private static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Needs the activity for the display size; all sizes are fixed here, so a later change in
     * screen size does not affect them.
     */
    public ViewVN(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        this.context = context;

        width = activity.getWindowManager().getDefaultDisplay().getWidth();
        height = activity.getWindowManager().getDefaultDisplay().getHeight();

        // Side margins are 1/40 of the width, e.g. 27 px on a 1080 px wide screen; rows are 1/15
        // of the height.
        marginLeft = width / 40;
        marginRight = width / 40;
        heightItem = height / 15;
        // Integer steps run left to right. On a 1920 px tall screen, heightItem is 128; times 7 is
        // 896, /10 is 89, times 4 is 356 and /8 is 44. pxToDp turns that into 14 at density 3.0.
        sizeTextName = pxToDp(heightItem * 7 / 10 * 4 / 8);
        sizeTextPrice = pxToDp(heightItem * 7 / 10 * 4 / 8);
        sizeTextTime = pxToDp(heightItem * 7 / 10 * 4 / 8);
        sizeTextChange = pxToDp(heightItem * 7 / 10 * 4 / 8);

    }

    /**
     * Adds the table as this ScrollView's child, so it can be called only once per instance: a
     * ScrollView accepts one direct child, and a second addView throws IllegalStateException.
     */
    public void LoadData(final List<DetailStockCodeRespone> data, final ListenerViewVN listenerViewVN) {
        this.data = data;
        LinearLayout layoutAll = new LinearLayout(context);
        layoutAll.setOrientation(LinearLayout.VERTICAL);
        layoutAll.setBackgroundColor(context.getResources().getColor(R.color.color_line_table));

        for (int i = 0; i < data.size(); i++) {
            LinearLayout layoutItem = new LinearLayout(context);
            LinearLayout.LayoutParams paramsItem = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightItem);
            // The 1 px bottom margin lets the color_line_table background of layoutAll show
            // between rows as a divider.
            paramsItem.setMargins(0, 0, 0, 1);
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            layoutItem.setOrientation(LinearLayout.HORIZONTAL);
            layoutItem.setLayoutParams(paramsItem);

            layoutItem.addView(textName(i));
            layoutItem.addView(textPrice(i));
            layoutItem.addView(textChange(i));
            layoutItem.addView(textVolum(i));

            // Copied into a final local so the click listener captures this row's index.
            final int finalI = i;
            layoutItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerViewVN.onClick(data.get(finalI).getSym(),data.get(finalI));
                }
            });

            layoutAll.addView(layoutItem);
        }
        addView(layoutAll);
        // Must follow addView: setColor finds cells by id within this view's hierarchy, which
        // contains them only once layoutAll is attached.
        setColor();
    }

    /**
     * Colors each row's price (id 4*i+1) and change (id 4*i+2) with the shared quote-color helper;
     * row 2, for example, uses ids 9 and 10.
     */
    private void setColor() {
        for (int i = 0; i < data.size(); i++) {
            TextView view_khop_lenh = findViewById(4*i + 1);
            TextView view_change = findViewById(4*i + 2);
            CommonUtils.setQuoteColorDetailNotChange(data.get(i).getLastPrice(),view_khop_lenh,view_change,data.get(i),context);
        }
    }

    /**
     * Symbol cell, id 4*i. Its width is width*3/14 minus the left margin, and the margin restores
     * the 3/14 share. With width 1080 the cell is 204 px plus 27 px of margin.
     */
    private LinearLayout textName(int i) {
        LinearLayout layoutName = new LinearLayout(context);
        LinearLayout.LayoutParams paramslayoutName = new LinearLayout.LayoutParams(width * 3 / 14 - marginLeft, LinearLayout.LayoutParams.MATCH_PARENT);
        paramslayoutName.setMargins(marginLeft, 0, 0, 0);
        layoutName.setLayoutParams(paramslayoutName);

        LinearLayout.LayoutParams paramsTextName = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsTextName.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        TextView textName = new TextView(context);
        textName.setText(data.get(i).getSym());
        textName.setId(4*i);
        textName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textName.setTextSize(sizeTextName);
        textName.setTextColor(context.getResources().getColor(R.color.white));
        textName.setLayoutParams(paramsTextName);
        layoutName.addView(textName);
        return layoutName;
    }

    private LinearLayout textPrice(int i) {
        LinearLayout layoutPrice = new LinearLayout(context);
        // Price cell, id 4*i+1, 3/14 of the width. A nested vertical layout centers the text
        // vertically and aligns it right; its color is set later by setColor.
        LinearLayout.LayoutParams paramslayoutPrice = new LinearLayout.LayoutParams(width * 3 / 14, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutPrice.setLayoutParams(paramslayoutPrice);

        LinearLayout layoutPrice_children = new LinearLayout(context);
        LinearLayout.LayoutParams paramsLayoutPrice_children = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        paramsLayoutPrice_children.gravity = Gravity.CENTER_VERTICAL;
        layoutPrice_children.setLayoutParams(paramsLayoutPrice_children);
        layoutPrice_children.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams paramsTextPrice = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsTextPrice.gravity = Gravity.RIGHT;
        TextView textPrice = new TextView(context);
        textPrice.setText(data.get(i).getLastPrice() + "");
        textPrice.setId(4*i + 1);
        textPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPrice.setTextSize(sizeTextPrice);
        textPrice.setLayoutParams(paramsTextPrice);
        layoutPrice_children.addView(textPrice);
        layoutPrice.addView(layoutPrice_children);
        return layoutPrice;
    }

    private LinearLayout textChange(int i) {
        LinearLayout layoutTime = new LinearLayout(context);
        // Percent-change cell, id 4*i+2, 2/7 of the width. The four shares (3/14, 3/14, 4/14,
        // 4/14) fill the width apart from integer rounding, e.g. 231+231+308+308 = 1078 of 1080
        // px.
        LinearLayout.LayoutParams paramslayoutTime = new LinearLayout.LayoutParams(width * 2 / 7, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutTime.setLayoutParams(paramslayoutTime);

        LinearLayout layoutTime_children = new LinearLayout(context);
        LinearLayout.LayoutParams paramsLayoutTime_children = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        paramsLayoutTime_children.gravity = Gravity.CENTER_VERTICAL;
        layoutTime_children.setLayoutParams(paramsLayoutTime_children);
        layoutTime_children.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams paramsTextTime = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsTextTime.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        paramsTextTime.setMargins(marginLeft / 2, 0, 0, 0);
        TextView textTime = new TextView(context);
        // Shows getChangePc with a "%" suffix, whereas VNFragment's change column shows getOt.
        textTime.setText(data.get(i).getChangePc() + "%");
        textTime.setId(4*i + 2);
        textTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textTime.setTextSize(sizeTextTime);
        textTime.setLayoutParams(paramsTextTime);
        layoutTime_children.addView(textTime);
        layoutTime.addView(layoutTime_children);
        return layoutTime;
    }

    private LinearLayout textVolum(int i) {
        LinearLayout layoutVolum = new LinearLayout(context);
        // Volume cell, id 4*i+3: its width is 2/7 minus marginLeft, with marginRight on the right.
        // Both margins are width/40, so the cell plus its margin stays at 2/7 of the width.
        LinearLayout.LayoutParams paramslayoutVolum = new LinearLayout.LayoutParams(width * 2 / 7 - marginLeft, LinearLayout.LayoutParams.MATCH_PARENT);
        paramslayoutVolum.setMargins(0, 0, marginRight, 0);
        layoutVolum.setLayoutParams(paramslayoutVolum);

        LinearLayout layoutVolum_children = new LinearLayout(context);
        LinearLayout.LayoutParams paramsLayoutVolum_children = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        paramsLayoutVolum_children.gravity = Gravity.CENTER_VERTICAL;
        layoutVolum_children.setLayoutParams(paramsLayoutVolum_children);
        layoutVolum_children.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams paramsTextVolum = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsTextVolum.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        TextView textVolum = new TextView(context);
        textVolum.setId(4*i + 3);
        textVolum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textVolum.setTextSize(sizeTextChange);
        textVolum.setTextColor(context.getResources().getColor(R.color.white));
        textVolum.setLayoutParams(paramsTextVolum);
        textVolum.setText(CommonUtils.formatVol10("" + data.get(i).getLot()));
        layoutVolum_children.addView(textVolum);
        layoutVolum.addView(layoutVolum_children);
        return layoutVolum;
    }

    public void updateData(final JSONObject obj, final int pos) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Converts pixels to dp using densityDpi against the 160 dpi baseline, without truncation: 320
     * px at 320 dpi gives 160.0 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Receives a tap on a row, with that row's symbol and its full item.
     */
    public interface ListenerViewVN {
        void onClick(String name,DetailStockCodeRespone detailStockCodeRespone);
    }
}
