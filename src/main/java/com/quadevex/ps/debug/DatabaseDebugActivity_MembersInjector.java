/*
 * Fills the AppDatabase field of a DatabaseDebugActivity that already exists. injectMembers takes
 * one database from the provider and passes it to injectDatabase, which writes the field directly.
 * Unlike the factories, this builds no object; the caller supplies the activity instance.
 */
package com.quadevex.ps.debug;

import com.quadevex.ps.data.local.AppDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means the database is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class DatabaseDebugActivity_MembersInjector implements MembersInjector<DatabaseDebugActivity> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseDebugActivity_MembersInjector(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<DatabaseDebugActivity> create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseDebugActivity_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(DatabaseDebugActivity instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.debug.DatabaseDebugActivity.database")
  public static void injectDatabase(DatabaseDebugActivity instance, AppDatabase database) {
    // This is a direct field write from the same package, so the field must not be private.
    // Injecting again replaces the earlier reference.
    instance.database = database;
  }
}
