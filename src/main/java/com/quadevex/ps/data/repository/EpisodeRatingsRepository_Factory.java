/*
 * Supplies EpisodeRatingsRepository objects to Dagger by resolving three stored providers and
 * passing them in order to newInstance: the OMDb API service, the Trakt API service and the
 * episode-rating DAO. Every get call builds a new repository; reuse under the recorded Singleton
 * scope is left to the component.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.EpisodeRatingDao;
import com.quadevex.ps.data.remote.api.OMDbApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EpisodeRatingsRepository_Factory implements Factory<EpisodeRatingsRepository> {
  private final Provider<OMDbApiService> omDbApiServiceProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<EpisodeRatingDao> episodeRatingDaoProvider;

  public EpisodeRatingsRepository_Factory(Provider<OMDbApiService> omDbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<EpisodeRatingDao> episodeRatingDaoProvider) {
    this.omDbApiServiceProvider = omDbApiServiceProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.episodeRatingDaoProvider = episodeRatingDaoProvider;
  }

  @Override
  public EpisodeRatingsRepository get() {
    // All three dependencies are resolved eagerly, left to right, each time this runs. If a
    // provider throws, construction stops before the repository exists.
    return newInstance(omDbApiServiceProvider.get(), traktApiServiceProvider.get(), episodeRatingDaoProvider.get());
  }

  public static EpisodeRatingsRepository_Factory create(
      Provider<OMDbApiService> omDbApiServiceProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<EpisodeRatingDao> episodeRatingDaoProvider) {
    return new EpisodeRatingsRepository_Factory(omDbApiServiceProvider, traktApiServiceProvider, episodeRatingDaoProvider);
  }

  /**
   * Argument order must match the EpisodeRatingsRepository constructor. The three types differ, so
   * swapping two arguments fails to compile instead of mixing up services.
   */
  public static EpisodeRatingsRepository newInstance(OMDbApiService omDbApiService,
      TraktApiService traktApiService, EpisodeRatingDao episodeRatingDao) {
    return new EpisodeRatingsRepository(omDbApiService, traktApiService, episodeRatingDao);
  }
}
