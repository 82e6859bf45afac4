/*
 * Dagger factory that makes a StreamingDeepLinkService from a Context taken from its provider. Its
 * metadata records a singleton scope and an application-context qualifier.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.service.StreamingDeepLinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StreamingDeepLinkServiceFactory implements Factory<StreamingDeepLinkService> {
  /**
   * Supplies the context on each get.
   */
  private final Provider<Context> contextProvider;

  public StreamingDeepLinkServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamingDeepLinkService get() {
    // Builds a new service on each call; this class keeps no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static StreamingDeepLinkServiceFactory create(Provider<Context> contextProvider) {
    return new StreamingDeepLinkServiceFactory(contextProvider);
  }

  public static StreamingDeepLinkService newInstance(Context context) {
    return new StreamingDeepLinkService(context);
  }
}
