/*
 * Assigns the injectable fields of a PushPresenter from eight providers. injectMembers first
 * resolves the five base-presenter dependencies through BasePresenter_MembersInjector. It then
 * sets the push interactor, shop interactor and preference storage declared on PushPresenter,
 * calling each provider's get once per injection. The static setters let a single field be
 * assigned without an injector instance.
 */
package smarty.sale.smartysale.ui.push;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.PushInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class PushPresenter_MembersInjector implements MembersInjector<PushPresenter> {
    /**
     * The first five providers serve base-presenter fields; the last three serve PushPresenter's
     * own fields.
     */
    private final Provider<PrefStorage> storageProvider;
    private final Provider<DefaultErrorHandler> errorHandlerProvider;
    private final Provider<AppServerSpecs> apiProvider;
    private final Provider<DbStorage> dbStorageProvider;
    private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;
    private final Provider<PushInteractor> pushInteractorProvider;
    private final Provider<ShopInteractor> shopInteractorProvider;
    /**
     * A PrefStorage provider separate from storageProvider. It fills PushPresenter.prefStorage,
     * which handleSingupAction checks for null and reads the user from.
     */
    private final Provider<PrefStorage> prefStorageProvider;

    /**
     * Keeps the providers only; no dependency is created until injectMembers runs.
     */
    public PushPresenter_MembersInjector(
            Provider<PrefStorage> storageProvider,
            Provider<DefaultErrorHandler> errorHandlerProvider,
            Provider<AppServerSpecs> apiProvider,
            Provider<DbStorage> dbStorageProvider,
            Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
            Provider<PushInteractor> pushInteractorProvider,
            Provider<ShopInteractor> shopInteractorProvider,
            Provider<PrefStorage> prefStorageProvider) {
        this.storageProvider = storageProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiProvider = apiProvider;
        this.dbStorageProvider = dbStorageProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.pushInteractorProvider = pushInteractorProvider;
        this.shopInteractorProvider = shopInteractorProvider;
        this.prefStorageProvider = prefStorageProvider;
    }

    /**
     * Passes its arguments straight to the constructor in the same order. storageProvider and
     * prefStorageProvider share a type, so swapping them still compiles.
     */
    public static MembersInjector<PushPresenter> create(
            Provider<PrefStorage> storageProvider,
            Provider<DefaultErrorHandler> errorHandlerProvider,
            Provider<AppServerSpecs> apiProvider,
            Provider<DbStorage> dbStorageProvider,
            Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
            Provider<PushInteractor> pushInteractorProvider,
            Provider<ShopInteractor> shopInteractorProvider,
            Provider<PrefStorage> prefStorageProvider) {
        return new PushPresenter_MembersInjector(
                storageProvider,
                errorHandlerProvider,
                apiProvider,
                dbStorageProvider,
                analyticsHelperProvider,
                pushInteractorProvider,
                shopInteractorProvider,
                prefStorageProvider);
    }

    @Override
    public void injectMembers(PushPresenter instance) {
        // Base-class fields come first; after this method returns, all eight fields hold the
        // values their providers gave.
        BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
        BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
        BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectPushInteractor(instance, pushInteractorProvider.get());
        injectShopInteractor(instance, shopInteractorProvider.get());
        // Whether prefStorage and the base storage hold the same object depends on how the two
        // providers are bound.
        injectPrefStorage(instance, prefStorageProvider.get());
    }

    /**
     * Assigns directly, without a null check; the field must be reachable from this package.
     */
    public static void injectPushInteractor(PushPresenter instance, PushInteractor pushInteractor) {
        instance.pushInteractor = pushInteractor;
    }

    public static void injectShopInteractor(PushPresenter instance, ShopInteractor shopInteractor) {
        instance.shopInteractor = shopInteractor;
    }

    public static void injectPrefStorage(PushPresenter instance, PrefStorage prefStorage) {
        instance.prefStorage = prefStorage;
    }
}
