/*
 * Fills six injected fields of a GenreFragment that already exists. The constructor, or create,
 * stores six providers. injectMembers then asks each provider once, in a fixed order, and hands
 * each value to a static inject method that assigns the matching field directly. Those static
 * methods can also be called one at a time to set a single field. The fields are written from
 * outside GenreFragment, so none of them can be private.
 */
package com.quadevex.ps.ui.genre;

import androidx.recyclerview.widget.RecyclerView;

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

@QualifierMetadata
@DaggerGenerated
public final class GenreFragment_MembersInjector implements MembersInjector<GenreFragment> {
  /**
   * Each injection takes whatever pool this provider returns at that moment. If the provider
   * returns the same pool every time, every fragment injected through it shares one pool of
   * recycled view holders.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * This is a Provider of TraktStatusProvider, so calling get() yields the status provider object
   * itself, not another Provider.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  /**
   * Stores the providers without calling any of them. Nothing is resolved until injectMembers
   * runs, so a provider that cannot supply its value fails only then.
   */
  public GenreFragment_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with the arguments in the same
   * order. It returns the new injector typed as MembersInjector<GenreFragment>.
   */
  public static MembersInjector<GenreFragment> create(Provider<RecyclerView.RecycledViewPool> sharedViewPool,
      Provider<RowPrefetchManager> rowPrefetchManager,
      Provider<ContextMenuActionHandler> contextMenuActionHandler,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManager,
      Provider<DimensionScaler> dimensionScaler) {
    return new GenreFragment_MembersInjector(sharedViewPool, rowPrefetchManager, contextMenuActionHandler, traktStatusProvider, watchedBadgeManager, dimensionScaler);
  }

  @Override
  public void injectMembers(GenreFragment instance) {
    // Each provider's get() is called once per injection, from top to bottom. If one of them
    // throws, the fields assigned above it stay set and the fields below keep their earlier
    // values. Calling injectMembers again asks every provider again and overwrites all six fields.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The
   * assignment replaces any earlier value, including with null if null is passed.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.genre.GenreFragment.sharedViewPool")
  public static void injectSharedViewPool(GenreFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.genre.GenreFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(GenreFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.genre.GenreFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(GenreFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.genre.GenreFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(GenreFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // The argument has already been taken out of its Provider wrapper, so the fragment stores the
    // status provider directly.
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.genre.GenreFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(GenreFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.genre.GenreFragment.dimensionScaler")
  public static void injectDimensionScaler(GenreFragment instance,
      DimensionScaler dimensionScaler) {
    // Like the other inject methods, this one is static and keeps no state, so it can set this one
    // field on any GenreFragment.
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.genre.GenreFragment.preferencesRepository")
  public static void injectPreferencesRepository(GenreFragment instance,
      com.quadevex.ps.data.repository.PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
