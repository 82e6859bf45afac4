/*
 * Builds TraktMediaRepository instances for Dagger from eight providers: the user item DAO, TMDB
 * API, cache repository, rate limiter, watch status and sync repositories, account repository and
 * application context. None of them is lazy. get() resolves all eight, left to right in
 * constructor order, and passes them to newInstance. The factory constructor and create only store
 * the providers, and newInstance fixes the argument order that get() and any direct caller must
 * follow.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier records which Context binding contextProvider draws from. The
 * Singleton scope is only metadata, since get() builds a new repository each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TraktMediaRepository_Factory implements Factory<TraktMediaRepository> {
  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  /**
   * The sync and account repositories are also resolved eagerly on every get(), so building this
   * repository also builds them unless their bindings are cached elsewhere.
   */
  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<Context> contextProvider;

  public TraktMediaRepository_Factory(Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<RateLimiter> rateLimiterProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<Context> contextProvider) {
    this.traktUserItemDaoProvider = traktUserItemDaoProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TraktMediaRepository get() {
    // Every dependency is fetched eagerly, so a failure while building any of the eight aborts
    // get() before the repository constructor runs. Providers earlier in the list may already have
    // been resolved by then.
    return newInstance(traktUserItemDaoProvider.get(), tmdbApiServiceProvider.get(), cacheRepositoryProvider.get(), rateLimiterProvider.get(), watchStatusRepositoryProvider.get(), traktSyncRepositoryProvider.get(), accountRepositoryProvider.get(), contextProvider.get());
  }

  public static TraktMediaRepository_Factory create(
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<RateLimiter> rateLimiterProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<Context> contextProvider) {
    return new TraktMediaRepository_Factory(traktUserItemDaoProvider, tmdbApiServiceProvider, cacheRepositoryProvider, rateLimiterProvider, watchStatusRepositoryProvider, traktSyncRepositoryProvider, accountRepositoryProvider, contextProvider);
  }

  public static TraktMediaRepository newInstance(TraktUserItemDao traktUserItemDao,
      TMDBApiService tmdbApiService, CacheRepository cacheRepository, RateLimiter rateLimiter,
      WatchStatusRepository watchStatusRepository, TraktSyncRepository traktSyncRepository,
      TraktAccountRepository accountRepository, Context context) {
    return new TraktMediaRepository(traktUserItemDao, tmdbApiService, cacheRepository, rateLimiter, watchStatusRepository, traktSyncRepository, accountRepository, context);
  }
}
