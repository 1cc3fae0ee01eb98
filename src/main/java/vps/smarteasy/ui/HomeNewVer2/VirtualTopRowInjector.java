/*
 * Binds the virtual-stock top row of the home list: two mode buttons, three period tabs, two
 * entries that open the full list, and a copy-trade entry. All state lives on the owning fragment.
 * isHieuQua, period and the view references are read and written there, and this injector only
 * attaches handlers to them. The mode buttons choose between getDataCKao and getDataCKaoHD, and
 * the period tabs resend whichever one isHieuQua selects, with the new period. Each onInject also
 * sends one request itself and sets the copy-trade entry's visibility from the presenter's
 * isUserAo().
 */
package vps.smarteasy.ui.HomeNewVer2;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import vps.smarteasy.R;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemPsAoHome2;
import vps.smarteasy.ui.copytrade.CopyTradeMenu;
import vps.smarteasy.ui.top_ps_ao_all_detail.TopPsAoAllActivity;

/**
 * Binds the virtual-stock top row. Each bind overwrites the button and tab references stored on
 * the fragment.
 */
class VirtualTopRowInjector implements SlimInjector<ItemPsAoHome2> {

    /**
     * The fragment that owns every field and presenter these handlers use. It is set once in the
     * constructor and never replaced.
     */
    final HomeNew2Fragment fragment;

    VirtualTopRowInjector(HomeNew2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called by SlimAdapter on each bind of this row type. Views come from the injector and state
     * comes from the fragment, so every bind replaces all listeners and view references.
     */
    @Override
    public void onInject(ItemPsAoHome2 itemPsAoHome2,
                         IViewInjector injector) {

        //Top chứng khoán ảo
        fragment.btnTopHieuQua = (Button) injector.findViewById(R.id.textView40);
        // Sets isHieuQua, which picks which presenter call the period tabs use later. This handler
        // reads btnTopHopDong when clicked, so that field must be assigned before any click.
        fragment.btnTopHieuQua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped button turns white and the other turns grey. The HopDong handler
                // below does the same in reverse, so exactly one of the two looks selected.
                fragment.btnTopHieuQua.setTextColor(Color.WHITE);
                fragment.btnTopHopDong.setTextColor(fragment.getResources().getColor(R.color.colorGrayTextHint));

                fragment.isHieuQua = true;
                // The request reuses the stored period, so switching mode keeps whichever of 1d,
                // 1w or 1m the tabs last chose.
                fragment.mPresenter.getDataCKao(fragment.period);
            }
        });

        fragment.btnTopHopDong = (Button) injector.findViewById(vn.com.vps.smarteasy.R.id.textView402);
        fragment.btnTopHopDong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.btnTopHieuQua.setTextColor(fragment.getResources().getColor(R.color.colorGrayTextHint));
                fragment.btnTopHopDong.setTextColor(Color.WHITE);

                // With isHieuQua false, later tab taps and rebinds also go to getDataCKaoHD.
                fragment.isHieuQua = false;
                fragment.mPresenter.getDataCKaoHD(fragment.period);
            }
        });

        // Moves the highlight to the tapped tab and passes "1d", "1w" or "1m" to the presenter.
        // The request uses the same mode the top buttons last chose.
        injector.clicked(R.id.txt1D, view4 -> {
            fragment.txt1D.setBackground(fragment.getResources().getDrawable(R.drawable.bg_1w_home));
            fragment.txt1W.setBackground(null);
            fragment.txt1M.setBackground(null);
            fragment.period = "1d";
            // The loading indicator is shown before the request goes out.
            fragment.showLoading();
            if (fragment.isHieuQua) {
                fragment.mPresenter.getDataCKao(fragment.period);
            } else {
                fragment.mPresenter.getDataCKaoHD(fragment.period);
            }
        });

        injector.clicked(R.id.txt1W, view4 -> {
            fragment.txt1D.setBackground(null);
            fragment.txt1W.setBackground(fragment.getResources().getDrawable(R.drawable.bg_1w_home));
            fragment.txt1M.setBackground(null);
            // Example: tapping 1W while isHieuQua is false stores "1w", moves the highlight to
            // txt1W and calls getDataCKaoHD("1w").
            fragment.period = "1w";
            fragment.showLoading();
            if (fragment.isHieuQua) {
                fragment.mPresenter.getDataCKao(fragment.period);
            } else {
                fragment.mPresenter.getDataCKaoHD(fragment.period);
            }
        });

        injector.clicked(R.id.txt1M, view4 -> {
            fragment.txt1D.setBackground(null);
            fragment.txt1W.setBackground(null);
            fragment.txt1M.setBackground(fragment.getResources().getDrawable(R.drawable.bg_1w_home));
            fragment.period = "1m";
            fragment.showLoading();
            if (fragment.isHieuQua) {
                fragment.mPresenter.getDataCKao(fragment.period);
            } else {
                fragment.mPresenter.getDataCKaoHD(fragment.period);
            }

        });

        // The header and the load-more icon open the same list. CLEAR_TOP reuses an instance
        // already in the task instead of stacking another.
        injector.clicked(R.id.view17, view4 -> {
            // The full-list screen is started with the fragment's activity as context. No extras
            // are passed, so it opens the same way from either entry.
            Intent intent = new Intent(fragment.getActivity(), TopPsAoAllActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.startActivity(intent);
        });

        injector.clicked(R.id.imgPsaoLoadMore, view4 -> {
            Intent intent = new Intent(fragment.getActivity(), TopPsAoAllActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.startActivity(intent);
        });

        // Stored on the fragment for its own use; nothing in this injector reads it.
        fragment.tableLayoutCkao = (TableLayout) injector.findViewById(R.id.tab_layoutpsa);
        // These tab fields are read only inside the click handlers above, so assigning them after
        // registration still works.
        fragment.txt1D = (TextView) injector.findViewById(R.id.txt1D);
        fragment.txt1W = (TextView) injector.findViewById(R.id.txt1W);
        fragment.txt1M = (TextView) injector.findViewById(R.id.txt1M);

        // Every bind sends one request for the current period and mode, so rebinding the row
        // refetches its data.
        if (fragment.isHieuQua) {
            fragment.mPresenter.getDataCKao(fragment.period);
        } else {
            fragment.mPresenter.getDataCKaoHD(fragment.period);
        }

        // These views are looked up on every bind, so the branch below reflects isUserAo() as it
        // is at bind time.
        View view = injector.findViewById(R.id.viewCopyTrade);
        ImageView view1 = (ImageView) injector.findViewById(R.id.imageView31);
        TextView view2 = (TextView) injector.findViewById(R.id.txtViewCopyTrade);
        ImageView view3 = (ImageView) injector.findViewById(R.id.arrow_Cpt);

        // The copy-trade entry is shown and clickable only when isUserAo() is false. Otherwise all
        // four views are hidden.
        if (!fragment.mPresenter.isUserAo()) {
            view.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            // Only the container gets the click listener; the icon, text and arrow are shown with
            // it but have no handler of their own.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(fragment.getActivity(), CopyTradeMenu.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment.startActivity(intent);
                }
            });
        } else {
            // GONE rather than INVISIBLE, so the row gives up the space these four views would
            // take.
            view.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }
    }
}
