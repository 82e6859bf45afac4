/*
 * Supplies a TvShowsFragment with nine collaborators by writing them straight into its fields, one
 * field per Provider held by the injector. The providers are captured once, in the constructor or
 * through create, and are not called until injectMembers runs. injectMembers then takes one object
 * from each provider and passes it to the matching static inject method. That method does a plain
 * field assignment. The static methods can also be called alone to set a single field without
 * building an injector.
 */
package com.quadevex.ps.ui.tvshows;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.remote.api.TMDBApiService;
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

@DaggerGenerated
@QualifierMetadata
public final class TvShowsFragment_MembersInjector implements MembersInjector<TvShowsFragment> {
  /**
   * Each Provider is only stored here, and get() is called on it once per injectMembers call, so
   * the instance a fragment receives depends on that provider's own behaviour.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  /**
   * The providers are stored without null checks, so a null provider is only noticed later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public TvShowsFragment_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<TvShowsFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    return new TvShowsFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider, debridLibraryRepositoryProvider);
  }

  /**
   * Fields are filled in the fixed order below, one get() per provider per call. If a provider
   * throws, the fields already assigned stay set and the later ones keep their previous values.
   * Calling this twice on the same fragment overwrites every field with freshly fetched objects.
   */
  @Override
  public void injectMembers(TvShowsFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
  }

  /**
   * The annotation string names the target field as text, while the body below assigns it
   * directly. Renaming or making the fragment field private breaks compilation here, so the string
   * and the field must be kept in step.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.sharedViewPool")
  public static void injectSharedViewPool(TvShowsFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    // Direct assignment means sharedViewPool must be visible from this package. A null argument is
    // stored as is, with no check.
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(TvShowsFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.tmdbApiService")
  public static void injectTmdbApiService(TvShowsFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(TvShowsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(TvShowsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(TvShowsFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.dimensionScaler")
  public static void injectDimensionScaler(TvShowsFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.preferencesRepository")
  public static void injectPreferencesRepository(TvShowsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Last step of injectMembers. By the time it runs, the other eight fields have already been set
   * on the same instance.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(TvShowsFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }
}
