/*
 * Builds ContextMenuActionHandler objects for dependency injection: create() wraps six dependency
 * providers in a factory, and each get() pulls one value from every provider and hands them to
 * newInstance, which calls the handler's constructor. The factory holds the providers, not their
 * values, so dependencies are resolved only when a handler is requested. Parameter order is the
 * same in the constructor, create, get and newInstance, and it must stay matched to the handler's
 * constructor.
 */
package com.quadevex.ps.ui.contextmenu;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope of the handler for the component that uses this factory. The factory
 * itself caches nothing, so every get() call constructs a new handler.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContextMenuActionHandler_Factory implements Factory<ContextMenuActionHandler> {
  /**
   * Each field stores a provider rather than a resolved object, so no dependency is created until
   * get() runs.
   */
  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  public ContextMenuActionHandler_Factory(Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.imageOverrideRepositoryProvider = imageOverrideRepositoryProvider;
  }

  @Override
  public ContextMenuActionHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // if one throws, later providers are not called and no handler is built.
    return newInstance(traktSyncRepositoryProvider.get(), traktStatusProvider.get(), watchStatusRepositoryProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get(), imageOverrideRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain the factory without
   * naming its constructor.
   */
  public static ContextMenuActionHandler_Factory create(
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    return new ContextMenuActionHandler_Factory(traktSyncRepositoryProvider, traktStatusProvider, watchStatusRepositoryProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider, imageOverrideRepositoryProvider);
  }

  /**
   * Static so a caller that already holds the six dependencies can build a handler without
   * wrapping them in providers. The arguments go straight to the ContextMenuActionHandler
   * constructor in this order.
   */
  public static ContextMenuActionHandler newInstance(TraktSyncRepository traktSyncRepository,
      TraktStatusProvider traktStatusProvider, WatchStatusRepository watchStatusRepository,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository,
      ContentImageOverrideRepository imageOverrideRepository) {
    return new ContextMenuActionHandler(traktSyncRepository, traktStatusProvider, watchStatusRepository, playbackStateManager, continueWatchingRepository, imageOverrideRepository);
  }
}
