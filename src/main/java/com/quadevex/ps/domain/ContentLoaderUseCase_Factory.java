/*
 * Builds ContentLoaderUseCase instances for Dagger from thirteen providers. They cover the
 * Application, local DAOs, remote API services, an addon catalog client and several repositories.
 * The constructor only stores the providers, and nothing is resolved until get() runs. get() pulls
 * one value from each provider and hands them to newInstance, which calls the use case
 * constructor. create() is the static way to build the factory, and newInstance lets a caller that
 * already holds the dependencies skip the providers entirely.
 */
package com.quadevex.ps.domain;

import android.app.Application;

import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.local.dao.UserCollectionDao;
import com.quadevex.ps.data.remote.AddonCatalogClient;
import com.quadevex.ps.data.remote.api.MdbListApiService;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AddonRepository;
import com.quadevex.ps.data.repository.CacheRepository;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.MediaRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records the Singleton scope for this binding, but get() itself constructs a fresh
 * ContentLoaderUseCase on every call; keeping a single instance is left to whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentLoaderUseCase_Factory implements Factory<ContentLoaderUseCase> {
  /**
   * Each provider field is final and assigned once in the constructor, so the set of dependency
   * sources is fixed for the life of the factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<AddonCatalogClient> addonCatalogClientProvider;

  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<UserCollectionDao> userCollectionDaoProvider;

  private final Provider<MdbListApiService> mdbListApiServiceProvider;

  public ContentLoaderUseCase_Factory(Provider<Application> applicationProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<AddonCatalogClient> addonCatalogClientProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<UserCollectionDao> userCollectionDaoProvider,
      Provider<MdbListApiService> mdbListApiServiceProvider) {
    // The providers are not checked for null here; a null provider only shows up as a
    // NullPointerException when get() calls it.
    this.applicationProvider = applicationProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.addonCatalogClientProvider = addonCatalogClientProvider;
    this.traktUserItemDaoProvider = traktUserItemDaoProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.userCollectionDaoProvider = userCollectionDaoProvider;
    this.mdbListApiServiceProvider = mdbListApiServiceProvider;
  }

  /**
   * Because the providers are consulted on every call, a provider that throws makes get() throw
   * and no use case is built, even though the providers before it have already produced their
   * values.
   */
  @Override
  public ContentLoaderUseCase get() {
    // All thirteen providers are resolved on each call, in declaration order, and passed by position.
    // The order must match both newInstance and the ContentLoaderUseCase constructor.
    return newInstance(applicationProvider.get(), contentRepositoryProvider.get(), mediaRepositoryProvider.get(), continueWatchingRepositoryProvider.get(), traktApiServiceProvider.get(), traktAccountRepositoryProvider.get(), tmdbApiServiceProvider.get(), addonRepositoryProvider.get(), addonCatalogClientProvider.get(), traktUserItemDaoProvider.get(), cacheRepositoryProvider.get(), userCollectionDaoProvider.get(), mdbListApiServiceProvider.get());
  }

  /**
   * Same effect as the public constructor, offered as a static entry point so wiring code can
   * build the factory from the same thirteen providers in the same order.
   */
  public static ContentLoaderUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<AddonCatalogClient> addonCatalogClientProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<UserCollectionDao> userCollectionDaoProvider,
      Provider<MdbListApiService> mdbListApiServiceProvider) {
    return new ContentLoaderUseCase_Factory(applicationProvider, contentRepositoryProvider, mediaRepositoryProvider, continueWatchingRepositoryProvider, traktApiServiceProvider, traktAccountRepositoryProvider, tmdbApiServiceProvider, addonRepositoryProvider, addonCatalogClientProvider, traktUserItemDaoProvider, cacheRepositoryProvider, userCollectionDaoProvider, mdbListApiServiceProvider);
  }

  /**
   * Takes already resolved dependencies, so a use case can be built without any providers, for
   * example in a test; the arguments are passed straight through with no checks.
   */
  public static ContentLoaderUseCase newInstance(Application application,
      ContentRepository contentRepository, MediaRepository mediaRepository,
      ContinueWatchingRepository continueWatchingRepository, TraktApiService traktApiService,
      TraktAccountRepository traktAccountRepository, TMDBApiService tmdbApiService,
      AddonRepository addonRepository, AddonCatalogClient addonCatalogClient,
      TraktUserItemDao traktUserItemDao, CacheRepository cacheRepository,
      UserCollectionDao userCollectionDao, MdbListApiService mdbListApiService) {
    // Every parameter has a distinct type, so a change to the order or count of the use case
    // constructor's parameters makes this call fail to compile rather than quietly mixing up
    // dependencies.
    return new ContentLoaderUseCase(application, contentRepository, mediaRepository, continueWatchingRepository, traktApiService, traktAccountRepository, tmdbApiService, addonRepository, addonCatalogClient, traktUserItemDao, cacheRepository, userCollectionDao, mdbListApiService);
  }
}
