/*
 * Module that stores a DefaultErrorHandler created outside the graph and returns that same
 * instance for every request, so the whole component shares one handler.
 */
package smarty.sale.smartysale.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import smarty.sale.smartysale.net.DefaultErrorHandler;

@Module
public class NetworkErrorModule {

  private DefaultErrorHandler errorHandler;

  public NetworkErrorModule(DefaultErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  @Provides
  @Singleton
  DefaultErrorHandler provideNetworkErrorHandler() {
    return errorHandler;
  }
}
