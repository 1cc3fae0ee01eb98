/*
 * Provides a ConfirmCollaborateMvpPresenter: get() takes a ConfirmCollaboratePresenter from the
 * injected provider and hands it to ActivityModule.provideConfirmCollaborateMvpPresenter,
 * returning the module's result under the interface type. The factory stores only these two
 * collaborators, so whether injections share one presenter depends on the provider and on any
 * caching wrapper placed around this factory.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpPresenter;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaborateMvpView;
import vps.smarteasy.ui.ConfirmCollaborate.ConfirmCollaboratePresenter;

public final class ActivityModule_ProvideConfirmCollaborateMvpPresenterFactory implements Factory<ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView>> {
    private final ActivityModule module;
    private final Provider<ConfirmCollaboratePresenter<ConfirmCollaborateMvpView>> presenterProvider;

    public ActivityModule_ProvideConfirmCollaborateMvpPresenterFactory(ActivityModule activityModule, Provider<ConfirmCollaboratePresenter<ConfirmCollaborateMvpView>> provider) {
        this.module = activityModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView> get() {
        // Each get() calls the provider and the module again; if the module returns null,
        // NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(this.module.provideConfirmCollaborateMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory from the module and the presenter provider without calling either one.
     */
    public static Factory<ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView>> create(ActivityModule activityModule, Provider<ConfirmCollaboratePresenter<ConfirmCollaborateMvpView>> provider) {
        return new ActivityModule_ProvideConfirmCollaborateMvpPresenterFactory(activityModule, provider);
    }

    /**
     * Passes a presenter the caller already has straight to the module and returns its result,
     * null included, since no check is applied here.
     */
    public static ConfirmCollaborateMvpPresenter<ConfirmCollaborateMvpView> proxyProvideConfirmCollaborateMvpPresenter(ActivityModule activityModule, ConfirmCollaboratePresenter<ConfirmCollaborateMvpView> confirmCollaboratePresenter) {
        return activityModule.provideConfirmCollaborateMvpPresenter(confirmCollaboratePresenter);
    }
}
