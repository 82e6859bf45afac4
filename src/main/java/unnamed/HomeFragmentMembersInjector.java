/*
 * Fills the injectable fields of a HomeFragment after it has been created, through Dagger's
 * MembersInjector contract. The constructor, or the equivalent static create method, captures
 * seventeen providers. injectMembers then asks each provider for a value in a fixed order and
 * hands it to a matching static setter. Fifteen setters assign a field on the fragment directly,
 * while two take their value and store nothing. Each static setter can also be called alone to set
 * a single field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktAuthRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * An empty QualifierMetadata means none of the injected fields carries a qualifier annotation, so
 * each dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept instead of instances, so nothing is resolved until injectMembers runs. Each
   * run calls get() again, and whether that returns a shared or a fresh object depends on how the
   * binding is scoped.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<TraktAuthRepository> traktAuthRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProviderProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  /**
   * Like every provider here, this one is read once per injectMembers call and never at
   * construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AddonMetadataClient> addonMetadataClientProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  /**
   * Stores the providers as given, with no null check. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public HomeFragmentMembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<RateLimiter> rateLimiterProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProviderProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AddonMetadataClient> addonMetadataClientProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.rowPrefetchManagerProvider = rowPrefetchManagerProvider;
    this.traktAuthRepositoryProvider = traktAuthRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProviderProvider = traktStatusProviderProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.addonMetadataClientProvider = addonMetadataClientProvider;
    this.imageOverrideRepositoryProvider = imageOverrideRepositoryProvider;
  }

  /**
   * Static twin of the constructor. Every parameter has a distinct Provider type, so passing
   * arguments in the wrong order fails to compile instead of wiring one dependency into another's
   * field.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RowPrefetchManager> rowPrefetchManagerProvider,
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<RateLimiter> rateLimiterProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProviderProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AddonMetadataClient> addonMetadataClientProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    // Delegates in the same argument order and keeps no cache, so each call returns a new
    // injector.
    return new HomeFragmentMembersInjector(sharedViewPoolProvider, rowPrefetchManagerProvider, traktAuthRepositoryProvider, traktAccountRepositoryProvider, traktApiServiceProvider, tmdbApiServiceProvider, rateLimiterProvider, contextMenuActionHandlerProvider, traktStatusProviderProvider, watchedBadgeManagerProvider, dimensionScalerProvider, preferencesRepositoryProvider, debridLibraryRepositoryProvider, addonRepositoryProvider, okHttpClientProvider, addonMetadataClientProvider, imageOverrideRepositoryProvider);
  }

  /**
   * Each provider is queried just before its setter runs, in field declaration order. If a get()
   * throws, the fields set before it keep their new values and the rest keep whatever they held,
   * which can leave the fragment partly injected. The fields are only filled once the fragment
   * exists, so its constructor cannot rely on them.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    // get() is still called for both repositories whose setters discard the value. These bindings
    // must therefore resolve, and any work done while building them still happens.
    injectTraktAuthRepository(instance, traktAuthRepositoryProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectRateLimiter(instance, rateLimiterProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProviderProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
    injectAddonRepository(instance, addonRepositoryProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectAddonMetadataClient(instance, addonMetadataClientProvider.get());
    // Runs last, so an exception from any earlier provider leaves imageOverrideRepository unset.
    injectImageOverrideRepository(instance, imageOverrideRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check, and a second call overwrites the earlier pool. The
   * assignment needs the field to be visible from this package, so narrowing its access on
   * HomeFragment breaks this class.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.sharedViewPool")
  public static void injectSharedViewPool(HomeFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(HomeFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  /**
   * Both arguments are ignored even though the annotation names a fragment field, so calling this
   * has no effect on the instance.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(HomeFragment instance,
      TraktAuthRepository traktAuthRepository) {
    // HomeFragment keeps no field for this dependency.
  }

  /**
   * As with the method above, the repository passed in is dropped, so the fragment never receives
   * it through injection.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(HomeFragment instance,
      TraktAccountRepository traktAccountRepository) {
    // HomeFragment keeps no field for this dependency.
  }

  /**
   * Each setter from here down writes exactly one fragment field and returns. None depends on
   * another, so their call order in injectMembers matters only when a provider fails partway.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.traktApiService")
  public static void injectTraktApiService(HomeFragment instance, TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  /**
   * The field is spelled tmdbApiService while the type is TMDBApiService, and the signature string
   * follows the field's spelling.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.tmdbApiService")
  public static void injectTmdbApiService(HomeFragment instance, TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.rateLimiter")
  public static void injectRateLimiter(HomeFragment instance, RateLimiter rateLimiter) {
    instance.rateLimiter = rateLimiter;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(HomeFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  /**
   * The injector side uses the doubled name traktStatusProviderProvider because it is a provider
   * of a TraktStatusProvider. Only the single-suffix name exists as a fragment field.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(HomeFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(HomeFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.dimensionScaler")
  public static void injectDimensionScaler(HomeFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.preferencesRepository")
  public static void injectPreferencesRepository(HomeFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(HomeFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.addonRepository")
  public static void injectAddonRepository(HomeFragment instance,
      AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  /**
   * With no qualifier recorded, this receives whatever unqualified OkHttpClient binding the graph
   * supplies.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.okHttpClient")
  public static void injectOkHttpClient(HomeFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.addonMetadataClient")
  public static void injectAddonMetadataClient(HomeFragment instance,
      AddonMetadataClient addonMetadataClient) {
    instance.addonMetadataClient = addonMetadataClient;
  }

  /**
   * Takes a ContentImageOverrideRepository even though both the field and its provider leave the
   * Content part out of the name.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.home.HomeFragment.imageOverrideRepository")
  public static void injectImageOverrideRepository(HomeFragment instance,
      ContentImageOverrideRepository imageOverrideRepository) {
    instance.imageOverrideRepository = imageOverrideRepository;
  }
}
