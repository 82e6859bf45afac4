/*
 * Builds ContextMenuActionHandler instances for Dagger from six providers that the factory holds.
 * create wraps the providers in a factory. get pulls one value from each provider in a fixed order
 * and hands them to newInstance. newInstance calls the handler constructor directly, so code that
 * already has the dependencies can skip the providers. The factory keeps no state beyond the six
 * provider references.
 */
package unnamed;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here. get builds a new handler on every call,
 * so any sharing of one instance has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContextMenuActionHandlerFactory implements Factory<ContextMenuActionHandler> {
  private final Provider<TraktSyncRepository> traktSyncRepoProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchStatusRepository> watchStatusRepoProvider;

  private final Provider<PlaybackStateManager> playbackStateProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideProvider;

  /**
   * The providers are stored and not called, so no dependency is created until get runs.
   */
  public ContextMenuActionHandlerFactory(Provider<TraktSyncRepository> traktSyncRepoProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchStatusRepository> watchStatusRepoProvider,
      Provider<PlaybackStateManager> playbackStateProvider,
      Provider<ContinueWatchingRepository> continueWatchingProvider,
      Provider<ContentImageOverrideRepository> imageOverrideProvider) {
    this.traktSyncRepoProvider = traktSyncRepoProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchStatusRepoProvider = watchStatusRepoProvider;
    this.playbackStateProvider = playbackStateProvider;
    this.continueWatchingProvider = continueWatchingProvider;
    this.imageOverrideProvider = imageOverrideProvider;
  }

  public static ContextMenuActionHandlerFactory create(Provider<TraktSyncRepository> traktSyncRepoProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchStatusRepository> watchStatusRepoProvider,
      Provider<PlaybackStateManager> playbackStateProvider,
      Provider<ContinueWatchingRepository> continueWatchingProvider,
      Provider<ContentImageOverrideRepository> imageOverrideProvider) {
    return new ContextMenuActionHandlerFactory(traktSyncRepoProvider, traktStatusProvider, watchStatusRepoProvider, playbackStateProvider, continueWatchingProvider, imageOverrideProvider);
  }

  /**
   * Takes dependencies that are already built, in the same order as the handler constructor, and
   * passes them through unchanged with no caching.
   */
  public static ContextMenuActionHandler newInstance(TraktSyncRepository traktSyncRepository,
      TraktStatusProvider traktStatusProvider,
      WatchStatusRepository watchStatusRepository,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository,
      ContentImageOverrideRepository imageOverrideRepository) {
    return new ContextMenuActionHandler(traktSyncRepository, traktStatusProvider, watchStatusRepository, playbackStateManager, continueWatchingRepository, imageOverrideRepository);
  }

  @Override
  public ContextMenuActionHandler get() {
    // Each call asks all six providers for a value, so unscoped providers can give each handler
    // its own dependency instances. A provider that throws stops the build before the handler
    // constructor runs.
    return newInstance(traktSyncRepoProvider.get(), traktStatusProvider.get(), watchStatusRepoProvider.get(), playbackStateProvider.get(), continueWatchingProvider.get(), imageOverrideProvider.get());
  }
}
