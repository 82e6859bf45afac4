/*
 * Builds AddonResolutionService instances for Dagger's dependency graph. The six providers given
 * to the constructor or create() are held in fields. Each get() call pulls one value from every
 * provider, in the order repository, stream client, link filter service, link filter preferences,
 * debrid provider list and preferences repository. It hands them to newInstance(), which passes
 * them to the service constructor in that same order. get() keeps no instance and builds a new
 * service on each call; the Singleton scope metadata records the binding's scope for the graph.
 */
package unnamed;

import com.quadevex.ps.data.remote.AddonStreamClient;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.IDebridProvider;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.service.LinkFilterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddonResolutionServiceFactory implements Factory<AddonResolutionService> {
    private final Provider<AddonRepository> addonRepositoryProvider;
    private final Provider<AddonStreamClient> addonStreamClientProvider;
    private final Provider<LinkFilterService> linkFilterServiceProvider;
    private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;
    /**
     * Supplies the debrid providers as one List value, which reaches the service as a single
     * argument.
     */
    private final Provider<List<IDebridProvider>> debridProvidersProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs.
     */
    public AddonResolutionServiceFactory(Provider<AddonRepository> provider, Provider<AddonStreamClient> provider2, Provider<LinkFilterService> provider3, Provider<LinkFilterPreferences> provider4, Provider<List<IDebridProvider>> provider5, Provider<PreferencesRepository> provider6) {
        this.addonRepositoryProvider = provider;
        this.addonStreamClientProvider = provider2;
        this.linkFilterServiceProvider = provider3;
        this.linkFilterPreferencesProvider = provider4;
        this.debridProvidersProvider = provider5;
        this.preferencesRepositoryProvider = provider6;
    }

    @Override
    public AddonResolutionService get() {
        // The providers' get() calls are evaluated left to right, so dependencies are requested in
        // argument order on every call.
        return newInstance(this.addonRepositoryProvider.get(), this.addonStreamClientProvider.get(), this.linkFilterServiceProvider.get(), this.linkFilterPreferencesProvider.get(), this.debridProvidersProvider.get(), this.preferencesRepositoryProvider.get());
    }

    /**
     * Static entry point used in place of the constructor; it only forwards the six providers.
     */
    public static AddonResolutionServiceFactory create(Provider<AddonRepository> provider, Provider<AddonStreamClient> provider2, Provider<LinkFilterService> provider3, Provider<LinkFilterPreferences> provider4, Provider<List<IDebridProvider>> provider5, Provider<PreferencesRepository> provider6) {
        return new AddonResolutionServiceFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets a caller that already holds the dependencies build the service directly, bypassing the
     * providers; get() also routes through here.
     */
    public static AddonResolutionService newInstance(AddonRepository addonRepository, AddonStreamClient addonStreamClient, LinkFilterService linkFilterService, LinkFilterPreferences linkFilterPreferences, List<IDebridProvider> list, PreferencesRepository preferencesRepository) {
        return new AddonResolutionService(addonRepository, addonStreamClient, linkFilterService, linkFilterPreferences, list, preferencesRepository);
    }
}
