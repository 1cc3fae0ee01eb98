/*
 * View contract for this screen; it declares nothing beyond MvpView.
 */
package vps.smarteasy.ui.DetailIndexVn.TopTangManh;

import vps.smarteasy.ui.base.MvpView;

public interface TopFragmentMvpView extends MvpView {
}
