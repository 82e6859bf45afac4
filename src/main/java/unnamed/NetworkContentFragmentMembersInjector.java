/*
 * Dagger members injector that fills seven dependency fields of a NetworkContentFragment after the
 * fragment has been created. The seven Providers are captured once, through the constructor or
 * create, and kept for the injector's life. Each injectMembers call asks every Provider for a
 * value and passes it to a matching static setter that writes one field of the instance. The
 * setters are public and static, so a single field can be set without an injector, and each
 * carries an annotation naming the field it writes.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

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
public final class NetworkContentFragmentMembersInjector implements MembersInjector<NetworkContentFragment> {
    /**
     * Supplies the pool written to sharedViewPool. Whether each get returns a shared pool or a
     * fresh one is decided by the binding that built this Provider, not here.
     */
    private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

    private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

    private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

    /**
     * The doubled name is deliberate: this Provider yields a TraktStatusProvider, which
     * injectTraktStatusProvider writes into the fragment.
     */
    private final Provider<TraktStatusProvider> traktStatusProviderProvider;

    private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

    private final Provider<DimensionScaler> dimensionScalerProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Only stores the Providers; no value is requested until injectMembers runs. Arguments must
     * come in the same order as the fields they fill.
     */
    public NetworkContentFragmentMembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
                                                 Provider<RowPrefetchManager> rowPrefetchManagerProvider,
                                                 Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
                                                 Provider<TraktStatusProvider> traktStatusProviderProvider,
                                                 Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
                                                 Provider<DimensionScaler> dimensionScalerProvider,
                                                 Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.sharedViewPoolProvider = sharedViewPoolProvider;
        this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
        this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
        this.traktStatusProviderProvider = traktStatusProviderProvider;
        this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
        this.dimensionScalerProvider = dimensionScalerProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it only forwards to it, so
     * the two are interchangeable.
     */
    public static MembersInjector<NetworkContentFragment> create(
            Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider, Provider<RowPrefetchManager> rowPrefetchManagerProvider,
            Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
            Provider<TraktStatusProvider> traktStatusProviderProvider,
            Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
            Provider<DimensionScaler> dimensionScalerProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new NetworkContentFragmentMembersInjector(sharedViewPoolProvider,
                rowPrefetchManagerProvider, contextMenuActionHandlerProvider, traktStatusProviderProvider,
                watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider);
    }

    /**
     * Calls get on every Provider again on each call, so injecting the same fragment twice may
     * hand it new objects when the bindings are unscoped. Any earlier value in a field is
     * overwritten, and a null from a Provider is stored without a check.
     */
    @Override
    public void injectMembers(NetworkContentFragment instance) {
        // Each get runs just before its setter. If a Provider throws, the fields already written
        // keep their new values and the remaining ones are left untouched.
        injectSharedViewPool(instance, sharedViewPoolProvider.get());
        injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
        injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
        injectTraktStatusProvider(instance, traktStatusProviderProvider.get());
        injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
        injectDimensionScaler(instance, dimensionScalerProvider.get());
        injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so NetworkContentFragment must make sharedViewPool visible to
     * this class; the same holds for every setter below.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.networkcontent.NetworkContentFragment.sharedViewPool")
    public static void injectSharedViewPool(NetworkContentFragment instance, RecyclerView.RecycledViewPool sharedViewPool) {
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
        instance.dimensionScaler = dimensionScaler;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.networkcontent.NetworkContentFragment.preferencesRepository")
    public static void injectPreferencesRepository(NetworkContentFragment instance,
                                                   PreferencesRepository preferencesRepository) {
        instance.preferencesRepository = preferencesRepository;
    }
}
