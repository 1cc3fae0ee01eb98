package vps.smarteasy.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.DetailStockCodeRespone;
import vps.smarteasy.data.network.model.ListPriceFutureRespone;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;

/**
 * Static helpers shared by the screens: number and money formatting, price colouring against the
 * reference, ceiling and floor prices, dates for requests, hashing and small view utilities.
 */
public class CommonUtils {

    private static final Random RANDOM = new Random();

    /**
     * Thousands separated with commas and no decimals, whatever the device locale. For example,
     * "1234567" gives "1,234,567".
     */
    private static DecimalFormat groupingFormat() {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
    }

    /**
     * Formats a money amount with thousands separators, e.g. "1234567" gives "1,234,567". Text that
     * is not a number is returned unchanged.
     */
    public static String formatMoney(String value) {
        try {
            return groupingFormat().format(Double.parseDouble(value.trim()));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Rounds the amount to the nearest whole unit before formatting, e.g. "1234.5" gives "1,235".
     */
    public static String formatMoneyRound(String value) {
        try {
            return groupingFormat().format(Math.round(Double.parseDouble(value.trim())));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Formats the digits typed into an amount field, e.g. "12345" gives "12,345".
     */
    public static String formatNumber(String value) {
        return formatMoney(value);
    }

    /**
     * Formats a quantity with thousands separators only; the caller keeps the text colour.
     */
    public static String fomatNumberValueNotColor(String value) {
        return formatMoney(value);
    }

    /**
     * Volumes arrive in lots of ten shares: the value is multiplied by 10 and formatted, e.g. "1234"
     * gives "12,340". Text that is not a number is returned unchanged.
     */
    public static String formatVol10(String value) {
        try {
            return groupingFormat().format(Double.parseDouble(value.trim()) * 10);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Two decimals with a dot, e.g. "1.23456" gives "1.23".
     */
    public static String roundOTwoString(String value) {
        return String.format(Locale.US, "%.2f", Double.parseDouble(value));
    }

    /**
     * Splits a socket payload "change|colour" into the text at [0] and the colour at [1].
     */
    public static String[] splitChange(String change) {
        return change.split("\\|");
    }

    /**
     * Seconds as h:mm:ss, e.g. 3725 gives "1:02:05".
     */
    public static String convertSecondsToHMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = seconds / 3600;
        return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of s.
     */
    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A random non-negative number, used as the last part of an order reference id.
     */
    public static String getRandom() {
        return String.valueOf(RANDOM.nextInt(Integer.MAX_VALUE));
    }

    /**
     * The current date and time as dd/MM/yyyy HH:mm:ss.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * The current time to the millisecond as yyyyMMddHHmmssSSS, used as the bank gateway's request
     * id and request time.
     */
    public static String getCurrentTimeBankGateway() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /**
     * The date range of a history chart tab as yyyyMMdd: [0] is today (the toDate of
     * ApiHelper.doSeverChartHis) and [1] the first day (its fromDate). Tabs 1 to 5 are one week,
     * one month, three months, six months and one year.
     */
    public static List<String> calFromDateChartHis(int position) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        List<String> dates = new ArrayList<>();
        dates.add(format.format(calendar.getTime()));
        switch (position) {
            case 1:
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                break;
            case 2:
                calendar.add(Calendar.MONTH, -1);
                break;
            case 3:
                calendar.add(Calendar.MONTH, -3);
                break;
            case 4:
                calendar.add(Calendar.MONTH, -6);
                break;
            default:
                calendar.add(Calendar.YEAR, -1);
                break;
        }
        dates.add(format.format(calendar.getTime()));
        return dates;
    }

    /**
     * The "regs" message that joins or leaves the price rooms of a comma-separated symbol list, e.g.
     * {"action":"join","list":"VN30F1M,VN30F2M"}.
     */
    public static String jsonDataEmitSocket(String type, String list) {
        return "{\"action\":\"" + type + "\",\"list\":\"" + list + "\"}";
    }

    public static void showToastNotice(Context context, String mess) {
        Toast.makeText(context, mess, Toast.LENGTH_LONG).show();
    }

    /**
     * Colour of a price against the session's reference, ceiling and floor: a zero price is white,
     * the reference yellow, the ceiling purple, the floor the floor colour, above the reference
     * green and below it red.
     */
    private static int quoteColor(double price, Double r, Double c, Double f) {
        if (price == 0 || r == null) return R.color.white;
        if (price == r) return R.color.yellow;
        if (c != null && price == c) return R.color.tim;
        if (f != null && price == f) return R.color.sw_color;
        return price > r ? R.color.vpbs : R.color.vpbs_red;
    }

    private static void setColor(Context context, int color, TextView... views) {
        for (TextView view : views) {
            view.setTextColor(context.getResources().getColor(color));
        }
    }

    public static void setQuoteColor(double price, TextView txtPrice, TextView txtChange, LoadDerivativeDetail data, Context context) {
        setColor(context, quoteColor(price, data.getR(), data.getC(), data.getF()), txtPrice, txtChange);
    }

    /**
     * Same as above with the price as text and the views' own context; a price that is not a number
     * leaves the colours unchanged.
     */
    public static void setQuoteColor(String price, TextView txtPrice, TextView txtChange, LoadDerivativeDetail data) {
        try {
            setQuoteColor(Double.parseDouble(price), txtPrice, txtChange, data, txtPrice.getContext());
        } catch (Exception e) {
        }
    }

    public static void setQuoteColor(double price, TextView txtPrice, TextView txtChange, ListPriceFutureRespone.Datum data, Context context) {
        setColor(context, quoteColor(price, data.getRefPrice(), data.getCeilPrice(), data.getFloorPrice()), txtPrice, txtChange);
    }

    /**
     * Colours both views from the price; their text is left as the caller set it.
     */
    public static void setQuoteColorDetailNotChange(double price, TextView txtPrice, TextView txtChange, DetailStockCodeRespone data, Context context) {
        setColor(context, quoteColor(price, data.getR(), data.getC(), data.getF()), txtPrice, txtChange);
    }

    public static void setQuoteColorDetail(double price, TextView txtPrice, TextView txtChange, TextView txtPerChange, DetailStockCodeRespone data, Context context) {
        setColor(context, quoteColor(price, data.getR(), data.getC(), data.getF()), txtPrice, txtChange, txtPerChange);
    }

    /**
     * Applies a colour sent by the price server, e.g. "#ff0000". A colour that does not parse
     * leaves the text colour unchanged.
     */
    public static void setTextColorFromsServer(String icolor, TextView textView, Context context) {
        try {
            textView.setTextColor(Color.parseColor(icolor.toUpperCase()));
        } catch (Exception e) {
        }
    }

    /**
     * Colour by sign: positive green, negative red, zero the given colour. Text that is not a
     * number leaves the colour unchanged.
     */
    private static void setSignColor(Context context, TextView textView, String value, int zeroColor) {
        try {
            double v = Double.parseDouble(value.trim());
            setColor(context, v > 0 ? R.color.vpbs : v < 0 ? R.color.vpbs_red : zeroColor, textView);
        } catch (Exception e) {
        }
    }

    /**
     * Colours a money amount given without separators, e.g. "-1500".
     */
    public static void setTextColorMoney(Context context, TextView textView, String value) {
        setSignColor(context, textView, value, R.color.yellow);
    }

    /**
     * Colours an order quantity: a buy is passed as "5", a sell as "-5".
     */
    public static void setTextColorLaiLo(Context context, TextView textView, String value) {
        setSignColor(context, textView, value, R.color.yellow);
    }

    /**
     * Colours a net position quantity; no position stays white.
     */
    public static void setTextColorVolum(Context context, TextView textView, String value) {
        setSignColor(context, textView, value, R.color.white);
    }

    /**
     * Colours the basis (futures price minus the VN30 index).
     */
    public static void setTextColorOtherCs(Context context, TextView textView, double value) {
        setSignColor(context, textView, String.valueOf(value), R.color.yellow);
    }

    /**
     * Colours a position: long green, short red, none white.
     */
    public static void setColorViThe(Context context, TextView textView, int position) {
        setSignColor(context, textView, String.valueOf(position), R.color.white);
    }

    /**
     * Grows the view from zero height to its measured height.
     */
    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view to zero height, then hides it.
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(200);
        view.startAnimation(animation);
    }
}
