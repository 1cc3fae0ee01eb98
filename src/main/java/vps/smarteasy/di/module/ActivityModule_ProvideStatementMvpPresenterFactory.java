/*
 * Makes StatementMvpPresenter injectable. Dagger calls create() once when building the component
 * and get() for each request. get() draws a StatementPresenter from presenterProvider, routes it
 * through the module method and refuses null. This factory keeps no presenter, so any sharing
 * comes from how presenterProvider is bound.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.statement.StatementMvpPresenter;
import vps.smarteasy.ui.statement.StatementMvpView;
import vps.smarteasy.ui.statement.StatementPresenter;

/**
 * Hands the StatementPresenter from presenterProvider to
 * {@link ActivityModule#provideStatementMvpPresenter}, which returns it as its
 * StatementMvpPresenter type.
 */
public final class ActivityModule_ProvideStatementMvpPresenterFactory implements Factory<StatementMvpPresenter<StatementMvpView>> {
  private final ActivityModule module;

  /**
   * A Provider rather than an instance, so the presenter is built only when get() runs.
   */
  private final Provider<StatementPresenter<StatementMvpView>> presenterProvider;

  public ActivityModule_ProvideStatementMvpPresenterFactory(ActivityModule module, Provider<StatementPresenter<StatementMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StatementMvpPresenter<StatementMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideStatementMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatementMvpPresenter<StatementMvpView>> create(ActivityModule module, Provider<StatementPresenter<StatementMvpView>> presenterProvider) {
    return new ActivityModule_ProvideStatementMvpPresenterFactory(module, presenterProvider);
  }
}
