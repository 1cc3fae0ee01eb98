/*
 * View contract for the VanTay screens; it adds nothing to MvpView.
 */
package vps.smarteasy.ui.LockAi;

import vps.smarteasy.ui.base.MvpView;

public interface LockAiMvpView extends MvpView {
}
