/*
 * Supplies ContentImageOverrideRepository instances by resolving the ContentImageOverrideDao
 * provider on each get() and passing the DAO to newInstance, which constructs the repository, so
 * each call returns a new repository.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.ContentImageOverrideDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentImageOverrideRepository_Factory implements Factory<ContentImageOverrideRepository> {
  private final Provider<ContentImageOverrideDao> daoProvider;

  public ContentImageOverrideRepository_Factory(Provider<ContentImageOverrideDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ContentImageOverrideRepository get() {
    return newInstance(daoProvider.get());
  }

  public static ContentImageOverrideRepository_Factory create(
      Provider<ContentImageOverrideDao> daoProvider) {
    return new ContentImageOverrideRepository_Factory(daoProvider);
  }

  /**
   * Lets a caller that already holds a DAO build the repository directly, with no provider or
   * scope involved.
   */
  public static ContentImageOverrideRepository newInstance(ContentImageOverrideDao dao) {
    return new ContentImageOverrideRepository(dao);
  }
}
