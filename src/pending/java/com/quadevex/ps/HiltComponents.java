/*
 * Declares the Dagger Hilt dependency-injection graph for the app. It has one singleton root
 * component and nested subcomponents for activity-retained state, services, activities, view
 * models, fragments and views. Each child is attached to its parent by a small module that names
 * it under subcomponents and binds its concrete builder to the matching generic Hilt builder type,
 * so Hilt's component managers can create children without knowing these classes. Inject methods
 * on the activity and fragment components fill the @Inject fields of Android classes. Accessors on
 * the root serve code that cannot use constructor injection. View-model keys and view-model
 * bindings are split between two components and must stay paired.
 */
package com.quadevex.ps;

import com.google.gson.Gson;
import com.quadevex.ps.background.CatalogRefreshWorker;
import com.quadevex.ps.background.DebridAccountRefreshWorker;
import com.quadevex.ps.background.DownloadWorker;
import com.quadevex.ps.background.HomeChannelManager;
import com.quadevex.ps.background.HomeChannelUpdateWorker;
import com.quadevex.ps.background.TraktOfflineQueueWorker;
import com.quadevex.ps.background.TraktSyncWorker;
import com.quadevex.ps.data.event.TraktErrorNotifier;
import com.quadevex.ps.data.local.dao.DownloadDao;
import com.quadevex.ps.data.remote.TraktETagInterceptor;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.TorBoxRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktOfflineQueueRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.debug.DatabaseDebugActivity;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;
import com.quadevex.ps.ui.auth.DeviceLinkActivity;
import com.quadevex.ps.ui.auth.SignInActivity;
import com.quadevex.ps.ui.deeplink.DeepLinkActivity;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.genre.GenreFragment;
import com.quadevex.ps.ui.grid.GridFragment;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;
import com.quadevex.ps.ui.mobile.MobileMainActivity;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsFragment;
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.ratings.MobileEpisodeRatingsFragment;
import com.quadevex.ps.ui.mobile.search.MobileSearchFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;
import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;
import com.quadevex.ps.ui.mobile.settings.MobileSettingsFragment;
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.ps.ui.mobile.traktlist.MobileTraktListFragment;
import com.quadevex.ps.ui.mobile.traktmedia.MobileTraktMediaFragment;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;
import com.quadevex.ps.ui.movies.MoviesFragment;
import com.quadevex.ps.ui.player.VideoPlayerActivity;
import com.quadevex.ps.ui.profile.ProfilePickerActivity;
import com.quadevex.ps.ui.ratings.EpisodeRatingsActivity;
import com.quadevex.ps.ui.rowitems.RowItemsActivity;
import com.quadevex.ps.ui.rowitems.RowItemsFragment;
import com.quadevex.ps.ui.search.SearchFragment;
import com.quadevex.ps.ui.settings.DeviceManagementActivity;
import com.quadevex.ps.ui.settings.SettingsActivity;
import com.quadevex.ps.ui.sources.SourcesActivity;
import com.quadevex.ps.ui.splash.SyncSplashActivity;
import com.quadevex.ps.ui.traktlist.TraktListFragment;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;
import com.quadevex.ps.ui.update.ForceUpdateActivity;
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity;
import com.quadevex.ps.ui.usercollection.UserCollectionFragment;
import com.quadevex.ps.util.CustomGlideModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import unnamed.SettingsFragment;
import unnamed.MobileTraktMediaFragmentInjector;
import unnamed.ContentFragment;
import unnamed.ImagePickerDialogFragment;
import unnamed.UpdateSettingsFragment;
import unnamed.AddRowFragmentInjector;
import unnamed.GridViewModelModule;
import unnamed.SettingsFragmentInjector;
import unnamed.DebridModule;
import unnamed.UserCollectionFragmentInjector;
import unnamed.SignInActivityInjector;
import unnamed.MobileSearchFragmentInjector;
import unnamed.DeviceLockoutViewModelModule;
import unnamed.UpdateSettingsFragmentInjector;
import unnamed.ViewModelMapModule;
import unnamed.NotNull;
import unnamed.TraktListViewModelModule;
import unnamed.ActorDetailsActivityInjector;
import unnamed.SearchFragmentEntryPoint;
import unnamed.ImagePickerDialogFragment_GeneratedInjector;
import unnamed.VideoPlayerActivityInjector;
import unnamed.ProfilePickerActivityInjector;
import unnamed.MobileLinkFilteringFragmentInjector;
import unnamed.FragmentEntryPoint;
import unnamed.SingletonModule;
import unnamed.NetworkModule;
import unnamed.TraktMediaActivityInjector;
import unnamed.DeviceManagementActivityInjector;
import unnamed.MobileTvShowsFragmentInjector;
import unnamed.FeatureFlagsModule;
import unnamed.DebridLibraryViewModelModule;
import unnamed.MobileDetailsFragmentInjector;
import unnamed.MobileDownloadsFragmentInjector;
import unnamed.UserCollectionViewModelModule;
import unnamed.GenreActivityInjector;
import unnamed.DeepLinkActivityInjector;
import unnamed.MobileSettingsFragment_GeneratedInjector;
import unnamed.RowItemsActivity_GeneratedInjector;
import unnamed.SourcesActivityInjector;
import unnamed.MobileHomeFragmentEntryPoint;
import unnamed.AddonsFragment;
import unnamed.DeepLinkViewModelModule;
import unnamed.MobileAddonsFragmentInjector;
import unnamed.DetailsFragmentInjector;
import unnamed.MobileUserCollectionComponent;
import unnamed.TraktMediaComponent;
import unnamed.MobileLinkResolvingFragmentEntryPoint;
import unnamed.DeviceManagementViewModelModule;
import unnamed.RowItemFragmentEntryPoint;
import unnamed.DisplaySettingsFragmentInjector;
import unnamed.NetworkContentInjector;
import unnamed.SingletonModule2;
import unnamed.GenreFragmentInjector;
import unnamed.MobileAccountsFragmentInjector;
import unnamed.RepositoryModule;
import unnamed.MobileMainActivityInjector;
import unnamed.ActorDetailsInjector;
import unnamed.DisplaySettingsFragment;
import unnamed.SingletonHiltModule;
import unnamed.MobileEpisodeRatingsEntryPoint;
import unnamed.AddRowFragment;
import unnamed.HiltFragmentEntryPoint;
import unnamed.GridActivityInjector;
import unnamed.TvShowsFragmentInjector;
import unnamed.MobileDetailsViewModelModule;
import unnamed.HomeFragmentInjector;
import unnamed.QuadevexAppEntryPoint;
import unnamed.ForceUpdateActivityInjector;
import unnamed.NetworkContentFragment;
import unnamed.MobileMoviesFragmentInjector;
import unnamed.MobilePlaybackFragmentInjector;
import unnamed.RowItemsViewModelModule;
import unnamed.SupabaseModule;
import unnamed.MainActivityInjector;
import unnamed.ActivityInjector;
import unnamed.TraktMediaViewModelModule;
import unnamed.FragmentInjectorComponent;
import unnamed.MobileAppearanceEntryPoint;
import unnamed.MobileLayoutRowsFragmentEntryPoint;
import unnamed.PlaybackSettingsFragment;
import unnamed.SingletonBindingModule;
import unnamed.ApplicationComponent;
import unnamed.TvShowsViewModelModules;
import unnamed.DeviceLinkEntryPoint;
import unnamed.HomeViewModelModule;
import unnamed.SyncSplashActivityInjector;
import unnamed.GenreViewModelModule;
import unnamed.MobileSourcesInjector;
import unnamed.FilterSettings;
import unnamed.EpisodeRatingsActivityInjector;
import unnamed.FragmentInjectEntryPoint;
import unnamed.PlaybackSettingsFragment_GeneratedInjector;
import unnamed.DownloadsViewModelModule;
import unnamed.SearchViewModelModule;
import unnamed.NetworkContentFragmentInjector;
import unnamed.SettingsActivityInjector;
import unnamed.SettingsFragment;
import unnamed.GridFragmentInjector;
import unnamed.DeviceLinkViewModelModule;
import unnamed.DatabaseModule;
import unnamed.MainViewModelModule;
import unnamed.UserCollectionContentActivityInjector;
import unnamed.EpisodeRatingsViewModelModule;
import unnamed.FilterSettingsInjector;
import unnamed.MobileGridFragmentInjector;
import unnamed.DetailsViewModelModule;
import unnamed.MobileTraktListFragmentInjector;
import unnamed.TraktListFragmentInjector;
import unnamed.DetailsActivity_GeneratedInjector;
import unnamed.MobileLibraryFragment_GeneratedInjector;
import unnamed.PlayerViewModelModule;
import unnamed.StorageModule;
import unnamed.MobileDisplayFragmentInjector;
import unnamed.DeviceLockoutActivityInjector;
import unnamed.MoviesFragmentInjector;
import unnamed.SingletonHiltModule2;
import unnamed.DebridLibraryFragment_GeneratedInjector;
import unnamed.MobileAboutFragmentInjector;

/**
 * Holder for the whole injection graph. AppComponent is the root. Activity-retained and service
 * subcomponents hang under it, activity and view-model subcomponents under activity-retained,
 * fragment and view under activity, and view-with-fragment under fragment. That nesting comes from
 * the subcomponents attribute of the modules at the bottom of this class, not from the order of
 * declarations here.
 */
public final class HiltComponents {
  /**
   * Only the nested types are used, so this class is never instantiated.
   */
  private HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Adds nothing to ViewWithFragmentComponentBuilder. FragmentSubcomponent hands it out through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, typed as that generic
     * builder.
     */
    @Subcomponent.Builder
    public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentModule.class
  )
  @FragmentScoped
  public static abstract class FragmentSubcomponent implements ActorDetailsInjector, DetailsFragmentInjector, GenreFragmentInjector, GridFragmentInjector, HomeFragmentInjector, ImagePickerDialogFragment_GeneratedInjector, DebridLibraryFragment_GeneratedInjector, FragmentInjectorComponent, MobileDetailsFragmentInjector, MobileDownloadsFragmentInjector, MobileGridFragmentInjector, MobileHomeFragmentEntryPoint, MobileLibraryFragment_GeneratedInjector, MobileMoviesFragmentInjector, MobileEpisodeRatingsEntryPoint, MobileSearchFragmentInjector, MobileAboutFragmentInjector, MobileAccountsFragmentInjector, MobileAddonsFragmentInjector, MobileAppearanceEntryPoint, MobileDisplayFragmentInjector, MobileLayoutRowsFragmentEntryPoint, MobileLinkFilteringFragmentInjector, MobileLinkResolvingFragmentEntryPoint, MobilePlaybackFragmentInjector, MobileSettingsFragment_GeneratedInjector, MobileSourcesInjector, MobileTraktListFragmentInjector, MobileTraktMediaFragmentInjector, MobileTvShowsFragmentInjector, MobileUserCollectionComponent, MoviesFragmentInjector, NetworkContentFragmentInjector, RowItemFragmentEntryPoint, SearchFragmentEntryPoint, AddRowFragmentInjector, FragmentEntryPoint, DisplaySettingsFragmentInjector, FilterSettingsInjector, HiltFragmentEntryPoint, FragmentInjectEntryPoint, SettingsFragmentInjector, PlaybackSettingsFragment_GeneratedInjector, UpdateSettingsFragmentInjector, TraktListFragmentInjector, TraktMediaComponent, TvShowsFragmentInjector, UserCollectionFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Members injection fills the @Inject fields of the declared parameter type and its
    // superclasses only. A subclass passed in gets none of its own fields set. Each method below
    // implements the same-named method of one injector interface in the list above.
    @Override
    public abstract void injectMobileAboutFragment(MobileAboutFragment fragment);

    // A second call on the same fragment reassigns its fields. Unscoped bindings then give new
    // objects, while scoped ones return the instances their components already hold.
    @Override
    public abstract void injectDetailsFragment(DetailsFragment fragment);

    @Override
    public abstract void injectMobileSettingsFragment(MobileSettingsFragment fragment);

    // The @ActivityScoped objects it receives are the same ones its host activity received,
    // because this component hangs under that activity's component.
    @Override
    public abstract void injectHomeFragment(HomeFragment fragment);

    @Override
    public abstract void injectMobileEpisodeRatingsFragment(MobileEpisodeRatingsFragment fragment);

    @Override
    public abstract void injectMobileAccountsFragment(MobileAccountsFragment fragment);

    @Override
    public abstract void injectMobileActorDetailsFragment(MobileActorDetailsFragment fragment);

    @Override
    public abstract void injectMobileLinkResolvingFragment(MobileLinkResolvingFragment fragment);

    @Override
    public abstract void injectFilterSettings(FilterSettings fragment);

    @Override
    public abstract void injectMobileLinkFilteringFragment(MobileLinkFilteringFragment fragment);

    // Bindings from ViewModelSubcomponent are not visible here. A view model reaches this fragment
    // only through the default factory from DefaultViewModelFactories.FragmentEntryPoint.
    @Override
    public abstract void injectMobileSourcesFragment(MobileSourcesFragment fragment);

    @Override
    public abstract void injectGenreFragment(GenreFragment fragment);

    @Override
    public abstract void injectMobileAppearanceFragment(MobileAppearanceFragment fragment);

    @Override
    public abstract void injectMobileHomeFragment(MobileHomeFragment fragment);

    @Override
    public abstract void injectTvShowsFragment(TvShowsFragment fragment);

    @Override
    public abstract void injectMobileTraktListFragment(MobileTraktListFragment fragment);

    @Override
    public abstract void injectMobileMoviesFragment(MobileMoviesFragment fragment);

    // @ActivityRetainedScoped objects injected here outlive this fragment and its activity across
    // a configuration change. They must not keep a reference to either.
    @Override
    public abstract void injectPlaybackSettingsFragment(PlaybackSettingsFragment fragment);

    @Override
    public abstract void injectMobileLayoutRowsFragment(MobileLayoutRowsFragment fragment);

    @Override
    public abstract void injectNetworkContentFragment(NetworkContentFragment fragment);

    // Singletons arrive unchanged from AppComponent. The same OkHttpClient or repository object is
    // therefore shared with activities, workers and the application.
    @Override
    public abstract void injectGridFragment(GridFragment fragment);

    // Must run before any injected field is read. Until then those fields hold their default
    // values.
    @Override
    public abstract void injectUserCollectionFragment(UserCollectionFragment fragment);

    @Override
    public abstract void injectDisplaySettingsFragment(DisplaySettingsFragment fragment);

    @Override
    public abstract void injectMobileDetailsFragment(MobileDetailsFragment fragment);

    // A @FragmentScoped object built during this call is shared with anything resolved later from
    // the same fragment component. That includes views created with this fragment's context.
    @Override
    public abstract void injectTraktMediaFragment(TraktMediaFragment fragment);

    @Override
    public abstract void injectTraktListFragment(TraktListFragment fragment);

    // Has the same parameter type as injectSettingsFragment, so on a given component either call
    // sets the same fields from the same bindings.
    @Override
    public abstract void injectSettingsFragment2(SettingsFragment fragment);

    @Override
    public abstract void injectRowItemsFragment(RowItemsFragment fragment);

    @Override
    public abstract void injectSearchFragment(SearchFragment fragment);

    @Override
    public abstract void injectMobileTvShowsFragment(MobileTvShowsFragment fragment);

    @Override
    public abstract void injectUpdateSettingsFragment(UpdateSettingsFragment fragment);

    @Override
    public abstract void injectMobileUserCollectionContentFragment(MobileUserCollectionContentFragment fragment);

    @Override
    public abstract void injectMobileLibraryFragment(MobileLibraryFragment fragment);

    // @ViewScoped bindings cannot be requested here, because view components are children of this
    // one, not ancestors.
    @Override
    public abstract void injectDebridLibraryFragment(DebridLibraryFragment fragment);

    @Override
    public abstract void injectMobileDownloadsFragment(MobileDownloadsFragment fragment);

    @Override
    public abstract void injectImagePickerDialogFragment(ImagePickerDialogFragment fragment);

    @Override
    public abstract void injectAddonsFragment(AddonsFragment fragment);

    @Override
    public abstract void injectContentFragment(ContentFragment fragment);

    // @ServiceScoped bindings are not visible here, because ServiceSubcomponent is a separate
    // branch directly under AppComponent.
    @Override
    public abstract void injectMobileSearchFragment(MobileSearchFragment fragment);

    @Override
    public abstract void injectAddRowFragment(AddRowFragment fragment);

    @Override
    public abstract void injectMobileGridFragment(MobileGridFragment fragment);

    @Override
    public abstract void injectActorDetailsFragment(ActorDetailsFragment fragment);

    @Override
    public abstract void injectMobileAddonsFragment(MobileAddonsFragment fragment);

    @Override
    public abstract void injectSettingsFragment(SettingsFragment fragment);

    @Override
    public abstract void injectMoviesFragment(MoviesFragment fragment);

    @Override
    public abstract void injectMobileDisplayFragment(MobileDisplayFragment fragment);

    @Override
    public abstract void injectMobilePlaybackFragment(MobilePlaybackFragment fragment);

    // If a field's type has no binding in this component or any ancestor, the graph fails to
    // build. The field is not left null at run time.
    @Override
    public abstract void injectMobileTraktMediaFragment(MobileTraktMediaFragment fragment);

    // Bound to FragmentComponentBuilder by FragmentModule, so the fragment component manager can
    // build this without knowing its concrete type.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivitySubcomponent through ViewModule, so only activity-level and wider bindings
   * are visible to it. It has no inject methods of its own.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewSubcomponent implements ViewComponent, GeneratedComponent {
    /**
     * Adds nothing to ViewComponentBuilder. ActivitySubcomponent returns it through
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          DebridLibraryViewModelModule.ViewModelBindingModule.class,
          DeepLinkViewModelModule.BindsModule.class,
          DetailsViewModelModule.BindsModule.class,
          DeviceLinkViewModelModule.ViewModelBinder.class,
          DeviceLockoutViewModelModule.BindsModule.class,
          DeviceManagementViewModelModule.ViewModelBindsModule.class,
          DownloadsViewModelModule.DownloadsViewModelBinding.class,
          EpisodeRatingsViewModelModule.BindsModule.class,
          GenreViewModelModule.ViewModelBindingModule.class,
          GridViewModelModule.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModelModule.HomeViewModelBindsModule.class,
          MainViewModelModule.BindsModule.class,
          MobileDetailsViewModelModule.ViewModelBindingModule.class,
          ViewModelMapModule.ViewModelBindsModule.class,
          PlayerViewModelModule.BindsModule.class,
          FeatureFlagsModule.BindsModule.class,
          RowItemsViewModelModule.BindsModule.class,
          SearchViewModelModule.BindsModule.class,
          TraktListViewModelModule.BindsModule.class,
          TraktMediaViewModelModule.BindsModule.class,
          TvShowsViewModelModules.ViewModelBindingModule.class,
          UserCollectionViewModelModule.ViewModelBindingModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to the generic ViewModelComponentBuilder by ViewModelModule below, which is the type
    // the factory asks for.
    @Subcomponent.Builder
    public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentModule.class,
          ViewModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivitySubcomponent implements ActorDetailsActivityInjector, DetailsActivity_GeneratedInjector, GenreActivityInjector, GridActivityInjector, MainActivityInjector, NetworkContentInjector, ActivityInjector, TraktMediaActivityInjector, ApplicationComponent, DeviceLinkEntryPoint, SignInActivityInjector, DeepLinkActivityInjector, DeviceLockoutActivityInjector, MobileMainActivityInjector, VideoPlayerActivityInjector, ProfilePickerActivityInjector, EpisodeRatingsActivityInjector, RowItemsActivity_GeneratedInjector, DeviceManagementActivityInjector, SettingsActivityInjector, SourcesActivityInjector, SyncSplashActivityInjector, ForceUpdateActivityInjector, UserCollectionContentActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Same rule as the fragment methods: only fields visible on the declared activity type are
    // set. Each method implements its injector interface from the list above.
    @Override
    public abstract void injectRowItemsActivity(RowItemsActivity activity);

    // Fragment-scoped and view-scoped bindings are out of reach here, because those components are
    // children of this one.
    @Override
    public abstract void injectVideoPlayerActivity(VideoPlayerActivity activity);

    @Override
    public abstract void injectSettingsActivity(SettingsActivity activity);

    @Override
    public abstract void injectActorDetailsActivity(ActorDetailsActivity activity);

    @Override
    public abstract void injectForceUpdateActivity(ForceUpdateActivity activity);

    @Override
    public abstract void injectUserCollectionContentActivity(UserCollectionContentActivity activity);

    @Override
    public abstract void injectProfilePickerActivity(ProfilePickerActivity activity);

    @Override
    public abstract void injectTraktListActivity(TraktListActivity activity);

    @Override
    public abstract void injectEpisodeRatingsActivity(EpisodeRatingsActivity activity);

    @Override
    public abstract void injectGridActivity(GridActivity activity);

    @Override
    public abstract void injectSyncSplashActivity(SyncSplashActivity activity);

    // @ActivityScoped objects come from this activity's own component. A recreated activity gets
    // new ones, while @ActivityRetainedScoped objects from the parent carry over.
    @Override
    public abstract void injectMobileMainActivity(MobileMainActivity activity);

    @Override
    public abstract void injectDetailsActivity(DetailsActivity activity);

    @Override
    public abstract void injectGenreActivity(GenreActivity activity);

    @Override
    public abstract void injectSourcesActivity(SourcesActivity activity);

    @Override
    public abstract void injectDeepLinkActivity(DeepLinkActivity activity);

    @Override
    public abstract void injectNetworkContentActivity(NetworkContentActivity activity);

    @Override
    public abstract void injectDeviceManagementActivity(DeviceManagementActivity activity);

    @Override
    public abstract void injectDeviceLinkActivity(DeviceLinkActivity activity);

    @Override
    public abstract void injectSignInActivity(SignInActivity activity);

    @Override
    public abstract void injectDeviceLockoutActivity(DeviceLockoutActivity activity);

    @Override
    public abstract void injectDatabaseDebugActivity(DatabaseDebugActivity activity);

    // As with fragments, this must run before any injected field is read. Calling it again
    // reassigns every @Inject field visible on the declared activity type.
    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectTraktMediaActivity(TraktMediaActivity activity);

    // Bound to ActivityComponentBuilder by ActivityModule, and reached through the retained
    // component's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each key module here pairs with the binding module of the same outer class in
   * ViewModelSubcomponent. The view-model factory reads view model keys at this activity-retained
   * level, then asks a new ViewModelSubcomponent for the instance. If only one half of a pair is
   * listed, the view model is either never offered to the factory or cannot be built by it. Both
   * lists name the same outer classes in the same order, so add or remove them together.
   */
  @Subcomponent(
      modules = {
          DebridLibraryViewModelModule.RetainedModule.class,
          DeepLinkViewModelModule.KeyModule.class,
          DetailsViewModelModule.ProvidesModule.class,
          DeviceLinkViewModelModule.KeySetProvider.class,
          DeviceLockoutViewModelModule.KeyModule.class,
          DeviceManagementViewModelModule.KeySetModule.class,
          DownloadsViewModelModule.DownloadsViewModelEnabledModule.class,
          EpisodeRatingsViewModelModule.KeyModule.class,
          GenreViewModelModule.ActivityRetainedModule.class,
          GridViewModelModule.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModelModule.HomeViewModelActivityModule.class,
          MainViewModelModule.KeyModule.class,
          MobileDetailsViewModelModule.ActivityRetainedKeyModule.class,
          ViewModelMapModule.ActivityRetainedModule.class,
          PlayerViewModelModule.KeyModule.class,
          FeatureFlagsModule.KeyModule.class,
          RowItemsViewModelModule.KeySetModule.class,
          SearchViewModelModule.KeyModule.class,
          ActivityModule.class,
          ViewModelModule.class,
          TraktListViewModelModule.KeyModule.class,
          TraktMediaViewModelModule.ProvidesModule.class,
          TvShowsViewModelModules.ActivityRetainedModule.class,
          UserCollectionViewModelModule.FeatureFlagModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityModule and ViewModelModule sit in this component's list, so activities and view
    // models are children of it. @ActivityRetainedScoped objects made here are shared by both and
    // outlive an activity recreated on a configuration change.
    @Subcomponent.Builder
    public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceSubcomponent implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceModule binds it to ServiceComponentBuilder, the only type the service component
     * manager asks for.
     */
    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          DebridModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          SingletonHiltModule.class,
          SingletonModule.class,
          StorageModule.class,
          SingletonHiltModule2.class,
          ActivityRetainedModule.class,
          ServiceModule.class,
          SupabaseModule.class,
          SingletonBindingModule.class,
          SingletonModule2.class
      }
  )
  @Singleton
  public static abstract class AppComponent implements QuadevexAppEntryPoint, CatalogRefreshWorker.CatalogRefreshWorkerEntryPoint, DebridAccountRefreshWorker.DebridRepositoriesEntryPoint, DownloadWorker.DownloadEntryPoint, HomeChannelUpdateWorker.HomeChannelEntryPoint, TraktOfflineQueueWorker.WorkerEntryPoint, TraktSyncWorker.TraktSyncWorkerEntryPoint, CustomGlideModule.OkHttpEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    // These accessors satisfy the entry-point interfaces this class implements. That is how the
    // workers, the Glide module and the app fetch singletons outside of constructor injection.
    // Dagger throws rather than return null for a binding not marked nullable, so callers can rely
    // on @NotNull.
    @Override
    @NotNull
    public abstract AddonResolutionService addonResolutionService();

    // The object comes from the root modules. If its binding is unscoped, each call returns a new
    // instance rather than a shared one.
    @Override
    @NotNull
    public abstract AllDebridRepository allDebridRepository();

    // Only bindings in this root component can back this accessor. A binding declared in a
    // subcomponent module would not be visible here.
    @Override
    @NotNull
    public abstract ContentRepository contentRepository();

    // Lacks @Override because no implemented interface declares it. Callers must hold the
    // AppComponent type itself to reach this accessor.
    @NotNull
    public abstract ContinueWatchingRepository continueWatchingRepository();

    @Override
    @NotNull
    public abstract DeviceManager deviceManager();

    @Override
    @NotNull
    public abstract DownloadDao downloadDao();

    @Override
    @NotNull
    public abstract EasyDebridRepository easyDebridRepository();

    @Override
    @NotNull
    public abstract Gson gson();

    @Override
    @NotNull
    public abstract HomeChannelManager homeChannelManager();

    // Fills QuadevexApp's @Inject fields. The accessors above return objects but inject nothing into
    // the application.
    @Override
    public abstract void injectQuadevexApp(QuadevexApp app);

    // This is the same singleton client the Glide entry point reads, so image loading shares its
    // configuration.
    @Override
    @NotNull
    public abstract OkHttpClient okHttpClient();

    @Override
    @NotNull
    public abstract PremiumizeRepository premiumizeRepository();

    @Override
    @NotNull
    public abstract RealDebridRepository realDebridRepository();

    @Override
    @NotNull
    public abstract SettingsSyncManager settingsSyncManager();

    @Override
    @NotNull
    public abstract TorBoxRepository torBoxRepository();

    @Override
    @NotNull
    public abstract TraktAccountRepository traktAccountRepository();

    @Override
    @NotNull
    public abstract TraktETagInterceptor traktETagInterceptor();

    @Override
    @NotNull
    public abstract TraktErrorNotifier traktErrorNotifier();

    @Override
    @NotNull
    public abstract TraktOfflineQueueRepository traktOfflineQueueRepository();

    @Override
    @NotNull
    public abstract TraktSyncRepository traktSyncRepository();
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
    /**
     * Lets ViewComponentManager ask for ViewWithFragmentComponentBuilder and receive this
     * fragment-level child's builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bindBuilder(ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
  }

  @dagger.Module(
      subcomponents = FragmentSubcomponent.class
  )
  @DisableInstallInCheck
  public interface FragmentModule {
    /**
     * The fragment component manager requests the generic builder type. Without this binding no
     * fragment could be injected.
     */
    @Binds
    FragmentComponentBuilder bindBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
  }

  @dagger.Module(
      subcomponents = ViewSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ViewModule {
    /**
     * Gives views created from an activity context their builder.
     */
    @Binds
    ViewComponentBuilder bindBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelModule {
    /**
     * Installed in the activity-retained component, so view models are built from there, not from
     * an activity.
     */
    @Binds
    ViewModelComponentBuilder bindBuilder(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
  }

  /**
   * Because the activity component is built from the retained component, which survives
   * configuration changes, each recreated activity gets a new child of that same parent.
   */
  @dagger.Module(
      subcomponents = ActivitySubcomponent.class
  )
  @DisableInstallInCheck
  public interface ActivityModule {
    /**
     * Installed in the activity-retained component, which makes every ActivitySubcomponent a child
     * of it.
     */
    @Binds
    ActivityComponentBuilder bindBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
  }

  /**
   * Without this module, AppComponent could not hand out an ActivityRetainedComponentBuilder
   * through its entry point. No activity or view model could then be injected.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
    /**
     * Installed in AppComponent, which makes the retained component a direct child of the
     * singleton graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bindBuilder(ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
  }

  @dagger.Module(
      subcomponents = ServiceSubcomponent.class
  )
  @DisableInstallInCheck
  public interface ServiceModule {
    /**
     * Installed in AppComponent, so services see singletons but no activity-level or
     * retained-level bindings.
     */
    @Binds
    ServiceComponentBuilder bindBuilder(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
  }
}
