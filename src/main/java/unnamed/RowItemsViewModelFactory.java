/*
 * Dagger factory that builds a RowItemsViewModel from four providers: the TMDB API service, the
 * watch-status repository, the preferences repository and a SavedStateHandle. get pulls one value
 * from each provider and passes them to newInstance, which calls the constructor directly. create
 * is the static way to build the factory itself. The empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.ui.rowitems.RowItemsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RowItemsViewModelFactory implements Factory<RowItemsViewModel> {
  private final Provider<TMDBApiService> apiProvider;

  private final Provider<WatchStatusRepository> watchStatusProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public RowItemsViewModelFactory(Provider<TMDBApiService> apiProvider,
      Provider<WatchStatusRepository> watchStatusProvider,
      Provider<PreferencesRepository> preferencesProvider, Provider<SavedStateHandle> savedStateProvider) {
    this.apiProvider = apiProvider;
    this.watchStatusProvider = watchStatusProvider;
    this.preferencesProvider = preferencesProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public RowItemsViewModel get() {
    // Providers are read in constructor order. Every call builds a new view model, because this
    // factory keeps no instance of its own.
    return newInstance(apiProvider.get(), watchStatusProvider.get(), preferencesProvider.get(), savedStateProvider.get());
  }

  /**
   * Builds the factory without calling any provider; the providers are first read when get is
   * called.
   */
  public static RowItemsViewModelFactory create(Provider<TMDBApiService> apiProvider,
      Provider<WatchStatusRepository> watchStatusProvider,
      Provider<PreferencesRepository> preferencesProvider, Provider<SavedStateHandle> savedStateProvider) {
    return new RowItemsViewModelFactory(apiProvider, watchStatusProvider, preferencesProvider, savedStateProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the four dependencies can build
   * the view model directly.
   */
  public static RowItemsViewModel newInstance(TMDBApiService apiProvider,
      WatchStatusRepository watchStatusProvider, PreferencesRepository preferencesProvider,
      SavedStateHandle savedStateProvider) {
    return new RowItemsViewModel(apiProvider, watchStatusProvider, preferencesProvider, savedStateProvider);
  }
}
