/*
 * Assembles TraktSyncRepository, which has the widest dependency set of these factories. Its
 * fourteen providers cover the application Context, the Trakt API, two DAOs, caching, preferences,
 * sync progress and metadata, the ETag interceptor, the status provider, the activities cache and
 * the offline queue. The constructor and create only store the providers, and get() resolves every
 * one and passes them through newInstance to the repository constructor. Each get() yields a new
 * repository object, since this class keeps no instance.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.remote.TraktETagInterceptor;
import com.quadevex.ps.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TraktSyncRepository_Factory implements Factory<TraktSyncRepository> {
  /**
   * The ApplicationContext qualifier recorded on this factory applies to this Context. What
   * arrives here is the application context, which outlives any single screen and suits a
   * singleton-scoped repository.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<TraktUserItemDao> userItemDaoProvider;

  private final Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SyncProgressManager> syncProgressManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The repository receives whatever this provider returns. Whether that is the same interceptor
   * object installed in an HTTP client depends on the provider's scope, not on this factory.
   */
  private final Provider<TraktETagInterceptor> eTagInterceptorProvider;

  private final Provider<SyncMetadataRepository> syncMetadataRepositoryProvider;

  /**
   * Same type that TraktStatusProvider_Factory produces. When wired to that factory, getting the
   * sync repository also builds the user-item DAO, account repository and watch-status repository
   * that the status provider needs.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<TraktActivitiesCache> activitiesCacheProvider;

  /**
   * Last in constructor order, so it is the final dependency resolved by get(). If any earlier
   * provider throws, this one is never called.
   */
  private final Provider<TraktOfflineQueueRepository> offlineQueueProvider;

  public TraktSyncRepository_Factory(Provider<Context> appContextProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<TraktUserItemDao> userItemDaoProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SyncProgressManager> syncProgressManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktETagInterceptor> eTagInterceptorProvider,
      Provider<SyncMetadataRepository> syncMetadataRepositoryProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TraktActivitiesCache> activitiesCacheProvider,
      Provider<TraktOfflineQueueRepository> offlineQueueProvider) {
    // Assignments follow the parameter list one to one. Nothing is resolved or checked here, so a
    // null provider only shows up as a NullPointerException when get() calls it.
    this.appContextProvider = appContextProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userItemDaoProvider = userItemDaoProvider;
    this.episodeWatchStatusDaoProvider = episodeWatchStatusDaoProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.syncProgressManagerProvider = syncProgressManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.eTagInterceptorProvider = eTagInterceptorProvider;
    this.syncMetadataRepositoryProvider = syncMetadataRepositoryProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.activitiesCacheProvider = activitiesCacheProvider;
    this.offlineQueueProvider = offlineQueueProvider;
  }

  @Override
  public TraktSyncRepository get() {
    // All fourteen dependencies are resolved eagerly, in constructor order, on every call. None is
    // wrapped in Lazy, unlike the sync dependency in TraktScrobbleRepository_Factory. A provider
    // that throws aborts construction before the repository exists.
    return newInstance(appContextProvider.get(), traktApiServiceProvider.get(), accountRepositoryProvider.get(), userItemDaoProvider.get(), episodeWatchStatusDaoProvider.get(), cacheRepositoryProvider.get(), watchStatusRepositoryProvider.get(), syncProgressManagerProvider.get(), preferencesRepositoryProvider.get(), eTagInterceptorProvider.get(), syncMetadataRepositoryProvider.get(), traktStatusProvider.get(), activitiesCacheProvider.get(), offlineQueueProvider.get());
  }

  /**
   * Only forwards its fourteen arguments, in order, to the constructor.
   */
  public static TraktSyncRepository_Factory create(Provider<Context> appContextProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<TraktUserItemDao> userItemDaoProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SyncProgressManager> syncProgressManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktETagInterceptor> eTagInterceptorProvider,
      Provider<SyncMetadataRepository> syncMetadataRepositoryProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TraktActivitiesCache> activitiesCacheProvider,
      Provider<TraktOfflineQueueRepository> offlineQueueProvider) {
    return new TraktSyncRepository_Factory(appContextProvider, traktApiServiceProvider, accountRepositoryProvider, userItemDaoProvider, episodeWatchStatusDaoProvider, cacheRepositoryProvider, watchStatusRepositoryProvider, syncProgressManagerProvider, preferencesRepositoryProvider, eTagInterceptorProvider, syncMetadataRepositoryProvider, traktStatusProvider, activitiesCacheProvider, offlineQueueProvider);
  }

  /**
   * Calls the constructor with values that are already resolved. Every parameter type differs, so
   * a wrong order is a compile error. Adding a dependency means updating the fields, both
   * parameter lists, get() and this call together.
   */
  public static TraktSyncRepository newInstance(Context appContext,
      TraktApiService traktApiService, TraktAccountRepository accountRepository,
      TraktUserItemDao userItemDao, EpisodeWatchStatusDao episodeWatchStatusDao,
      CacheRepository cacheRepository, WatchStatusRepository watchStatusRepository,
      SyncProgressManager syncProgressManager, PreferencesRepository preferencesRepository,
      TraktETagInterceptor eTagInterceptor, SyncMetadataRepository syncMetadataRepository,
      TraktStatusProvider traktStatusProvider, TraktActivitiesCache activitiesCache,
      TraktOfflineQueueRepository offlineQueue) {
    return new TraktSyncRepository(appContext, traktApiService, accountRepository, userItemDao, episodeWatchStatusDao, cacheRepository, watchStatusRepository, syncProgressManager, preferencesRepository, eTagInterceptor, syncMetadataRepository, traktStatusProvider, activitiesCache, offlineQueue);
  }
}
