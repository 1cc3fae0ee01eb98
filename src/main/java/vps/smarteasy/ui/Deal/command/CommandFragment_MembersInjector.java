/*
 * Puts a presenter taken from a provider into a CommandFragment's mPresenter field. This can go
 * through an injector made by create, or through a direct call to injectMPresenter.
 */
package vps.smarteasy.ui.Deal.command;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandFragment_MembersInjector implements MembersInjector<CommandFragment> {
  private final Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>> mPresenterProvider;

  public CommandFragment_MembersInjector(
      Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommandFragment> create(
      Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>> mPresenterProvider) {
    return new CommandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommandFragment instance) {
    // Takes a fresh presenter from the provider each time and assigns it; the provider's scope
    // decides whether it is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommandFragment instance,
      CommandFragmentMvpPresenter<CommandFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
