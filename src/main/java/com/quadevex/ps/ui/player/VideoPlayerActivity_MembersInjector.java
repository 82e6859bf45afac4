/*
 * Fills the injectable fields of a VideoPlayerActivity after the activity exists, because Android
 * creates activities itself and they cannot receive dependencies through a constructor. The
 * injector holds eight providers. injectMembers resolves each one and passes the value to the
 * static inject method named after the matching field. Those static methods can also be called
 * alone with resolved values. Each one records in InjectedFieldSignature the fully qualified field
 * it targets.
 */
package com.quadevex.ps.ui.player;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktScrobbleRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.subtitle.SubtitleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  /**
   * One provider per injected field. Each is resolved only when injectMembers runs, so the
   * activity receives whatever the bindings yield at that moment.
   */
  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider;

  private final Provider<SubtitleManager> subtitleManagerProvider;

  private final Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  /**
   * Stores the providers only. No dependency is created until an activity is injected.
   */
  public VideoPlayerActivity_MembersInjector(
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider,
      Provider<SubtitleManager> subtitleManagerProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.traktScrobbleRepositoryProvider = traktScrobbleRepositoryProvider;
    this.subtitleManagerProvider = subtitleManagerProvider;
    this.playbackProgressRepositoryProvider = playbackProgressRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<VideoPlayerActivity> create(
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider,
      Provider<SubtitleManager> subtitleManagerProvider,
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    return new VideoPlayerActivity_MembersInjector(playerSettingsRepositoryProvider, preferencesRepositoryProvider, traktScrobbleRepositoryProvider, subtitleManagerProvider, playbackProgressRepositoryProvider, playbackStateManagerProvider, tmdbApiServiceProvider, traktSyncRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    injectPlayerSettingsRepository(instance, playerSettingsRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectTraktScrobbleRepository(instance, traktScrobbleRepositoryProvider.get());
    injectSubtitleManager(instance, subtitleManagerProvider.get());
    injectPlaybackProgressRepository(instance, playbackProgressRepositoryProvider.get());
    injectPlaybackStateManager(instance, playbackStateManagerProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectTraktSyncRepository(instance, traktSyncRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.player.VideoPlayerActivity.playerSettingsRepository")
  public static void injectPlayerSettingsRepository(VideoPlayerActivity instance,
      PlayerSettingsRepository playerSettingsRepository) {
    // A plain field write, so the activity's field must be visible from this package. A null
    // argument is stored as is.
    instance.playerSettingsRepository = playerSettingsRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.player.VideoPlayerActivity.preferencesRepository")
  public static void injectPreferencesRepository(VideoPlayerActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.player.VideoPlayerActivity.traktScrobbleRepository")
  public static void injectTraktScrobbleRepository(VideoPlayerActivity instance,
      TraktScrobbleRepository traktScrobbleRepository) {
    instance.traktScrobbleRepository = traktScrobbleRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.player.VideoPlayerActivity.subtitleManager")
  public static void injectSubtitleManager(VideoPlayerActivity instance,
      SubtitleManager subtitleManager) {
    // The subtitle manager comes from its own binding, so the activity gets whatever instance that
    // binding's scope yields.
    instance.subtitleManager = subtitleManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.player.VideoPlayerActivity.playbackProgressRepository")
  public static void injectPlaybackProgressRepository(VideoPlayerActivity instance,
      PlaybackProgressRepository playbackProgressRepository) {
    instance.playbackProgressRepository = playbackProgressRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.player.VideoPlayerActivity.playbackStateManager")
  public static void injectPlaybackStateManager(VideoPlayerActivity instance,
      PlaybackStateManager playbackStateManager) {
    // Like the other setters, this overwrites any value already in the field without checking it.
    instance.playbackStateManager = playbackStateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.player.VideoPlayerActivity.tmdbApiService")
  public static void injectTmdbApiService(VideoPlayerActivity instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.player.VideoPlayerActivity.traktSyncRepository")
  public static void injectTraktSyncRepository(VideoPlayerActivity instance,
      TraktSyncRepository traktSyncRepository) {
    // The value is not stored on the activity.
  }
}
