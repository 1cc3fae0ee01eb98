/*
 * Animates cells of a live price table when quote data changes. Each handler finds the TableRow at
 * rowIndex, compares the incoming value with the number parsed from the cell's current text, and
 * on a difference colours the cell, waits LivePriceAdapter.TIME_UPDATE_CELL on a Timer thread,
 * writes the new value on the UI thread, then after a further delay clears the background.
 * trackingTP and getColor together turn a quote change into a background colour. Every handler
 * casts context to Activity, so it must be one.
 */
package vps.smarteasy.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.ListPriceFutureRespone;
import vps.smarteasy.ui.Home.LivePriceAdapter;

public class LivePriceUtils {

    /**
     * Side "B" updates the two buy levels, any other value the sell levels, level 2 before level
     * 1. Old values come from the cells' text, so each price cell must hold text
     * Double.parseDouble accepts and each volume cell a plain integer, or a NumberFormatException
     * is thrown.
     */
    public static void handleUpdateDataPrice(TableLayout tblMain, int rowIndex, String side, ListPriceFutureRespone.Datum dataUpdates, Context context) {
        TableRow rowMain = (TableRow) tblMain.getChildAt(rowIndex);

        if (side.equals("B")) {
            TextView txtBuyPrice2 = rowMain.findViewById(R.id.txtBuyPrice2);
            TextView txtBuyVol2 = rowMain.findViewById(R.id.txtBuyVol2);
            TextView txtBuyPrice1 = rowMain.findViewById(R.id.txtBuyPrice1);
            TextView txtBuyVol1 = rowMain.findViewById(R.id.txtBuyVol1);
            CellTracking(txtBuyPrice2, txtBuyVol2, Double.parseDouble(txtBuyPrice2.getText().toString()), dataUpdates.getQuoteBuy().getP2(), Integer.parseInt(txtBuyVol2.getText().toString()), dataUpdates.getQuoteBuy().getV2(), dataUpdates.getQuoteBuy().getiColor2(), context);
            CellTracking(txtBuyPrice1, txtBuyVol1, Double.parseDouble(txtBuyPrice1.getText().toString()), dataUpdates.getQuoteBuy().getP1(), Integer.parseInt(txtBuyVol1.getText().toString()), dataUpdates.getQuoteBuy().getV1(), dataUpdates.getQuoteBuy().getiColor1(), context);
        } else {
            TextView txtSellPrice2 = rowMain.findViewById(R.id.txtSellPrice2);
            TextView txtSellVol2 = rowMain.findViewById(R.id.txtSellVol2);
            TextView txtSellPrice1 = rowMain.findViewById(R.id.txtSellPrice1);
            TextView txtSellVol1 = rowMain.findViewById(R.id.txtSellVol1);
            CellTracking(txtSellPrice2, txtSellVol2, Double.parseDouble(txtSellPrice2.getText().toString()), dataUpdates.getQuoteSell().getP2(), Integer.parseInt(txtSellVol2.getText().toString()), dataUpdates.getQuoteSell().getV2(), dataUpdates.getQuoteSell().getiColor2(), context);
            CellTracking(txtSellPrice1, txtSellVol1, Double.parseDouble(txtSellPrice1.getText().toString()), dataUpdates.getQuoteSell().getP1(), Integer.parseInt(txtSellVol1.getText().toString()), dataUpdates.getQuoteSell().getV1(), dataUpdates.getQuoteSell().getiColor1(), context);
        }

    }


    public static void CellTracking(TextView txtPrice, TextView txtVol, Double buyPrice_old, Double buyPrice_new, Integer buyVol_old, Integer buyVol_new, String icolor, Context context) {
        // Because trackingTP is non-zero only when prices are equal, a price change always gets
        // type 0 and so a red background from getColor; for example 10.5 to 10.6 flashes red, on
        // the volume cell too if the volume also changed.
        int trackingTP = trackingTP(buyPrice_old, buyPrice_new, buyVol_old, buyVol_new);
        // The price branch and the volume branch are independent; either, both or neither may run.
        if (Double.compare(buyPrice_new, buyPrice_old) != 0) {

            txtPrice.setTextColor(context.getResources().getColor(R.color.white));

            // The old price is rewritten through String.valueOf so it shows during the flash; 10.5
            // stays "10.5" but 10 reads "10.0".
            txtPrice.setText(String.valueOf(buyPrice_old));

            // The volume cell takes the server colour here; if the volume changed too, the branch
            // below turns it white again.
            CommonUtils.setTextColorFromsServer(icolor, txtVol, context);
            txtPrice.setBackgroundColor(getColor(trackingTP,context));
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtPrice.setText(String.valueOf(buyPrice_new));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    txtPrice.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                                    CommonUtils.setTextColorFromsServer(icolor, txtPrice, context);
                                }
                            }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                        }
                    });


                }
            }, LivePriceAdapter.TIME_UPDATE_CELL);

        }

        // Both Integers unbox and widen to double for the comparison, so a null volume throws a
        // NullPointerException. With an unchanged price, 100 to 150 gives type 1 and 150 to 100
        // type 2.
        if (Double.compare(buyVol_new, buyVol_old) != 0) {
            txtVol.setTextColor(context.getResources().getColor(R.color.white));
            txtVol.setText(String.valueOf(buyVol_old));
            txtVol.setBackgroundColor(getColor(trackingTP,context));
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf on the Integer gives plain digits such as "150", with
                            // no grouping.
                            txtVol.setText(String.valueOf(buyVol_new));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    txtVol.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                                    CommonUtils.setTextColorFromsServer(icolor, txtVol, context);
                                }
                            }, LivePriceAdapter.TIME_UPDATE_CELL_HIDEBG);
                        }
                    });
                }
            }, LivePriceAdapter.TIME_UPDATE_CELL);

        }

    }

    /**
     * Rates a quote change: 0 when the price moved or the volume is unchanged, otherwise by volume
     * direction. Objects.equals compares the boxed values by value and tolerates nulls, but when
     * prices match and volumes differ the > comparison unboxes them.
     */
    public static int trackingTP(Double price_old, Double price_new, Integer vol_old, Integer vol_new) {
        if (Objects.equals(price_old, price_new)) {
            if (Objects.equals(vol_old, vol_new)) {
                return 0;
            } else if (vol_new > vol_old) {
                return 1; //tang
            } else {
                return 2;//giam
            }
        } else {
            return 0;
        }

    }

    /**
     * Flashes the matched-price cell with the org background when the last price differs from its
     * text; the symbol cell takes the last-price colour at once. The new price is written after
     * one TIME_UPDATE_CELL and the background cleared after a second, so the flash lasts twice
     * that delay.
     */
    public static void handleUpdateDataKhop(TableLayout tblMain, int rowIndex, ListPriceFutureRespone.Datum dataUpdates, Context context) {
        TableRow rowMain = (TableRow) tblMain.getChildAt(rowIndex);
        TextView txtKhop = rowMain.findViewById(R.id.txtGiaKhop);
        TextView txtSym = rowMain.findViewById(R.id.txtSym);
        if (Double.compare(dataUpdates.getLastPrice(), Double.parseDouble(txtKhop.getText().toString())) != 0) {
            txtKhop.setTextColor(context.getResources().getColor(R.color.white));
            CommonUtils.setTextColorFromsServer(dataUpdates.getLastColor(), txtSym, context);
            txtKhop.setBackgroundColor(context.getResources().getColor(R.color.org));
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtKhop.setText(String.valueOf(dataUpdates.getLastPrice()));
                            // A second Timer, not a Handler, drives the clean-up, so it too must
                            // hop back onto the UI thread.
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            txtKhop.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                                            CommonUtils.setTextColorFromsServer(dataUpdates.getLastColor(), txtKhop, context);

                                        }
                                    });
                                }
                            }, LivePriceAdapter.TIME_UPDATE_CELL);
                        }
                    });


                }
            }, LivePriceAdapter.TIME_UPDATE_CELL);

        }
    }

    /**
     * Same two-step flash for the total-volume cell, with the cell text parsed as a double for the
     * comparison.
     */
    public static void handleUpdateTongKL(TableLayout tblMain, int rowIndex, ListPriceFutureRespone.Datum dataUpdates, Context context) {
        TableRow rowMain = (TableRow) tblMain.getChildAt(rowIndex);
        TextView txtTongKL = rowMain.findViewById(R.id.txtTongKL);
        if (Double.compare(dataUpdates.getTotalVol(), Double.parseDouble(txtTongKL.getText().toString())) != 0) {
            txtTongKL.setTextColor(context.getResources().getColor(R.color.white));

            txtTongKL.setBackgroundColor(context.getResources().getColor(R.color.org));
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // longValue drops any fraction, so 1234.7 is shown as
                            // CommonUtils.formatMoney of "1234".
                            long longValue = new Double(dataUpdates.getTotalVol()).longValue();
                            txtTongKL.setText(CommonUtils.formatMoney(String.valueOf(longValue)));
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            txtTongKL.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

                                        }
                                    });
                                }
                            }, LivePriceAdapter.TIME_UPDATE_CELL);
                        }
                    });


                }
            }, LivePriceAdapter.TIME_UPDATE_CELL);

        }
    }

    /**
     * Maps a tracking type to a colour: 10 trans, 1 vpbs, 2 org, and every other value, 0
     * included, red.
     */
    public static int getColor(int trackingTP,Context context) {

        if (trackingTP == 10) {
            return context.getResources().getColor(R.color.trans);
        } else if (trackingTP == 1) {
            return context.getResources().getColor(R.color.vpbs);
        } else if (trackingTP == 2) {
            return context.getResources().getColor(R.color.org);
        } else {
            return context.getResources().getColor(R.color.red);
        }
    }




}
