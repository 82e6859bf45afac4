/*
 * Fills the five injectable fields of an ActorDetailsFragment after the fragment has been
 * constructed. injectMembers resolves each provider once per call and writes the value through a
 * static method for that field. Those static methods can also be called on their own to set a
 * single field. The fields must be visible to this package, because the values are assigned
 * directly rather than through setters.
 */
package com.quadevex.ps.ui.actor;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActorDetailsFragment_MembersInjector implements MembersInjector<ActorDetailsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains its dependencies at
   * injection time; each fragment injected through the same injector gets whatever the providers
   * return at that moment.
   */
  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

  private final Provider<DimensionScaler> dimensionScalerProvider;

  public ActorDetailsFragment_MembersInjector(Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.watchedBadgeManagerProvider = watchedBadgeManagerProvider;
    this.dimensionScalerProvider = dimensionScalerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; callers only need injectMembers,
   * though the static field setters stay reachable on the class itself.
   */
  public static MembersInjector<ActorDetailsFragment> create(
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<WatchedBadgeManager> watchedBadgeManagerProvider,
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new ActorDetailsFragment_MembersInjector(tmdbApiServiceProvider, contextMenuActionHandlerProvider, traktStatusProvider, watchedBadgeManagerProvider, dimensionScalerProvider);
  }

  /**
   * Fields are set one after another in this fixed order. If a provider throws, the fields already
   * written stay set and the rest keep their previous values. Calling this again on the same
   * fragment overwrites every field with newly resolved values.
   */
  @Override
  public void injectMembers(ActorDetailsFragment instance) {
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectWatchedBadgeManager(instance, watchedBadgeManagerProvider.get());
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  /**
   * The annotation names the exact field being written, so renaming or moving that field in
   * ActorDetailsFragment has to be matched here.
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
}
