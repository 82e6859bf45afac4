/*
 * Creates MoviesViewModel objects for the dependency graph from ten Providers. get() resolves
 * every Provider in constructor order and passes the results to newInstance, which calls the
 * MoviesViewModel constructor. create builds the factory itself. newInstance can also be called
 * directly with objects already in hand, which skips the Providers entirely.
 */
package com.quadevex.ps.ui.movies;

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
 * Builds MoviesViewModel instances from ten providers. Each get() call creates a new view model
 * and asks every Provider again. No instance is kept here.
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
public final class MoviesViewModel_Factory implements Factory<MoviesViewModel> {
  // Supplies the first argument to the view model constructor, and its get() is the first one that
  // get() runs.
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  // Supplies the ContentLoaderUseCase that becomes the view model's second constructor argument,
  // named contentLoader there.
  private final Provider<ContentLoaderUseCase> contentLoaderProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  // Supplies the SavedStateHandle for the view model. Whatever instance it returns on a given call
  // is the one that view model receives.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Named watchStatusProvider but typed Provider<WatchStatusProvider>. Its get() result is the
  // WatchStatusProvider passed as the fifth constructor argument.
  private final Provider<WatchStatusProvider> watchStatusProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  // Supplies the PreferencesRepository, the eighth constructor argument. Each further get() call
  // on the factory asks this Provider again.
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  // Last Provider read by get(). It supplies the tenth constructor argument.
  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  // Stores the ten Providers without calling them, so creating the factory builds no repositories
  // and no view model.
  public MoviesViewModel_Factory(Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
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

  // Java evaluates the arguments left to right, so screenConfigRepositoryProvider.get() runs first
  // and imageOverrideRepositoryProvider.get() runs last. If one throws, the ones after it are not
  // called and no view model is made.
  @Override
  public MoviesViewModel get() {
    return newInstance(screenConfigRepositoryProvider.get(), contentLoaderProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get(), watchStatusProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get(), preferencesRepositoryProvider.get(), traktSyncRepositoryProvider.get(), imageOverrideRepositoryProvider.get());
  }

  // Same as calling the constructor, and the parameter order matches it one to one.
  public static MoviesViewModel_Factory create(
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
    return new MoviesViewModel_Factory(screenConfigRepositoryProvider, contentLoaderProvider, watchStatusRepositoryProvider, savedStateHandleProvider, watchStatusProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider, preferencesRepositoryProvider, traktSyncRepositoryProvider, imageOverrideRepositoryProvider);
  }

  // Static, so a caller with ready objects can build a MoviesViewModel without this factory. The
  // ten arguments go to the constructor in the same order and are not checked for null here.
  public static MoviesViewModel newInstance(ScreenConfigRepository screenConfigRepository,
      ContentLoaderUseCase contentLoader, WatchStatusRepository watchStatusRepository,
      SavedStateHandle savedStateHandle, WatchStatusProvider watchStatusProvider,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository,
      PreferencesRepository preferencesRepository, TraktSyncRepository traktSyncRepository,
      ContentImageOverrideRepository imageOverrideRepository) {
    return new MoviesViewModel(screenConfigRepository, contentLoader, watchStatusRepository, savedStateHandle, watchStatusProvider, playbackStateManager, continueWatchingRepository, preferencesRepository, traktSyncRepository, imageOverrideRepository);
  }
}
