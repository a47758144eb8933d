/*
 * Sets every injected field of a MvpBasePresenter. The five inherited fields go through
 * BasePresenter_MembersInjector, then come its own logouter and dbStorage. Each provider is asked
 * once per injectMembers call, in the order the constructor lists them.
 */
package smarty.sale.smartysale;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;
import smarty.sale.smartysale.utils.Logouter;

public final class MvpBasePresenter_MembersInjector implements MembersInjector<MvpBasePresenter> {
    private final Provider<PrefStorage> storageProvider;

    private final Provider<DefaultErrorHandler> errorHandlerProvider;

    private final Provider<AppServerSpecs> apiProvider;

    private final Provider<DbStorage> dbStorageProvider;

    private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;

    private final Provider<Logouter> logouterProvider;

    /**
     * Second DbStorage provider, for the field declared in MvpBasePresenter itself;
     * dbStorageProvider serves the field set through BasePresenter_MembersInjector. Whether both
     * give the same object depends on how the providers are scoped.
     */
    private final Provider<DbStorage> presenterDbStorageProvider;

    public MvpBasePresenter_MembersInjector(Provider<PrefStorage> storageProvider,
            Provider<DefaultErrorHandler> errorHandlerProvider, Provider<AppServerSpecs> apiProvider,
            Provider<DbStorage> dbStorageProvider,
            Provider<FireBaseAnalyticsHelper> analyticsHelperProvider, Provider<Logouter> logouterProvider,
            Provider<DbStorage> presenterDbStorageProvider) {
        this.storageProvider = storageProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiProvider = apiProvider;
        this.dbStorageProvider = dbStorageProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.logouterProvider = logouterProvider;
        this.presenterDbStorageProvider = presenterDbStorageProvider;
    }

    /**
     * Arguments must keep the constructor's order. The two DbStorage providers share a type, so
     * swapping them would still compile.
     */
    public static MembersInjector<MvpBasePresenter> create(
            Provider<PrefStorage> storageProvider,
            Provider<DefaultErrorHandler> errorHandlerProvider,
            Provider<AppServerSpecs> apiProvider,
            Provider<DbStorage> dbStorageProvider,
            Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
            Provider<Logouter> logouterProvider,
            Provider<DbStorage> presenterDbStorageProvider) {
        return new MvpBasePresenter_MembersInjector(storageProvider, errorHandlerProvider, apiProvider,
                dbStorageProvider, analyticsHelperProvider, logouterProvider, presenterDbStorageProvider);
    }

    @Override
    public void injectMembers(MvpBasePresenter instance) {
        // Base class fields are written first, then the two declared in MvpBasePresenter.
        BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
        BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
        BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectLogouter(instance, logouterProvider.get());
        injectDbStorage(instance, presenterDbStorageProvider.get());
    }

    /**
     * Writes the field directly, so logouter must stay non-private and the presenter must stay in
     * this package.
     */
    public static void injectLogouter(MvpBasePresenter instance, Logouter logouter) {
        instance.logouter = logouter;
    }

    /**
     * Sets MvpBasePresenter's own dbStorage, not the one written by
     * BasePresenter_MembersInjector.injectDbStorage.
     */
    public static void injectDbStorage(MvpBasePresenter instance, DbStorage dbStorage) {
        instance.dbStorage = dbStorage;
    }
}
