package com.quadevex.ps;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.SkipIntroRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktScrobbleRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.service.DebridLibrarySearchService;
import com.quadevex.ps.data.subtitle.SubtitleManager;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.data.update.UpdateManager;
import com.quadevex.ps.debug.DatabaseDebugActivity;
import com.quadevex.ps.ui.auth.DeviceLinkActivity;
import com.quadevex.ps.ui.auth.DeviceLinkViewModel;
import com.quadevex.ps.ui.auth.SignInActivity;
import com.quadevex.ps.ui.deeplink.DeepLinkActivity;
import com.quadevex.ps.ui.deeplink.DeepLinkViewModel;
import com.quadevex.ps.ui.details.DetailsViewModel;
import com.quadevex.ps.ui.genre.GenreViewModel;
import com.quadevex.ps.ui.grid.GridViewModel;
import com.quadevex.ps.ui.home.HomeViewModel;
import com.quadevex.ps.ui.library.DebridLibraryViewModel;
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;
import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel;
import com.quadevex.ps.ui.mobile.MobileMainActivity;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel;
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel;
import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel;
import com.quadevex.ps.ui.movies.MoviesViewModel;
import com.quadevex.ps.ui.networkcontent.NetworkContentViewModel;
import com.quadevex.ps.ui.player.ExternalPlayerLauncher;
import com.quadevex.ps.ui.player.ExternalPlayerTracker;
import com.quadevex.ps.ui.player.VideoPlayerActivity;
import com.quadevex.ps.ui.profile.ProfilePickerActivity;
import com.quadevex.ps.ui.ratings.EpisodeRatingsActivity;
import com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel;
import com.quadevex.ps.ui.rowitems.RowItemsActivity;
import com.quadevex.ps.ui.rowitems.RowItemsViewModel;
import com.quadevex.ps.ui.search.SearchViewModel;
import com.quadevex.ps.ui.settings.DeviceManagementActivity;
import com.quadevex.ps.ui.settings.DeviceManagementViewModel;
import com.quadevex.ps.ui.settings.SettingsActivity;
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel;
import com.quadevex.ps.ui.sources.SourcesActivity;
import com.quadevex.ps.ui.splash.SyncSplashActivity;
import com.quadevex.ps.ui.traktlist.TraktListViewModel;
import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel;
import com.quadevex.ps.ui.tvshows.TvShowsViewModel;
import com.quadevex.ps.ui.update.ForceUpdateActivity;
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity;
import com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import java.util.Map;
import unnamed.DatabaseDebugActivityInjector;
import unnamed.DebridLibraryViewModelModules;
import unnamed.DeepLinkActivityInjector;
import unnamed.DeepLinkViewModelModules;
import unnamed.DetailsViewModelModules;
import unnamed.DeviceLinkViewModelModules;
import unnamed.DeviceLockoutViewModelModules;
import unnamed.DeviceManagementViewModelModules;
import unnamed.DownloadsViewModelModules;
import unnamed.EpisodeRatingsViewModelModules;
import unnamed.ForceUpdateActivityInjector;
import unnamed.GenreViewModelModules;
import unnamed.GridViewModelModules;
import unnamed.HomeViewModelModules;
import unnamed.IgnorableReturnValue;
import unnamed.ImmutableKeyMap;
import unnamed.MobileActorDetailsViewModelModules;
import unnamed.MobileDetailsViewModelModules;
import unnamed.MoviesViewModelModules;
import unnamed.NetworkContentViewModelModules;
import unnamed.ProfilePickerActivityInjector;
import unnamed.RowCustomizationViewModelModules;
import unnamed.RowItemsViewModelModules;
import unnamed.SearchViewModelModules;
import unnamed.SignInActivityInjector;
import unnamed.SourcesActivityInjector;
import unnamed.SplashStartupDependency;
import unnamed.SplashSyncDependency;
import unnamed.SyncSplashActivityInjector;
import unnamed.TraktListViewModelModules;
import unnamed.TraktMediaViewModelModules;
import unnamed.TvShowsViewModelModules;
import unnamed.UserCollectionContentViewModelModules;
import unnamed.VideoPlayerActivityInjector;
import unnamed.VideoPlayerDependency;

/**
 * Root of the component tree. Every nested component keeps a reference to the SingletonCImpl it
 * came from, and all member lookups below go through that root's providers, so every screen and
 * child component draws singleton-level objects from the same root instance.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

    /**
     * Builds the root. The application context module is its only input and must be supplied
     * before build.
     */
    public static final class Builder {

        private ApplicationContextModule applicationContextModule;

        // Accessor constructor; the int argument is ignored.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException on a null module, so a null is never stored. A
         * second call replaces the first module. The builder is returned so calls can be chained.
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if applicationContextModule was
         * never set, so a missed setter fails when the root is built rather than at the first
         * lookup. Each call makes a new SingletonCImpl, so two calls give two independent roots.
         */
        public QuadevexApp_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule, 0);
        }
    }

    /**
     * Service-level component. The Service argument is not stored, so nothing here can hand it
     * out. It keeps only the root for lookups.
     */
    public static final class ServiceCImpl extends QuadevexApp_HiltComponents.ServiceC {

        private final ServiceCImpl serviceCImpl = this;

        private final SingletonCImpl singletonCImpl;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int ignored) {
            this(singletonCImpl, service);
        }

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * View-level component under an activity. The View argument is not stored; only the parent
     * chain is kept.
     */
    public static final class ViewCImpl extends QuadevexApp_HiltComponents.ViewC {

        private final ViewCImpl viewCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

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
     * View component for views inside a fragment. It also keeps the fragment component, so it sits
     * one level deeper than ViewCImpl.
     */
    public static final class ViewWithFragmentCImpl extends QuadevexApp_HiltComponents.ViewWithFragmentC {

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View view, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Collects the one required input, the Service, then builds a ServiceCImpl under the given
     * root.
     */
    public static final class ServiceCBuilder implements QuadevexApp_HiltComponents.ServiceC.Builder {

        private Service service;

        private final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl, int ignored) {
            this(singletonCImpl);
        }

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public QuadevexApp_HiltComponents.ServiceC build() {
            // Throws IllegalStateException when service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service, 0);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null service throws NullPointerException here, so build never receives an explicit
            // null.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builder for ViewCImpl. The three parents are fixed at construction; only the view is
     * supplied later.
     */
    public static final class ViewCBuilder implements QuadevexApp_HiltComponents.ViewC.Builder {

        private View view;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public QuadevexApp_HiltComponents.ViewC build() {
            // Throws IllegalStateException if view() was not called before build.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Like ViewCBuilder, but it also carries the fragment component and yields a
     * ViewWithFragmentCImpl.
     */
    public static final class ViewWithFragmentCBuilder implements QuadevexApp_HiltComponents.ViewWithFragmentC.Builder {

        private View view;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public QuadevexApp_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view() was not called before build.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Builds an ActivityCImpl under a given retained component. The activity must be set first.
     */
    public static final class ActivityCBuilder implements QuadevexApp_HiltComponents.ActivityC.Builder {

        private Activity activity;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                int ignored) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public QuadevexApp_HiltComponents.ActivityC build() {
            // Throws IllegalStateException when activity() was skipped.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
        }
    }

    /**
     * Builds the activity-retained component, which survives configuration changes of a single
     * activity. It requires the SavedStateHandleHolder.
     */
    public static final class ActivityRetainedCBuilder implements QuadevexApp_HiltComponents.ActivityRetainedC.Builder {

        private SavedStateHandleHolder savedStateHandleHolder;

        private final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
            this(singletonCImpl);
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public QuadevexApp_HiltComponents.ActivityRetainedC build() {
            // Throws IllegalStateException if savedStateHandleHolder() was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder throws NullPointerException here instead of being stored.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }

    /**
     * View-model component. Its key holder below must list the same view models as
     * getViewModelKeys in ActivityCImpl.
     */
    public static final class ViewModelCImpl extends QuadevexApp_HiltComponents.ViewModelC {

        // Class-name keys of the Hilt view models, rewritten by the shrinker.
        @IdentifierNameString
        public static final class LazyClassKeyProvider {
            /**
             * Each string must equal the fully qualified name of its view model; if one drifts
             * from the class name, the entry put under it in getViewModelKeys no longer matches
             * that class. There are 22 strings, 22 kept fields and 22 puts, and the three lists
             * must name the same view models.
             */
            static String episodeRatingsViewModelKey = "com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel";
            static String networkContentViewModelKey = "com.quadevex.ps.ui.networkcontent.NetworkContentViewModel";
            static String debridLibraryViewModelKey = "com.quadevex.ps.ui.library.DebridLibraryViewModel";
            static String genreViewModelKey = "com.quadevex.ps.ui.genre.GenreViewModel";
            static String rowItemsViewModelKey = "com.quadevex.ps.ui.rowitems.RowItemsViewModel";
            static String searchViewModelKey = "com.quadevex.ps.ui.search.SearchViewModel";
            static String traktListViewModelKey = "com.quadevex.ps.ui.traktlist.TraktListViewModel";
            static String rowCustomizationViewModelKey = "com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel";
            static String deviceManagementViewModelKey = "com.quadevex.ps.ui.settings.DeviceManagementViewModel";
            static String deviceLinkViewModelKey = "com.quadevex.ps.ui.auth.DeviceLinkViewModel";
            static String deepLinkViewModelKey = "com.quadevex.ps.ui.deeplink.DeepLinkViewModel";
            static String traktMediaViewModelKey = "com.quadevex.ps.ui.traktmedia.TraktMediaViewModel";
            static String detailsViewModelKey = "com.quadevex.ps.ui.details.DetailsViewModel";
            static String mobileDetailsViewModelKey = "com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel";
            static String moviesViewModelKey = "com.quadevex.ps.ui.movies.MoviesViewModel";
            static String tvShowsViewModelKey = "com.quadevex.ps.ui.tvshows.TvShowsViewModel";
            static String homeViewModelKey = "com.quadevex.ps.ui.home.HomeViewModel";
            static String mobileActorDetailsViewModelKey = "com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel";
            static String deviceLockoutViewModelKey = "com.quadevex.ps.ui.lockout.DeviceLockoutViewModel";
            static String gridViewModelKey = "com.quadevex.ps.ui.grid.GridViewModel";
            static String userCollectionContentViewModelKey = "com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel";
            static String downloadsViewModelKey = "com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel";
            @KeepFieldType
            DeviceLockoutViewModel deviceLockoutViewModel;
            @KeepFieldType
            GridViewModel gridViewModel;
            @KeepFieldType
            UserCollectionContentViewModel userCollectionContentViewModel;
            @KeepFieldType
            DownloadsViewModel downloadsViewModel;
            @KeepFieldType
            EpisodeRatingsViewModel episodeRatingsViewModel;
            @KeepFieldType
            NetworkContentViewModel networkContentViewModel;
            @KeepFieldType
            DebridLibraryViewModel debridLibraryViewModel;
            @KeepFieldType
            GenreViewModel genreViewModel;
            @KeepFieldType
            RowItemsViewModel rowItemsViewModel;
            @KeepFieldType
            SearchViewModel searchViewModel;
            @KeepFieldType
            TraktListViewModel traktListViewModel;
            @KeepFieldType
            RowCustomizationViewModel rowCustomizationViewModel;
            @KeepFieldType
            DeviceManagementViewModel deviceManagementViewModel;
            @KeepFieldType
            DeviceLinkViewModel deviceLinkViewModel;
            @KeepFieldType
            DeepLinkViewModel deepLinkViewModel;
            @KeepFieldType
            TraktMediaViewModel traktMediaViewModel;
            @KeepFieldType
            DetailsViewModel detailsViewModel;
            @KeepFieldType
            MobileDetailsViewModel mobileDetailsViewModel;
            @KeepFieldType
            MoviesViewModel moviesViewModel;
            @KeepFieldType
            TvShowsViewModel tvShowsViewModel;
            @KeepFieldType
            HomeViewModel homeViewModel;
            @KeepFieldType
            MobileActorDetailsViewModel mobileActorDetailsViewModel;

            /**
             * Private constructor: the class holds only static keys and kept field types and is
             * never instantiated.
             */
            private LazyClassKeyProvider() {
            }
        }
    }

    /**
     * Activity-level component. The Activity passed in is not stored, so nothing here can hand it
     * out. It also acts as parent for the fragment and view builders it creates.
     */
    public static final class ActivityCImpl extends QuadevexApp_HiltComponents.ActivityC {

        /**
         * Self-reference handed to child builders so they record this exact component as their
         * parent.
         */
        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        /**
         * The activity argument is dropped; only the two parent components are kept.
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * The private injectors set members through each activity's injector class and return the
         * activity so a caller can chain. The public overrides ending in 2 call them and discard
         * that value.
         */
        @IgnorableReturnValue
        private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity activity) {
            // Member values are fetched from the root's providers at injection time, with one
            // get() per member.
            ForceUpdateActivityInjector.injectUpdateManager(activity, (UpdateManager) SingletonCImpl.getUpdateManagerProvider(singletonCImpl).get());
            return activity;
        }

        @IgnorableReturnValue
        private ProfilePickerActivity injectProfilePickerActivity(ProfilePickerActivity activity) {
            ProfilePickerActivityInjector.injectTraktAccountRepository(activity, (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get());
            return activity;
        }

        @IgnorableReturnValue
        private SignInActivity injectSignInActivity(SignInActivity activity) {
            SignInActivityInjector.injectDeviceManager(activity, (DeviceManager) SingletonCImpl.getDeviceManagerProvider(singletonCImpl).get());
            return activity;
        }

        @IgnorableReturnValue
        private SourcesActivity injectSourcesActivity(SourcesActivity activity) {
            // Eleven members are set in sequence. If any provider throws, the members set before
            // it stay in place and the rest stay unset.
            SourcesActivityInjector.injectAddonResolutionService(activity, (AddonResolutionService) SingletonCImpl.getAddonResolutionServiceProvider(singletonCImpl).get());
            SourcesActivityInjector.injectTmdbApiService(activity, (TMDBApiService) SingletonCImpl.getTMDBApiServiceProvider(singletonCImpl).get());
            SourcesActivityInjector.injectTraktApiService(activity, (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get());
            SourcesActivityInjector.injectPreferencesRepository(activity, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            SourcesActivityInjector.injectExternalPlayerLauncher(activity, (ExternalPlayerLauncher) SingletonCImpl.getExternalPlayerLauncherProvider(singletonCImpl).get());
            SourcesActivityInjector.injectExternalPlayerTracker(activity, (ExternalPlayerTracker) SingletonCImpl.getExternalPlayerTrackerProvider(singletonCImpl).get());
            SourcesActivityInjector.injectDebridLibrarySearchService(activity, (DebridLibrarySearchService) SingletonCImpl.getDebridLibrarySearchServiceProvider(singletonCImpl).get());
            SourcesActivityInjector.injectDebridLibraryRepository(activity, (DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get());
            SourcesActivityInjector.injectLinkFilterPreferences(activity, (LinkFilterPreferences) SingletonCImpl.getLinkFilterPreferencesProvider(singletonCImpl).get());
            SourcesActivityInjector.injectAddonRepository(activity, (AddonRepository) SingletonCImpl.getAddonRepositoryProvider(singletonCImpl).get());
            SourcesActivityInjector.injectPlaybackProgressRepository(activity, (PlaybackProgressRepository) SingletonCImpl.getPlaybackProgressRepositoryProvider(singletonCImpl).get());
            return activity;
        }

        @IgnorableReturnValue
        private SyncSplashActivity injectSyncSplashActivity(SyncSplashActivity activity) {
            // Ten members, all from root providers. PreferencesRepository and DeviceManager come
            // through the same root accessors that SourcesActivity, SignInActivity and
            // DeepLinkActivity use.
            SyncSplashActivityInjector.injectTraktAccountRepository(activity, (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectTraktSyncRepository(activity, (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectUpdateManager(activity, (UpdateManager) SingletonCImpl.getUpdateManagerProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectContinueWatchingRepository(activity, (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectWatchStatusRepository(activity, (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectStartupDependency(activity, (SplashStartupDependency) SingletonCImpl.getSplashStartupDependencyProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectPreferencesRepository(activity, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectSettingsSyncManager(activity, (SettingsSyncManager) SingletonCImpl.getSettingsSyncManagerProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectDeviceManager(activity, (DeviceManager) SingletonCImpl.getDeviceManagerProvider(singletonCImpl).get());
            SyncSplashActivityInjector.injectSyncDependency(activity, (SplashSyncDependency) SingletonCImpl.getSplashSyncDependencyProvider(singletonCImpl).get());
            return activity;
        }

        @IgnorableReturnValue
        private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity activity) {
            // Eleven members for the player. PlaybackProgressRepository, TMDBApiService and
            // AddonResolutionService use the same accessors as SourcesActivity.
            VideoPlayerActivityInjector.injectPlayerSettingsRepository(activity, (PlayerSettingsRepository) SingletonCImpl.getPlayerSettingsRepositoryProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectPreferencesRepository(activity, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectTraktScrobbleRepository(activity, (TraktScrobbleRepository) SingletonCImpl.getTraktScrobbleRepositoryProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectSubtitleManager(activity, (SubtitleManager) SingletonCImpl.getSubtitleManagerProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectPlaybackProgressRepository(activity, (PlaybackProgressRepository) SingletonCImpl.getPlaybackProgressRepositoryProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectPlaybackStateManager(activity, (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectTmdbApiService(activity, (TMDBApiService) SingletonCImpl.getTMDBApiServiceProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectTraktSyncRepository(activity, (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectSkipIntroRepository(activity, (SkipIntroRepository) SingletonCImpl.getSkipIntroRepositoryProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectAddonResolutionService(activity, (AddonResolutionService) SingletonCImpl.getAddonResolutionServiceProvider(singletonCImpl).get());
            VideoPlayerActivityInjector.injectPlayerDependency(activity, (VideoPlayerDependency) SingletonCImpl.getVideoPlayerDependencyProvider(singletonCImpl).get());
            return activity;
        }

        @IgnorableReturnValue
        private DatabaseDebugActivity injectDatabaseDebugActivity(DatabaseDebugActivity activity) {
            DatabaseDebugActivityInjector.injectDatabase(activity, (AppDatabase) SingletonCImpl.getAppDatabaseProvider(singletonCImpl).get());
            return activity;
        }

        @IgnorableReturnValue
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
            DeepLinkActivityInjector.injectDeviceManager(activity, (DeviceManager) SingletonCImpl.getDeviceManagerProvider(singletonCImpl).get());
            return activity;
        }

        /**
         * Empty: this component sets no members on RowItemsActivity, so the call does nothing. The
         * other empty overrides below work the same way for their activities.
         */
        @Override
        public void injectRowItemsActivity(RowItemsActivity activity) {
        }

        /**
         * Public entry point. It forwards to the private injector and ignores the activity it
         * returns.
         */
        @Override
        public void injectVideoPlayerActivity2(VideoPlayerActivity activity) {
            injectVideoPlayerActivity(activity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
        }

        @Override
        public void injectActorDetailsActivity(ActorDetailsActivity activity) {
        }

        @Override
        public void injectForceUpdateActivity2(ForceUpdateActivity activity) {
            injectForceUpdateActivity(activity);
        }

        @Override
        public void injectUserCollectionContentActivity(UserCollectionContentActivity activity) {
        }

        /**
         * Returns a new FragmentCBuilder on every call. It carries this activity component, so
         * fragment components built from it sit under this activity.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        @Override
        public void injectProfilePickerActivity2(ProfilePickerActivity activity) {
            injectProfilePickerActivity(activity);
        }

        /**
         * The key map is paired with a fresh ViewModelCBuilder built only from the root and the
         * retained component, never from this activity component. View models therefore cannot
         * reach activity-level bindings and can outlive this activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Returns a new builder on each call, with the same parents as in
         * getHiltInternalFactoryFactory: the root and the retained component, not this activity.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        /**
         * Rebuilds the map on every call; nothing is cached. Keys are the class-name strings from
         * LazyClassKeyProvider, and LazyClassKeyMap.of lets callers look entries up by Class by
         * matching on the class name. A view model left out here is absent from the map even if
         * its key string and kept field exist.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            ImmutableKeyMap.Builder builder = ImmutableKeyMap.builder();
            builder.put(ViewModelCImpl.LazyClassKeyProvider.networkContentViewModelKey, NetworkContentViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceLockoutViewModelKey, DeviceLockoutViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.mobileDetailsViewModelKey, MobileDetailsViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceManagementViewModelKey, DeviceManagementViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.debridLibraryViewModelKey, DebridLibraryViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.homeViewModelKey, HomeViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.rowItemsViewModelKey, RowItemsViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.downloadsViewModelKey, DownloadsViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.searchViewModelKey, SearchViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.gridViewModelKey, GridViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.deepLinkViewModelKey, DeepLinkViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.moviesViewModelKey, MoviesViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.genreViewModelKey, GenreViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.userCollectionContentViewModelKey, UserCollectionContentViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.episodeRatingsViewModelKey, EpisodeRatingsViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceLinkViewModelKey, DeviceLinkViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.traktListViewModelKey, TraktListViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.mobileActorDetailsViewModelKey, MobileActorDetailsViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.traktMediaViewModelKey, TraktMediaViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.detailsViewModelKey, DetailsViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.tvShowsViewModelKey, TvShowsViewModelModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.rowCustomizationViewModelKey, RowCustomizationViewModelModules.KeyModule.provide());
            return LazyClassKeyMap.of(builder.build(true));
        }

        @Override
        public void injectTraktListActivity(TraktListActivity activity) {
        }

        @Override
        public void injectEpisodeRatingsActivity(EpisodeRatingsActivity activity) {
        }

        @Override
        public void injectGridActivity(GridActivity activity) {
        }

        @Override
        public void injectSyncSplashActivity2(SyncSplashActivity activity) {
            injectSyncSplashActivity(activity);
        }

        @Override
        public void injectMobileMainActivity(MobileMainActivity activity) {
        }

        @Override
        public void injectDetailsActivity(DetailsActivity activity) {
        }

        @Override
        public void injectGenreActivity(GenreActivity activity) {
        }

        @Override
        public void injectSourcesActivity2(SourcesActivity activity) {
            injectSourcesActivity(activity);
        }

        @Override
        public void injectDeepLinkActivity2(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        @Override
        public void injectNetworkContentActivity(NetworkContentActivity activity) {
        }

        @Override
        public void injectDeviceManagementActivity(DeviceManagementActivity activity) {
        }

        @Override
        public void injectDeviceLinkActivity(DeviceLinkActivity activity) {
        }

        @Override
        public void injectSignInActivity2(SignInActivity activity) {
            injectSignInActivity(activity);
        }

        @Override
        public void injectDeviceLockoutActivity(DeviceLockoutActivity activity) {
        }

        @Override
        public void injectDatabaseDebugActivity2(DatabaseDebugActivity activity) {
            injectDatabaseDebugActivity(activity);
        }

        /**
         * Returns a new ViewCBuilder on every call, parented to this activity component.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
        }

        @Override
        public void injectTraktMediaActivity(TraktMediaActivity activity) {
        }
    }
}
