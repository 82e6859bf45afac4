/*
 * Fills the injectable fields of a SourcesActivity that already exists. The constructor or create
 * captures five providers; injectMembers then pulls one value from each and stores it through the
 * matching static setter. The activity object is built elsewhere, and this class only assigns
 * references. Code in the activity sees these dependencies only after injectMembers has run. The
 * static setters can also be called one at a time with values obtained some other way.
 */
package com.quadevex.ps.ui.sources;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.ui.player.ExternalPlayerLauncher;
import com.quadevex.ps.ui.player.ExternalPlayerTracker;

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
public final class SourcesActivity_MembersInjector implements MembersInjector<SourcesActivity> {
  // Keeps providers rather than values, so every injectMembers call does a fresh get on each one.
  // Whether that yields a new object depends on how the provider is scoped.
  private final Provider<AddonResolutionService> addonResolutionServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;

  private final Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;

  // Stores all five providers as given, with no null check. A null provider only fails later, when
  // injectMembers calls get on it.
  public SourcesActivity_MembersInjector(
      Provider<AddonResolutionService> addonResolutionServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider) {
    this.addonResolutionServiceProvider = addonResolutionServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.externalPlayerLauncherProvider = externalPlayerLauncherProvider;
    this.externalPlayerTrackerProvider = externalPlayerTrackerProvider;
  }

  // Static factory that takes the same argument order as the constructor and returns the injector
  // as its MembersInjector interface type.
  public static MembersInjector<SourcesActivity> create(
      Provider<AddonResolutionService> addonResolutionServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider) {
    return new SourcesActivity_MembersInjector(addonResolutionServiceProvider, tmdbApiServiceProvider, preferencesRepositoryProvider, externalPlayerLauncherProvider, externalPlayerTrackerProvider);
  }

  @Override
  public void injectMembers(SourcesActivity instance) {
    // Fields are filled in declaration order. If a provider throws, the fields after it stay
    // unassigned while the earlier ones keep their new values. A null instance throws
    // NullPointerException at this first assignment, after the first provider has already been
    // called.
    injectAddonResolutionService(instance, addonResolutionServiceProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectExternalPlayerLauncher(instance, externalPlayerLauncherProvider.get());
    injectExternalPlayerTracker(instance, externalPlayerTrackerProvider.get());
  }

  // The annotation names the exact field this setter writes. The direct assignment needs that
  // field to be reachable from this package, so it cannot be private.
  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.addonResolutionService")
  public static void injectAddonResolutionService(SourcesActivity instance,
      AddonResolutionService addonResolutionService) {
    instance.addonResolutionService = addonResolutionService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.tmdbApiService")
  public static void injectTmdbApiService(SourcesActivity instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.preferencesRepository")
  public static void injectPreferencesRepository(SourcesActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.externalPlayerLauncher")
  public static void injectExternalPlayerLauncher(SourcesActivity instance,
      ExternalPlayerLauncher externalPlayerLauncher) {
    instance.externalPlayerLauncher = externalPlayerLauncher;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.sources.SourcesActivity.externalPlayerTracker")
  public static void injectExternalPlayerTracker(SourcesActivity instance,
      ExternalPlayerTracker externalPlayerTracker) {
    instance.externalPlayerTracker = externalPlayerTracker;
  }
}
