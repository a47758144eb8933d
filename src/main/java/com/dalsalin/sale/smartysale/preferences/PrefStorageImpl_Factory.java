/*
 * Supplies PrefStorageImpl instances through Dagger's Factory interface, taking a Context from the
 * injected provider on each get call.
 */
package com.dalsalin.sale.smartysale.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefStorageImpl_Factory implements Factory<PrefStorageImpl> {
  private final Provider<Context> contextProvider;

  public PrefStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PrefStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new PrefStorageImpl_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, bypassing the provider.
   */
  public static PrefStorageImpl newInstance(Context context) {
    return new PrefStorageImpl(context);
  }
}
