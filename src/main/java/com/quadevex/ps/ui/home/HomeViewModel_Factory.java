/*
 * Builds a new HomeViewModel from ten dependencies, each reached through its own Provider. The
 * constructor, or the static create that wraps it, only stores the providers. Each get() call
 * resolves all ten and passes the values to newInstance, which calls the HomeViewModel
 * constructor. Nothing is cached, so two get() calls give two separate view models, each holding
 * whatever objects the providers returned at that moment.
 */
package com.quadevex.ps.ui.home;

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
 * The empty ScopeMetadata and QualifierMetadata mean no scope is recorded for HomeViewModel and no
 * constructor parameter has a qualifier, so each dependency is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Fields hold providers, not instances, so no dependency is created or looked up until get()
   * runs.
   */
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<ContentLoaderUseCase> contentLoaderProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This name has no extra Provider suffix because the type it supplies is already called
   * WatchStatusProvider.
   */
  private final Provider<WatchStatusProvider> watchStatusProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  /**
   * No provider is called or null-checked here; a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public HomeViewModel_Factory(Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WatchStatusProvider> watchStatusProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    // The order of these assignments does not matter. Only the order of the arguments that get()
    // passes to newInstance has to match.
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

  /**
   * Resolves all ten providers in constructor-argument order each time. An exception from any
   * get() stops the build before the HomeViewModel constructor runs.
   */
  @Override
  public HomeViewModel get() {
    // Position carries each value through. For example, the fourth value, from
    // savedStateHandleProvider.get(), becomes the fourth newInstance argument and so the fourth
    // HomeViewModel constructor argument.
    return newInstance(screenConfigRepositoryProvider.get(), contentLoaderProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get(), watchStatusProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get(), preferencesRepositoryProvider.get(), traktSyncRepositoryProvider.get(), imageOverrideRepositoryProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds only the new call, so
   * it and the constructor behave the same.
   */
  public static HomeViewModel_Factory create(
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
    return new HomeViewModel_Factory(screenConfigRepositoryProvider, contentLoaderProvider, watchStatusRepositoryProvider, savedStateHandleProvider, watchStatusProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider, preferencesRepositoryProvider, traktSyncRepositoryProvider, imageOverrideRepositoryProvider);
  }

  /**
   * Calls the HomeViewModel constructor directly with already-resolved values. All ten parameter
   * types differ, so a reordered argument is a compile error. The argument order here must follow
   * that constructor.
   */
  public static HomeViewModel newInstance(ScreenConfigRepository screenConfigRepository,
      ContentLoaderUseCase contentLoader, WatchStatusRepository watchStatusRepository,
      SavedStateHandle savedStateHandle, WatchStatusProvider watchStatusProvider,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository,
      PreferencesRepository preferencesRepository, TraktSyncRepository traktSyncRepository,
      ContentImageOverrideRepository imageOverrideRepository) {
    // Values pass through unchanged with no null check, so a null reaches the HomeViewModel
    // constructor as it is.
    return new HomeViewModel(screenConfigRepository, contentLoader, watchStatusRepository, savedStateHandle, watchStatusProvider, playbackStateManager, continueWatchingRepository, preferencesRepository, traktSyncRepository, imageOverrideRepository);
  }
}
