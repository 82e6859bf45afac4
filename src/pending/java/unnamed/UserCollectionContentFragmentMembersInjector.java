package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.usercollection.UserCollectionContentFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserCollectionContentFragmentMembersInjector implements MembersInjector<UserCollectionContentFragment> {
  private final javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final javax.inject.Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final javax.inject.Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final javax.inject.Provider<TraktStatusProvider> traktStatusProvider;

  private final javax.inject.Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final javax.inject.Provider<DimensionScaler> dimensionScalerProvider;

  private final javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UserCollectionContentFragmentMembersInjector(
      javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      javax.inject.Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      javax.inject.Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      javax.inject.Provider<TraktStatusProvider> traktStatusProvider,
      javax.inject.Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      javax.inject.Provider<DimensionScaler> dimensionScalerProvider,
      javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<UserCollectionContentFragment> create(
      javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      javax.inject.Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      javax.inject.Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      javax.inject.Provider<TraktStatusProvider> traktStatusProvider,
      javax.inject.Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      javax.inject.Provider<DimensionScaler> dimensionScalerProvider,
      javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UserCollectionContentFragmentMembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(UserCollectionContentFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionContentFragment.sharedViewPool")
  public static void injectSharedViewPool(UserCollectionContentFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionContentFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(UserCollectionContentFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionContentFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(UserCollectionContentFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionContentFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(UserCollectionContentFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionContentFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(UserCollectionContentFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionContentFragment.dimensionScaler")
  public static void injectDimensionScaler(UserCollectionContentFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionContentFragment.preferencesRepository")
  public static void injectPreferencesRepository(UserCollectionContentFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
