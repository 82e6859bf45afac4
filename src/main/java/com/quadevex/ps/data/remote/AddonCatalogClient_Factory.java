/*
 * Builds AddonCatalogClient objects from an OkHttpClient provider and a Gson provider. get() draws
 * one value from each, HTTP client first, and hands both to newInstance(), which calls the
 * constructor. The recorded Singleton scope is not enforced here, since each get() call makes a
 * new client.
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
public final class AddonCatalogClient_Factory implements Factory<AddonCatalogClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AddonCatalogClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddonCatalogClient get() {
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AddonCatalogClient_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new AddonCatalogClient_Factory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static, so code that already holds an OkHttpClient and a Gson can build a catalog client with
   * no providers involved.
   */
  public static AddonCatalogClient newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new AddonCatalogClient(okHttpClient, gson);
  }
}
