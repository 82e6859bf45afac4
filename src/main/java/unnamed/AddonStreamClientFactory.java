/*
 * Dagger factory that builds an AddonStreamClient from an OkHttpClient and a Gson, each taken from
 * its own provider when get is called. The factory records singleton scope metadata, but get
 * itself creates a new client on every call.
 */
package unnamed;

import com.google.gson.Gson;
import com.quadevex.ps.data.remote.AddonStreamClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddonStreamClientFactory implements Factory<AddonStreamClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AddonStreamClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddonStreamClient get() {
    // Both providers are resolved at call time, so get uses whatever instances they supply then,
    // not values captured at construction.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AddonStreamClientFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new AddonStreamClientFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it bypasses the providers.
   */
  public static AddonStreamClient newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new AddonStreamClient(okHttpClient, gson);
  }
}
