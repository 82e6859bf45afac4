/*
 * Dagger factory that builds a RowCustomizationViewModel from a screen-config repository and a
 * SavedStateHandle. get pulls one value from each provider and passes them to newInstance, so
 * every call yields a new view model. create and newInstance let callers build the factory or the
 * view model without holding an instance.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RowCustomizationViewModelFactory implements Factory<RowCustomizationViewModel> {
  /**
   * Queried afresh on every get, so whether the same repository comes back depends on that
   * provider.
   */
  private final Provider<ScreenConfigRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public RowCustomizationViewModelFactory(Provider<ScreenConfigRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public RowCustomizationViewModel get() {
    // The repository is obtained before the saved state, which matches the constructor's argument
    // order.
    return newInstance(repositoryProvider.get(), savedStateProvider.get());
  }

  public static RowCustomizationViewModelFactory create(
      Provider<ScreenConfigRepository> repositoryProvider, Provider<SavedStateHandle> savedStateProvider) {
    return new RowCustomizationViewModelFactory(repositoryProvider, savedStateProvider);
  }

  /**
   * Constructs the view model directly, with no provider lookups.
   */
  public static RowCustomizationViewModel newInstance(ScreenConfigRepository repository,
      SavedStateHandle savedStateHandle) {
    return new RowCustomizationViewModel(repository, savedStateHandle);
  }
}
