/*
 * Fills five fields of a MobileMoviesFragment: a DimensionScaler, a ContextMenuActionHandler, a
 * TraktStatusProvider, a TMDBApiService and a ContentImageOverrideRepository. Construction,
 * directly or through create, captures one javax.inject Provider for each. injectMembers later
 * draws one value from every provider and routes it through a static setter to the field named in
 * that setter's annotation. Only the fragment's fields are changed, and the injector keeps no
 * reference to the fragment after the call.
 */
package com.quadevex.ps.ui.mobile.movies;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MobileMoviesFragment_MembersInjector implements MembersInjector<MobileMoviesFragment> {
  /**
   * Providers are stored as given and read again on every injectMembers call. A provider that
   * hands out a new object per get() therefore gives each fragment its own copy.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  /**
   * All five parameters have different types, so mixing up their order is caught by the compiler
   * instead of putting a provider into the wrong field.
   */
  public MobileMoviesFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.imageOverrideRepositoryProvider = imageOverrideRepositoryProvider;
  }

  /**
   * This static factory only forwards to the constructor and returns the object under the
   * MembersInjector interface.
   */
  public static MembersInjector<MobileMoviesFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider) {
    return new MobileMoviesFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider, tmdbApiServiceProvider, imageOverrideRepositoryProvider);
  }

  @Override
  public void injectMembers(MobileMoviesFragment instance) {
    // get() runs before the setter touches the fragment. With a null instance, the dimensionScaler
    // provider is still asked once, and the NullPointerException comes from the field write in
    // injectDimensionScaler.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    // Order matters only for failures. If tmdbApiServiceProvider.get() throws, the first three
    // fields are already set and imageOverrideRepository keeps its previous value.
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectImageOverrideRepository(instance, imageOverrideRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileMoviesFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileMoviesFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileMoviesFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment.tmdbApiService")
  public static void injectTmdbApiService(MobileMoviesFragment instance,
      TMDBApiService tmdbApiService) {
    instance.tmdbApiService = tmdbApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment.imageOverrideRepository")
  public static void injectImageOverrideRepository(MobileMoviesFragment instance,
      ContentImageOverrideRepository imageOverrideRepository) {
    // The field is assigned with no checks, so a null argument simply clears it.
    instance.imageOverrideRepository = imageOverrideRepository;
  }
}
