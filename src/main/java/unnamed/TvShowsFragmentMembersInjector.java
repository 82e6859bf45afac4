/*
 * Fills the twelve dependency fields of a TvShowsFragment from javax.inject providers. A caller
 * builds one injector through create or the constructor, with one provider per dependency, and
 * later passes each fragment to injectMembers. That method asks every provider for a value and
 * hands it to the matching static inject method, which only assigns one field. The injector keeps
 * nothing per fragment, so one instance can serve any number of fragments, and the static methods
 * can also set a single dependency by hand.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TvShowsFragmentMembersInjector implements MembersInjector<TvShowsFragment> {
    /**
     * Providers are stored rather than their values, so each injectMembers call asks each provider
     * again; whether that yields a shared or a new object depends on the provider.
     */
    private final Provider<AddonMetadataClient> addonMetadataClientProvider;
    private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;
    private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;
    private final Provider<DimensionScaler> dimensionScalerProvider;
    private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final Provider<RateLimiter> rateLimiterProvider;
    private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;
    private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;
    private final Provider<TMDBApiService> tmdbApiServiceProvider;
    /**
     * Unlike its neighbours this name lacks the Provider suffix, but it still holds a provider of
     * TraktStatusProvider, not a status provider itself.
     */
    private final Provider<TraktStatusProvider> traktStatusProvider;
    private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

    /**
     * Parameters come in a different order from the field declarations above. Each provider has
     * its own type argument, so a provider passed in the wrong slot fails to compile instead of
     * crossing dependencies. Nothing is null-checked here; a null provider only fails later, when
     * injectMembers calls get on it.
     */
    public TvShowsFragmentMembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider, Provider<RowPrefetchManager> rowPrefetchManagerProvider, Provider<TMDBApiService> tmdbApiServiceProvider, Provider<RateLimiter> rateLimiterProvider, Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider, Provider<TraktStatusProvider> traktStatusProvider, Provider<WatchedBadgeManager> watchedBadgeManagerProvider, Provider<DimensionScaler> dimensionScalerProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<DebridLibraryRepository> debridLibraryRepositoryProvider, Provider<AddonMetadataClient> addonMetadataClientProvider, Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
        this.sharedViewPoolProvider = sharedViewPoolProvider;
        this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
        this.tmdbApiServiceProvider = tmdbApiServiceProvider;
        this.rateLimiterProvider = rateLimiterProvider;
        this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
        this.traktStatusProvider = traktStatusProvider;
        this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
        this.dimensionScalerProvider = dimensionScalerProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
        this.addonMetadataClientProvider = addonMetadataClientProvider;
        this.imageOverrideRepositoryProvider = imageOverrideRepositoryProvider;
    }

    /**
     * Same parameter order as the constructor; returns the new injector typed as MembersInjector
     * so callers depend only on that interface.
     */
    public static MembersInjector<TvShowsFragment> create(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider, Provider<RowPrefetchManager> rowPrefetchManagerProvider, Provider<TMDBApiService> tmdbApiServiceProvider, Provider<RateLimiter> rateLimiterProvider, Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider, Provider<TraktStatusProvider> traktStatusProvider, Provider<WatchedBadgeManager> watchedBadgeManagerProvider, Provider<DimensionScaler> dimensionScalerProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<DebridLibraryRepository> debridLibraryRepositoryProvider, Provider<AddonMetadataClient> addonMetadataClientProvider, Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
        return new TvShowsFragmentMembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, tmdbApiServiceProvider, rateLimiterProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider, debridLibraryRepositoryProvider, addonMetadataClientProvider, imageOverrideRepositoryProvider);
    }

    /**
     * The annotation names the fragment field this method writes. Because TvShowsFragment lives in
     * another package, this direct assignment compiles only while that field stays public.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.addonMetadataClient")
    public static void injectAddonMetadataClient(TvShowsFragment tvShowsFragment, AddonMetadataClient addonMetadataClient) {
        // No null check: a null value simply overwrites whatever the field held.
        tvShowsFragment.addonMetadataClient = addonMetadataClient;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.contextMenuActionHandler")
    public static void injectContextMenuActionHandler(TvShowsFragment tvShowsFragment, ContextMenuActionHandler contextMenuActionHandler) {
        tvShowsFragment.contextMenuActionHandler = contextMenuActionHandler;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.debridLibraryRepository")
    public static void injectDebridLibraryRepository(TvShowsFragment tvShowsFragment, DebridLibraryRepository debridLibraryRepository) {
        tvShowsFragment.debridLibraryRepository = debridLibraryRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.dimensionScaler")
    public static void injectDimensionScaler(TvShowsFragment tvShowsFragment, DimensionScaler dimensionScaler) {
        tvShowsFragment.dimensionScaler = dimensionScaler;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.imageOverrideRepository")
    public static void injectImageOverrideRepository(TvShowsFragment tvShowsFragment, ContentImageOverrideRepository contentImageOverrideRepository) {
        tvShowsFragment.imageOverrideRepository = contentImageOverrideRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.preferencesRepository")
    public static void injectPreferencesRepository(TvShowsFragment tvShowsFragment, PreferencesRepository preferencesRepository) {
        tvShowsFragment.preferencesRepository = preferencesRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.rateLimiter")
    public static void injectRateLimiter(TvShowsFragment tvShowsFragment, RateLimiter rateLimiter) {
        tvShowsFragment.rateLimiter = rateLimiter;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.rowPrefetchManager")
    public static void injectRowPrefetchManager(TvShowsFragment tvShowsFragment, RowPrefetchManager rowPrefetchManager) {
        tvShowsFragment.rowPrefetchManager = rowPrefetchManager;
    }

    /**
     * The pool is stored by reference, so every fragment handed the same pool object shares it.
     */
    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.sharedViewPool")
    public static void injectSharedViewPool(TvShowsFragment tvShowsFragment, RecyclerView.RecycledViewPool sharedViewPool) {
        tvShowsFragment.sharedViewPool = sharedViewPool;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.tmdbApiService")
    public static void injectTmdbApiService(TvShowsFragment tvShowsFragment, TMDBApiService tmdbApiService) {
        tvShowsFragment.tmdbApiService = tmdbApiService;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.traktStatusProvider")
    public static void injectTraktStatusProvider(TvShowsFragment tvShowsFragment, TraktStatusProvider traktStatusProvider) {
        tvShowsFragment.traktStatusProvider = traktStatusProvider;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.tvshows.TvShowsFragment.watchedBadgeManager")
    public static void injectWatchedBadgeManager(TvShowsFragment tvShowsFragment, WatchedBadgeManager watchedBadgeManager) {
        tvShowsFragment.watchedBadgeManager = watchedBadgeManager;
    }

    /**
     * Calls each provider's get once per invocation, in constructor-parameter order, assigning
     * each result before the next provider is asked. If one get throws, fields set before it stay
     * set and later ones keep their old values. Calling this again on the same fragment overwrites
     * all twelve fields.
     */
    @Override
    public void injectMembers(TvShowsFragment tvShowsFragment) {
        injectSharedViewPool(tvShowsFragment, this.sharedViewPoolProvider.get());
        injectRowPrefetchManager(tvShowsFragment, this.rowPrefetchManagerProvider.get());
        injectTmdbApiService(tvShowsFragment, this.tmdbApiServiceProvider.get());
        injectRateLimiter(tvShowsFragment, this.rateLimiterProvider.get());
        injectContextMenuActionHandler(tvShowsFragment, this.contextMenuActionHandlerProvider.get());
        // The first traktStatusProvider is this injector's provider field; the inject method's
        // parameter of the same name receives the value it produced.
        injectTraktStatusProvider(tvShowsFragment, this.traktStatusProvider.get());
        injectWatchedBadgeManager(tvShowsFragment, this.watchedBadgeManagerProvider.get());
        injectDimensionScaler(tvShowsFragment, this.dimensionScalerProvider.get());
        injectPreferencesRepository(tvShowsFragment, this.preferencesRepositoryProvider.get());
        injectDebridLibraryRepository(tvShowsFragment, this.debridLibraryRepositoryProvider.get());
        injectAddonMetadataClient(tvShowsFragment, this.addonMetadataClientProvider.get());
        injectImageOverrideRepository(tvShowsFragment, this.imageOverrideRepositoryProvider.get());
    }
}
