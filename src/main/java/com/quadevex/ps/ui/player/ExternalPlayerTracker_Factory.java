/*
 * Creates ExternalPlayerTracker objects for Dagger from three repository providers: playback
 * progress, scrobble and sync. The constructor, or create, stores the providers. get resolves all
 * three in order and passes them to newInstance, which calls the tracker constructor. The scope
 * metadata names Singleton, yet this class keeps no instance. Sharing one tracker therefore
 * depends on the component wrapping this factory in a caching provider.
 */
package com.quadevex.ps.ui.player;

import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.TraktScrobbleRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExternalPlayerTracker_Factory implements Factory<ExternalPlayerTracker> {
  /**
   * Providers stay unresolved until get, so building the factory creates none of the repositories.
   */
  private final Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

  private final Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  public ExternalPlayerTracker_Factory(
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    this.playbackProgressRepositoryProvider = playbackProgressRepositoryProvider;
    this.traktScrobbleRepositoryProvider = traktScrobbleRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
  }

  @Override
  public ExternalPlayerTracker get() {
    // The three provider calls run left to right. If one throws, the later providers are never
    // asked and no tracker is built.
    return newInstance(playbackProgressRepositoryProvider.get(), traktScrobbleRepositoryProvider.get(), traktSyncRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. The three providers must be given in the same order the
   * fields are declared.
   */
  public static ExternalPlayerTracker_Factory create(
      Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider,
      Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider) {
    return new ExternalPlayerTracker_Factory(playbackProgressRepositoryProvider, traktScrobbleRepositoryProvider, traktSyncRepositoryProvider);
  }

  /**
   * Parameter order must match the tracker constructor exactly. Two repositories swapped here
   * would not compile, because each has a distinct type.
   */
  public static ExternalPlayerTracker newInstance(
      PlaybackProgressRepository playbackProgressRepository,
      TraktScrobbleRepository traktScrobbleRepository, TraktSyncRepository traktSyncRepository) {
    return new ExternalPlayerTracker(playbackProgressRepository, traktScrobbleRepository, traktSyncRepository);
  }
}
