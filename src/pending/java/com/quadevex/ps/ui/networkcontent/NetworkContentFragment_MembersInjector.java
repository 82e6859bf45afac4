/*
 * Fills the injectable fields of a NetworkContentFragment once the fragment exists, since the
 * framework creates fragments rather than an injectable constructor. Six providers are stored at
 * construction. injectMembers resolves them in declaration order and passes each value to a static
 * inject method, which assigns the one field named in its InjectedFieldSignature. Those static
 * methods can also be called directly with resolved values, letting a caller set a single field
 * without going through providers.
 */
package com.quadevex.ps.ui.networkcontent;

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
public final class NetworkContentFragment_MembersInjector implements MembersInjector<NetworkContentFragment> {
  /**
   * The recycled view pool comes from the dependency graph. Whether several fragments share one
   * pool depends on that binding's scope, not on this class.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * Holds a javax Provider, so get must be called on it to obtain the TraktStatusProvider value
   * that the fragment receives.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  /**
   * Keeps all six providers unresolved, so building the injector creates no view pool, manager or
   * handler.
   */
  public NetworkContentFragment_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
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
   * Static counterpart of the constructor, typed as the MembersInjector interface. Arguments must
   * follow the same order as the fields.
   */
  public static MembersInjector<NetworkContentFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new NetworkContentFragment_MembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  @Override
  public void injectMembers(NetworkContentFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.networkcontent.NetworkContentFragment.sharedViewPool")
  public static void injectSharedViewPool(NetworkContentFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    // A plain field write, so the fragment's field must be at least package visible. A null
    // argument is stored as is.
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.networkcontent.NetworkContentFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(NetworkContentFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.networkcontent.NetworkContentFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(NetworkContentFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.networkcontent.NetworkContentFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(NetworkContentFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // The setter's parameter shares the name of this class's provider field but holds a resolved
    // value, not a provider.
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.networkcontent.NetworkContentFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(NetworkContentFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.networkcontent.NetworkContentFragment.dimensionScaler")
  public static void injectDimensionScaler(NetworkContentFragment instance,
      DimensionScaler dimensionScaler) {
    // Last step of injectMembers. Once it returns, all six fragment fields have been written.
    instance.dimensionScaler = dimensionScaler;
  }
}
