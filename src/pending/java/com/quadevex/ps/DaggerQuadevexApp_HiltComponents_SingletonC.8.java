package com.quadevex.ps;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.OmdbRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.RpdbRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.TorBoxRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktAuthRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.UpdateRepository;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.data.service.StremioAddonService;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;
import com.quadevex.ps.ui.auth.DeviceLinkViewModel;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.deeplink.DeepLinkViewModel;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.details.DetailsViewModel;
import com.quadevex.ps.ui.genre.GenreFragment;
import com.quadevex.ps.ui.genre.GenreViewModel;
import com.quadevex.ps.ui.grid.GridFragment;
import com.quadevex.ps.ui.grid.GridViewModel;
import com.quadevex.ps.ui.home.HomeFragment;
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
import com.quadevex.ps.ui.util.DimensionScaler;
import com.quadevex.ps.util.PlatformUtils;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import unnamed.AccountsFragment_MembersInjector;
import unnamed.ActorDetailsFragment_MembersInjector;
import unnamed.AddonsFragment;
import unnamed.AddonsFragmentMembersInjector;
import unnamed.ContentImageOverridesMembersInjector;
import unnamed.DetailsFragmentMembersInjector;
import unnamed.DisplayFragmentMembersInjector;
import unnamed.DisplaySettingsFragment;
import unnamed.FilterSettings;
import unnamed.GenreFragmentMembersInjector;
import unnamed.GridFragmentMembersInjector;
import unnamed.HomeFragmentMembersInjector;
import unnamed.LibrarySettingsMembersInjector;
import unnamed.LinkFilterPanel;
import unnamed.LinkFilteringFragment_MembersInjector2;
import unnamed.LinkResolvingFragmentMembersInjector;
import unnamed.PosterPickerDialog;
import unnamed.SettingsFragment;
import unnamed.SettingsFragment2;
import unnamed.TraktAccountRepository2;
import unnamed.UpdateDialogFactoryImpl;
import unnamed.UpdateSettingsFragment;
import unnamed.UpdateSettingsFragmentMembersInjector;
import unnamed.js0;

/**
 * Root of the generated component tree. Application-level bindings come from the singleton
 * component. The nested builders and impls create the child scopes: activity-retained, then
 * activity, then fragment or view, then a view inside a fragment. View models and services hang
 * off their own parents. Each child keeps references to all of its ancestors so it can reach any
 * binding above it.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * The int argument is discarded. The public overload exists only so that code outside this
     * class can create a builder; all real setup happens in the private constructor.
     */
    public Builder(int unused) {
      this();
    }

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null right away with NullPointerException, so a bad module fails at the call site
      // instead of later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Subcomponents.AppComponent build() {
      // Throws IllegalStateException when applicationContextModule() was never called. The setter
      // already rejects null, so an unset module is the only way to reach this failure.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The trailing 0 is ignored by the receiving constructor. It only selects the public
      // overload, which forwards to the private one. Every nested builder and impl in this file
      // follows the same pattern.
      return new SingletonCImpl(applicationContextModule, 0);
    }
  }

  /**
   * Builds the activity-retained scope, which outlives configuration changes of a single activity.
   * It cannot be built without a SavedStateHandleHolder.
   */
  public static final class ActivityRetainedCBuilder implements Subcomponents.ActivityRetainedSubcomponent.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused here, so a missing holder can only surface as the build() requirement
      // failure below.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Subcomponents.ActivityRetainedSubcomponent build() {
      // Throws IllegalStateException if savedStateHandleHolder() was not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }

  /**
   * Scope for a view created inside a fragment. It sits one level below the fragment component and
   * holds every ancestor up to the singleton.
   */
  public static final class ViewWithFragmentCImpl extends Subcomponents.ViewWithFragmentSubcomponent {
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
      // Only the ancestor components are stored. The view argument is accepted but not kept, so
      // nothing in this scope can hand that view out.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builds a fragment scope below a specific activity scope. A fragment must be supplied, and it
   * is passed on to the impl's constructor.
   */
  public static final class FragmentCBuilder implements Subcomponents.FragmentSubcomponent.FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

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

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Subcomponents.FragmentSubcomponent build() {
      // Throws IllegalStateException when fragment() was never called. A null fragment is already
      // refused by the setter.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Builds a view scope directly under an activity, with no fragment in the chain. Views hosted by
   * fragments go through the view-with-fragment scope instead.
   */
  public static final class ViewCBuilder implements Subcomponents.ViewSubcomponent.ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Subcomponents.ViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * View scope parented to the activity, not to a fragment, so it holds no fragment reference.
   */
  public static final class ViewCImpl extends Subcomponents.ViewSubcomponent {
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
      // The view passed in is not stored. Only the ancestor components are kept.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builds an activity scope below an activity-retained scope. It cannot be built without an
   * Activity.
   */
  public static final class ActivityCBuilder implements Subcomponents.ActivitySubcomponent.ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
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
    public Subcomponents.ActivitySubcomponent build() {
      // Throws IllegalStateException if activity() was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Builds the scope for one view model. It is parented to the activity-retained component, not to
   * an activity, so it never holds an activity reference.
   */
  public static final class ViewModelCBuilder implements Subcomponents.ViewModelSubcomponent.ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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

    @Override
    public Subcomponents.ViewModelSubcomponent build() {
      // Both inputs are required and are checked in this order. If both are missing, the reported
      // error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * Fragment scope. The methods below fill the injected members of particular fragment and dialog
   * types. Every value comes from the application-level component, never from the activity or
   * fragment scope.
   */
  public static final class FragmentCImpl extends Subcomponents.FragmentSubcomponent {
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
      // The fragment argument is not stored. The injection methods receive their target instance
      // directly instead.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each method returns the same instance it was given, so a caller can inject and use the
     * fragment in one expression.
     */
    @js0
    private UpdateSettingsFragment injectUpdateDialog(UpdateSettingsFragment instance) {
      // Each dependency is read from its provider at injection time, not when this component is
      // built. A fragment injected later gets whatever the provider hands out at that moment.
      UpdateSettingsFragmentMembersInjector.injectUpdateRepository(instance, (UpdateRepository) SingletonCImpl.updateRepositoryProvider(singletonCImpl).get());
      UpdateSettingsFragmentMembersInjector.injectUpdateDialogFactory(instance, (UpdateDialogFactoryImpl) SingletonCImpl.updateDialogFactoryImplProvider(singletonCImpl).get());
      UpdateSettingsFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private SettingsFragment injectAccountSettings(SettingsFragment instance) {
      // Members are set one after another in this order. A failure from one provider's get()
      // leaves the later members of this instance unset.
      AccountsFragment_MembersInjector.injectTraktAuthRepository(instance, (TraktAuthRepository) SingletonCImpl.traktAuthRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectAccountRepository(instance, (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get());
      // DAOs come from a direct accessor on the singleton component rather than from a provider's
      // get(), so no cast is needed.
      AccountsFragment_MembersInjector.injectTraktUserItemDao(instance, SingletonCImpl.traktUserItemDao(singletonCImpl));
      AccountsFragment_MembersInjector.injectTraktApiService(instance, (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectPremiumizeRepository(instance, (PremiumizeRepository) SingletonCImpl.premiumizeRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectRealDebridRepository(instance, (RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectAllDebridRepository(instance, (AllDebridRepository) SingletonCImpl.allDebridRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectTorBoxRepository(instance, (TorBoxRepository) SingletonCImpl.torBoxRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectEasyDebridRepository(instance, (EasyDebridRepository) SingletonCImpl.easyDebridRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectRpdbRepository(instance, (RpdbRepository) SingletonCImpl.rpdbRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectOmdbRepository(instance, (OmdbRepository) SingletonCImpl.omdbRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectDeviceManager(instance, (DeviceManager) SingletonCImpl.deviceManagerProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectFeatureGateManager(instance, (FeatureGateManager) SingletonCImpl.featureGateManagerProvider(singletonCImpl).get());
      AccountsFragment_MembersInjector.injectSettingsSyncManager(instance, (SettingsSyncManager) SingletonCImpl.settingsSyncManagerProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private ActorDetailsFragment injectActorDetailsFragment2(ActorDetailsFragment instance) {
      ActorDetailsFragment_MembersInjector.injectTmdbApiService(instance, (TMDBApiService) SingletonCImpl.tmdbApiServiceProvider(singletonCImpl).get());
      ActorDetailsFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.contextMenuActionHandlerProvider(singletonCImpl).get());
      ActorDetailsFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.traktStatusProvider(singletonCImpl).get());
      ActorDetailsFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.watchedBadgeManagerProvider(singletonCImpl).get());
      ActorDetailsFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.dimensionScalerProvider(singletonCImpl).get());
      ActorDetailsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private AddonsFragment injectAddonSettings(AddonsFragment instance) {
      AddonsFragmentMembersInjector.injectAddonRepository(instance, (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get());
      AddonsFragmentMembersInjector.injectStremioAddonService(instance, (StremioAddonService) SingletonCImpl.stremioAddonServiceProvider(singletonCImpl).get());
      // The row-config DAO is taken directly, like the other DAOs, while every other member here
      // comes from a provider.
      AddonsFragmentMembersInjector.injectRowConfigDao(instance, SingletonCImpl.rowConfigDao(singletonCImpl));
      AddonsFragmentMembersInjector.injectFeatureGateManager(instance, (FeatureGateManager) SingletonCImpl.featureGateManagerProvider(singletonCImpl).get());
      AddonsFragmentMembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository2) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get());
      AddonsFragmentMembersInjector.injectScreenConfigRepository(instance, (ScreenConfigRepository) SingletonCImpl.screenConfigRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private SettingsFragment2 injectLibrarySettings(SettingsFragment2 instance) {
      LibrarySettingsMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      LibrarySettingsMembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) SingletonCImpl.debridLibraryRepositoryProvider(singletonCImpl).get());
      LibrarySettingsMembersInjector.injectPlatformUtils(instance, (PlatformUtils) SingletonCImpl.platformUtilsProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private DetailsFragment injectDetailsFragment2(DetailsFragment instance) {
      // Fourteen members are set on every injection. A provider that fails partway through leaves
      // the remaining setters uncalled.
      DetailsFragmentMembersInjector.setRateLimiter(instance, (RateLimiter) SingletonCImpl.rateLimiterProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setTmdbApiService(instance, (TMDBApiService) SingletonCImpl.tmdbApiServiceProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setTraktApiService(instance, (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.contextMenuActionHandlerProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.traktStatusProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.watchedBadgeManagerProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setTraktSyncRepository(instance, (TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl).get());
      // The episode watch-status DAO is taken from a direct accessor, like the other DAOs in this
      // scope.
      DetailsFragmentMembersInjector.setEpisodeWatchStatusDao(instance, SingletonCImpl.episodeWatchStatusDao(singletonCImpl));
      DetailsFragmentMembersInjector.setTraktAccountRepository(instance, (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setPlaybackStateManager(instance, (PlaybackStateManager) SingletonCImpl.playbackStateManagerProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setStreamingDeepLinkService(instance, (StreamingDeepLinkService) SingletonCImpl.streamingDeepLinkServiceProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setFeatureGateManager(instance, (FeatureGateManager) SingletonCImpl.featureGateManagerProvider(singletonCImpl).get());
      DetailsFragmentMembersInjector.setAddonMetadataClient(instance, (AddonMetadataClient) SingletonCImpl.addonMetadataClientProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private DisplaySettingsFragment injectAppDatabaseSettings(DisplaySettingsFragment instance) {
      DisplayFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      DisplayFragmentMembersInjector.injectPlatformUtils(instance, (PlatformUtils) SingletonCImpl.platformUtilsProvider(singletonCImpl).get());
      // The database instance comes from the application-level provider, so this screen reads and
      // writes through the same provider as every other caller.
      DisplayFragmentMembersInjector.injectDatabase(instance, (AppDatabase) SingletonCImpl.databaseProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private GenreFragment injectGenreFragment2(GenreFragment instance) {
      // The genre and home fragments both take their RecycledViewPool from this provider. Whether
      // they share one pool depends on that provider's scope.
      GenreFragmentMembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) SingletonCImpl.sharedViewPoolProvider(singletonCImpl).get());
      GenreFragmentMembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) SingletonCImpl.rowPrefetchManagerProvider(singletonCImpl).get());
      GenreFragmentMembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.contextMenuActionHandlerProvider(singletonCImpl).get());
      GenreFragmentMembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.traktStatusProvider(singletonCImpl).get());
      GenreFragmentMembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.watchedBadgeManagerProvider(singletonCImpl).get());
      GenreFragmentMembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.dimensionScalerProvider(singletonCImpl).get());
      GenreFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private GridFragment injectGridMembers(GridFragment instance) {
      GridFragmentMembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.contextMenuActionHandlerProvider(singletonCImpl).get());
      GridFragmentMembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.traktStatusProvider(singletonCImpl).get());
      GridFragmentMembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.watchedBadgeManagerProvider(singletonCImpl).get());
      GridFragmentMembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.dimensionScalerProvider(singletonCImpl).get());
      GridFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // The home fragment receives the widest set of members, seventeen in all. Adding a member
      // means adding one more line here and one more in its injector.
      HomeFragmentMembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) SingletonCImpl.sharedViewPoolProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) SingletonCImpl.rowPrefetchManagerProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectTraktAuthRepository(instance, (TraktAuthRepository) SingletonCImpl.traktAuthRepositoryProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectTraktApiService(instance, (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectTmdbApiService(instance, (TMDBApiService) SingletonCImpl.tmdbApiServiceProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectRateLimiter(instance, (RateLimiter) SingletonCImpl.rateLimiterProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.contextMenuActionHandlerProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.traktStatusProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.watchedBadgeManagerProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.dimensionScalerProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) SingletonCImpl.debridLibraryRepositoryProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectAddonRepository(instance, (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get());
      // The OkHttpClient comes from the application-level provider rather than being created per
      // fragment.
      HomeFragmentMembersInjector.injectOkHttpClient(instance, (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectAddonMetadataClient(instance, (AddonMetadataClient) SingletonCImpl.addonMetadataClientProvider(singletonCImpl).get());
      HomeFragmentMembersInjector.injectImageOverrideRepository(instance, (ContentImageOverrideRepository) SingletonCImpl.contentImageOverrideRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private PosterPickerDialog injectContentImageOverrides(PosterPickerDialog instance) {
      // This dialog has a single injected member, the image override repository, which the home
      // fragment also receives.
      ContentImageOverridesMembersInjector.injectImageOverrideRepository(instance, (ContentImageOverrideRepository) SingletonCImpl.contentImageOverrideRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private FilterSettings injectLinkFilterSettings(FilterSettings instance) {
      // Both link-filter screens read LinkFilterPreferences from the same provider, each through
      // its own injector class.
      LinkFilteringFragment_MembersInjector2.injectLinkFilterPreferences(instance, (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl).get());
      return instance;
    }

    @js0
    private LinkFilterPanel injectLinkFilterPanel2(LinkFilterPanel instance) {
      // Same preferences provider as the filter settings screen above.
      LinkResolvingFragmentMembersInjector.injectLinkFilterPreferences(instance, (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Service scope, attached directly to the singleton. A service has no activity, so no activity
   * or retained scope sits in between.
   */
  public static final class ServiceCImpl extends Subcomponents.ServiceSubcomponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam, int unused) {
      this(singletonCImpl, serviceParam);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      // Only the singleton reference is kept. The service argument is not stored.
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Activity scope. Apart from its constructor and bindings, it carries only the nested holder of
   * view model names and types.
   */
  public static final class ActivityCImpl extends Subcomponents.ActivitySubcomponent {

    // Keeps the view model class names and types intact through shrinking.
    @IdentifierNameString
    public static final class ViewModelClassNames {
      /**
       * Each string must match, character for character, the fully qualified name of the view
       * model declared in the field of the same name below. The enclosing annotation lets the
       * shrinker rewrite these strings when it renames the classes, so a typo here is not caught
       * at build time and leaves the name pointing at no class.
       */
      static String networkContentViewModelName = "com.quadevex.ps.ui.networkcontent.NetworkContentViewModel";

      static String debridLibraryViewModelName = "com.quadevex.ps.ui.library.DebridLibraryViewModel";

      static String deviceLockoutViewModelName = "com.quadevex.ps.ui.lockout.DeviceLockoutViewModel";

      static String mobileDetailsViewModelName = "com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel";

      static String downloadsViewModelName = "com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel";

      static String genreViewModelName = "com.quadevex.ps.ui.genre.GenreViewModel";

      static String rowItemsViewModelName = "com.quadevex.ps.ui.rowitems.RowItemsViewModel";

      static String userCollectionContentViewModelName = "com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel";

      static String deviceLinkViewModelName = "com.quadevex.ps.ui.auth.DeviceLinkViewModel";

      static String rowCustomizationViewModelName = "com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel";

      static String homeViewModelName = "com.quadevex.ps.ui.home.HomeViewModel";

      static String traktListViewModelName = "com.quadevex.ps.ui.traktlist.TraktListViewModel";

      static String traktMediaViewModelName = "com.quadevex.ps.ui.traktmedia.TraktMediaViewModel";

      static String detailsViewModelName = "com.quadevex.ps.ui.details.DetailsViewModel";

      static String mobileActorDetailsViewModelName = "com.quadevex.ps.ui.mobile.actor.MobileActorDetailsViewModel";

      static String tvShowsViewModelName = "com.quadevex.ps.ui.tvshows.TvShowsViewModel";

      static String deviceManagementViewModelName = "com.quadevex.ps.ui.settings.DeviceManagementViewModel";

      static String searchViewModelName = "com.quadevex.ps.ui.search.SearchViewModel";

      static String deepLinkViewModelName = "com.quadevex.ps.ui.deeplink.DeepLinkViewModel";

      static String gridViewModelName = "com.quadevex.ps.ui.grid.GridViewModel";

      static String moviesViewModelName = "com.quadevex.ps.ui.movies.MoviesViewModel";

      static String episodeRatingsViewModelName = "com.quadevex.ps.ui.ratings.EpisodeRatingsViewModel";

      @KeepFieldType
      NetworkContentViewModel networkContentViewModel;

      @KeepFieldType
      DebridLibraryViewModel debridLibraryViewModel;

      @KeepFieldType
      DeviceLockoutViewModel deviceLockoutViewModel;

      @KeepFieldType
      MobileDetailsViewModel mobileDetailsViewModel;

      @KeepFieldType
      DownloadsViewModel downloadsViewModel;

      @KeepFieldType
      GenreViewModel genreViewModel;

      @KeepFieldType
      RowItemsViewModel rowItemsViewModel;

      @KeepFieldType
      UserCollectionContentViewModel userCollectionContentViewModel;

      @KeepFieldType
      DeviceLinkViewModel deviceLinkViewModel;

      @KeepFieldType
      RowCustomizationViewModel rowCustomizationViewModel;

      @KeepFieldType
      HomeViewModel homeViewModel;

      @KeepFieldType
      TraktListViewModel traktListViewModel;

      @KeepFieldType
      TraktMediaViewModel traktMediaViewModel;

      @KeepFieldType
      DetailsViewModel detailsViewModel;

      @KeepFieldType
      MobileActorDetailsViewModel mobileActorDetailsViewModel;

      @KeepFieldType
      TvShowsViewModel tvShowsViewModel;

      @KeepFieldType
      DeviceManagementViewModel deviceManagementViewModel;

      @KeepFieldType
      SearchViewModel searchViewModel;

      @KeepFieldType
      DeepLinkViewModel deepLinkViewModel;

      @KeepFieldType
      GridViewModel gridViewModel;

      @KeepFieldType
      MoviesViewModel moviesViewModel;

      @KeepFieldType
      EpisodeRatingsViewModel episodeRatingsViewModel;

      /**
       * Private and empty so the holder is never instantiated. Everything it carries is either a
       * static string or a field that nothing reads.
       */
      private ViewModelClassNames() {
      }
    }
  }
}
