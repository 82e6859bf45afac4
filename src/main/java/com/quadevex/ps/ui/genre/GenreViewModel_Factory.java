/*
 * Builds GenreViewModel instances for Hilt's view-model map. get() fetches the three dependencies
 * from their providers and passes them to newInstance, which runs the constructor.
 */
package com.quadevex.ps.ui.genre;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;

/**
 * Each call to get() builds a GenreViewModel from the repositories and the saved state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the three providers unresolved; none of them is called here.
   */
  public GenreViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GenreViewModel get() {
    // The providers are resolved on every get(), not once when the factory is created.
    return newInstance(contentRepositoryProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order and only
   * forwards them.
   */
  public static GenreViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GenreViewModel_Factory(contentRepositoryProvider, preferencesRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model from values already in hand, so no providers are involved. The
   * argument order follows GenreViewModel's constructor: content repository, then preferences
   * repository, then saved state.
   */
  public static GenreViewModel newInstance(ContentRepository contentRepository,
      PreferencesRepository preferencesRepository, SavedStateHandle savedStateHandle) {
    return new GenreViewModel(contentRepository, preferencesRepository, savedStateHandle);
  }
}
