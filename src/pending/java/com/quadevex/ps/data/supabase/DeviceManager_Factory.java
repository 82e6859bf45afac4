package com.quadevex.ps.data.supabase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.SupabaseClient;

/**
 * Singleton scope is declared, but get() itself never caches, so each call yields a fresh
 * DeviceManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceManager_Factory implements Factory<DeviceManager> {
  private final Provider<SupabaseClient> supabaseProvider;

  private final Provider<Context> contextProvider;

  public DeviceManager_Factory(Provider<SupabaseClient> supabaseProvider,
      Provider<Context> contextProvider) {
    this.supabaseProvider = supabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceManager get() {
    // Providers are read here, not at construction, so this factory can exist before its
    // dependencies are ready.
    return newInstance(supabaseProvider.get(), contextProvider.get());
  }

  public static DeviceManager_Factory create(Provider<SupabaseClient> supabaseProvider,
      Provider<Context> contextProvider) {
    return new DeviceManager_Factory(supabaseProvider, contextProvider);
  }

  public static DeviceManager newInstance(SupabaseClient supabase, Context context) {
    return new DeviceManager(supabase, context);
  }
}
