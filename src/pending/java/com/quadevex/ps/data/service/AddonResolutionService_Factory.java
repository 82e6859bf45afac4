/*
 * Constructs AddonResolutionService from an addon repository, an addon stream client, a
 * LinkFilterService, LinkFilterPreferences and a list of IDebridProvider objects. One provider per
 * dependency is captured at construction. get() resolves them in order, and newInstance passes
 * them positionally to the constructor, so each call yields a new service.
 */
package com.quadevex.ps.data.service;

import com.quadevex.ps.data.remote.AddonStreamClient;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.IDebridProvider;
import com.quadevex.ps.data.repository.LinkFilterPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddonResolutionService_Factory implements Factory<AddonResolutionService> {
  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<AddonStreamClient> addonStreamClientProvider;

  /**
   * Uses the LinkFilterService binding, whose factory builds it from LinkFilterPreferences. The
   * same preferences type is also injected here directly through the next provider.
   */
  private final Provider<LinkFilterService> linkFilterServiceProvider;

  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  /**
   * Supplies the whole list of debrid providers as one value, resolved once per get(). The list
   * and its contents are passed on as returned, with no filtering in this factory.
   */
  private final Provider<List<IDebridProvider>> debridProvidersProvider;

  public AddonResolutionService_Factory(Provider<AddonRepository> addonRepositoryProvider,
      Provider<AddonStreamClient> addonStreamClientProvider,
      Provider<LinkFilterService> linkFilterServiceProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider,
      Provider<List<IDebridProvider>> debridProvidersProvider) {
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.addonStreamClientProvider = addonStreamClientProvider;
    this.linkFilterServiceProvider = linkFilterServiceProvider;
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
    this.debridProvidersProvider = debridProvidersProvider;
  }

  @Override
  public AddonResolutionService get() {
    return newInstance(addonRepositoryProvider.get(), addonStreamClientProvider.get(), linkFilterServiceProvider.get(), linkFilterPreferencesProvider.get(), debridProvidersProvider.get());
  }

  public static AddonResolutionService_Factory create(
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<AddonStreamClient> addonStreamClientProvider,
      Provider<LinkFilterService> linkFilterServiceProvider,
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider,
      Provider<List<IDebridProvider>> debridProvidersProvider) {
    return new AddonResolutionService_Factory(addonRepositoryProvider, addonStreamClientProvider, linkFilterServiceProvider, linkFilterPreferencesProvider, debridProvidersProvider);
  }

  public static AddonResolutionService newInstance(AddonRepository addonRepository,
      AddonStreamClient addonStreamClient, LinkFilterService linkFilterService,
      LinkFilterPreferences linkFilterPreferences, List<IDebridProvider> debridProviders) {
    return new AddonResolutionService(addonRepository, addonStreamClient, linkFilterService, linkFilterPreferences, debridProviders);
  }
}
