/*
 * Provides NewIndexDetailMvpPresenter to Dagger-injected screens. The component gets the factory
 * from create(), passing the module and a provider for the concrete presenter. On every call,
 * get() runs presenterProvider, the module method and a null check, in that order. Nothing is
 * memoized here, so presenterProvider alone decides whether the same presenter comes back.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpPresenter;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailMvpView;
import vps.smarteasy.ui.News.NewIndexDetail.NewIndexDetailPresenter;

/**
 * Hands the NewIndexDetailPresenter from presenterProvider to
 * {@link ActivityModule#provideNewIndexDetailMvpPresenter}, which returns it as its
 * NewIndexDetailMvpPresenter type.
 */
public final class ActivityModule_ProvideNewIndexDetailMvpPresenterFactory implements Factory<NewIndexDetailMvpPresenter<NewIndexDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<NewIndexDetailPresenter<NewIndexDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideNewIndexDetailMvpPresenterFactory(ActivityModule module, Provider<NewIndexDetailPresenter<NewIndexDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewIndexDetailMvpPresenter<NewIndexDetailMvpView> get() {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNewIndexDetailMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewIndexDetailMvpPresenter<NewIndexDetailMvpView>> create(ActivityModule module, Provider<NewIndexDetailPresenter<NewIndexDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNewIndexDetailMvpPresenterFactory(module, presenterProvider);
  }
}
