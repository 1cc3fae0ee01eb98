/*
 * Marker view type for the news detail screen, adding nothing to MvpView.
 */
package vps.smarteasy.ui.News.NewIndexDetail;

import vps.smarteasy.ui.base.MvpView;

public interface NewIndexDetailMvpView extends MvpView {
}
