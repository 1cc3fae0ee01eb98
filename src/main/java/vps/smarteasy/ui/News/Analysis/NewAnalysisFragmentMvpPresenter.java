/*
 * Presenter contract for the analysis list. It adds loadAllData to the base MVP presenter.
 */
package vps.smarteasy.ui.News.Analysis;

import vps.smarteasy.ui.base.MvpPresenter;

public interface NewAnalysisFragmentMvpPresenter<V extends NewAnalysisFragmentMvpView> extends MvpPresenter<V> {
    void loadAllData();
}
