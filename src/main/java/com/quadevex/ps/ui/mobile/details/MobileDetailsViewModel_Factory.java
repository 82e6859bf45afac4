/*
 * Builds MobileDetailsViewModel objects for Dagger from six dependencies. The constructor, reached
 * through create, keeps one provider per dependency in final fields. get then asks each provider
 * for a value and hands all six to newInstance, which calls the view model's constructor.
 * newInstance can also be called on its own when the six values are already at hand, with no
 * providers involved. The provider fields are the only state and never change after construction.
 */
package com.quadevex.ps.ui.mobile.details;

import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileDetailsViewModel_Factory implements Factory<MobileDetailsViewModel> {
  /**
   * Providers, not values, are kept here, so each dependency is fetched only when get runs, not
   * when the factory is built.
   */
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<AddonMetadataClient> addonMetadataClientProvider;

  /**
   * Stores the providers exactly as given, with no null checks; a null provider does not fail here
   * but only later, inside get.
   */
  public MobileDetailsViewModel_Factory(Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider, Provider<RateLimiter> rateLimiterProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<AddonMetadataClient> addonMetadataClientProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.playbackProgressRepositoryProvider = playbackProgressRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.addonMetadataClientProvider = addonMetadataClientProvider;
  }

  /**
   * Each call builds a new view model and calls all six providers again. Repeated calls never
   * return a cached object.
   */
  @Override
  public MobileDetailsViewModel get() {
    // Java evaluates the six get calls left to right, so the TMDB service provider is asked first
    // and the addon metadata client provider last; if any of them throws, no view model is built
    // and the exception reaches the caller.
    return newInstance(tmdbApiServiceProvider.get(), traktApiServiceProvider.get(), rateLimiterProvider.get(), playbackProgressRepositoryProvider.get(), traktSyncRepositoryProvider.get(), addonMetadataClientProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached or shared between factories made from
   * the same providers.
   */
  public static MobileDetailsViewModel_Factory create(
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<RateLimiter> rateLimiterProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<AddonMetadataClient> addonMetadataClientProvider) {
    return new MobileDetailsViewModel_Factory(tmdbApiServiceProvider, traktApiServiceProvider, rateLimiterProvider, playbackProgressRepositoryProvider, traktSyncRepositoryProvider, addonMetadataClientProvider);
  }

  /**
   * Takes ready values instead of providers; the arguments go to the view model constructor in
   * this same order.
   */
  public static MobileDetailsViewModel newInstance(TMDBApiService tmdbApiService,
      TraktApiService traktApiService, RateLimiter rateLimiter,
      PlaybackProgressRepository playbackProgressRepository,
      TraktSyncRepository traktSyncRepository, AddonMetadataClient addonMetadataClient) {
    return new MobileDetailsViewModel(tmdbApiService, traktApiService, rateLimiter, playbackProgressRepository, traktSyncRepository, addonMetadataClient);
  }
}
