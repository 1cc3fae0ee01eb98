/*
 * Exposes a CommandFragmentMvpPresenter: get() reads a CommandFragmentPresenter from the presenter
 * provider and returns whatever ActivityModule.provideCommandFragmentMvpPresenter makes of it. No
 * instance is stored in this factory, so repeated get() calls repeat the provider lookup and the
 * module call.
 */
package vps.smarteasy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vps.smarteasy.ui.Deal.command.CommandFragmentMvpPresenter;
import vps.smarteasy.ui.Deal.command.CommandFragmentMvpView;
import vps.smarteasy.ui.Deal.command.CommandFragmentPresenter;

public final class ActivityModule_ProvideCommandFragmentMvpPresenterFactory implements Factory<CommandFragmentMvpPresenter<CommandFragmentMvpView>> {
    private final ActivityModule module;
    private final Provider<CommandFragmentPresenter<CommandFragmentMvpView>> presenterProvider;

    public ActivityModule_ProvideCommandFragmentMvpPresenterFactory(ActivityModule activityModule, Provider<CommandFragmentPresenter<CommandFragmentMvpView>> provider) {
        this.module = activityModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public CommandFragmentMvpPresenter<CommandFragmentMvpView> get() {
        // The provider call runs before the module call; a null result from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideCommandFragmentMvpPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor wrapper used when the component builds its providers from the module and
     * the presenter provider.
     */
    public static Factory<CommandFragmentMvpPresenter<CommandFragmentMvpView>> create(ActivityModule activityModule, Provider<CommandFragmentPresenter<CommandFragmentMvpView>> provider) {
        return new ActivityModule_ProvideCommandFragmentMvpPresenterFactory(activityModule, provider);
    }

    /**
     * Calls the module with an already built presenter and returns the result as is, without the
     * null check of get().
     */
    public static CommandFragmentMvpPresenter<CommandFragmentMvpView> proxyProvideCommandFragmentMvpPresenter(ActivityModule activityModule, CommandFragmentPresenter<CommandFragmentMvpView> commandFragmentPresenter) {
        return activityModule.provideCommandFragmentMvpPresenter(commandFragmentPresenter);
    }
}
