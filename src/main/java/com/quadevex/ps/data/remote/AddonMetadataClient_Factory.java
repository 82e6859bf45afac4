/*
 * Builds AddonMetadataClient objects from two providers, one for the OkHttpClient and one for the
 * Gson instance. get() asks both providers in that order and passes the results to newInstance(),
 * which runs the constructor. Nothing is cached here, so each get() call yields a fresh client
 * despite the Singleton scope metadata.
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
public final class AddonMetadataClient_Factory implements Factory<AddonMetadataClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AddonMetadataClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddonMetadataClient get() {
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AddonMetadataClient_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new AddonMetadataClient_Factory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static, so a caller holding both values can create a metadata client directly, with no
   * provider step.
   */
  public static AddonMetadataClient newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new AddonMetadataClient(okHttpClient, gson);
  }
}
