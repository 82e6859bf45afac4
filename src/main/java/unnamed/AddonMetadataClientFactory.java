/*
 * Dagger factory that builds the addon metadata client from an HTTP client and a Gson instance.
 * The static create method wraps two providers, and get pulls one value from each and passes them
 * to newInstance. The scope metadata records singleton scope for the client.
 */
package unnamed;

import com.google.gson.Gson;
import com.quadevex.ps.data.remote.AddonMetadataClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AddonMetadataClientFactory implements Factory<AddonMetadataClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AddonMetadataClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddonMetadataClient get() {
    // Each call pulls the dependencies again and builds a new client, so reuse under the singleton
    // scope is not handled in this factory.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AddonMetadataClientFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new AddonMetadataClientFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Lets generated code build the client directly from dependencies that are already resolved,
   * without going through providers.
   */
  public static AddonMetadataClient newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new AddonMetadataClient(okHttpClient, gson);
  }
}
