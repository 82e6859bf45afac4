/*
 * Builds DetailsViewModel instances from a content repository and a SavedStateHandle, resolving
 * both providers each time get() runs.
 */
package com.quadevex.ps.ui.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quadevex.ps.data.repository.ContentRepository;

/**
 * The scope annotation has no value, so the view model is unscoped here. Each get() call
 * constructs a new DetailsViewModel with fresh provider results.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * The SavedStateHandle is read through a provider at get() time. The handle passed in is the one
   * the provider supplies at that moment, not one fixed when the factory was made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DetailsViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DetailsViewModel get() {
    return newInstance(contentRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DetailsViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DetailsViewModel_Factory(contentRepositoryProvider, savedStateHandleProvider);
  }

  public static DetailsViewModel newInstance(ContentRepository contentRepository,
      SavedStateHandle savedStateHandle) {
    return new DetailsViewModel(contentRepository, savedStateHandle);
  }
}
