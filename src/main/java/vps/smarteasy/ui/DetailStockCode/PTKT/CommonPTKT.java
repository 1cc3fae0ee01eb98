/*
 * Static helpers for the technical analysis screen: coloring buy or sell text, formatting numeric
 * strings to two decimals, and picking a summary verdict from three counts.
 */
package vps.smarteasy.ui.DetailStockCode.PTKT;

import android.content.Context;
import android.widget.TextView;

import vps.smarteasy.R;

public class CommonPTKT {

    /**
     * Text containing "Mua" gets vpbs, otherwise text containing "Bán" gets vpbs_red, otherwise
     * yellow; a null value throws.
     */
    public static void setColorBuySellCompareText(Context context, String value, TextView textView) {
        if (value.contains("Mua"))
            textView.setTextColor(context.getResources().getColor(R.color.vpbs));
        else {
            if (value.contains("Bán"))
                textView.setTextColor(context.getResources().getColor(R.color.vpbs_red));
            else textView.setTextColor(context.getResources().getColor(R.color.yellow));
        }
    }

    public  static String formatPrice1000(String val){

        String result = "0";
        try {
            // Any unparseable or null input returns "0"; otherwise, for example, "23500" becomes
            // "23.50", formatted in the default locale.
            double d =  Double.parseDouble(val);
            result = String.format("%.2f", Double.valueOf(d / 1000));
        } catch (Exception ex){}
        return result;
    }

    public  static String format2F(String val){

        String result = "0";
        try {
            double d =  Double.parseDouble(val);
            result = String.format("%.2f", Double.valueOf(d));
        } catch (Exception ex){}
        return result;
    }

    public  static String formatGiaTriTrungBinhDong(String val) {

        String result = "0";
        try {
            double d =  Double.parseDouble(val);
            result = String.format("%.2f", Double.valueOf(d));
        } catch (Exception ex){}
        return result;
    }

    public static String tongKet(int tbLong, int tbShort, int tbEMA) {

        int a, max;
        if (tbLong > tbShort) a = tbLong;
        else a = tbShort;
        if (a > tbEMA) max = a;
        else max = tbEMA;

        // The largest of the three wins, with ties going to tbLong and then tbShort: tongKet(4, 4,
        // 1) returns "Mua", tongKet(3, 5, 2) returns "Bán", and only a strictly largest tbEMA
        // gives "Trung tính".
        if (max == tbLong) return "Mua";
        if (max == tbShort) return "Bán";
        return "Trung tính";
    }
}
