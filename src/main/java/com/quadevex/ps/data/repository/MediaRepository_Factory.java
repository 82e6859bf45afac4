/*
 * Supplies MediaRepository to Dagger from six providers: the media DAO, the Trakt and TMDB API
 * services, a rate limiter, a network monitor and a Context. Each get call resolves all six
 * eagerly and passes them to newInstance in constructor order. No Lazy wrapping is used, so every
 * dependency exists before the repository does. The component, not this class, applies the
 * recorded Singleton scope.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.quadevex.ps.data.local.dao.MediaDao;
import com.quadevex.ps.data.remote.NetworkMonitor;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<TraktApiService> traktApiProvider;

  private final Provider<TMDBApiService> tmdbApiProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * This is the only Context among the six dependencies, so the recorded ApplicationContext
   * qualifier applies to it.
   */
  private final Provider<Context> contextProvider;

  public MediaRepository_Factory(Provider<MediaDao> mediaDaoProvider,
      Provider<TraktApiService> traktApiProvider, Provider<TMDBApiService> tmdbApiProvider,
      Provider<RateLimiter> rateLimiterProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Context> contextProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.traktApiProvider = traktApiProvider;
    this.tmdbApiProvider = tmdbApiProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaRepository get() {
    // Providers are called left to right on each invocation. This factory keeps no instance, so
    // repeated calls return distinct repositories unless the component wraps it in a scoped
    // provider.
    return newInstance(mediaDaoProvider.get(), traktApiProvider.get(), tmdbApiProvider.get(), rateLimiterProvider.get(), networkMonitorProvider.get(), contextProvider.get());
  }

  public static MediaRepository_Factory create(Provider<MediaDao> mediaDaoProvider,
      Provider<TraktApiService> traktApiProvider, Provider<TMDBApiService> tmdbApiProvider,
      Provider<RateLimiter> rateLimiterProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Context> contextProvider) {
    return new MediaRepository_Factory(mediaDaoProvider, traktApiProvider, tmdbApiProvider, rateLimiterProvider, networkMonitorProvider, contextProvider);
  }

  /**
   * Parameter order mirrors the constructor exactly. TraktApiService and TMDBApiService are
   * distinct types, so reordering them fails at compile time.
   */
  public static MediaRepository newInstance(MediaDao mediaDao, TraktApiService traktApi,
      TMDBApiService tmdbApi, RateLimiter rateLimiter, NetworkMonitor networkMonitor,
      Context context) {
    return new MediaRepository(mediaDao, traktApi, tmdbApi, rateLimiter, networkMonitor, context);
  }
}
