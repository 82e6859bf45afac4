/*
 * Builds ScreenConfigRepository instances for Dagger from seven providers. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() pulls five of the
 * providers at once, wraps the sync and device manager providers in Lazy handles, and passes all
 * seven values to newInstance in constructor order. create is a static entry that wraps the
 * constructor. newInstance lets code that already holds resolved values build the repository
 * without providers.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.quadevex.ps.data.local.dao.RowConfigDao;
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
 * The Singleton scope and the two qualifiers are metadata for the binding graph. This class keeps
 * no instance, so every get() call builds a new repository, and any sharing has to happen outside
 * it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.quadevex.ps.di.ApplicationScope"})
@DaggerGenerated
public final class ScreenConfigRepository_Factory implements Factory<ScreenConfigRepository> {
  private final Provider<RowConfigDao> rowConfigDaoProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  // This provider and deviceManagerProvider are never called directly here; get() hands both to
  // DoubleCheck.lazy instead.
  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public ScreenConfigRepository_Factory(Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.rowConfigDaoProvider = rowConfigDaoProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ScreenConfigRepository get() {
    // Java evaluates arguments left to right, so the DAO, account repository, preferences, context
    // and scope providers run in that order. Each DoubleCheck.lazy wrapper calls its provider at
    // most once, on the repository's first Lazy.get(), and never if that call never comes.
    return newInstance(rowConfigDaoProvider.get(), traktAccountRepositoryProvider.get(), preferencesRepositoryProvider.get(), contextProvider.get(), DoubleCheck.lazy(settingsSyncManagerProvider), DoubleCheck.lazy(deviceManagerProvider), appScopeProvider.get());
  }

  public static ScreenConfigRepository_Factory create(
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new ScreenConfigRepository_Factory(rowConfigDaoProvider, traktAccountRepositoryProvider, preferencesRepositoryProvider, contextProvider, settingsSyncManagerProvider, deviceManagerProvider, appScopeProvider);
  }

  public static ScreenConfigRepository newInstance(RowConfigDao rowConfigDao,
      TraktAccountRepository traktAccountRepository,
      PreferencesRepository preferencesRepository, Context context,
      Lazy<SettingsSyncManager> settingsSyncManagerLazy,
      Lazy<DeviceManager> deviceManagerLazy, CoroutineScope appScope) {
    return new ScreenConfigRepository(rowConfigDao, traktAccountRepository, preferencesRepository, context, settingsSyncManagerLazy, deviceManagerLazy, appScope);
  }
}
