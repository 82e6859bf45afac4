/*
 * Creates WatchStatusRepository from the watch-status DAO and the Trakt account repository. Both
 * are resolved on each get() and handed to the constructor through newInstance, and no instance is
 * kept between calls.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.WatchStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


/**
 * Dagger factory for WatchStatusRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchStatusRepository_Factory implements Factory<WatchStatusRepository> {
  private final Provider<WatchStatusDao> watchStatusDaoProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  public WatchStatusRepository_Factory(Provider<WatchStatusDao> watchStatusDaoProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider) {
    this.watchStatusDaoProvider = watchStatusDaoProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
  }

  @Override
  public WatchStatusRepository get() {
    // The DAO is resolved before the account repository, matching the constructor's parameter
    // order.
    return newInstance(watchStatusDaoProvider.get(), traktAccountRepositoryProvider.get());
  }

  /**
   * Only forwards both providers to the constructor.
   */
  public static WatchStatusRepository_Factory create(
      Provider<WatchStatusDao> watchStatusDaoProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider) {
    return new WatchStatusRepository_Factory(watchStatusDaoProvider, traktAccountRepositoryProvider);
  }

  /**
   * Direct construction from ready instances. TraktStatusProvider_Factory receives an object of
   * this type through its own provider.
   */
  public static WatchStatusRepository newInstance(WatchStatusDao watchStatusDao,
      TraktAccountRepository traktAccountRepository) {
    return new WatchStatusRepository(watchStatusDao, traktAccountRepository);
  }
}
