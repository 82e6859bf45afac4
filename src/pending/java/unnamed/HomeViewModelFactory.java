/*
 * Dagger factory for HomeViewModel. It holds one Provider for each of the ten constructor
 * dependencies. create and the public constructor only store those providers, so no dependency is
 * requested until get runs. get then resolves all ten in constructor order and hands them to
 * newInstance, which calls the HomeViewModel constructor directly. Nothing here caches the result,
 * so each get call builds a new view model.
 */
package unnamed;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusProvider;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.domain.ContentLoaderUseCase;
import com.quadevex.ps.ui.home.HomeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Each provider field is read only inside get, and because the fields are final a factory keeps
   * the same ten providers for its whole life.
   */
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  /**
   * Supplies the androidx.lifecycle.ak value that newInstance passes as the fourth HomeViewModel
   * argument.
   */
  private final Provider<androidx.lifecycle.ak> savedStateHandleProvider;

  private final Provider<WatchStatusProvider> watchStatusProviderProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<ContentImageOverrideRepository> contentImageOverrideRepositoryProvider;

  /**
   * Stores the providers without calling any of them. The parameter order matches the
   * HomeViewModel constructor, and since all ten provider types differ, passing them in the wrong
   * order fails to compile instead of mixing up dependencies.
   */
  public HomeViewModelFactory(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<androidx.lifecycle.ak> savedStateHandleProvider,
      Provider<WatchStatusProvider> watchStatusProviderProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<ContentImageOverrideRepository> contentImageOverrideRepositoryProvider) {
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.contentLoaderUseCaseProvider = contentLoaderUseCaseProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.watchStatusProviderProvider = watchStatusProviderProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.contentImageOverrideRepositoryProvider = contentImageOverrideRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls each provider's get once per call, left to right in constructor order, as Java
    // evaluates arguments. A provider that builds new objects therefore gives this view model its
    // own instance. If one provider throws, the later ones are not called and no view model is
    // made.
    return newInstance(screenConfigRepositoryProvider.get(), contentLoaderUseCaseProvider.get(), watchStatusRepositoryProvider.get(), savedStateHandleProvider.get(), watchStatusProviderProvider.get(), playbackStateManagerProvider.get(), continueWatchingRepositoryProvider.get(), preferencesRepositoryProvider.get(), traktSyncRepositoryProvider.get(), contentImageOverrideRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the public constructor; it passes the providers on in the same
   * order.
   */
  public static HomeViewModelFactory create(
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<androidx.lifecycle.ak> savedStateHandleProvider,
      Provider<WatchStatusProvider> watchStatusProviderProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<ContentImageOverrideRepository> contentImageOverrideRepositoryProvider) {
    return new HomeViewModelFactory(screenConfigRepositoryProvider, contentLoaderUseCaseProvider, watchStatusRepositoryProvider, savedStateHandleProvider, watchStatusProviderProvider, playbackStateManagerProvider, continueWatchingRepositoryProvider, preferencesRepositoryProvider, traktSyncRepositoryProvider, contentImageOverrideRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so a caller holding the
   * instances needs no providers.
   */
  public static HomeViewModel newInstance(ScreenConfigRepository screenConfigRepository,
      ContentLoaderUseCase contentLoaderUseCase, WatchStatusRepository watchStatusRepository,
      androidx.lifecycle.ak savedStateHandle, WatchStatusProvider watchStatusProvider,
      PlaybackStateManager playbackStateManager,
      ContinueWatchingRepository continueWatchingRepository,
      PreferencesRepository preferencesRepository, TraktSyncRepository traktSyncRepository,
      ContentImageOverrideRepository contentImageOverrideRepository) {
    return new HomeViewModel(screenConfigRepository, contentLoaderUseCase, watchStatusRepository, savedStateHandle, watchStatusProvider, playbackStateManager, continueWatchingRepository, preferencesRepository, traktSyncRepository, contentImageOverrideRepository);
  }
}
