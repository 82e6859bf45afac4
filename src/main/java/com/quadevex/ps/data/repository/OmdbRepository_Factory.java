/*
 * Builds OmdbRepository from an application-qualified Context and an OkHttpClient. Both are taken
 * from providers on each get and passed to the constructor by newInstance.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OmdbRepository_Factory implements Factory<OmdbRepository> {
  private final Provider<Context> contextProvider;

  /**
   * This factory does not decide whether this client is one instance shared across repositories;
   * that depends on how the component binds OkHttpClient, since no qualifier is recorded for it.
   */
  private final Provider<OkHttpClient> sharedClientProvider;

  public OmdbRepository_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> sharedClientProvider) {
    this.contextProvider = contextProvider;
    this.sharedClientProvider = sharedClientProvider;
  }

  @Override
  public OmdbRepository get() {
    return newInstance(contextProvider.get(), sharedClientProvider.get());
  }

  public static OmdbRepository_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> sharedClientProvider) {
    return new OmdbRepository_Factory(contextProvider, sharedClientProvider);
  }

  /**
   * A direct construction path for callers that already have both objects.
   */
  public static OmdbRepository newInstance(Context context, OkHttpClient sharedClient) {
    return new OmdbRepository(context, sharedClient);
  }
}
