package com.quadevex.ps.ui.genre;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ContentRepository;

/**
 * Each call to get() builds a GenreViewModel from the repository and the saved state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GenreViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GenreViewModel get() {
    // Both providers are resolved on every get(), not once when the factory is created.
    return newInstance(contentRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GenreViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GenreViewModel_Factory(contentRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The arguments must stay in the GenreViewModel constructor's parameter order.
   */
  public static GenreViewModel newInstance(ContentRepository contentRepository,
      SavedStateHandle savedStateHandle) {
    return new GenreViewModel(contentRepository, savedStateHandle);
  }
}
