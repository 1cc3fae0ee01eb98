/*
 * Supplies the LichsuTrangThaiLenh presenter to Dagger under its interface type. The component
 * calls create() once with the module and the provider of the concrete presenter, then calls get()
 * each time the interface is needed. Each get() asks presenterProvider again, so whether callers
 * share one presenter depends on that provider's binding, not on this factory.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpPresenter;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhMvpView;
import vps.smarteasy.ui.Lichsutrangthailenh.LichsuTrangThaiLenhPresenter;

/**
 * Hands the LichsuTrangThaiLenhPresenter from presenterProvider to
 * {@link ActivityModule#provideLichsuTrangThaiLenhMvpPresenter}, which returns it as its
 * LichsuTrangThaiLenhMvpPresenter type.
 */
public final class ActivityModule_ProvideLichsuTrangThaiLenhMvpPresenterFactory implements Factory<LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView>> {
  private final ActivityModule module;

  /**
   * Typed on the concrete class so the module method can take it and return it widened to the
   * interface.
   */
  private final Provider<LichsuTrangThaiLenhPresenter<LichsuTrangThaiLenhMvpView>> presenterProvider;

  public ActivityModule_ProvideLichsuTrangThaiLenhMvpPresenterFactory(ActivityModule module, Provider<LichsuTrangThaiLenhPresenter<LichsuTrangThaiLenhMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView> get() {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so it never reaches an injected field.
    return Preconditions.checkNotNull(
        module.provideLichsuTrangThaiLenhMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LichsuTrangThaiLenhMvpPresenter<LichsuTrangThaiLenhMvpView>> create(ActivityModule module, Provider<LichsuTrangThaiLenhPresenter<LichsuTrangThaiLenhMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLichsuTrangThaiLenhMvpPresenterFactory(module, presenterProvider);
  }
}
