/*
 * Builds RowCustomizationViewModel instances for the injection graph: the constructor or create
 * wraps a screen-config repository provider and a saved-state provider, get pulls one value from
 * each, and newInstance calls the view model constructor directly. Each get call yields a new view
 * model, because newInstance always uses new and nothing is cached here.
 */
package com.quadevex.ps.ui.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.repository.ScreenConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RowCustomizationViewModel_Factory implements Factory<RowCustomizationViewModel> {
  /**
   * Holds the provider rather than its value, so the repository is only resolved when get runs.
   */
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RowCustomizationViewModel_Factory(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RowCustomizationViewModel get() {
    // Both providers are read on every call, repository first and then the saved-state handle, in the
    // constructor's parameter order.
    return newInstance(screenConfigRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equal to the constructor, so each call returns a separate factory.
   */
  public static RowCustomizationViewModel_Factory create(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RowCustomizationViewModel_Factory(screenConfigRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Usable with dependencies already in hand, bypassing both providers.
   */
  public static RowCustomizationViewModel newInstance(ScreenConfigRepository screenConfigRepository,
      SavedStateHandle savedStateHandle) {
    return new RowCustomizationViewModel(screenConfigRepository, savedStateHandle);
  }
}
