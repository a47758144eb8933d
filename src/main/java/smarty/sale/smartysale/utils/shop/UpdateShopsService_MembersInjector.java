/*
 * Fills UpdateShopsService's two @Inject fields from Dagger providers. injectMembers takes one
 * value from each provider, shopInteractor first and then errorHandler. It assigns them directly
 * to the fields, which works because the fields are package-private and this class shares their
 * package.
 */
package smarty.sale.smartysale.utils.shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class UpdateShopsService_MembersInjector implements MembersInjector<UpdateShopsService> {
    private final Provider<ShopInteractor> shopInteractorProvider;

    private final Provider<DefaultErrorHandler> errorHandlerProvider;

    public UpdateShopsService_MembersInjector(Provider<ShopInteractor> shopInteractorProvider,
                                              Provider<DefaultErrorHandler> errorHandlerProvider) {
        this.shopInteractorProvider = shopInteractorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<UpdateShopsService> create(
            Provider<ShopInteractor> shopInteractorProvider,
            Provider<DefaultErrorHandler> errorHandlerProvider) {
        // Returns a new injector over the given providers; the providers are not called until
        // injectMembers runs.
        return new UpdateShopsService_MembersInjector(shopInteractorProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(UpdateShopsService instance) {
        // Each get follows its binding's scope, so the service receives either a shared instance
        // or a fresh one.
        injectShopInteractor(instance, shopInteractorProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * These static setters allow a single field to be set without going through the providers.
     */
    public static void injectShopInteractor(UpdateShopsService instance,
                                            ShopInteractor shopInteractor) {
        instance.shopInteractor = shopInteractor;
    }

    public static void injectErrorHandler(UpdateShopsService instance,
                                          DefaultErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
