/*
 * Fills the db field of an already built DbStorageImpl with an AppDatabase taken from its
 * provider.
 */
package com.dalsalin.sale.smartysale.db;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DbStorageImpl_MembersInjector implements MembersInjector<DbStorageImpl> {
  private final Provider<AppDatabase> dbProvider;

  public DbStorageImpl_MembersInjector(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<DbStorageImpl> create(Provider<AppDatabase> dbProvider) {
    return new DbStorageImpl_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(DbStorageImpl instance) {
    injectDb(instance, dbProvider.get());
  }

  /**
   * Writes the field directly, so db must stay non-private and in this package for this assignment
   * to compile.
   */
  public static void injectDb(DbStorageImpl instance, AppDatabase db) {
    instance.db = db;
  }
}
