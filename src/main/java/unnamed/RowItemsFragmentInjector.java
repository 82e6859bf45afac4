/*
 * Dagger members injector that fills seven fields of a RowItemsFragment. The component builds it
 * through create, passing one Provider per dependency. injectMembers then asks each Provider for a
 * value and hands it to the matching static inject method, which assigns the fragment field
 * directly. The static inject methods can also be called alone to set a single field. Providers
 * are queried again on every injectMembers call, so whether two fragments share an instance
 * depends on how each Provider is bound.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.rowitems.RowItemsFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RowItemsFragmentInjector
  implements MembersInjector<RowItemsFragment>
{
  /**
   * Each Provider serves exactly one fragment field; its get is called once for that field on
   * every injectMembers call, and the result is not kept here.
   */
  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;
  private final Provider<DimensionScaler> dimensionScalerProvider;
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;
  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;
  private final Provider<TraktStatusProvider> traktStatusProviderProvider;
  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;
  
  /**
   * The parameter order differs from the field order above. create forwards its arguments in this
   * same order, so any caller must follow this signature rather than the field listing.
   */
  public RowItemsFragmentInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider, Provider<RowPrefetchManager> rowPrefetchManagerProvider, Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider, Provider<TraktStatusProvider> traktStatusProviderProvider, Provider<WatchedBadgeManager> watchedBadgeManagerProvider, Provider<DimensionScaler> dimensionScalerProvider, Provider<PreferencesRepository> preferencesRepositoryProvider)
  {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProviderProvider = traktStatusProviderProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }
  
  /**
   * Static entry point used by the component; it only forwards to the constructor and does not
   * check the providers.
   */
  public static MembersInjector<RowItemsFragment> create(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider, Provider<RowPrefetchManager> rowPrefetchManagerProvider, Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider, Provider<TraktStatusProvider> traktStatusProviderProvider, Provider<WatchedBadgeManager> watchedBadgeManagerProvider, Provider<DimensionScaler> dimensionScalerProvider, Provider<PreferencesRepository> preferencesRepositoryProvider)
  {
    return new RowItemsFragmentInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProviderProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider);
  }
  
  /**
   * Each inject method writes straight into a fragment field, so those fields must be accessible
   * from this package. The annotation records which field the method targets.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.rowitems.RowItemsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(RowItemsFragment instance, ContextMenuActionHandler contextMenuActionHandler)
  {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }
  
  @InjectedFieldSignature("com.quadevex.ps.ui.rowitems.RowItemsFragment.dimensionScaler")
  public static void injectDimensionScaler(RowItemsFragment instance, DimensionScaler dimensionScaler)
  {
    instance.dimensionScaler = dimensionScaler;
  }
  
  @InjectedFieldSignature("com.quadevex.ps.ui.rowitems.RowItemsFragment.preferencesRepository")
  public static void injectPreferencesRepository(RowItemsFragment instance, PreferencesRepository preferencesRepository)
  {
    instance.preferencesRepository = preferencesRepository;
  }
  
  @InjectedFieldSignature("com.quadevex.ps.ui.rowitems.RowItemsFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(RowItemsFragment instance, RowPrefetchManager rowPrefetchManager)
  {
    instance.rowPrefetchManager = rowPrefetchManager;
  }
  
  @InjectedFieldSignature("com.quadevex.ps.ui.rowitems.RowItemsFragment.sharedViewPool")
  public static void injectSharedViewPool(RowItemsFragment instance, RecyclerView.RecycledViewPool sharedViewPool)
  {
    instance.sharedViewPool = sharedViewPool;
  }
  
  /** The component's name for {@link #injectSharedViewPool}. */
  public static void injectRecycledViewPool(RowItemsFragment instance, RecyclerView.RecycledViewPool sharedViewPool)
  {
    // Delegates so that both names set the same sharedViewPool field through a single assignment.
    injectSharedViewPool(instance, sharedViewPool);
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.rowitems.RowItemsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(RowItemsFragment instance, TraktStatusProvider traktStatusProvider)
  {
    instance.traktStatusProvider = traktStatusProvider;
  }
  
  @InjectedFieldSignature("com.quadevex.ps.ui.rowitems.RowItemsFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(RowItemsFragment instance, WatchedBadgeManager watchedBadgeManager)
  {
    instance.watchedBadgeManager = watchedBadgeManager;
  }
  
  @Override
  public void injectMembers(RowItemsFragment instance)
  {
    // Fields are set one at a time in this order: the shared pool first, preferences last. If a
    // Provider's get throws, every field after it stays unset.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProviderProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }
}
