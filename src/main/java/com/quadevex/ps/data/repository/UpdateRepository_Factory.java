/*
 * Builds UpdateRepository from an OkHttpClient, a Gson instance and the preferences repository.
 * All three are resolved on each get() and passed through newInstance to the constructor. The
 * factory stores only providers and returns a new repository every time.
 */
package com.quadevex.ps.data.repository;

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
public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UpdateRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UpdateRepository get() {
    // Resolution order is the HTTP client, then Gson, then preferences. If an earlier provider
    // fails, the later ones are not called.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get(), preferencesRepositoryProvider.get());
  }

  public static UpdateRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UpdateRepository_Factory(okHttpClientProvider, gsonProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets a caller pass its own client and Gson directly instead of going through providers.
   */
  public static UpdateRepository newInstance(OkHttpClient okHttpClient, Gson gson,
      PreferencesRepository preferencesRepository) {
    return new UpdateRepository(okHttpClient, gson, preferencesRepository);
  }
}
