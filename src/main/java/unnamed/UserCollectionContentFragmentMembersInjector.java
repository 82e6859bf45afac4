/*
 * Fills the dependency fields of a UserCollectionFragment from seven javax.inject providers, one
 * per field. The constructor or create stores the providers; injectMembers later calls get on each
 * one and hands the result to a matching static inject method, which writes the fragment field
 * directly. The static methods also work on their own, for code that already holds a dependency.
 * Nothing here checks for null, so whatever a provider returns, null included, ends up in the
 * field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.usercollection.UserCollectionFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserCollectionContentFragmentMembersInjector implements MembersInjector<UserCollectionFragment> {
  /**
   * Providers are kept rather than their values, so every injectMembers call does a fresh get;
   * whether that yields a shared or a new object depends on how each provider was bound.
   */
  private final javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final javax.inject.Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final javax.inject.Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final javax.inject.Provider<TraktStatusProvider> traktStatusProvider;

  private final javax.inject.Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final javax.inject.Provider<DimensionScaler> dimensionScalerProvider;

  private final javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Each provider parameter has a distinct type, so the compiler rejects a call that passes them
   * in the wrong order.
   */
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

  /**
   * Calls the constructor and nothing more; the return type is the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<UserCollectionFragment> create(
      javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      javax.inject.Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      javax.inject.Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      javax.inject.Provider<TraktStatusProvider> traktStatusProvider,
      javax.inject.Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      javax.inject.Provider<DimensionScaler> dimensionScalerProvider,
      javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UserCollectionContentFragmentMembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider);
  }

  /**
   * Fields are filled in a fixed order, from the view pool to the preferences repository. Each get
   * runs just before its own assignment, so if one provider throws, the fields set before it stay
   * set and the rest stay untouched.
   */
  @Override
  public void injectMembers(UserCollectionFragment instance) {
    injectRecycledViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * The InjectedFieldSignature value names the fragment field this method writes. Because the
   * write is a plain assignment from another package, that field must be public.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionFragment.sharedViewPool")
  public static void injectRecycledViewPool(UserCollectionFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(UserCollectionFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(UserCollectionFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(UserCollectionFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(UserCollectionFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionFragment.dimensionScaler")
  public static void injectDimensionScaler(UserCollectionFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.usercollection.UserCollectionFragment.preferencesRepository")
  public static void injectPreferencesRepository(UserCollectionFragment instance,
      PreferencesRepository preferencesRepository) {
    // Like the other inject methods, this one overwrites any value the field already holds.
    instance.preferencesRepository = preferencesRepository;
  }
}
