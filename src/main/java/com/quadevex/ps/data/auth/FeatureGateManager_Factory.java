/*
 * Builds FeatureGateManager objects for a dependency-injection graph from four providers, one per
 * constructor argument. The providers are stored once; get() asks each for a value and passes all
 * four to newInstance(), which calls the FeatureGateManager constructor. The Singleton scope is
 * only recorded as metadata, and get() caches nothing, so sharing one instance depends on whatever
 * wraps this factory.
 */
package com.quadevex.ps.data.auth;

import com.quadevex.ps.data.repository.AppConfigRepository;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.data.supabase.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureGateManager_Factory implements Factory<FeatureGateManager> {
  /**
   * Providers are kept rather than values, so nothing is resolved at construction and each get()
   * asks every provider again.
   */
  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ProSubscriptionManager> proSubscriptionManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public FeatureGateManager_Factory(Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ProSubscriptionManager> proSubscriptionManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.proSubscriptionManagerProvider = proSubscriptionManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public FeatureGateManager get() {
    // Java evaluates arguments left to right, so the providers run in the order auth, device,
    // subscription, config; if one throws, the later ones are not called and no FeatureGateManager
    // is made.
    return newInstance(googleAuthManagerProvider.get(), deviceManagerProvider.get(), proSubscriptionManagerProvider.get(), appConfigRepositoryProvider.get());
  }

  public static FeatureGateManager_Factory create(
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ProSubscriptionManager> proSubscriptionManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new FeatureGateManager_Factory(googleAuthManagerProvider, deviceManagerProvider, proSubscriptionManagerProvider, appConfigRepositoryProvider);
  }

  /**
   * Static, so code that already holds the four values can build a FeatureGateManager without any
   * providers.
   */
  public static FeatureGateManager newInstance(GoogleAuthManager googleAuthManager,
      DeviceManager deviceManager, ProSubscriptionManager proSubscriptionManager,
      AppConfigRepository appConfigRepository) {
    return new FeatureGateManager(googleAuthManager, deviceManager, proSubscriptionManager, appConfigRepository);
  }
}
