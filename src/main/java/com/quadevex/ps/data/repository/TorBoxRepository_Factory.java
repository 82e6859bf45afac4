/*
 * Builds TorBoxRepository instances for Dagger from five providers. get() resolves the API
 * service, account DAO and link filter preferences eagerly, while the settings sync and device
 * managers arrive as Lazy handles. The constructor only stores the providers, and get() turns them
 * into arguments in constructor order. newInstance performs the actual construction, so it can
 * also be called with values already in hand.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.TorBoxAccountDao;
import com.quadevex.ps.data.remote.api.TorBoxApiService;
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
public final class TorBoxRepository_Factory implements Factory<TorBoxRepository> {
  private final Provider<TorBoxApiService> torBoxApiServiceProvider;

  private final Provider<TorBoxAccountDao> accountDaoProvider;

  /**
   * This provider and deviceManagerProvider are only ever passed to DoubleCheck.lazy; the factory
   * never calls them directly.
   */
  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public TorBoxRepository_Factory(Provider<TorBoxApiService> torBoxApiServiceProvider,
      Provider<TorBoxAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.torBoxApiServiceProvider = torBoxApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  @Override
  public TorBoxRepository get() {
    // The three direct get() calls run left to right on each call. Each Lazy calls its provider at
    // most once, on first use inside the repository, and not at all if the repository never asks
    // for it.
    return newInstance(torBoxApiServiceProvider.get(), accountDaoProvider.get(), DoubleCheck.lazy(settingsSyncManagerProvider), DoubleCheck.lazy(deviceManagerProvider), linkFilterPreferencesProvider.get());
  }

  public static TorBoxRepository_Factory create(
      Provider<TorBoxApiService> torBoxApiServiceProvider,
      Provider<TorBoxAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new TorBoxRepository_Factory(torBoxApiServiceProvider, accountDaoProvider, settingsSyncManagerProvider, deviceManagerProvider, linkFilterPreferencesProvider);
  }

  public static TorBoxRepository newInstance(TorBoxApiService torBoxApiService,
      TorBoxAccountDao accountDao, Lazy<SettingsSyncManager> settingsSyncManagerLazy,
      Lazy<DeviceManager> deviceManagerLazy, LinkFilterPreferences linkFilterPreferences) {
    return new TorBoxRepository(torBoxApiService, accountDao, settingsSyncManagerLazy, deviceManagerLazy, linkFilterPreferences);
  }
}
