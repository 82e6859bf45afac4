/*
 * Fills the injected fields of a TraktMediaFragment after the framework has created it, because
 * the fragment is not built by a constructor Dagger controls. create() stores six providers.
 * injectMembers() resolves each provider in a fixed order and writes the value into the matching
 * fragment field through a static inject method. Each static method can also be called alone to
 * set one field. The fields are assigned directly, so they must stay visible to this package. The
 * names in InjectedFieldSignature must match the fragment's actual field names.
 */
package com.quadevex.ps.ui.traktmedia;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraktMediaFragment_MembersInjector implements MembersInjector<TraktMediaFragment> {
  // Each value is resolved at injection time. Whether two fragments get the same RecycledViewPool
  // depends on that binding's scope, not on this class.
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  // Despite the name, this is a javax Provider that wraps a TraktStatusProvider. Calling get() on
  // it yields the TraktStatusProvider.
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  // Stores the providers without checking them. A null provider surfaces as a NullPointerException
  // only when injectMembers runs.
  public TraktMediaFragment_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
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

  public static MembersInjector<TraktMediaFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new TraktMediaFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  // Every call resolves the providers again and overwrites the fields, so injecting the same
  // fragment twice replaces the earlier values. If one provider throws, the fields set before it
  // keep their new values and the later fields stay untouched.
  @Override
  public void injectMembers(TraktMediaFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  // A plain assignment with no null check, so a null argument is stored as is.
  @InjectedFieldSignature("com.quadevex.ps.ui.traktmedia.TraktMediaFragment.sharedViewPool")
  public static void injectSharedViewPool(TraktMediaFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.traktmedia.TraktMediaFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(TraktMediaFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.traktmedia.TraktMediaFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(TraktMediaFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.traktmedia.TraktMediaFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(TraktMediaFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // This writes the repository object obtained from the provider, not the provider itself.
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.traktmedia.TraktMediaFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(TraktMediaFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.traktmedia.TraktMediaFragment.dimensionScaler")
  public static void injectDimensionScaler(TraktMediaFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  /** The component's name for {@link #injectSharedViewPool}. */
  public static void injectRecycledViewPool(TraktMediaFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    injectSharedViewPool(instance, sharedViewPool);
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.traktmedia.TraktMediaFragment.preferencesRepository")
  public static void injectPreferencesRepository(TraktMediaFragment instance,
      com.quadevex.ps.data.repository.PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
