/*
 * Fills CollaborateReturnActivity's injected mPresenter field through Dagger. Each injectMembers
 * call takes a value from the provider and assigns it directly to the field. Whether that value is
 * new or shared depends on the provider's scope. The field is package-private, so this class must
 * sit in the same package as the activity.
 */
package vps.smarteasy.ui.CollaborateReturn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollaborateReturnActivity_MembersInjector implements MembersInjector<CollaborateReturnActivity> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<CollaborateReturnPresenter<CollaborateReturnMvpView>> mPresenterProvider;

  public CollaborateReturnActivity_MembersInjector(Provider<CollaborateReturnPresenter<CollaborateReturnMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollaborateReturnActivity> create(Provider<CollaborateReturnPresenter<CollaborateReturnMvpView>> mPresenterProvider) {
    return new CollaborateReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollaborateReturnActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CollaborateReturnActivity instance,
      CollaborateReturnPresenter<CollaborateReturnMvpView> mPresenter) {
    // Plain field assignment, with no checks, overwriting any previous presenter.
    instance.mPresenter = mPresenter;
  }
}
