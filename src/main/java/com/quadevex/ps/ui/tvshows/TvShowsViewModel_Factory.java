/*
 * Builds TvShowsViewModel instances for Dagger from ten providers, one for each constructor
 * argument. create or the constructor captures the providers, and get() pulls one object from each
 * and passes them to newInstance. newInstance is the only place that calls the view model
 * constructor. newInstance is public and static, so callers that already hold the ten objects can
 * build a view model without any providers.
 */
package com.quadevex.ps.ui.tvshows;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusProvider;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.domain.ContentLoaderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new TvShowsViewModel and resolves all ten providers again. Nothing is
 * cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TvShowsViewModel_Factory implements Factory<TvShowsViewModel> {
  // These fields are only read in get(). They are final and set once, so one factory can be asked
  // for many view models.
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<ContentLoaderUseCase> contentLoaderProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WatchStatusProvider> watchStatusProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  // Stores the providers without calling them or checking them for null, so construction cannot
  // fail because of a dependency.
  public TvShowsViewModel_Factory(Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WatchStatusProvider> watchStatusProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.watchStatusProvider = watchStatusProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.imageOverrideRepositoryProvider = imageOverrideRepositoryProvider;
  }

  @Override
  public TvShowsViewModel get() {
    // Java evaluates the arguments left to right, so screenConfigRepositoryProvider is asked first
    // and imageOverrideRepositoryProvider last. If one provider throws, the providers after it are
    // not called and no view model is built.
    return newInstance(screenConfigRepositoryProvider.get(), contentLoaderProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get(), watchStatusProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get(), preferencesRepositoryProvider.get(), traktSyncRepositoryProvider.get(), imageOverrideRepositoryProvider.get());
  }

  // Same as calling the constructor, given as a static method so callers need no direct use of
  // new.
  public static TvShowsViewModel_Factory create(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WatchStatusProvider> watchStatusProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    return new TvShowsViewModel_Factory(screenConfigRepositoryProvider, contentLoaderProvider, watchStatusRepositoryProvider, savedStateHandleProvider, watchStatusProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider, preferencesRepositoryProvider, traktSyncRepositoryProvider, imageOverrideRepositoryProvider);
  }

  // The arguments are positional, and their order here must match the TvShowsViewModel
  // constructor's parameter order. Every type is distinct, so a mismatch fails to compile rather
  // than silently swapping dependencies.
  public static TvShowsViewModel newInstance(ScreenConfigRepository screenConfigRepository,
      ContentLoaderUseCase contentLoader, WatchStatusRepository watchStatusRepository,
      SavedStateHandle savedStateHandle, WatchStatusProvider watchStatusProvider,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository,
      PreferencesRepository preferencesRepository, TraktSyncRepository traktSyncRepository,
      ContentImageOverrideRepository imageOverrideRepository) {
    // Only constructs the view model, with no caching or scoping, so each call returns a separate
    // instance.
    return new TvShowsViewModel(screenConfigRepository, contentLoader, watchStatusRepository, savedStateHandle, watchStatusProvider, playbackStateManager, continueWatchingRepository, preferencesRepository, traktSyncRepository, imageOverrideRepository);
  }
}
