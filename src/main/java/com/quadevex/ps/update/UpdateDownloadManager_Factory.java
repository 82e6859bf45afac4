/*
 * Builds UpdateDownloadManager objects for Dagger from the application Context and an
 * OkHttpClient, both supplied through providers. create stores the two providers, get pulls one
 * value from each and passes them to newInstance, and newInstance calls the constructor in the
 * same argument order.
 */
package com.quadevex.ps.update;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The Singleton scope and ApplicationContext qualifier are recorded for the component; this
 * factory itself keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateDownloadManager_Factory implements Factory<UpdateDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UpdateDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UpdateDownloadManager get() {
    // Each call takes a fresh value from each provider; any sharing of the HTTP client comes from
    // how its provider is scoped.
    return newInstance(contextProvider.get(), okHttpClientProvider.get());
  }

  public static UpdateDownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new UpdateDownloadManager_Factory(contextProvider, okHttpClientProvider);
  }

  public static UpdateDownloadManager newInstance(Context context, OkHttpClient okHttpClient) {
    return new UpdateDownloadManager(context, okHttpClient);
  }
}
