/*
 * Dagger factory that builds AddonSubtitleClient instances from an OkHttpClient provider and a
 * Gson provider. create wraps the two providers, and get pulls one value from each and hands them
 * to newInstance, which calls the client constructor directly. The Singleton scope metadata is for
 * the component; this class itself caches nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.quadevex.ps.data.remote.AddonSubtitleClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
public final class AddonSubtitleClientFactory implements Factory<AddonSubtitleClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AddonSubtitleClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddonSubtitleClient get() {
    // Each call asks both providers again and builds a new client.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static AddonSubtitleClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new AddonSubtitleClientFactory(clientProvider, gsonProvider);
  }

  public static AddonSubtitleClient newInstance(OkHttpClient client, Gson gson) {
    return new AddonSubtitleClient(client, gson);
  }
}
