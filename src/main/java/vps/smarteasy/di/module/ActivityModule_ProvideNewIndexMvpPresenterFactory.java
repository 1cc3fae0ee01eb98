/*
 * Turns the concrete NewIndexPresenter into the NewIndexMvpPresenter binding. create() stores the
 * module and presenterProvider in final fields. Each get() calls the provider, passes its result
 * through the module method and throws NullPointerException if the module returned null; no
 * presenter is kept between calls.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.News.NewIndex.NewIndexMvpPresenter;
import vps.smarteasy.ui.News.NewIndex.NewIndexMvpView;
import vps.smarteasy.ui.News.NewIndex.NewIndexPresenter;

/**
 * Hands the NewIndexPresenter from presenterProvider to
 * {@link ActivityModule#provideNewIndexMvpPresenter}, which returns it as its NewIndexMvpPresenter
 * type.
 */
public final class ActivityModule_ProvideNewIndexMvpPresenterFactory implements Factory<NewIndexMvpPresenter<NewIndexMvpView>> {
  private final ActivityModule module;

  private final Provider<NewIndexPresenter<NewIndexMvpView>> presenterProvider;

  /**
   * Only stores the references; a null argument fails later, on get().
   */
  public ActivityModule_ProvideNewIndexMvpPresenterFactory(ActivityModule module, Provider<NewIndexPresenter<NewIndexMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewIndexMvpPresenter<NewIndexMvpView> get() {
    // Calling presenterProvider.get() inside get() rather than in the constructor puts off
    // building the presenter until something is injected.
    return Preconditions.checkNotNull(
        module.provideNewIndexMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewIndexMvpPresenter<NewIndexMvpView>> create(ActivityModule module, Provider<NewIndexPresenter<NewIndexMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNewIndexMvpPresenterFactory(module, presenterProvider);
  }
}
