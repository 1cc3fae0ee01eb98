/*
 * Screen for one derivatives contract. setUp reads the symbol from the intent and asks the
 * presenter for that contract's details and order book, or for the whole contract list when no
 * symbol came. The presenter answers through setDataStockPrivate, which fills the price fields for
 * the matching contract, and through setData10Price, which rebuilds the depth rows. The sym field
 * is shared between them: when it starts null, the first list entry sets it and triggers the
 * order-book request.
 */
package vps.smarteasy.ui.detailps;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.LoadDerivativeDetail;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * One derivatives contract: its prices and its ten-level order book. Opened with the contract in
 * the "sym" extra; without it the first contract of the symbol list is shown.
 */
public class DetailPsActivity extends BaseActivity implements DetailPsMvpView {

    @Inject
    DetailPsPresenter<DetailPsMvpView> mPresenter;

    @BindView(R.id.txtSymDetailPs)
    TextView txtSym;
    @BindView(R.id.txtLastPriceDetailPs)
    TextView txtLastPrice;
    @BindView(R.id.txtLastVolumeDetailPs)
    TextView txtLastVolume;
    @BindView(R.id.txtCeilDetailPs)
    TextView txtCeil;
    @BindView(R.id.txtRefDetailPs)
    TextView txtRef;
    @BindView(R.id.txtFloorDetailPs)
    TextView txtFloor;
    @BindView(R.id.txtLotDetailPs)
    TextView txtLot;
    @BindView(R.id.txtTotalBidDetailPs)
    TextView txtTotalBid;
    @BindView(R.id.txtTotalAskDetailPs)
    TextView txtTotalAsk;
    @BindView(R.id.lnDepthDetailPs)
    LinearLayout lnDepth;

    /**
     * The contract shown; null until it is set from the intent or from the first entry of the
     * list.
     */
    String sym;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_ps);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // getStringExtra returns null when the extra is absent, and that null selects the list
        // path below.
        sym = getIntent().getStringExtra("sym");
        if (sym == null) {
            mPresenter.doServerLoadStockCodeDataPrivate();
        } else {
            txtSym.setText(sym);
            mPresenter.getDataPSDetail(sym);
            mPresenter.load10Price(sym);
        }
    }

    @Override
    public void setDataStockPrivate(List<LoadDerivativeDetail> loadDerivativeDetailList) {
        // An empty list leaves sym null and sets no fields.
        for (LoadDerivativeDetail detail : loadDerivativeDetailList) {
            // Only the first pass of the loop can see null here, so the first entry becomes the
            // contract, its order book is requested once, and the check below matches it at once.
            if (sym == null) {
                sym = detail.getSym();
                mPresenter.load10Price(sym);
            }
            if (sym.equals(detail.getSym())) {
                txtSym.setText(detail.getSym());
                txtLastPrice.setText(String.valueOf(detail.getLastPrice()));
                txtLastVolume.setText(String.valueOf(detail.getLastVolume()));
                txtCeil.setText(String.valueOf(detail.getC()));
                txtRef.setText(String.valueOf(detail.getR()));
                txtFloor.setText(String.valueOf(detail.getF()));
                txtLot.setText(String.valueOf(detail.getLot()));
                // Stops at the first entry whose symbol matches; if none matches, the fields keep
                // their previous values.
                return;
            }
        }
    }

    /**
     * One row per level: bid volume, bid price, ask price, ask volume.
     */
    @Override
    public void setData10Price(List<String> listBidVolume, List<String> listAskVolume, List<String> listBidPrice,
                               List<String> listAskPrice, int totalBid, int totalAsk) {
        // The rows are rebuilt from scratch on each update, so repeated updates don't stack.
        lnDepth.removeAllViews();
        // The row count follows the longer price list, and a side with fewer levels shows an empty
        // half. Example: 3 bid and 5 ask prices give 5 rows, and the fourth and fifth rows have
        // only the ask half.
        int rows = Math.max(listBidPrice.size(), listAskPrice.size());
        for (int i = 0; i < rows; i++) {
            TextView row = new TextView(this);
            row.setTextColor(getResources().getColor(R.color.white));
            // Volumes are read at the same index as prices, so each volume list must be at least
            // as long as its price list.
            String bid = i < listBidPrice.size() ? listBidVolume.get(i) + "  " + listBidPrice.get(i) : "";
            String ask = i < listAskPrice.size() ? listAskPrice.get(i) + "  " + listAskVolume.get(i) : "";
            row.setText(bid + "   |   " + ask);
            lnDepth.addView(row);
        }
        txtTotalBid.setText(String.valueOf(totalBid));
        txtTotalAsk.setText(String.valueOf(totalAsk));
    }

    @OnClick(R.id.imgBackDetailPs)
    void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter that onCreate attached, before the activity itself is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
