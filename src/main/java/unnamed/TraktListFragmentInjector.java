/*
 * Dagger members injector that fills seven fields of a TraktListFragment from seven providers. The
 * providers are captured once, through the constructor or the static create factory, and
 * injectMembers pulls one value from each and hands it to a matching static inject method that
 * assigns the field. The static methods can also be called on their own to set a single field
 * without a full injector. Since these assignments are made from another package, each target
 * field in TraktListFragment has to be public and not final.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.traktlist.TraktListFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TraktListFragmentInjector implements MembersInjector<TraktListFragment> {
    /**
     * One provider per injected field; get is called on each every time injectMembers runs, so
     * whether a fragment receives a shared or a fresh object depends on how that provider is
     * scoped.
     */
    private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

    private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

    private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

    private final Provider<TraktStatusProvider> traktStatusProviderProvider;

    private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

    private final Provider<DimensionScaler> dimensionScalerProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until injectMembers
     * runs.
     */
    public TraktListFragmentInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPool,
                                     Provider<RowPrefetchManager> rowPrefetchManager,
                                     Provider<ContextMenuActionHandler> contextMenuActionHandler,
                                     Provider<TraktStatusProvider> traktStatusProvider,
                                     Provider<WatchedBadgeManager> watchedBadgeManager,
                                     Provider<DimensionScaler> dimensionScaler,
                                     Provider<PreferencesRepository> preferencesRepository) {
        this.sharedViewPoolProvider = sharedViewPool;
        this.rowPrefetchManagerProvider = rowPrefetchManager;
        this.contextMenuActionHandlerProvider = contextMenuActionHandler;
        this.traktStatusProviderProvider = traktStatusProvider;
        this.watchedBadgeManagerProvider = watchedBadgeManager;
        this.dimensionScalerProvider = dimensionScaler;
        this.preferencesRepositoryProvider = preferencesRepository;
    }

    /**
     * Factory the component can call instead of the constructor; it returns the interface type and
     * a new injector on each call.
     */
    public static MembersInjector<TraktListFragment> create(
            Provider<RecyclerView.RecycledViewPool> sharedViewPool,
            Provider<RowPrefetchManager> rowPrefetchManager,
            Provider<ContextMenuActionHandler> contextMenuActionHandler,
            Provider<TraktStatusProvider> traktStatusProvider,
            Provider<WatchedBadgeManager> watchedBadgeManager,
            Provider<DimensionScaler> dimensionScaler,
            Provider<PreferencesRepository> preferencesRepository) {
        return new TraktListFragmentInjector(sharedViewPool, rowPrefetchManager, contextMenuActionHandler, traktStatusProvider, watchedBadgeManager, dimensionScaler, preferencesRepository);
    }

    /**
     * The annotation records the fully qualified field this method writes, tying the method to
     * TraktListFragment.contextMenuActionHandler.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.traktlist.TraktListFragment.contextMenuActionHandler")
    public static void injectContextMenuActionHandler(TraktListFragment instance, ContextMenuActionHandler contextMenuActionHandler) {
        // Plain field write with no null check, so a null argument leaves the fragment's field
        // null.
        instance.contextMenuActionHandler = contextMenuActionHandler;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.traktlist.TraktListFragment.dimensionScaler")
    public static void injectDimensionScaler(TraktListFragment instance, DimensionScaler dimensionScaler) {
        instance.dimensionScaler = dimensionScaler;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.traktlist.TraktListFragment.preferencesRepository")
    public static void injectPreferencesRepository(TraktListFragment instance, PreferencesRepository preferencesRepository) {
        instance.preferencesRepository = preferencesRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.traktlist.TraktListFragment.rowPrefetchManager")
    public static void injectRowPrefetchManager(TraktListFragment instance, RowPrefetchManager rowPrefetchManager) {
        instance.rowPrefetchManager = rowPrefetchManager;
    }

    /**
     * Named after the value's type rather than the field it writes, which is sharedViewPool as the
     * annotation records.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.traktlist.TraktListFragment.sharedViewPool")
    public static void injectRecycledViewPool(TraktListFragment instance, RecyclerView.RecycledViewPool sharedViewPool) {
        instance.sharedViewPool = sharedViewPool;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.traktlist.TraktListFragment.traktStatusProvider")
    public static void injectTraktStatusProvider(TraktListFragment instance, TraktStatusProvider traktStatusProvider) {
        instance.traktStatusProvider = traktStatusProvider;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.traktlist.TraktListFragment.watchedBadgeManager")
    public static void injectWatchedBadgeManager(TraktListFragment instance, WatchedBadgeManager watchedBadgeManager) {
        instance.watchedBadgeManager = watchedBadgeManager;
    }

    /**
     * Runs the seven assignments in a fixed order, from the view pool through to preferences; a
     * provider that throws stops injection partway and leaves the later fields unset.
     */
    @Override
    public void injectMembers(TraktListFragment instance) {
        injectRecycledViewPool(instance, this.sharedViewPoolProvider.get());
        injectRowPrefetchManager(instance, this.rowPrefetchManagerProvider.get());
        injectContextMenuActionHandler(instance, this.contextMenuActionHandlerProvider.get());
        injectTraktStatusProvider(instance, this.traktStatusProviderProvider.get());
        injectWatchedBadgeManager(instance, this.watchedBadgeManagerProvider.get());
        injectDimensionScaler(instance, this.dimensionScalerProvider.get());
        injectPreferencesRepository(instance, this.preferencesRepositoryProvider.get());
    }
}
