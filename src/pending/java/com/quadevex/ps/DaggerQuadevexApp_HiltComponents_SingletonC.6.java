package com.quadevex.ps;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.remote.AddonCatalogClient;
import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.AddonSearchClient;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.MdbListApiService;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.DownloadRepository;
import com.quadevex.ps.data.repository.EpisodeRatingsRepository;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.SearchRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktMediaRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusProvider;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.service.StremioAddonService;
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.domain.ContentLoaderUseCase;
import com.quadevex.ps.ui.auth.DeviceLinkViewModel;
import com.quadevex.ps.ui.deeplink.DeepLinkViewModel;
import com.quadevex.ps.ui.details.DetailsViewModel;
import com.quadevex.ps.ui.genre.GenreViewModel;
import com.quadevex.ps.ui.grid.GridViewModel;
import com.quadevex.ps.ui.home.HomeViewModel;
import com.quadevex.ps.ui.library.DebridLibraryViewModel;
import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel;
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel;
import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel;
import com.quadevex.ps.ui.movies.MoviesViewModel;
import com.quadevex.ps.ui.networkcontent.NetworkContentViewModel;
import com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel;
import com.quadevex.ps.ui.rowitems.RowItemsViewModel;
import com.quadevex.ps.ui.search.SearchViewModel;
import com.quadevex.ps.ui.settings.DeviceManagementViewModel;
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel;
import com.quadevex.ps.ui.traktlist.TraktListViewModel;
import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel;
import com.quadevex.ps.ui.tvshows.TvShowsViewModel;
import com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

import okhttp3.OkHttpClient;
import unnamed.ContentRepository;
import unnamed.FrozenMap;
import unnamed.TraktAccountSource;
import unnamed.ViewModel;

/**
 * Holds the component classes for the singleton scope and the scopes nested under it:
 * activity-retained, activity, view model, view, and view with fragment.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {
  /**
   * Component for one view model scope. It keeps back-references to the singleton and
   * activity-retained components so providers can reach their dependencies.
   */
  public static final class ViewModelCImpl extends QuadevexApp_HiltComponents.ViewModelSubcomponent {
    private Provider<DebridLibraryViewModel> debridLibraryViewModelProvider;

    private Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    private Provider<DetailsViewModel> detailsViewModelProvider;

    private Provider<DeviceLinkViewModel> deviceLinkViewModelProvider;

    private Provider<DeviceLockoutViewModel> deviceLockoutViewModelProvider;

    private Provider<DeviceManagementViewModel> deviceManagementViewModelProvider;

    private Provider<DownloadsViewModel> downloadsViewModelProvider;

    private Provider<EpisodeRatingsViewModel> episodeRatingsViewModelProvider;

    private Provider<GenreViewModel> genreViewModelProvider;

    private Provider<GridViewModel> gridViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MobileActorDetailsViewModel> mobileActorDetailsViewModelProvider;

    private Provider<MobileDetailsViewModel> mobileDetailsViewModelProvider;

    private Provider<MoviesViewModel> moviesViewModelProvider;

    private Provider<NetworkContentViewModel> networkContentViewModelProvider;

    private Provider<RowCustomizationViewModel> rowCustomizationViewModelProvider;

    private Provider<RowItemsViewModel> rowItemsViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<TraktListViewModel> traktListViewModelProvider;

    private Provider<TraktMediaViewModel> traktMediaViewModelProvider;

    private Provider<TvShowsViewModel> tvShowsViewModelProvider;

    private Provider<UserCollectionContentViewModel> userCollectionContentViewModelProvider;

    /**
     * Self reference kept so nested providers can be handed this component like the outer ones.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return FrozenMap.empty();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Every view model needs three matching pieces: a provider field, an entry here, and a case
      // in SwitchingProvider.get. If one is added without the others, that view model cannot be
      // found, or its id reaches the AssertionError.
      FrozenMap.Builder builder = FrozenMap.builder();
      builder.put(ViewModelCImpl.ViewModelClassNames.debridLibraryViewModel, debridLibraryViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.deepLinkViewModel, deepLinkViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.detailsViewModel, detailsViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.deviceLinkViewModel, deviceLinkViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.deviceLockoutViewModel, deviceLockoutViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.deviceManagementViewModel, deviceManagementViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.downloadsViewModel, downloadsViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.episodeRatingsViewModel, episodeRatingsViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.genreViewModel, genreViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.gridViewModel, gridViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.homeViewModel, homeViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.mobileActorDetailsViewModel, mobileActorDetailsViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.mobileDetailsViewModel, mobileDetailsViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.moviesViewModel, moviesViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.networkContentViewModel, networkContentViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.rowCustomizationViewModel, rowCustomizationViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.rowItemsViewModel, rowItemsViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.searchViewModel, searchViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.traktListViewModel, traktListViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.traktMediaViewModel, traktMediaViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.tvShowsViewModel, tvShowsViewModelProvider);
      builder.put(ViewModelCImpl.ViewModelClassNames.userCollectionContentViewModel, userCollectionContentViewModelProvider);
      // Keys are entries from ViewModelClassNames rather than Class objects. LazyClassKeyMap
      // resolves a lookup by class name, so the view model classes need not be loaded until one is
      // requested.
      return LazyClassKeyMap.of(builder.build(true));
    }

    /**
     * Creates the view model that belongs to the id this provider was built with.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The id picks the view model to build and must be 0 to 21. It has to agree with the type
        // T the caller expects, because the cast below is unchecked. A mismatch only shows up as a
        // ClassCastException where the result is used, not here.
        switch (id) {
          // Each get() builds a new view model. The repositories and services it receives are
          // fetched from the singleton providers on every call, so only they are shared between
          // view models.
          case 0: // com.quadevex.ps.ui.library.DebridLibraryViewModel
          return (T) new DebridLibraryViewModel((DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get());

          case 1: // com.quadevex.ps.ui.deeplink.DeepLinkViewModel
          // DeepLinkViewModel and MobileDetailsViewModel both take the RateLimiter from the
          // singleton provider, so they pace requests with the same instance whenever that
          // provider returns one shared object.
          return (T) new DeepLinkViewModel((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (RateLimiter) SingletonCImpl.getRateLimiterProvider(singletonCImpl).get());

          case 2: // com.quadevex.ps.ui.details.DetailsViewModel
          // getSavedStateHandle is read from this view model component. Each view model therefore
          // gets the handle of its own component, not one shared across the activity.
          return (T) new DetailsViewModel((ContentRepository) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl));

          case 3: // com.quadevex.ps.ui.auth.DeviceLinkViewModel
          return (T) new DeviceLinkViewModel((DeviceCodeAuthManager) SingletonCImpl.getDeviceCodeAuthManagerProvider(singletonCImpl).get(), (DeviceManager) SingletonCImpl.getDeviceManagerProvider(singletonCImpl).get());

          case 4: // com.quadevex.ps.ui.lockout.DeviceLockoutViewModel
          return (T) new DeviceLockoutViewModel((DeviceManager) SingletonCImpl.getDeviceManagerProvider(singletonCImpl).get());

          case 5: // com.quadevex.ps.ui.settings.DeviceManagementViewModel
          return (T) new DeviceManagementViewModel((DeviceManager) SingletonCImpl.getDeviceManagerProvider(singletonCImpl).get());

          case 6: // com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel
          return (T) new DownloadsViewModel((DownloadRepository) SingletonCImpl.getDownloadRepositoryProvider(singletonCImpl).get());

          case 7: // com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel
          return (T) new EpisodeRatingsViewModel((EpisodeRatingsRepository) SingletonCImpl.getEpisodeRatingsRepositoryProvider(singletonCImpl).get());

          case 8: // com.quadevex.ps.ui.genre.GenreViewModel
          return (T) new GenreViewModel((ContentRepository) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl));

          case 9: // com.quadevex.ps.ui.grid.GridViewModel
          // GridViewModel takes twelve arguments. The SavedStateHandle is the last one here,
          // unlike the home, movies and TV shows view models.
          return (T) new GridViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get(), (TraktMediaRepository) SingletonCImpl.getTraktMediaRepositoryProvider(singletonCImpl).get(), (ContentRepository) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(), (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl));

          case 10: // com.quadevex.ps.ui.home.HomeViewModel
          // HomeViewModel, MoviesViewModel and TvShowsViewModel take the same ten dependencies in
          // the same order, with the SavedStateHandle fourth. Constructor arguments are matched by
          // position, so a reorder in one constructor must be repeated here.
          return (T) new HomeViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get(), (ContentImageOverrideRepository) SingletonCImpl.getContentImageOverrideRepositoryProvider(singletonCImpl).get());

          case 11: // com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel
          return (T) new MobileActorDetailsViewModel((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());

          case 12: // com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel
          return (T) new MobileDetailsViewModel((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (RateLimiter) SingletonCImpl.getRateLimiterProvider(singletonCImpl).get(), (PlaybackProgressRepository) SingletonCImpl.getPlaybackProgressRepositoryProvider(singletonCImpl).get(), (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get(), (AddonMetadataClient) SingletonCImpl.getAddonMetadataClientProvider(singletonCImpl).get());

          case 13: // com.quadevex.ps.ui.movies.MoviesViewModel
          return (T) new MoviesViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get(), (ContentImageOverrideRepository) SingletonCImpl.getContentImageOverrideRepositoryProvider(singletonCImpl).get());

          case 14: // com.quadevex.ps.ui.networkcontent.NetworkContentViewModel
          return (T) new NetworkContentViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl));

          case 15: // com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel
          return (T) new RowCustomizationViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl));

          case 16: // com.quadevex.ps.ui.rowitems.RowItemsViewModel
          return (T) new RowItemsViewModel((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl));

          case 17: // com.quadevex.ps.ui.search.SearchViewModel
          // The two DAO arguments come straight from SingletonCImpl getters with no provider or
          // cast. A new DAO object may be handed over on each call, unlike the provider-backed
          // dependencies.
          return (T) new SearchViewModel((SearchRepository) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl), SingletonCImpl.getRowConfigDao(singletonCImpl), (AddonRepository) SingletonCImpl.getAddonRepositoryProvider(singletonCImpl).get(), (AddonSearchClient) SingletonCImpl.getAddonSearchClientProvider(singletonCImpl).get(), SingletonCImpl.getInstalledAddonDao(singletonCImpl), (StremioAddonService) SingletonCImpl.getStremioAddonServiceProvider(singletonCImpl).get());

          case 18: // com.quadevex.ps.ui.traktlist.TraktListViewModel
          // The provider named for TraktAccountRepository is cast to TraktAccountSource here.
          // Whatever that provider returns must also be a TraktAccountSource, or this view model
          // fails with a ClassCastException when it is created.
          return (T) new TraktListViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), (TraktAccountSource) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get());

          case 19: // com.quadevex.ps.ui.traktmedia.TraktMediaViewModel
          return (T) new TraktMediaViewModel((TraktMediaRepository) SingletonCImpl.getTraktMediaRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl));

          case 20: // com.quadevex.ps.ui.tvshows.TvShowsViewModel
          return (T) new TvShowsViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get(), (ContentImageOverrideRepository) SingletonCImpl.getContentImageOverrideRepositoryProvider(singletonCImpl).get());

          case 21: // com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel
          return (T) new UserCollectionContentViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (MdbListApiService) SingletonCImpl.getMdbListApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(), (AddonCatalogClient) SingletonCImpl.getAddonCatalogClientProvider(singletonCImpl).get(), getSavedStateHandle(viewModelCImpl));

          // Any id outside 0 to 21 lands here. The AssertionError carries the bad id so the
          // failing registration can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for an activity component. An Activity must be supplied before build() is called.
   */
  public static final class ActivityCBuilder implements QuadevexApp_HiltComponents.ActivitySubcomponent.ActivitySubcomponentBuilder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        int ignored) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at once with a NullPointerException, rather than later in
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ActivitySubcomponent build() {
      // Throws IllegalStateException if activity(...) was never called, so no activity component
      // exists without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The trailing 0 selects the public ActivityCImpl constructor.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Builder for an activity-retained component. A SavedStateHandleHolder is required before
   * build() is called.
   */
  public static final class ActivityRetainedCBuilder implements QuadevexApp_HiltComponents.ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public QuadevexApp_HiltComponents.ActivityRetainedSubcomponent build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected right away with a NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Component for a single view. It links back to the singleton, activity-retained and activity
   * components that enclose it.
   */
  public static final class ViewCImpl extends QuadevexApp_HiltComponents.ViewSubcomponent {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for a view component under a fragment. A View must be set before build() is called.
   */
  public static final class ViewWithFragmentComponentBuilder2 implements QuadevexApp_HiltComponents.ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ViewWithFragmentComponentBuilder2(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentComponentBuilder2(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public QuadevexApp_HiltComponents.ViewWithFragmentSubcomponent build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }

    @Override
    public ViewWithFragmentComponentBuilder2 view(View view) {
      // A null view fails here with a NullPointerException instead of reaching build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
