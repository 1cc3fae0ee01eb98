/*
 * Draws a scrolling list of market index rows, built entirely in code from a list of
 * LoadAllWordIndex items. The constructor reads the display size and derives margins, row height
 * and text sizes from it. LoadData then builds one row per item: a left half with the name above a
 * clock icon and the time, and a right half with the price above the change. Each view in row i
 * gets the id i*5 plus a fixed offset, and updateData uses these ids with findViewById to patch a
 * single row from a JSON update, flashing changed cells green for about a second. LoadData must
 * run before updateData, because updateData reads the stored list.
 */
package vps.smarteasy.ui.Market.Index;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.LoadAllWordIndex;

public  class ViewIndex extends ScrollView {


    /**
     * Set to 1 by LoadData once the rows are built; it starts at 0 and nothing here resets it.
     */
    public int  checkLoad = 0;
    private Activity activity ;
    private Context context;
    /**
     * Display size in pixels, read once in the constructor. Every other size here is a fraction of
     * these two values, so a later change in window size is not picked up.
     */
    private  int width;
    //số nguyên lưu độ dài màn hình
    private int height;
    //số nguyên lưu độ dài màn hình
    private int marginLeft;
    //số nguyên lưu khoảng cách 2 bên trái
    private int marginRight;
    //số nguyên lưu khoảng cách 2 bên phải
    private int layoutHalf;
    //số nguyên set lại kích thước 1/2 màn hình
    private int heightItem;
    //số nguyên set lại kích thước của 1 item
    private int sizeTextName;
    /**
     * These sizes are passed to setTextSize, which reads them as scaled pixels; each one is a
     * slice of the row height converted by pxToDp.
     */
    private int sizeTextPrice;
    private int sizeTextTime;
    private int sizeTextChange;
    private TextView textView;

    public ViewIndex(Context context,Activity activity) {
        super(context);
        this.activity = activity;
        this.context = context;
        width = activity.getWindowManager().getDefaultDisplay().getWidth();//Lưu độ dài màn hình
        height = activity.getWindowManager().getDefaultDisplay().getHeight();//Lưu độ dài màn hình
        // Example: a 1080-pixel width gives a 27-pixel margin on each side.
        marginLeft = width/40;
        marginRight = marginLeft;
        // With width 1080, each half is 540 - 27 = 513 pixels; two halves plus two margins add up
        // to exactly 1080, so a row fills the screen width.
        layoutHalf = width/2 - marginRight ;
        // The row height is one tenth of the screen height, so about ten rows show at a time.
        heightItem = height /10;
        // Integer steps run left to right. With height 1920, heightItem is 192, and 192*6/10 =
        // 115, then *4 = 460, then /8 = 57 px. At density 3.0 that gives 19. The name text takes
        // part of the 60% top slot of the row.
        sizeTextName = pxToDp(heightItem*6/10*4/8);
        sizeTextPrice=pxToDp(heightItem*6/10*3/7);
        sizeTextTime=pxToDp(heightItem*4/10*3/5);
        sizeTextChange = pxToDp(heightItem*4/10*3/5);


        LinearLayout listIndex = new LinearLayout(context);
        LinearLayout.LayoutParams listIndexParam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        listIndex.setOrientation(LinearLayout.VERTICAL);
        listIndex.setBackgroundColor(context.getResources().getColor(R.color.color_line_table));
    }

    /**
     * Divides by the system display density and truncates toward zero, so 57 px at density 2.75
     * gives 20. It uses Resources.getSystem() rather than the view's context.
     */
    private static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }


    /**
     * Kept by reference: textChange and updateData write normalised or new values back into these
     * same item objects.
     */
    private List<LoadAllWordIndex> data;
    /**
     * Builds the full list in one pass and adds it as this ScrollView's child. Call it only once:
     * a ScrollView holds a single direct child, so a second addView fails. An empty list still
     * adds an empty container and sets checkLoad.
     */
    public void LoadData(List<LoadAllWordIndex> data){

        this.data = data;
        LinearLayout listIndex = new LinearLayout(context);
        LinearLayout.LayoutParams listIndexParam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        listIndex.setOrientation(LinearLayout.VERTICAL);
        listIndex.setBackgroundColor(context.getResources().getColor(R.color.color_line_table));
       for(int i = 0 ;i< data.size();i++){
           LinearLayout itemIndex = new LinearLayout(context);
           LinearLayout.LayoutParams itemIndexParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,heightItem);
           // The 1-pixel bottom gap lets the container's line colour show through as a divider
           // between rows.
           itemIndexParam.setMargins(0,0,0,1);
           itemIndex.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
           itemIndex.setOrientation(LinearLayout.HORIZONTAL);
           itemIndex.setLayoutParams(itemIndexParam);

           // The left half is added before the right half, so in this horizontal row the name and
           // time sit left and the price and change sit right.
           itemIndex.addView(layoutLeft(i));
           itemIndex.addView(layoutDown(i));
           listIndex.addView(itemIndex);
       }
       checkLoad = 1;
        addView(listIndex);

    }

     /**
      * Left half of a row, layoutHalf wide with the left margin: the name fills 60% of the row
      * height above the time row, which fills 40%.
      */
     private LinearLayout layoutLeft(int i){
        LinearLayout layoutLeft=new LinearLayout(context);
        LinearLayout.LayoutParams layoutLeftParam = new LinearLayout.LayoutParams(layoutHalf, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutLeftParam.setMargins(marginLeft,0,0,0);//Set lại khong cách trái
        layoutLeft.setLayoutParams(layoutLeftParam);
        layoutLeft.setOrientation(LinearLayout.VERTICAL);
        layoutLeft.addView(textName(i));
        layoutLeft.addView(textTime(i));
         return layoutLeft;

    }

    /**
     * Right half of a row, layoutHalf wide with the right margin: the price fills the top 60% of
     * the row height and the change fills the bottom 40%.
     */
    private LinearLayout layoutDown(int i)
    {
        LinearLayout layoutDown=new LinearLayout(context);
        LinearLayout.LayoutParams layoutDownParam=new LinearLayout.LayoutParams(layoutHalf, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutDownParam.setMargins(0,0,marginRight,0);//Set lại khong cách phải
        layoutDown.setLayoutParams(layoutDownParam);
        layoutDown.setOrientation(LinearLayout.VERTICAL);
        layoutDown.addView(textPrice(i));
        layoutDown.addView(textChange(i));


        return layoutDown;
    }

    /**
     * The name is bold, white and aligned to the bottom of its 60% slot, so it sits just above the
     * time line.
     */
    private LinearLayout textName(int id){
        LinearLayout layoutText= new LinearLayout(context);
        LinearLayout.LayoutParams layoutTextParam =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,heightItem*6/10);
        layoutText.setLayoutParams(layoutTextParam);
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        textParam.gravity = Gravity.BOTTOM;
        TextView text = new TextView(context);
        // A null commodity falls back to the index field, so one layout serves both commodity and
        // index rows.
        text.setText(data.get(id).getCommodity() == null ? data.get(id).getIndex() : (data.get(id).getCommodity()));
            // The id scheme per row is: offset 0 for the name, 1 for the price, 2 for the time, 3
            // for the change and 4 for the clock icon. Row 3 therefore uses ids 15 to 19.
            text.setId(id*5);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text.setTextSize(sizeTextName);//Set text size
            text.setTextColor(context.getResources().getColor(R.color.white));
            text.setLayoutParams(textParam);


        layoutText.addView(text);
        return layoutText;
    }

    /**
     * The price is placed in a wrapper whose bottom gravity drops it to the foot of the 60% slot.
     * Its own right gravity pushes it to the right edge. updateData finds it at offset 1.
     */
    private LinearLayout textPrice(int id){
        LinearLayout layout = new LinearLayout(context);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,heightItem*6/10);
        layout.setLayoutParams(layoutParam);

        LinearLayout layout1 =new LinearLayout(context);


        LinearLayout.LayoutParams layout1Param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layout1Param.gravity = Gravity.BOTTOM;
        layout1.setLayoutParams(layout1Param);
        layout1.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        textParam.gravity = Gravity.RIGHT;
        TextView text = new TextView(context);
        text.setText(data.get(id).getLast());
        text.setId(id*5+1);
        text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        text.setTextSize(sizeTextPrice);//Set text size
        text.setTextColor(context.getResources().getColor(R.color.white));
        text.setLayoutParams(textParam);

        layout1.addView(text);
       layout.addView(layout1);
        return layout;
    }

    private LinearLayout textTime(int id){
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightItem * 4 / 10));
        layout.setOrientation(LinearLayout.HORIZONTAL);



        // The icon is a square, heightItem*4/10*3/5 pixels per side. For a 192-pixel row that is
        // 76, then 228, then 45.
        LinearLayout.LayoutParams imageTimeParam = new LinearLayout.LayoutParams(heightItem*4/10*3/5,heightItem*4/10*3/5);
        // A top margin of one third of the side margin (9 px when the margin is 27) nudges the
        // icon down to line up with the time text.
        imageTimeParam.setMargins(0,marginLeft/3,0,0);//Set lại khong cách top


        ImageView imageTime = new ImageView(context);
        imageTime.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_clock));
        imageTime.setLayoutParams(imageTimeParam);
        imageTime.setId(id*5+4);
        // Only the exact string "r" gives the red tint; any other value, including an empty one,
        // gets the default colour.
        if(data.get(id).getColor().equals("r") ){
            imageTime.setColorFilter(context.getResources().getColor(R.color.vpbs_red));
        }
        else{
            imageTime.setColorFilter(context.getResources().getColor(R.color.vpbs));
        }

        LinearLayout.LayoutParams textTimeParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textTimeParam.gravity = Gravity.TOP;
        textTimeParam.setMargins(marginLeft/2,0,0,0);
        TextView textTime = new TextView(context);
        textTime.setText(data.get(id).getTime());
        textTime.setId(id*5+2);
        textTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textTime.setTextSize(sizeTextTime);//Set size text
        textTime.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
        textTime.setLayoutParams(textTimeParam);

        layout.addView(imageTime);
       layout.addView(textTime);

        return layout;
    }

    /**
     * Adds a leading zero to the change and percentage strings, writes the results back into the
     * data item, then shows "change (changePc)". The text is red when the change starts with '-',
     * otherwise green.
     */
    private LinearLayout textChange(int id){
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,heightItem*4/10);

        layout.setLayoutParams(layoutParam);
        layout.setOrientation(LinearLayout.VERTICAL);


        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        textParam.gravity = Gravity.RIGHT;
        TextView text = new TextView(context);
        text.setId(id*5+3);
        text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        text.setTextSize(sizeTextChange);//Set text size
        text.setTextColor(context.getResources().getColor(R.color.tab_text_defaut));
        text.setLayoutParams(textParam);

        // Example: "-.5" has '-' then '.', so it becomes "-" + "0" + "." + "5" = "-0.5". ".25"
        // becomes "0.25", and "+1.2" is left unchanged. The string needs at least one character,
        // and two when it starts with a sign.
        char[] checkAtOccurring = data.get(id).getChange().toCharArray();

        if(checkAtOccurring[0] == '-' || checkAtOccurring[0] == '+'){
            if(checkAtOccurring[1] == '.'){
                String str = "" + checkAtOccurring[0]+ "0"+checkAtOccurring[1]+data.get(id).getChange().substring(2);
                data.get(id).setChange(str);
            }
        }
        else if(checkAtOccurring[0] == '.'){
            String str = "" + "0"+checkAtOccurring[0]+data.get(id).getChange().substring(1);
            data.get(id).setChange(str);
        }

        // The same leading-zero rule is applied to the percentage string, reusing the character
        // array.
        checkAtOccurring = data.get(id).getChangePc().toCharArray();

        if(checkAtOccurring[0] == '-' || checkAtOccurring[0] == '+'){
            if(checkAtOccurring[1] == '.'){
                String str = "" + checkAtOccurring[0]+ "0"+checkAtOccurring[1]+data.get(id).getChangePc().substring(2);
                data.get(id).setChangePc(str);
            }
        }
        else if(checkAtOccurring[0] == '.'){
            String str = "" + "0"+checkAtOccurring[0]+data.get(id).getChangePc().substring(1);
            data.get(id).setChangePc(str);
        }

        text.setText(data.get(id).getChange()+" ("+data.get(id).getChangePc()+")");
        // The colour is chosen from the normalised change, so "-0.5" is red and "0" or "+1.2" is
        // green.
        if(data.get(id).getChange().toCharArray()[0] == '-'){
            text.setTextColor(context.getResources().getColor(R.color.vpbs_red));
        }
        else{
            text.setTextColor(context.getResources().getColor(R.color.startPgGreen));
        }
        layout.addView(text);

        return layout;
    }

    /**
     * Runs the update on a new thread so that the one-second sleep stays off the UI thread. Data
     * fields are changed here, and view changes are posted with runOnUiThread. If the "last",
     * "change", "changePc" or "time" key is missing, the outer catch stops the rest of the work,
     * including the final colour reset.
     */
    public void updateData(final JSONObject dataChange, final int poision) {

        new Thread(new Runnable() {
            public void run() {
                try {
                    // The commodity field gets "commodity" when the key is present and "index"
                    // otherwise. The name view at offset 0 is not touched here.
                    if (!dataChange.has("commodity")) {

                        (data.get(poision)).setCommodity(dataChange.getString("index"));
                    } else {
                        (data.get(poision)).setCommodity(dataChange.getString("commodity"));
                    }

                    // Values are compared as exact strings, so "1.0" against "1.00" counts as a
                    // change and triggers the green flash.
                    if (!dataChange.getString("last").equals((data.get(poision)).getLast())) {
                        (data.get(poision)).setLast(dataChange.getString("last"));
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                textView = (TextView) findViewById(poision * 5 + 1);
                                textView.setText((data.get(poision)).getLast());
                                textView.setBackgroundColor(context.getResources().getColor(R.color.startPgGreen));

                            }
                        });
                    }

                    // When the change differs, both change and changePc are replaced from the
                    // JSON. These values skip the leading-zero step done in textChange.
                    if (!dataChange.getString("change").equals((data.get(poision)).getChange())) {
                        (data.get(poision)).setChange(dataChange.getString("change"));
                        (data.get(poision)).setChangePc(dataChange.getString("changePc"));
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                textView = (TextView) findViewById(poision * 5 + 3);
                                textView.setText((data.get(poision)).getChange() + " (" + (data.get(poision)).getChangePc() + " )");
                                textView.setTextColor(context.getResources().getColor(R.color.white));
                                textView.setBackgroundColor(context.getResources().getColor(R.color.startPgGreen));
                            }
                        });

                    }

                    // Wrapped in its own try, so a missing or bad "color" key only logs and the
                    // time update and reset still run.
                    try {
                        if (!dataChange.getString("color").equals((data.get(poision)).getColor())) {
                            (data.get(poision)).setColor(dataChange.getString("color"));
                            if ((data.get(poision)).getColor().equals("r")) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        ((ImageView) findViewById(poision * 5 + 4)).setColorFilter(context.getResources().getColor(R.color.vpbs_red));
                                    }
                                });

                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        ((ImageView) findViewById(poision * 5 + 4)).setColorFilter(context.getResources().getColor(R.color.vpbs));

                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A second check on changePc covers updates where only the percentage moved
                    // and the absolute change did not.
                    if (!dataChange.getString("changePc").equals((data.get(poision)).getChangePc())) {
                        (data.get(poision)).setChange(dataChange.getString("change"));
                        (data.get(poision)).setChangePc(dataChange.getString("changePc"));
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                textView = (TextView) findViewById(poision * 5 + 3);
                                textView.setText((data.get(poision)).getChange() + " (" + (data.get(poision)).getChangePc() + ")");
                                textView.setTextColor(context.getResources().getColor(R.color.white));
                                textView.setBackgroundColor(context.getResources().getColor(R.color.startPgGreen));
                            }
                        });

                    }

                    // The time cell is updated in place and never flashed, so the reset below does
                    // not touch it.
                    if (!dataChange.getString("time").equals((data.get(poision)).getTime())) {
                        (data.get(poision)).setTime(dataChange.getString("time"));
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                textView = (TextView) findViewById(poision * 5 + 2);
                                textView.setText((data.get(poision)).getTime());
                            }
                        });
                    }
                    try {
                        // Holds this background thread for one second so the green highlight stays
                        // visible before the reset is posted.
                        Thread.currentThread().sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Clears the backgrounds of the price and change cells, whether or not they
                    // changed. It also resets the change text from flash white to red or green by
                    // the sign of the stored change.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            textView = (TextView) findViewById(poision * 5 + 1);
                            textView.setBackgroundColor(Color.TRANSPARENT);
                            textView = (TextView) findViewById(poision * 5 + 3);
                            textView.setBackgroundColor(Color.TRANSPARENT);
                            if((data.get(poision)).getChange().toCharArray()[0] == '-'){
                                textView.setTextColor(context.getResources().getColor(R.color.vpbs_red));
                            }
                            else{
                                textView.setTextColor(context.getResources().getColor(R.color.startPgGreen));
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }).start();
    }

    /**
     * Converts using densityDpi/160 from the given context: 480 dpi gives 3.0, so 90 px becomes
     * 30.0. Unlike pxToDp, the result keeps its fraction.
     */
    public static float convertPixelsToDp(float px,Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }
}
