/*
 * Supplies SchedulerProvider for injection with no dependency besides the module itself: create()
 * wraps the module, and get() asks it for a SchedulerProvider and rejects null.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import vps.smarteasy.utils.rx.SchedulerProvider;

/**
 * Calls {@link ActivityModule#provideSchedulerProvider} on every get(); the module method is
 * unscoped, so each call returns a new SchedulerProvider.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  /** Calls the module method directly, without the null check of get(). */
  public static SchedulerProvider proxyProvideSchedulerProvider(ActivityModule instance) {
    // A null instance throws NullPointerException here, because the method is called on it.
    return instance.provideSchedulerProvider();
  }
}
