/*
 * Supplies SyncMetadataRepository instances for Dagger from a single sync-metadata DAO provider.
 * The factory holds only that provider, and get() resolves it and delegates to newInstance.
 * Callers that already hold a DAO can call newInstance directly.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.SyncMetadataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncMetadataRepository_Factory implements Factory<SyncMetadataRepository> {
  private final Provider<SyncMetadataDao> syncMetadataDaoProvider;

  public SyncMetadataRepository_Factory(Provider<SyncMetadataDao> syncMetadataDaoProvider) {
    this.syncMetadataDaoProvider = syncMetadataDaoProvider;
  }

  @Override
  public SyncMetadataRepository get() {
    // Returns a new repository on every call, so any caching under the Singleton scope has to come
    // from outside this class.
    return newInstance(syncMetadataDaoProvider.get());
  }

  public static SyncMetadataRepository_Factory create(
      Provider<SyncMetadataDao> syncMetadataDaoProvider) {
    return new SyncMetadataRepository_Factory(syncMetadataDaoProvider);
  }

  public static SyncMetadataRepository newInstance(SyncMetadataDao syncMetadataDao) {
    return new SyncMetadataRepository(syncMetadataDao);
  }
}
