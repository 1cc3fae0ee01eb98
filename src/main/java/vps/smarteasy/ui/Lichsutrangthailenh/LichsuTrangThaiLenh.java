/*
 * Shows the order status history layout and keeps its presenter attached for the activity's
 * lifetime. Injection and onAttach run in onCreate after the content view is set, and onDetach
 * runs in onDestroy before the superclass teardown.
 */
package vps.smarteasy.ui.Lichsutrangthailenh;

import android.os.Bundle;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;

/**
 * Order status history screen.
 */
public class LichsuTrangThaiLenh extends BaseActivity implements LichsuTrangThaiLenhMvpView {

    @Inject
    LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lichsu_trang_thai_lenh);
        // Injection has to come before onAttach, because mPresenter is null until inject fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
