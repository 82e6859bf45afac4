/*
 * Supplies StremioSubtitleProvider objects built from a StremioSubtitleService, an OkHttpClient
 * and a Context. Like the OpenSubtitlesProvider factory, it holds one provider per argument and
 * resolves them all in get() before calling newInstance.
 */
package com.quadevex.ps.data.subtitle;

import android.content.Context;

import com.quadevex.ps.data.remote.api.StremioSubtitleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StremioSubtitleProvider_Factory implements Factory<StremioSubtitleProvider> {
  private final Provider<StremioSubtitleService> apiServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public StremioSubtitleProvider_Factory(Provider<StremioSubtitleService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StremioSubtitleProvider get() {
    return newInstance(apiServiceProvider.get(), okHttpClientProvider.get(), contextProvider.get());
  }

  public static StremioSubtitleProvider_Factory create(
      Provider<StremioSubtitleService> apiServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new StremioSubtitleProvider_Factory(apiServiceProvider, okHttpClientProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with resolved objects, which lets a caller or test bypass the
   * providers. The parameter order must match the constructor.
   */
  public static StremioSubtitleProvider newInstance(StremioSubtitleService apiService,
      OkHttpClient okHttpClient, Context context) {
    return new StremioSubtitleProvider(apiService, okHttpClient, context);
  }
}
