/*
 * Dagger member injector for WebShopFragment: injectMembers takes a PrefStorage from the provider
 * and writes it into the fragment's prefStorage field, so that field cannot be private. The
 * fragment's onCreate asks the application component to inject it before reading prefStorage.
 */
package smarty.sale.smartysale.ui.web;

import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebShopFragment_MembersInjector implements MembersInjector<WebShopFragment> {
    private final Provider<PrefStorage> prefStorageProvider;

    public WebShopFragment_MembersInjector(Provider<PrefStorage> prefStorageProvider) {
        this.prefStorageProvider = prefStorageProvider;
    }

    public static MembersInjector<WebShopFragment> create(Provider<PrefStorage> prefStorageProvider) {
        return new WebShopFragment_MembersInjector(prefStorageProvider);
    }

    @Override
    public void injectMembers(WebShopFragment instance) {
        injectPrefStorage(instance, prefStorageProvider.get());
    }

    public static void injectPrefStorage(WebShopFragment instance, PrefStorage prefStorage) {
        instance.prefStorage = prefStorage;
    }
}
