/*
 * Builds a new NetworkContentViewModel for Dagger on every request. The constructor, or create,
 * stores five providers without resolving them. Each get call then pulls one value from every
 * provider and passes them in a fixed order to newInstance, which calls the view model
 * constructor. The ScopeMetadata annotation is empty, so this factory keeps no instance of its
 * own. Whether a provider hands back a shared object depends on how that dependency's binding is
 * scoped, not on this class.
 */
package com.quadevex.ps.ui.networkcontent;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkContentViewModel_Factory implements Factory<NetworkContentViewModel> {
  /**
   * Each provider field is resolved only inside get, so nothing is looked up or created when the
   * factory itself is built.
   */
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NetworkContentViewModel_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NetworkContentViewModel get() {
    // The five provider calls run left to right, from the Trakt service first to the saved state
    // handle last. Their order must match the parameter order of newInstance and of the view model
    // constructor.
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), watchStatusRepositoryProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for wiring code. It does the same thing as the constructor and resolves
   * none of the providers.
   */
  public static NetworkContentViewModel_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NetworkContentViewModel_Factory(traktApiServiceProvider, tmdbApiServiceProvider, watchStatusRepositoryProvider, preferencesRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model from values that are already resolved, with no providers involved. Each
   * call returns a new object.
   */
  public static NetworkContentViewModel newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, WatchStatusRepository watchStatusRepository,
      PreferencesRepository preferencesRepository, SavedStateHandle savedStateHandle) {
    return new NetworkContentViewModel(traktApiService, tmdbApiService, watchStatusRepository, preferencesRepository, savedStateHandle);
  }
}
