package vps.smarteasy.ui.DetailIndexVn;

import vps.smarteasy.ui.base.MvpView;

/**
 * View of the index detail screen; it adds nothing to the base view contract.
 */
public interface DetailIndexMvpView extends MvpView {
}
