/*
 * Fills MvpApp's two injected fields from their providers. The static inject methods write the
 * fields directly, and injectMembers calls them in a fixed order: data manager first, then font
 * config.
 */
package vps.smarteasy;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import vps.smarteasy.data.DataManager;

/**
 * Sets the application's data manager and font configuration fields, so those fields must stay
 * non-private.
 */
public final class MvpApp_MembersInjector implements MembersInjector<MvpApp> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  public MvpApp_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector under its
   * MembersInjector type.
   */
  public static MembersInjector<MvpApp> create(Provider<DataManager> mDataManagerProvider,
      Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    return new MvpApp_MembersInjector(mDataManagerProvider, mCalligraphyConfigProvider);
  }

  @Override
  public void injectMembers(MvpApp instance) {
    // Each provider is asked once per call. If a provider fails, the fields after it stay unset.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
  }

  public static void injectMDataManager(MvpApp instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMCalligraphyConfig(MvpApp instance,
      CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }
}
