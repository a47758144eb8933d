/*
 * Dagger MembersInjector that fills the injected fields of an existing CouponInteractor.
 * injectMembers takes each dependency from its provider and calls the matching static inject
 * method. CouponInteractor_Factory calls the same static methods directly after it constructs an
 * instance.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class CouponInteractor_MembersInjector implements MembersInjector<CouponInteractor> {
    private final Provider<AppServerSpecs> apiProvider;

    private final Provider<DefaultErrorHandler> errorHandlerProvider;

    private final Provider<DbStorage> dbStorageProvider;

    public CouponInteractor_MembersInjector(Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<DbStorage> dbStorageProvider) {
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.dbStorageProvider = dbStorageProvider;
    }

    public static MembersInjector<CouponInteractor> create(Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<DbStorage> dbStorageProvider) {
        return new CouponInteractor_MembersInjector(apiProvider, errorHandlerProvider, dbStorageProvider);
    }

    @Override
    public void injectMembers(CouponInteractor instance) {
        // Each call asks the providers again, and calling it a second time overwrites the fields
        // set earlier.
        injectApi(instance, apiProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectDbStorage(instance, dbStorageProvider.get());
    }

    /**
     * CouponInteractor's fields have package access, which is why this class sits in the same
     * package and can assign them directly.
     */
    public static void injectApi(CouponInteractor instance, AppServerSpecs api) {
        instance.api = api;
    }

    public static void injectErrorHandler(CouponInteractor instance, DefaultErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectDbStorage(CouponInteractor instance, DbStorage dbStorage) {
        instance.dbStorage = dbStorage;
    }
}
