/*
 * Supplies TraktActivitiesCache instances for Dagger, each built from the Trakt API service and
 * the Trakt account repository. The constructor stores both providers untouched. They are resolved
 * only inside get(), API service first and account repository second, before newInstance calls the
 * cache's constructor.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.remote.api.TraktApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TraktActivitiesCache_Factory implements Factory<TraktActivitiesCache> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  public TraktActivitiesCache_Factory(Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public TraktActivitiesCache get() {
    // Both dependencies are resolved eagerly, and each call returns a fresh cache; nothing here
    // remembers an earlier one.
    return newInstance(traktApiServiceProvider.get(), accountRepositoryProvider.get());
  }

  public static TraktActivitiesCache_Factory create(
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider) {
    return new TraktActivitiesCache_Factory(traktApiServiceProvider, accountRepositoryProvider);
  }

  public static TraktActivitiesCache newInstance(TraktApiService traktApiService,
      TraktAccountRepository accountRepository) {
    return new TraktActivitiesCache(traktApiService, accountRepository);
  }
}
