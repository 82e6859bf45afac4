/*
 * Builds a DeviceManager from a Supabase client, an application Context and an application-level
 * CoroutineScope. get() pulls one value from each provider in that order and passes them to
 * newInstance, which calls the constructor. create and the public constructor both produce the
 * factory and do nothing else.
 */
package com.quadevex.ps.data.supabase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.github.jan.supabase.SupabaseClient;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier list covers the Context and the CoroutineScope. The Supabase client is matched by
 * its type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.quadevex.ps.di.ApplicationScope"})
@DaggerGenerated
public final class DeviceManager_Factory implements Factory<DeviceManager> {
  private final Provider<SupabaseClient> supabaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public DeviceManager_Factory(Provider<SupabaseClient> supabaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> appScopeProvider) {
    this.supabaseProvider = supabaseProvider;
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public DeviceManager get() {
    // The three arguments are evaluated left to right, so an exception from the context provider
    // stops the call before the scope is requested. Each call builds a fresh DeviceManager, and
    // nothing here caches it.
    return newInstance(supabaseProvider.get(), contextProvider.get(), appScopeProvider.get());
  }

  public static DeviceManager_Factory create(Provider<SupabaseClient> supabaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> appScopeProvider) {
    return new DeviceManager_Factory(supabaseProvider, contextProvider, appScopeProvider);
  }

  public static DeviceManager newInstance(SupabaseClient supabase, Context context,
      CoroutineScope appScope) {
    return new DeviceManager(supabase, context, appScope);
  }
}
