/*
 * Builds TraktScrobbleRepository instances from eight providers. The constructor and create only
 * store the providers. get() resolves six of them at once and wraps the sync and continue-watching
 * providers in DoubleCheck.lazy. It then passes everything through newInstance to the repository
 * constructor. No instance is kept here, so each get() resolves the eager providers again and
 * returns a new repository, whatever the recorded Singleton scope says.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.ps.data.remote.api.TraktApiService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktScrobbleRepository_Factory implements Factory<TraktScrobbleRepository> {
  /**
   * Providers are held unresolved until get() runs, so creating the factory constructs none of its
   * dependencies.
   */
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  /**
   * Unlike the others, this provider and the continue-watching one reach the repository only
   * inside a Lazy, so neither instance is created while the repository is being built.
   */
  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<TraktActivitiesCache> activitiesCacheProvider;

  public TraktScrobbleRepository_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<TraktActivitiesCache> activitiesCacheProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.episodeWatchStatusDaoProvider = episodeWatchStatusDaoProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.activitiesCacheProvider = activitiesCacheProvider;
  }

  @Override
  public TraktScrobbleRepository get() {
    // Arguments are evaluated left to right, so a provider that throws stops every later one from
    // running. Each DoubleCheck.lazy calls its provider at most once, on the first get() of that
    // Lazy, and returns the cached instance afterwards, also across threads.
    return newInstance(traktApiServiceProvider.get(), accountRepositoryProvider.get(), episodeWatchStatusDaoProvider.get(), traktStatusProvider.get(), DoubleCheck.lazy(traktSyncRepositoryProvider), DoubleCheck.lazy(continueWatchingRepositoryProvider), playbackStateManagerProvider.get(), activitiesCacheProvider.get());
  }

  /**
   * Only forwards the same eight providers, in the same order, to the constructor.
   */
  public static TraktScrobbleRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<TraktActivitiesCache> activitiesCacheProvider) {
    return new TraktScrobbleRepository_Factory(traktApiServiceProvider, accountRepositoryProvider, episodeWatchStatusDaoProvider, traktStatusProvider, traktSyncRepositoryProvider, continueWatchingRepositoryProvider, playbackStateManagerProvider, activitiesCacheProvider);
  }

  /**
   * Builds the repository directly from values that are already resolved, bypassing the providers.
   * The order must match the TraktScrobbleRepository constructor. Because all eight parameter
   * types differ, a misordered call fails to compile instead of silently swapping dependencies.
   */
  public static TraktScrobbleRepository newInstance(TraktApiService traktApiService,
      TraktAccountRepository accountRepository, EpisodeWatchStatusDao episodeWatchStatusDao,
      TraktStatusProvider traktStatusProvider, Lazy<TraktSyncRepository> traktSyncRepository,
      Lazy<ContinueWatchingRepository> continueWatchingRepository,
      PlaybackStateManager playbackStateManager, TraktActivitiesCache activitiesCache) {
    return new TraktScrobbleRepository(traktApiService, accountRepository, episodeWatchStatusDao, traktStatusProvider, traktSyncRepository, continueWatchingRepository, playbackStateManager, activitiesCache);
  }
}
