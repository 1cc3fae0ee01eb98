/*
 * Binds the LockAi presenter interface for Dagger. The generated component gets this factory from
 * create() and then pulls presenters through get(), which goes first to presenterProvider and then
 * to the module method. Nothing is cached here, so repeated get() calls return whatever
 * presenterProvider hands out each time.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.LockAi.LockAiMvpPresenter;
import vps.smarteasy.ui.LockAi.LockAiMvpView;
import vps.smarteasy.ui.LockAi.LockAiPresenter;

/**
 * Hands the LockAiPresenter from presenterProvider to
 * {@link ActivityModule#provideLockAiMvpPresenter}, which returns it as its LockAiMvpPresenter
 * type.
 */
public final class ActivityModule_ProvideLockAiMvpPresenterFactory implements Factory<LockAiMvpPresenter<LockAiMvpView>> {
  private final ActivityModule module;

  private final Provider<LockAiPresenter<LockAiMvpView>> presenterProvider;

  public ActivityModule_ProvideLockAiMvpPresenterFactory(ActivityModule module, Provider<LockAiPresenter<LockAiMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LockAiMvpPresenter<LockAiMvpView> get() {
    // presenterProvider.get() runs before the module method, so a failure while building the
    // concrete presenter surfaces from this line.
    return Preconditions.checkNotNull(
        module.provideLockAiMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LockAiMvpPresenter<LockAiMvpView>> create(ActivityModule module, Provider<LockAiPresenter<LockAiMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLockAiMvpPresenterFactory(module, presenterProvider);
  }
}
