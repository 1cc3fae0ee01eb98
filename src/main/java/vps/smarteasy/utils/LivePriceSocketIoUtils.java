/*
 * Flashes a price cell on a live update: the old value shows on a background picked from the
 * tracking type, after LivePriceAdapter.TIME_UPDATE_CELL the new value appears, and after
 * TIME_UPDATE_CELL_HIDEBG more the background clears and the text takes the server colour.
 */
package vps.smarteasy.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import vps.smarteasy.R;
import vps.smarteasy.ui.Home.LivePriceAdapter;

public class LivePriceSocketIoUtils {

    public static void CellTracking(TextView txtPrice, Context context, String valueNew, String icolor, int trackingTP, String valueOld) {
        try {
            // Type 10 keeps the current text colour; any other type turns the text white for the
            // flash.
            if(trackingTP!=10){
                txtPrice.setTextColor(context.getResources().getColor(R.color.white));
            }

            txtPrice.setText(String.valueOf(valueOld));

            txtPrice.setBackgroundColor(LivePriceUtils.getColor(trackingTP,context));
            // The Timer runs on its own thread, so the update hops back through runOnUiThread;
            // context must therefore be an Activity, and a failed cast happens on the timer
            // thread, outside this try.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtPrice.setText(String.valueOf(valueNew));
                            // Created on the UI thread, this Handler posts the clean-up back to
                            // the main looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    txtPrice.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                                    try {
                                        txtPrice.setTextColor(Color.parseColor(icolor.toUpperCase()));
                                    }
                                    catch (Exception e) {
                                        Log.e("icolor",icolor);
                                        e.printStackTrace();
                                    }
                                }
                            }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                        }
                    });
                }
            }, LivePriceAdapter.TIME_UPDATE_CELL);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
