/*
 * Supplies SuggestCollaborateMvpPresenter. create() wraps the module and a provider for the
 * concrete SuggestCollaboratePresenter. Each get() asks that provider, hands the presenter to the
 * module method and throws NullPointerException on a null result. Both fields are final and set
 * once, and nothing is cached, so each call returns what presenterProvider gives it.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Collaborate.SuggestCollaborateMvpPresenter;
import vps.smarteasy.ui.Collaborate.SuggestCollaborateMvpView;
import vps.smarteasy.ui.Collaborate.SuggestCollaboratePresenter;

/**
 * Hands the SuggestCollaboratePresenter from presenterProvider to
 * {@link ActivityModule#provideSuggestCollaboratePresenter}, which returns it as its
 * SuggestCollaborateMvpPresenter type.
 */
public final class ActivityModule_ProvideSuggestCollaboratePresenterFactory implements Factory<SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView>> {
  private final ActivityModule module;

  private final Provider<SuggestCollaboratePresenter<SuggestCollaborateMvpView>> presenterProvider;

  public ActivityModule_ProvideSuggestCollaboratePresenterFactory(ActivityModule module, Provider<SuggestCollaboratePresenter<SuggestCollaborateMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView> get() {
    // The check and its message apply only to the module's return value, not to the presenter
    // passed in.
    return Preconditions.checkNotNull(
        module.provideSuggestCollaboratePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestCollaborateMvpPresenter<SuggestCollaborateMvpView>> create(ActivityModule module, Provider<SuggestCollaboratePresenter<SuggestCollaborateMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSuggestCollaboratePresenterFactory(module, presenterProvider);
  }
}
