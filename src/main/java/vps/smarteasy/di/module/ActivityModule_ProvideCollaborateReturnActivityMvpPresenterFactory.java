/*
 * Supplies a CollaborateReturnActivityMvpPresenter by taking a CollaborateReturnPresenter from the
 * stored provider and passing it to ActivityModule.provideCollaborateReturnActivityMvpPresenter.
 * Both collaborators are final fields set once in the constructor. get() keeps nothing between
 * calls, so each request asks the provider again and hands its result through the module, and the
 * null check on that result is the only rule the factory adds.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnActivityMvpPresenter;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnMvpView;
import vps.smarteasy.ui.CollaborateReturn.CollaborateReturnPresenter;

public final class ActivityModule_ProvideCollaborateReturnActivityMvpPresenterFactory implements Factory<CollaborateReturnActivityMvpPresenter<CollaborateReturnMvpView>> {
    private final ActivityModule module;
    private final Provider<CollaborateReturnPresenter<CollaborateReturnMvpView>> presenterProvider;

    public ActivityModule_ProvideCollaborateReturnActivityMvpPresenterFactory(ActivityModule activityModule, Provider<CollaborateReturnPresenter<CollaborateReturnMvpView>> provider) {
        this.module = activityModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public CollaborateReturnActivityMvpPresenter<CollaborateReturnMvpView> get() {
        // A null from the module would otherwise reach the injection site; here it raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideCollaborateReturnActivityMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollaborateReturnActivityMvpPresenter<CollaborateReturnMvpView>> create(ActivityModule activityModule, Provider<CollaborateReturnPresenter<CollaborateReturnMvpView>> provider) {
        return new ActivityModule_ProvideCollaborateReturnActivityMvpPresenterFactory(activityModule, provider);
    }

    /**
     * Bypasses the provider and the null check: the given presenter goes straight into the module
     * method and the result is returned unchanged.
     */
    public static CollaborateReturnActivityMvpPresenter<CollaborateReturnMvpView> proxyProvideCollaborateReturnActivityMvpPresenter(ActivityModule activityModule, CollaborateReturnPresenter<CollaborateReturnMvpView> collaborateReturnPresenter) {
        return activityModule.provideCollaborateReturnActivityMvpPresenter(collaborateReturnPresenter);
    }
}
