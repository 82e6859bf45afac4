package com.quadevex.ps;

import com.quadevex.ps.background.CatalogRefreshWorker;
import com.quadevex.ps.background.TraktOfflineQueueWorker;
import com.quadevex.ps.background.TraktSyncWorker;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktOfflineQueueRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.debug.DatabaseDebugActivity;
import com.quadevex.ps.service.PlaybackService;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;
import com.quadevex.ps.ui.auth.DeviceLinkActivity;
import com.quadevex.ps.ui.auth.DeviceLinkViewModel_HiltModules;
import com.quadevex.ps.ui.auth.SignInActivity;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.details.DetailsViewModel_HiltModules;
import com.quadevex.ps.ui.genre.GenreFragment;
import com.quadevex.ps.ui.genre.GenreViewModel_HiltModules;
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

import unnamed.a49;
import unnamed.a62;
import unnamed.am8;
import unnamed.an;
import unnamed.ao;
import unnamed.ap7;
import unnamed.aw5;
import unnamed.bf6;
import unnamed.bg8;
import unnamed.bl9;
import unnamed.bw7;
import unnamed.by5;
import unnamed.cb8;
import unnamed.cf9;
import unnamed.cz6;
import unnamed.da2;
import unnamed.db6;
import unnamed.e34;
import unnamed.ea2;
import unnamed.ee3;
import unnamed.ev5;
import unnamed.ey5;
import unnamed.fa;
import unnamed.g32;
import unnamed.gy5;
import unnamed.hw5;
import unnamed.hx5;
import unnamed.hz6;
import unnamed.ib6;
import unnamed.id;
import unnamed.if9;
import unnamed.ig5;
import unnamed.jw7;
import unnamed.kd;
import unnamed.l3a;
import unnamed.lu5;
import unnamed.lw5;
import unnamed.lz9;
import unnamed.me9;
import unnamed.mv5;
import unnamed.mw5;
import unnamed.nx5;
import unnamed.oa;
import unnamed.ob6;
import unnamed.ov5;
import unnamed.ow5;
import unnamed.p42;
import unnamed.q92;
import unnamed.qp3;
import unnamed.r35;
import unnamed.rr5;
import unnamed.rx5;
import unnamed.s16;
import unnamed.s28;
import unnamed.s35;
import unnamed.s6;
import unnamed.st1;
import unnamed.st5;
import unnamed.t52;
import unnamed.te9;
import unnamed.tt3;
import unnamed.tu5;
import unnamed.vp1;
import unnamed.vt5;
import unnamed.vv5;
import unnamed.w18;
import unnamed.w77;
import unnamed.wp3;
import unnamed.x09;
import unnamed.x3;
import unnamed.x35;
import unnamed.x52;
import unnamed.xp1;
import unnamed.y35;
import unnamed.yf8;
import unnamed.yx5;
import unnamed.za6;
import unnamed.zf8;
import unnamed.zo7;
import unnamed.zt3;
import unnamed.zv9;
import unnamed.zw8;
import unnamed.zy6;

/**
 * Holds every component of the app's dependency graph. The parent-child chain is declared only
 * through the builder modules at the bottom: SingletonC builds ActivityRetainedC and ServiceC,
 * ActivityRetainedC builds ActivityC and ViewModelC, ActivityC builds FragmentC and ViewC, and
 * FragmentC builds ViewWithFragmentC. A child can use its parent's bindings, but a parent never
 * sees its children's bindings.
 */
public final class QuadevexApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private QuadevexApp_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements oa,
      p42,
      wp3,
      zt3,
      e34,
      st1,
      vt5,
      tu5,
      mv5,
      ov5,
      aw5,
      ow5,
      nx5,
      rr5,
      st5,
      lu5,
      ev5,
      vv5,
      hw5,
      lw5,
      hx5,
      rx5,
      yx5,
      by5,
      ey5,
      gy5,
      s16,
      ib6,
      w18,
      ao,
      s6,
      kd,
      ea2,
      s35,
      y35,
      cz6,
      jw7,
      te9,
      if9,
      bl9,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Members injection goes by the parameter's declared type. A subclass passed here only gets
    // the fields declared on this type and its supertypes, not its own fields.
    @Override
    public abstract void injectAboutFragment(an fragment);

    @Override
    public abstract void injectAccountsFragment(x3 fragment);

    @Override
    public abstract void injectActorDetailsFragment(ActorDetailsFragment fragment);

    @Override
    public abstract void injectAddonsFragment(id fragment);

    @Override
    public abstract void injectDebridLibraryFragment(DebridLibraryFragment fragment);

    @Override
    public abstract void injectDetailsFragment(DetailsFragment fragment);

    @Override
    public abstract void injectDisplayFragment(da2 fragment);

    @Override
    public abstract void injectGenreFragment(GenreFragment fragment);

    // The grid fragment is named by its full path because its simple name clashes with other
    // classes in scope.
    @Override
    public abstract void injectGridFragment(com.quadevex.ps.ui.grid.a fragment);

    @Override
    public abstract void injectHomeFragment(HomeFragment fragment);

    @Override
    public abstract void injectLinkFilteringFragment(r35 fragment);

    @Override
    public abstract void injectLinkResolvingFragment(x35 fragment);

    @Override
    public abstract void injectMobileAboutFragment(MobileAboutFragment fragment);

    @Override
    public abstract void injectMobileAccountsFragment(MobileAccountsFragment fragment);

    @Override
    public abstract void injectMobileActorDetailsFragment(MobileActorDetailsFragment fragment);

    @Override
    public abstract void injectMobileAddonsFragment(MobileAddonsFragment fragment);

    @Override
    public abstract void injectMobileDetailsFragment(MobileDetailsFragment fragment);

    @Override
    public abstract void injectMobileDisplayFragment(MobileDisplayFragment fragment);

    @Override
    public abstract void injectMobileGridFragment(MobileGridFragment fragment);

    @Override
    public abstract void injectMobileHomeFragment(MobileHomeFragment fragment);

    @Override
    public abstract void injectMobileLayoutRowsFragment(MobileLayoutRowsFragment fragment);

    @Override
    public abstract void injectMobileLibraryFragment(MobileLibraryFragment fragment);

    @Override
    public abstract void injectMobileLinkFilteringFragment(MobileLinkFilteringFragment fragment);

    @Override
    public abstract void injectMobileLinkResolvingFragment(MobileLinkResolvingFragment fragment);

    @Override
    public abstract void injectMobileMoviesFragment(MobileMoviesFragment fragment);

    @Override
    public abstract void injectMobilePlaybackFragment(MobilePlaybackFragment fragment);

    @Override
    public abstract void injectMobileSearchFragment(MobileSearchFragment fragment);

    @Override
    public abstract void injectMobileSettingsFragment(MobileSettingsFragment fragment);

    @Override
    public abstract void injectMobileSourcesFragment(MobileSourcesFragment fragment);

    @Override
    public abstract void injectMobileTraktListFragment(MobileTraktListFragment fragment);

    @Override
    public abstract void injectMobileTraktMediaFragment(MobileTraktMediaFragment fragment);

    @Override
    public abstract void injectMobileTvShowsFragment(MobileTvShowsFragment fragment);

    @Override
    public abstract void injectMoviesFragment(MoviesFragment fragment);

    @Override
    public abstract void injectNetworkContentFragment(db6 fragment);

    @Override
    public abstract void injectPlaybackFragment(zy6 fragment);

    @Override
    public abstract void injectRowCustomizationFragment(bw7 fragment);

    @Override
    public abstract void injectSearchFragment(SearchFragment fragment);

    @Override
    public abstract void injectTraktListFragment(TraktListFragment fragment);

    @Override
    public abstract void injectTraktMediaFragment(TraktMediaFragment fragment);

    @Override
    public abstract void injectTvShowsFragment(TvShowsFragment fragment);

    // FragmentComponentManager requests this builder through FragmentCBuilderModule, so the
    // builder must keep extending FragmentComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so unlike ViewWithFragmentC it has no fragment-level bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each view model's BindsModule puts its factory into the map that HiltViewModelFactory reads.
   * The matching KeyModule must be listed in ActivityRetainedC. If a view model has only one of
   * the two, the factory cannot build it through this component.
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
    // A fresh ViewModelC is built for each view model, so @ViewModelScoped bindings are shared
    // within one view model and never between two.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per activity. FragmentCBuilderModule and ViewCBuilderModule are listed here,
   * which makes fragments and views children of the activity. The two DefaultViewModelFactories
   * modules supply the activity-level view model factory.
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
  public abstract static class ActivityC implements fa,
      g32,
      qp3,
      tt3,
      ig5,
      za6,
      me9,
      cf9,
      vp1,
      t52,
      bg8,
      x52,
      mw5,
      l3a,
      w77,
      a62,
      cb8,
      am8,
      a49,
      ee3,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The activity classes not imported above resolve in this file's own package. Renaming or
    // moving one means updating this signature too.
    @Override
    public abstract void injectActorDetailsActivity(ActorDetailsActivity activity);

    @Override
    public abstract void injectDatabaseDebugActivity(DatabaseDebugActivity activity);

    @Override
    public abstract void injectDetailsActivity(DetailsActivity activity);

    @Override
    public abstract void injectDeviceLinkActivity(DeviceLinkActivity activity);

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

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectMobileMainActivity(MobileMainActivity activity);

    @Override
    public abstract void injectNetworkContentActivity(NetworkContentActivity activity);

    @Override
    public abstract void injectProfilePickerActivity(ProfilePickerActivity activity);

    @Override
    public abstract void injectSettingsActivity(SettingsActivity activity);

    @Override
    public abstract void injectSignInActivity(SignInActivity activity);

    @Override
    public abstract void injectSourcesActivity(SourcesActivity activity);

    @Override
    public abstract void injectSyncSplashActivity(SyncSplashActivity activity);

    @Override
    public abstract void injectTraktListActivity(TraktListActivity activity);

    @Override
    public abstract void injectTraktMediaActivity(TraktMediaActivity activity);

    // As with fragments, a subclass of an activity listed here needs its own inject method, or its
    // own fields stay unset.
    @Override
    public abstract void injectVideoPlayerActivity(VideoPlayerActivity activity);

    // ActivityComponentManager requests this builder through ActivityCBuilderModule, which
    // ActivityRetainedC installs.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity, so its bindings outlive each ActivityC
   * instance. The KeyModules here must match the BindsModules in ViewModelC one for one; both
   * lists now name the same seventeen view models. The lifecycle and SavedStateHandle modules sit
   * here so that every ViewModelC built from this component can use them.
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
    // Built once per retained activity scope through ActivityRetainedCBuilderModule, which
    // SingletonC installs.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per service. It is a direct child of SingletonC, so activity-, fragment- and
   * view-model-level bindings are never visible here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements hz6,
      ServiceComponent,
      GeneratedComponent {
    /**
     * PlaybackService receives its fields only through this method. A service subclass with its
     * own injected fields needs its own method.
     */
    @Override
    public abstract void injectPlaybackService(PlaybackService service);

    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the graph, one per application. Every module listed here installs into singleton
   * scope, so its bindings are visible to all components below. ApplicationContextModule supplies
   * the application Context.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          xp1.class,
          q92.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ob6.class,
          zo7.class,
          ap7.class,
          s28.class,
          yf8.class,
          zf8.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          x09.class,
          zv9.class,
          lz9.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements zw8,
      CatalogRefreshWorker.a,
      TraktOfflineQueueWorker.b,
      TraktSyncWorker.b,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // This accessor and the other repository accessors, declared by the implemented interfaces,
    // let code without field injection, such as the workers, get these objects from the root.
    // Their signatures must stay in line with the interfaces they override.
    @Override
    @bf6
    public abstract ContentRepository contentRepository();

    // The application object gets its fields through this method, before any child component
    // exists.
    @Override
    public abstract void injectQuadevexApp(QuadevexApp app);

    @Override
    @bf6
    public abstract TraktAccountRepository traktAccountRepository();

    @Override
    @bf6
    public abstract TraktOfflineQueueRepository traktOfflineQueueRepository();

    @Override
    @bf6
    public abstract TraktSyncRepository traktSyncRepository();
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Lets ViewComponentManager ask for a ViewWithFragmentComponentBuilder without knowing the
     * concrete FragmentC child.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Installed in ActivityC, which makes FragmentC a child of ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Installed in ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are
     * siblings.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Installed in ActivityRetainedC, not ActivityC. That lets view models survive activity
     * recreation without holding an ActivityC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Installed in ActivityRetainedC, so each new activity instance gets a fresh ActivityC under
     * the same retained parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Installed in SingletonC, so all retained components share the singleton bindings.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Installed in SingletonC, so services get singleton bindings but nothing scoped to an
     * activity.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
