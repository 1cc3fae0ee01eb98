/*
 * The community screen's view contract, which asks nothing beyond MvpView.
 */
package vps.smarteasy.ui.community

import vps.smarteasy.ui.base.MvpView

interface CommunityFragmentMvpView : MvpView
