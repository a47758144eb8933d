/*
 * Dagger Factory for CouponInteractor, which has a no-argument constructor and receives its
 * dependencies through fields. get builds the instance with newInstance. It then assigns api,
 * errorHandler and dbStorage through CouponInteractor_MembersInjector, so those fields are filled
 * only after construction.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class CouponInteractor_Factory implements Factory<CouponInteractor> {
    private final Provider<AppServerSpecs> apiProvider;

    private final Provider<DefaultErrorHandler> errorHandlerProvider;

    private final Provider<DbStorage> dbStorageProvider;

    public CouponInteractor_Factory(Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<DbStorage> dbStorageProvider) {
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.dbStorageProvider = dbStorageProvider;
    }

    @Override
    public CouponInteractor get() {
        // Each call makes a new instance and asks every provider again.
        CouponInteractor instance = newInstance();
        CouponInteractor_MembersInjector.injectApi(instance, apiProvider.get());
        CouponInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CouponInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
        return instance;
    }

    public static CouponInteractor_Factory create(Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<DbStorage> dbStorageProvider) {
        return new CouponInteractor_Factory(apiProvider, errorHandlerProvider, dbStorageProvider);
    }

    /**
     * The returned object still has null injected fields; the caller must inject them before use.
     */
    public static CouponInteractor newInstance() {
        return new CouponInteractor();
    }
}
