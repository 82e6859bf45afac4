/*
 * Declares the Dagger component tree that Hilt uses to inject this app. It has one singleton root
 * and a chain of subcomponents for activity-retained state, view models, activities, fragments,
 * views and the playback service. Each parent reaches a child only through the small builder
 * modules at the end: a module's subcomponents attribute attaches the child, and its single @Binds
 * exposes the child's builder under Hilt's generic builder type. Construction flows downward:
 * SingletonC builds ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC and
 * ViewModelC, ActivityC builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. A
 * child sees every binding of its ancestors, so a fragment gets the same singleton and
 * activity-scoped objects as its host activity.
 */
package com.quadevex.ps;

import com.quadevex.ps.background.CatalogRefreshWorker;
import com.quadevex.ps.background.DebridAccountRefreshWorker;
import com.quadevex.ps.background.DownloadWorker;
import com.quadevex.ps.background.HomeChannelUpdateWorker;
import com.quadevex.ps.background.TraktOfflineQueueWorker;
import com.quadevex.ps.background.TraktSyncWorker;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktOfflineQueueRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.debug.DatabaseDebugActivity;
import com.quadevex.ps.di.DatabaseModule;
import com.quadevex.ps.di.DispatchersModule;
import com.quadevex.ps.di.NetworkModule;
import com.quadevex.ps.di.RepositoryBindingsModule;
import com.quadevex.ps.di.RepositoryModule;
import com.quadevex.ps.di.SecurityModule;
import com.quadevex.ps.di.SideloadUpdateBindingsModule;
import com.quadevex.ps.di.SideloadUpdateModule;
import com.quadevex.ps.di.SupabaseModule;
import com.quadevex.ps.di.UpdateModule;
import com.quadevex.ps.di.UtilityModule;
import com.quadevex.ps.service.PlaybackService;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;
import com.quadevex.ps.ui.auth.DeviceLinkActivity;
import com.quadevex.ps.ui.auth.DeviceLinkViewModel_HiltModules;
import com.quadevex.ps.ui.auth.SignInActivity;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.details.DetailsFragment_GeneratedInjector;
import com.quadevex.ps.ui.details.DetailsViewModel_HiltModules;
import com.quadevex.ps.ui.genre.GenreFragment;
import com.quadevex.ps.ui.genre.GenreViewModel_HiltModules;
import com.quadevex.ps.ui.grid.GridFragment;
import com.quadevex.ps.ui.grid.GridViewModel_HiltModules;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.home.HomeViewModel_HiltModules;
import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.library.DebridLibraryViewModel_HiltModules;
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;
import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel_HiltModules;
import com.quadevex.ps.ui.mobile.MobileMainActivity;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsFragment;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel_HiltModules;
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel_HiltModules;
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.search.MobileSearchFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment;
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
import com.quadevex.ps.ui.movies.MoviesFragment;
import com.quadevex.ps.ui.movies.MoviesViewModel_HiltModules;
import com.quadevex.ps.ui.networkcontent.NetworkContentViewModel_HiltModules;
import com.quadevex.ps.ui.player.VideoPlayerActivity;
import com.quadevex.ps.ui.profile.ProfilePickerActivity;
import com.quadevex.ps.ui.search.SearchFragment;
import com.quadevex.ps.ui.search.SearchViewModel_HiltModules;
import com.quadevex.ps.ui.settings.DeviceManagementActivity;
import com.quadevex.ps.ui.settings.DeviceManagementViewModel_HiltModules;
import com.quadevex.ps.ui.settings.SettingsActivity;
import com.quadevex.ps.ui.settings.fragments.AboutFragment;
import com.quadevex.ps.ui.settings.fragments.AccountsFragment;
import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment;
import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment;
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment;
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment_GeneratedInjector;
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel_HiltModules;
import com.quadevex.ps.ui.sources.SourcesActivity;
import com.quadevex.ps.ui.splash.SyncSplashActivity;
import com.quadevex.ps.ui.traktlist.TraktListFragment;
import com.quadevex.ps.ui.traktlist.TraktListViewModel_HiltModules;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;
import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel_HiltModules;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;
import com.quadevex.ps.ui.tvshows.TvShowsViewModel_HiltModules;
import com.quadevex.ps.ui.update.ForceUpdateActivity;
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity;
import com.quadevex.ps.ui.usercollection.UserCollectionFragment;
import com.quadevex.ps.util.CustomGlideModule;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import unnamed.ActivityInjector;
import unnamed.ActorDetailsActivityEntryPoint;
import unnamed.ActorDetailsInjector;
import unnamed.AddonsFragment;
import unnamed.AddonsFragmentInjector;
import unnamed.ApplicationComponent;
import unnamed.DeepLinkActivityInjector;
import unnamed.DetailsActivity_GeneratedInjector;
import unnamed.DeviceLinkEntryPoint;
import unnamed.DeviceLockoutActivityEntryPoint;
import unnamed.DeviceManagementActivityEntryPoint;
import unnamed.DisplaySettingsFragment;
import unnamed.EpisodeRatingsActivityEntryPoint;
import unnamed.ForceUpdateActivityInjector;
import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment;
import unnamed.ImagePickerDialogFragment_GeneratedInjector;
import unnamed.DebridLibraryFragment_GeneratedInjector;
import unnamed.FragmentEntryPoint;
import unnamed.PlaybackSettingsFragment_GeneratedInjector;
import unnamed.FragmentInjectEntryPoint;
import unnamed.FragmentInjectorComponent;
import unnamed.GenreActivityComponent;
import unnamed.GenreFragmentEntryPoint;
import unnamed.GridActivityComponent;
import unnamed.GridFragmentInjector;
import unnamed.HiltFragmentEntryPoint;
import unnamed.HomeFragmentInjector;
import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment;
import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment_GeneratedInjector;
import unnamed.MainActivityComponent;
import unnamed.MobileAboutFragment_GeneratedInjector;
import unnamed.MobileAccountsFragmentEntryPoint;
import unnamed.MobileAddonsEntryPoint;
import unnamed.MobileAppearanceEntryPoint;
import unnamed.MobileDetailsFragment_GeneratedInjector;
import unnamed.MobileDisplayFragmentInjector;
import unnamed.MobilePlaybackFragmentInjector;
import unnamed.MobileDownloadsFragmentEntryPoint;
import unnamed.MobileEpisodeRatingsEntryPoint;
import unnamed.MobileGridFragmentInjector;
import unnamed.MobileHomeFragmentEntryPoint;
import unnamed.MobileLayoutRowsFragmentEntryPoint;
import unnamed.MobileLibraryFragment_GeneratedInjector;
import unnamed.MobileLinkFilteringFragmentInjector;
import unnamed.MobileLinkResolvingFragmentEntryPoint;
import unnamed.MobileMainActivityInjector;
import unnamed.MobileMoviesFragmentComponent;
import unnamed.MobileSearchFragmentInjector;
import unnamed.MobileSettingsFragment_GeneratedInjector;
import unnamed.MobileSourcesInjector;
import unnamed.MobileTraktListFragmentInjector;
import unnamed.MobileTraktMediaFragmentInjector;
import unnamed.MobileTvShowsFragmentInjector;
import unnamed.MoviesFragmentInjector;
import unnamed.NetworkContentFragment;
import unnamed.NetworkContentInjector;
import unnamed.NetworkContentFragmentInjector;
import unnamed.PlaybackSettingsFragment;
import unnamed.ProfilePickerActivity_GeneratedInjector;
import unnamed.QuadevexAppEntryPoint;
import unnamed.RowItemFragmentEntryPoint;
import unnamed.RowItemsActivity_GeneratedInjector;
import unnamed.SearchFragmentEntryPoint;
import unnamed.SettingsActivityInjector;
import unnamed.SettingsFragment_GeneratedInjector;
import unnamed.SignInActivityEntryPoint;
import unnamed.SourcesActivityEntryPoint;
import unnamed.SyncSplashActivityEntryPoint;
import unnamed.TraktListFragmentComponent;
import unnamed.TraktMediaActivityInjector;
import unnamed.TraktMediaComponent;
import unnamed.TvShowsFragment_GeneratedInjector;
import unnamed.UpdateSettingsFragmentInjector;
import unnamed.UserCollectionContentInjector;
import unnamed.UserCollectionContentActivityInjector;
import unnamed.UserCollectionFragmentInjector;
import unnamed.VideoPlayerActivityGeneratedInjector;





/**
 * Acts only as a namespace for the nested component and module types and holds no state; the
 * nested types refer to one another by these qualified names, so renaming one means updating every
 * modules or subcomponents list that names it.
 */
public final class QuadevexApp_HiltComponents {
  /**
   * The private, empty constructor stops the holder from being instantiated; only its nested types
   * are ever used.
   */
  private QuadevexApp_HiltComponents() {
  }

  /**
   * Innermost component, for views created inside a fragment. It is a child of FragmentC through
   * ViewWithFragmentCBuilderModule, so such views can receive fragment-, activity- and
   * singleton-level bindings. It lists no modules and no inject methods of its own here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * This builder is what Hilt's view component manager obtains through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint; because it extends the generic builder, callers
     * never name this concrete subcomponent.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, built from ActivityC's FragmentCBuilderModule and scoped with
   * FragmentScoped, so a fragment-scoped object is shared only within one fragment's component.
   * Each implemented injector or entry-point interface contributes abstract methods that Dagger
   * implements; Hilt's fragment base classes call the matching inject method for the concrete
   * fragment. DefaultViewModelFactories.FragmentEntryPoint is how a fragment obtains Hilt's
   * ViewModel factory. Listing ViewWithFragmentCBuilderModule is what makes ViewWithFragmentC a
   * child of this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ActorDetailsInjector,
      DetailsFragment_GeneratedInjector,
      AddonsFragmentInjector,
      ImagePickerDialogFragment_GeneratedInjector,
      DebridLibraryFragment_GeneratedInjector,
      FragmentEntryPoint,
      FragmentInjectEntryPoint,
      PlaybackSettingsFragment_GeneratedInjector,
      FragmentInjectorComponent,
      GenreFragmentEntryPoint,
      GridFragmentInjector,
      HiltFragmentEntryPoint,
      HomeFragmentInjector,
      LinkResolvingFragment_GeneratedInjector,
      MobileAboutFragment_GeneratedInjector,
      MobileAccountsFragmentEntryPoint,
      MobileAddonsEntryPoint,
      MobileAppearanceEntryPoint,
      MobileDetailsFragment_GeneratedInjector,
      MobileDisplayFragmentInjector,
      MobilePlaybackFragmentInjector,
      MobileDownloadsFragmentEntryPoint,
      MobileEpisodeRatingsEntryPoint,
      MobileGridFragmentInjector,
      MobileHomeFragmentEntryPoint,
      MobileLayoutRowsFragmentEntryPoint,
      MobileLibraryFragment_GeneratedInjector,
      MobileLinkFilteringFragmentInjector,
      MobileLinkResolvingFragmentEntryPoint,
      MobileMoviesFragmentComponent,
      MobileSearchFragmentInjector,
      MobileSettingsFragment_GeneratedInjector,
      MobileSourcesInjector,
      MobileTraktListFragmentInjector,
      MobileTraktMediaFragmentInjector,
      MobileTvShowsFragmentInjector,
      MoviesFragmentInjector,
      RowItemFragmentEntryPoint,
      SearchFragmentEntryPoint,
      SettingsFragment_GeneratedInjector,
      TraktListFragmentComponent,
      TraktMediaComponent,
      TvShowsFragment_GeneratedInjector,
      UpdateSettingsFragmentInjector,
      UserCollectionContentInjector,
      UserCollectionFragmentInjector,
      NetworkContentFragmentInjector,
      RowCustomizationFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Unlike the methods below, this one carries no @Override; Dagger implements it all the same,
    // filling AboutFragment's @Inject members from this fragment component and its ancestors.
    public abstract void injectAboutFragment(AboutFragment fragment);

    // Each abstract method taking a fragment is a members-injection method. Dagger's
    // implementation sets that fragment's @Inject fields and calls its @Inject methods, using
    // bindings from this component and its parents. Dagger ignores the method name, which is why
    // inject, injectFragment and injectInto can coexist; overloads differ only by parameter type.
    @Override
    public abstract void injectFragment(AccountsFragment fragment);

    @Override
    public abstract void injectActorDetailsFragment(ActorDetailsFragment fragment);

    @Override
    public abstract void injectAddonsFragment(AddonsFragment fragment);

    @Override
    public abstract void injectDebridLibraryFragment(DebridLibraryFragment fragment);

    @Override
    public abstract void injectDetailsFragment(DetailsFragment fragment);

    // DisplaySettingsFragment shares the name injectFragment with AccountsFragment and others.
    // Java picks the overload from the argument's static type, so a caller holding only a plain
    // Fragment reference cannot reach any of them without a cast.
    @Override
    public abstract void injectFragment(DisplaySettingsFragment fragment);

    @Override
    public abstract void injectGenreFragment(GenreFragment fragment);

    @Override
    public abstract void injectGridFragment(GridFragment fragment);

    // The name inject is reused by many overloads here. A call such as inject(homeFragment) binds
    // at compile time to the HomeFragment overload because the argument's declared type is
    // HomeFragment.
    @Override
    public abstract void inject(HomeFragment fragment);

    // The injectInto overloads, for LinkFilteringFragment here and PlaybackSettingsFragment below,
    // follow the same rule: only the parameter type decides which fragment's members are filled.
    @Override
    public abstract void injectInto(LinkFilteringFragment fragment);

    @Override
    public abstract void injectLinkResolvingFragment(LinkResolvingFragment fragment);

    @Override
    public abstract void injectRowCustomizationFragment(RowCustomizationFragment fragment);

    // The Mobile* fragments each have their own method, separate from the similarly named
    // non-mobile fragments above. Because the types differ, injecting a MobileAboutFragment never
    // runs AboutFragment's injection, and each must keep its own method.
    @Override
    public abstract void inject(MobileAboutFragment fragment);

    @Override
    public abstract void injectMobileAccountsFragment(MobileAccountsFragment fragment);

    @Override
    public abstract void injectMobileActorDetailsFragment(MobileActorDetailsFragment fragment);

    @Override
    public abstract void inject(MobileAddonsFragment fragment);

    @Override
    public abstract void injectMobileDetailsFragment(MobileDetailsFragment fragment);

    @Override
    public abstract void injectMobileDisplayFragment(MobileDisplayFragment fragment);

    @Override
    public abstract void inject(MobileGridFragment fragment);

    // MobileHomeFragment and HomeFragment both use the bare name inject; the parameter type alone
    // keeps the two injection paths apart.
    @Override
    public abstract void inject(MobileHomeFragment fragment);

    @Override
    public abstract void injectFragment(MobileLayoutRowsFragment fragment);

    @Override
    public abstract void inject(MobileLibraryFragment fragment);

    @Override
    public abstract void injectMobileLinkFilteringFragment(MobileLinkFilteringFragment fragment);

    @Override
    public abstract void injectFragment(MobileLinkResolvingFragment fragment);

    @Override
    public abstract void injectMobileMoviesFragment(MobileMoviesFragment fragment);

    @Override
    public abstract void injectMobilePlaybackFragment(MobilePlaybackFragment fragment);

    @Override
    public abstract void injectMobileSearchFragment(MobileSearchFragment fragment);

    @Override
    public abstract void inject(MobileSettingsFragment fragment);

    @Override
    public abstract void injectMobileSourcesFragment(MobileSourcesFragment fragment);

    @Override
    public abstract void inject(MobileTraktListFragment fragment);

    @Override
    public abstract void injectMobileTraktMediaFragment(MobileTraktMediaFragment fragment);

    @Override
    public abstract void injectMobileTvShowsFragment(MobileTvShowsFragment fragment);

    @Override
    public abstract void injectMoviesFragment(MoviesFragment fragment);

    // NetworkContentFragment is injected here, while its ViewModel comes from ViewModelC; the
    // fragment and its ViewModel therefore draw on different scopes. The fragment sees fragment-
    // and activity-scoped objects, but the ViewModel does not.
    @Override
    public abstract void inject(NetworkContentFragment fragment);

    @Override
    public abstract void injectInto(PlaybackSettingsFragment fragment);

    public abstract void inject(RowCustomizationFragment fragment);

    @Override
    public abstract void injectSearchFragment(SearchFragment fragment);

    @Override
    public abstract void injectTraktListFragment(TraktListFragment fragment);

    @Override
    public abstract void inject(TraktMediaFragment fragment);

    @Override
    public abstract void injectFragment(TvShowsFragment fragment);

    // The parameter is named instance rather than fragment; the name has no effect on which
    // members Dagger injects.
    @Override
    public abstract void inject(UserCollectionFragment instance);

    // FragmentCBuilderModule binds this builder to Hilt's FragmentComponentBuilder. Hilt's
    // fragment component manager obtains it through ActivityC's
    // FragmentComponentBuilderEntryPoint, supplies the fragment, and builds a fresh FragmentC for
    // that fragment.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views hosted directly by an activity, a child of ActivityC through
   * ViewCBuilderModule. Unlike ViewWithFragmentC, it cannot see fragment-scoped bindings because
   * FragmentC is not among its ancestors. Both view components use ViewScoped, but they are
   * separate subcomponents, so a view-scoped object is never shared between them.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Hilt's view component manager reaches this builder through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component, one instance for each ViewModel that Hilt creates, so a
   * ViewModelScoped binding is shared only among the dependencies of a single ViewModel. Each
   * BindsModule contributes its ViewModel to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. The same seventeen ViewModels also appear as KeyModule entries
   * in ActivityRetainedC, and the two lists match one for one; a new ViewModel needs an entry in
   * both.
   */
  @Subcomponent(
      modules = {
          DebridLibraryViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          DeviceLinkViewModel_HiltModules.BindsModule.class,
          DeviceLockoutViewModel_HiltModules.BindsModule.class,
          DeviceManagementViewModel_HiltModules.BindsModule.class,
          GenreViewModel_HiltModules.BindsModule.class,
          GridViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MobileActorDetailsViewModel_HiltModules.BindsModule.class,
          MobileDetailsViewModel_HiltModules.BindsModule.class,
          MoviesViewModel_HiltModules.BindsModule.class,
          NetworkContentViewModel_HiltModules.BindsModule.class,
          RowCustomizationViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          TraktListViewModel_HiltModules.BindsModule.class,
          TraktMediaViewModel_HiltModules.BindsModule.class,
          TvShowsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder inside ActivityRetainedC, so each ViewModelC is a
    // child of the retained component and not of an activity. A ViewModel therefore cannot depend
    // on activity- or fragment-scoped objects, which would otherwise outlive their screen across a
    // configuration change.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, built from ActivityRetainedC's ActivityCBuilderModule. Its modules
   * install FragmentC and ViewC as children and bring in activity-level bindings and the default
   * ViewModel factory for activities. Each implemented injector interface contributes an inject
   * method below, which Hilt's activity base classes call for the concrete activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityInjector,
      ActorDetailsActivityEntryPoint,
      ApplicationComponent,
      DeepLinkActivityInjector,
      DetailsActivity_GeneratedInjector,
      DeviceLinkEntryPoint,
      DeviceLockoutActivityEntryPoint,
      DeviceManagementActivityEntryPoint,
      EpisodeRatingsActivityEntryPoint,
      ForceUpdateActivityInjector,
      GenreActivityComponent,
      GridActivityComponent,
      MainActivityComponent,
      MobileMainActivityInjector,
      NetworkContentInjector,
      ProfilePickerActivity_GeneratedInjector,
      RowItemsActivity_GeneratedInjector,
      SettingsActivityInjector,
      SignInActivityEntryPoint,
      SourcesActivityEntryPoint,
      SyncSplashActivityEntryPoint,
      TraktMediaActivityInjector,
      UserCollectionContentActivityInjector,
      VideoPlayerActivityGeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // As in FragmentC, each method is a members-injection method selected by its parameter type.
    // The names vary between inject, injectActivity and inject plus the type name without any
    // effect on behaviour.
    @Override
    public abstract void injectActorDetailsActivity(ActorDetailsActivity activity);

    // DatabaseDebugActivity is injected from the same per-activity graph as the other screens, so
    // it receives the same singleton instances they do.
    @Override
    public abstract void injectDatabaseDebugActivity(DatabaseDebugActivity activity);

    @Override
    public abstract void inject(DetailsActivity activity);

    @Override
    public abstract void inject(DeviceLinkActivity activity);

    @Override
    public abstract void injectDeviceLockoutActivity(DeviceLockoutActivity activity);

    @Override
    public abstract void injectDeviceManagementActivity(DeviceManagementActivity activity);

    @Override
    public abstract void injectForceUpdateActivity(ForceUpdateActivity activity);

    @Override
    public abstract void injectGenreActivity(GenreActivity activity);

    @Override
    public abstract void injectGridActivity(GridActivity activity);

    // MainActivity and MobileMainActivity each get their own component instance per activity.
    // Activity-scoped objects are therefore never shared between the two, even when both are open.
    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectMobileMainActivity(MobileMainActivity activity);

    @Override
    public abstract void inject(NetworkContentActivity activity);

    @Override
    public abstract void injectProfilePickerActivity(ProfilePickerActivity activity);

    @Override
    public abstract void injectSettingsActivity(SettingsActivity activity);

    // injectActivity is overloaded for SignInActivity and TraktListActivity; the argument's
    // declared type picks the overload at compile time.
    @Override
    public abstract void injectActivity(SignInActivity activity);

    @Override
    public abstract void injectSourcesActivity(SourcesActivity activity);

    @Override
    public abstract void injectSyncSplashActivity(SyncSplashActivity activity);

    @Override
    public abstract void injectActivity(TraktListActivity activity);

    @Override
    public abstract void injectTraktMediaActivity(TraktMediaActivity activity);

    // The player activity is injected per activity instance. ActivityScoped objects it receives
    // are rebuilt with the activity, while objects from ActivityRetainedC and SingletonC persist.
    @Override
    public abstract void injectVideoPlayerActivity(VideoPlayerActivity activity);

    @Override
    public abstract void injectUserCollectionContentActivity(UserCollectionContentActivity instance);

    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder. Hilt's activity
    // component manager obtains it through ActivityRetainedC's ActivityComponentBuilderEntryPoint
    // and supplies the activity before building.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes for one activity. Its scoped objects survive a
   * rotation while ActivityC is rebuilt underneath it. It is the parent of both ActivityC and
   * ViewModelC through the two builder modules in its list. The KeyModule entries record which
   * ViewModel classes Hilt may create, and the lifecycle and SavedStateHandle wrapper modules are
   * also installed at this level.
   */
  @Subcomponent(
      modules = {
          DebridLibraryViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          DeviceLinkViewModel_HiltModules.KeyModule.class,
          DeviceLockoutViewModel_HiltModules.KeyModule.class,
          DeviceManagementViewModel_HiltModules.KeyModule.class,
          GenreViewModel_HiltModules.KeyModule.class,
          GridViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MobileActorDetailsViewModel_HiltModules.KeyModule.class,
          MobileDetailsViewModel_HiltModules.KeyModule.class,
          MoviesViewModel_HiltModules.KeyModule.class,
          NetworkContentViewModel_HiltModules.KeyModule.class,
          RowCustomizationViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TraktListViewModel_HiltModules.KeyModule.class,
          TraktMediaViewModel_HiltModules.KeyModule.class,
          TvShowsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC supplies this builder through the ActivityRetainedComponentBuilderEntryPoint that
    // the root implements; a new ActivityRetainedC is built for each retained activity scope.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a child of SingletonC through ServiceCBuilderModule. It declares no
   * modules, so PlaybackService receives only singleton-level and ServiceScoped bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    public abstract void injectPlaybackService(PlaybackService service);

    /**
     * Hilt's service component manager reaches this builder through SingletonC's
     * ServiceComponentBuilderEntryPoint, passes in the service, and builds its component.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryBindingsModule.class,
          RepositoryModule.class,
          SecurityModule.class,
          SideloadUpdateBindingsModule.class,
          SideloadUpdateModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SupabaseModule.class,
          UpdateModule.class,
          UtilityModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements QuadevexAppEntryPoint,
      CatalogRefreshWorker.CatalogRefreshWorkerEntryPoint,
      DebridAccountRefreshWorker.DebridRepositoriesEntryPoint,
      DownloadWorker.DownloadEntryPoint,
      HomeChannelUpdateWorker.HomeChannelEntryPoint,
      TraktOfflineQueueWorker.WorkerEntryPoint,
      TraktSyncWorker.TraktSyncWorkerEntryPoint,
      CustomGlideModule.OkHttpEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // This accessor comes from one of the implemented entry-point interfaces. Dagger implements it
    // by returning the ContentRepository binding from the singleton graph, so callers holding only
    // this component get the same binding constructor-injected code would.
    @Override
    public abstract ContentRepository contentRepository();

    // Members injection for the application object. It runs against the root component, so
    // QuadevexApp can receive only singleton-level bindings, never activity or fragment ones.
    @Override
    public abstract void injectQuadevexApp(QuadevexApp app);

    // The three Trakt repository accessors work like contentRepository. They are the way a caller
    // holding only this component fetches those repositories.
    @Override
    public abstract TraktAccountRepository traktAccountRepository();

    @Override
    public abstract TraktOfflineQueueRepository traktOfflineQueueRepository();

    @Override
    public abstract TraktSyncRepository traktSyncRepository();
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC lists this module, so every FragmentC is a child of an activity's component and can
   * see that activity's scoped objects.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager ask for the generic FragmentComponentBuilder without depending
     * on FragmentC's own builder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC also lists this module, which gives activity-hosted views their ViewC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Binds the concrete ViewC builder to the generic ViewComponentBuilder that
     * ViewComponentManager requests.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, which is why ViewModels sit beside ActivityC rather than
   * under it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory builds ViewModelC instances through this generic
     * ViewModelComponentBuilder binding.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, tying each ActivityC to the retained component of the
   * same activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager requests the generic ActivityComponentBuilder, and this binding
     * resolves it to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module, so the retained components hang directly off the
   * application-wide graph.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder for the retained
     * component manager's entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC lists this module. Listing it on another component instead would change ServiceC's
   * parent, and with it the bindings PlaybackService can see.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Resolves the generic ServiceComponentBuilder requested by ServiceComponentManager to
     * ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
