/*
 * Dagger Factory for MetricaInteractor. get builds the interactor with its no-argument
 * constructor. It then sets context, api, errorHandler, dbStorage and analyticsHelper through
 * MetricaInteractor_MembersInjector, taking each value from its provider on every call. create
 * only stores the five providers.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class MetricaInteractor_Factory implements Factory<MetricaInteractor> {
    /**
     * Constructor and create take the providers as context, API, error handler, database and
     * analytics helper. This differs from the order of the fields in MetricaInteractor, so callers
     * must follow this one.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AppServerSpecs> apiProvider;

    private final Provider<DefaultErrorHandler> errorHandlerProvider;

    private final Provider<DbStorage> dbStorageProvider;

    private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

    public MetricaInteractor_Factory(Provider<Context> contextProvider, Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.dbStorageProvider = dbStorageProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public MetricaInteractor get() {
        // A new instance per call, and each of its injected fields is set only after the
        // constructor has returned.
        MetricaInteractor instance = newInstance();
        MetricaInteractor_MembersInjector.injectContext(instance, contextProvider.get());
        MetricaInteractor_MembersInjector.injectApi(instance, apiProvider.get());
        MetricaInteractor_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MetricaInteractor_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
        MetricaInteractor_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        return instance;
    }

    public static MetricaInteractor_Factory create(Provider<Context> contextProvider, Provider<AppServerSpecs> apiProvider, Provider<DefaultErrorHandler> errorHandlerProvider, Provider<DbStorage> dbStorageProvider, Provider<FireBaseAnalyticsHelper> analyticsHelperProvider) {
        return new MetricaInteractor_Factory(contextProvider, apiProvider, errorHandlerProvider, dbStorageProvider, analyticsHelperProvider);
    }

    /**
     * Returns an instance whose injected fields are still null until the inject methods run.
     */
    public static MetricaInteractor newInstance() {
        return new MetricaInteractor();
    }
}
