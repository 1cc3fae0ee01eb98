/*
 * Gives Dagger SearchUserViewMvpPresenter backed by SearchUserPresenter. The component calls
 * create() with the module and the concrete-presenter provider, then calls get() on demand. get()
 * runs presenterProvider, the module method and a null check each time and stores nothing, so
 * whether screens share a presenter is set by presenterProvider's binding.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.searchUser.SearchUserMvpView;
import vps.smarteasy.ui.searchUser.SearchUserPresenter;
import vps.smarteasy.ui.searchUser.SearchUserViewMvpPresenter;

/**
 * Hands the SearchUserPresenter from presenterProvider to
 * {@link ActivityModule#provideSearchUserViewMvpPresenter}, which returns it as its
 * SearchUserViewMvpPresenter type.
 */
public final class ActivityModule_ProvideSearchUserViewMvpPresenterFactory implements Factory<SearchUserViewMvpPresenter<SearchUserMvpView>> {
  private final ActivityModule module;

  private final Provider<SearchUserPresenter<SearchUserMvpView>> presenterProvider;

  public ActivityModule_ProvideSearchUserViewMvpPresenterFactory(ActivityModule module, Provider<SearchUserPresenter<SearchUserMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchUserViewMvpPresenter<SearchUserMvpView> get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSearchUserViewMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchUserViewMvpPresenter<SearchUserMvpView>> create(ActivityModule module, Provider<SearchUserPresenter<SearchUserMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSearchUserViewMvpPresenterFactory(module, presenterProvider);
  }
}
