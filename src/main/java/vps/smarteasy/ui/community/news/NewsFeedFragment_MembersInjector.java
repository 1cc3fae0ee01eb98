/*
 * Fills a NewsFeedFragment's presenter through Dagger's MembersInjector contract: the provider
 * given at construction is kept, and each injectMembers call pulls one presenter from it and hands
 * it to the fragment's setter.
 */
package vps.smarteasy.ui.community.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  /**
   * Queried once per injectMembers call, so whether fragments share a presenter depends on how
   * this provider is scoped.
   */
  private final Provider<NewsFeedPresenter<NewsFeedMvpView>> presenterProvider;

  public NewsFeedFragment_MembersInjector(
      Provider<NewsFeedPresenter<NewsFeedMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFeedFragment> create(
      Provider<NewsFeedPresenter<NewsFeedMvpView>> presenterProvider) {
    return new NewsFeedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    injectSetMPresenter$app_release(instance, presenterProvider.get());
  }

  public static void injectSetMPresenter$app_release(NewsFeedFragment instance,
      NewsFeedPresenter<NewsFeedMvpView> mPresenter) {
    instance.setMPresenter$app_release(mPresenter);
  }
}
