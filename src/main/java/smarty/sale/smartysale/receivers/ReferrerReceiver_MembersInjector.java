/*
 * Puts a PrefStorage into the prefStorage field of a ReferrerReceiver. create wraps a Dagger
 * Provider, and injectMembers takes a value from it and hands it to the static injectPrefStorage,
 * which does the actual field write.
 */
package smarty.sale.smartysale.receivers;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferrerReceiver_MembersInjector implements MembersInjector<ReferrerReceiver> {
  private final Provider<PrefStorage> prefStorageProvider;

  public ReferrerReceiver_MembersInjector(Provider<PrefStorage> prefStorageProvider) {
    this.prefStorageProvider = prefStorageProvider;
  }

  public static MembersInjector<ReferrerReceiver> create(Provider<PrefStorage> prefStorageProvider) {
    return new ReferrerReceiver_MembersInjector(prefStorageProvider);
  }

  @Override
  public void injectMembers(ReferrerReceiver instance) {
    // get() is called on every injection, so whether receivers share one PrefStorage depends on
    // the provider's binding.
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  public static void injectPrefStorage(ReferrerReceiver instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
