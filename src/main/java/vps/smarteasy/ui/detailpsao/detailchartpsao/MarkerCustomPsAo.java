/*
 * Chart marker view that shows one line of text for the touched entry, built from the entry's data
 * string and y value. refreshContent picks a label and colour from the first "|"-separated field
 * and reformats the second. getOffset places the view centred above the point.
 */
package vps.smarteasy.ui.detailpsao.detailchartpsao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import vps.smarteasy.R;

@SuppressLint("ViewConstructor")
public class MarkerCustomPsAo extends MarkerView {

    private TextView tvContent;
    private Context context;
    private MPPointF mOffset;

    public MarkerCustomPsAo(Context context, int layoutResource) {
        super(context, layoutResource);
        this.context = context;
        tvContent = findViewById(R.id.tvContent);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
       try {
           // The entry's data must be a "kind|code" string whose code has at least eight
           // characters. If the data is null or the code is too short, the exception is swallowed
           // and the text keeps its previous value.
           String[] pps =  entry.getData().toString().split("\\|");
           if (pps[0].equals("asset")){
               String x1 = pps[1].substring(4);
               // Drops the first four characters and swaps the next two pairs: for code
               // "abcd1234", x1 is "1234" and x2 is "34/12".
               String x2 = x1.substring(2,4) +"/"+ x1.substring(0,2);
               // The y value is rounded to a whole number, so 12.6 shows as 13.
               tvContent.setText("Tài sản : "+ Math.round(entry.getY())+"M ("+x2+")");
               tvContent.setTextColor(context.getResources().getColor(R.color.line_chart_home));
           }else if (pps[0].equals("lailo")){
               String x1 = pps[1].substring(4);
               String x2 = x1.substring(2,4) +"/"+ x1.substring(0,2);
               tvContent.setText("Lãi lỗ : "+Math.round(entry.getY())+"% ("+x2+")");
               tvContent.setTextColor(context.getResources().getColor(R.color.red));
           }
       }catch (Exception e){

       }
        // Runs even when parsing fails, so the marker is still laid out.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Computed once and cached, using the view's width and height at the first call. For
        // example, a 100×40 view gives an offset of (-50, -40).
        if (mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }
}
