/*
 * Dagger MembersInjector that assigns the four injected fields of an existing FaqInteractor.
 * injectMembers reads each provider once and passes the value to the matching static method.
 * FaqInteractor_Factory uses the same static methods right after it constructs an instance, so
 * both paths set the fields the same way.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class FaqInteractor_MembersInjector implements MembersInjector<FaqInteractor> {
    private final Provider<AppServerSpecs> apiProvider;

    private final Provider<DbStorage> dbStorageProvider;

    private final Provider<PrefStorage> storageProvider;

    private final Provider<DefaultErrorHandler> errorHandlerProvider;

    /**
     * Parameters must come in the order API, database storage, preference storage, error handler,
     * matching create and the factory.
     */
    public FaqInteractor_MembersInjector(Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
                                         Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.dbStorageProvider = dbStorageProvider;
        this.storageProvider = storageProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<FaqInteractor> create(Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
                                                        Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider) {
        return new FaqInteractor_MembersInjector(apiProvider, dbStorageProvider, storageProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(FaqInteractor instance) {
        // Calling injectMembers again overwrites all four fields with new values from the
        // providers.
        injectApi(instance, apiProvider.get());
        injectDbStorage(instance, dbStorageProvider.get());
        injectStorage(instance, storageProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * Writes the field directly, so FaqInteractor must keep it non-private and in this package.
     */
    public static void injectApi(FaqInteractor instance, AppServerSpecs api) {
        instance.api = api;
    }

    public static void injectDbStorage(FaqInteractor instance, DbStorage dbStorage) {
        instance.dbStorage = dbStorage;
    }

    /**
     * The PrefStorage value goes into the field named storage.
     */
    public static void injectStorage(FaqInteractor instance, PrefStorage storage) {
        instance.storage = storage;
    }

    public static void injectErrorHandler(FaqInteractor instance, DefaultErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
