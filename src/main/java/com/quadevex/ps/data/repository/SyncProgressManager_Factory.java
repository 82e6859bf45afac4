/*
 * Supplies SyncProgressManager instances for Dagger, building each one from the checkpoint DAO
 * that its single provider yields when get() runs. create and the constructor are interchangeable
 * ways to make the factory, and newInstance is the shared path to the manager's constructor.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.SyncCheckpointDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncProgressManager_Factory implements Factory<SyncProgressManager> {
  private final Provider<SyncCheckpointDao> syncCheckpointDaoProvider;

  public SyncProgressManager_Factory(Provider<SyncCheckpointDao> syncCheckpointDaoProvider) {
    this.syncCheckpointDaoProvider = syncCheckpointDaoProvider;
  }

  @Override
  public SyncProgressManager get() {
    // No result is kept, so two calls give two managers unless something outside wraps this
    // factory.
    return newInstance(syncCheckpointDaoProvider.get());
  }

  public static SyncProgressManager_Factory create(
      Provider<SyncCheckpointDao> syncCheckpointDaoProvider) {
    return new SyncProgressManager_Factory(syncCheckpointDaoProvider);
  }

  public static SyncProgressManager newInstance(SyncCheckpointDao syncCheckpointDao) {
    return new SyncProgressManager(syncCheckpointDao);
  }
}
