/*
 * Supplies TraktStatusProvider instances from providers of the user-item DAO, the Trakt account
 * repository and the watch-status repository. get() resolves all three in that order and passes
 * them through newInstance to the constructor. A new instance comes back on every call, because
 * this factory caches nothing.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.TraktUserItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktStatusProvider_Factory implements Factory<TraktStatusProvider> {
  /**
   * Stored unresolved until get(), so creating the factory touches no DAO.
   */
  private final Provider<TraktUserItemDao> userItemDaoProvider;

  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  public TraktStatusProvider_Factory(Provider<TraktUserItemDao> userItemDaoProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider) {
    this.userItemDaoProvider = userItemDaoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
  }

  @Override
  public TraktStatusProvider get() {
    return newInstance(userItemDaoProvider.get(), accountRepositoryProvider.get(), watchStatusRepositoryProvider.get());
  }

  /**
   * Only forwards its arguments to the constructor.
   */
  public static TraktStatusProvider_Factory create(Provider<TraktUserItemDao> userItemDaoProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider) {
    return new TraktStatusProvider_Factory(userItemDaoProvider, accountRepositoryProvider, watchStatusRepositoryProvider);
  }

  /**
   * Takes ready instances instead of providers, in the order of the TraktStatusProvider
   * constructor.
   */
  public static TraktStatusProvider newInstance(TraktUserItemDao userItemDao,
      TraktAccountRepository accountRepository, WatchStatusRepository watchStatusRepository) {
    return new TraktStatusProvider(userItemDao, accountRepository, watchStatusRepository);
  }
}
