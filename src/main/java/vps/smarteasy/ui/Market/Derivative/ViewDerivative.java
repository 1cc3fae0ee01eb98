/*
 * Builds, in code, a scrollable table of derivative quotes: one header row per item showing
 * symbol, last price, change from R and last volume. Tapping a row toggles its highlight and asks
 * the presenter for ten levels of volumes. LoadData puts all rows into one vertical container,
 * which becomes the scroll view's only child, and then setColor finds the price and change views
 * by their computed ids. onLoadOK is passed to the presenter as the callback; it stores the volume
 * lists and totals, then adds or removes a ten-row detail panel under the tapped row. Views are
 * found by ids derived from the row number, so that id arithmetic ties the methods together.
 */
package vps.smarteasy.ui.Market.Derivative;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.ProgressViewCustom;

public class ViewDerivative extends ScrollView implements View.OnClickListener, IViewDerivative {

    /**
     * One flag per row, indexed by row number minus one, true while that row's detail panel is
     * attached; LoadData recreates it.
     */
    private List<Boolean> expanded;
    /**
     * Set by ViewDerivative_MembersInjector, which assigns this package-private field directly; it
     * stays null when the constructor gets no component.
     */
    @Inject
    DerivativeMvpPresenter<DerivativeMVPView> mPresenter;
    private List<LoadDerivativeDetail> data;

    int check = 0;
    private Context context;
    private Activity activity;
    public int width;
    public int height;

    /**
     * Side margins are one fortieth of the screen width, e.g. 27 px on a 1080 px wide screen.
     */
    private int marginLeft;
    private int marginRight;

    /**
     * Row height is one fifteenth of the screen height and detail sizing uses one twentieth, e.g.
     * 128 and 96 on a 1920 px high screen.
     */
    public int heightItem;
    public int heightItem2;

    /**
     * Ten-level volume strings from the last onLoadOK; Hide and its helpers read them, so they
     * must be set before a panel is built.
     */
    List<String> volumesA;
    List<String> volumesB;

    TextView textView;
    /**
     * Per-row highlight state: 1 means the colorPrimary background and 2 the bar_derivative
     * background.
     */
    List<Integer> states;
    /**
     * Sums of the parsed volumes on each side, used as denominators for each bar's percentage.
     */
    int totalA;
    int totalB;

    private int sizeTextName;
    private int sizeTextPrice;
    private int sizeTextTime;
    private int sizeTextChange;


    public ViewDerivative(Context context1, Activity activity1, ActivityComponent component) {
        super(context1);
        activity = activity1;
        context = context1;
        // Raw display size in pixels; every column width and row height below is a fraction of
        // these.
        width = activity.getWindowManager().getDefaultDisplay().getWidth();
        height = activity.getWindowManager().getDefaultDisplay().getHeight();
        marginLeft = width / 40;
        marginRight = marginLeft;
        heightItem = height / 15;
        heightItem2 = height / 20;
        // All four sizes use the same formula: seven tenths of the row height, halved, then
        // converted to dp. With heightItem 128 at density 3: 128*7/10 = 89, 89*4/8 = 44, 44/3 = 14
        // (truncated).
        sizeTextName = pxToDp(heightItem * 7 / 10 * 4 / 8);
        sizeTextPrice = pxToDp(heightItem * 7 / 10 * 4 / 8);
        sizeTextTime = pxToDp(heightItem * 7 / 10 * 4 / 8);
        sizeTextChange = pxToDp(heightItem * 7 / 10 * 4 / 8);
        if (component != null) {
            component.inject(this);
        }

    }

    /**
     * Callback for the ten-price request of a 1-based row: stores both volume lists, recomputes
     * the totals, then toggles that row's detail panel. Any exception, such as a non-numeric
     * volume or fewer than ten entries, is caught and the toggle does not happen.
     */
    @Override
    public void onLoadOK(List<String> A, List<String> B, List<String> K, List<String> R, int position) {
        try {
            volumesA = A;
            volumesB = B;
            totalA = 0;
            totalB = 0;
            // Totals must be computed before Hide runs, because each bar divides its volume by
            // them; the loop walks volumesA's length and strips every "S" before parsing.
            for (int i = 0; i < volumesA.size(); i++) {
                totalA += Integer.parseInt(volumesA.get(i).replace("S", ""));
                totalB += Integer.parseInt(volumesB.get(i).replace("S", ""));
            }
            // The row container has id position*5+4 and holds the header row at index 0, so the
            // panel is child 1. For example, row 2 uses container 14 and panel id 2000.
            if (expanded.get(position - 1) == false) {
                LinearLayout layouts = (LinearLayout) findViewById(position * 5 + 4);
                layouts.addView(Hide(position * 1000));
                expanded.set(position - 1, true);
            } else {
                ((LinearLayout) findViewById(position * 5 + 4)).removeViewAt(1);
                expanded.set(position - 1, false);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Divides pixels by the system display density and truncates, e.g. 44 px at density 3.0 gives
     * 14. Callers pass the result to setTextSize, which reads it as sp.
     */
    private static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) ((float) px / displayMetrics.density);
        return dp;
    }

    /**
     * Build the list rows from the given data
     *
     * @param data1 derivative items to show
     */
    public void LoadData(List<LoadDerivativeDetail> data1) {
        // Replaces the model list and resets every row to collapsed and unhighlighted. expanded
        // and states are indexed by row minus one, while the loop below numbers rows from 1.
        data = data1;
        check = 1;
        expanded = new ArrayList<>();
        states = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            expanded.add(false);//hien thi layout Detail cho tung item
            states.add(1);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout linearLayout1 = new LinearLayout(context);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        linearLayout1.setBackgroundColor(context.getResources().getColor(R.color.color_line_table));
        LinearLayout.LayoutParams linearLayoutBT;
        // Each row becomes a vertical container holding its header row, so a detail panel can
        // later be appended beneath it.
        for (int i = 1; i <= data.size(); i++) {
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            layout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayoutBT = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, heightItem);
            // The 1 px bottom margin lets the outer container's color_line_table background show
            // as a divider between rows.
            linearLayoutBT.setMargins(0, 0, 0, 1);
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(linearLayoutBT);

            // Column widths are 4/10, 2/10, 1/10 and 3/10 of the width. The first and last columns
            // subtract marginLeft and add it back as a margin, so the row spans exactly the
            // screen.
            linearLayout.addView(textName(i));
            linearLayout.addView(textPrice(i));
            linearLayout.addView(textChange(i));
            linearLayout.addView(textVolum(i));
            // Copies i into a final local so the click listener still knows its row number after
            // the loop has moved on.
            final int j = i;
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the highlight, then sends the request every time; the detail panel
                    // is toggled separately in onLoadOK.
                    if (states.get(j - 1) == 1) {
                        linearLayout.setBackgroundColor(context.getResources().getColor(R.color.bar_derivative));
                        states.set(j - 1, 2);
                    } else {
                        linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                        states.set(j - 1, 1);
                    }
                    mPresenter.onClickCallRequest10Price(data.get(j - 1).getSym(), ViewDerivative.this::onLoadOK, j);
                }
            });
            // The first row is pre-selected with the same toggle and request a tap would do, so
            // its details are requested as soon as the list is built.
            if(i == 1){
                if (states.get(i - 1) == 1) {
                    linearLayout.setBackgroundColor(context.getResources().getColor(R.color.bar_derivative));
                    states.set(i - 1, 2);
                } else {
                    linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    states.set(i - 1, 1);
                }
                mPresenter.onClickCallRequest10Price(data.get(i - 1).getSym(), ViewDerivative.this::onLoadOK, i);
            }
            layout.addView(linearLayout);

            // Container id 5*i+4 follows this row's four text ids 5*i to 5*i+3, so rows use
            // separate blocks: row 1 uses 5 to 9, row 2 uses 10 to 14.
            layout.setId(i * 5 + 4);

            linearLayout1.addView(layout);
        }

        // Attached before setColor because findViewById only searches views already in this
        // hierarchy.
        addView(linearLayout1);
        setColor();
    }

    private void setColor() {
        for (int i = 1; i <= data.size(); i++) {
            // Price and change share one color: vpbs when the last price is at or above R,
            // vpbs_red when it is below.
            if ((double) (data.get(i - 1).getLastPrice() - data.get(i - 1).getR()) >= 0) {
                TextView textViewPrice1 = (TextView) findViewById(i * 5 + 1);
                TextView textViewPrice2 = (TextView) findViewById(i * 5 + 2);
                textViewPrice1.setTextColor(context.getResources().getColor(R.color.vpbs));
                textViewPrice2.setTextColor(context.getResources().getColor(R.color.vpbs));
            } else {
                TextView textViewPrice1 = (TextView) findViewById(i * 5 + 1);
                TextView textViewPrice2 = (TextView) findViewById(i * 5 + 2);
                textViewPrice1.setTextColor(context.getResources().getColor(R.color.vpbs_red));
                textViewPrice2.setTextColor(context.getResources().getColor(R.color.vpbs_red));
            }
        }
    }

    /**
     * Add layout to item symbol
     */
    private LinearLayout textName(int position) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayout
                = new LinearLayout.LayoutParams(
                width * 4 / 10 - marginLeft, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParamsLinearLayout.setMargins(marginLeft, 0, 0, 0);
        linearLayout.setLayoutParams(linearParamsLinearLayout);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        TextView textName = new TextView(context);
        textName.setText(data.get(position - 1).getSym());
        textName.setId(position * 5);
        textName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textName.setTextSize(sizeTextName);
        textName.setTextColor(context.getResources().getColor(R.color.white));
        textName.setLayoutParams(linearParams);

        linearLayout.addView(textName);
        return linearLayout;
    }

    /**
     * Add layout to item Last Price
     */
    private LinearLayout textPrice(int position) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                width * 2 / 10,
                LinearLayout.LayoutParams.MATCH_PARENT));

        LinearLayout linearLayoutText = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayoutText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsLinearLayoutText.gravity = Gravity.CENTER_VERTICAL;
        linearLayoutText.setLayoutParams(linearParamsLinearLayoutText);
        linearLayoutText.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.LEFT;

        TextView textPrice = new TextView(context);
        // The last price is shown by plain string concatenation, in the default text color until
        // setColor runs.
        textPrice.setText(data.get(position - 1).getLastPrice() + "");
        textPrice.setId(position * 5 + 1);
        textPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPrice.setTextSize(sizeTextPrice);
        textPrice.setLayoutParams(linearParams);

        linearLayoutText.addView(textPrice);
        linearLayout.addView(linearLayoutText);

        return linearLayout;
    }

    /**
     * Add layout to item price change
     */
    private LinearLayout textChange(int position) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                width * 1 / 10, LinearLayout.LayoutParams.MATCH_PARENT));

        LinearLayout linearLayoutText = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayoutText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsLinearLayoutText.gravity = Gravity.CENTER_VERTICAL;
        linearLayoutText.setLayoutParams(linearParamsLinearLayoutText);
        linearLayoutText.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        linearParams.setMargins(marginLeft / 2, 0, 0, 0);

        TextView textChange = new TextView(context);
        // A zero last price shows "0" instead of a difference from R. Otherwise the change is
        // rounded to one decimal, e.g. 1030.5 - 1028.2 gives round(23.0)/10.0 = 2.3.
        if (data.get(position - 1).getLastPrice() == 0)
            textChange.setText("0");
        else
            textChange.setText((Math.round((data.get(position - 1).getLastPrice() - data.get(position - 1).getR()) * 10) / 10.0) + "");
        textChange.setId(position * 5 + 2);
        textChange.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textChange.setTextSize(sizeTextTime);
        textChange.setLayoutParams(linearParams);

        linearLayoutText.addView(textChange);
        linearLayout.addView(linearLayoutText);

        return linearLayout;
    }

    /**
     * Add layout to item volume
     */
    private LinearLayout textVolum(int position) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayout
                = new LinearLayout.LayoutParams(
                width * 3 / 10 - marginLeft, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParamsLinearLayout.setMargins(0, 0, marginRight, 0);
        linearLayout.setLayoutParams(linearParamsLinearLayout);

        LinearLayout linearLayoutText = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayoutText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsLinearLayoutText.gravity = Gravity.CENTER_VERTICAL;
        linearLayoutText.setLayoutParams(linearParamsLinearLayoutText);
        linearLayoutText.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

        final TextView textChange = new TextView(context);
        // Id 5*position+3, holding the row's last volume in white.
        textChange.setId(position * 5 + 3);
        textChange.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textChange.setTextSize(sizeTextChange);
        textChange.setTextColor(context.getResources().getColor(R.color.white));
        textChange.setLayoutParams(linearParams);
        textChange.setText(data.get(position - 1).getLastVolume() + "");

        linearLayoutText.addView(textChange);
        linearLayout.addView(linearLayoutText);

        return linearLayout;
    }

    public void updateData(JSONObject jsonObject, int position) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Converts pixels to dp using densityDpi over the 160 dpi baseline and keeps the fraction,
     * e.g. 90 px at 480 dpi gives 30.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }


    /**
     * Callback type that hands a symbol string to a listener.
     */
    static public interface ListenerViewDerivative {
        void onClick(String symbol);
    }

    /**
     * Builds the detail panel for one row: a title row, ten level rows and a 20 px spacer, under
     * the given id (position*1000). Needs volumesA, volumesB and both totals from onLoadOK, with
     * at least ten entries in each list.
     */
    private LinearLayout Hide(int id) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 0, 0, 1);
        linearLayout.setLayoutParams(linearParams);
        linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setId(id);

        linearLayout.addView(layoutTitle());
        // Level i gets base id id*i, and its four children use base+1 to base+4; for row 2, level
        // 3 is 6000 with children 6001 to 6004.
        for (int i = 1; i <= 10; i++) {
            linearLayout.addView(layoutItem(id * i, i));
        }
        View view = new View(context);
        LinearLayout.LayoutParams linearParamsView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                20);
        view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        view.setLayoutParams(linearParamsView);
        linearLayout.addView(view);

        return linearLayout;
    }

    /**
     * Title labels line up with the level-row columns at 1/8, 3/8, 3/8 and 1/8 of the width, which
     * together fill it.
     */
    private LinearLayout layoutTitle() {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        linearLayout.addView(textKL());
        linearLayout.addView(textGiaBan());
        linearLayout.addView(textGiaMua());
        linearLayout.addView(textKL());

        return linearLayout;
    }

    /**
     * Add layout with text 'KL'
     */
    private LinearLayout textKL() {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayout
                = new LinearLayout.LayoutParams(
                width / 8, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParamsLinearLayout.setMargins(0, 5, 0, 5);
        linearLayout.setLayoutParams(linearParamsLinearLayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView textName = new TextView(context);
        LinearLayout.LayoutParams linearParamsTextView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsTextView.gravity = Gravity.CENTER;
        textName.setText("KL");
        textName.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
        textName.setLayoutParams(linearParamsTextView);
        // Detail text size is two fifths of heightItem2 converted to dp, e.g. 96*2/5 = 38 px,
        // which gives 12 at density 3.
        textName.setTextSize(pxToDp(heightItem2 * 2 / 5));
        linearLayout.addView(textName);
        return linearLayout;
    }

    /**
     * Add layout with text price sell
     */
    private LinearLayout textGiaBan() {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayout
                = new LinearLayout.LayoutParams(
                width * 3 / 8, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParamsLinearLayout.setMargins(0, 5, 0, 5);
        linearLayout.setLayoutParams(linearParamsLinearLayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView textName = new TextView(context);
        LinearLayout.LayoutParams linearParamsTextView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsTextView.gravity = Gravity.CENTER;
        textName.setText("Giá Bán");
        textName.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
        textName.setLayoutParams(linearParamsTextView);
        textName.setTextSize(pxToDp(heightItem2 * 2 / 5));
        linearLayout.addView(textName);
        return linearLayout;
    }

    /**
     * Add layout with text price buy
     */
    private LinearLayout textGiaMua() {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayout
                = new LinearLayout.LayoutParams(
                width * 3 / 8, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParamsLinearLayout.setMargins(0, 5, 0, 5);
        linearLayout.setLayoutParams(linearParamsLinearLayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView textName = new TextView(context);
        LinearLayout.LayoutParams linearParamsTextView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsTextView.gravity = Gravity.CENTER;
        textName.setText("Giá Mua");
        textName.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
        textName.setLayoutParams(linearParamsTextView);
        textName.setTextSize(pxToDp(heightItem2 * 2 / 5));
        linearLayout.addView(textName);
        return linearLayout;
    }

    /**
     * Add layout for item index i
     */
    private LinearLayout layoutItem(final int id, int position) {
        // position is 1-based and selects the same level in both volume lists: left volume, two
        // bars, right volume.
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayout
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT - marginLeft / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsLinearLayout.setMargins(0, 2, 0, 2);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(linearParamsLinearLayout);

        linearLayout.addView(textKLDetail(id + 1, volumesA.get(position - 1)));
        linearLayout.addView(bar(id + 2, position, 1));
        linearLayout.addView(bar(id + 3, position, 2));
        linearLayout.addView(textKLDetail(id + 4, volumesB.get(position - 1)));
        return linearLayout;
    }

    /**
     * Add layout for textview in liner layout index i
     */
    private LinearLayout textKLDetail(int id, String name) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayout
                = new LinearLayout.LayoutParams(
                width / 8, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(linearParamsLinearLayout);

        TextView textName = new TextView(context);
        LinearLayout.LayoutParams linearParamsTextView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsTextView.gravity = Gravity.CENTER;
        textName.setId(id);
        // Strips every "S" for display, the same stripping applied when the volumes are parsed.
        textName.setText(name.replace("S", ""));
        textName.setTextSize(pxToDp(heightItem2 * 2 / 5));
        textName.setLayoutParams(linearParamsTextView);
        textName.setTextColor(context.getResources().getColor(R.color.white));
        linearLayout.addView(textName);
        return linearLayout;
    }

    /**
     * Add layout content bar
     */
    private LinearLayout bar(int id, int position, int type) {
        // Each bar takes 3/8 of the width less 10 px, with those 10 px as a margin on the side
        // facing the other bar, so the pair keeps a 20 px gap in the middle.
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParamsLinearLayout
                = new LinearLayout.LayoutParams(
                width * 3 / 8 - 10, LinearLayout.LayoutParams.MATCH_PARENT);
        if (type == 1) linearParamsLinearLayout.setMargins(0, 2, 10, 2);
        else linearParamsLinearLayout.setMargins(10, 2, 0, 2);

        linearLayout.setLayoutParams(linearParamsLinearLayout);

        ProgressViewCustom progressViewCustom = new ProgressViewCustom(context);
        // Bar length is the level's share of its side's total, in percent; e.g. a volume of 30 out
        // of a total of 120 gives 25.
        if (type == 1)
            progressViewCustom.setProgressBarValue(Float.parseFloat(volumesA.get(position - 1).replace("S", "")) / totalA * 100);
        else
            progressViewCustom.setProgressBarValue(Float.parseFloat(volumesB.get(position - 1).replace("S", "")) / totalB * 100);

        // type 1 maps to color 0 and type 2 to color 1, so the two sides are drawn differently.
        progressViewCustom.setColor(type - 1);
        linearLayout.addView(progressViewCustom);
        return linearLayout;
    }

    /**
     * A ScrollView accepts only one direct child, so the old container at index 0 is removed
     * before LoadData adds a new one. Any open detail panels and highlights are discarded with it.
     */
    public void reload(List<LoadDerivativeDetail> listDerivativeDetails) {
        removeViewAt(0);
        LoadData(listDerivativeDetails);
    }
}
