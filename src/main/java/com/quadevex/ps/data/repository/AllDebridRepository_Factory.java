/*
 * Supplies AllDebridRepository instances: the constructor keeps five providers, get() resolves
 * them and passes the results to newInstance, and newInstance calls the repository constructor.
 * AllDebridApiService, AllDebridAccountDao and LinkFilterPreferences are resolved on each get().
 * SettingsSyncManager and DeviceManager are passed as Lazy handles that resolve on first use. No
 * caching happens here despite the Singleton scope metadata, so each get() yields a new
 * repository.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.AllDebridAccountDao;
import com.quadevex.ps.data.remote.api.AllDebridApiService;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means none of the five dependencies is qualified, so each provider
 * is the plain binding for its type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AllDebridRepository_Factory implements Factory<AllDebridRepository> {
  private final Provider<AllDebridApiService> allDebridApiServiceProvider;

  private final Provider<AllDebridAccountDao> accountDaoProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public AllDebridRepository_Factory(
      Provider<AllDebridApiService> allDebridApiServiceProvider,
      Provider<AllDebridAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.allDebridApiServiceProvider = allDebridApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  @Override
  public AllDebridRepository get() {
    // Each DoubleCheck.lazy call creates its own Lazy, so repositories built by separate get()
    // calls never share a Lazy handle, even when the binding behind the provider returns the same
    // object to both.
    return newInstance(allDebridApiServiceProvider.get(), accountDaoProvider.get(), DoubleCheck.lazy(settingsSyncManagerProvider), DoubleCheck.lazy(deviceManagerProvider), linkFilterPreferencesProvider.get());
  }

  public static AllDebridRepository_Factory create(
      Provider<AllDebridApiService> allDebridApiServiceProvider,
      Provider<AllDebridAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new AllDebridRepository_Factory(allDebridApiServiceProvider, accountDaoProvider, settingsSyncManagerProvider, deviceManagerProvider, linkFilterPreferencesProvider);
  }

  public static AllDebridRepository newInstance(AllDebridApiService allDebridApiService,
      AllDebridAccountDao accountDao, Lazy<SettingsSyncManager> settingsSyncManager,
      Lazy<DeviceManager> deviceManager, LinkFilterPreferences linkFilterPreferences) {
    return new AllDebridRepository(allDebridApiService, accountDao, settingsSyncManager, deviceManager, linkFilterPreferences);
  }
}
