/*
 * Builds RpdbRepository from an application-qualified Context and an OkHttpClient. Both are
 * resolved on each get and passed to the constructor through newInstance.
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
public final class RpdbRepository_Factory implements Factory<RpdbRepository> {
  /**
   * The recorded ApplicationContext qualifier covers only this Context. The OkHttpClient is
   * injected unqualified, so it is whatever the component binds for that type.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> sharedClientProvider;

  public RpdbRepository_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> sharedClientProvider) {
    this.contextProvider = contextProvider;
    this.sharedClientProvider = sharedClientProvider;
  }

  @Override
  public RpdbRepository get() {
    return newInstance(contextProvider.get(), sharedClientProvider.get());
  }

  public static RpdbRepository_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> sharedClientProvider) {
    return new RpdbRepository_Factory(contextProvider, sharedClientProvider);
  }

  /**
   * A direct construction path that bypasses the providers when the caller already holds both
   * objects.
   */
  public static RpdbRepository newInstance(Context context, OkHttpClient sharedClient) {
    return new RpdbRepository(context, sharedClient);
  }
}
