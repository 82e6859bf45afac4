package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.WatchStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.TraktAccountStore;

/**
 * Dagger factory for WatchStatusRepository. The account dependency is typed as TraktAccountStore,
 * not TraktAccountRepository as in the sibling factories, so the graph must bind that type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchStatusRepository_Factory implements Factory<WatchStatusRepository> {
  private final Provider<WatchStatusDao> watchStatusDaoProvider;

  private final Provider<TraktAccountStore> traktAccountRepositoryProvider;

  public WatchStatusRepository_Factory(Provider<WatchStatusDao> watchStatusDaoProvider,
      Provider<TraktAccountStore> traktAccountRepositoryProvider) {
    this.watchStatusDaoProvider = watchStatusDaoProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
  }

  @Override
  public WatchStatusRepository get() {
    return newInstance(watchStatusDaoProvider.get(), traktAccountRepositoryProvider.get());
  }

  public static WatchStatusRepository_Factory create(
      Provider<WatchStatusDao> watchStatusDaoProvider,
      Provider<TraktAccountStore> traktAccountRepositoryProvider) {
    return new WatchStatusRepository_Factory(watchStatusDaoProvider, traktAccountRepositoryProvider);
  }

  public static WatchStatusRepository newInstance(WatchStatusDao watchStatusDao,
      TraktAccountStore traktAccountStore) {
    return new WatchStatusRepository(watchStatusDao, traktAccountStore);
  }
}
