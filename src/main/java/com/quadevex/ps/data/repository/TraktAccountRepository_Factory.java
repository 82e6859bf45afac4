/*
 * Builds TraktAccountRepository instances for Dagger from six providers. get() resolves the API
 * service, account DAO, preferences repository and application-scoped coroutine scope right away.
 * It wraps the settings sync and device manager providers in Lazy handles, then hands everything
 * to newInstance in the constructor's order. create mirrors the constructor as a static entry
 * point, and no built repository is kept here.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.TraktAccountDao;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recorded qualifier selects which CoroutineScope binding appScopeProvider delivers. The
 * Singleton scope is only metadata, since get() builds a new repository on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.ps.di.ApplicationScope")
@DaggerGenerated
public final class TraktAccountRepository_Factory implements Factory<TraktAccountRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountDao> accountDaoProvider;

  /**
   * This provider, like deviceManagerProvider, is only ever handed to DoubleCheck.lazy, so the
   * repository decides when these managers are first created.
   */
  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public TraktAccountRepository_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public TraktAccountRepository get() {
    // The non-lazy arguments resolve left to right. Each Lazy invokes its provider at most once,
    // on its first get(), and never if the repository does not ask for it.
    return newInstance(traktApiServiceProvider.get(), accountDaoProvider.get(), DoubleCheck.lazy(settingsSyncManagerProvider), DoubleCheck.lazy(deviceManagerProvider), preferencesRepositoryProvider.get(), appScopeProvider.get());
  }

  public static TraktAccountRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountDao> accountDaoProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new TraktAccountRepository_Factory(traktApiServiceProvider, accountDaoProvider, settingsSyncManagerProvider, deviceManagerProvider, preferencesRepositoryProvider, appScopeProvider);
  }

  public static TraktAccountRepository newInstance(TraktApiService traktApiService,
      TraktAccountDao accountDao, Lazy<SettingsSyncManager> settingsSyncManagerLazy,
      Lazy<DeviceManager> deviceManagerLazy, PreferencesRepository preferencesRepository,
      CoroutineScope appScope) {
    return new TraktAccountRepository(traktApiService, accountDao, settingsSyncManagerLazy, deviceManagerLazy, preferencesRepository, appScope);
  }
}
