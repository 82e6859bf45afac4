/*
 * Supplies SearchRepository instances for Dagger from one TMDB API provider, which is resolved
 * only when get() runs, not when the factory is built. get() and the static newInstance both end
 * in the same constructor call, and create simply wraps the factory constructor.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.remote.api.TMDBApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  public SearchRepository_Factory(Provider<TMDBApiService> tmdbApiServiceProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // A new repository is built on every call; this method does not apply the Singleton scope
    // recorded above.
    return newInstance(tmdbApiServiceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<TMDBApiService> tmdbApiServiceProvider) {
    return new SearchRepository_Factory(tmdbApiServiceProvider);
  }

  public static SearchRepository newInstance(TMDBApiService tmdbApiService) {
    return new SearchRepository(tmdbApiService);
  }
}
