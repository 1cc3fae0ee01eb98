/*
 * Requests the profile screen makes: posts, relation status, the signed-in virtual user, the three
 * friend actions and the community permit. Each answer comes back through DetailPsAoMvpView.
 */
package vps.smarteasy.ui.detailpsao;

import vps.smarteasy.ui.base.MvpPresenter;

public interface DetailPsAoMvpPresenter<V extends DetailPsAoMvpView> extends MvpPresenter<V> {

    void loadListComment(String accountName);

    void postColectAccountTradingViewStatusRespone(String accounTarget);

    String getUserAo();

    void addFriend(String nameAcc);

    void postAcceptFriend(String usernameFriendReq);

    void postRemoveFriend(String usernameAccept);

    void postUpdateSocialPermit(String user);
}
