/*
 * Dagger factory that builds a HomeChannelManager from four providers: a context, the
 * continue-watching repository, the Trakt media repository and the content repository. create only
 * wraps the providers. get pulls one value from each provider in constructor order and passes them
 * to newInstance, which calls the constructor. get builds a new manager on every call; the
 * singleton scope appears here only as metadata.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.background.HomeChannelManager;
import com.quadevex.ps.data.repository.ContentRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.TraktMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeChannelManager_Factory implements Factory<HomeChannelManager> {
  /**
   * The qualifier metadata marks this context as the application context rather than an activity
   * or fragment context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<TraktMediaRepository> traktMediaRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public HomeChannelManager_Factory(Provider<Context> contextProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.traktMediaRepositoryProvider = traktMediaRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public HomeChannelManager get() {
    // Each provider is asked once per call, so an unscoped provider hands this manager
    // dependencies of its own, while a scoped one returns its shared instance.
    return newInstance(contextProvider.get(), continueWatchingRepositoryProvider.get(), traktMediaRepositoryProvider.get(), contentRepositoryProvider.get());
  }

  public static HomeChannelManager_Factory create(Provider<Context> contextProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<TraktMediaRepository> traktMediaRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new HomeChannelManager_Factory(contextProvider, continueWatchingRepositoryProvider, traktMediaRepositoryProvider, contentRepositoryProvider);
  }

  /**
   * Takes resolved values instead of providers, so the manager can be built without a factory
   * instance; the argument order must match the HomeChannelManager constructor.
   */
  public static HomeChannelManager newInstance(Context context,
      ContinueWatchingRepository continueWatchingRepository,
      TraktMediaRepository traktMediaRepository, ContentRepository contentRepository) {
    return new HomeChannelManager(context, continueWatchingRepository, traktMediaRepository, contentRepository);
  }
}
