/*
 * Supplies ContentRepository instances: the constructor keeps six providers, get() resolves all of
 * them in parameter order and passes the results to newInstance, and newInstance calls the
 * repository constructor. Every dependency is resolved eagerly, none through Lazy, so building the
 * repository also builds any of them not yet created, including CacheRepository. The Singleton
 * scope metadata is not enforced in this class, and each get() makes a new repository.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.WatchProgressStore;

/**
 * Only the Context is qualified, with ApplicationContext. The API services, the cache repository,
 * WatchProgressStore and RateLimiter come from their unqualified bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  /**
   * The field name differs from its type: it supplies the WatchProgressStore that newInstance
   * receives as watchProgressStore. The binding is matched by type alone, so the name has no
   * effect on what is injected.
   */
  private final Provider<WatchProgressStore> watchStatusRepositoryProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<Context> contextProvider;

  public ContentRepository_Factory(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchProgressStore> watchStatusRepositoryProvider,
      Provider<RateLimiter> rateLimiterProvider, Provider<Context> contextProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentRepository get() {
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), cacheRepositoryProvider.get(), watchStatusRepositoryProvider.get(), rateLimiterProvider.get(), contextProvider.get());
  }

  public static ContentRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WatchProgressStore> watchStatusRepositoryProvider,
      Provider<RateLimiter> rateLimiterProvider, Provider<Context> contextProvider) {
    return new ContentRepository_Factory(traktApiServiceProvider, tmdbApiServiceProvider, cacheRepositoryProvider, watchStatusRepositoryProvider, rateLimiterProvider, contextProvider);
  }

  public static ContentRepository newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, CacheRepository cacheRepository,
      WatchProgressStore watchProgressStore, RateLimiter rateLimiter, Context context) {
    return new ContentRepository(traktApiService, tmdbApiService, cacheRepository, watchProgressStore, rateLimiter, context);
  }
}
