/*
 * Produces RealDebridRepository instances for Dagger from six providers stored at construction.
 * Each get resolves the RealDebrid API and auth services, the account DAO and the link-filter
 * preferences right away. The settings-sync and device-manager providers are wrapped in
 * DoubleCheck.lazy and passed on unresolved. newInstance then calls the repository constructor
 * with all six, in the same order as its parameters. Reuse of the result follows the recorded
 * Singleton scope, which the component applies.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.RealDebridAccountDao;
import com.quadevex.ps.data.remote.api.RealDebridApiService;
import com.quadevex.ps.data.remote.api.RealDebridAuthService;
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
public final class RealDebridRepository_Factory implements Factory<RealDebridRepository> {
  private final Provider<RealDebridApiService> realDebridApiServiceProvider;

  private final Provider<RealDebridAuthService> realDebridAuthServiceProvider;

  private final Provider<RealDebridAccountDao> accountDaoProvider;

  /**
   * Held as a Provider so get can wrap it in a Lazy instead of creating SettingsSyncManager up
   * front; deviceManagerProvider is handled the same way.
   */
  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public RealDebridRepository_Factory(Provider<RealDebridApiService> realDebridApiServiceProvider,
      Provider<RealDebridAuthService> realDebridAuthServiceProvider,
      Provider<RealDebridAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.realDebridApiServiceProvider = realDebridApiServiceProvider;
    this.realDebridAuthServiceProvider = realDebridAuthServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  @Override
  public RealDebridRepository get() {
    // If an eager provider throws, later arguments are not evaluated and no repository is built.
    // The two Lazy arguments cannot fail at this point, because nothing behind them is resolved
    // until the repository calls get on them.
    return newInstance(realDebridApiServiceProvider.get(), realDebridAuthServiceProvider.get(), accountDaoProvider.get(), DoubleCheck.lazy(settingsSyncManagerProvider), DoubleCheck.lazy(deviceManagerProvider), linkFilterPreferencesProvider.get());
  }

  public static RealDebridRepository_Factory create(
      Provider<RealDebridApiService> realDebridApiServiceProvider,
      Provider<RealDebridAuthService> realDebridAuthServiceProvider,
      Provider<RealDebridAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new RealDebridRepository_Factory(realDebridApiServiceProvider, realDebridAuthServiceProvider, accountDaoProvider, settingsSyncManagerProvider, deviceManagerProvider, linkFilterPreferencesProvider);
  }

  /**
   * Argument positions must stay aligned with the constructor, including the two Lazy values in
   * the fourth and fifth slots.
   */
  public static RealDebridRepository newInstance(RealDebridApiService realDebridApiService,
      RealDebridAuthService realDebridAuthService, RealDebridAccountDao accountDao,
      Lazy<SettingsSyncManager> settingsSyncManager, Lazy<DeviceManager> deviceManager,
      LinkFilterPreferences linkFilterPreferences) {
    return new RealDebridRepository(realDebridApiService, realDebridAuthService, accountDao, settingsSyncManager, deviceManager, linkFilterPreferences);
  }
}
