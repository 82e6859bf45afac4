/*
 * Completes an already constructed SearchFragment by handing it six collaborators. The injector
 * holds one provider per dependency. injectMembers pulls one value from each provider in a fixed
 * order and passes it to the matching static inject method, which does the assignment. Those
 * static methods take ready values, so a caller that already has the objects can use them and
 * bypass the providers. The injector keeps nothing between calls except the providers given at
 * construction.
 */
package com.quadevex.ps.ui.search;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills six SearchFragment fields by direct assignment, so each field must stay non-private and
 * reachable from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * The name lacks the Provider suffix the other fields carry, but this is still a provider: its
   * get returns the TraktStatusProvider instance that ends up in the fragment.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created before
   * injectMembers runs.
   */
  public SearchFragment_MembersInjector(Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The providers are resolved one after another in this order: tmdbApiService,
    // contextMenuActionHandler, traktStatusProvider, watchedBadgeManager, dimensionScaler,
    // preferencesRepository. If one get throws, the fields before it are already written and the
    // fields after it stay as they were.
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor and only forwards them to
   * it.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SearchFragment_MembersInjector(tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider);
  }

  /**
   * Each static inject method is a single assignment with no null check. Passing null simply
   * leaves the fragment field null.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.search.SearchFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(SearchFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.search.SearchFragment.dimensionScaler")
  public static void injectDimensionScaler(SearchFragment instance, DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.search.SearchFragment.tmdbApiService")
  public static void injectTmdbApiService(SearchFragment instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.search.SearchFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(SearchFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.search.SearchFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(SearchFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.search.SearchFragment.preferencesRepository")
  public static void injectPreferencesRepository(SearchFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
