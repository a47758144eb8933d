/*
 * Exposes NetworkErrorModule's stored handler through Dagger's Factory interface. If the module
 * was constructed with null, the first request fails with a NullPointerException from
 * checkNotNullFromProvides instead of injecting null.
 */
package smarty.sale.smartysale.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import smarty.sale.smartysale.net.DefaultErrorHandler;

public final class NetworkErrorModule_ProvideNetworkErrorHandlerFactory implements Factory<DefaultErrorHandler> {
  private final NetworkErrorModule module;

  public NetworkErrorModule_ProvideNetworkErrorHandlerFactory(NetworkErrorModule module) {
    this.module = module;
  }

  @Override
  public DefaultErrorHandler get() {
    return provideNetworkErrorHandler(module);
  }

  public static NetworkErrorModule_ProvideNetworkErrorHandlerFactory create(
      NetworkErrorModule module) {
    return new NetworkErrorModule_ProvideNetworkErrorHandlerFactory(module);
  }

  public static DefaultErrorHandler provideNetworkErrorHandler(NetworkErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorHandler());
  }
}
