/*
 * Builds a DeviceCodeAuthManager from a Supabase client and an application-qualified Context, each
 * held as a Provider. get() resolves both providers and hands the values to newInstance, which is
 * the only place that calls the constructor. Callers that already hold the two values can call
 * newInstance directly.
 */
package com.quadevex.ps.data.supabase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import io.github.jan.supabase.SupabaseClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceCodeAuthManager_Factory implements Factory<DeviceCodeAuthManager> {
  private final Provider<SupabaseClient> supabaseProvider;

  private final Provider<Context> contextProvider;

  public DeviceCodeAuthManager_Factory(Provider<SupabaseClient> supabaseProvider,
      Provider<Context> contextProvider) {
    this.supabaseProvider = supabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceCodeAuthManager get() {
    // Both providers are resolved on every call, so each call returns a new manager. Nothing in
    // this class caches the result, so the singleton scope recorded above must be kept by whatever
    // holds this factory.
    return newInstance(supabaseProvider.get(), contextProvider.get());
  }

  public static DeviceCodeAuthManager_Factory create(Provider<SupabaseClient> supabaseProvider,
      Provider<Context> contextProvider) {
    return new DeviceCodeAuthManager_Factory(supabaseProvider, contextProvider);
  }

  public static DeviceCodeAuthManager newInstance(SupabaseClient supabase, Context context) {
    return new DeviceCodeAuthManager(supabase, context);
  }
}
