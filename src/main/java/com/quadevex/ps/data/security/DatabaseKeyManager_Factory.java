/*
 * Supplies DatabaseKeyManager objects to Dagger. get() pulls a Context from the held provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.quadevex.ps.data.security;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseKeyManager_Factory implements Factory<DatabaseKeyManager> {
  private final Provider<Context> contextProvider;

  public DatabaseKeyManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseKeyManager get() {
    // The Context is fetched from the provider on every call, so each get() yields a fresh
    // DatabaseKeyManager; nothing is cached in this class.
    return newInstance(contextProvider.get());
  }

  public static DatabaseKeyManager_Factory create(Provider<Context> contextProvider) {
    return new DatabaseKeyManager_Factory(contextProvider);
  }

  public static DatabaseKeyManager newInstance(Context context) {
    return new DatabaseKeyManager(context);
  }
}
