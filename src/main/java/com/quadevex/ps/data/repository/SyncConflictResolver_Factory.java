/*
 * Supplies SyncConflictResolver instances for Dagger, taking the episode watch-status DAO from a
 * provider that is asked only when get() runs. create wraps the factory constructor and
 * newInstance wraps the resolver's constructor, so get() is just the provider lookup followed by
 * newInstance.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncConflictResolver_Factory implements Factory<SyncConflictResolver> {
  private final Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider;

  public SyncConflictResolver_Factory(
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider) {
    this.episodeWatchStatusDaoProvider = episodeWatchStatusDaoProvider;
  }

  @Override
  public SyncConflictResolver get() {
    // Each call resolves the DAO provider again and returns a fresh resolver; this class caches no
    // instance despite its Singleton scope metadata.
    return newInstance(episodeWatchStatusDaoProvider.get());
  }

  public static SyncConflictResolver_Factory create(
      Provider<EpisodeWatchStatusDao> episodeWatchStatusDaoProvider) {
    return new SyncConflictResolver_Factory(episodeWatchStatusDaoProvider);
  }

  public static SyncConflictResolver newInstance(EpisodeWatchStatusDao episodeWatchStatusDao) {
    return new SyncConflictResolver(episodeWatchStatusDao);
  }
}
