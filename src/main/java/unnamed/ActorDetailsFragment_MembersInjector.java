/*
 * Fills six dependency fields of an ActorDetailsFragment from Provider objects. A caller builds
 * the injector once through create or the constructor, passing one Provider per dependency. Each
 * injectMembers call then asks every Provider for a value through get and writes it into the
 * matching field through a static inject method. The static inject methods can also be called on
 * their own to set a single field from a value the caller already holds. The injector keeps no
 * state beyond its six final Provider references, so one instance can serve many fragment
 * instances.
 */
package unnamed;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActorDetailsFragment_MembersInjector
    implements MembersInjector<ActorDetailsFragment> {
  /**
   * These Provider fields are read only by injectMembers, which calls get once per field per
   * injection; whether that yields a new or a shared object depends on the Provider passed in.
   */
  private final Provider<TMDBApiService> tmdbApiService;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandler;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManager;

  private final Provider<DimensionScaler> dimensionScaler;

  private final Provider<PreferencesRepository> preferencesRepository;

  public ActorDetailsFragment_MembersInjector(
      Provider<TMDBApiService> tmdbApiService,
      Provider<ContextMenuActionHandler> contextMenuActionHandler,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManager,
      Provider<DimensionScaler> dimensionScaler,
      Provider<PreferencesRepository> preferencesRepository) {
    this.tmdbApiService = tmdbApiService;
    this.contextMenuActionHandler = contextMenuActionHandler;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManager = watchedBadgeManager;
    this.dimensionScaler = dimensionScaler;
    this.preferencesRepository = preferencesRepository;
  }

  public static MembersInjector<ActorDetailsFragment> create(
      Provider<TMDBApiService> tmdbApiService,
      Provider<ContextMenuActionHandler> contextMenuActionHandler,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManager,
      Provider<DimensionScaler> dimensionScaler,
      Provider<PreferencesRepository> preferencesRepository) {
    // Static alternative to the constructor that takes the Providers in the same order and stores
    // them unchanged.
    return new ActorDetailsFragment_MembersInjector(tmdbApiService, contextMenuActionHandler, traktStatusProvider, watchedBadgeManager, dimensionScaler, preferencesRepository);
  }

  /**
   * Assigns the fragment's field directly, so that field must be accessible from this class; the
   * annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.actor.ActorDetailsFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(ActorDetailsFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.actor.ActorDetailsFragment.dimensionScaler")
  public static void injectDimensionScaler(ActorDetailsFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.actor.ActorDetailsFragment.preferencesRepository")
  public static void injectPreferencesRepository(ActorDetailsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.actor.ActorDetailsFragment.tmdbApiService")
  public static void injectTmdbApiService(ActorDetailsFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.actor.ActorDetailsFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(ActorDetailsFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.actor.ActorDetailsFragment.watchedBadgeManager")
  public static void injectWatchedBadgeManager(ActorDetailsFragment instance,
      WatchedBadgeManager watchedBadgeManager) {
    instance.watchedBadgeManager = watchedBadgeManager;
  }

  @Override
  public void injectMembers(ActorDetailsFragment instance) {
    // The get calls run in the order written here, tmdbApiService first and preferencesRepository
    // last; if one get throws, the fields before it stay assigned and the later ones are left
    // untouched.
    injectTmdbApiService(instance, tmdbApiService.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandler.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManager.get());
    injectDimensionScaler(instance, dimensionScaler.get());
    injectPreferencesRepository(instance, preferencesRepository.get());
  }
}
