/*
 * Contract the search presenter uses to deliver the users it found; the list may be empty.
 */
package vps.smarteasy.ui.searchUser;

import java.util.List;

import vps.smarteasy.data.network.model.PostColectUserRespone;
import vps.smarteasy.ui.base.MvpView;

public interface SearchUserMvpView extends MvpView {

    void setListUser(List<PostColectUserRespone.Result> listUser);
}
