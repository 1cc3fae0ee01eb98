/*
 * Sets a news_feedPresenter on a NewsFeedGroupFragment. injectMembers obtains one presenter from
 * the stored provider and passes it to the fragment's setter via the static helper. That helper
 * also lets a caller supply a presenter without a provider.
 */
package vps.smarteasy.ui.groups.NewsFeedGrop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedGroupFragment_MembersInjector implements MembersInjector<NewsFeedGroupFragment> {
  private final Provider<news_feedPresenter<news_feedMvpView>> presenterProvider;

  public NewsFeedGroupFragment_MembersInjector(
      Provider<news_feedPresenter<news_feedMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFeedGroupFragment> create(
      Provider<news_feedPresenter<news_feedMvpView>> presenterProvider) {
    return new NewsFeedGroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFeedGroupFragment instance) {
    // The provider is asked again on each injection, so injecting twice may set two different
    // presenters.
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(
      NewsFeedGroupFragment instance, news_feedPresenter<news_feedMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
