/*
 * Copies eleven dependencies into a MoviesFragment that already exists, one field per Provider.
 * create or the constructor fixes the Providers, and injectMembers pulls a value from each in a
 * fixed order and passes it to the matching static setter. The static setters take the value
 * directly, so code that already holds an object can fill its one field without any Provider.
 */
package com.quadevex.ps.ui.movies;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects eleven fields into an existing MoviesFragment. Each injectMembers call asks every Provider
 * again. A fragment injected twice gets whatever each binding returns the second time.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {
  // The pool arrives through a binding, so whether several fragments share one RecycledViewPool
  // depends on how that binding is scoped, not on this class.
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  // Despite its name, this is a Provider of TraktStatusProvider, not the provider object itself.
  // injectMembers calls get() on it like the others.
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  // Supplies the value for debridLibraryRepository. Like the other ten Providers, it is final and
  // set once in the constructor.
  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  private final Provider<AddonMetadataClient> addonMetadataClientProvider;

  // Every parameter has a distinct type, so a swapped argument fails to compile rather than wiring
  // the wrong object into a field.
  public MoviesFragment_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<AddonMetadataClient> addonMetadataClientProvider) {
    // These are plain assignments and no Provider is called here, so building the injector creates
    // none of the eleven dependencies.
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.imageOverrideRepositoryProvider = imageOverrideRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
    this.addonMetadataClientProvider = addonMetadataClientProvider;
  }

  // Static entry point that only forwards to the constructor. It returns the MembersInjector
  // interface type, so callers do not depend on this class.
  public static MembersInjector<MoviesFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<AddonMetadataClient> addonMetadataClientProvider) {
    // Passes the arguments through unchanged, in the same order as the constructor parameters.
    return new MoviesFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider, imageOverrideRepositoryProvider, debridLibraryRepositoryProvider, addonMetadataClientProvider);
  }

  // sharedViewPool is set first and addonMetadataClient last. An exception from any get()
  // stops the sequence and leaves the later fields unset.
  @Override
  public void injectMembers(MoviesFragment instance) {
    // This first get() runs before any field is written, so if it throws, the fragment keeps all
    // eleven fields as they were.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectImageOverrideRepository(instance, imageOverrideRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
    // After this line all eleven fields hold values from the Providers. A Provider that returns
    // null leaves its field null, because nothing here checks.
    injectAddonMetadataClient(instance, addonMetadataClientProvider.get());
  }

  // The annotation names the fragment field this setter writes. Because of the direct assignment,
  // sharedViewPool must be visible from this package.
  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.sharedViewPool")
  public static void injectSharedViewPool(MoviesFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(MoviesFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  // Can be called on its own to set only tmdbApiService, leaving the other ten fields untouched.
  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.tmdbApiService")
  public static void injectTmdbApiService(MoviesFragment instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MoviesFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  // The parameter has the same name as the Provider field, but here it is the TraktStatusProvider
  // value itself.
  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MoviesFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  // Writes watchedBadgeManager. Any value already on the fragment is replaced without being
  // released or closed.
  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(MoviesFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.dimensionScaler")
  public static void injectDimensionScaler(MoviesFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  // A second call overwrites the previous PreferencesRepository, and the setter keeps no record of
  // earlier values.
  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.preferencesRepository")
  public static void injectPreferencesRepository(MoviesFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.imageOverrideRepository")
  public static void injectImageOverrideRepository(MoviesFragment instance,
      ContentImageOverrideRepository imageOverrideRepository) {
    instance.imageOverrideRepository = imageOverrideRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(MoviesFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  // This is the last field in injectMembers order, so by the time it is set every earlier field
  // has already been written.
  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.addonMetadataClient")
  public static void injectAddonMetadataClient(MoviesFragment instance,
      AddonMetadataClient addonMetadataClient) {
    instance.addonMetadataClient = addonMetadataClient;
  }
}
