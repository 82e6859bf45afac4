/*
 * Supplies HeroPrefetchManager instances to Dagger from a single TmdbEnrichmentService provider:
 * create() builds the factory, and get() resolves the service and passes it to newInstance, which
 * calls the manager's constructor.
 */
package com.quadevex.ps.ui;

import com.quadevex.ps.data.service.TmdbEnrichmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although the binding is recorded as Singleton-scoped, get() constructs a new manager each time
 * it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeroPrefetchManager_Factory implements Factory<HeroPrefetchManager> {
  private final Provider<TmdbEnrichmentService> enrichmentServiceProvider;

  public HeroPrefetchManager_Factory(Provider<TmdbEnrichmentService> enrichmentServiceProvider) {
    this.enrichmentServiceProvider = enrichmentServiceProvider;
  }

  @Override
  public HeroPrefetchManager get() {
    return newInstance(enrichmentServiceProvider.get());
  }

  public static HeroPrefetchManager_Factory create(
      Provider<TmdbEnrichmentService> enrichmentServiceProvider) {
    return new HeroPrefetchManager_Factory(enrichmentServiceProvider);
  }

  public static HeroPrefetchManager newInstance(TmdbEnrichmentService enrichmentService) {
    return new HeroPrefetchManager(enrichmentService);
  }
}
