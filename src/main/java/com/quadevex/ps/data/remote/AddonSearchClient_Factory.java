/*
 * Builds AddonSearchClient objects for a dependency-injection graph from an OkHttpClient provider
 * and a Gson provider. get() pulls one value from each, client first, and hands them to
 * newInstance(), which calls the constructor. The factory keeps no instance, so the Singleton
 * scope shown in the metadata has to be applied by its caller.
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
public final class AddonSearchClient_Factory implements Factory<AddonSearchClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AddonSearchClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddonSearchClient get() {
    // If either provider throws, no AddonSearchClient is created; the Gson provider is not reached
    // when the client provider fails.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AddonSearchClient_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new AddonSearchClient_Factory(okHttpClientProvider, gsonProvider);
  }

  public static AddonSearchClient newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new AddonSearchClient(okHttpClient, gson);
  }
}
