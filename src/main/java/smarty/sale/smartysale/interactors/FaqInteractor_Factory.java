/*
 * Dagger Factory for FaqInteractor, which is built with a no-argument constructor and then given
 * its four dependencies through fields. get calls newInstance, then the static methods of
 * FaqInteractor_MembersInjector for api, dbStorage, storage and errorHandler, in that order.
 * create only stores the four providers.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class FaqInteractor_Factory implements Factory<FaqInteractor> {
    private final Provider<AppServerSpecs> apiProvider;

    private final Provider<DbStorage> dbStorageProvider;

    /**
     * Supplies the PrefStorage that ends up in the field named storage.
     */
    private final Provider<PrefStorage> storageProvider;

    private final Provider<DefaultErrorHandler> errorHandlerProvider;

    public FaqInteractor_Factory(Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
                                 Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.dbStorageProvider = dbStorageProvider;
        this.storageProvider = storageProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FaqInteractor get() {
        // A new instance is made on each call, and the providers are asked again each time.
        FaqInteractor instance = newInstance();
        FaqInteractor_MembersInjector.injectApi(instance, apiProvider.get());
        FaqInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
        FaqInteractor_MembersInjector.injectStorage(instance, storageProvider.get());
        FaqInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static FaqInteractor_Factory create(Provider<AppServerSpecs> apiProvider, Provider<DbStorage> dbStorageProvider,
                                               Provider<PrefStorage> storageProvider, Provider<DefaultErrorHandler> errorHandlerProvider) {
        return new FaqInteractor_Factory(apiProvider, dbStorageProvider, storageProvider, errorHandlerProvider);
    }

    /**
     * The returned object has none of its injected fields set yet.
     */
    public static FaqInteractor newInstance() {
        return new FaqInteractor();
    }
}
