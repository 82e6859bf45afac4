/*
 * Dagger factory that builds StremioSubtitleProvider from a subtitle service, an OkHttp client and
 * a context, each drawn from its own provider. The generated graph creates the factory once
 * through create with the three providers, then calls get whenever it needs an instance.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.remote.api.StremioSubtitleService;
import com.quadevex.ps.data.subtitle.StremioSubtitleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StremioSubtitleProviderFactory implements Factory<StremioSubtitleProvider> {
  private final Provider<StremioSubtitleService> serviceProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  public StremioSubtitleProviderFactory(Provider<StremioSubtitleService> serviceProvider,
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StremioSubtitleProvider get() {
    // Each call resolves all three providers afresh and builds a new instance; this method itself
    // caches nothing.
    return provideInstance(serviceProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static StremioSubtitleProviderFactory create(Provider<StremioSubtitleService> serviceProvider,
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider) {
    return new StremioSubtitleProviderFactory(serviceProvider, clientProvider, contextProvider);
  }

  /**
   * Static builder for callers that already hold resolved arguments instead of providers.
   */
  public static StremioSubtitleProvider provideInstance(StremioSubtitleService service,
      OkHttpClient client, Context context) {
    return new StremioSubtitleProvider(service, client, context);
  }
}
