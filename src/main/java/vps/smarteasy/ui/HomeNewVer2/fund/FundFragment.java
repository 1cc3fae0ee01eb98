/*
 * Inflates the fund layout and attaches the injected presenter to this fragment. setUp and showBox
 * do nothing, so the fragment shows the inflated layout and nothing more.
 */
package vps.smarteasy.ui.HomeNewVer2.fund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.di.component.ActivityComponent;
import vps.smarteasy.ui.base.BaseFragment;

/**
 * Fund section of the home screen; its presenter declares no operations, so it only attaches.
 */
public class FundFragment extends BaseFragment implements FundFragmentMvpView {

    /**
     * Filled by activityComponent.inject(this); it stays null until that runs.
     */
    @Inject
    FundMvpPresenter<FundFragmentMvpView> mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fund_fragment, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // When there is no activity component, both injection and onAttach are skipped and
        // mPresenter stays null, but the layout is still returned.
        if (activityComponent != null) {
            activityComponent.inject(this);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void showBox() {

    }
}
