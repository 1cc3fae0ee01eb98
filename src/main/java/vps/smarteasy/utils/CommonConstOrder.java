/*
 * Order-entry helpers: order-type codes, message text for a status code, price syncing between a
 * text field and a number picker, picker value conversion, and a decimal-place check.
 */
package vps.smarteasy.utils;

import android.widget.EditText;

import com.travijuu.numberpicker.library.NumberPicker;

public class CommonConstOrder {
    /**
     * Shares the value 0 with NORMAL_ORDER.
     */
    public static final int STOPORDER_EDIT_FORCUS = 0;
    public static final int NORMAL_ORDER = 0;
    public static final int STOP_ORDER = 1;
    public static final int STOP_LOST_TAKE_PROFIT_ORDER = 2;

    /**
     * Falls back to the code and message joined by a dash, so (-9999, "x") gives "-9999-x". A code
     * listed in ConstMessTrade, such as -8005, is replaced entirely by its mapped text, and the
     * passed message is dropped.
     */
    public static String getMessError(int statusCode, String message){
        String resultMess = statusCode + "-" + message;
        try {
            if(ConstMessTrade.getMapError().containsKey(statusCode)){
                resultMess = ConstMessTrade.getMapError().get(statusCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultMess;
    }


    /**
     * Strips every dot and puts the parsed digits in the picker, so "12.5" sets 125. A value with
     * a dot is shown as given, and one without is shown at a tenth, so "125" shows 12.5. Null or
     * non-numeric input fails to parse, and both widgets stay unchanged.
     */
    public static void setValueNumberPickerPrice(EditText edtPrice, NumberPicker numberPickerPrice, String value){
        try {
            String valueLoadData = String.valueOf(value);
            valueLoadData = valueLoadData.replaceAll("\\.", "");
            long valueGet = Long.parseLong(valueLoadData);
            numberPickerPrice.setValue((int) valueGet);
            if(String.valueOf(value).contains(".")) {
                edtPrice.setText(String.valueOf(value));
            } else {
                edtPrice.setText(String.valueOf((float) (valueGet * 0.1)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Below 1000, INCREMENT maps v to (v-1)*10+1 and any other type maps it to (v+1)*10-1, so 12
     * gives 111 or 129. From 1000 up, v is returned as is. type must be non-null for inputs under
     * 1000.
     */
    public static int valueNumberConvert(int valueInput, String type){
        int valueResult;
        if(valueInput < 1000) {
            if(type.equals("INCREMENT")) {
                valueResult = ((valueInput - 1) * 10) + 1;
            } else {
                valueResult = ((valueInput + 1) * 10) - 1;
            }
        } else {
            valueResult = valueInput;
        }

        return valueResult;

    }
    /**
     * Returns true unless more than one character follows the first dot: "12.5" and "12" pass,
     * "12.55" fails.
     */
    public static boolean checkStopLostTakeProfit(String value){
        boolean checkStringFloat = true;
        String vallueString = value;
        if(value.contains(".")) {
            int pos = vallueString.indexOf(".");
            String substring = "";
            try {
                substring = vallueString.substring(pos + 1, vallueString.length());
                int len = substring.length();
                if(len > 1) {
                    checkStringFloat = false;
                }
            } catch (Exception e) {
            }
        }

        return checkStringFloat;
    }
}
