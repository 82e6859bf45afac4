/*
 * Wraps a single WatchProgressStore provider. get() resolves it and passes the store through
 * newInstance to the WatchStatusProvider constructor, producing a new object on each call.
 */
package com.quadevex.ps.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.WatchProgressStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchStatusProvider_Factory implements Factory<WatchStatusProvider> {
  private final Provider<WatchProgressStore> repositoryProvider;

  public WatchStatusProvider_Factory(Provider<WatchProgressStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchStatusProvider get() {
    // The store is resolved afresh on each call, so two results share a store only if its provider
    // returns the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static WatchStatusProvider_Factory create(
      Provider<WatchProgressStore> repositoryProvider) {
    return new WatchStatusProvider_Factory(repositoryProvider);
  }

  public static WatchStatusProvider newInstance(WatchProgressStore repository) {
    return new WatchStatusProvider(repository);
  }
}
