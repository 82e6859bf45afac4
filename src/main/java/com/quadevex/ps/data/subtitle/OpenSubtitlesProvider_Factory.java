/*
 * Builds OpenSubtitlesProvider from an OpenSubtitlesApiService, an OkHttpClient and a Context, in
 * that argument order. The factory keeps one provider per dependency, and get() resolves each
 * before delegating to newInstance.
 */
package com.quadevex.ps.data.subtitle;

import android.content.Context;

import com.quadevex.ps.data.remote.api.OpenSubtitlesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OpenSubtitlesProvider_Factory implements Factory<OpenSubtitlesProvider> {
  private final Provider<OpenSubtitlesApiService> apiServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public OpenSubtitlesProvider_Factory(Provider<OpenSubtitlesApiService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenSubtitlesProvider get() {
    // Each call asks every provider again, so a new OpenSubtitlesProvider is built per call. The
    // API service is resolved first, then the client, then the Context.
    return newInstance(apiServiceProvider.get(), okHttpClientProvider.get(), contextProvider.get());
  }

  public static OpenSubtitlesProvider_Factory create(
      Provider<OpenSubtitlesApiService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new OpenSubtitlesProvider_Factory(apiServiceProvider, okHttpClientProvider, contextProvider);
  }

  public static OpenSubtitlesProvider newInstance(OpenSubtitlesApiService apiService,
      OkHttpClient okHttpClient, Context context) {
    return new OpenSubtitlesProvider(apiService, okHttpClient, context);
  }
}
