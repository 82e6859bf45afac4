/*
 * Builds PlaybackStateManager objects for dependency injection. get and newInstance construct a
 * new manager on every call, while create returns one shared factory.
 */
package unnamed;

import com.quadevex.ps.data.event.PlaybackStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
})
@DaggerGenerated
public final class PlaybackStateManagerFactory implements Factory<PlaybackStateManager> {
  @Override
  public PlaybackStateManager get() {
    return newInstance();
  }

  public static PlaybackStateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackStateManager newInstance() {
    return new PlaybackStateManager();
  }

  // The JVM initializes this holder on first use of INSTANCE, so the single factory is created
  // lazily and thread-safely.
  public static final class InstanceHolder {
    public static final PlaybackStateManagerFactory INSTANCE = new PlaybackStateManagerFactory();
  }
}
