/*
 * Dagger members injector for the push service. create wraps a Provider, and injectMembers asks it
 * for a PushInteractor on each call and assigns the result to the service's package-private field.
 */
package smarty.sale.smartysale.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.interactors.PushInteractor;

public final class PushFirebaseMessagingService_MembersInjector implements MembersInjector<PushFirebaseMessagingService> {
  private final Provider<PushInteractor> pushInteractorProvider;

  public PushFirebaseMessagingService_MembersInjector(Provider<PushInteractor> pushInteractorProvider) {
    this.pushInteractorProvider = pushInteractorProvider;
  }

  public static MembersInjector<PushFirebaseMessagingService> create(Provider<PushInteractor> pushInteractorProvider) {
    return new PushFirebaseMessagingService_MembersInjector(pushInteractorProvider);
  }

  @Override
  public void injectMembers(PushFirebaseMessagingService instance) {
    injectPushInteractor(instance, pushInteractorProvider.get());
  }

  public static void injectPushInteractor(PushFirebaseMessagingService instance,
      PushInteractor pushInteractor) {
    // Direct field assignment works because pushInteractor is package-private and both classes
    // share a package.
    instance.pushInteractor = pushInteractor;
  }
}
