package com.quadevex.ps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.local.dao.AllDebridAccountDao;
import com.quadevex.ps.data.local.dao.CachedContentDao;
import com.quadevex.ps.data.local.dao.ContentImageOverrideDao;
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao;
import com.quadevex.ps.data.local.dao.EpisodeRatingDao;
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.ps.data.remote.AddonMetadataClient;
import com.quadevex.ps.data.remote.RateLimiter;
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
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.CacheRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.DownloadRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.IDebridLibraryProvider;
import com.quadevex.ps.data.repository.IDebridProvider;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.security.DatabaseKeyManager;
import com.quadevex.ps.data.service.LinkFilterService;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import unnamed.HasCoroutineContext;
import unnamed.PostgrestPlugin;
import unnamed.SupabaseClientConfig;

@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

  /**
   * Builder for one view-scoped component. It carries the three parent components, and callers
   * supply only the View.
   */
  public static final class ViewComponentBuilder2 implements QuadevexApp_HiltComponents.ViewSubcomponent.ViewSubcomponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stays null until view(...) is called. build() relies on that to tell whether the required
     * View was supplied.
     */
    private View view;

    /**
     * The parent components are fixed when the builder is created, so a view component always
     * belongs to the activity that made its builder.
     */
    private ViewComponentBuilder2(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder2 view(View view) {
      // A null view is rejected at the moment it is passed, so build() never sees a null that was
      // set on purpose. The builder is returned so calls can be chained.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ViewSubcomponent build() {
      // build() refuses to run until view(...) has been called, so every ViewCImpl gets a View. A
      // builder that was never given one fails here with an exception instead of creating a
      // component with a null view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each call creates a new ViewCImpl that shares the same singleton, retained and activity
      // components. Calling build() twice on one builder gives two separate view components for
      // the same View.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. Each provider field below supplies one binding, and the private
   * DAO accessors get their DAOs from the AppDatabase binding.
   */
  public static final class SingletonCImpl extends QuadevexApp_HiltComponents.AppComponent {
    /**
     * These fields are not final and start out null. Each one must hold a provider before anything
     * calls get() on it, or the call fails with a NullPointerException. The order in which they
     * are declared has no effect.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<RecyclerView.RecycledViewPool> provideSharedViewPoolProvider;

    private Provider<PostgrestPlugin> providePostgrestProvider;

    private Provider<HasCoroutineContext> provideApplicationScopeProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RateLimiter> provideRateLimiterProvider;

    /**
     * Several bindings share the Retrofit type and differ only by field. Swapping two of them
     * would build a service on the wrong client.
     */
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

    private Provider<SupabaseClientConfig> provideSupabaseClientProvider;

    private Provider<DatabaseKeyManager> provideDatabaseKeyManagerProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<SettingsSyncManager> provideSettingsSyncManagerProvider;

    private Provider<StremioSubtitleService> provideStremioSubtitleServiceProvider;

    private Provider<Retrofit> provideStremioSubtitleRetrofitProvider;

    private Provider<List<IDebridLibraryProvider>> provideDebridLibraryProvidersProvider;

    private Provider<List<IDebridProvider>> provideDebridProvidersProvider;

    /**
     * A DAO is not stored in a field. Each call asks the database provider again and then asks
     * that database for the DAO. The five accessors below follow the same pattern.
     */
    private AllDebridAccountDao allDebridAccountDao() {
      AppDatabase database = provideDatabaseProvider.get();
      // If the database's DAO method returns null, this throws at once, so a null DAO is never
      // handed on to a dependent class.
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

    private EpisodeWatchStatusDao episodeWatchStatusDao() {
      AppDatabase database = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(database.episodeWatchStatusDao());
    }
  }
}
