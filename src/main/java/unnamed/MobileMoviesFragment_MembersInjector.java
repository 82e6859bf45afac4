/*
 * Dagger members injector for MobileMoviesFragment. It fills five fields on an existing fragment:
 * a dimension scaler, a context-menu action handler, a Trakt status provider, the TMDB API service
 * and the image override repository. injectMembers asks each provider for one value and passes it
 * to the matching static setter, in that order. The setters write the fields directly from another
 * package, so those fields must stay public. Other generated code can also call the setters one at
 * a time.
 */
package unnamed;

import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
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
   * Each provider field is read only inside injectMembers, never in the constructor, so values are
   * resolved at injection time.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  /**
   * Unlike its siblings this field has no Provider suffix, so it shares its name with the fragment
   * field it fills.
   */
  private final Provider<TraktStatusProvider> traktStatusProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<ContentImageOverrideRepository> imageOverrideRepositoryProvider;

  public MobileMoviesFragment_MembersInjector(
      Provider<DimensionScaler> dimensionScalerProvider,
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
    // Every provider gets one call per injection. A scoped binding returns its shared instance,
    // and an unscoped one builds a fresh value for this fragment.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
    injectTmdbApiService(instance, tmdbApiServiceProvider.get());
    injectImageOverrideRepository(instance, imageOverrideRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, tying the static method
   * to its target.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileMoviesFragment instance,
      DimensionScaler dimensionScaler) {
    // Overwrites any existing value, so calling injectMembers twice replaces all five fields with
    // newly provided values.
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
    // Like the other setters it performs no null check; whatever the provider returned is stored
    // as is.
    instance.imageOverrideRepository = imageOverrideRepository;
  }
}
