/*
 * Creates ProSubscriptionManager from a Context, a Postgrest client and a DeviceManager. Three
 * providers are captured at construction, and every get() resolves them in that order and passes
 * the results through newInstance to the constructor.
 */
package com.quadevex.ps.data.subscription;

import android.content.Context;

import com.quadevex.ps.data.supabase.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import io.github.jan.supabase.postgrest.Postgrest;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProSubscriptionManager_Factory implements Factory<ProSubscriptionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Postgrest> postgrestProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public ProSubscriptionManager_Factory(Provider<Context> contextProvider,
      Provider<Postgrest> postgrestProvider, Provider<DeviceManager> deviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.postgrestProvider = postgrestProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public ProSubscriptionManager get() {
    // No instance is kept here, so each call yields a separate manager. Single-instance behaviour
    // for the Singleton scope must come from whatever wraps this factory.
    return newInstance(contextProvider.get(), postgrestProvider.get(), deviceManagerProvider.get());
  }

  public static ProSubscriptionManager_Factory create(Provider<Context> contextProvider,
      Provider<Postgrest> postgrestProvider, Provider<DeviceManager> deviceManagerProvider) {
    return new ProSubscriptionManager_Factory(contextProvider, postgrestProvider, deviceManagerProvider);
  }

  public static ProSubscriptionManager newInstance(Context context, Postgrest postgrest,
      DeviceManager deviceManager) {
    return new ProSubscriptionManager(context, postgrest, deviceManager);
  }
}
