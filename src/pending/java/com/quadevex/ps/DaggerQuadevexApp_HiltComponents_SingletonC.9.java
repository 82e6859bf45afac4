package com.quadevex.ps;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.ContentImageOverrideRepository;
import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.WatchedBadgeManager;
import com.quadevex.ps.ui.actor.ActorDetailsFragment;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.genre.GenreFragment;
import com.quadevex.ps.ui.grid.GridFragment;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.library.DebridLibraryFragment;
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
import com.quadevex.ps.ui.rowitems.RowItemsFragment;
import com.quadevex.ps.ui.search.SearchFragment;
import com.quadevex.ps.ui.traktlist.TraktListFragment;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;
import com.quadevex.ps.ui.usercollection.UserCollectionFragment;
import com.quadevex.ps.ui.util.DimensionScaler;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import unnamed.AddRowFragment;
import unnamed.AddonsFragment;
import unnamed.DisplaySettingsFragment;
import unnamed.FilterSettings;
import unnamed.IgnorableReturnValue;
import unnamed.ImagePickerDialogFragment;
import unnamed.LinkFilterPanel;
import unnamed.NetworkContentFragment;
import unnamed.PlaybackSettingsFragment;
import unnamed.RowItemsFragmentInjector;
import unnamed.SearchFragmentMembersInjector;
import unnamed.SettingsFragment;
import unnamed.SettingsFragment2;
import unnamed.TraktListFragmentInjector;
import unnamed.TraktMediaFragmentInjector;
import unnamed.TvShowsFragmentMembersInjector;
import unnamed.UpdateSettingsFragment;
import unnamed.UserCollectionContentFragmentMembersInjector;

/*
 * Generated Dagger/Hilt component: builders for each component level and the
 * fragment, view and service component implementations.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

    /**
     * Entry point for the whole graph. Only the ApplicationContextModule is required, and the
     * private no-arg constructor leaves the int overload as the only public way in.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        /**
         * The int argument is ignored. It only gives this public constructor a signature distinct
         * from the private one it delegates to. The same pattern repeats in every nested builder
         * and component below.
         */
        public Builder(int dummy) {
            this();
        }

        private Builder() {}

        /**
         * Null is rejected here with a NullPointerException, so build() only has to catch a setter
         * that was never called. Calling this again replaces the earlier module.
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Every call creates a new SingletonCImpl, so building twice gives two separate graphs,
         * each with its own providers. Anything meant to exist once per app must come from a
         * single build. If applicationContextModule was never set, the requirement check fails and
         * names that module class.
         */
        public components.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule, 0);
        }
    }

    /**
     * Service-level component; it holds the singleton component it was built from.
     */
    public static final class ServiceCImpl extends components.ServiceC {
        private final ServiceCImpl serviceCImpl = this;
        private final SingletonCImpl singletonCImpl;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int dummy) {
            this(singletonCImpl, service);
        }

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Fragment-level component. It holds the singleton, activity-retained and activity components.
     * Injection can then draw on singleton providers, and child view components can be linked back
     * up the same chain.
     */
    public static final class FragmentCImpl extends components.FragmentC {
        private final FragmentCImpl fragmentCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        /**
         * The returned fragment is the object that was passed in. inject(RowItemsFragment)
         * discards it, which the annotation allows. Each call sets one member and reads only
         * providers, so the calls do not depend on one another's order.
         */
        @IgnorableReturnValue
        private RowItemsFragment injectRowItem2(RowItemsFragment fragment) {
            // Every dependency here comes from the singleton component's providers. Whether two
            // fragments share one RecycledViewPool or prefetch manager therefore depends on how
            // those providers are scoped, not on this fragment component. Each cast must match the
            // type the provider yields. A mismatch shows up as a ClassCastException when the
            // fragment is injected, not when the graph is built.
            RowItemsFragmentInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
            RowItemsFragmentInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
            RowItemsFragmentInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
            RowItemsFragmentInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
            RowItemsFragmentInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
            RowItemsFragmentInjector.injectDimensionScaler(fragment, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
            RowItemsFragmentInjector.injectPreferencesRepository(fragment, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            return fragment;
        }

        @IgnorableReturnValue
        private SearchFragment injectSearchFragment3(SearchFragment fragment) {
            // Unlike the row-based fragments, SearchFragment gets no RecycledViewPool or
            // RowPrefetchManager. It does get the TMDB API service, which those fragments other
            // than TvShowsFragment do not.
            SearchFragmentMembersInjector.injectTmdbApiService(fragment, (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());
            SearchFragmentMembersInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
            SearchFragmentMembersInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
            SearchFragmentMembersInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
            SearchFragmentMembersInjector.injectDimensionScaler(fragment, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
            SearchFragmentMembersInjector.injectPreferencesRepository(fragment, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            return fragment;
        }

        @IgnorableReturnValue
        private TraktListFragment injectTraktListFragment2(TraktListFragment fragment) {
            TraktListFragmentInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
            TraktListFragmentInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
            TraktListFragmentInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
            TraktListFragmentInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
            TraktListFragmentInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
            TraktListFragmentInjector.injectDimensionScaler(fragment, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
            TraktListFragmentInjector.injectPreferencesRepository(fragment, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            return fragment;
        }

        @IgnorableReturnValue
        private TraktMediaFragment injectTraktMediaFragment2(TraktMediaFragment fragment) {
            TraktMediaFragmentInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
            TraktMediaFragmentInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
            TraktMediaFragmentInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
            TraktMediaFragmentInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
            TraktMediaFragmentInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
            TraktMediaFragmentInjector.injectDimensionScaler(fragment, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
            TraktMediaFragmentInjector.injectPreferencesRepository(fragment, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            return fragment;
        }

        @IgnorableReturnValue
        private TvShowsFragment injectTvShowsFragment2(TvShowsFragment fragment) {
            // TvShowsFragment takes the common row set: pool, prefetch manager, context menu
            // handler, Trakt status, watched badges, scaler and preferences. It also gets the TMDB
            // service, rate limiter, Debrid library, addon metadata client and image override
            // repository. A member without a call here stays unset after injection.
            TvShowsFragmentMembersInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectTmdbApiService(fragment, (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectRateLimiter(fragment, (RateLimiter) SingletonCImpl.getRateLimiterProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectDimensionScaler(fragment, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectPreferencesRepository(fragment, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectDebridLibraryRepository(fragment, (DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectAddonMetadataClient(fragment, (AddonMetadataClient) SingletonCImpl.getAddonMetadataClientProvider(singletonCImpl).get());
            TvShowsFragmentMembersInjector.injectContentImageOverrideRepository(fragment, (ContentImageOverrideRepository) SingletonCImpl.getContentImageOverrideRepositoryProvider(singletonCImpl).get());
            return fragment;
        }

        @IgnorableReturnValue
        private UserCollectionFragment injectUserCollectionFragment(UserCollectionFragment fragment) {
            // UserCollectionFragment is filled through
            // UserCollectionContentFragmentMembersInjector. Because the injector's name differs
            // from the fragment's, searching for the fragment name will not find these calls.
            UserCollectionContentFragmentMembersInjector.injectRecycledViewPool(fragment, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
            UserCollectionContentFragmentMembersInjector.injectRowPrefetchManager(fragment, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
            UserCollectionContentFragmentMembersInjector.injectContextMenuActionHandler(fragment, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
            UserCollectionContentFragmentMembersInjector.injectTraktStatusProvider(fragment, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
            UserCollectionContentFragmentMembersInjector.injectWatchedBadgeManager(fragment, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
            UserCollectionContentFragmentMembersInjector.injectDimensionScaler(fragment, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
            UserCollectionContentFragmentMembersInjector.injectPreferencesRepository(fragment, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Each override sends one fragment type to its member-injection helper. Helper names need
         * not echo the fragment type: PlaybackSettingsFragment goes to injectPlayerSettings and
         * AddRowFragment to injectTraktSync. Follow the call, not the name.
         */
        @Override
        public void inject(MobileAboutFragment fragment) {
            injectMobileAboutFragment(fragment);
        }

        @Override
        public void inject(DetailsFragment fragment) {
            injectDetailsFragment(fragment);
        }

        @Override
        public void inject(MobileSettingsFragment fragment) {
            injectMobileSettingsFragment(fragment);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        /**
         * This override injects nothing, so a MobileEpisodeRatingsFragment passed in keeps
         * whatever members it already had. The same holds for MobileTraktListFragment,
         * MobileLibraryFragment, DebridLibraryFragment and MobileTraktMediaFragment below.
         */
        @Override
        public void inject(MobileEpisodeRatingsFragment fragment) {}

        @Override
        public void inject(MobileAccountsFragment fragment) {
            injectMobileAccountsFragment(fragment);
        }

        @Override
        public void inject(MobileActorDetailsFragment fragment) {
            injectMobileActorDetailsFragment(fragment);
        }

        @Override
        public void inject(MobileLinkResolvingFragment fragment) {
            injectMobileLinkResolvingFragment(fragment);
        }

        @Override
        public void inject(FilterSettings fragment) {
            injectLinkFilterSettings(fragment);
        }

        @Override
        public void inject(MobileLinkFilteringFragment fragment) {
            injectMobileLinkFilteringFragment2(fragment);
        }

        @Override
        public void inject(MobileSourcesFragment fragment) {
            injectMobileSourcesFragment2(fragment);
        }

        @Override
        public void inject(GenreFragment fragment) {
            injectGenreFragment(fragment);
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
        public void inject(TvShowsFragment fragment) {
            injectTvShowsFragment2(fragment);
        }

        @Override
        public void inject(MobileTraktListFragment fragment) {}

        @Override
        public void inject(MobileMoviesFragment fragment) {
            injectMobileMoviesFragment(fragment);
        }

        @Override
        public void inject(PlaybackSettingsFragment fragment) {
            injectPlayerSettings(fragment);
        }

        @Override
        public void inject(MobileLayoutRowsFragment fragment) {
            injectMobileLayoutRowsFragment(fragment);
        }

        @Override
        public void inject(NetworkContentFragment fragment) {
            injectRowContent(fragment);
        }

        @Override
        public void inject(GridFragment fragment) {
            injectGridMembers(fragment);
        }

        @Override
        public void inject(UserCollectionFragment fragment) {
            injectUserCollectionFragment(fragment);
        }

        @Override
        public void inject(DisplaySettingsFragment fragment) {
            injectAppDatabaseSettings(fragment);
        }

        @Override
        public void inject(MobileDetailsFragment fragment) {
            injectMobileDetailsFragment(fragment);
        }

        @Override
        public void inject(TraktMediaFragment fragment) {
            injectTraktMediaFragment2(fragment);
        }

        @Override
        public void inject(TraktListFragment fragment) {
            injectTraktListFragment2(fragment);
        }

        @Override
        public void inject(SettingsFragment2 fragment) {
            injectLibrarySettings(fragment);
        }

        @Override
        public void inject(RowItemsFragment fragment) {
            injectRowItem2(fragment);
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectSearchFragment3(fragment);
        }

        /**
         * Fragments return the host activity's factory rather than holding their own. A fragment
         * and its activity therefore obtain ViewModel factories from the same source.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(MobileTvShowsFragment fragment) {
            injectMobileTvShowsFragment(fragment);
        }

        @Override
        public void inject(UpdateSettingsFragment fragment) {
            injectUpdateDialog(fragment);
        }

        @Override
        public void inject(MobileUserCollectionContentFragment fragment) {
            injectMobileUserCollectionContentFragment(fragment);
        }

        @Override
        public void inject(MobileLibraryFragment fragment) {}

        @Override
        public void inject(DebridLibraryFragment fragment) {}

        @Override
        public void inject(MobileDownloadsFragment fragment) {
            injectMobileDownloadsFragment(fragment);
        }

        @Override
        public void inject(ImagePickerDialogFragment fragment) {
            injectContentImageOverrides(fragment);
        }

        @Override
        public void inject(AddonsFragment fragment) {
            injectAddonSettings(fragment);
        }

        @Override
        public void inject(LinkFilterPanel fragment) {
            injectLinkFilterPanel(fragment);
        }

        @Override
        public void inject(MobileSearchFragment fragment) {
            injectMobileSearchFragment(fragment);
        }

        @Override
        public void inject(AddRowFragment fragment) {
            injectTraktSync(fragment);
        }

        @Override
        public void inject(MobileGridFragment fragment) {
            injectMobileGridFragment(fragment);
        }

        @Override
        public void inject(ActorDetailsFragment fragment) {
            injectActorDetailsFragment(fragment);
        }

        @Override
        public void inject(MobileAddonsFragment fragment) {
            injectMobileAddonsFragment(fragment);
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectAccountSettings(fragment);
        }

        /**
         * Passes this fragment component to the new builder, so views under the fragment sit below
         * it in the chain. Each call returns a fresh builder that still needs view(...) before
         * build().
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
        }

        @Override
        public void inject(MoviesFragment fragment) {
            injectMoviesFragment2(fragment);
        }

        @Override
        public void inject(MobileDisplayFragment fragment) {
            injectMobileDisplayFragment(fragment);
        }

        @Override
        public void inject(MobilePlaybackFragment fragment) {
            injectMobilePlaybackFragment(fragment);
        }

        @Override
        public void inject(MobileTraktMediaFragment fragment) {}
    }

    /**
     * Component for views whose parent is a fragment. It holds every ancestor component from the
     * fragment up to the singleton.
     */
    public static final class ViewWithFragmentCImpl extends components.ViewWithFragmentC {
        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view, int dummy) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builds the service component; service(...) must be called before build().
     */
    public static final class ServiceCBuilder implements components.ServiceC.Builder {
        private Service service;
        private final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl, int dummy) {
            this(singletonCImpl);
        }

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public components.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service, 0);
        }

        /**
         * Null is refused immediately, so a Service that was never supplied shows up in build() as
         * a builder requirement failure.
         */
        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builds the ViewModel component, which needs both a SavedStateHandle and a
     * ViewModelLifecycle. The setters may be called in either order.
     */
    public static final class ViewModelCBuilder implements components.ViewModelC.Builder {
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int dummy) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * These checks run in this order, so when both inputs are missing the failure names
         * SavedStateHandle. Set fields stay in the builder between calls. Reusing one builder for
         * two ViewModels would give both the same handle and lifecycle.
         */
        @Override
        public components.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Builds the component for views hosted directly by an activity, with no fragment in between.
     * Views under a fragment use ViewWithFragmentCBuilder instead.
     */
    public static final class ViewCBuilder implements components.ViewC.Builder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int dummy) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public components.ViewC build() {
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
     * Same as ViewCBuilder, but it also carries the fragment component, and is obtained from
     * FragmentCImpl.viewWithFragmentComponentBuilder().
     */
    public static final class ViewWithFragmentCBuilder implements components.ViewWithFragmentC.Builder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int dummy) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public components.ViewWithFragmentC build() {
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
     * Builds the component for one Fragment under the given activity component; fragment(...) is
     * required before build().
     */
    public static final class FragmentCBuilder implements components.FragmentC.Builder {
        private Fragment fragment;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int dummy) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Each call makes a fresh FragmentCImpl, but the fragment field stays in the builder.
         * Reusing the builder without calling fragment(...) again binds the previous fragment.
         */
        @Override
        public components.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builds the activity component under an activity-retained component; activity(...) is
     * required before build().
     */
    public static final class ActivityCBuilder implements components.ActivityC.Builder {
        private Activity activity;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int dummy) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public components.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
        }
    }

    /**
     * Builds the activity-retained component from a SavedStateHandleHolder. The ViewModel and
     * activity builders above take the resulting ActivityRetainedCImpl.
     */
    public static final class ActivityRetainedCBuilder implements components.ActivityRetainedC.Builder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int dummy) {
            this(singletonCImpl);
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Fails if savedStateHandleHolder(...) was never called; a null holder is already refused
         * by the setter.
         */
        @Override
        public components.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }
}
