/*
 * Builds a DbStorageImpl in two steps: a no-argument constructor, then injection of an AppDatabase
 * from the provider into its db field.
 */
package com.dalsalin.sale.smartysale.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbStorageImpl_Factory implements Factory<DbStorageImpl> {
  private final Provider<AppDatabase> dbProvider;

  public DbStorageImpl_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbStorageImpl get() {
    DbStorageImpl instance = newInstance();
    // Each get() asks the provider again, so whether instances share one database is decided by
    // that provider.
    DbStorageImpl_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static DbStorageImpl_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbStorageImpl_Factory(dbProvider);
  }

  public static DbStorageImpl newInstance() {
    return new DbStorageImpl();
  }
}
