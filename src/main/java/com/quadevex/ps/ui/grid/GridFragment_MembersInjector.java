/*
 * Writes dependency values into a GridFragment that already exists. The constructor, or create,
 * stores five providers. injectMembers asks each provider once, in order, and passes each value to
 * the static method that assigns the matching field. The static methods can also be used alone to
 * set a single field.
 */
package com.quadevex.ps.ui.grid;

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
 * Fills the five injected fields of an existing GridFragment. Unlike the genre screen, no shared
 * view pool or row prefetch manager is injected here.
 */
@QualifierMetadata
@DaggerGenerated
public final class GridFragment_MembersInjector implements MembersInjector<GridFragment> {
  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * Provider of the TraktStatusProvider object itself: get() yields the status provider, which is
   * then stored in the fragment.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Providers are kept, not called, so nothing is resolved until injection runs.
   */
  public GridFragment_MembersInjector(
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order and returns the result typed
   * as MembersInjector<GridFragment>.
   */
  public static MembersInjector<GridFragment> create(
      Provider<ContextMenuActionHandler> contextMenuActionHandler,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManager,
      Provider<DimensionScaler> dimensionScaler,
      Provider<PreferencesRepository> preferencesRepository) {
    return new GridFragment_MembersInjector(contextMenuActionHandler, traktStatusProvider, watchedBadgeManager, dimensionScaler, preferencesRepository);
  }

  @Override
  public void injectMembers(GridFragment instance) {
    // Calls get() once per provider on each call, from top to bottom. If a provider throws, the
    // fields above it are already set and the rest keep their old values. A repeated call asks all
    // five providers again and overwrites the fields.
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * The annotation names the field written here. That field must be visible to this package,
   * because it is assigned directly rather than through a setter.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.grid.GridFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(GridFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.grid.GridFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(GridFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.grid.GridFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(GridFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.grid.GridFragment.dimensionScaler")
  public static void injectDimensionScaler(GridFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.grid.GridFragment.preferencesRepository")
  public static void injectPreferencesRepository(GridFragment instance,
      PreferencesRepository preferencesRepository) {
    // Assigns whatever is passed, including null, and replaces the earlier value.
    instance.preferencesRepository = preferencesRepository;
  }
}
