/*
 * Wires TmdbEnrichmentService to a TMDB API service, a MediaDao and a CoroutineScope. The
 * constructor stores three providers, create() is a static shortcut to that constructor, and get()
 * resolves all three before calling newInstance.
 */
package com.quadevex.ps.data.service;

import com.quadevex.ps.data.local.dao.MediaDao;
import com.quadevex.ps.data.remote.api.TMDBApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ApplicationScope qualifier applies to the CoroutineScope parameter, so the provider must supply
 * that qualified binding. Each get() builds a new service, and no instance is cached here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.ps.di.ApplicationScope")
@DaggerGenerated
public final class TmdbEnrichmentService_Factory implements Factory<TmdbEnrichmentService> {
  private final Provider<TMDBApiService> tmdbApiProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  /**
   * Resolved last in get(), after the API service and the DAO, because arguments are evaluated in
   * the order written.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public TmdbEnrichmentService_Factory(Provider<TMDBApiService> tmdbApiProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<CoroutineScope> scopeProvider) {
    this.tmdbApiProvider = tmdbApiProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TmdbEnrichmentService get() {
    return newInstance(tmdbApiProvider.get(), mediaDaoProvider.get(), scopeProvider.get());
  }

  public static TmdbEnrichmentService_Factory create(Provider<TMDBApiService> tmdbApiProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<CoroutineScope> scopeProvider) {
    // Performs no checks on the providers; a null one fails only later, when get() dereferences
    // it.
    return new TmdbEnrichmentService_Factory(tmdbApiProvider, mediaDaoProvider, scopeProvider);
  }

  /**
   * Lets callers build the service from already resolved objects, skipping the providers. The
   * argument order must match the TmdbEnrichmentService constructor exactly.
   */
  public static TmdbEnrichmentService newInstance(TMDBApiService tmdbApi, MediaDao mediaDao,
      CoroutineScope scope) {
    return new TmdbEnrichmentService(tmdbApi, mediaDao, scope);
  }
}
