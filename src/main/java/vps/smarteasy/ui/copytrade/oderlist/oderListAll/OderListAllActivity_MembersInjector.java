/*
 * Supplies an OderListAllActivity with its presenter through Dagger's MembersInjector.
 * injectMembers takes one presenter from the stored provider and hands it to the activity's
 * setMPresenter$app_release setter, so the activity has no presenter until injection runs.
 */
package vps.smarteasy.ui.copytrade.oderlist.oderListAll;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OderListAllActivity_MembersInjector implements MembersInjector<OderListAllActivity> {
  private final Provider<OderListAllPresenter<OderListAllMvpView>> presenterProvider;

  public OderListAllActivity_MembersInjector(
      Provider<OderListAllPresenter<OderListAllMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OderListAllActivity> create(
      Provider<OderListAllPresenter<OderListAllMvpView>> presenterProvider) {
    return new OderListAllActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OderListAllActivity instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  /**
   * Goes through the setter rather than a field write, so any logic inside
   * setMPresenter$app_release runs on injection.
   */
  public static void injectSetMPresenter$app_release(OderListAllActivity instance,
      OderListAllPresenter<OderListAllMvpView> presenter) {
    instance.setMPresenter$app_release(presenter);
  }
}
