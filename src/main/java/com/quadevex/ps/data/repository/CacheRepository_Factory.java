/*
 * Supplies CacheRepository instances: get() asks the CachedContentDao provider for a DAO and
 * passes it to newInstance, which constructs the repository, and no instance is kept here, so each
 * get() call makes a new repository.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.CachedContentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheRepository_Factory implements Factory<CacheRepository> {
  private final Provider<CachedContentDao> cachedContentDaoProvider;

  public CacheRepository_Factory(Provider<CachedContentDao> cachedContentDaoProvider) {
    this.cachedContentDaoProvider = cachedContentDaoProvider;
  }

  @Override
  public CacheRepository get() {
    return newInstance(cachedContentDaoProvider.get());
  }

  /**
   * The provider is stored without being called, so the DAO is not requested until the first
   * get().
   */
  public static CacheRepository_Factory create(
      Provider<CachedContentDao> cachedContentDaoProvider) {
    return new CacheRepository_Factory(cachedContentDaoProvider);
  }

  public static CacheRepository newInstance(CachedContentDao cachedContentDao) {
    return new CacheRepository(cachedContentDao);
  }
}
