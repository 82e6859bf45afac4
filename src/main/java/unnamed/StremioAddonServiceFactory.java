/*
 * Builds StremioAddonService instances from an OkHttpClient provider and a Gson provider. get()
 * resolves both providers and passes them to newInstance, which calls the service constructor
 * directly. create wraps a pair of providers in a new factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.quadevex.ps.data.service.StremioAddonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The Singleton scope is only recorded here. get() caches nothing and returns a new service on
 * every call, so any single shared instance must come from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StremioAddonServiceFactory implements Factory<StremioAddonService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public StremioAddonServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StremioAddonService get() {
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static StremioAddonServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new StremioAddonServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static StremioAddonService newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new StremioAddonService(okHttpClient, gson);
  }
}
