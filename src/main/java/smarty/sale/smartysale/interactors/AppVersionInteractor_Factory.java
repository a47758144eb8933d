/*
 * Dagger Factory that builds AppVersionInteractor through its constructor. get takes the API, the
 * error handler and PrefStorage from their providers and passes them to newInstance. create only
 * wraps the three providers.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class AppVersionInteractor_Factory implements Factory<AppVersionInteractor> {
    private final Provider<AppServerSpecs> apiProvider;

    private final Provider<DefaultErrorHandler> errorHandlerProvider;

    private final Provider<PrefStorage> prefStorageProvider;

    public AppVersionInteractor_Factory(Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider) {
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.prefStorageProvider = prefStorageProvider;
    }

    @Override
    public AppVersionInteractor get() {
        // Nothing is cached here: each call asks the providers again and constructs a new
        // interactor.
        return newInstance(apiProvider.get(), errorHandlerProvider.get(), prefStorageProvider.get());
    }

    public static AppVersionInteractor_Factory create(Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<PrefStorage> prefStorageProvider) {
        return new AppVersionInteractor_Factory(apiProvider, errorHandlerProvider, prefStorageProvider);
    }

    /**
     * Static, so code that already holds the three dependencies can build the interactor without
     * providers.
     */
    public static AppVersionInteractor newInstance(AppServerSpecs api, DefaultErrorHandler errorHandler, PrefStorage prefStorage) {
        return new AppVersionInteractor(api, errorHandler, prefStorage);
    }
}
