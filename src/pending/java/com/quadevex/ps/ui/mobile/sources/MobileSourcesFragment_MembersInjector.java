/*
 * Fills six dependency fields of an existing MobileSourcesFragment. The constructor or create
 * stores one Provider per field. injectMembers calls each Provider's get() in a fixed order and
 * passes the value to a static setter that assigns the fragment field. Those setters can also be
 * called on their own with a ready value.
 */
package com.quadevex.ps.ui.mobile.sources;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.ui.player.ExternalPlayerLauncher;
import com.quadevex.ps.ui.player.ExternalPlayerTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileSourcesFragment_MembersInjector implements MembersInjector<MobileSourcesFragment> {
  // Its get() runs first in injectMembers, so a failure here leaves all six fields unset.
  private final Provider<AddonResolutionService> addonResolutionServiceProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;

  // This is the last Provider read, so when its value is written the other five fields are already
  // set.
  private final Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;

  // Stores the six Providers as given without calling them. Every parameter type is distinct, so
  // swapped arguments fail to compile.
  public MobileSourcesFragment_MembersInjector(
      Provider<AddonResolutionService> addonResolutionServiceProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider) {
    this.addonResolutionServiceProvider = addonResolutionServiceProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.externalPlayerLauncherProvider = externalPlayerLauncherProvider;
    this.externalPlayerTrackerProvider = externalPlayerTrackerProvider;
  }

  // Forwards to the constructor and returns the MembersInjector interface type.
  public static MembersInjector<MobileSourcesFragment> create(
      Provider<AddonResolutionService> addonResolutionServiceProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider,
      Provider<ExternalPlayerTracker> externalPlayerTrackerProvider) {
    return new MobileSourcesFragment_MembersInjector(addonResolutionServiceProvider, addonRepositoryProvider, tmdbApiServiceProvider, preferencesRepositoryProvider, externalPlayerLauncherProvider, externalPlayerTrackerProvider);
  }

  // Each call asks all six Providers again, so injecting the same fragment twice replaces every
  // field with whatever the bindings return the second time. An exception from one get() leaves
  // the later fields unchanged.
  @Override
  public void injectMembers(MobileSourcesFragment instance) {
    injectAddonResolutionService(instance, addonResolutionServiceProvider.get());
    injectAddonRepository(instance, addonRepositoryProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectExternalPlayerLauncher(instance, externalPlayerLauncherProvider.get());
    injectExternalPlayerTracker(instance, externalPlayerTrackerProvider.get());
  }

  // Assigns the field directly, so addonResolutionService must not be private in the fragment. A
  // null value is stored without a check.
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.addonResolutionService")
  public static void injectAddonResolutionService(MobileSourcesFragment instance,
      AddonResolutionService addonResolutionService) {
    instance.addonResolutionService = addonResolutionService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.addonRepository")
  public static void injectAddonRepository(MobileSourcesFragment instance,
      AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  // Writes only tmdbApiService, and the other five fields keep their current values.
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.tmdbApiService")
  public static void injectTmdbApiService(MobileSourcesFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  // PreferencesRepository comes fourth in injectMembers order, after the TMDB service and before
  // the player launcher.
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileSourcesFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  // Overwrites any ExternalPlayerLauncher already on the fragment without touching the old one.
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.externalPlayerLauncher")
  public static void injectExternalPlayerLauncher(MobileSourcesFragment instance,
      ExternalPlayerLauncher externalPlayerLauncher) {
    instance.externalPlayerLauncher = externalPlayerLauncher;
  }

  // The annotation records which fragment field this setter targets, matching the assignment
  // below.
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment.externalPlayerTracker")
  public static void injectExternalPlayerTracker(MobileSourcesFragment instance,
      ExternalPlayerTracker externalPlayerTracker) {
    instance.externalPlayerTracker = externalPlayerTracker;
  }
}
