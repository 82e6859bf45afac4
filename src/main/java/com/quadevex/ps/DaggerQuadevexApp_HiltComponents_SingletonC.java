/*
 * Builds and shares the app's object graph. A root component keeps one lazily built instance of
 * each shared service, and child components borrow from it: retained activity state, activities,
 * fragments, views, view models and services. Setup starts at builder(), which needs the
 * application context module. Children come from their parent's builder method, in the chain root,
 * retained, activity, then fragment or view. A numbered SwitchingProvider picks which constructor
 * runs on first get(), and DoubleCheck caches the result. Injection methods then copy those shared
 * instances into fields of activities, fragments and the application.
 */
package com.quadevex.ps;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.quadevex.ps.background.HomeChannelManager;
import com.quadevex.ps.data.analytics.AnalyticsHelper;
import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.auth.GoogleAuthManager;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.event.TraktErrorNotifier;
import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.local.dao.AddonConfigDao;
import com.quadevex.ps.data.local.dao.AddonDisclaimerDao;
import com.quadevex.ps.data.local.dao.AllDebridAccountDao;
import com.quadevex.ps.data.local.dao.CachedContentDao;
import com.quadevex.ps.data.local.dao.ContentImageOverrideDao;
import com.quadevex.ps.data.local.dao.DownloadDao;
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao;
import com.quadevex.ps.data.local.dao.EpisodeRatingDao;
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.ps.data.local.dao.InstalledAddonDao;
import com.quadevex.ps.data.local.dao.MediaDao;
import com.quadevex.ps.data.local.dao.PendingTraktActionDao;
import com.quadevex.ps.data.local.dao.PlaybackProgressDao;
import com.quadevex.ps.data.local.dao.PlayerSettingsDao;
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao;
import com.quadevex.ps.data.local.dao.RealDebridAccountDao;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.local.dao.SyncCheckpointDao;
import com.quadevex.ps.data.local.dao.SyncMetadataDao;
import com.quadevex.ps.data.local.dao.TorBoxAccountDao;
import com.quadevex.ps.data.local.dao.TraktAccountDao;
import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.local.dao.UserCollectionDao;
import com.quadevex.ps.data.local.dao.WatchStatusDao;
import com.quadevex.ps.data.remote.AddonCatalogClient;
import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.AddonSearchClient;
import com.quadevex.ps.data.remote.AddonStreamClient;
import com.quadevex.ps.data.remote.AddonSubtitleClient;
import com.quadevex.ps.data.remote.NetworkMonitor;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.TraktETagInterceptor;
import com.quadevex.ps.data.remote.api.AllDebridApiService;
import com.quadevex.ps.data.remote.api.AniSkipApi;
import com.quadevex.ps.data.remote.api.ArmApi;
import com.quadevex.ps.data.remote.api.EasyDebridApiService;
import com.quadevex.ps.data.remote.api.IntroDbApi;
import com.quadevex.ps.data.remote.api.MdbListApiService;
import com.quadevex.ps.data.remote.api.OMDbApiService;
import com.quadevex.ps.data.remote.api.OpenSubtitlesApiService;
import com.quadevex.ps.data.remote.api.PremiumizeApiService;
import com.quadevex.ps.data.remote.api.PremiumizeAuthService;
import com.quadevex.ps.data.remote.api.RealDebridApiService;
import com.quadevex.ps.data.remote.api.RealDebridAuthService;
import com.quadevex.ps.data.remote.api.StremioSubtitleService;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TorBoxApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.AppConfigRepository;
import com.quadevex.ps.data.repository.CacheRepository;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.DownloadRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.EpisodeRatingsRepository;
import com.quadevex.ps.data.repository.IDebridLibraryProvider;
import com.quadevex.ps.data.repository.IDebridProvider;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.MediaRepository;
import com.quadevex.ps.data.repository.OmdbRepository;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.RpdbRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository_Factory;
import com.quadevex.ps.data.repository.SearchRepository;
import com.quadevex.ps.data.repository.SkipIntroRepository;
import com.quadevex.ps.data.repository.SyncMetadataRepository;
import com.quadevex.ps.data.repository.SyncProgressManager;
import com.quadevex.ps.data.repository.TorBoxRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktActivitiesCache;
import com.quadevex.ps.data.repository.TraktAuthRepository;
import com.quadevex.ps.data.repository.TraktMediaRepository;
import com.quadevex.ps.data.repository.TraktOfflineQueueRepository;
import com.quadevex.ps.data.repository.TraktScrobbleRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.UpdateRepository;
import com.quadevex.ps.data.repository.WatchStatusProvider;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository_Factory;
import com.quadevex.ps.data.security.CredentialEncryption;
import com.quadevex.ps.data.security.DatabaseKeyManager;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.service.DebridLibrarySearchService;
import com.quadevex.ps.data.service.LinkFilterService;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.data.service.StremioAddonService;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.data.subtitle.OpenSubtitlesProvider;
import com.quadevex.ps.data.subtitle.StremioSubtitleProvider;
import com.quadevex.ps.data.subtitle.SubtitleManager;
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.data.update.PlayStoreUpdateCheckerImpl;
import com.quadevex.ps.data.update.UpdateManager;
import com.quadevex.ps.debug.DatabaseDebugActivity;
import com.quadevex.ps.debug.DatabaseDebugActivity_MembersInjector;
import com.quadevex.ps.di.NetworkModule;
import com.quadevex.ps.domain.ContentLoaderUseCase;
import com.quadevex.ps.service.PlaybackService;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;
import com.quadevex.ps.ui.auth.DeviceLinkActivity;
import com.quadevex.ps.ui.auth.DeviceLinkViewModel;
import com.quadevex.ps.ui.auth.DeviceLinkViewModel_HiltModules;
import com.quadevex.ps.ui.auth.SignInActivity;
import com.quadevex.ps.ui.auth.SignInActivity_MembersInjector;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.deeplink.DeepLinkActivity;
import com.quadevex.ps.ui.deeplink.DeepLinkViewModel;
import com.quadevex.ps.ui.deeplink.DeepLinkViewModel_HiltModules;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.details.DetailsViewModel;
import com.quadevex.ps.ui.details.DetailsViewModel_HiltModules;
import com.quadevex.ps.ui.genre.GenreFragment;
import com.quadevex.ps.ui.genre.GenreViewModel;
import com.quadevex.ps.ui.genre.GenreViewModel_HiltModules;
import com.quadevex.ps.ui.grid.GridFragment;
import com.quadevex.ps.ui.grid.GridFragment_MembersInjector;
import com.quadevex.ps.ui.grid.GridViewModel;
import com.quadevex.ps.ui.grid.GridViewModel_HiltModules;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.home.HomeViewModel;
import com.quadevex.ps.ui.home.HomeViewModel_HiltModules;
import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.library.DebridLibraryViewModel;
import com.quadevex.ps.ui.library.DebridLibraryViewModel_HiltModules;
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;
import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel;
import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel_HiltModules;
import com.quadevex.ps.ui.mobile.MobileMainActivity;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsFragment;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel;
import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel_HiltModules;
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel;
import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel_HiltModules;
import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel;
import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel_HiltModules;
import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.ratings.MobileEpisodeRatingsFragment;
import com.quadevex.ps.ui.mobile.search.MobileSearchFragment;
import com.quadevex.ps.ui.mobile.search.MobileSearchFragment_MembersInjector;
import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment_MembersInjector;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment_MembersInjector;
import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;
import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment_MembersInjector;
import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment_MembersInjector;
import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment_MembersInjector;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;
import com.quadevex.ps.ui.mobile.settings.MobileSettingsFragment;
import com.quadevex.ps.ui.mobile.settings.MobileSettingsFragment_MembersInjector;
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.ps.ui.mobile.traktlist.MobileTraktListFragment;
import com.quadevex.ps.ui.mobile.traktmedia.MobileTraktMediaFragment;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;
import com.quadevex.ps.ui.movies.MoviesFragment;
import com.quadevex.ps.ui.movies.MoviesViewModel;
import com.quadevex.ps.ui.movies.MoviesViewModel_HiltModules;
import com.quadevex.ps.ui.networkcontent.NetworkContentViewModel;
import com.quadevex.ps.ui.networkcontent.NetworkContentViewModel_HiltModules;
import com.quadevex.ps.ui.player.ExternalPlayerLauncher;
import com.quadevex.ps.ui.player.ExternalPlayerTracker;
import com.quadevex.ps.ui.player.VideoPlayerActivity;
import com.quadevex.ps.ui.profile.ProfilePickerActivity;
import com.quadevex.ps.ui.profile.ProfilePickerActivity_MembersInjector;
import com.quadevex.ps.ui.ratings.EpisodeRatingsActivity;
import com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel;
import com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel_HiltModules;
import com.quadevex.ps.ui.rowitems.RowItemsActivity;
import com.quadevex.ps.ui.rowitems.RowItemsFragment;
import com.quadevex.ps.ui.rowitems.RowItemsViewModel;
import com.quadevex.ps.ui.rowitems.RowItemsViewModel_HiltModules;
import com.quadevex.ps.ui.search.SearchFragment;
import com.quadevex.ps.ui.search.SearchViewModel;
import com.quadevex.ps.ui.search.SearchViewModel_HiltModules;
import com.quadevex.ps.ui.settings.DeviceManagementActivity;
import com.quadevex.ps.ui.settings.DeviceManagementViewModel;
import com.quadevex.ps.ui.settings.DeviceManagementViewModel_HiltModules;
import com.quadevex.ps.ui.settings.SettingsActivity;
import com.quadevex.ps.ui.settings.fragments.AboutFragment;
import com.quadevex.ps.ui.settings.fragments.AboutFragment_MembersInjector;
import com.quadevex.ps.ui.settings.fragments.AccountsFragment;
import com.quadevex.ps.ui.settings.fragments.AddonsFragment_MembersInjector;
import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment;
import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment;
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment;
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment_MembersInjector;
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel;
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel_HiltModules;
import com.quadevex.ps.ui.sources.SourcesActivity;
import com.quadevex.ps.ui.splash.SyncSplashActivity;
import com.quadevex.ps.ui.traktlist.TraktListFragment;
import com.quadevex.ps.ui.traktlist.TraktListViewModel;
import com.quadevex.ps.ui.traktlist.TraktListViewModel_HiltModules;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;
import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel;
import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel_HiltModules;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;
import com.quadevex.ps.ui.tvshows.TvShowsViewModel;
import com.quadevex.ps.ui.tvshows.TvShowsViewModel_HiltModules;
import com.quadevex.ps.ui.update.ForceUpdateActivity;
import com.quadevex.ps.ui.update.ForceUpdateActivity_MembersInjector;
import com.quadevex.ps.ui.update.UpdateDialogFactoryImpl;
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity;
import com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel;
import com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel_HiltModules;
import com.quadevex.ps.ui.usercollection.UserCollectionFragment;
import com.quadevex.ps.ui.util.DimensionScaler;
import com.quadevex.ps.update.UpdateDownloadManager;
import com.quadevex.ps.util.PlatformUtils;
import dagger.Lazy;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AccountsFragmentMembersInjector;
import unnamed.AccountsFragment_MembersInjector;
import unnamed.ActorDetailsFragmentInjector;
import unnamed.ActorDetailsFragment_MembersInjector;
import unnamed.AddonsFragment;
import unnamed.ApiKeyInterceptor;
import unnamed.AppDatabaseFactory;
import unnamed.AppearanceFragmentInjector;
import unnamed.ContentImageOverridesMembersInjector;
import unnamed.DatabaseDebugActivityInjector;
import unnamed.DatabaseKeyManagerFactory;
import unnamed.DeepLinkActivityInjector;
import unnamed.DetailsFragmentMembersInjector;
import unnamed.DisplayFragmentMembersInjector;
import unnamed.DisplaySettingsFragment;
import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment;
import unnamed.ForceUpdateActivityInjector;
import com.quadevex.ps.ui.genre.GenreFragment_MembersInjector;
import unnamed.HomeFragmentMembersInjector;
import unnamed.ImagePickerDialogFragment;
import unnamed.IoScopeFactory;
import unnamed.LanguageQueryInterceptor;
import unnamed.LibrarySettingsMembersInjector;
import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment;
import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment_GeneratedInjector;
import unnamed.LinkFilterPreferences_Factory;
import unnamed.LinkFilteringFragment_MembersInjector2;
import unnamed.LinkResolvingFragmentMembersInjector;
import unnamed.MobileDetailsFragmentMembersInjector;
import unnamed.MobileDisplayFragmentMembersInjector;
import unnamed.MobileDownloadsFragmentMembersInjector;
import unnamed.MobileHomeFragmentMembersInjector;
import unnamed.MobileSourcesFragmentMembersInjector;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment_MembersInjector;
import unnamed.MobileUserCollectionContentFragmentInjector;
import unnamed.MoviesFragmentMembersInjector;
import unnamed.NetworkContentFragment;
import unnamed.NetworkContentFragmentMembersInjector;
import unnamed.PlaybackSettingsFragment;
import io.github.jan.supabase.postgrest.Postgrest;
import io.github.jan.supabase.postgrest.PostgrestKt;
import unnamed.ProvideSupabaseFactory;
import unnamed.QuadevexAppMembersInjector;
import unnamed.RateLimitedInterceptor;
import unnamed.RealDebridApiServiceFactory;
import unnamed.RealDebridAuthRetrofitFactory;
import unnamed.RealDebridAuthServiceFactory;
import unnamed.RealDebridRepositoryFactory;
import unnamed.RealDebridRetrofitFactory;
import unnamed.RecyclerPoolFactory;
import unnamed.RepositoryListFactory;
import unnamed.RowItemsFragmentInjector;
import com.quadevex.ps.ui.search.SearchFragment_MembersInjector;
import unnamed.SettingsFragment;
import unnamed.SourcesActivityMembersInjector;
import io.github.jan.supabase.SupabaseClient;
import unnamed.SyncSplashActivityMembersInjector;
import unnamed.TraktAccountRepositoryFactory;
import unnamed.TraktListFragmentInjector;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment_MembersInjector;
import unnamed.TraktRetrofitFactory;
import unnamed.TvShowsFragmentMembersInjector;
import unnamed.PlayStoreUpdateChecker;
import unnamed.UpdateDialogFactory;
import unnamed.UserCollectionContentFragmentMembersInjector;
import unnamed.VideoPlayerActivityInjector;
import unnamed.WatchProgressStore;


/**
 * Holds no state and has only a private constructor, so builder() is the one way to obtain a
 * graph. Every component class is nested inside it and is reached, directly or through a chain of
 * builders, from the root that Builder.build() returns.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

    /**
     * Empty and private. Nothing ever needs an instance; callers use only the static builder() and
     * the nested classes.
     */
    private DaggerQuadevexApp_HiltComponents_SingletonC() {
    }

    /**
     * Returns a fresh Builder on each call. Two builders produce two unrelated SingletonCImpl
     * roots, each with its own DoubleCheck caches. Building twice would therefore give two
     * AppDatabase objects, two base OkHttpClient objects and two of every other root service, not
     * one shared set.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Collects the single module the root depends on. The ApplicationContextModule supplies both
     * the Context and the Application that many SwitchingProvider cases read, so build() refuses
     * to run without it.
     */
    public static final class Builder {
        /**
         * Null until applicationContextModule() is called; build() checks this field instead of
         * falling back to a default.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * The dummy value is discarded. This constructor only forwards to the private no-argument
         * one and leaves the module unset.
         */
        public Builder(int dummy) {
            this();
        }

        private Builder() {}

        /**
         * Rejects null when it is passed, so a missing module fails during setup, not on the first
         * provider call deep inside the graph. A second call replaces the module kept from the
         * first, and returning this allows chaining into build().
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException when the module was never supplied. A successful call
         * constructs SingletonCImpl, whose two initialize passes only assign provider objects. No
         * service, database or HTTP client exists until something first calls get() on its
         * provider.
         */
        public QuadevexApp_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule, 0);
        }
    }


  /**
   * Builder for the component that survives activity recreation. Its root is fixed when the
   * builder is made, and the SavedStateHandleHolder must be added before build().
   */
  public static final class ActivityRetainedCBuilder implements QuadevexApp_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Stays null until savedStateHandleHolder() runs; build() checks it and has no fallback.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A missing holder raises IllegalStateException here. Each successful call creates a separate
     * ActivityRetainedCImpl with its own cached ActivityRetainedLifecycle. One builder used twice
     * therefore gives two retained components that share only the root singletons.
     */
    @Override
    public QuadevexApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }

    /**
     * Null is refused on entry. Returning this lets the setter be chained straight into build(),
     * and a later call overwrites the holder stored before.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }


  /**
   * Makes the per-activity component. The root and the retained parent are fixed at construction
   * by ActivityRetainedCImpl.activityComponentBuilder(); the Activity itself must be supplied
   * before build().
   */
  public static final class ActivityCBuilder implements QuadevexApp_HiltComponents.ActivityC.Builder {
    /**
     * Null until activity() is called; build() checks it.
     */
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

    /**
     * Refuses null immediately and returns the builder for chaining; a second call replaces the
     * first activity.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called. The new ActivityCImpl is tied
     * to the same root and retained component this builder received. That is how several
     * activities under one retained component end up with the same parents.
     */
    @Override
    public QuadevexApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }


  /**
   * Builder obtained from ActivityCImpl.fragmentComponentBuilder(). It carries all three
   * ancestors, so the fragment component can read root singletons and forward view-model factory
   * requests to its activity.
   */
  public static final class FragmentCBuilder implements QuadevexApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is set; build() checks it.
     */
    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null and returns the builder, so the setter can be chained straight into build(). A
     * second call overwrites the first fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with IllegalStateException if no fragment was given. Each call makes a new
     * FragmentCImpl, and no fragment-level object is cached between builds.
     */
    @Override
    public QuadevexApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }


    /**
     * Builder for a view hosted inside a fragment.
     * FragmentCImpl.viewWithFragmentComponentBuilder() creates it with all four ancestors already
     * fixed, so only the View remains to be set.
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

        /**
         * IllegalStateException if view() was skipped. Otherwise it returns a new
         * ViewWithFragmentCImpl bound to this builder's four ancestors.
         */
        @Override
        public QuadevexApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
        }

        /**
         * Null is refused at once; a later call replaces the view held before.
         */
        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }


    /**
     * Builder for a view hosted directly in an activity, made by
     * ActivityCImpl.viewComponentBuilder(). Unlike ViewWithFragmentCBuilder it has no fragment
     * ancestor, only root, retained and activity.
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

        /**
         * Fails with IllegalStateException when no view was set. Otherwise it returns a new
         * ViewCImpl under the three ancestors fixed at construction.
         */
        @Override
        public QuadevexApp_HiltComponents.ViewC build() {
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
   * Builder for one view model's component. Both the SavedStateHandle and the ViewModelLifecycle
   * must be set. The retained component given at construction becomes the parent of every
   * ViewModelCImpl this builder produces.
   */
  public static final class ViewModelCBuilder implements QuadevexApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handle passed on to ViewModelCImpl, and from there into each view model constructor that
     * takes a SavedStateHandle. Null until savedStateHandle() runs.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected immediately. The field is overwritten on each call, so a builder reused for
     * a second view model must receive that model's handle before build(). Otherwise the new
     * component would carry the previous handle.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The checks run in order. With neither value set, the IllegalStateException names
     * SavedStateHandle; with only the handle set, it names ViewModelLifecycle. Each call returns a
     * new ViewModelCImpl that receives both values as given.
     */
    @Override
    public QuadevexApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }


    /**
     * Builder for a service component. Services sit directly under the root, so the root is the
     * only parent needed; no retained or activity component takes part.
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

        /**
         * Throws IllegalStateException if service() was not called. Each call creates a distinct
         * ServiceCImpl.
         */
        @Override
        public QuadevexApp_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service, 0);
        }

        /**
         * Refuses null and returns the builder for chaining.
         */
        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }


  /**
   * Leaf component for a view inside a fragment. It keeps references to every ancestor and
   * declares no bindings or inject methods of its own.
   */
  public static final class ViewWithFragmentCImpl extends QuadevexApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }


    /**
     * Per-fragment component. Each public inject method forwards to a private helper that reads
     * root singletons and writes them into the fragment through its members injector. Nothing is
     * scoped to the fragment, so every fragment receives the same RowPrefetchManager,
     * RecycledViewPool, DimensionScaler and other shared objects.
     */
    public static final class FragmentCImpl extends QuadevexApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Sets the update repository, the update dialog factory and preferences on AboutFragment, and
     * is reached from injectUpdateSettingsFragment. injectAboutFragment2 writes the same three
     * fields from the same providers, so either entry point leaves the fragment in the same state.
     * CanIgnoreReturnValue allows callers to drop the returned instance, as the public methods do.
     */
    @CanIgnoreReturnValue
    private AboutFragment injectUpdateDialog(AboutFragment instance) {
      AboutFragment_MembersInjector.injectUpdateRepository(instance, (UpdateRepository) singletonCImpl.provideUpdateRepositoryProvider.get());
      AboutFragment_MembersInjector.injectUpdateDialogFactory(instance, (UpdateDialogFactory) singletonCImpl.updateDialogFactoryImplProvider.get());
      AboutFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Fifteen members for the TV accounts screen. Fourteen come from cached root providers;
     * traktUserItemDao() instead asks the database for the DAO on every call. The first run can
     * build each debrid repository with its Retrofit client and service. It can also build
     * FeatureGateManager with its auth, subscription and config dependencies.
     */
    @CanIgnoreReturnValue
    private AccountsFragment injectAccountSettings(AccountsFragment instance) {
      AccountsFragment_MembersInjector.injectTraktAuthRepository(instance, (TraktAuthRepository) singletonCImpl.traktAuthRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectAccountRepository(instance, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectTraktUserItemDao(instance, singletonCImpl.traktUserItemDao());
      AccountsFragment_MembersInjector.injectTraktApiService(instance, (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());
      AccountsFragment_MembersInjector.injectPremiumizeRepository(instance, (PremiumizeRepository) singletonCImpl.providePremiumizeRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectRealDebridRepository(instance, (RealDebridRepository) singletonCImpl.provideRealDebridRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectAllDebridRepository(instance, (AllDebridRepository) singletonCImpl.provideAllDebridRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectTorBoxRepository(instance, (TorBoxRepository) singletonCImpl.provideTorBoxRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectEasyDebridRepository(instance, (EasyDebridRepository) singletonCImpl.provideEasyDebridRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectRpdbRepository(instance, (RpdbRepository) singletonCImpl.rpdbRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectOmdbRepository(instance, (OmdbRepository) singletonCImpl.omdbRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      AccountsFragment_MembersInjector.injectDeviceManager(instance, (DeviceManager) singletonCImpl.deviceManagerProvider.get());
      AccountsFragment_MembersInjector.injectFeatureGateManager(instance, (FeatureGateManager) singletonCImpl.featureGateManagerProvider.get());
      AccountsFragment_MembersInjector.injectSettingsSyncManager(instance, (SettingsSyncManager) singletonCImpl.provideSettingsSyncManagerProvider.get());
      return instance;
    }

    /**
     * Six members. The TMDB service reached here is the same instance the search, details and home
     * screens use, so they share its HTTP client, timeouts and interceptors.
     */
    @CanIgnoreReturnValue
    private ActorDetailsFragment injectActorDetailsFragment2(ActorDetailsFragment instance) {
      ActorDetailsFragment_MembersInjector.injectTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      ActorDetailsFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      ActorDetailsFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      ActorDetailsFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
      ActorDetailsFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      ActorDetailsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Addon settings on TV. rowConfigDao() is fetched fresh from the database each time, while the
     * rest are root singletons. Building AddonRepository on first use (case 60) also builds
     * StremioAddonService, Gson and the shared coroutine scope if they do not exist yet.
     */
    @CanIgnoreReturnValue
    private AddonsFragment injectAddonSettings(AddonsFragment instance) {
      AddonsFragment_MembersInjector.injectAddonRepository(instance, (AddonRepository) singletonCImpl.addonRepositoryProvider.get());
      AddonsFragment_MembersInjector.injectStremioAddonService(instance, (StremioAddonService) singletonCImpl.stremioAddonServiceProvider.get());
      AddonsFragment_MembersInjector.injectRowConfigDao(instance, singletonCImpl.rowConfigDao());
      AddonsFragment_MembersInjector.injectFeatureGateManager(instance, (FeatureGateManager) singletonCImpl.featureGateManagerProvider.get());
      AddonsFragment_MembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
      AddonsFragment_MembersInjector.injectScreenConfigRepository(instance, (ScreenConfigRepository) singletonCImpl.provideScreenConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Preferences, the debrid library repository and PlatformUtils. First use of the library
     * repository builds the four-element provider list of case 30 and every debrid repository that
     * list names.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectLibrarySettings(SettingsFragment instance) {
      LibrarySettingsMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      LibrarySettingsMembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider.get());
      LibrarySettingsMembersInjector.injectPlatformUtils(instance, (PlatformUtils) singletonCImpl.platformUtilsProvider.get());
      return instance;
    }

    /**
     * Fourteen members for the TV details screen. The first call can set off a long chain:
     * featureGateManagerProvider leads to case 99. Case 99 needs GoogleAuthManager (100),
     * DeviceManager (10), ProSubscriptionManager (26) and AppConfigRepository (24). The last two
     * need Postgrest (25), and through it the Supabase client (9).
     */
    @CanIgnoreReturnValue
    private DetailsFragment injectDetailsFragment2(DetailsFragment instance) {
      DetailsFragmentMembersInjector.setRateLimiter(instance, (RateLimiter) singletonCImpl.provideRateLimiterProvider.get());
      DetailsFragmentMembersInjector.setTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      DetailsFragmentMembersInjector.setTraktApiService(instance, (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());
      DetailsFragmentMembersInjector.setContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      DetailsFragmentMembersInjector.setTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      DetailsFragmentMembersInjector.setWatchedBadgeManager(instance, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
      DetailsFragmentMembersInjector.setTraktSyncRepository(instance, (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get());
      // The one member not held by a root provider: the DAO is requested from the database on each
      // injection.
      DetailsFragmentMembersInjector.setEpisodeWatchStatusDao(instance, singletonCImpl.episodeWatchStatusDao());
      DetailsFragmentMembersInjector.setTraktAccountRepository(instance, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
      DetailsFragmentMembersInjector.setPlaybackStateManager(instance, (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get());
      DetailsFragmentMembersInjector.setPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      DetailsFragmentMembersInjector.setStreamingDeepLinkService(instance, (StreamingDeepLinkService) singletonCImpl.streamingDeepLinkServiceProvider.get());
      DetailsFragmentMembersInjector.setFeatureGateManager(instance, (FeatureGateManager) singletonCImpl.featureGateManagerProvider.get());
      DetailsFragmentMembersInjector.setAddonMetadataClient(instance, (AddonMetadataClient) singletonCImpl.addonMetadataClientProvider.get());
      return instance;
    }

    /**
     * Fills DisplaySettingsFragment with preferences, PlatformUtils and the AppDatabase itself. If
     * the database does not exist yet, case 0 runs here, and it first obtains DatabaseKeyManager
     * through case 1.
     */
    @CanIgnoreReturnValue
    private DisplaySettingsFragment injectAppDatabaseSettings(DisplaySettingsFragment instance) {
      DisplayFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      DisplayFragmentMembersInjector.injectPlatformUtils(instance, (PlatformUtils) singletonCImpl.platformUtilsProvider.get());
      DisplayFragmentMembersInjector.injectDatabase(instance, (AppDatabase) singletonCImpl.provideDatabaseProvider.get());
      return instance;
    }

    /**
     * The RecycledViewPool here is the one root instance. It also goes to the home, movies, TV
     * shows, row items, Trakt list, Trakt media, user collection and network content fragments, so
     * item views recycled by one screen can be reused by another.
     */
    @CanIgnoreReturnValue
    private GenreFragment injectGenreFragment2(GenreFragment instance) {
      GenreFragment_MembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
      GenreFragment_MembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
      GenreFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      GenreFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      GenreFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
      GenreFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      GenreFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Five display-related members. Unlike the row screens, the grid fragment gets no view pool
     * and no prefetch manager.
     */
    @CanIgnoreReturnValue
    private GridFragment injectGridMembers(GridFragment instance) {
      GridFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      GridFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      GridFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
      GridFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      GridFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Seventeen members, the most of any fragment here. The OkHttpClient injected is the base
     * client from case 5. It is not one of the per-service clients that cases 33 to 116 derive
     * with their own timeouts.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragmentMembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
      HomeFragmentMembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
      HomeFragmentMembersInjector.injectTraktAuthRepository(instance, (TraktAuthRepository) singletonCImpl.traktAuthRepositoryProvider.get());
      HomeFragmentMembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
      HomeFragmentMembersInjector.injectTraktApiService(instance, (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());
      HomeFragmentMembersInjector.injectTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      HomeFragmentMembersInjector.injectRateLimiter(instance, (RateLimiter) singletonCImpl.provideRateLimiterProvider.get());
      HomeFragmentMembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      HomeFragmentMembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      HomeFragmentMembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
      HomeFragmentMembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      HomeFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      HomeFragmentMembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider.get());
      HomeFragmentMembersInjector.injectAddonRepository(instance, (AddonRepository) singletonCImpl.addonRepositoryProvider.get());
      HomeFragmentMembersInjector.injectOkHttpClient(instance, (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
      HomeFragmentMembersInjector.injectAddonMetadataClient(instance, (AddonMetadataClient) singletonCImpl.addonMetadataClientProvider.get());
      HomeFragmentMembersInjector.injectImageOverrideRepository(instance, (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the image override repository. The same object goes to ContextMenuActionHandler and to
     * the home, movies and TV shows screens and view models, so all of them work on one repository
     * instance.
     */
    @CanIgnoreReturnValue
    private ImagePickerDialogFragment injectContentImageOverrides(ImagePickerDialogFragment instance) {
      ContentImageOverridesMembersInjector.injectImageOverrideRepository(instance, (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());
      return instance;
    }

    /**
     * LinkFilterPreferences is one root instance. It is also handed to SourcesActivity,
     * AddonResolutionService, LinkFilterService and four debrid repositories, so these settings
     * screens and the stream-resolution code share one preferences object.
     */
    @CanIgnoreReturnValue
    private LinkFilteringFragment injectLinkFilterSettings(LinkFilteringFragment instance) {
      LinkFilteringFragment_MembersInjector2.injectLinkFilterPreferences(instance, (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets the same single member as injectLinkFilterSettings, through a different members
     * injector, from the same root provider.
     */
    @CanIgnoreReturnValue
    private LinkResolvingFragment injectLinkFilterPanel2(LinkResolvingFragment instance) {
      LinkResolvingFragmentMembersInjector.injectLinkFilterPreferences(instance, (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider.get());
      return instance;
    }

        /**
         * Seven members, the set most row-based screens receive. Rows share the root pool and
         * RowPrefetchManager with the home and genre screens.
         */
        @CanIgnoreReturnValue
        private RowItemsFragment injectRowItem2(RowItemsFragment fragment) {
            RowItemsFragmentInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
            RowItemsFragmentInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
            RowItemsFragmentInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
            RowItemsFragmentInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
            RowItemsFragmentInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
            RowItemsFragmentInjector.injectDimensionScaler(fragment, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
            RowItemsFragmentInjector.injectPreferencesRepository(fragment, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            return fragment;
        }

        /**
         * Six members. The fragment gets the TMDB service directly, while SearchViewModel (id 17)
         * receives SearchRepository, which case 117 builds on that same TMDB service instance.
         */
        @CanIgnoreReturnValue
        private SearchFragment injectSearchFragment3(SearchFragment fragment) {
            SearchFragment_MembersInjector.injectTmdbApiService(fragment, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
            SearchFragment_MembersInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
            SearchFragment_MembersInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
            SearchFragment_MembersInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
            SearchFragment_MembersInjector.injectDimensionScaler(fragment, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
            SearchFragment_MembersInjector.injectPreferencesRepository(fragment, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            return fragment;
        }

        /**
         * Seven members, the same set the row items and Trakt media fragments receive, each a root
         * singleton.
         */
        @CanIgnoreReturnValue
        private TraktListFragment injectTraktListFragment2(TraktListFragment fragment) {
            TraktListFragmentInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
            TraktListFragmentInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
            TraktListFragmentInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
            TraktListFragmentInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
            TraktListFragmentInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
            TraktListFragmentInjector.injectDimensionScaler(fragment, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
            TraktListFragmentInjector.injectPreferencesRepository(fragment, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            return fragment;
        }

        /**
         * The same seven shared members; TraktMediaViewModel (id 19) is the part built with
         * TraktMediaRepository.
         */
        @CanIgnoreReturnValue
        private TraktMediaFragment injectTraktMediaFragment2(TraktMediaFragment fragment) {
            TraktMediaFragment_MembersInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
            TraktMediaFragment_MembersInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
            TraktMediaFragment_MembersInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
            TraktMediaFragment_MembersInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
            TraktMediaFragment_MembersInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
            TraktMediaFragment_MembersInjector.injectDimensionScaler(fragment, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
            TraktMediaFragment_MembersInjector.injectPreferencesRepository(fragment, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            return fragment;
        }

        /**
         * Twelve members. Like home and movies, it also receives the debrid library repository,
         * AddonMetadataClient and the image override repository, on top of the shared row-screen
         * set.
         */
        @CanIgnoreReturnValue
        private TvShowsFragment injectTvShowsFragment2(TvShowsFragment fragment) {
            TvShowsFragmentMembersInjector.injectSharedViewPool(fragment, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
            TvShowsFragmentMembersInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
            TvShowsFragmentMembersInjector.injectTmdbApiService(fragment, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
            TvShowsFragmentMembersInjector.injectRateLimiter(fragment, (RateLimiter) singletonCImpl.provideRateLimiterProvider.get());
            TvShowsFragmentMembersInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
            TvShowsFragmentMembersInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
            TvShowsFragmentMembersInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
            TvShowsFragmentMembersInjector.injectDimensionScaler(fragment, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
            TvShowsFragmentMembersInjector.injectPreferencesRepository(fragment, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            TvShowsFragmentMembersInjector.injectDebridLibraryRepository(fragment, (DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider.get());
            TvShowsFragmentMembersInjector.injectAddonMetadataClient(fragment, (AddonMetadataClient) singletonCImpl.addonMetadataClientProvider.get());
            TvShowsFragmentMembersInjector.injectImageOverrideRepository(fragment, (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());
            return fragment;
        }

        /**
         * Seven members, each the same root instance the other row screens get.
         */
        @CanIgnoreReturnValue
        private UserCollectionFragment injectUserCollectionFragment(UserCollectionFragment fragment) {
            UserCollectionContentFragmentMembersInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
            UserCollectionContentFragmentMembersInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
            UserCollectionContentFragmentMembersInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
            UserCollectionContentFragmentMembersInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
            UserCollectionContentFragmentMembersInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
            UserCollectionContentFragmentMembersInjector.injectDimensionScaler(fragment, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
            UserCollectionContentFragmentMembersInjector.injectPreferencesRepository(fragment, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(MobileAboutFragment fragment) {
            injectMobileAboutFragment(fragment);
        }

        /**
         * Public entry for DetailsFragment. The private helper does the work, and its return value
         * is dropped.
         */
        @Override
        public void injectDetailsFragment(DetailsFragment fragment) {
            injectDetailsFragment2(fragment);
        }

        @Override
        public void inject(MobileSettingsFragment fragment) {
            injectMobileSettingsFragment(fragment);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment2(fragment);
        }

        /**
         * Sets no fields on MobileEpisodeRatingsFragment.
         */
        @Override
        public void injectFragment(MobileEpisodeRatingsFragment fragment) {}

        @Override
        public void injectMobileAccountsFragment(MobileAccountsFragment fragment) {
            injectMobileAccountsFragment2(fragment);
        }

        @Override
        public void injectMobileActorDetailsFragment(MobileActorDetailsFragment fragment) {
            injectMobileActorDetailsFragment2(fragment);
        }

        @Override
        public void injectFragment(MobileLinkResolvingFragment fragment) {
            injectMobileLinkResolvingFragment(fragment);
        }

        /**
         * Forwards to injectLinkFilterSettings, which sets only the shared LinkFilterPreferences.
         */
        @Override
        public void injectInto(LinkFilteringFragment fragment) {
            injectLinkFilterSettings(fragment);
        }

        @Override
        public void injectMobileLinkFilteringFragment(MobileLinkFilteringFragment fragment) {
            injectMobileLinkFilteringFragment2(fragment);
        }

        @Override
        public void injectMobileSourcesFragment(MobileSourcesFragment fragment) {
            injectMobileSourcesFragment2(fragment);
        }

        @Override
        public void injectGenreFragment(GenreFragment fragment) {
            injectGenreFragment2(fragment);
        }

        @Override
        public void inject(MobileAppearanceFragment fragment) {
            injectMobileAppearanceFragment(fragment);
        }

        @Override
        public void inject(MobileHomeFragment fragment) {
            injectMobileHomeFragment(fragment);
        }

        @Override
        public void injectFragment(TvShowsFragment fragment) {
            injectTvShowsFragment2(fragment);
        }

        /**
         * Sets no fields on MobileTraktListFragment.
         */
        @Override
        public void inject(MobileTraktListFragment fragment) {}

        @Override
        public void injectMobileMoviesFragment(MobileMoviesFragment fragment) {
            injectMobileMoviesFragment2(fragment);
        }

        /**
         * PlaybackSettingsFragment gets preferences and player settings. The same
         * PlayerSettingsRepository instance feeds SubtitleManager and VideoPlayerActivity.
         */
        @Override
        public void injectInto(PlaybackSettingsFragment fragment) {
            injectPlayerSettings(fragment);
        }

        @Override
        public void injectFragment(MobileLayoutRowsFragment fragment) {
            injectMobileLayoutRowsFragment(fragment);
        }

        /**
         * Forwards to injectRowContent, which supplies the seven shared row-screen members.
         */
        @Override
        public void inject(NetworkContentFragment fragment) {
            injectRowContent(fragment);
        }

        @Override
        public void injectGridFragment(GridFragment fragment) {
            injectGridMembers(fragment);
        }

        @Override
        public void inject(UserCollectionFragment fragment) {
            injectUserCollectionFragment(fragment);
        }

        /**
         * Forwards to injectAppDatabaseSettings, so injecting this fragment can be the first thing
         * that builds the database.
         */
        @Override
        public void injectFragment(DisplaySettingsFragment fragment) {
            injectAppDatabaseSettings(fragment);
        }

        @Override
        public void injectMobileDetailsFragment(MobileDetailsFragment fragment) {
            injectMobileDetailsFragment2(fragment);
        }

        @Override
        public void inject(TraktMediaFragment fragment) {
            injectTraktMediaFragment2(fragment);
        }

        @Override
        public void injectTraktListFragment(TraktListFragment fragment) {
            injectTraktListFragment2(fragment);
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectLibrarySettings(fragment);
        }

        @Override
        public void inject(RowItemsFragment fragment) {
            injectRowItem2(fragment);
        }

        @Override
        public void injectSearchFragment(SearchFragment fragment) {
            injectSearchFragment3(fragment);
        }

        /**
         * The fragment component has no view-model factory of its own. It returns the activity's,
         * so a fragment's view models are built from the activity's key set and with the
         * activity's retained component as parent.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectMobileTvShowsFragment(MobileTvShowsFragment fragment) {
            injectMobileTvShowsFragment2(fragment);
        }

        @Override
        public void injectUpdateSettingsFragment(AboutFragment fragment) {
            injectUpdateDialog(fragment);
        }

        @Override
        public void inject(MobileUserCollectionContentFragment fragment) {
            injectMobileUserCollectionContentFragment(fragment);
        }

        /**
         * Sets no fields on MobileLibraryFragment.
         */
        @Override
        public void inject(MobileLibraryFragment fragment) {}

        /**
         * Sets no fields on DebridLibraryFragment; DebridLibraryViewModel (id 0) is the part built
         * with DebridLibraryRepository.
         */
        @Override
        public void injectDebridLibraryFragment(DebridLibraryFragment fragment) {}

        @Override
        public void injectMobileDownloadsFragment(MobileDownloadsFragment fragment) {
            injectMobileDownloadsFragment2(fragment);
        }

        @Override
        public void injectImagePickerDialogFragment(ImagePickerDialogFragment fragment) {
            injectContentImageOverrides(fragment);
        }

        @Override
        public void injectAddonsFragment(AddonsFragment fragment) {
            injectAddonSettings(fragment);
        }

        @Override
        public void injectLinkResolvingFragment(LinkResolvingFragment fragment) {
            injectLinkFilterPanel2(fragment);
        }

        @Override
        public void injectMobileSearchFragment(MobileSearchFragment fragment) {
            injectMobileSearchFragment2(fragment);
        }

        /**
         * Sets no fields. injectRowCustomizationFragment further down is the method that fills
         * RowCustomizationFragment's two Trakt members.
         */
        @Override
        public void inject(RowCustomizationFragment fragment) {
        }

        @Override
        public void inject(MobileGridFragment fragment) {
            injectMobileGridFragment(fragment);
        }

        @Override
        public void injectActorDetailsFragment(ActorDetailsFragment fragment) {
            injectActorDetailsFragment2(fragment);
        }

        @Override
        public void inject(MobileAddonsFragment fragment) {
            injectMobileAddonsFragment(fragment);
        }

        @Override
        public void injectFragment(AccountsFragment fragment) {
            injectAccountSettings(fragment);
        }

        /**
         * Writes the members inline instead of through a private helper. The Trakt account
         * repository and the Trakt API service are the root instances also given to
         * MobileLayoutRowsFragment.
         */
        @Override
        public void injectRowCustomizationFragment(RowCustomizationFragment fragment) {
            RowCustomizationFragment_MembersInjector.injectTraktAccountRepository(fragment, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
            RowCustomizationFragment_MembersInjector.injectTraktApiService(fragment, (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());
        }

        /**
         * Returns a new builder per call; this fragment component passes itself as the fragment
         * ancestor.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
        }

        @Override
        public void injectMoviesFragment(MoviesFragment fragment) {
            injectMoviesFragment2(fragment);
        }

        @Override
        public void injectMobileDisplayFragment(MobileDisplayFragment fragment) {
            injectMobileDisplayFragment2(fragment);
        }

        @Override
        public void injectMobilePlaybackFragment(MobilePlaybackFragment fragment) {
            injectMobilePlaybackFragment2(fragment);
        }

        /**
         * Sets no fields on MobileTraktMediaFragment.
         */
        @Override
        public void injectMobileTraktMediaFragment(MobileTraktMediaFragment fragment) {}

    /**
     * Mobile about screen, with the same three members and the same providers as the TV
     * AboutFragment.
     */
    private MobileAboutFragment injectMobileAboutFragment(MobileAboutFragment instance) {
      MobileAboutFragment_MembersInjector.injectUpdateRepository(instance, (UpdateRepository) singletonCImpl.provideUpdateRepositoryProvider.get());
      MobileAboutFragment_MembersInjector.injectUpdateDialogFactory(instance, (UpdateDialogFactory) singletonCImpl.updateDialogFactoryImplProvider.get());
      MobileAboutFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Only preferences.
     */
    private MobileSettingsFragment injectMobileSettingsFragment(MobileSettingsFragment instance) {
      MobileSettingsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Same fifteen dependencies as injectAccountSettings, in a different order and from the same
     * root providers. The TV and mobile account screens therefore share every repository instance,
     * and the DAO is again fetched fresh.
     */
    private MobileAccountsFragment injectMobileAccountsFragment2(MobileAccountsFragment instance) {
      AccountsFragmentMembersInjector.injectAllDebridRepository(instance, (AllDebridRepository) singletonCImpl.provideAllDebridRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectDeviceManager(instance, (DeviceManager) singletonCImpl.deviceManagerProvider.get());
      AccountsFragmentMembersInjector.injectEasyDebridRepository(instance, (EasyDebridRepository) singletonCImpl.provideEasyDebridRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectFeatureGateManager(instance, (FeatureGateManager) singletonCImpl.featureGateManagerProvider.get());
      AccountsFragmentMembersInjector.injectOmdbRepository(instance, (OmdbRepository) singletonCImpl.omdbRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectPremiumizeRepository(instance, (PremiumizeRepository) singletonCImpl.providePremiumizeRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectRealDebridRepository(instance, (RealDebridRepository) singletonCImpl.provideRealDebridRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectRpdbRepository(instance, (RpdbRepository) singletonCImpl.rpdbRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectSettingsSyncManager(instance, (SettingsSyncManager) singletonCImpl.provideSettingsSyncManagerProvider.get());
      AccountsFragmentMembersInjector.injectTorBoxRepository(instance, (TorBoxRepository) singletonCImpl.provideTorBoxRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectTraktApiService(instance, (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());
      AccountsFragmentMembersInjector.injectTraktAuthRepository(instance, (TraktAuthRepository) singletonCImpl.traktAuthRepositoryProvider.get());
      AccountsFragmentMembersInjector.injectTraktUserItemDao(instance, singletonCImpl.traktUserItemDao());
      return instance;
    }

    /**
     * Only DimensionScaler; MobileActorDetailsViewModel (id 11) is the part built with the TMDB
     * service.
     */
    private MobileActorDetailsFragment injectMobileActorDetailsFragment2(MobileActorDetailsFragment instance) {
      ActorDetailsFragmentInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      return instance;
    }

    /**
     * Single member, the shared LinkFilterPreferences.
     */
    private MobileLinkResolvingFragment injectMobileLinkResolvingFragment(MobileLinkResolvingFragment instance) {
      MobileLinkResolvingFragment_MembersInjector.injectLinkFilterPreferences(instance, (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider.get());
      return instance;
    }

    private MobileLinkFilteringFragment injectMobileLinkFilteringFragment2(MobileLinkFilteringFragment instance) {
      MobileLinkFilteringFragment_MembersInjector.injectLinkFilterPreferences(instance, (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider.get());
      return instance;
    }

    /**
     * Twelve members for picking a stream on mobile. The first call can build
     * ExternalPlayerTracker (case 86), which needs PlaybackProgressRepository,
     * TraktScrobbleRepository and TraktSyncRepository. One injection may therefore start much of
     * the sync side of the graph.
     */
    private MobileSourcesFragment injectMobileSourcesFragment2(MobileSourcesFragment instance) {
      MobileSourcesFragmentMembersInjector.injectAddonRepository(instance, (AddonRepository) singletonCImpl.addonRepositoryProvider.get());
      MobileSourcesFragmentMembersInjector.injectAddonResolutionService(instance, (AddonResolutionService) singletonCImpl.addonResolutionServiceProvider.get());
      MobileSourcesFragmentMembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider.get());
      MobileSourcesFragmentMembersInjector.injectDebridLibrarySearchService(instance, (DebridLibrarySearchService) singletonCImpl.debridLibrarySearchServiceProvider.get());
      MobileSourcesFragmentMembersInjector.injectDownloadRepository(instance, (DownloadRepository) singletonCImpl.provideDownloadRepositoryProvider.get());
      MobileSourcesFragmentMembersInjector.injectExternalPlayerLauncher(instance, (ExternalPlayerLauncher) singletonCImpl.externalPlayerLauncherProvider.get());
      MobileSourcesFragmentMembersInjector.injectExternalPlayerTracker(instance, (ExternalPlayerTracker) singletonCImpl.externalPlayerTrackerProvider.get());
      MobileSourcesFragmentMembersInjector.injectLinkFilterPreferences(instance, (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider.get());
      MobileSourcesFragmentMembersInjector.injectPlaybackProgressRepository(instance, (PlaybackProgressRepository) singletonCImpl.playbackProgressRepositoryProvider.get());
      MobileSourcesFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      MobileSourcesFragmentMembersInjector.injectTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      MobileSourcesFragmentMembersInjector.injectTraktApiService(instance, (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());
      return instance;
    }

    /**
     * PlatformUtils and preferences.
     */
    private MobileAppearanceFragment injectMobileAppearanceFragment(MobileAppearanceFragment instance) {
      AppearanceFragmentInjector.injectPlatformUtils(instance, (PlatformUtils) singletonCImpl.platformUtilsProvider.get());
      AppearanceFragmentInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Seven members. Unlike HomeFragment, it gets no view pool, no prefetch manager and no watched
     * badge manager.
     */
    private MobileHomeFragment injectMobileHomeFragment(MobileHomeFragment instance) {
      MobileHomeFragmentMembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      MobileHomeFragmentMembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      MobileHomeFragmentMembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      MobileHomeFragmentMembersInjector.injectTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      MobileHomeFragmentMembersInjector.injectRateLimiter(instance, (RateLimiter) singletonCImpl.provideRateLimiterProvider.get());
      MobileHomeFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      MobileHomeFragmentMembersInjector.injectImageOverrideRepository(instance, (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());
      return instance;
    }

    /**
     * Five members. Unlike MoviesFragment, there is no preferences repository, view pool, rate
     * limiter or debrid library repository.
     */
    private MobileMoviesFragment injectMobileMoviesFragment2(MobileMoviesFragment instance) {
      com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment_MembersInjector.injectTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment_MembersInjector.injectImageOverrideRepository(instance, (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());
      return instance;
    }

    /**
     * Preferences and player settings for PlaybackSettingsFragment, the same pair the mobile
     * playback screen gets.
     */
    private PlaybackSettingsFragment injectPlayerSettings(PlaybackSettingsFragment instance) {
      unnamed.PlaybackFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      unnamed.PlaybackFragment_MembersInjector.injectPlayerSettingsRepository(instance, (PlayerSettingsRepository) singletonCImpl.providePlayerSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * The Trakt account repository and API service, the same pair RowCustomizationFragment
     * receives.
     */
    private MobileLayoutRowsFragment injectMobileLayoutRowsFragment(MobileLayoutRowsFragment instance) {
      MobileLayoutRowsFragment_MembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
      MobileLayoutRowsFragment_MembersInjector.injectTraktApiService(instance, (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());
      return instance;
    }

    /**
     * Seven shared row-screen members for NetworkContentFragment.
     */
    private NetworkContentFragment injectRowContent(NetworkContentFragment instance) {
      NetworkContentFragmentMembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
      NetworkContentFragmentMembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
      NetworkContentFragmentMembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      NetworkContentFragmentMembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      NetworkContentFragmentMembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
      NetworkContentFragmentMembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      NetworkContentFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Twelve members. Unlike DetailsFragment, it receives DownloadRepository (case 105). It does
     * not receive the Trakt API service, the watched badge manager, the episode DAO or
     * AddonMetadataClient.
     */
    private MobileDetailsFragment injectMobileDetailsFragment2(MobileDetailsFragment instance) {
      MobileDetailsFragmentMembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      MobileDetailsFragmentMembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      MobileDetailsFragmentMembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      MobileDetailsFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      MobileDetailsFragmentMembersInjector.injectStreamingDeepLinkService(instance, (StreamingDeepLinkService) singletonCImpl.streamingDeepLinkServiceProvider.get());
      MobileDetailsFragmentMembersInjector.injectTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      MobileDetailsFragmentMembersInjector.injectRateLimiter(instance, (RateLimiter) singletonCImpl.provideRateLimiterProvider.get());
      MobileDetailsFragmentMembersInjector.injectFeatureGateManager(instance, (FeatureGateManager) singletonCImpl.featureGateManagerProvider.get());
      MobileDetailsFragmentMembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
      MobileDetailsFragmentMembersInjector.injectTraktSyncRepository(instance, (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get());
      MobileDetailsFragmentMembersInjector.injectPlaybackStateManager(instance, (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get());
      MobileDetailsFragmentMembersInjector.injectDownloadRepository(instance, (DownloadRepository) singletonCImpl.provideDownloadRepositoryProvider.get());
      return instance;
    }

    /**
     * Six members, including the rate limiter that MobileMoviesFragment does not get.
     */
    private MobileTvShowsFragment injectMobileTvShowsFragment2(MobileTvShowsFragment instance) {
      MobileTvShowsFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      MobileTvShowsFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      MobileTvShowsFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      MobileTvShowsFragment_MembersInjector.injectTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      MobileTvShowsFragment_MembersInjector.injectRateLimiter(instance, (RateLimiter) singletonCImpl.provideRateLimiterProvider.get());
      MobileTvShowsFragment_MembersInjector.injectImageOverrideRepository(instance, (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());
      return instance;
    }

    /**
     * Three display members: context menu handler, DimensionScaler and TraktStatusProvider.
     */
    private MobileUserCollectionContentFragment injectMobileUserCollectionContentFragment(MobileUserCollectionContentFragment instance) {
      MobileUserCollectionContentFragmentInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      MobileUserCollectionContentFragmentInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      MobileUserCollectionContentFragmentInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      return instance;
    }

    /**
     * Only preferences; DownloadsViewModel (id 6) is the part built with DownloadRepository.
     */
    private MobileDownloadsFragment injectMobileDownloadsFragment2(MobileDownloadsFragment instance) {
      MobileDownloadsFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * The same three display members as the mobile grid and user collection screens.
     */
    private MobileSearchFragment injectMobileSearchFragment2(MobileSearchFragment instance) {
      MobileSearchFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      MobileSearchFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      MobileSearchFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      return instance;
    }

    private MobileGridFragment injectMobileGridFragment(MobileGridFragment instance) {
      com.quadevex.ps.ui.mobile.grid.MobileGridFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      com.quadevex.ps.ui.mobile.grid.MobileGridFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      com.quadevex.ps.ui.mobile.grid.MobileGridFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      return instance;
    }

    /**
     * Same six members as the TV injectAddonSettings, in another order. Both addon screens share
     * one AddonRepository and one StremioAddonService, and each gets a freshly fetched
     * RowConfigDao.
     */
    private MobileAddonsFragment injectMobileAddonsFragment(MobileAddonsFragment instance) {
      MobileAddonsFragment_MembersInjector.injectAddonRepository(instance, (AddonRepository) singletonCImpl.addonRepositoryProvider.get());
      MobileAddonsFragment_MembersInjector.injectStremioAddonService(instance, (StremioAddonService) singletonCImpl.stremioAddonServiceProvider.get());
      MobileAddonsFragment_MembersInjector.injectRowConfigDao(instance, singletonCImpl.rowConfigDao());
      MobileAddonsFragment_MembersInjector.injectFeatureGateManager(instance, (FeatureGateManager) singletonCImpl.featureGateManagerProvider.get());
      MobileAddonsFragment_MembersInjector.injectScreenConfigRepository(instance, (ScreenConfigRepository) singletonCImpl.provideScreenConfigRepositoryProvider.get());
      MobileAddonsFragment_MembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
      return instance;
    }

    /**
     * Eleven members for the TV movies screen, including the shared pool, prefetch manager, debrid
     * library repository and AddonMetadataClient.
     */
    private MoviesFragment injectMoviesFragment2(MoviesFragment instance) {
      MoviesFragmentMembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) singletonCImpl.provideSharedViewPoolProvider.get());
      MoviesFragmentMembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) singletonCImpl.rowPrefetchManagerProvider.get());
      MoviesFragmentMembersInjector.injectTmdbApiService(instance, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
      MoviesFragmentMembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) singletonCImpl.contextMenuActionHandlerProvider.get());
      MoviesFragmentMembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) singletonCImpl.traktStatusProvider.get());
      MoviesFragmentMembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) singletonCImpl.watchedBadgeManagerProvider.get());
      MoviesFragmentMembersInjector.injectDimensionScaler(instance, (DimensionScaler) singletonCImpl.dimensionScalerProvider.get());
      MoviesFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      MoviesFragmentMembersInjector.injectImageOverrideRepository(instance, (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());
      MoviesFragmentMembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider.get());
      MoviesFragmentMembersInjector.injectAddonMetadataClient(instance, (AddonMetadataClient) singletonCImpl.addonMetadataClientProvider.get());
      return instance;
    }

    /**
     * Preferences, the debrid library repository and ScreenConfigRepository.
     */
    private MobileDisplayFragment injectMobileDisplayFragment2(MobileDisplayFragment instance) {
      MobileDisplayFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      MobileDisplayFragmentMembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider.get());
      MobileDisplayFragmentMembersInjector.injectScreenConfigRepository(instance, (ScreenConfigRepository) singletonCImpl.provideScreenConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Preferences and player settings, matching injectPlayerSettings.
     */
    private MobilePlaybackFragment injectMobilePlaybackFragment2(MobilePlaybackFragment instance) {
      com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment_MembersInjector.injectPlayerSettingsRepository(instance, (PlayerSettingsRepository) singletonCImpl.providePlayerSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * Same three fields as injectUpdateDialog, from the same providers.
     */
    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      AboutFragment_MembersInjector.injectUpdateRepository(instance, (UpdateRepository) singletonCImpl.provideUpdateRepositoryProvider.get());
      AboutFragment_MembersInjector.injectUpdateDialogFactory(instance, (UpdateDialogFactory) singletonCImpl.updateDialogFactoryImplProvider.get());
      AboutFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * A second entry for AboutFragment besides injectUpdateSettingsFragment; both paths write
     * identical values.
     */
    @Override
    public void injectAboutFragment(AboutFragment fragment) {
      injectAboutFragment2(fragment);
    }
    }


  /**
   * Component for a view hosted directly in an activity. It stores its ancestors and declares no
   * inject methods.
   */
  public static final class ViewCImpl extends QuadevexApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }


    /**
     * Per-activity component. It fills activities from root singletons and creates builders for
     * fragment and view components. It also assembles the view-model factory that its fragments
     * reuse through FragmentCImpl.getHiltInternalFactoryFactory().
     */
    public static final class ActivityCImpl extends QuadevexApp_HiltComponents.ActivityC {

        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Only UpdateManager. Its first build (case 88) needs UpdateRepository and
         * PlayStoreUpdateCheckerImpl.
         */
        @CanIgnoreReturnValue
        private ForceUpdateActivity injectForceUpdateActivity22(ForceUpdateActivity activity) {
            ForceUpdateActivity_MembersInjector.injectUpdateManager(activity, (UpdateManager) singletonCImpl.updateManagerProvider.get());
            return activity;
        }

        /**
         * Only the Trakt account repository. Its provider is the DelegateFactory set up in
         * initialize, so this returns the cached case-2 instance.
         */
        @CanIgnoreReturnValue
        private ProfilePickerActivity injectProfilePickerActivity22(ProfilePickerActivity activity) {
            ProfilePickerActivity_MembersInjector.injectAccountRepository(activity, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
            return activity;
        }

        /**
         * DeviceManager alone. Building it needs the Supabase client and the shared coroutine
         * scope.
         */
        @CanIgnoreReturnValue
        private SignInActivity injectSignInActivity(SignInActivity activity) {
            SignInActivity_MembersInjector.injectDeviceManager(activity, (DeviceManager) singletonCImpl.deviceManagerProvider.get());
            return activity;
        }

        /**
         * Eleven members. They match MobileSourcesFragment's twelve except that DownloadRepository
         * is missing here, and every one comes from the same root provider.
         */
        @CanIgnoreReturnValue
        private SourcesActivity injectSourcesActivity22(SourcesActivity activity) {
            SourcesActivityMembersInjector.injectAddonResolutionService(activity, (AddonResolutionService) singletonCImpl.addonResolutionServiceProvider.get());
            SourcesActivityMembersInjector.injectTmdbApiService(activity, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
            SourcesActivityMembersInjector.injectTraktApiService(activity, (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());
            SourcesActivityMembersInjector.injectPreferencesRepository(activity, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            SourcesActivityMembersInjector.injectExternalPlayerLauncher(activity, (ExternalPlayerLauncher) singletonCImpl.externalPlayerLauncherProvider.get());
            SourcesActivityMembersInjector.injectExternalPlayerTracker(activity, (ExternalPlayerTracker) singletonCImpl.externalPlayerTrackerProvider.get());
            SourcesActivityMembersInjector.injectDebridLibrarySearchService(activity, (DebridLibrarySearchService) singletonCImpl.debridLibrarySearchServiceProvider.get());
            SourcesActivityMembersInjector.injectDebridLibraryRepository(activity, (DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider.get());
            SourcesActivityMembersInjector.injectLinkFilterPreferences(activity, (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider.get());
            SourcesActivityMembersInjector.injectAddonRepository(activity, (AddonRepository) singletonCImpl.addonRepositoryProvider.get());
            SourcesActivityMembersInjector.injectPlaybackProgressRepository(activity, (PlaybackProgressRepository) singletonCImpl.playbackProgressRepositoryProvider.get());
            return activity;
        }

        /**
         * Ten members for the startup sync screen. Injecting it can construct TraktSyncRepository,
         * ContinueWatchingRepository, UpdateManager and SettingsSyncManager if they do not exist
         * yet. The SupabaseClient is the same instance DeviceManager and SettingsSyncManager use.
         */
        @CanIgnoreReturnValue
        private SyncSplashActivity injectSyncSplashActivity22(SyncSplashActivity activity) {
            SyncSplashActivityMembersInjector.injectTraktAccountRepository(activity, (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
            SyncSplashActivityMembersInjector.injectTraktSyncRepository(activity, (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get());
            SyncSplashActivityMembersInjector.injectUpdateManager(activity, (UpdateManager) singletonCImpl.updateManagerProvider.get());
            SyncSplashActivityMembersInjector.injectContinueWatchingRepository(activity, (ContinueWatchingRepository) singletonCImpl.provideContinueWatchingRepositoryProvider.get());
            SyncSplashActivityMembersInjector.injectWatchStatusRepository(activity, (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get());
            SyncSplashActivityMembersInjector.injectUpdateDialogFactory(activity, (UpdateDialogFactory) singletonCImpl.updateDialogFactoryImplProvider.get());
            SyncSplashActivityMembersInjector.injectPreferencesRepository(activity, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            SyncSplashActivityMembersInjector.injectSettingsSyncManager(activity, (SettingsSyncManager) singletonCImpl.provideSettingsSyncManagerProvider.get());
            SyncSplashActivityMembersInjector.injectDeviceManager(activity, (DeviceManager) singletonCImpl.deviceManagerProvider.get());
            SyncSplashActivityMembersInjector.injectSupabaseClient(activity, (SupabaseClient) singletonCImpl.provideSupabaseClientProvider.get());
            return activity;
        }

        /**
         * First use builds SubtitleManager (case 69), which pulls in two subtitle providers with
         * their own Retrofit clients. It also builds SkipIntroRepository (case 78), which pulls in
         * three intro APIs with their own clients.
         */
        @CanIgnoreReturnValue
        private VideoPlayerActivity injectVideoPlayerActivity22(VideoPlayerActivity activity) {
            // Ten members for the player. PlaybackProgressRepository, TMDBApiService and
            // AddonResolutionService use the same accessors as SourcesActivity.
            VideoPlayerActivityInjector.injectPlayerSettingsRepository(activity, (PlayerSettingsRepository) singletonCImpl.providePlayerSettingsRepositoryProvider.get());
            VideoPlayerActivityInjector.injectPreferencesRepository(activity, (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
            VideoPlayerActivityInjector.injectTraktScrobbleRepository(activity, (TraktScrobbleRepository) singletonCImpl.traktScrobbleRepositoryProvider.get());
            VideoPlayerActivityInjector.injectSubtitleManager(activity, (SubtitleManager) singletonCImpl.subtitleManagerProvider.get());
            VideoPlayerActivityInjector.injectPlaybackProgressRepository(activity, (PlaybackProgressRepository) singletonCImpl.playbackProgressRepositoryProvider.get());
            VideoPlayerActivityInjector.injectPlaybackStateManager(activity, (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get());
            VideoPlayerActivityInjector.injectTmdbApiService(activity, (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());
            VideoPlayerActivityInjector.injectTraktSyncRepository(activity, (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get());
            VideoPlayerActivityInjector.injectSkipIntroRepository(activity, (SkipIntroRepository) singletonCImpl.skipIntroRepositoryProvider.get());
            VideoPlayerActivityInjector.injectAddonResolutionService(activity, (AddonResolutionService) singletonCImpl.addonResolutionServiceProvider.get());
            return activity;
        }

        /**
         * Only the AppDatabase, the same object the application and the display settings fragment
         * hold.
         */
        @CanIgnoreReturnValue
        private DatabaseDebugActivity injectDatabaseDebugActivity22(DatabaseDebugActivity activity) {
            DatabaseDebugActivity_MembersInjector.injectDatabase(activity, (AppDatabase) singletonCImpl.provideDatabaseProvider.get());
            return activity;
        }

        /**
         * Only DeviceManager.
         */
        @CanIgnoreReturnValue
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
            DeepLinkActivityInjector.injectDeviceManager(activity, (DeviceManager) singletonCImpl.deviceManagerProvider.get());
            return activity;
        }

        /**
         * Sets no fields on RowItemsActivity.
         */
        @Override
        public void injectRowItemsActivity(RowItemsActivity activity) {
        }

        @Override
        public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
            injectVideoPlayerActivity22(activity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
        }

        @Override
        public void injectActorDetailsActivity(ActorDetailsActivity activity) {
        }

        @Override
        public void injectForceUpdateActivity(ForceUpdateActivity activity) {
            injectForceUpdateActivity22(activity);
        }

        @Override
        public void injectUserCollectionContentActivity(UserCollectionContentActivity activity) {
        }

        /**
         * Returns a new builder per call, whose parents are this activity component, its retained
         * parent and the root.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        @Override
        public void injectProfilePickerActivity(ProfilePickerActivity activity) {
            injectProfilePickerActivity22(activity);
        }

        /**
         * Builds a new factory on each call from the current key map and a fresh
         * ViewModelCBuilder. View models built through it take the retained component as parent,
         * not this activity component.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Another fresh builder with the same parents; nothing is cached between calls.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        /**
         * Names the 22 view model classes this component can create. The map is keyed by
         * class-name strings from LazyClassKeyProvider and wrapped by LazyClassKeyMap so it can be
         * queried by Class. The key set matches getHiltViewModelMap in ViewModelCImpl, in a
         * different order.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // 22 is the expected size and equals the number of put calls that follow. A view model
            // added later needs a put here and another in getHiltViewModelMap.
            MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(22);
            builder.put(ViewModelCImpl.LazyClassKeyProvider.networkContentViewModelKey, NetworkContentViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceLockoutViewModelKey, DeviceLockoutViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.mobileDetailsViewModelKey, MobileDetailsViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceManagementViewModelKey, DeviceManagementViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.debridLibraryViewModelKey, DebridLibraryViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.homeViewModelKey, HomeViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.rowItemsViewModelKey, RowItemsViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.downloadsViewModelKey, DownloadsViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.searchViewModelKey, SearchViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.gridViewModelKey, GridViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.deepLinkViewModelKey, DeepLinkViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.moviesViewModelKey, MoviesViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.genreViewModelKey, GenreViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.userCollectionContentViewModelKey, UserCollectionContentViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.episodeRatingsViewModelKey, EpisodeRatingsViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceLinkViewModelKey, DeviceLinkViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.traktListViewModelKey, TraktListViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.mobileActorDetailsViewModelKey, MobileActorDetailsViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.traktMediaViewModelKey, TraktMediaViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.detailsViewModelKey, DetailsViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.tvShowsViewModelKey, TvShowsViewModel_HiltModules.KeyModule.provide());
            builder.put(ViewModelCImpl.LazyClassKeyProvider.rowCustomizationViewModelKey, RowCustomizationViewModel_HiltModules.KeyModule.provide());
            return LazyClassKeyMap.of(builder.build());
        }

        /**
         * Sets no fields on TraktListActivity.
         */
        @Override
        public void injectActivity(TraktListActivity activity) {
        }

        @Override
        public void inject(EpisodeRatingsActivity activity) {
        }

        @Override
        public void injectGridActivity(GridActivity activity) {
        }

        @Override
        public void injectSyncSplashActivity(SyncSplashActivity activity) {
            injectSyncSplashActivity22(activity);
        }

        /**
         * MobileMainActivity receives no members from this component.
         */
        @Override
        public void injectMobileMainActivity(MobileMainActivity activity) {
        }

        @Override
        public void inject(DetailsActivity activity) {
        }

        @Override
        public void injectGenreActivity(GenreActivity activity) {
        }

        /**
         * SourcesActivity is filled by injectSourcesActivity22 with its eleven members.
         */
        @Override
        public void injectSourcesActivity(SourcesActivity activity) {
            injectSourcesActivity22(activity);
        }

        /**
         * Forwards to injectDeepLinkActivity, which sets only DeviceManager.
         */
        @Override
        public void injectActivity(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        @Override
        public void inject(NetworkContentActivity activity) {
        }

        @Override
        public void injectDeviceManagementActivity(DeviceManagementActivity activity) {
        }

        /**
         * Sets no fields on DeviceLinkActivity; DeviceLinkViewModel (id 3) is the part built with
         * DeviceCodeAuthManager and DeviceManager.
         */
        @Override
        public void inject(DeviceLinkActivity activity) {
        }

        @Override
        public void injectActivity(SignInActivity activity) {
            injectSignInActivity(activity);
        }

        @Override
        public void injectDeviceLockoutActivity(DeviceLockoutActivity activity) {
        }

        @Override
        public void injectDatabaseDebugActivity(DatabaseDebugActivity activity) {
            injectDatabaseDebugActivity22(activity);
        }

        /**
         * New builder per call for a view hosted directly in this activity.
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


  /**
   * Per-view-model component. It holds the one SavedStateHandle it was built with and 22 unscoped
   * providers. Each provider's get() constructs a new view model, so any caching of that instance
   * is up to the caller.
   */
  public static final class ViewModelCImpl extends QuadevexApp_HiltComponents.ViewModelC {
    /**
     * One of 22 provider fields. initialize assigns each with the id that selects the matching
     * case in SwitchingProvider.get().
     */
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

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle this component was built with. Every view model constructor that takes a
     * SavedStateHandle receives this same object through getSavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, savedStateHandle, lifecycle);
    }

    /**
     * Stores the parents and the handle before initialize runs, so the providers created there can
     * already reach the handle.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Static accessor that SwitchingProvider uses to read the private handle of the component it
     * was created for.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.savedStateHandle;
    }

    /**
     * Ids 0 to 21 follow the alphabetical order of the view model class names and must match the
     * cases in SwitchingProvider.get(). A mismatched id would return another view model class, and
     * the unchecked (T) cast would fail only later, where the result is used.
     */
    private void initialize(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.debridLibraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.deepLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.detailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.deviceLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.deviceLockoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.deviceManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.downloadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.episodeRatingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.genreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.gridViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mobileActorDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mobileDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.moviesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.networkContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.rowCustomizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.rowItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.traktListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.traktMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.tvShowsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.userCollectionContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    /**
     * Empty: no view model here is created with assisted injection, so each one is looked up in
     * getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

    /**
     * Maps each of the 22 class-name keys to its provider and builds a new map on every call. The
     * raw javax.inject.Provider casts let typed providers sit in a map whose values produce
     * ViewModel.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      MapBuilder<String, javax.inject.Provider<ViewModel>> builder = MapBuilder.newMapBuilder(22);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.debridLibraryViewModelKey, (javax.inject.Provider) debridLibraryViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.deepLinkViewModelKey, (javax.inject.Provider) deepLinkViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.detailsViewModelKey, (javax.inject.Provider) detailsViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceLinkViewModelKey, (javax.inject.Provider) deviceLinkViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceLockoutViewModelKey, (javax.inject.Provider) deviceLockoutViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.deviceManagementViewModelKey, (javax.inject.Provider) deviceManagementViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.downloadsViewModelKey, (javax.inject.Provider) downloadsViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.episodeRatingsViewModelKey, (javax.inject.Provider) episodeRatingsViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.genreViewModelKey, (javax.inject.Provider) genreViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.gridViewModelKey, (javax.inject.Provider) gridViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.homeViewModelKey, (javax.inject.Provider) homeViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.mobileActorDetailsViewModelKey, (javax.inject.Provider) mobileActorDetailsViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.mobileDetailsViewModelKey, (javax.inject.Provider) mobileDetailsViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.moviesViewModelKey, (javax.inject.Provider) moviesViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.networkContentViewModelKey, (javax.inject.Provider) networkContentViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.rowCustomizationViewModelKey, (javax.inject.Provider) rowCustomizationViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.rowItemsViewModelKey, (javax.inject.Provider) rowItemsViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.searchViewModelKey, (javax.inject.Provider) searchViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.traktListViewModelKey, (javax.inject.Provider) traktListViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.traktMediaViewModelKey, (javax.inject.Provider) traktMediaViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.tvShowsViewModelKey, (javax.inject.Provider) tvShowsViewModelProvider);
      builder.put(ViewModelCImpl.LazyClassKeyProvider.userCollectionContentViewModelKey, (javax.inject.Provider) userCollectionContentViewModelProvider);
      return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Creates the view model that belongs to the id this provider was built with.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses which view model get() constructs; fixed for the life of this provider.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Constructs a new instance on every call, with nothing cached. Root services are read from
       * singletonCImpl at call time, so the first view model that needs one may trigger its
       * construction. An id outside 0 to 21 throws AssertionError carrying that id.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quadevex.ps.ui.library.DebridLibraryViewModel
          return (T) new DebridLibraryViewModel((DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider.get());

          case 1: // com.quadevex.ps.ui.deeplink.DeepLinkViewModel
          return (T) new DeepLinkViewModel((TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (RateLimiter) singletonCImpl.provideRateLimiterProvider.get());

          case 2: // com.quadevex.ps.ui.details.DetailsViewModel
          // DetailsViewModel takes only the content repository and this component's
          // SavedStateHandle.
          return (T) new DetailsViewModel((ContentRepository) singletonCImpl.contentRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl));

          case 3: // com.quadevex.ps.ui.auth.DeviceLinkViewModel
          return (T) new DeviceLinkViewModel((DeviceCodeAuthManager) singletonCImpl.deviceCodeAuthManagerProvider.get(), (DeviceManager) singletonCImpl.deviceManagerProvider.get());

          case 4: // com.quadevex.ps.ui.lockout.DeviceLockoutViewModel
          return (T) new DeviceLockoutViewModel((DeviceManager) singletonCImpl.deviceManagerProvider.get());

          case 5: // com.quadevex.ps.ui.settings.DeviceManagementViewModel
          return (T) new DeviceManagementViewModel((DeviceManager) singletonCImpl.deviceManagerProvider.get());

          case 6: // com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel
          return (T) new DownloadsViewModel((DownloadRepository) singletonCImpl.provideDownloadRepositoryProvider.get());

          case 7: // com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel
          return (T) new EpisodeRatingsViewModel((EpisodeRatingsRepository) singletonCImpl.episodeRatingsRepositoryProvider.get());

          case 8: // com.quadevex.ps.ui.genre.GenreViewModel
          // Genre view model; it reads the same handle object as any other view model this
          // component builds.
          return (T) new GenreViewModel((ContentRepository) singletonCImpl.contentRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl));

          case 9: // com.quadevex.ps.ui.grid.GridViewModel
          // Twelve arguments, the most of any view model here, including the base OkHttpClient and
          // the shared Gson.
          return (T) new GridViewModel((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(), (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(), (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get(), (TraktMediaRepository) singletonCImpl.provideTraktMediaRepositoryProvider.get(), (ContentRepository) singletonCImpl.contentRepositoryProvider.get(), (ContentLoaderUseCase) singletonCImpl.contentLoaderUseCaseProvider.get(), (ScreenConfigRepository) singletonCImpl.provideScreenConfigRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get(), getSavedStateHandle(viewModelCImpl));

          case 10: // com.quadevex.ps.ui.home.HomeViewModel
          // Home, movies (id 13) and TV shows (id 20) receive the same ten arguments in the same
          // order. These are ScreenConfigRepository, ContentLoaderUseCase, WatchStatusRepository,
          // the handle, WatchStatusProvider, PlaybackStateManager, ContinueWatchingRepository,
          // preferences, TraktSyncRepository and the image override repository.
          return (T) new HomeViewModel((ScreenConfigRepository) singletonCImpl.provideScreenConfigRepositoryProvider.get(), (ContentLoaderUseCase) singletonCImpl.contentLoaderUseCaseProvider.get(), (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) singletonCImpl.watchStatusProvider.get(), (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get(), (ContinueWatchingRepository) singletonCImpl.provideContinueWatchingRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get(), (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());

          case 11: // com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel
          return (T) new MobileActorDetailsViewModel((TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());

          case 12: // com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel
          // Six arguments. Unlike DetailsViewModel, it takes the network services directly, not
          // ContentRepository.
          return (T) new MobileDetailsViewModel((TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(), (RateLimiter) singletonCImpl.provideRateLimiterProvider.get(), (PlaybackProgressRepository) singletonCImpl.playbackProgressRepositoryProvider.get(), (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get(), (AddonMetadataClient) singletonCImpl.addonMetadataClientProvider.get());

          case 13: // com.quadevex.ps.ui.movies.MoviesViewModel
          return (T) new MoviesViewModel((ScreenConfigRepository) singletonCImpl.provideScreenConfigRepositoryProvider.get(), (ContentLoaderUseCase) singletonCImpl.contentLoaderUseCaseProvider.get(), (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) singletonCImpl.watchStatusProvider.get(), (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get(), (ContinueWatchingRepository) singletonCImpl.provideContinueWatchingRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get(), (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());

          case 14: // com.quadevex.ps.ui.networkcontent.NetworkContentViewModel
          return (T) new NetworkContentViewModel((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(), (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl));

          case 15: // com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel
          return (T) new RowCustomizationViewModel((ScreenConfigRepository) singletonCImpl.provideScreenConfigRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl));

          case 16: // com.quadevex.ps.ui.rowitems.RowItemsViewModel
          return (T) new RowItemsViewModel((TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl));

          case 17: // com.quadevex.ps.ui.search.SearchViewModel
          // Two arguments are DAOs fetched from the database at this call, rowConfigDao and
          // installedAddonDao; the rest are root singletons.
          return (T) new SearchViewModel((SearchRepository) singletonCImpl.searchRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl), singletonCImpl.rowConfigDao(), (AddonRepository) singletonCImpl.addonRepositoryProvider.get(), (AddonSearchClient) singletonCImpl.addonSearchClientProvider.get(), singletonCImpl.installedAddonDao(), (StremioAddonService) singletonCImpl.stremioAddonServiceProvider.get());

          case 18: // com.quadevex.ps.ui.traktlist.TraktListViewModel
          return (T) new TraktListViewModel((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(), (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(), (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl), (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get());

          case 19: // com.quadevex.ps.ui.traktmedia.TraktMediaViewModel
          return (T) new TraktMediaViewModel((TraktMediaRepository) singletonCImpl.provideTraktMediaRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl));

          case 20: // com.quadevex.ps.ui.tvshows.TvShowsViewModel
          return (T) new TvShowsViewModel((ScreenConfigRepository) singletonCImpl.provideScreenConfigRepositoryProvider.get(), (ContentLoaderUseCase) singletonCImpl.contentLoaderUseCaseProvider.get(), (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(), getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) singletonCImpl.watchStatusProvider.get(), (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get(), (ContinueWatchingRepository) singletonCImpl.provideContinueWatchingRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get(), (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());

          case 21: // com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel
          // The only view model given MdbListApiService and AddonCatalogClient. The first MdbList
          // call builds its Retrofit client through case 116.
          return (T) new UserCollectionContentViewModel((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(), (MdbListApiService) singletonCImpl.provideMdbListApiServiceProvider.get(), (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (AddonCatalogClient) singletonCImpl.addonCatalogClientProvider.get(), getSavedStateHandle(viewModelCImpl));

          // Reached only for ids outside 0 to 21, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }

        // Class-name keys of the Hilt view models, rewritten by the shrinker.
        @IdentifierNameString
        public static final class LazyClassKeyProvider {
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
            /**
             * Fields of each view model type that are never assigned. Their declared types keep
             * the classes named by the key strings present after shrinking.
             */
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
             * Private: the class only holds static keys and type markers.
             */
            private LazyClassKeyProvider() {
            }
        }
    }


  /**
   * Component that lives across activity recreation. It caches one ActivityRetainedLifecycle and
   * is the parent of both activity components and view-model components.
   */
  public static final class ActivityRetainedCImpl extends QuadevexApp_HiltComponents.ActivityRetainedC {
    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same object for the life
     * of this component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder,
        int ignored) {
      this(singletonCImpl, savedStateHandleHolder);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * Assigns only the lifecycle provider; id 0 selects the lifecycle case in this class's
     * SwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(SavedStateHandleHolder savedStateHandleHolderParam) {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * A new ActivityCBuilder per call, with this component as the retained parent of the activity.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * The first call builds the lifecycle through the factory; later calls return the cached
     * instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Only id 0 has a case; any other value throws AssertionError.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }


  /**
   * Service component directly under the root; it keeps only the root reference.
   */
  public static final class ServiceCImpl extends QuadevexApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam, int unused) {
      this(singletonCImpl, serviceParam);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Sets no fields on PlaybackService.
     */
    @Override
    public void injectPlaybackService(PlaybackService service) {
    }
  }


    /**
     * Root component. It owns one provider field per shared service, fills them in two initialize
     * passes, and resolves each through SwitchingProvider ids 0 to 118. Except for the DAO
     * accessors, every value it hands out is cached by DoubleCheck, so there is one instance of
     * each service per root.
     */
    public static final class SingletonCImpl extends QuadevexApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

        /**
         * Source of Context and Application for the many cases that call provideContext or
         * provideApplication on it.
         */
        private final ApplicationContextModule applicationContextModule;
    /**
     * One Gson shared by the addon clients, UpdateRepository, DownloadRepository,
     * ContinueWatchingRepository, GridViewModel and others. The Retrofit converters built in the
     * switch create their own Gson and do not use this one.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * The shared RecycledViewPool from case 102: one instance for all row-based fragments.
     */
    private Provider<RecyclerView.RecycledViewPool> provideSharedViewPoolProvider;

    private Provider<Postgrest> providePostgrestProvider;

    /**
     * Coroutine scope from case 11. It is shared by TraktAccountRepository, DeviceManager,
     * ScreenConfigRepository, AddonRepository and the application.
     */
    private Provider<CoroutineScope> provideApplicationScopeProvider;

    /**
     * Base client from case 5. Each per-service client in the switch calls newBuilder() on it, so
     * they reuse its connection pool and dispatcher but carry their own timeouts.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * One RateLimiter object for every screen, view model and repository that takes one.
     */
    private Provider<RateLimiter> provideRateLimiterProvider;

    private Provider<Retrofit> provideRealDebridRetrofitProvider;

    private Provider<Retrofit> provideRealDebridAuthRetrofitProvider;

    private Provider<Retrofit> provideOpenSubtitlesRetrofitProvider;

    private Provider<Retrofit> provideAniSkipRetrofitProvider;

    private Provider<Retrofit> provideArmRetrofitProvider;

        private Provider<Retrofit> provideAllDebridRetrofitProvider;

    private Provider<Retrofit> provideEasyDebridRetrofitProvider;

    private Provider<Retrofit> providePremiumizeRetrofitProvider;

    private Provider<Retrofit> providePremiumizeAuthRetrofitProvider;

    private Provider<PremiumizeAuthService> providePremiumizeAuthServiceProvider;

    private Provider<Retrofit> provideIntroDbRetrofitProvider;

    private Provider<Retrofit> provideOmdbRetrofitProvider;

    private Provider<Retrofit> provideMdbListRetrofitProvider;

    private Provider<RealDebridAuthService> provideRealDebridAuthServiceProvider;

    private Provider<RealDebridApiService> provideRealDebridApiServiceProvider;

    private Provider<TMDBApiService> provideTmdbApiServiceProvider;

    private Provider<OpenSubtitlesApiService> provideOpenSubtitlesApiServiceProvider;

    private Provider<AniSkipApi> provideAniSkipApiProvider;

    private Provider<ArmApi> provideArmApiProvider;

    private Provider<PremiumizeApiService> providePremiumizeApiServiceProvider;

    private Provider<EasyDebridApiService> provideEasyDebridApiServiceProvider;

    private Provider<IntroDbApi> provideIntroDbApiProvider;

    private Provider<OMDbApiService> provideOmdbApiServiceProvider;

    private Provider<MdbListApiService> provideMdbListApiServiceProvider;

    private Provider<AllDebridApiService> provideAllDebridApiServiceProvider;

    private Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

    private Provider<PlaybackStateManager> playbackStateManagerProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<ProSubscriptionManager> proSubscriptionManagerProvider;
        private Provider<AddonRepository> addonRepositoryProvider;

    private Provider<AllDebridRepository> provideAllDebridRepositoryProvider;

    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<PlayerSettingsRepository> providePlayerSettingsRepositoryProvider;

    private Provider<AddonMetadataClient> addonMetadataClientProvider;

    private Provider<LinkFilterPreferences> provideLinkFilterPreferencesProvider;

    private Provider<LinkFilterService> provideLinkFilterServiceProvider;

    private Provider<ScreenConfigRepository> provideScreenConfigRepositoryProvider;

    private Provider<EasyDebridRepository> provideEasyDebridRepositoryProvider;

    private Provider<PremiumizeRepository> providePremiumizeRepositoryProvider;

    private Provider<DownloadRepository> provideDownloadRepositoryProvider;

    private Provider<RealDebridRepository> provideRealDebridRepositoryProvider;

    private Provider<ContinueWatchingRepository> provideContinueWatchingRepositoryProvider;

    private Provider<SupabaseClient> provideSupabaseClientProvider;

    private Provider<DatabaseKeyManager> provideDatabaseKeyManagerProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<SettingsSyncManager> provideSettingsSyncManagerProvider;

    private Provider<StremioSubtitleService> provideStremioSubtitleServiceProvider;

    private Provider<Retrofit> provideStremioSubtitleRetrofitProvider;

    /**
     * Four-entry list from case 30.
     */
    private Provider<List<IDebridLibraryProvider>> provideDebridLibraryProvidersProvider;

    /**
     * Five-entry list from case 64; it adds EasyDebridRepository, which the library list of case
     * 30 leaves out.
     */
    private Provider<List<IDebridProvider>> provideDebridProvidersProvider;
        private Provider<AddonResolutionService> addonResolutionServiceProvider;
        private Provider<AddonStreamClient> addonStreamClientProvider;
        private Provider<AddonSubtitleClient> addonSubtitleClientProvider;

        private Provider<AnalyticsHelper> analyticsHelperProvider;

        private Provider<AppConfigRepository> appConfigRepositoryProvider;

        private Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

        private Provider<CredentialEncryption> credentialEncryptionProvider;

        private Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;
        private Provider<DebridLibrarySearchService> debridLibrarySearchServiceProvider;

        private Provider<DeviceManager> deviceManagerProvider;

        private Provider<DimensionScaler> dimensionScalerProvider;
        private Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;
        private Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;

        private Provider<HomeChannelManager> homeChannelManagerProvider;
        private Provider<OmdbRepository> omdbRepositoryProvider;
        private Provider<OpenSubtitlesProvider> openSubtitlesProvider;
        private Provider<PlayStoreUpdateCheckerImpl> playStoreUpdateCheckerImplProvider;

        private Provider<ContentImageOverrideRepository> contentImageOverrideRepositoryProvider;

        private Provider<ContentRepository> contentRepositoryProvider;

        /**
         * Holds a DelegateFactory until initialize attaches the real provider; see the cycle note
         * there.
         */
        private Provider<TraktAccountRepository> provideTraktAccountRepositoryProvider;

        private Provider<WatchStatusRepository> provideWatchStatusRepositoryProvider;

        private Provider<TraktStatusProvider> traktStatusProvider;

        private Provider<TraktETagInterceptor> traktETagInterceptorProvider;

        private Provider<TraktErrorNotifier> traktErrorNotifierProvider;

        private Provider<TraktSyncRepository> traktSyncRepositoryProvider;

        private Provider<AddonCatalogClient> addonCatalogClientProvider;

        private Provider<AddonSearchClient> addonSearchClientProvider;

        private Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider;

        private Provider<DeviceCodeAuthManager> deviceCodeAuthManagerProvider;

        private Provider<EpisodeRatingsRepository> episodeRatingsRepositoryProvider;

        private Provider<FeatureGateManager> featureGateManagerProvider;

        private Provider<GoogleAuthManager> googleAuthManagerProvider;

        private Provider<MediaRepository> mediaRepositoryProvider;

        private Provider<NetworkMonitor> networkMonitorProvider;

        private Provider<PlatformUtils> platformUtilsProvider;

        private Provider<RowPrefetchManager> rowPrefetchManagerProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<StreamingDeepLinkService> streamingDeepLinkServiceProvider;

        private Provider<TraktAuthRepository> traktAuthRepositoryProvider;

        /**
         * Raw Provider type; case 4 casts its value to RateLimitedInterceptor.
         */
        private Provider provideTraktRateLimitInterceptorProvider;

        private Provider<Retrofit> provideTraktRetrofitProvider;

        private Provider<TraktApiService> provideTraktApiServiceProvider;

        private Provider<RpdbRepository> rpdbRepositoryProvider;

        private Provider<Retrofit> provideTorBoxRetrofitProvider;

        private Provider<TorBoxApiService> provideTorBoxApiServiceProvider;

        private Provider<TorBoxRepository> provideTorBoxRepositoryProvider;

        private Provider<SyncProgressManager> syncProgressManagerProvider;

        private Provider<SyncMetadataRepository> syncMetadataRepositoryProvider;

        private Provider<TraktActivitiesCache> traktActivitiesCacheProvider;

        private Provider<Retrofit> provideTmdbRetrofitProvider;

        private Provider<TraktMediaRepository> provideTraktMediaRepositoryProvider;

        private Provider<StremioAddonService> stremioAddonServiceProvider;

        private Provider<TraktOfflineQueueRepository> traktOfflineQueueRepositoryProvider;

        private Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider;

        private Provider<StremioSubtitleProvider> stremioSubtitleProvider;

        private Provider<SubtitleManager> subtitleManagerProvider;

        private Provider<SkipIntroRepository> skipIntroRepositoryProvider;

        private Provider<UpdateRepository> provideUpdateRepositoryProvider;

        private Provider<UpdateManager> updateManagerProvider;

        private Provider<UpdateDownloadManager> provideUpdateDownloadManagerProvider;

        private Provider<UpdateDialogFactoryImpl> updateDialogFactoryImplProvider;

        private Provider<WatchStatusProvider> watchStatusProvider;

        private Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam, int ignored) {
            this(applicationContextModuleParam);
        }

        /**
         * Runs both passes back to back. They only assign provider objects and call no get() while
         * doing so, so splitting the work into two methods does not affect order. Every field is
         * set before the constructor returns.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);
            initialize2(applicationContextModuleParam);
        }

        /**
         * Assignment order here does not fix construction order. A SwitchingProvider reads the
         * provider fields it depends on when get() runs, not when it is created, so what gets
         * built first depends on which get() happens first at runtime.
         */
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // Key manager (id 1) and database (id 0). Case 0 passes the key manager's get() as an
            // argument, so the key manager is complete before the database is built.
            this.provideDatabaseKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseKeyManager>(singletonCImpl, 1));
            this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 0));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
            // Raw SwitchingProvider, matching the raw field type.
            this.provideTraktRateLimitInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
            this.traktETagInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TraktETagInterceptor>(singletonCImpl, 7));
            this.provideTraktRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
            this.provideTraktApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TraktApiService>(singletonCImpl, 3));
            this.provideSupabaseClientProvider = DoubleCheck.provider(new SwitchingProvider<SupabaseClient>(singletonCImpl, 9));
            this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 11));
            this.deviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceManager>(singletonCImpl, 10));
            this.credentialEncryptionProvider = DoubleCheck.provider(new SwitchingProvider<CredentialEncryption>(singletonCImpl, 12));
            this.rpdbRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RpdbRepository>(singletonCImpl, 13));
            this.omdbRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OmdbRepository>(singletonCImpl, 14));
            // TraktAccountRepository, SettingsSyncManager and ScreenConfigRepository form a cycle.
            // Case 2 takes SettingsSyncManager lazily, case 8 takes ScreenConfigRepository lazily,
            // and case 15 takes TraktAccountRepository eagerly. DelegateFactory lets this field
            // exist first and receive its real provider later.
            this.provideTraktAccountRepositoryProvider = new DelegateFactory<TraktAccountRepository>();
            this.preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(singletonCImpl, 16));
            // Same treatment for SettingsSyncManager: created empty here and given its delegate
            // two lines below.
            this.provideSettingsSyncManagerProvider = new DelegateFactory<SettingsSyncManager>();
            this.provideScreenConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScreenConfigRepository>(singletonCImpl, 15));
            // Both delegates must be set before any get() on these fields. DelegateFactory.get()
            // with no delegate throws IllegalStateException, and setting a delegate a second time
            // throws as well.
            DelegateFactory.setDelegate(provideSettingsSyncManagerProvider, DoubleCheck.provider(new SwitchingProvider<SettingsSyncManager>(singletonCImpl, 8)));
            // Once attached, the delegate is a DoubleCheck over id 2. Every reader of this field,
            // direct or through Lazy, therefore gets one cached repository.
            DelegateFactory.setDelegate(provideTraktAccountRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<TraktAccountRepository>(singletonCImpl, 2)));
            this.provideRealDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
            this.provideRealDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RealDebridApiService>(singletonCImpl, 18));
            this.provideRealDebridAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
            this.provideRealDebridAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<RealDebridAuthService>(singletonCImpl, 20));
            this.provideLinkFilterPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<LinkFilterPreferences>(singletonCImpl, 22));
            // The RealDebrid repository (id 17) needs its API and auth services (18, 20), each on
            // its own Retrofit (19, 21), plus LinkFilterPreferences (22).
            this.provideRealDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RealDebridRepository>(singletonCImpl, 17));
            this.analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsHelper>(singletonCImpl, 23));
            this.providePostgrestProvider = DoubleCheck.provider(new SwitchingProvider<Postgrest>(singletonCImpl, 25));
            this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonCImpl, 24));
            this.proSubscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProSubscriptionManager>(singletonCImpl, 26));
            this.provideWatchStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WatchStatusRepository>(singletonCImpl, 27));
            this.traktStatusProvider = DoubleCheck.provider(new SwitchingProvider<TraktStatusProvider>(singletonCImpl, 28));
            this.providePremiumizeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 33));
            this.providePremiumizeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeApiService>(singletonCImpl, 32));
            this.providePremiumizeAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 35));
            this.providePremiumizeAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeAuthService>(singletonCImpl, 34));
            this.providePremiumizeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeRepository>(singletonCImpl, 31));
            this.provideAllDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 38));
            this.provideAllDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AllDebridApiService>(singletonCImpl, 37));
            this.provideAllDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AllDebridRepository>(singletonCImpl, 36));
            this.provideTorBoxRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 41));
            this.provideTorBoxApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TorBoxApiService>(singletonCImpl, 40));
            this.provideTorBoxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TorBoxRepository>(singletonCImpl, 39));
            // The library list (id 30) and the library repository (29) that takes it; both refer
            // to the same debrid repository singletons.
            this.provideDebridLibraryProvidersProvider = DoubleCheck.provider(new SwitchingProvider<List<IDebridLibraryProvider>>(singletonCImpl, 30));
            this.debridLibraryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DebridLibraryRepository>(singletonCImpl, 29));
            this.traktErrorNotifierProvider = DoubleCheck.provider(new SwitchingProvider<TraktErrorNotifier>(singletonCImpl, 42));
            this.provideCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CacheRepository>(singletonCImpl, 44));
            this.syncProgressManagerProvider = DoubleCheck.provider(new SwitchingProvider<SyncProgressManager>(singletonCImpl, 45));
            this.syncMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SyncMetadataRepository>(singletonCImpl, 46));
            this.traktActivitiesCacheProvider = DoubleCheck.provider(new SwitchingProvider<TraktActivitiesCache>(singletonCImpl, 47));
            // TraktSyncRepository (43) together with its dependencies at ids 44 to 47.
            this.traktSyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktSyncRepository>(singletonCImpl, 43));
            this.provideTmdbRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 51));
            this.provideTmdbApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TMDBApiService>(singletonCImpl, 50));
            this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 52));
            // ContinueWatchingRepository (49), which needs the TMDB service (50, on Retrofit 51)
            // and Gson (52).
            this.provideContinueWatchingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContinueWatchingRepository>(singletonCImpl, 49));
            this.provideRateLimiterProvider = DoubleCheck.provider(new SwitchingProvider<RateLimiter>(singletonCImpl, 54));
            this.provideTraktMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktMediaRepository>(singletonCImpl, 53));
            this.contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepository>(singletonCImpl, 55));
            this.homeChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<HomeChannelManager>(singletonCImpl, 48));
            this.provideEasyDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 58));
            this.provideEasyDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EasyDebridApiService>(singletonCImpl, 57));
            this.provideEasyDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EasyDebridRepository>(singletonCImpl, 56));
            this.stremioAddonServiceProvider = DoubleCheck.provider(new SwitchingProvider<StremioAddonService>(singletonCImpl, 61));
            this.addonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddonRepository>(singletonCImpl, 60));
            this.addonStreamClientProvider = DoubleCheck.provider(new SwitchingProvider<AddonStreamClient>(singletonCImpl, 62));
            this.provideLinkFilterServiceProvider = DoubleCheck.provider(new SwitchingProvider<LinkFilterService>(singletonCImpl, 63));
            this.provideDebridProvidersProvider = DoubleCheck.provider(new SwitchingProvider<List<IDebridProvider>>(singletonCImpl, 64));
            // AddonResolutionService (59) draws on ids 60 to 64.
            this.addonResolutionServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddonResolutionService>(singletonCImpl, 59));
            this.traktOfflineQueueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktOfflineQueueRepository>(singletonCImpl, 65));
            this.providePlayerSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayerSettingsRepository>(singletonCImpl, 66));
            this.playbackStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackStateManager>(singletonCImpl, 68));
            this.traktScrobbleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktScrobbleRepository>(singletonCImpl, 67));
            this.provideStremioSubtitleRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 72));
            this.provideStremioSubtitleServiceProvider = DoubleCheck.provider(new SwitchingProvider<StremioSubtitleService>(singletonCImpl, 71));
            this.stremioSubtitleProvider = DoubleCheck.provider(new SwitchingProvider<StremioSubtitleProvider>(singletonCImpl, 70));
            this.provideOpenSubtitlesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 75));
            this.provideOpenSubtitlesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OpenSubtitlesApiService>(singletonCImpl, 74));
            this.openSubtitlesProvider = DoubleCheck.provider(new SwitchingProvider<OpenSubtitlesProvider>(singletonCImpl, 73));
            this.addonSubtitleClientProvider = DoubleCheck.provider(new SwitchingProvider<AddonSubtitleClient>(singletonCImpl, 76));
            // SubtitleManager (69) and the subtitle providers and clients at ids 70 to 76.
            this.subtitleManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubtitleManager>(singletonCImpl, 69));
            this.playbackProgressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackProgressRepository>(singletonCImpl, 77));
            this.provideIntroDbRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 80));
            this.provideIntroDbApiProvider = DoubleCheck.provider(new SwitchingProvider<IntroDbApi>(singletonCImpl, 79));
            this.provideAniSkipRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 82));
            this.provideAniSkipApiProvider = DoubleCheck.provider(new SwitchingProvider<AniSkipApi>(singletonCImpl, 81));
            this.provideArmRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 84));
            this.provideArmApiProvider = DoubleCheck.provider(new SwitchingProvider<ArmApi>(singletonCImpl, 83));
            // SkipIntroRepository (78) with its three APIs and their clients, ids 79 to 84.
            this.skipIntroRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SkipIntroRepository>(singletonCImpl, 78));
            this.externalPlayerLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ExternalPlayerLauncher>(singletonCImpl, 85));
            this.externalPlayerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ExternalPlayerTracker>(singletonCImpl, 86));
            this.debridLibrarySearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<DebridLibrarySearchService>(singletonCImpl, 87));
            this.provideUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UpdateRepository>(singletonCImpl, 89));
            this.playStoreUpdateCheckerImplProvider = DoubleCheck.provider(new SwitchingProvider<PlayStoreUpdateCheckerImpl>(singletonCImpl, 90));
            this.updateManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateManager>(singletonCImpl, 88));
            this.provideUpdateDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateDownloadManager>(singletonCImpl, 92));
            this.updateDialogFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UpdateDialogFactoryImpl>(singletonCImpl, 91));
            this.contentImageOverrideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentImageOverrideRepository>(singletonCImpl, 94));
            this.contextMenuActionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ContextMenuActionHandler>(singletonCImpl, 93));
            this.watchStatusProvider = DoubleCheck.provider(new SwitchingProvider<WatchStatusProvider>(singletonCImpl, 96));
            this.watchedBadgeManagerProvider = DoubleCheck.provider(new SwitchingProvider<WatchedBadgeManager>(singletonCImpl, 95));
            this.dimensionScalerProvider = DoubleCheck.provider(new SwitchingProvider<DimensionScaler>(singletonCImpl, 97));
        }

    /**
     * Each DAO accessor returns the DAO from the single cached AppDatabase. The DAO itself is not
     * cached here, so every call asks the database again. checkNotNullFromProvides throws
     * NullPointerException if the database returns null.
     */
    private AllDebridAccountDao allDebridAccountDao() {
      AppDatabase database = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(database.allDebridAccountDao());
    }

    private CachedContentDao cachedContentDao() {
      AppDatabase database = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(database.cachedContentDao());
    }

    private ContentImageOverrideDao contentImageOverrideDao() {
      AppDatabase database = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(database.contentImageOverrideDao());
    }

    private EasyDebridAccountDao easyDebridAccountDao() {
      AppDatabase database = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(database.easyDebridAccountDao());
    }

    private EpisodeRatingDao episodeRatingDao() {
      AppDatabase database = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(database.episodeRatingDao());
    }

    /**
     * Used by DetailsFragment, TraktSyncRepository, ContinueWatchingRepository and
     * TraktScrobbleRepository.
     */
    private EpisodeWatchStatusDao episodeWatchStatusDao() {
      AppDatabase database = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(database.episodeWatchStatusDao());
    }

        /**
         * Second pass, covering ids 98 to 118. The providers are raw SwitchingProvider objects,
         * and their values are cast where they are read. Like the first pass, it only assigns
         * fields, so splitting the work does not change when anything is built.
         */
        private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
            this.streamingDeepLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
            this.googleAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
            // FeatureGateManager (99) reads googleAuthManagerProvider (100) when get() runs, and
            // both fields are set in this pass before any get().
            this.featureGateManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
            this.addonMetadataClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
            this.provideSharedViewPoolProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 102));
            this.rowPrefetchManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
            this.traktAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 104));
            this.provideDownloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 105));
            this.platformUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 106));
            this.deviceCodeAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 107));
            this.provideOmdbRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 110));
            this.provideOmdbApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 109));
            this.episodeRatingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 108));
            this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 113));
            this.mediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 112));
            this.addonCatalogClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 114));
            this.provideMdbListRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 116));
            this.provideMdbListApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
            this.contentLoaderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 111));
            this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 117));
            this.addonSearchClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 118));
        }

        /**
         * Forwards to injectQuadevexApp2 and drops its return value.
         */
        @Override
        public void injectQuadevexApp(QuadevexApp app) {
            injectQuadevexApp2(app);
        }

        /**
         * A new retained builder per call, made with the private constructor that takes only the
         * root.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * A new service builder per call, tied to this root.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Seventeen members, each read through get(), so injecting the application builds every
         * one of them in this order unless it already exists. HomeChannelManager (48) alone pulls
         * in ContinueWatchingRepository, TraktMediaRepository and ContentRepository. By the time
         * this returns, most of the Trakt, TMDB and database side of the graph exists.
         */
        @CanIgnoreReturnValue
        private QuadevexApp injectQuadevexApp2(QuadevexApp app) {
            // The database is taken first, so case 0 and its key manager run before any repository
            // in this method needs them.
            QuadevexAppMembersInjector.injectDatabase(app, provideDatabaseProvider.get());
            // Reading this provider resolves the DelegateFactory to case 2. That builds the Trakt
            // API service chain (3 to 7), the DAO, preferences and the scope. SettingsSyncManager
            // and DeviceManager are only wrapped in Lazy and are not built by this step.
            QuadevexAppMembersInjector.injectTraktAccountRepository(app, provideTraktAccountRepositoryProvider.get());
            QuadevexAppMembersInjector.injectRealDebridRepository(app, provideRealDebridRepositoryProvider.get());
            QuadevexAppMembersInjector.injectAnalyticsHelper(app, analyticsHelperProvider.get());
            QuadevexAppMembersInjector.injectScreenConfigRepository(app, provideScreenConfigRepositoryProvider.get());
            QuadevexAppMembersInjector.injectAppConfigRepository(app, appConfigRepositoryProvider.get());
            QuadevexAppMembersInjector.injectProSubscriptionManager(app, proSubscriptionManagerProvider.get());
            QuadevexAppMembersInjector.injectDeviceManager(app, deviceManagerProvider.get());
            QuadevexAppMembersInjector.injectWatchStatusRepository(app, provideWatchStatusRepositoryProvider.get());
            QuadevexAppMembersInjector.injectTraktStatusProvider(app, traktStatusProvider.get());
            QuadevexAppMembersInjector.injectPreferencesRepository(app, preferencesRepositoryProvider.get());
            QuadevexAppMembersInjector.injectDebridLibraryRepository(app, debridLibraryRepositoryProvider.get());
            QuadevexAppMembersInjector.injectTraktETagInterceptor(app, traktETagInterceptorProvider.get());
            QuadevexAppMembersInjector.injectTraktErrorNotifier(app, traktErrorNotifierProvider.get());
            QuadevexAppMembersInjector.injectTraktSyncRepository(app, traktSyncRepositoryProvider.get());
            QuadevexAppMembersInjector.injectHomeChannelManager(app, homeChannelManagerProvider.get());
            QuadevexAppMembersInjector.injectApplicationScope(app, provideApplicationScopeProvider.get());
            return app;
        }

        /**
         * Like the DAO accessors above, with an added Kotlin null check on the database that
         * throws NullPointerException naming "database".
         */
        private InstalledAddonDao installedAddonDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.installedAddonDao());
        }

        private MediaDao mediaDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.mediaDao());
        }

        private PendingTraktActionDao pendingTraktActionDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.pendingTraktActionDao());
        }

        private PlaybackProgressDao playbackProgressDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.playbackProgressDao());
        }

        private PlayerSettingsDao playerSettingsDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.playerSettingsDao());
        }

        private PremiumizeAccountDao premiumizeAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.premiumizeAccountDao());
        }

        private RealDebridAccountDao realDebridAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.realDebridAccountDao());
        }

        /**
         * Used by both addon settings screens, SearchViewModel, SettingsSyncManager,
         * ScreenConfigRepository and AddonRepository; each gets whatever the database returns on
         * that call.
         */
        private RowConfigDao rowConfigDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.rowConfigDao());
        }

        private SyncCheckpointDao syncCheckpointDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.syncCheckpointDao());
        }

        private SyncMetadataDao syncMetadataDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.syncMetadataDao());
        }

        private TorBoxAccountDao torBoxAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.torBoxAccountDao());
        }

        private TraktAccountDao traktAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.traktAccountDao());
        }

        private TraktUserItemDao traktUserItemDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.traktUserItemDao());
        }

        private UserCollectionDao userCollectionDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.userCollectionDao());
        }

        private WatchStatusDao watchStatusDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.watchStatusDao());
        }

        /**
         * Accessor for code that fetches objects outside field injection; it returns the cached
         * root instance, building it on first use.
         */
        @Override
        public AddonResolutionService addonResolutionService() {
            return addonResolutionServiceProvider.get();
        }

        @Override
        public AllDebridRepository allDebridRepository() {
            return provideAllDebridRepositoryProvider.get();
        }

        @Override
        public ContentRepository contentRepository() {
            return contentRepositoryProvider.get();
        }

        @Override
        public ContinueWatchingRepository continueWatchingRepository() {
            return provideContinueWatchingRepositoryProvider.get();
        }

        @Override
        public DeviceManager deviceManager() {
            return deviceManagerProvider.get();
        }

        /**
         * Same pattern as the private DAO accessors, but public, so the DAO is requested from the
         * database on every call.
         */
        @Override
        public DownloadDao downloadDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.downloadDao());
        }

        @Override
        public EasyDebridRepository easyDebridRepository() {
            return provideEasyDebridRepositoryProvider.get();
        }

        @Override
        public TraktAccountRepository traktAccountRepository() {
            return provideTraktAccountRepositoryProvider.get();
        }

        @Override
        public RealDebridRepository realDebridRepository() {
            return provideRealDebridRepositoryProvider.get();
        }

        /**
         * Returns an empty set, so this component contributes no value for that setting.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public Gson gson() {
            return provideGsonProvider.get();
        }

        @Override
        public HomeChannelManager homeChannelManager() {
            return homeChannelManagerProvider.get();
        }

        @Override
        public OkHttpClient okHttpClient() {
            return provideOkHttpClientProvider.get();
        }

        @Override
        public PremiumizeRepository premiumizeRepository() {
            return providePremiumizeRepositoryProvider.get();
        }

        @Override
        public SettingsSyncManager settingsSyncManager() {
            return provideSettingsSyncManagerProvider.get();
        }

        @Override
        public TorBoxRepository torBoxRepository() {
            return provideTorBoxRepositoryProvider.get();
        }

        @Override
        public TraktETagInterceptor traktETagInterceptor() {
            return traktETagInterceptorProvider.get();
        }

        @Override
        public TraktErrorNotifier traktErrorNotifier() {
            return traktErrorNotifierProvider.get();
        }

        @Override
        public TraktOfflineQueueRepository traktOfflineQueueRepository() {
            return traktOfflineQueueRepositoryProvider.get();
        }

        @Override
        public TraktSyncRepository traktSyncRepository() {
            return traktSyncRepositoryProvider.get();
        }


        private AddonConfigDao addonConfigDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.addonConfigDao());
        }

        private AddonDisclaimerDao addonDisclaimerDao() {
            AppDatabase database = provideDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "database");
            return Preconditions.checkNotNullFromProvides(database.addonDisclaimerDao());
        }
        /**
         * Root provider that picks a constructor by id. Each provider field holds its own instance
         * wrapped in DoubleCheck, so a given case runs at most once per root. If construction
         * throws, nothing is cached and the next get() tries again.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Fixed at construction; ids 0 to 118 have cases.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

      /**
       * Example: id 105 gives group 1 and reaches get1; id 42 gives group 0 and reaches get0; id
       * 250 gives group 2 and throws AssertionError(250).
       */
      @Override
      public T get() {
        // Ids are split into blocks of 100, each handled by its own method.
        int group = id / 100;
        if (group != 0) {
          if (group != 1) {
            throw new AssertionError(id);
          }
          return get1();
        }
        return get0();
      }

            /**
             * Cases 0 to 99. Each case reads its dependencies through other root providers, so the
             * first get() on one id can build a chain of others depth first. The (T) casts are
             * unchecked and rely on the id matching the declared type of the field that holds the
             * provider.
             */
            private T get0() {
                switch (id) {
                    // The key manager's get() is evaluated as an argument before
                    // provideAppDatabase runs, so case 1 completes first.
                    case 0:
                        return (T) AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (DatabaseKeyManager) singletonCImpl.provideDatabaseKeyManagerProvider.get());
                    case 1:
                        return (T) DatabaseKeyManagerFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // SettingsSyncManager and DeviceManager arrive as DoubleCheck.lazy handles, so
                    // building the account repository builds neither of them. The Trakt API
                    // service, the DAO, preferences and the scope are built now.
                    case 2:
                        return (T) TraktAccountRepositoryFactory.provideTraktAccountRepository((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(),
                                singletonCImpl.traktAccountDao(), DoubleCheck.lazy(singletonCImpl.provideSettingsSyncManagerProvider),
                                DoubleCheck.lazy(singletonCImpl.deviceManagerProvider),
                                (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(),
                                (CoroutineScope) singletonCImpl.provideApplicationScopeProvider.get());
                    // The API service comes from the Trakt Retrofit of case 4.
                    case 3:
                        return (T) NetworkModule.INSTANCE.provideTraktApiService((Retrofit) singletonCImpl.provideTraktRetrofitProvider.get());
                    // Combines the base client with the rate-limit interceptor (6) and the ETag
                    // interceptor (7). The ETag interceptor is the same object injected into
                    // QuadevexApp, TraktSyncRepository and ContinueWatchingRepository, so all of
                    // them hold the instance this client uses.
                    case 4:
                        return (T) TraktRetrofitFactory.provideTraktRetrofit((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                (RateLimitedInterceptor) singletonCImpl.provideTraktRateLimitInterceptorProvider.get(),
                                (TraktETagInterceptor) singletonCImpl.traktETagInterceptorProvider.get());
                    // The base client from which every other client in this switch derives; it is
                    // built from the application context alone.
                    case 5:
                        return (T) NetworkModule.INSTANCE.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // Created directly, with nothing taken from the graph.
                    case 6:
                        return (T) Preconditions.checkNotNullFromProvides(new RateLimitedInterceptor());
                    case 7:
                        return (T) new TraktETagInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // SettingsSyncManager takes ten DAOs, the Supabase client, DeviceManager,
                    // CredentialEncryption, RpdbRepository, OmdbRepository and preferences
                    // eagerly. Only ScreenConfigRepository is lazy, which keeps this construction
                    // from re-entering the cycle back to TraktAccountRepository.
                    case 8:
                        return (T) new SettingsSyncManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (SupabaseClient) singletonCImpl.provideSupabaseClientProvider.get(),
                                (DeviceManager) singletonCImpl.deviceManagerProvider.get(),
                                (CredentialEncryption) singletonCImpl.credentialEncryptionProvider.get(),
                                singletonCImpl.traktAccountDao(), singletonCImpl.installedAddonDao(),
                                singletonCImpl.addonConfigDao(), singletonCImpl.rowConfigDao(),
                                singletonCImpl.premiumizeAccountDao(), singletonCImpl.realDebridAccountDao(),
                                singletonCImpl.allDebridAccountDao(), singletonCImpl.torBoxAccountDao(),
                                singletonCImpl.easyDebridAccountDao(),
                                (RpdbRepository) singletonCImpl.rpdbRepositoryProvider.get(),
                                (OmdbRepository) singletonCImpl.omdbRepositoryProvider.get(),
                                DoubleCheck.lazy(singletonCImpl.provideScreenConfigRepositoryProvider),
                                (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(),
                                singletonCImpl.userCollectionDao());
                    // One Supabase client for DeviceManager, SettingsSyncManager,
                    // DeviceCodeAuthManager and SyncSplashActivity, and, through case 25, for
                    // Postgrest.
                    case 9:
                        return (T) ProvideSupabaseFactory.provideSupabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // DeviceManager takes the Supabase client and the shared scope eagerly.
                    // Several repositories reach it only through Lazy, so it may be built late, on
                    // the first Lazy.get() or direct injection.
                    case 10:
                        return (T) new DeviceManager((SupabaseClient) singletonCImpl.provideSupabaseClientProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (CoroutineScope) singletonCImpl.provideApplicationScopeProvider.get());
                    case 11:
                        {
                            // Read but not used; the scope is built on the IO dispatcher
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            return (T) IoScopeFactory.provideIoScope(Preconditions.checkNotNullFromProvides(Dispatchers.getIO()));
                        }
                    // No dependencies.
                    case 12:
                        return (T) new CredentialEncryption();
                    // RpdbRepository and OmdbRepository (case 14) both use the base OkHttpClient
                    // directly, without a derived client of their own.
                    case 13:
                        return (T) new RpdbRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
                    case 14:
                        return (T) new OmdbRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
                    // Takes TraktAccountRepository eagerly, which closes the cycle noted in
                    // initialize. SettingsSyncManager and DeviceManager are Lazy here too.
                    case 15:
                        return (T) ScreenConfigRepository_Factory.newInstance(singletonCImpl.rowConfigDao(),
                                (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get(),
                                (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                DoubleCheck.lazy(singletonCImpl.provideSettingsSyncManagerProvider),
                                DoubleCheck.lazy(singletonCImpl.deviceManagerProvider),
                                (CoroutineScope) singletonCImpl.provideApplicationScopeProvider.get());
                    // Built from the context alone; preferences are read by more cases than almost
                    // any other service.
                    case 16:
                        return (T) new PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // Factory call in the same shape as cases 31, 36 and 39: API service, auth
                    // service, DAO, two Lazy handles and LinkFilterPreferences.
                    case 17:
                        return (T) RealDebridRepositoryFactory.provideRealDebridRepository((RealDebridApiService) singletonCImpl.provideRealDebridApiServiceProvider.get(),
                                (RealDebridAuthService) singletonCImpl.provideRealDebridAuthServiceProvider.get(),
                                singletonCImpl.realDebridAccountDao(), DoubleCheck.lazy(singletonCImpl.provideSettingsSyncManagerProvider),
                                DoubleCheck.lazy(singletonCImpl.deviceManagerProvider),
                                (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider.get());
                    case 18:
                        return (T) RealDebridApiServiceFactory.provideRealDebridApiService((Retrofit) singletonCImpl.provideRealDebridRetrofitProvider.get());
                    case 19:
                        return (T) RealDebridRetrofitFactory.provideRealDebridRetrofit((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
                    case 20:
                        return (T) RealDebridAuthServiceFactory.provideRealDebridAuthService((Retrofit) singletonCImpl.provideRealDebridAuthRetrofitProvider.get());
                    case 21:
                        return (T) RealDebridAuthRetrofitFactory.provideRealDebridAuthRetrofit((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
                    // One LinkFilterPreferences, built from the context.
                    case 22:
                        return (T) LinkFilterPreferences_Factory.provideLinkFilterPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // No dependencies.
                    case 23:
                        return (T) new AnalyticsHelper();
                    case 24:
                        // AppConfigRepository and ProSubscriptionManager (case 26) both read
                        // Postgrest from postgrestProvider, which is built from the Supabase
                        // client config of case 9.
                        return (T) new AppConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (Postgrest) singletonCImpl.providePostgrestProvider.get());
                    case 25:
                        return (T) PostgrestKt.getPostgrest((SupabaseClient) singletonCImpl.provideSupabaseClientProvider.get());
                    // Also needs DeviceManager, so the first use of the subscription manager may
                    // build DeviceManager and the scope as well.
                    case 26:
                        return (T) new ProSubscriptionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (Postgrest) singletonCImpl.providePostgrestProvider.get(),
                                (DeviceManager) singletonCImpl.deviceManagerProvider.get());
                    // WatchStatusRepository from its DAO and the Trakt account repository. The
                    // same instance is cast to WatchProgressStore in cases 55 and 96.
                    case 27:
                        return (T) WatchStatusRepository_Factory.newInstance(singletonCImpl.watchStatusDao(),
                                (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
                    // Built from the user-item DAO, the account repository and
                    // WatchStatusRepository (27).
                    case 28:
                        return (T) new TraktStatusProvider(singletonCImpl.traktUserItemDao(),
                                (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get(),
                                (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get());
                    // Receives the four-entry list of case 30 and also four repositories
                    // individually. All are cached singletons, so the list elements and the
                    // individual arguments are the same objects.
                    case 29:
                        return (T) new DebridLibraryRepository((List) singletonCImpl.provideDebridLibraryProvidersProvider.get(),
                                (RealDebridRepository) singletonCImpl.provideRealDebridRepositoryProvider.get(),
                                (AllDebridRepository) singletonCImpl.provideAllDebridRepositoryProvider.get(),
                                (TorBoxRepository) singletonCImpl.provideTorBoxRepositoryProvider.get(),
                                (PremiumizeRepository) singletonCImpl.providePremiumizeRepositoryProvider.get());
                    // List order: PremiumizeRepository, RealDebridRepository, AllDebridRepository,
                    // TorBoxRepository. EasyDebridRepository is not in this list, unlike case 64.
                    case 30:
                        return (T) RepositoryListFactory.provideDebridRepositories((PremiumizeRepository) singletonCImpl.providePremiumizeRepositoryProvider.get(),
                                (RealDebridRepository) singletonCImpl.provideRealDebridRepositoryProvider.get(),
                                (AllDebridRepository) singletonCImpl.provideAllDebridRepositoryProvider.get(),
                                (TorBoxRepository) singletonCImpl.provideTorBoxRepositoryProvider.get());
                    // All six values are fetched first and then null-checked in constructor order.
                    // A null from any provider fails with a NullPointerException naming that
                    // parameter before PremiumizeRepository is constructed.
                    case 31:
                        {
                            PremiumizeApiService premiumizeApiService = (PremiumizeApiService) singletonCImpl.providePremiumizeApiServiceProvider
                                    .get();
                            PremiumizeAuthService premiumizeAuthService = (PremiumizeAuthService) singletonCImpl.providePremiumizeAuthServiceProvider
                                    .get();
                            PremiumizeAccountDao premiumizeAccountDao = singletonCImpl.premiumizeAccountDao();
                            Lazy settingsSyncManager = DoubleCheck.lazy(singletonCImpl.provideSettingsSyncManagerProvider);
                            Lazy deviceManager = DoubleCheck.lazy(singletonCImpl.deviceManagerProvider);
                            LinkFilterPreferences linkFilterPreferences = (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider
                                    .get();
                            Intrinsics.checkNotNullParameter(premiumizeApiService, "premiumizeApiService");
                            Intrinsics.checkNotNullParameter(premiumizeAuthService, "premiumizeAuthService");
                            Intrinsics.checkNotNullParameter(premiumizeAccountDao, "premiumizeAccountDao");
                            Intrinsics.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
                            Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
                            Intrinsics.checkNotNullParameter(linkFilterPreferences, "linkFilterPreferences");
                            return (T) Preconditions.checkNotNullFromProvides(new PremiumizeRepository(premiumizeApiService,
                                    premiumizeAuthService, premiumizeAccountDao, settingsSyncManager, deviceManager, linkFilterPreferences));
                        }
                    // Retrofit.create returns an implementation of the interface. The Kotlin check
                    // on the result and checkNotNullFromProvides both reject null.
                    case 32:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.providePremiumizeRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(PremiumizeApiService.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((PremiumizeApiService) service);
                        }
                    // Derived client: 20 s connect, 60 s read, 30 s write. newBuilder() copies the
                    // base client's settings, so these values apply only to this copy and leave
                    // the shared base unchanged.
                    case 33:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                                    .writeTimeout(30L, unit).build();
                            // The converter comes from GsonConverterFactory.create(), which makes
                            // its own Gson and does not use the shared one from case 52.
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.premiumize.me/api/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 34:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.providePremiumizeAuthRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(PremiumizeAuthService.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((PremiumizeAuthService) service);
                        }
                    // The auth client is stricter than the API client of case 33: 15 s connect, 20
                    // s read and 15 s write, against 20, 60 and 30.
                    case 35:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                                    .writeTimeout(15L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.premiumize.me/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    // Same shape as case 31, but without an auth service.
                    case 36:
                        {
                            AllDebridApiService allDebridApiService = (AllDebridApiService) singletonCImpl.provideAllDebridApiServiceProvider.get();
                            AllDebridAccountDao allDebridAccountDao = singletonCImpl.allDebridAccountDao();
                            Lazy settingsSyncManager = DoubleCheck.lazy(singletonCImpl.provideSettingsSyncManagerProvider);
                            Lazy deviceManager = DoubleCheck.lazy(singletonCImpl.deviceManagerProvider);
                            LinkFilterPreferences linkFilterPreferences = (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider
                                    .get();
                            Intrinsics.checkNotNullParameter(allDebridApiService, "allDebridApiService");
                            Intrinsics.checkNotNullParameter(allDebridAccountDao, "allDebridAccountDao");
                            Intrinsics.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
                            Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
                            Intrinsics.checkNotNullParameter(linkFilterPreferences, "linkFilterPreferences");
                            return (T) Preconditions.checkNotNullFromProvides(new AllDebridRepository(allDebridApiService, allDebridAccountDao,
                                    settingsSyncManager, deviceManager, linkFilterPreferences));
                        }
                    case 37:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideAllDebridRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(AllDebridApiService.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((AllDebridApiService) service);
                        }
                    // Same 20/60/30 second timeouts as case 33, again on a copy of the base
                    // client.
                    case 38:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                                    .writeTimeout(30L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.alldebrid.com/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    // Same shape as case 36: API service, DAO, two Lazy handles and
                    // LinkFilterPreferences.
                    case 39:
                        {
                            TorBoxApiService torBoxApiService = (TorBoxApiService) singletonCImpl.provideTorBoxApiServiceProvider.get();
                            TorBoxAccountDao torBoxAccountDao = singletonCImpl.torBoxAccountDao();
                            Lazy settingsSyncManager = DoubleCheck.lazy(singletonCImpl.provideSettingsSyncManagerProvider);
                            Lazy deviceManager = DoubleCheck.lazy(singletonCImpl.deviceManagerProvider);
                            LinkFilterPreferences linkFilterPreferences = (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider
                                    .get();
                            Intrinsics.checkNotNullParameter(torBoxApiService, "torBoxApiService");
                            Intrinsics.checkNotNullParameter(torBoxAccountDao, "torBoxAccountDao");
                            Intrinsics.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
                            Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
                            Intrinsics.checkNotNullParameter(linkFilterPreferences, "linkFilterPreferences");
                            return (T) Preconditions.checkNotNullFromProvides(new TorBoxRepository(torBoxApiService, torBoxAccountDao,
                                    settingsSyncManager, deviceManager, linkFilterPreferences));
                        }
                    case 40:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideTorBoxRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(TorBoxApiService.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((TorBoxApiService) service);
                        }
                    // Same timeouts as cases 33 and 38.
                    case 41:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                                    .writeTimeout(30L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.torbox.app/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    // No dependencies. The single notifier is shared by QuadevexApp and
                    // ContinueWatchingRepository.
                    case 42:
                        return (T) new TraktErrorNotifier();
                    case 43:
                        // TraktSyncRepository takes TraktStatusProvider (case 28),
                        // TraktActivitiesCache (case 47) and the offline queue (case 65) eagerly.
                        // None of those refers back to TraktSyncRepository, so no Lazy is needed
                        // here.
                        return (T) new TraktSyncRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(),
                                (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get(),
                                singletonCImpl.traktUserItemDao(), singletonCImpl.episodeWatchStatusDao(),
                                (CacheRepository) singletonCImpl.provideCacheRepositoryProvider.get(),
                                (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(),
                                (SyncProgressManager) singletonCImpl.syncProgressManagerProvider.get(),
                                (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(),
                                (TraktETagInterceptor) singletonCImpl.traktETagInterceptorProvider.get(),
                                (SyncMetadataRepository) singletonCImpl.syncMetadataRepositoryProvider.get(),
                                (TraktStatusProvider) singletonCImpl.traktStatusProvider.get(),
                                (TraktActivitiesCache) singletonCImpl.traktActivitiesCacheProvider.get(),
                                (TraktOfflineQueueRepository) singletonCImpl.traktOfflineQueueRepositoryProvider.get());
                    // CacheRepository from the cached-content DAO. It is shared by
                    // TraktSyncRepository, TraktMediaRepository, ContentRepository and
                    // ContentLoaderUseCase.
                    case 44:
                        {
                            CachedContentDao cachedContentDao = singletonCImpl.cachedContentDao();
                            Intrinsics.checkNotNullParameter(cachedContentDao, "cachedContentDao");
                            return (T) Preconditions.checkNotNullFromProvides(new CacheRepository(cachedContentDao));
                        }
                    // Checkpoint DAO only.
                    case 45:
                        return (T) new SyncProgressManager(singletonCImpl.syncCheckpointDao());
                    // Sync metadata DAO only; the repository is shared by TraktSyncRepository and
                    // ContinueWatchingRepository.
                    case 46:
                        return (T) new SyncMetadataRepository(singletonCImpl.syncMetadataDao());
                    // Needs the Trakt API service and the account repository. The same cache goes
                    // to TraktSyncRepository, ContinueWatchingRepository and
                    // TraktScrobbleRepository.
                    case 47:
                        return (T) new TraktActivitiesCache((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(),
                                (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get());
                    // Building HomeChannelManager eagerly builds three large repositories:
                    // ContinueWatchingRepository (49), TraktMediaRepository (53) and
                    // ContentRepository (55). TraktMediaRepository in turn needs
                    // TraktSyncRepository (43).
                    case 48:
                        return (T) new HomeChannelManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (ContinueWatchingRepository) singletonCImpl.provideContinueWatchingRepositoryProvider.get(),
                                (TraktMediaRepository) singletonCImpl.provideTraktMediaRepositoryProvider.get(),
                                (ContentRepository) singletonCImpl.contentRepositoryProvider.get());
                    // Twelve dependencies are read first and then null-checked in constructor
                    // order. A null fails with its parameter's name before anything is
                    // constructed.
                    case 49:
                        {
                            TraktApiService traktApiService = (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get();
                            TMDBApiService tmdbApiService = (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get();
                            TraktAccountRepository accountRepository = (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider
                                    .get();
                            SyncMetadataRepository syncMetadataRepository = (SyncMetadataRepository) singletonCImpl.syncMetadataRepositoryProvider
                                    .get();
                            EpisodeWatchStatusDao episodeWatchStatusDao = singletonCImpl.episodeWatchStatusDao();
                            TraktUserItemDao traktUserItemDao = singletonCImpl.traktUserItemDao();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Gson gson = (Gson) singletonCImpl.provideGsonProvider.get();
                            TraktErrorNotifier traktErrorNotifier = (TraktErrorNotifier) singletonCImpl.traktErrorNotifierProvider.get();
                            TraktActivitiesCache activitiesCache = (TraktActivitiesCache) singletonCImpl.traktActivitiesCacheProvider.get();
                            PreferencesRepository preferencesRepository = (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider
                                    .get();
                            TraktETagInterceptor eTagInterceptor = (TraktETagInterceptor) singletonCImpl.traktETagInterceptorProvider
                                    .get();
                            Intrinsics.checkNotNullParameter(traktApiService, "traktApiService");
                            Intrinsics.checkNotNullParameter(tmdbApiService, "tmdbApiService");
                            Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
                            Intrinsics.checkNotNullParameter(syncMetadataRepository, "syncMetadataRepository");
                            Intrinsics.checkNotNullParameter(episodeWatchStatusDao, "episodeWatchStatusDao");
                            Intrinsics.checkNotNullParameter(traktUserItemDao, "traktUserItemDao");
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(gson, "gson");
                            Intrinsics.checkNotNullParameter(traktErrorNotifier, "traktErrorNotifier");
                            Intrinsics.checkNotNullParameter(activitiesCache, "activitiesCache");
                            Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
                            Intrinsics.checkNotNullParameter(eTagInterceptor, "eTagInterceptor");
                            // The last constructor parameter, the dispatcher, is its default: IO
                            return (T) Preconditions.checkNotNullFromProvides(new ContinueWatchingRepository(traktApiService,
                                    tmdbApiService, accountRepository, syncMetadataRepository, episodeWatchStatusDao,
                                    traktUserItemDao, context, gson, traktErrorNotifier, activitiesCache,
                                    preferencesRepository, eTagInterceptor, kotlinx.coroutines.Dispatchers.getIO()));
                        }
                    // TMDB service built on the Retrofit of case 51.
                    case 50:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideTmdbRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(TMDBApiService.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((TMDBApiService) service);
                        }
                    // The API-key and language interceptors are added to this copy only, so other
                    // clients derived from the base do not carry them. Timeouts are 15 s connect,
                    // 20 s read and 15 s write.
                    case 51:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Intrinsics.checkNotNullParameter(client, "client");
                            Intrinsics.checkNotNullParameter(context, "context");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = NetworkModule.stubLast(builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                                    .writeTimeout(15L, unit).addInterceptor(new ApiKeyInterceptor())
                                    .addInterceptor(new LanguageQueryInterceptor(context)))
                                    .build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.themoviedb.org/3/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    // A plain Gson with default settings, created once and shared.
                    case 52:
                        return (T) Preconditions.checkNotNullFromProvides(new Gson());
                    // Takes TraktSyncRepository eagerly, so the first TraktMediaRepository also
                    // builds the sync repository and everything case 43 needs.
                    case 53:
                        {
                            TraktUserItemDao traktUserItemDao = singletonCImpl.traktUserItemDao();
                            TMDBApiService tmdbApiService = (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get();
                            CacheRepository cacheRepository = (CacheRepository) singletonCImpl.provideCacheRepositoryProvider.get();
                            RateLimiter rateLimiter = (RateLimiter) singletonCImpl.provideRateLimiterProvider.get();
                            WatchStatusRepository watchStatusRepository = (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider
                                    .get();
                            TraktSyncRepository traktSyncRepository = (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider
                                    .get();
                            TraktAccountRepository accountRepository = (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider
                                    .get();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Intrinsics.checkNotNullParameter(traktUserItemDao, "traktUserItemDao");
                            Intrinsics.checkNotNullParameter(tmdbApiService, "tmdbApiService");
                            Intrinsics.checkNotNullParameter(cacheRepository, "cacheRepository");
                            Intrinsics.checkNotNullParameter(rateLimiter, "rateLimiter");
                            Intrinsics.checkNotNullParameter(watchStatusRepository, "watchStatusRepository");
                            Intrinsics.checkNotNullParameter(traktSyncRepository, "traktSyncRepository");
                            Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
                            Intrinsics.checkNotNullParameter(context, "context");
                            return (T) Preconditions.checkNotNullFromProvides(new TraktMediaRepository(traktUserItemDao, tmdbApiService,
                                    cacheRepository, rateLimiter, watchStatusRepository, traktSyncRepository, accountRepository, context));
                        }
                    // A single RateLimiter used by ContentRepository, MediaRepository,
                    // TraktMediaRepository, several view models and several fragments.
                    case 54:
                        return (T) Preconditions.checkNotNullFromProvides(new RateLimiter());
                    // The WatchStatusRepository singleton is passed where a WatchProgressStore is
                    // expected, so the same object serves both roles.
                    case 55:
                        return (T) new ContentRepository((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(),
                                (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(),
                                (CacheRepository) singletonCImpl.provideCacheRepositoryProvider.get(),
                                (WatchProgressStore) singletonCImpl.provideWatchStatusRepositoryProvider.get(),
                                (RateLimiter) singletonCImpl.provideRateLimiterProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // Unlike the other four debrid repositories, EasyDebridRepository gets no
                    // LinkFilterPreferences. It needs only the API service, the DAO and two Lazy
                    // handles.
                    case 56:
                        {
                            EasyDebridApiService easyDebridApiService = (EasyDebridApiService) singletonCImpl.provideEasyDebridApiServiceProvider
                                    .get();
                            EasyDebridAccountDao easyDebridAccountDao = singletonCImpl.easyDebridAccountDao();
                            Lazy settingsSyncManager = DoubleCheck.lazy(singletonCImpl.provideSettingsSyncManagerProvider);
                            Lazy deviceManager = DoubleCheck.lazy(singletonCImpl.deviceManagerProvider);
                            Intrinsics.checkNotNullParameter(easyDebridApiService, "easyDebridApiService");
                            Intrinsics.checkNotNullParameter(easyDebridAccountDao, "easyDebridAccountDao");
                            Intrinsics.checkNotNullParameter(settingsSyncManager, "settingsSyncManager");
                            Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
                            return (T) Preconditions.checkNotNullFromProvides(new EasyDebridRepository(easyDebridApiService,
                                    easyDebridAccountDao, settingsSyncManager, deviceManager));
                        }
                    case 57:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideEasyDebridRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(EasyDebridApiService.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((EasyDebridApiService) service);
                        }
                    // Same 20/60/30 second timeouts as the other debrid API clients.
                    case 58:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                                    .writeTimeout(30L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://easydebrid.com/api/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    // Stream resolution draws on AddonRepository (60), AddonStreamClient (62),
                    // LinkFilterService (63), LinkFilterPreferences, the five-entry debrid list
                    // (64) and preferences. The first call therefore builds all five debrid
                    // repositories.
                    case 59:
                        return (T) new AddonResolutionService((AddonRepository) singletonCImpl.addonRepositoryProvider.get(),
                                (AddonStreamClient) singletonCImpl.addonStreamClientProvider.get(),
                                (LinkFilterService) singletonCImpl.provideLinkFilterServiceProvider.get(),
                                (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider.get(),
                                (List) singletonCImpl.provideDebridProvidersProvider.get(),
                                (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
                    // Four DAOs, StremioAddonService, Gson, two Lazy handles and the shared scope.
                    case 60:
                        return (T) new AddonRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                singletonCImpl.installedAddonDao(), singletonCImpl.addonConfigDao(),
                                singletonCImpl.addonDisclaimerDao(), singletonCImpl.rowConfigDao(),
                                (StremioAddonService) singletonCImpl.stremioAddonServiceProvider.get(),
                                (Gson) singletonCImpl.provideGsonProvider.get(),
                                DoubleCheck.lazy(singletonCImpl.provideSettingsSyncManagerProvider),
                                DoubleCheck.lazy(singletonCImpl.deviceManagerProvider),
                                (CoroutineScope) singletonCImpl.provideApplicationScopeProvider.get());
                    // StremioAddonService and five addon clients (62, 76, 101, 114, 118) are each
                    // built from the base client and the shared Gson.
                    case 61:
                        return (T) new StremioAddonService((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                (Gson) singletonCImpl.provideGsonProvider.get());
                    case 62:
                        return (T) new AddonStreamClient((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                (Gson) singletonCImpl.provideGsonProvider.get());
                    // LinkFilterService wraps the one LinkFilterPreferences instance.
                    case 63:
                        {
                            LinkFilterPreferences linkFilterPreferences = (LinkFilterPreferences) singletonCImpl.provideLinkFilterPreferencesProvider
                                    .get();
                            Intrinsics.checkNotNullParameter(linkFilterPreferences, "linkFilterPreferences");
                            return (T) Preconditions.checkNotNullFromProvides(new LinkFilterService(linkFilterPreferences));
                        }
                    // List order: PremiumizeRepository, RealDebridRepository, AllDebridRepository,
                    // TorBoxRepository, EasyDebridRepository. Each element is null-checked before
                    // the list is made.
                    case 64:
                        {
                            PremiumizeRepository premiumizeRepository = (PremiumizeRepository) singletonCImpl.providePremiumizeRepositoryProvider
                                    .get();
                            RealDebridRepository realDebridRepository = (RealDebridRepository) singletonCImpl.provideRealDebridRepositoryProvider
                                    .get();
                            AllDebridRepository allDebridRepository = (AllDebridRepository) singletonCImpl.provideAllDebridRepositoryProvider
                                    .get();
                            TorBoxRepository torBoxRepository = (TorBoxRepository) singletonCImpl.provideTorBoxRepositoryProvider.get();
                            EasyDebridRepository easyDebridRepository = (EasyDebridRepository) singletonCImpl.provideEasyDebridRepositoryProvider
                                    .get();
                            Intrinsics.checkNotNullParameter(premiumizeRepository, "premiumizeRepository");
                            Intrinsics.checkNotNullParameter(realDebridRepository, "realDebridRepository");
                            Intrinsics.checkNotNullParameter(allDebridRepository, "allDebridRepository");
                            Intrinsics.checkNotNullParameter(torBoxRepository, "torBoxRepository");
                            Intrinsics.checkNotNullParameter(easyDebridRepository, "easyDebridRepository");
                            return (T) Preconditions.checkNotNullFromProvides(CollectionsKt.listOf(new IDebridProvider[]{premiumizeRepository,
                                    realDebridRepository, allDebridRepository, torBoxRepository, easyDebridRepository}));
                        }
                    // Offline queue repository, built from the context and the pending-action DAO.
                    case 65:
                        return (T) new TraktOfflineQueueRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                singletonCImpl.pendingTraktActionDao());
                    // PlayerSettingsRepository from its DAO. It is shared by SubtitleManager,
                    // VideoPlayerActivity and both playback settings screens.
                    case 66:
                        {
                            PlayerSettingsDao playerSettingsDao = singletonCImpl.playerSettingsDao();
                            Intrinsics.checkNotNullParameter(playerSettingsDao, "playerSettingsDao");
                            return (T) Preconditions.checkNotNullFromProvides(new PlayerSettingsRepository(playerSettingsDao));
                        }
                    // TraktSyncRepository and ContinueWatchingRepository arrive as Lazy, so
                    // building the scrobble repository does not build them. The other six
                    // arguments are built now.
                    case 67:
                        return (T) new TraktScrobbleRepository((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(),
                                (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get(),
                                singletonCImpl.episodeWatchStatusDao(),
                                (TraktStatusProvider) singletonCImpl.traktStatusProvider.get(),
                                DoubleCheck.lazy(singletonCImpl.traktSyncRepositoryProvider),
                                DoubleCheck.lazy(singletonCImpl.provideContinueWatchingRepositoryProvider),
                                (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get(),
                                (TraktActivitiesCache) singletonCImpl.traktActivitiesCacheProvider.get());
                    // No dependencies. One manager is shared by both details screens, several view
                    // models, ContextMenuActionHandler, TraktScrobbleRepository and
                    // VideoPlayerActivity.
                    case 68:
                        return (T) new PlaybackStateManager();
                    // Needs both subtitle providers (70, 73), AddonRepository, AddonSubtitleClient
                    // (76) and PlayerSettingsRepository (66).
                    case 69:
                        return (T) new SubtitleManager((StremioSubtitleProvider) singletonCImpl.stremioSubtitleProvider.get(),
                                (OpenSubtitlesProvider) singletonCImpl.openSubtitlesProvider.get(),
                                (AddonRepository) singletonCImpl.addonRepositoryProvider.get(),
                                (AddonSubtitleClient) singletonCImpl.addonSubtitleClientProvider.get(),
                                (PlayerSettingsRepository) singletonCImpl.providePlayerSettingsRepositoryProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 70:
                        return (T) new StremioSubtitleProvider((StremioSubtitleService) singletonCImpl.provideStremioSubtitleServiceProvider
                                .get(), (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 71:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideStremioSubtitleRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(StremioSubtitleService.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((StremioSubtitleService) service);
                        }
                    // Subtitle service client: 15 s connect, 20 s read, 15 s write.
                    case 72:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                                    .writeTimeout(15L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://opensubtitles-v3.strem.io/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 73:
                        return (T) new OpenSubtitlesProvider((OpenSubtitlesApiService) singletonCImpl.provideOpenSubtitlesApiServiceProvider
                                .get(), (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 74:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideOpenSubtitlesRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(OpenSubtitlesApiService.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((OpenSubtitlesApiService) service);
                        }
                    // Read timeout of 30 s here, longer than the 20 s of the other clients that
                    // use a 15 s connect timeout.
                    case 75:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(15L, unit).readTimeout(30L, unit)
                                    .writeTimeout(15L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.opensubtitles.com/api/v1/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 76:
                        return (T) new AddonSubtitleClient((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                (Gson) singletonCImpl.provideGsonProvider.get());
                    // Only the playback progress DAO.
                    case 77:
                        return (T) new PlaybackProgressRepository(singletonCImpl.playbackProgressDao());
                    // Three intro APIs, from cases 79, 81 and 83.
                    case 78:
                        return (T) new SkipIntroRepository((IntroDbApi) singletonCImpl.provideIntroDbApiProvider.get(),
                                (AniSkipApi) singletonCImpl.provideAniSkipApiProvider.get(),
                                (ArmApi) singletonCImpl.provideArmApiProvider.get());
                    case 79:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideIntroDbRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(IntroDbApi.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((IntroDbApi) service);
                        }
                    // 10 seconds for connect, read and write, the shortest timeouts in the switch;
                    // cases 82 and 84 use the same values.
                    case 80:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                                    .writeTimeout(10L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.introdb.app/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 81:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideAniSkipRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(AniSkipApi.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((AniSkipApi) service);
                        }
                    case 82:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                                    .writeTimeout(10L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.aniskip.com/v2/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    case 83:
                        {
                            Retrofit retrofit = (Retrofit) singletonCImpl.provideArmRetrofitProvider.get();
                            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(ArmApi.class);
                            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                            return (T) Preconditions.checkNotNullFromProvides((ArmApi) service);
                        }
                    case 84:
                        {
                            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(client, "client");
                            OkHttpClient.Builder builder = client.newBuilder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            OkHttpClient timeoutClient = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                                    .writeTimeout(10L, unit).build();
                            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://arm.relations.example/api/v2/")
                                    .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build();
                            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                            return (T) Preconditions.checkNotNullFromProvides(retrofit);
                        }
                    // Only preferences.
                    case 85:
                        return (T) new ExternalPlayerLauncher((PreferencesRepository) singletonCImpl.preferencesRepositoryProvider
                                .get());
                    // Building the tracker eagerly builds PlaybackProgressRepository,
                    // TraktScrobbleRepository and TraktSyncRepository.
                    case 86:
                        return (T) new ExternalPlayerTracker((PlaybackProgressRepository) singletonCImpl.playbackProgressRepositoryProvider
                                .get(), (TraktScrobbleRepository) singletonCImpl.traktScrobbleRepositoryProvider.get(),
                                (TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider.get());
                    // DebridLibraryRepository (29), the TMDB service and RealDebridRepository.
                    case 87:
                        return (T) new DebridLibrarySearchService((DebridLibraryRepository) singletonCImpl.debridLibraryRepositoryProvider
                                .get(), (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(),
                                (RealDebridRepository) singletonCImpl.provideRealDebridRepositoryProvider.get());
                    // The checker from case 90 is passed where the PlayStoreUpdateChecker type is
                    // expected.
                    case 88:
                        return (T) new UpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (UpdateRepository) singletonCImpl.provideUpdateRepositoryProvider.get(),
                                (PlayStoreUpdateChecker) singletonCImpl.playStoreUpdateCheckerImplProvider.get());
                    // The base client, Gson and preferences are read and null-checked before
                    // construction.
                    case 89:
                        {
                            OkHttpClient okHttpClient = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Gson gson = (Gson) singletonCImpl.provideGsonProvider.get();
                            PreferencesRepository preferencesRepository = (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider
                                    .get();
                            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                            Intrinsics.checkNotNullParameter(gson, "gson");
                            Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
                            return (T) Preconditions.checkNotNullFromProvides(new UpdateRepository(okHttpClient, gson,
                                    preferencesRepository));
                        }
                    case 90:
                        return (T) new PlayStoreUpdateCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // Needs UpdateDownloadManager (92).
                    case 91:
                        return (T) new UpdateDialogFactoryImpl((UpdateDownloadManager) singletonCImpl.provideUpdateDownloadManagerProvider
                                .get());
                    case 92:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            OkHttpClient okHttpClient = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                            return (T) Preconditions.checkNotNullFromProvides(new UpdateDownloadManager(context, okHttpClient));
                        }
                    // Six dependencies, including the image override repository (94) and
                    // TraktSyncRepository, so the first context menu handler may build the sync
                    // side.
                    case 93:
                        return (T) new ContextMenuActionHandler((TraktSyncRepository) singletonCImpl.traktSyncRepositoryProvider
                                .get(), (TraktStatusProvider) singletonCImpl.traktStatusProvider.get(),
                                (WatchStatusRepository) singletonCImpl.provideWatchStatusRepositoryProvider.get(),
                                (PlaybackStateManager) singletonCImpl.playbackStateManagerProvider.get(),
                                (ContinueWatchingRepository) singletonCImpl.provideContinueWatchingRepositoryProvider.get(),
                                (ContentImageOverrideRepository) singletonCImpl.contentImageOverrideRepositoryProvider.get());
                    case 94:
                        return (T) new ContentImageOverrideRepository(singletonCImpl.contentImageOverrideDao());
                    // The badge manager needs WatchStatusProvider (96), which needs
                    // WatchStatusRepository (27).
                    case 95:
                        return (T) new WatchedBadgeManager((WatchStatusProvider) singletonCImpl.watchStatusProvider.get());
                    // The WatchStatusRepository singleton again serves as WatchProgressStore, as
                    // in case 55.
                    case 96:
                        return (T) new WatchStatusProvider((WatchProgressStore) singletonCImpl.provideWatchStatusRepositoryProvider.get());
                    // Context and preferences.
                    case 97:
                        return (T) new DimensionScaler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());
                    case 98:
                        return (T) new StreamingDeepLinkService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // Four dependencies. GoogleAuthManager is handled in get1 (id 100) and is
                    // reached through its own provider, not through this switch.
                    case 99:
                        return (T) new FeatureGateManager((GoogleAuthManager) singletonCImpl.googleAuthManagerProvider.get(),
                                (DeviceManager) singletonCImpl.deviceManagerProvider.get(),
                                (ProSubscriptionManager) singletonCImpl.proSubscriptionManagerProvider.get(),
                                (AppConfigRepository) singletonCImpl.appConfigRepositoryProvider.get());
                    // get() routes only group 0 here, and ids 0 to 99 all have cases. This is
                    // reached for ids -99 to -1, whose integer division by 100 also gives 0.
                    // Example: id -5 lands here and throws AssertionError(-5).
                    default:
                        throw new AssertionError(id);
                }
            }

      /**
       * Cases 100 to 118, the second block of ids.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100: // com.quadevex.ps.data.auth.GoogleAuthManager
          return (T) new GoogleAuthManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 101: // com.quadevex.ps.data.remote.AddonMetadataClient
          return (T) new AddonMetadataClient((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          // The shared RecycledViewPool, created by a factory with no dependencies.
          case 102:
          return (T) RecyclerPoolFactory.providePool();

          case 103: // com.quadevex.ps.ui.RowPrefetchManager
          return (T) new RowPrefetchManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 104: // com.quadevex.ps.data.repository.TraktAuthRepository
          return (T) new TraktAuthRepository((TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get());

          // DAO, context, Gson and preferences, read in constructor order.
          case 105: { // com.quadevex.ps.data.repository.DownloadRepository
            DownloadDao dao = singletonCImpl.downloadDao();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Gson gson = (Gson) singletonCImpl.provideGsonProvider.get();
            PreferencesRepository repository = (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get();
            return (T) Preconditions.checkNotNullFromProvides(new DownloadRepository(dao, context, gson, repository));
          }

          case 106: // com.quadevex.ps.util.PlatformUtils
          return (T) new PlatformUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 107: // com.quadevex.ps.data.supabase.DeviceCodeAuthManager
          return (T) new DeviceCodeAuthManager((SupabaseClient) singletonCImpl.provideSupabaseClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 108: // com.quadevex.ps.data.repository.EpisodeRatingsRepository
          return (T) new EpisodeRatingsRepository((OMDbApiService) singletonCImpl.provideOmdbApiServiceProvider.get(), (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(), singletonCImpl.episodeRatingDao());

          // Unlike the Retrofit cases in get0, no Kotlin null check precedes
          // checkNotNullFromProvides; a null service still fails there.
          case 109: { // com.quadevex.ps.data.remote.api.OMDbApiService
            Retrofit retrofit = (Retrofit) singletonCImpl.provideOmdbRetrofitProvider.get();
            OMDbApiService service = retrofit.create(OMDbApiService.class);
            return (T) Preconditions.checkNotNullFromProvides(service);
          }

          // 15 s connect, 20 s read, 15 s write.
          case 110: { // retrofit2.Retrofit for OMDb
            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient omdbClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit).writeTimeout(15L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.omdbapi.com/").client(omdbClient).addConverterFactory(GsonConverterFactory.create()).build();
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          // Thirteen dependencies. This is the only case that asks the module for the Application
          // rather than the Context.
          case 111: // com.quadevex.ps.domain.ContentLoaderUseCase
          return (T) new ContentLoaderUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (ContentRepository) singletonCImpl.contentRepositoryProvider.get(), (MediaRepository) singletonCImpl.mediaRepositoryProvider.get(), (ContinueWatchingRepository) singletonCImpl.provideContinueWatchingRepositoryProvider.get(), (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(), (TraktAccountRepository) singletonCImpl.provideTraktAccountRepositoryProvider.get(), (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (AddonRepository) singletonCImpl.addonRepositoryProvider.get(), (AddonCatalogClient) singletonCImpl.addonCatalogClientProvider.get(), singletonCImpl.traktUserItemDao(), (CacheRepository) singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.userCollectionDao(), (MdbListApiService) singletonCImpl.provideMdbListApiServiceProvider.get());

          // Needs NetworkMonitor (113), which is built from the context.
          case 112: // com.quadevex.ps.data.repository.MediaRepository
          return (T) new MediaRepository(singletonCImpl.mediaDao(), (TraktApiService) singletonCImpl.provideTraktApiServiceProvider.get(), (TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get(), (RateLimiter) singletonCImpl.provideRateLimiterProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 113: // com.quadevex.ps.data.remote.NetworkMonitor
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 114: // com.quadevex.ps.data.remote.AddonCatalogClient
          return (T) new AddonCatalogClient((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          case 115: { // com.quadevex.ps.data.remote.api.MdbListApiService
            Retrofit retrofit = (Retrofit) singletonCImpl.provideMdbListRetrofitProvider.get();
            MdbListApiService service = retrofit.create(MdbListApiService.class);
            return (T) Preconditions.checkNotNullFromProvides(service);
          }

          // Same 15/20/15 second timeouts as case 110.
          case 116: { // retrofit2.Retrofit for MDBList
            OkHttpClient client = (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get();
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient mdbListClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit).writeTimeout(15L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://mdblist.com/").client(mdbListClient).addConverterFactory(GsonConverterFactory.create()).build();
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          // Only the TMDB service.
          case 117: // com.quadevex.ps.data.repository.SearchRepository
          return (T) new SearchRepository((TMDBApiService) singletonCImpl.provideTmdbApiServiceProvider.get());

          case 118: // com.quadevex.ps.data.remote.AddonSearchClient
          return (T) new AddonSearchClient((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          // get() routes ids 119 to 199 here, and no case covers them. Example: id 150 throws
          // AssertionError(150).
          default: throw new AssertionError(id);
        }
      }
        }
    }
}
