/*
 * Fills eleven dependency fields of a MoviesFragment, each from its own Provider. The constructor,
 * or create, only stores the providers. Nothing is fetched until injectMembers runs, which calls
 * every provider's get once and passes the result to the matching static inject method. Those
 * static methods write the field directly, so each can also set one field on its own. Because this
 * class sits in another package, the fragment's fields must be public. Whether a field gets a
 * fresh or a shared object is decided by the provider, not here.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.movies.MoviesFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata records that none of the injected dependencies carries a qualifier
 * annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class MoviesFragmentMembersInjector implements MembersInjector<MoviesFragment> {
  /**
   * Each provider field is final and set only in the constructor. Declaration order here differs
   * from constructor order, which is harmless because assignments are matched by name.
   */
  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  private final Provider<RowPrefetchManager> rowPrefetchManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  private final Provider<TraktStatusProvider> traktStatusProviderProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  /**
   * Supplies the RecycledViewPool stored in the fragment. If the provider hands out one pool to
   * several fragments, their lists reuse the same recycled item views.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<AddonMetadataClient> addonMetadataClientProvider;

  /**
   * Parameters follow the order used in injectMembers, not field order. Every Provider has a
   * distinct type argument, so passing two of them in swapped positions fails to compile.
   */
  public MoviesFragmentMembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPool,
      Provider<RowPrefetchManager> rowPrefetchManager,
      Provider<TMDBApiService> tmdbApiService,
      Provider<ContextMenuActionHandler> contextMenuActionHandler,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManager,
      Provider<DimensionScaler> dimensionScaler,
      Provider<PreferencesRepository> preferencesRepository,
      Provider<ContentImageOverrideRepository> imageOverrideRepository,
      Provider<DebridLibraryRepository> debridLibraryRepository,
      Provider<AddonMetadataClient> addonMetadataClient) {
    // Only the providers are stored; no get call happens here, so building the injector never
    // creates any dependency.
    this.sharedViewPoolProvider = sharedViewPool;
    this.rowPrefetchManagerProvider = rowPrefetchManager;
    this.tmdbApiServiceProvider = tmdbApiService;
    this.contextMenuActionHandlerProvider = contextMenuActionHandler;
    this.traktStatusProviderProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManager;
    this.dimensionScalerProvider = dimensionScaler;
    this.preferencesRepositoryProvider = preferencesRepository;
    this.imageOverrideRepositoryProvider = imageOverrideRepository;
    this.debridLibraryRepositoryProvider = debridLibraryRepository;
    this.addonMetadataClientProvider = addonMetadataClient;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<MoviesFragment> create(Provider<RecyclerView.RecycledViewPool> sharedViewPool,
      Provider<RowPrefetchManager> rowPrefetchManager,
      Provider<TMDBApiService> tmdbApiService,
      Provider<ContextMenuActionHandler> contextMenuActionHandler,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManager,
      Provider<DimensionScaler> dimensionScaler,
      Provider<PreferencesRepository> preferencesRepository,
      Provider<ContentImageOverrideRepository> imageOverrideRepository,
      Provider<DebridLibraryRepository> debridLibraryRepository,
      Provider<AddonMetadataClient> addonMetadataClient) {
    return new MoviesFragmentMembersInjector(sharedViewPool, rowPrefetchManager, tmdbApiService, contextMenuActionHandler, traktStatusProvider, watchedBadgeManager, dimensionScaler, preferencesRepository, imageOverrideRepository, debridLibraryRepository, addonMetadataClient);
  }

  /**
   * Each call fetches new values from all eleven providers, so injecting the same fragment twice
   * runs every get again and overwrites the earlier fields. Fields are set one after another with
   * no null check. If a provider throws, the fields before it stay assigned and the rest stay
   * untouched.
   */
  @Override
  public void injectMembers(MoviesFragment instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRowPrefetchManager(instance, rowPrefetchManagerProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProviderProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectImageOverrideRepository(instance, imageOverrideRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
    // Placed last, so a failure fetching the addon client still leaves every other field already
    // set.
    injectAddonMetadataClient(instance, addonMetadataClientProvider.get());
  }

  /**
   * The annotation names the fully qualified target field, which ties this method to
   * MoviesFragment.sharedViewPool for Dagger's tooling.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.sharedViewPool")
  public static void injectSharedViewPool(MoviesFragment instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    // Plain field assignment with no provider call, so the value passed in is stored as given,
    // even null.
    instance.sharedViewPool = sharedViewPool;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.rowPrefetchManager")
  public static void injectRowPrefetchManager(MoviesFragment instance,
      RowPrefetchManager rowPrefetchManager) {
    instance.rowPrefetchManager = rowPrefetchManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.tmdbApiService")
  public static void injectTmdbApiService(MoviesFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MoviesFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MoviesFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(MoviesFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.dimensionScaler")
  public static void injectDimensionScaler(MoviesFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.preferencesRepository")
  public static void injectPreferencesRepository(MoviesFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.imageOverrideRepository")
  public static void injectImageOverrideRepository(MoviesFragment instance,
      ContentImageOverrideRepository imageOverrideRepository) {
    instance.imageOverrideRepository = imageOverrideRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(MoviesFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.movies.MoviesFragment.addonMetadataClient")
  public static void injectAddonMetadataClient(MoviesFragment instance,
      AddonMetadataClient addonMetadataClient) {
    // Every injected field follows this pattern: a provider field, a constructor parameter, an
    // injectMembers call and a static setter.
    instance.addonMetadataClient = addonMetadataClient;
  }
}
