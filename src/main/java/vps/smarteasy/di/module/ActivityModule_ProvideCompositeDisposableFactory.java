/*
 * Dagger factory that obtains a CompositeDisposable from an ActivityModule instance held for the
 * factory's lifetime.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Calls {@link ActivityModule#provideCompositeDisposable} on every get(); the module method is
 * unscoped, so each call returns a new CompositeDisposable.
 */
public final class ActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so consumers never receive null through get().
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create and the constructor are interchangeable; create only returns the new factory typed as
   * Factory.
   */
  public static Factory<CompositeDisposable> create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /** Calls the module method directly, without the null check of get(). */
  public static CompositeDisposable proxyProvideCompositeDisposable(ActivityModule instance) {
    return instance.provideCompositeDisposable();
  }
}
