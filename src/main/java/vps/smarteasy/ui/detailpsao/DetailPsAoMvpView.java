/*
 * Answers sent to the profile screen: the posts and the relation status to draw, plus one success
 * callback for each friend action and for the permit, which DetailPsAo turns into a status refresh
 * or the waiting friend request.
 */
package vps.smarteasy.ui.detailpsao;

import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.data.network.model.PostColectCommentByUserRespone;
import vps.smarteasy.ui.base.MvpView;

public interface DetailPsAoMvpView extends MvpView {

    void setUpListComment(PostColectCommentByUserRespone postColectCommentByUserRespone);

    void setPostColectAccountTradingViewStatus(PostColectAccountTradingViewStatusRespone postColectAccountTradingViewStatusRespone);

    void addFriendSusses();

    void acceptFriendSusses();

    void removeFrienSussess();

    void permitSussess();
}
