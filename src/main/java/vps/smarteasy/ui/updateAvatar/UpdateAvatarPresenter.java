package vps.smarteasy.ui.updateAvatar;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vps.smarteasy.data.DataManager;
import vps.smarteasy.data.network.model.PostAvatarUserRequest;
import vps.smarteasy.ui.base.BasePresenter;
import vps.smarteasy.utils.UtilsKotlinKt;
import vps.smarteasy.utils.rx.SchedulerProvider;

public class UpdateAvatarPresenter<V extends UpdateAvatarMvpView> extends BasePresenter<V> {

    @Inject
    public UpdateAvatarPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Uploads the image (Base64) as the virtual user's avatar; the answer's message is the new avatar's address,
     * which the screens showing the avatar reload.
     */
    public void postAvatarUser(String imageBase64) {
        getMvpView().showLoading();
        PostAvatarUserRequest request = new PostAvatarUserRequest();
        request.setTokenid(getDataManager().getSIDAo());
        request.setUsername(getDataManager().getUserNameAo());
        JsonObject info = new JsonObject();
        info.addProperty("imgavatar", imageBase64);
        request.setJsoninfo(info.toString());
        getCompositeDisposable().add(getDataManager().postAvatarUser(request, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(respone -> {
                    getMvpView().hideLoading();
                    if (respone.getStatus() != null && respone.getStatus() == 200) {
                        UtilsKotlinKt.setImgAvatar(respone.getMessage());
                        EventBus.getDefault().post(new UpdateAvatarEventBus());
                        getMvpView().showMessage("Cập nhật ảnh đại diện thành công");
                        getMvpView().onAvatarUpdated();
                    } else {
                        getMvpView().onError(respone.getMessage());
                    }
                }, throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().onError(throwable.getMessage());
                }));
    }
}
