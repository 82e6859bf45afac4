/*
 * Supplies TraktMediaViewModel objects to the Dagger/Hilt graph from three stored providers. The
 * component builds the factory with create() and then calls get() for each view model. get()
 * resolves the media repository, the preferences and the saved-state providers in constructor
 * order and passes the values to newInstance().
 */
package com.quadevex.ps.ui.traktmedia;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new TraktMediaViewModel on each get(), taking the repositories and SavedStateHandle from
 * their providers at that moment. No instance is kept here.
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
public final class TraktMediaViewModel_Factory implements Factory<TraktMediaViewModel> {
  // Field order matches the view model's constructor. Adding or reordering a constructor parameter
  // means changing these fields, both constructors, get() and newInstance() together.
  private final Provider<TraktMediaRepository> traktMediaRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TraktMediaViewModel_Factory(Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.traktMediaRepositoryProvider = traktMediaRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TraktMediaViewModel get() {
    // Providers are called left to right. If one throws, the view model is never constructed and
    // the later providers are not called.
    return newInstance(traktMediaRepositoryProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TraktMediaViewModel_Factory create(
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Same as calling the constructor. The component uses this static form.
    return new TraktMediaViewModel_Factory(traktMediaRepositoryProvider, preferencesRepositoryProvider, savedStateHandleProvider);
  }

  // Constructor pass-through for callers that already hold the dependencies.
  public static TraktMediaViewModel newInstance(TraktMediaRepository traktMediaRepository,
      PreferencesRepository preferencesRepository, SavedStateHandle savedStateHandle) {
    return new TraktMediaViewModel(traktMediaRepository, preferencesRepository, savedStateHandle);
  }
}
