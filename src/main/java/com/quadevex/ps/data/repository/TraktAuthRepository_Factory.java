/*
 * Supplies TraktAuthRepository instances for Dagger from one Trakt API service provider, which is
 * resolved each time get() runs. create wraps the factory constructor and newInstance wraps the
 * repository constructor, so all three entry points stay thin.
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
public final class TraktAuthRepository_Factory implements Factory<TraktAuthRepository> {
  private final Provider<TraktApiService> traktApiServiceProvider;

  public TraktAuthRepository_Factory(Provider<TraktApiService> traktApiServiceProvider) {
    this.traktApiServiceProvider = traktApiServiceProvider;
  }

  @Override
  public TraktAuthRepository get() {
    // Builds a new repository on every call; this method does not enforce the Singleton scope
    // recorded above.
    return newInstance(traktApiServiceProvider.get());
  }

  public static TraktAuthRepository_Factory create(
      Provider<TraktApiService> traktApiServiceProvider) {
    return new TraktAuthRepository_Factory(traktApiServiceProvider);
  }

  public static TraktAuthRepository newInstance(TraktApiService traktApiService) {
    return new TraktAuthRepository(traktApiService);
  }
}
