/*
 * Dagger members injector that fills seven dependency fields of MobileHomeFragment. The
 * constructor, or the create factory, stores one Provider per field. injectMembers then calls get
 * on each provider and passes the value to a matching static method that assigns a single field.
 * The static methods can also be called on their own to set one field.
 */
package unnamed;

import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileHomeFragmentMembersInjector implements MembersInjector<MobileHomeFragment> {
  /**
   * Each Provider is asked for a value on every injectMembers call, so whether a field gets a
   * fresh or a shared instance depends on how its binding is scoped.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProviderProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  /**
   * No argument is checked for null here, so a null provider only fails when injectMembers calls
   * get on it.
   */
  public MobileHomeFragmentMembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProviderProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider, Provider<RateLimiter> rateLimiterProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProviderProvider = traktStatusProviderProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.imageOverrideRepositoryProvider = imageOverrideRepositoryProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface; it only forwards to
   * the constructor.
   */
  public static MembersInjector<MobileHomeFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProviderProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider, Provider<RateLimiter> rateLimiterProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    return new MobileHomeFragmentMembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProviderProvider, tmdbApiServiceProvider, rateLimiterProvider, preferencesRepositoryProvider, imageOverrideRepositoryProvider);
  }

  /**
   * Assigns the fields in a fixed order, dimension scaler first and image override repository
   * last. A provider that throws stops the run and leaves the later fields unset.
   */
  @Override
  public void injectMembers(MobileHomeFragment instance) {
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProviderProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectRateLimiter(instance, rateLimiterProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectImageOverrideRepository(instance, imageOverrideRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileHomeFragment instance,
      DimensionScaler dimensionScaler) {
    // Direct assignment, so the field must be accessible from this package; each call overwrites
    // the previous value.
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileHomeFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    // Overwrites any handler set earlier; a null argument is stored as is.
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileHomeFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // When called through injectMembers, the value comes from traktStatusProviderProvider.
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.tmdbApiService")
  public static void injectTmdbApiService(MobileHomeFragment instance,
      TMDBApiService tmdbApiService) {
    // When called through injectMembers, the value comes from tmdbApiServiceProvider.
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.rateLimiter")
  public static void injectRateLimiter(MobileHomeFragment instance, RateLimiter rateLimiter) {
    // Sixth-to-last field set, after the API service and before the preferences repository.
    instance.rateLimiter = rateLimiter;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileHomeFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.imageOverrideRepository")
  public static void injectImageOverrideRepository(MobileHomeFragment instance,
      ContentImageOverrideRepository imageOverrideRepository) {
    // Last assignment made by injectMembers.
    instance.imageOverrideRepository = imageOverrideRepository;
  }
}
