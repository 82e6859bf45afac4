/*
 * Builds EasyDebridRepository instances for Dagger from four providers, which the constructor or
 * create stores as fields. Each get call resolves the API service and the account DAO at once. It
 * wraps the settings-sync and device-manager providers in Lazy handles, then passes all four to
 * newInstance, which calls the repository constructor. The factory keeps no instance of its own;
 * the recorded Singleton scope tells the component how to reuse results.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.EasyDebridAccountDao;
import com.quadevex.ps.data.remote.api.EasyDebridApiService;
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
public final class EasyDebridRepository_Factory implements Factory<EasyDebridRepository> {
  private final Provider<EasyDebridApiService> easyDebridApiServiceProvider;

  private final Provider<EasyDebridAccountDao> accountDaoProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public EasyDebridRepository_Factory(
      Provider<EasyDebridApiService> easyDebridApiServiceProvider,
      Provider<EasyDebridAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.easyDebridApiServiceProvider = easyDebridApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public EasyDebridRepository get() {
    // Arguments resolve left to right. DoubleCheck.lazy defers settingsSyncManagerProvider and
    // deviceManagerProvider until the repository first calls get on the Lazy, and then caches that
    // one result. Building a repository therefore does not build those two objects.
    return newInstance(easyDebridApiServiceProvider.get(), accountDaoProvider.get(), DoubleCheck.lazy(settingsSyncManagerProvider), DoubleCheck.lazy(deviceManagerProvider));
  }

  public static EasyDebridRepository_Factory create(
      Provider<EasyDebridApiService> easyDebridApiServiceProvider,
      Provider<EasyDebridAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new EasyDebridRepository_Factory(easyDebridApiServiceProvider, accountDaoProvider, settingsSyncManagerProvider, deviceManagerProvider);
  }

  /**
   * Takes dependencies that are already built, so callers can skip the providers. The caller must
   * supply the two Lazy parameters itself.
   */
  public static EasyDebridRepository newInstance(EasyDebridApiService easyDebridApiService,
      EasyDebridAccountDao accountDao, Lazy<SettingsSyncManager> settingsSyncManager,
      Lazy<DeviceManager> deviceManager) {
    return new EasyDebridRepository(easyDebridApiService, accountDao, settingsSyncManager, deviceManager);
  }
}
