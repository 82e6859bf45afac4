/*
 * Dagger factory that builds a LinkFilterService from a provided LinkFilterPreferences. get pulls
 * the preferences from the provider and passes them to newInstance, while create only wraps the
 * provider. Nothing here caches the result, so each get call constructs a new service.
 */
package unnamed;

import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.service.LinkFilterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LinkFilterServiceFactory implements Factory<LinkFilterService> {
  private final Provider<LinkFilterPreferences> preferencesProvider;

  public LinkFilterServiceFactory(Provider<LinkFilterPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LinkFilterService get() {
    // The provider is asked for preferences on every call, not once at construction.
    return newInstance(preferencesProvider.get());
  }

  public static LinkFilterServiceFactory create(
      Provider<LinkFilterPreferences> preferencesProvider) {
    return new LinkFilterServiceFactory(preferencesProvider);
  }

  /**
   * Builds the service straight from preferences already in hand, without going through a
   * provider.
   */
  public static LinkFilterService newInstance(LinkFilterPreferences preferences) {
    return new LinkFilterService(preferences);
  }
}
