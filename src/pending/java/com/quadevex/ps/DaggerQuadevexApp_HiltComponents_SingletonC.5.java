package com.quadevex.ps;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.quadevex.ps.data.auth.GoogleAuthManager;
import com.quadevex.ps.data.local.dao.DownloadDao;
import com.quadevex.ps.data.remote.AddonCatalogClient;
import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.AddonSearchClient;
import com.quadevex.ps.data.remote.NetworkMonitor;
import com.quadevex.ps.data.remote.RateLimiter;
import com.quadevex.ps.data.remote.api.MdbListApiService;
import com.quadevex.ps.data.remote.api.OMDbApiService;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.CacheRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.DownloadRepository;
import com.quadevex.ps.data.repository.EpisodeRatingsRepository;
import com.quadevex.ps.data.repository.MediaRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.SearchRepository;
import com.quadevex.ps.data.repository.TraktAuthRepository;
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager;
import com.quadevex.ps.domain.ContentLoaderUseCase;
import com.quadevex.ps.ui.RowPrefetchManager;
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
import com.quadevex.ps.util.PlatformUtils;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ContentPageApi;
import unnamed.RecyclerPoolFactory;
import unnamed.TraktAccountRepository2;
import unnamed.de9;

@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

  /**
   * Builds the service-scoped component. service() must be called before build().
   */
  public static final class ServiceCBuilder implements QuadevexApp_HiltComponents.ServiceSubcomponent.ServiceSubcomponentBuilder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    // The trailing int only tells this public constructor apart from the private one.
    public ServiceCBuilder(SingletonCImpl singletonCImpl, int ignored) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public QuadevexApp_HiltComponents.ServiceSubcomponent build() {
      // Throws IllegalStateException when service() was never called. A null argument is rejected
      // earlier, in service().
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The trailing 0 picks the public constructor overload. The value itself is never read.
      return new ServiceCImpl(singletonCImpl, service, 0);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null right away, so build() only has to detect a setter that was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builds the view component. It carries the singleton, retained and activity components so the
   * view scope can reach bindings from each enclosing scope. view() must be called before build().
   */
  public static final class ViewCBuilder implements QuadevexApp_HiltComponents.ViewSubcomponent.ViewSubcomponentBuilder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public QuadevexApp_HiltComponents.ViewSubcomponent build() {
      // Throws IllegalStateException when view() was never called.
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
   * Like ViewCBuilder, but it also carries the fragment component, so views inside a fragment can
   * reach fragment-scoped bindings.
   */
  public static final class ViewWithFragmentCBuilder implements QuadevexApp_HiltComponents.ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int ignored) {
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
    public QuadevexApp_HiltComponents.ViewWithFragmentSubcomponent build() {
      // Throws IllegalStateException when view() was never called.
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
   * Builds one activity component under a given retained component. activity() must be called
   * before build().
   */
  public static final class ActivityCBuilder implements QuadevexApp_HiltComponents.ActivitySubcomponent.ActivitySubcomponentBuilder {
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
    public QuadevexApp_HiltComponents.ActivitySubcomponent build() {
      // Throws IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Builds the retained component that outlives configuration changes. It requires the
   * SavedStateHandleHolder before build().
   */
  public static final class ActivityRetainedCBuilder implements QuadevexApp_HiltComponents.ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public QuadevexApp_HiltComponents.ActivityRetainedSubcomponent build() {
      // Throws IllegalStateException when savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Application-wide component. Every subcomponent builder and implementation here holds a
   * reference to this one instance.
   */
  public static final class SingletonCImpl extends QuadevexApp_HiltComponents.AppComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when any nested provider is created with it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class covers many bindings. The int id selects which object get() builds, so
     * each binding does not need its own Provider class.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100: // com.quadevex.ps.data.auth.GoogleAuthManager
          return (T) new GoogleAuthManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 101: // com.quadevex.ps.data.remote.AddonMetadataClient
          return (T) new AddonMetadataClient((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(), (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());

          case 102:
          // This binding comes from a factory method, not a constructor call.
          return (T) RecyclerPoolFactory.providePool();

          case 103: // com.quadevex.ps.ui.RowPrefetchManager
          return (T) new RowPrefetchManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 104: // com.quadevex.ps.data.repository.TraktAuthRepository
          return (T) new TraktAuthRepository((TraktApiService) SingletonCImpl.provideTraktApiServiceProvider(singletonCImpl).get());

          case 105: { // com.quadevex.ps.data.repository.DownloadRepository
            // Each dependency is fetched into a local first. Fetching one may build it, along with
            // its own dependencies, on first use.
            DownloadDao dao = singletonCImpl.downloadDao();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
            Gson gson = (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get();
            PreferencesRepository repository = (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get();
            // Throws NullPointerException with a binding-specific message if the value is null.
            return (T) Preconditions.checkNotNullFromProvides(new DownloadRepository(dao, context, gson, repository));
          }

          case 106: // com.quadevex.ps.util.PlatformUtils
          return (T) new PlatformUtils(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 107: // com.quadevex.ps.data.supabase.DeviceCodeAuthManager
          return (T) new DeviceCodeAuthManager((de9) SingletonCImpl.provideSupabaseClientProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 108: // com.quadevex.ps.data.repository.EpisodeRatingsRepository
          return (T) new EpisodeRatingsRepository((OMDbApiService) SingletonCImpl.provideOmdbApiServiceProvider(singletonCImpl).get(), (TraktApiService) SingletonCImpl.provideTraktApiServiceProvider(singletonCImpl).get(), SingletonCImpl.episodeRatingDao(singletonCImpl));

          case 109: { // com.quadevex.ps.data.remote.api.OMDbApiService
            Retrofit retrofit = (Retrofit) SingletonCImpl.provideOmdbRetrofitProvider(singletonCImpl).get();
            // Retrofit returns a proxy that implements the interface from its annotations. It is
            // built once per get() call here.
            OMDbApiService service = retrofit.create(OMDbApiService.class);
            // Throws NullPointerException if Retrofit returned null for the service.
            return (T) Preconditions.checkNotNullFromProvides(service);
          }

          case 110: { // retrofit2.Retrofit for OMDb
            // Starts from the shared client. newBuilder() keeps its connection pool, dispatcher
            // and interceptors, and the shared client itself is left unchanged.
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // These timeouts apply only to OMDb calls: 15 s to connect, 20 s to read, 15 s to
            // write.
            OkHttpClient omdbClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit).writeTimeout(15L, unit).build();
            // This uses a new default Gson through GsonConverterFactory.create(), not the shared
            // Gson binding. Settings on the shared Gson do not apply to these responses.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.omdbapi.com/").client(omdbClient).addConverterFactory(GsonConverterFactory.create()).build();
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 111: // com.quadevex.ps.domain.ContentLoaderUseCase
          // Takes the Application rather than a plain Context. The argument order must match the
          // ContentLoaderUseCase constructor.
          return (T) new ContentLoaderUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.applicationContextModule(singletonCImpl)), (ContentPageApi) SingletonCImpl.provideContentPageApiProvider(singletonCImpl).get(), (MediaRepository) SingletonCImpl.mediaRepositoryProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.provideContinueWatchingRepositoryProvider(singletonCImpl).get(), (TraktApiService) SingletonCImpl.provideTraktApiServiceProvider(singletonCImpl).get(), (TraktAccountRepository2) SingletonCImpl.provideTraktAccountRepositoryProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.provideTMDBApiServiceProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get(), (AddonCatalogClient) SingletonCImpl.addonCatalogClientProvider(singletonCImpl).get(), SingletonCImpl.traktUserItemDao(singletonCImpl), (CacheRepository) SingletonCImpl.cacheRepositoryProvider(singletonCImpl).get(), SingletonCImpl.userCollectionDao(singletonCImpl), (MdbListApiService) SingletonCImpl.provideMdbListApiServiceProvider(singletonCImpl).get());

          case 112: // com.quadevex.ps.data.repository.MediaRepository
          return (T) new MediaRepository(SingletonCImpl.mediaDao(singletonCImpl), (TraktApiService) SingletonCImpl.provideTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.provideTMDBApiServiceProvider(singletonCImpl).get(), (RateLimiter) SingletonCImpl.provideRateLimiterProvider(singletonCImpl).get(), (NetworkMonitor) SingletonCImpl.provideNetworkMonitorProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 113: // com.quadevex.ps.data.remote.NetworkMonitor
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 114: // com.quadevex.ps.data.remote.AddonCatalogClient
          return (T) new AddonCatalogClient((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(), (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());

          case 115: { // com.quadevex.ps.data.remote.api.MdbListApiService
            Retrofit retrofit = (Retrofit) SingletonCImpl.provideMdbListRetrofitProvider(singletonCImpl).get();
            MdbListApiService service = retrofit.create(MdbListApiService.class);
            return (T) Preconditions.checkNotNullFromProvides(service);
          }

          case 116: { // retrofit2.Retrofit for MDBList
            // Same derivation as the OMDb client: it shares the pool and interceptors of the base
            // client and overrides only the timeouts.
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // For MDBList calls only: 15 s to connect, 20 s to read, 15 s to write.
            OkHttpClient mdbListClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit).writeTimeout(15L, unit).build();
            // This also uses a fresh default Gson, not the shared binding.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://mdblist.com/").client(mdbListClient).addConverterFactory(GsonConverterFactory.create()).build();
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 117: // com.quadevex.ps.data.repository.SearchRepository
          return (T) new SearchRepository((TMDBApiService) SingletonCImpl.provideTMDBApiServiceProvider(singletonCImpl).get());

          case 118: // com.quadevex.ps.data.remote.AddonSearchClient
          return (T) new AddonSearchClient((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(), (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());

          // An id in the 100 block with no case lands here. Every id handed to this provider needs
          // a matching case.
          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        // Ids are split into blocks of 100, each handled by its own method.
        int group = id / 100;
        // Java integer division truncates toward zero. Id 105 gives group 1 and goes to get1(). Id
        // 42 gives group 0. Id -5 also gives group 0 and goes to get0(). Id 250 gives group 2 and
        // is rejected.
        if (group != 0) {
          if (group != 1) {
            throw new AssertionError(id);
          }
          return get1();
        }
        return get0();
      }
    }
  }

  /**
   * Service-scoped component. Its only state is the reference to the singleton component.
   */
  public static final class ServiceCImpl extends QuadevexApp_HiltComponents.ServiceSubcomponent {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int ignored) {
      this(singletonCImpl, service);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Component that survives configuration changes. Activity components are created under it, and
   * it owns the retained lifecycle.
   */
  public static final class ActivityRetainedCImpl extends QuadevexApp_HiltComponents.ActivityRetainedSubcomponent {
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
      // Runs after singletonCImpl is assigned, because the provider created in initialize()
      // captures that field.
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result under a lock. Every call to
      // getActivityRetainedLifecycle() on this component therefore returns the same instance.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, so every activity gets its own activity component under
      // this retained one.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Dispatcher for the retained component. Only id 0 is bound, to the retained lifecycle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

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
          // Reached only on the first get(). After that, DoubleCheck serves the cached value.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is rejected.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one provider per ViewModel. None of them is wrapped in DoubleCheck, so nothing is cached
   * at this level.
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

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, savedStateHandle, lifecycle);
    }

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Stored so the static accessor below can hand the handle to the nested providers.
      this.savedStateHandle = savedStateHandleParam;
      // Must run after the three fields above are assigned. The providers receive singletonCImpl
      // and activityRetainedCImpl as values, and they would get null if initialize() ran first.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Static access to a private field, so nested provider classes can read the handle without an
     * instance method on the component type.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.savedStateHandle;
    }

    private void initialize(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The id is the only link between a field and the code that builds its object. For example,
      // 10 must stay with homeViewModelProvider. Swapping two ids makes a provider return the
      // wrong type, and the cast fails only at runtime.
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
      // Ids run 0 to 21 with no gaps, one per field, in alphabetical order of ViewModel name. A
      // new ViewModel needs both a field and an unused id.
      this.userCollectionContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }
  }
}
