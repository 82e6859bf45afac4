/*
 * Builds AddonStreamClient objects from an OkHttpClient provider and a Gson provider. The
 * constructor or create() stores both; get() draws a value from each and passes the pair to
 * newInstance(), which calls the constructor. Since get() stores nothing, each call creates
 * another client, and sharing one is left to whatever wraps the factory.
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
public final class AddonStreamClient_Factory implements Factory<AddonStreamClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AddonStreamClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddonStreamClient get() {
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AddonStreamClient_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new AddonStreamClient_Factory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static, so an AddonStreamClient can be built from ready values without creating this factory
   * at all.
   */
  public static AddonStreamClient newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new AddonStreamClient(okHttpClient, gson);
  }
}
