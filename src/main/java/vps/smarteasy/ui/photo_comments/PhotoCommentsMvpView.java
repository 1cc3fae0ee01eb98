/*
 * View contract for photo comments, declaring no methods beyond MvpView.
 */
package vps.smarteasy.ui.photo_comments;

import vps.smarteasy.ui.base.MvpView;

public interface PhotoCommentsMvpView extends MvpView {

}
