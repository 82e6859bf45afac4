/*
 * Supplies WatchedBadgeManager instances to Dagger by resolving a WatchStatusProvider on each
 * get() and passing it through newInstance to the manager's constructor; create() is the static
 * way to build the factory.
 */
package com.quadevex.ps.ui;

import com.quadevex.ps.data.repository.WatchStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchedBadgeManager_Factory implements Factory<WatchedBadgeManager> {
  /**
   * This field is a Dagger Provider that yields the WatchStatusProvider dependency, not the
   * dependency itself; get() must be called on it to obtain the value.
   */
  private final Provider<WatchStatusProvider> watchStatusProvider;

  public WatchedBadgeManager_Factory(Provider<WatchStatusProvider> watchStatusProvider) {
    this.watchStatusProvider = watchStatusProvider;
  }

  @Override
  public WatchedBadgeManager get() {
    return newInstance(watchStatusProvider.get());
  }

  public static WatchedBadgeManager_Factory create(
      Provider<WatchStatusProvider> watchStatusProvider) {
    return new WatchedBadgeManager_Factory(watchStatusProvider);
  }

  public static WatchedBadgeManager newInstance(WatchStatusProvider watchStatusProvider) {
    return new WatchedBadgeManager(watchStatusProvider);
  }
}
