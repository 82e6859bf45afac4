/*
 * Builds AddonSubtitleClient objects for a dependency-injection graph from two providers, an
 * OkHttpClient and a Gson. get() asks the HTTP client provider first, then the Gson provider, and
 * hands both to newInstance(), which runs the constructor. No instance is kept between calls, so
 * the Singleton scope metadata is applied outside this class.
 */
package com.quadevex.ps.data.remote;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddonSubtitleClient_Factory implements Factory<AddonSubtitleClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AddonSubtitleClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddonSubtitleClient get() {
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AddonSubtitleClient_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new AddonSubtitleClient_Factory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a subtitle client without the
   * providers.
   */
  public static AddonSubtitleClient newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new AddonSubtitleClient(okHttpClient, gson);
  }
}
