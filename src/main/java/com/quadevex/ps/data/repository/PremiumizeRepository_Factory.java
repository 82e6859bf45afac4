/*
 * Produces PremiumizeRepository for Dagger from six stored providers. On each get it resolves the
 * API service, auth service, account DAO and link-filter preferences at once. It wraps the
 * settings-sync and device-manager providers in DoubleCheck.lazy handles, then passes all six to
 * newInstance in constructor order. The factory holds no instance itself; the component decides
 * Singleton reuse from the recorded scope.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.PremiumizeAccountDao;
import com.quadevex.ps.data.remote.api.PremiumizeApiService;
import com.quadevex.ps.data.remote.api.PremiumizeAuthService;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PremiumizeRepository_Factory implements Factory<PremiumizeRepository> {
  private final Provider<PremiumizeApiService> premiumizeApiServiceProvider;

  private final Provider<PremiumizeAuthService> premiumizeAuthServiceProvider;

  private final Provider<PremiumizeAccountDao> accountDaoProvider;

  /**
   * get never calls this provider or deviceManagerProvider directly. It wraps each one, so the
   * repository decides when, if ever, each object is created.
   */
  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * LinkFilterPreferences has its own factory in this package. Here it is resolved eagerly along
   * with the other plain dependencies.
   */
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public PremiumizeRepository_Factory(Provider<PremiumizeApiService> premiumizeApiServiceProvider,
      Provider<PremiumizeAuthService> premiumizeAuthServiceProvider,
      Provider<PremiumizeAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.premiumizeApiServiceProvider = premiumizeApiServiceProvider;
    this.premiumizeAuthServiceProvider = premiumizeAuthServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  @Override
  public PremiumizeRepository get() {
    // Eager providers run left to right. On its first get, each Lazy calls its provider once and
    // returns that cached object on later calls, so the repository sees one object per Lazy.
    return newInstance(premiumizeApiServiceProvider.get(), premiumizeAuthServiceProvider.get(), accountDaoProvider.get(), DoubleCheck.lazy(settingsSyncManagerProvider), DoubleCheck.lazy(deviceManagerProvider), linkFilterPreferencesProvider.get());
  }

  public static PremiumizeRepository_Factory create(
      Provider<PremiumizeApiService> premiumizeApiServiceProvider,
      Provider<PremiumizeAuthService> premiumizeAuthServiceProvider,
      Provider<PremiumizeAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new PremiumizeRepository_Factory(premiumizeApiServiceProvider, premiumizeAuthServiceProvider, accountDaoProvider, settingsSyncManagerProvider, deviceManagerProvider, linkFilterPreferencesProvider);
  }

  /**
   * Callers supplying their own dependencies must pass Lazy wrappers as the fourth and fifth
   * arguments, to match the constructor signature.
   */
  public static PremiumizeRepository newInstance(PremiumizeApiService premiumizeApiService,
      PremiumizeAuthService premiumizeAuthService, PremiumizeAccountDao accountDao,
      Lazy<SettingsSyncManager> settingsSyncManager, Lazy<DeviceManager> deviceManager,
      LinkFilterPreferences linkFilterPreferences) {
    return new PremiumizeRepository(premiumizeApiService, premiumizeAuthService, accountDao, settingsSyncManager, deviceManager, linkFilterPreferences);
  }
}
