/*
 * Builds TraktListViewModel objects for the Dagger/Hilt graph from seven providers that it holds
 * in fields. The component calls create() once with the providers and then calls get() each time a
 * view model is needed. get() resolves every provider in turn and hands the results to
 * newInstance(), which calls the constructor directly. The factory keeps no view model of its own,
 * so every get() call builds a new object, while each dependency is new or shared according to its
 * binding's scope.
 */
package com.quadevex.ps.ui.traktlist;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Stateless apart from its providers, so one factory can serve any number of get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraktListViewModel_Factory implements Factory<TraktListViewModel> {
  // Providers are stored unresolved, so no dependency is built until get(). The seven fields
  // mirror the view model's constructor parameters one to one.
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  // Stores the providers exactly as given with no null check. A null provider only fails later,
  // when get() dereferences it, and it throws a NullPointerException there.
  public TraktListViewModel_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
  }

  // Every dependency, including the SavedStateHandle, is pulled afresh from its provider at the
  // moment of construction. The seven arguments follow the view model's constructor order.
  @Override
  public TraktListViewModel get() {
    // Providers are resolved left to right. If one of them throws, the later ones are never called
    // and no view model is created.
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), watchStatusRepositoryProvider.get(), traktAccountRepositoryProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get(), playbackStateManagerProvider.get());
  }

  // Static entry point used by the generated component. It does the same as the public
  // constructor, so the two must keep the same parameter list and order.
  public static TraktListViewModel_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    return new TraktListViewModel_Factory(traktApiServiceProvider, tmdbApiServiceProvider, watchStatusRepositoryProvider, traktAccountRepositoryProvider, preferencesRepositoryProvider, savedStateHandleProvider, playbackStateManagerProvider);
  }

  // Direct constructor pass-through for callers that already hold all seven dependencies, bypassing
  // the providers.
  public static TraktListViewModel newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, WatchStatusRepository watchStatusRepository,
      TraktAccountRepository traktAccountRepository, PreferencesRepository preferencesRepository,
      SavedStateHandle savedStateHandle, PlaybackStateManager playbackStateManager) {
    // The seven parameters must match the view model constructor's types and order exactly. Change
    // that constructor and this call, get() and the provider fields must all change together.
    return new TraktListViewModel(traktApiService, tmdbApiService, watchStatusRepository, traktAccountRepository, preferencesRepository, savedStateHandle, playbackStateManager);
  }
}
