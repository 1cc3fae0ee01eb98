/*
 * SlimAdapter injector for the home overview row. Each bind overwrites six status view fields on
 * the fragment with this row's views, sets up the index pager and attaches two click handlers that
 * open the index detail screen. Because these are plain fragment fields, the most recently bound
 * row's views are the ones the fragment holds.
 */
package vps.smarteasy.ui.HomeNewVer2;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import vps.smarteasy.R;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemIndexHome2;
import vps.smarteasy.ui.indexdetailhome2.IndexDetailHome2Activity;

/**
 * Binds the overview index row. The status views are stored on the fragment before
 * loadMarketStatus() runs at the end of the bind.
 */
class IndexOverviewRowInjector implements SlimInjector<ItemIndexHome2>  {

        /**
         * Supplies the status fields, the pager setup, the presenter and the context used here;
         * its fields must be visible from this package.
         */
        final HomeNew2Fragment fragment;

        IndexOverviewRowInjector(HomeNew2Fragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onInject(ItemIndexHome2 item,
                             IViewInjector injector) {
            fragment.txtStatusIndex = (TextView) injector.findViewById(R.id.txtStatusIndex);
            // This id is taken from a different R class than its neighbours.
            fragment.imgStatusIndex = (ImageView) injector.findViewById(vn.com.vps.smarteasy.R.id.imgStatusIndex);

            fragment.txtStatusBond = (TextView) injector.findViewById(R.id.txtStatusBond);
            fragment.imgStatusBond = (ImageView) injector.findViewById(R.id.imgStatusBond);

            fragment.txtStatusBondL = (TextView) injector.findViewById(R.id.txtStatusBondL);
            fragment.imgStatusBondL = (ImageView) injector.findViewById(R.id.imgStatusBondL);

          // Any exception from the pager setup is swallowed. The click handlers and the market
          // status load below still run.
          try {
                fragment.setUpViewPagerIndex(injector);
            }catch (Exception ex){
                // errors while setting up the index pager are ignored
            }

            // The icon and the "see more" text open the same detail screen.
            injector.clicked(vn.com.vps.smarteasy.R.id.imgIndexDetail, view -> {
                Intent intent = new Intent(fragment.getActivity(), IndexDetailHome2Activity.class);
                // CLEAR_TOP closes any activities above an existing detail screen in the task, so
                // repeated taps do not stack copies of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
            });

            injector.clicked(R.id.txtXemThemTongquan, view -> {
                Intent intent = new Intent(fragment.getActivity(), IndexDetailHome2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
            });

            // Runs on every bind of this row, so each rebind starts a new status load.
            fragment.mPresenter.loadMarketStatus();
        }
    }
