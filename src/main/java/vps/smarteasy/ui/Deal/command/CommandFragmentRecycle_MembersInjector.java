/*
 * Supplies a CommandFragmentRecycle with its presenter by pulling one from the held provider and
 * writing it straight into the fragment's mPresenter field. Callers either build an injector
 * through create and call injectMembers, or call the static injectMPresenter with a presenter they
 * already hold.
 */
package vps.smarteasy.ui.Deal.command;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandFragmentRecycle_MembersInjector implements MembersInjector<CommandFragmentRecycle> {
  private final Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>> mPresenterProvider;

  public CommandFragmentRecycle_MembersInjector(
      Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommandFragmentRecycle> create(
      Provider<CommandFragmentMvpPresenter<CommandFragmentMvpView>> mPresenterProvider) {
    return new CommandFragmentRecycle_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommandFragmentRecycle instance) {
    // Asks the provider for a presenter on every call, so whether two fragments share a presenter
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommandFragmentRecycle instance,
      CommandFragmentMvpPresenter<CommandFragmentMvpView> mPresenter) {
    // Plain field assignment, so mPresenter must not be private for this to compile.
    instance.mPresenter = mPresenter;
  }
}
