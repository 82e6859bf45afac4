/*
 * Supplies ContinueWatchingRepository instances from thirteen dependencies: the constructor stores
 * one provider per dependency, get() resolves all thirteen in parameter order and passes them to
 * newInstance, and newInstance calls the repository constructor. Unlike the addon and AllDebrid
 * factories, nothing here is wrapped in Lazy. Building this repository therefore forces creation
 * of TraktAccountRepository, SyncMetadataRepository, TraktActivitiesCache, PreferencesRepository
 * and the other dependencies on the spot. ScopeMetadata records a Singleton scope, but no instance
 * is kept here, so a fresh repository comes from every get().
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.quadevex.ps.data.event.TraktErrorNotifier;
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.remote.TraktETagInterceptor;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * QualifierMetadata lists only ApplicationContext, which applies to the Context parameter, and the
 * remaining dependencies are all taken from unqualified bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContinueWatchingRepository_Factory implements Factory<ContinueWatchingRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  /**
   * Both repository dependencies are resolved eagerly in get(), so any dependency path from them
   * back to ContinueWatchingRepository would need a Lazy or Provider somewhere else to be
   * constructible.
   */
  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<SyncMetadataRepository> syncMetadataRepositoryProvider;

  private final Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider;

  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TraktErrorNotifier> traktErrorNotifierProvider;

  /**
   * TraktActivitiesCache arrives through its provider like the others, so whether several
   * repositories share one cache depends on that binding, not on this class.
   */
  private final Provider<TraktActivitiesCache> activitiesCacheProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TraktETagInterceptor> eTagInterceptorProvider;

  /**
   * The dispatcher is unqualified, so whichever CoroutineDispatcher is bound without a qualifier is the
   * one injected as ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContinueWatchingRepository_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<SyncMetadataRepository> syncMetadataRepositoryProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<TraktErrorNotifier> traktErrorNotifierProvider,
      Provider<TraktActivitiesCache> activitiesCacheProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktETagInterceptor> eTagInterceptorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.syncMetadataRepositoryProvider = syncMetadataRepositoryProvider;
    this.episodeWatchStatusDaoProvider = episodeWatchStatusDaoProvider;
    this.traktUserItemDaoProvider = traktUserItemDaoProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.traktErrorNotifierProvider = traktErrorNotifierProvider;
    this.activitiesCacheProvider = activitiesCacheProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.eTagInterceptorProvider = eTagInterceptorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContinueWatchingRepository get() {
    // Providers are called left to right, so traktApiServiceProvider is resolved first and
    // ioDispatcherProvider last. If one throws, the providers after it are not called and no
    // repository is built.
    return newInstance(traktApiServiceProvider.get(), tmdbApiServiceProvider.get(), accountRepositoryProvider.get(), syncMetadataRepositoryProvider.get(), episodeWatchStatusDaoProvider.get(), traktUserItemDaoProvider.get(), contextProvider.get(), gsonProvider.get(), traktErrorNotifierProvider.get(), activitiesCacheProvider.get(), preferencesRepositoryProvider.get(), eTagInterceptorProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the thirteen providers; none is called until get(), so the factory can exist
   * before any of its dependencies has been created.
   */
  public static ContinueWatchingRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<SyncMetadataRepository> syncMetadataRepositoryProvider,
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<TraktErrorNotifier> traktErrorNotifierProvider,
      Provider<TraktActivitiesCache> activitiesCacheProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TraktETagInterceptor> eTagInterceptorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContinueWatchingRepository_Factory(traktApiServiceProvider, tmdbApiServiceProvider, accountRepositoryProvider, syncMetadataRepositoryProvider, episodeWatchStatusDaoProvider, traktUserItemDaoProvider, contextProvider, gsonProvider, traktErrorNotifierProvider, activitiesCacheProvider, preferencesRepositoryProvider, eTagInterceptorProvider, ioDispatcherProvider);
  }

  /**
   * Takes finished instances, so a caller outside the graph chooses the ioDispatcher itself, and
   * whichever dispatcher is passed is the one the repository uses.
   */
  public static ContinueWatchingRepository newInstance(TraktApiService traktApiService,
      TMDBApiService tmdbApiService, TraktAccountRepository accountRepository,
      SyncMetadataRepository syncMetadataRepository,
      EpisodeWatchStatusDao episodeWatchStatusDao, TraktUserItemDao traktUserItemDao,
      Context context, Gson gson, TraktErrorNotifier traktErrorNotifier,
      TraktActivitiesCache activitiesCache, PreferencesRepository preferencesRepository,
      TraktETagInterceptor eTagInterceptor, CoroutineDispatcher ioDispatcher) {
    return new ContinueWatchingRepository(traktApiService, tmdbApiService, accountRepository, syncMetadataRepository, episodeWatchStatusDao, traktUserItemDao, context, gson, traktErrorNotifier, activitiesCache, preferencesRepository, eTagInterceptor, ioDispatcher);
  }
}
