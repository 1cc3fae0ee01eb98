/*
 * Shows one leaderboard fragment chosen by an intent flag. ButterKnife binds after setContentView,
 * so the back image exists for its click handler. Injection and onAttach come before setUp.
 */
package vps.smarteasy.ui.top_ps_ao_all_detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.top_ps_ao_all_detail.top_ps_ao_fragment.TopPsAoAllFragment;

/**
 * Full leaderboards of the virtual traders. The "IS_TOP_CG" extra picks the ranking: true for the
 * experts by performance, false for the contest.
 */
public class TopPsAoAllActivity extends BaseActivity implements TopPsAoAllMvpView {

    @Inject
    TopPsAoAllPresenter<TopPsAoAllMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_ps_ao_all);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // A missing extra defaults to true, so a launch without it shows the expert ranking.
        boolean isTopCg = getIntent().getBooleanExtra("IS_TOP_CG", true);
        // Each setUp call puts a new fragment in the frame, replacing whatever it held.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameTopPsAoAll, new TopPsAoAllFragment(isTopCg))
                .commit();
    }

    @OnClick(R.id.imgBackTopPsAoAll)
    void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
