/*
 * Fills the injectable fields of a NavigationDrawerPresenter from nine Provider objects that are
 * kept for the injector's lifetime. injectMembers first passes the five base-presenter values to
 * the static setters of BasePresenter_MembersInjector, then assigns the presenter's own four
 * fields through the static inject methods below. Each Provider.get() is called once per field on
 * every injectMembers call. Whether two presenters share an object therefore depends on the
 * provider's scope, not on this class.
 */
package smarty.sale.smartysale.ui.navigationDrawer;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.BasePresenter_MembersInjector;
import smarty.sale.smartysale.interactors.ProfileInteractor;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper;

public final class NavigationDrawerPresenter_MembersInjector
        implements MembersInjector<NavigationDrawerPresenter> {
    /**
     * The first five providers feed base-presenter fields; the last four feed fields declared on
     * NavigationDrawerPresenter itself.
     */
    private final Provider<PrefStorage> storageProvider;
    private final Provider<DefaultErrorHandler> errorHandlerProvider;
    private final Provider<AppServerSpecs> apiProvider;
    private final Provider<DbStorage> dbStorageProvider;
    private final Provider<FireBaseAnalyticsHelper> analyticsHelperProvider;
    /**
     * Second AppServerSpecs provider, used only by this class's injectApi for the presenter's own
     * api field, while apiProvider goes to the base-class setter.
     */
    private final Provider<AppServerSpecs> apiProvider2;
    private final Provider<ProfileInteractor> profileInteractorProvider;
    /**
     * Likewise a second PrefStorage provider, kept apart from storageProvider, for the presenter's
     * prefStorage field.
     */
    private final Provider<PrefStorage> prefStorageProvider;
    private final Provider<TicketInteractor> ticketInteractorProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs, so building an
     * injector creates no dependencies.
     */
    public NavigationDrawerPresenter_MembersInjector(
            Provider<PrefStorage> storageProvider,
            Provider<DefaultErrorHandler> errorHandlerProvider,
            Provider<AppServerSpecs> apiProvider,
            Provider<DbStorage> dbStorageProvider,
            Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
            Provider<AppServerSpecs> apiProvider2,
            Provider<ProfileInteractor> profileInteractorProvider,
            Provider<PrefStorage> prefStorageProvider,
            Provider<TicketInteractor> ticketInteractorProvider) {
        this.storageProvider = storageProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiProvider = apiProvider;
        this.dbStorageProvider = dbStorageProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.apiProvider2 = apiProvider2;
        this.profileInteractorProvider = profileInteractorProvider;
        this.prefStorageProvider = prefStorageProvider;
        this.ticketInteractorProvider = ticketInteractorProvider;
    }

    /**
     * Forwards its arguments to the constructor in the same order. Two pairs share a type, so
     * swapping apiProvider with apiProvider2, or storageProvider with prefStorageProvider, still
     * compiles but wires the wrong field.
     */
    public static MembersInjector<NavigationDrawerPresenter> create(
            Provider<PrefStorage> storageProvider,
            Provider<DefaultErrorHandler> errorHandlerProvider,
            Provider<AppServerSpecs> apiProvider,
            Provider<DbStorage> dbStorageProvider,
            Provider<FireBaseAnalyticsHelper> analyticsHelperProvider,
            Provider<AppServerSpecs> apiProvider2,
            Provider<ProfileInteractor> profileInteractorProvider,
            Provider<PrefStorage> prefStorageProvider,
            Provider<TicketInteractor> ticketInteractorProvider) {
        return new NavigationDrawerPresenter_MembersInjector(
                storageProvider,
                errorHandlerProvider,
                apiProvider,
                dbStorageProvider,
                analyticsHelperProvider,
                apiProvider2,
                profileInteractorProvider,
                prefStorageProvider,
                ticketInteractorProvider);
    }

    @Override
    public void injectMembers(NavigationDrawerPresenter instance) {
        // Base-class fields are set before the subclass's own fields; all nine are assigned by the
        // time the call returns.
        BasePresenter_MembersInjector.injectStorage(instance, storageProvider.get());
        BasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BasePresenter_MembersInjector.injectApi(instance, apiProvider.get());
        BasePresenter_MembersInjector.injectDbStorage(instance, dbStorageProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        // apiProvider2.get() is a separate call from the one above, so this field gets whatever
        // that provider returns at this moment.
        injectApi(instance, apiProvider2.get());
        injectProfileInteractor(instance, profileInteractorProvider.get());
        injectPrefStorage(instance, prefStorageProvider.get());
        injectTicketInteractor(instance, ticketInteractorProvider.get());
    }

    /**
     * Plain field assignment with no null check; the static form lets one field be injected
     * without building the whole injector, and it needs the field to be visible from this package.
     */
    public static void injectApi(NavigationDrawerPresenter instance, AppServerSpecs api) {
        instance.api = api;
    }

    public static void injectProfileInteractor(
            NavigationDrawerPresenter instance, ProfileInteractor profileInteractor) {
        instance.profileInteractor = profileInteractor;
    }

    public static void injectPrefStorage(NavigationDrawerPresenter instance, PrefStorage prefStorage) {
        instance.prefStorage = prefStorage;
    }

    public static void injectTicketInteractor(
            NavigationDrawerPresenter instance, TicketInteractor ticketInteractor) {
        instance.ticketInteractor = ticketInteractor;
    }
}
