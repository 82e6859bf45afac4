/*
 * Assembles StremioAddonService from an OkHttpClient and a Gson instance. Both providers are held
 * from construction, and each get() resolves both and hands them to newInstance in that order.
 */
package com.quadevex.ps.data.service;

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
public final class StremioAddonService_Factory implements Factory<StremioAddonService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public StremioAddonService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StremioAddonService get() {
    // Arguments evaluate left to right, so the client is resolved before Gson. Each call builds a
    // new service, and whether the client or Gson is shared depends only on their providers.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static StremioAddonService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new StremioAddonService_Factory(okHttpClientProvider, gsonProvider);
  }

  public static StremioAddonService newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new StremioAddonService(okHttpClient, gson);
  }
}
