/*
 * Renders a list of quote rows, each with a symbol, last price, two buy and two sell price/volume
 * levels and a total volume, and animates changes as single-row updates arrive. A caller passes
 * one incoming row to setUpdateItem, which stores it as the shared dataUpdate and asks
 * RecyclerView to rebind the first row with the same symbol. onBindViewHolder then compares each
 * of that row's stored values with dataUpdate through the handle methods and writes the new values
 * back into the list. The handle methods show the old value on a highlighted background, then
 * switch to the new value and clear the highlight on java.util.Timer threads, posting back through
 * the Activity's UI thread.
 */
package vps.smarteasy.ui.Home;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.ListPriceFutureRespone;
import vps.smarteasy.utils.CommonUtils;

public class LivePriceAdapter extends RecyclerView.Adapter<LivePriceAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so binding mutates the caller's row objects in place.
     */
    private List<ListPriceFutureRespone.Datum> datumList;
    Context context;
    /**
     * Latest incoming row, shared by every bind until setUpdateItem replaces it; starts empty, so
     * the first binds fall through to each row's own values.
     */
    ListPriceFutureRespone.Datum dataUpdate = new ListPriceFutureRespone.Datum();
    /**
     * Set true on entry to setUpdateItem and false once a matching row is found.
     */
    boolean isUpdate = true;

    /**
     * The context must be an Activity: the handle methods cast it to Activity to reach the UI
     * thread from timer threads, and any other Context type fails with ClassCastException there.
     */
    public LivePriceAdapter(Context context, List<ListPriceFutureRespone.Datum> datumList) {
        this.datumList = datumList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves adding the view to RecyclerView itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_liveprice, viewGroup, false);

        return new MyViewHolder(itemView);
    }
    /**
     * Caches the eleven TextViews of one item_liveprice row so binding does not look them up
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSym,txtBuyPrice2,txtBuyVol2,txtBuyPrice1,txtBuyVol1,txtGiaKhop,
                txtSellPrice2,txtSellVol2,txtSellPrice1,txtSellVol1,txtTongKL;

        public MyViewHolder(View view) {
            super(view);
            // Keeps holders out of the recycle pool, so a TextView captured by a pending timer in
            // the handle methods is not handed to another position while its delayed text and
            // background changes are still due.
            setIsRecyclable(false);
            txtSym = (TextView) view.findViewById(R.id.txtSym);
            txtBuyPrice2= view.findViewById(R.id.txtBuyPrice2);
            txtBuyVol2=view.findViewById(R.id.txtBuyVol2);
            txtBuyPrice1=view.findViewById(R.id.txtBuyPrice1);
            txtBuyVol1=view.findViewById(R.id.txtBuyVol1);
            txtGiaKhop=view.findViewById(R.id.txtGiaKhop);
            txtSellPrice2=view.findViewById(R.id.txtSellPrice2);
            txtSellVol2=view.findViewById(R.id.txtSellVol2);
            txtSellPrice1=view.findViewById(R.id.txtSellPrice1);
            txtSellVol1=view.findViewById(R.id.txtSellVol1);
            txtTongKL=view.findViewById(R.id.txtTongKL);
        }
    }
    /**
     * Each field group sits in its own try/catch, so a null quote, a null value in an unboxing
     * compare or a non-Activity context stops only that group and the others still bind.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // dataUpdate is shared by the whole adapter, not kept per row. Only the row whose
            // symbol matches it takes this branch; other rows show their own values.
            if (dataUpdate.getLastPrice()!=null && dataUpdate.getSym()!=null && dataUpdate.getSym().equals(datumList.get(position).getSym())){
                Log.e("LAST_PRICE",dataUpdate.getSym()+"-"+dataUpdate.getLastPrice());

                 // The row's stored price is the old value and dataUpdate's the new one; e.g.
                 // stored 10.5 and incoming 10.6 makes the price flash from 10.5 to 10.6.
                 handleUpdateDataKhop(holder.txtGiaKhop,holder.txtSym,datumList.get(position).getLastPrice(),dataUpdate.getLastPrice(),dataUpdate.getLastColor(),dataUpdate.getSym());
                 // Writing the new values back means a later rebind with the same dataUpdate
                 // compares equal and shows no flash.
                 datumList.get(position).setSym(dataUpdate.getSym());
                 datumList.get(position).setLastPrice(dataUpdate.getLastPrice());
            }
            else {
                holder.txtSym.setText(datumList.get(position).getSym());
                holder.txtGiaKhop.setText(String.valueOf(datumList.get(position).getLastPrice()));
                CommonUtils.setQuoteColor(datumList.get(position).getLastPrice(),holder.txtSym,holder.txtGiaKhop,datumList.get(position),context);
            }


        }catch (Exception e){
            e.printStackTrace();
        }


        try {
            // This branch depends only on dataUpdate carrying a buy quote, not on the symbol test
            // used for the last price; if the row has no buy quote, the getQuoteBuy() chain throws
            // and the catch below skips the group.
            if (dataUpdate.getQuoteBuy()!=null){
                handleUpdateDataPrice(holder.txtBuyPrice1,holder.txtBuyVol1,datumList.get(position).getQuoteBuy().getP1(),dataUpdate.getQuoteBuy().getP1(),datumList.get(position).getQuoteBuy().getV1(),dataUpdate.getQuoteBuy().getV1(),dataUpdate.getQuoteBuy().getiColor1());
                // Runs only if handleUpdateDataPrice returned normally; a null price or volume
                // makes its compare throw first, leaving the stored level unchanged.
                datumList.get(position).getQuoteBuy().setV1(dataUpdate.getQuoteBuy().getV1());
                datumList.get(position).getQuoteBuy().setP1(dataUpdate.getQuoteBuy().getP1());
            }
            else {
                holder.txtBuyPrice1.setText(String.valueOf(datumList.get(position).getQuoteBuy().getP1()));
                CommonUtils.setQuoteColor(datumList.get(position).getQuoteBuy().getP1(),holder.txtBuyPrice1,holder.txtBuyVol1,datumList.get(position),context);
                holder.txtBuyVol1.setText(String.valueOf(datumList.get(position).getQuoteBuy().getV1()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Same flow as level 1, for the second buy level and its own color code.
        try {
            if (dataUpdate.getQuoteBuy()!=null){
                handleUpdateDataPrice(holder.txtBuyPrice2,holder.txtBuyVol2,datumList.get(position).getQuoteBuy().getP2(),dataUpdate.getQuoteBuy().getP2(),datumList.get(position).getQuoteBuy().getV2(),dataUpdate.getQuoteBuy().getV2(),dataUpdate.getQuoteBuy().getiColor2());
                datumList.get(position).getQuoteBuy().setV2(dataUpdate.getQuoteBuy().getV2());
                datumList.get(position).getQuoteBuy().setP2(dataUpdate.getQuoteBuy().getP2());
            }
            else {
                holder.txtBuyPrice2.setText(String.valueOf(datumList.get(position).getQuoteBuy().getP2()));
                CommonUtils.setQuoteColor(datumList.get(position).getQuoteBuy().getP2(),holder.txtBuyPrice2,holder.txtBuyVol2,datumList.get(position),context);
                holder.txtBuyVol2.setText(String.valueOf(datumList.get(position).getQuoteBuy().getV2()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Sell side follows the buy-side pattern, level 2 bound before level 1; the order has no
        // effect because each level writes to its own views.
        try {
            if (dataUpdate.getQuoteSell()!=null){
                handleUpdateDataPrice(holder.txtSellPrice2,holder.txtSellVol2,datumList.get(position).getQuoteSell().getP2(),dataUpdate.getQuoteSell().getP2(),datumList.get(position).getQuoteSell().getV2(),dataUpdate.getQuoteSell().getV2(),dataUpdate.getQuoteSell().getiColor2());

                datumList.get(position).getQuoteSell().setV2(dataUpdate.getQuoteSell().getV2());
                datumList.get(position).getQuoteSell().setP2(dataUpdate.getQuoteSell().getP2());
            }
            else {
                holder.txtSellPrice2.setText(String.valueOf(datumList.get(position).getQuoteSell().getP2()));
                CommonUtils.setQuoteColor(datumList.get(position).getQuoteSell().getP2(),holder.txtSellPrice2,holder.txtSellVol2,datumList.get(position),context);
                holder.txtSellVol2.setText(String.valueOf(datumList.get(position).getQuoteSell().getV2()));
            }


        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            if (dataUpdate.getQuoteSell()!=null){
                handleUpdateDataPrice(holder.txtSellPrice1,holder.txtSellVol1,datumList.get(position).getQuoteSell().getP1(),dataUpdate.getQuoteSell().getP1(),datumList.get(position).getQuoteSell().getV1(),dataUpdate.getQuoteSell().getV1(),dataUpdate.getQuoteSell().getiColor1());
                datumList.get(position).getQuoteSell().setV1(dataUpdate.getQuoteSell().getV1());
                datumList.get(position).getQuoteSell().setP1(dataUpdate.getQuoteSell().getP1());
            }
            else {
                holder.txtSellPrice1.setText(String.valueOf(datumList.get(position).getQuoteSell().getP1()));
                CommonUtils.setQuoteColor(datumList.get(position).getQuoteSell().getP1(),holder.txtSellPrice1,holder.txtSellVol1,datumList.get(position),context);
                holder.txtSellVol1.setText(String.valueOf(datumList.get(position).getQuoteSell().getV1()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            if (dataUpdate.getTotalVol()!=null){
                // longValue truncates toward zero before formatting, so a total of 12345.9 is
                // shown as the formatted form of 12345.
                long lDoVal= new Double(dataUpdate.getTotalVol()).longValue();
                holder.txtTongKL.setText(CommonUtils.formatMoney(String.valueOf(lDoVal)));
                // Like the quote groups, applied whenever dataUpdate has a total volume,
                // regardless of symbol.
                datumList.get(position).setTotalVol(dataUpdate.getTotalVol());

            }
            else {
                // A null stored total makes this throw, leaving the total view with its previous
                // text.
                long lDoVal= new Double(datumList.get(position).getTotalVol()).longValue();
                holder.txtTongKL.setText(CommonUtils.formatMoney(String.valueOf(lDoVal)));
            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }

    /**
     * Both delays are in milliseconds; they are static and not final, so changing them affects
     * every adapter instance.
     */
    public static int TIME_UPDATE_CELL = 500,TIME_UPDATE_CELL_HIDEBG=500;
    /**
     * Price and volume are handled one after the other with the same pattern: show the old value
     * on a red background, after TIME_UPDATE_CELL show the new value, after
     * TIME_UPDATE_CELL_HIDEBG more clear the background and apply the server color code. With the
     * defaults a change stays highlighted for about 1000 ms. Nulls in any compared pair throw
     * NullPointerException to the caller.
     */
    public void handleUpdateDataPrice(TextView txtPrice,TextView txtVol,Double price,Double priceNew,Integer vol,Integer volNew,String icolor){
        // The white text stays until the delayed step recolors the price; when the price is
        // unchanged it is recolored at once below.
        txtPrice.setTextColor(context.getResources().getColor(R.color.white));
        // Double.compare unboxes both arguments, so equal values, including two NaN, take the
        // no-change branch.
        if(Double.compare(priceNew,price)!=0){
            txtPrice.setText(String.valueOf(price));
            CommonUtils.setTextColorFromsServer(icolor,txtVol,context);
            txtPrice.setBackgroundColor(context.getResources().getColor(R.color.vpbs_red));
            // Each changed value gets a new Timer; TimerTask runs on that timer's background
            // thread, so the view work is posted to the UI thread.
            TimerTask updateTongKlTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtPrice.setText(String.valueOf(priceNew));
                            // clear the highlight after a delay
                            Handler handle = new Handler();
                            // Handler() binds to the current thread's looper, which here is the UI
                            // thread because this code runs inside runOnUiThread.
                            handle.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    txtPrice.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                                    CommonUtils.setTextColorFromsServer(icolor,txtPrice,context);
                                }
                            }, TIME_UPDATE_CELL_HIDEBG);

                        }
                    });
                }
            };
            // Scheduling after the synchronous writes lets the old value and red background show
            // first.
            Timer t = new Timer();
            t.schedule(updateTongKlTask, TIME_UPDATE_CELL);
        }
        else {
            txtPrice.setText(String.valueOf(price));
            CommonUtils.setTextColorFromsServer(icolor,txtPrice,context);
        }
        // The Integer volumes are unboxed and widened to double for the compare, e.g. 300 versus
        // 350 counts as a change.
        if(Double.compare(volNew,vol)!=0){
            txtVol.setTextColor(context.getResources().getColor(R.color.white));
            txtVol.setText(String.valueOf(vol));
            txtVol.setBackgroundColor(context.getResources().getColor(R.color.vpbs_red));
            TimerTask updateTongKlTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtVol.setText(String.valueOf(volNew));
                            // clear the highlight after a delay
                            Handler handle = new Handler();
                            handle.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    txtVol.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                                    CommonUtils.setTextColorFromsServer(icolor,txtVol,context);
                                }
                            }, TIME_UPDATE_CELL_HIDEBG);

                        }
                    });
                }
            };
            Timer t = new Timer();
            t.schedule(updateTongKlTask, TIME_UPDATE_CELL);
        }
        else {
            txtVol.setText(String.valueOf(vol));
            CommonUtils.setTextColorFromsServer(icolor,txtVol,context);
        }



    }

    /**
     * Same two-step highlight for the last price, on an orange background, while the symbol text
     * and its color are set immediately. The clear step uses a second Timer and another
     * runOnUiThread hop instead of a Handler; with the defaults the highlight lasts about 1000 ms.
     */
    public void handleUpdateDataKhop(TextView txtPrice, TextView txtSym, Double price, Double priceNew, String icolor, String sym){
        if(Double.compare(priceNew,price)!=0){
            txtPrice.setText(String.valueOf(price));
            txtPrice.setTextColor(context.getResources().getColor(R.color.white));
            CommonUtils.setTextColorFromsServer(icolor,txtSym,context);
            txtSym.setText(sym);
            txtPrice.setBackgroundColor(context.getResources().getColor(R.color.org));
            TimerTask updateTongKlTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtPrice.setText(String.valueOf(priceNew));
                            // clear the highlight after a delay
                            Timer t2 = new Timer();
                            // Runs on t2's background thread, so clearing the background needs
                            // another hop to the UI thread.
                            TimerTask c2 = new TimerTask() {
                                @Override
                                public void run() {
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            txtPrice.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                                            CommonUtils.setTextColorFromsServer(icolor,txtPrice,context);
                                        }
                                    });
                                }
                            };
                            t2.schedule(c2, TIME_UPDATE_CELL);
                        }
                    });
                }
            };
            // The price is left on its old value and orange background for TIME_UPDATE_CELL before
            // the new value appears.
            Timer t = new Timer();
            t.schedule(updateTongKlTask, TIME_UPDATE_CELL);
        }
        else {
            txtPrice.setText(String.valueOf(price));
            txtSym.setText(String.valueOf(sym));

            CommonUtils.setTextColorFromsServer(icolor,txtPrice,context);
            CommonUtils.setTextColorFromsServer(icolor,txtSym,context);
        }



    }

    /**
     * Shows a total volume with a yellow flash that clears after TIME_UPDATE_CELL; the white text
     * color is not reset afterwards.
     */
    public void handleUpdateTongKL(TextView txtTongKL,Double total){

        try {
            // Going through String.valueOf turns a null total into "null", whose parse throws
            // NumberFormatException, caught below; e.g. 1234.7 becomes 1234 after truncation.
            long lDoVal= new Double(String.valueOf(total)).longValue();
            txtTongKL.setText(CommonUtils.formatMoney(String.valueOf(lDoVal)));
            txtTongKL.setTextColor(context.getResources().getColor(R.color.white));
            txtTongKL.setBackgroundColor(context.getResources().getColor(R.color.yellow));
            // Only the background is restored by this task, and only on the UI thread.
            TimerTask updateTongKlTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtTongKL.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

                        }
                    });
                }
            };
            Timer t = new Timer();
            t.schedule(updateTongKlTask, TIME_UPDATE_CELL);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Replaces dataUpdate with the given row, then refreshes the first list row with the same
     * symbol. A null symbol in data throws NullPointerException to the caller. With no match
     * nothing is refreshed, yet dataUpdate still holds the row, so the next bind of any position
     * reads its quote and total fields.
     */
    public  void setUpdateItem(ListPriceFutureRespone.Datum data){
        isUpdate=true;
        if (isUpdate){
            // The object created here is replaced on the next line, so dataUpdate ends up pointing
            // at the caller's object, not a copy.
            this.dataUpdate=new ListPriceFutureRespone.Datum();
            this.dataUpdate=data;

            // Linear scan over all rows; the cost grows with the list size on every update.
            for (int i=0;i<datumList.size();i++){
                // break stops at the first match, so a later row with a duplicate symbol is not
                // rebound for this update.
                if (data.getSym().equals(datumList.get(i).getSym())){
                    isUpdate=false;
                    notifyItemChanged(i);
                    break;
                }
            }
        }
        else
            return;

    }
    /**
     * Only stores the flag; setUpdateItem sets it to true on entry and to false after a match, so
     * a value set here does not change what setUpdateItem does.
     */
    public  void setUpdate(boolean isUpdate){
        this.isUpdate =  isUpdate;
    }

}
