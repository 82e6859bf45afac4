/*
 * Builds PlaybackStateManager objects whose constructor takes no arguments, so the factory holds
 * no fields and one shared factory can serve every caller.
 */
package com.quadevex.ps.data.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaybackStateManager_Factory implements Factory<PlaybackStateManager> {
  @Override
  public PlaybackStateManager get() {
    return newInstance();
  }

  public static PlaybackStateManager_Factory create() {
    // Hands out the holder's shared factory instead of a new one; sharing works because get()
    // reads no state.
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackStateManager newInstance() {
    return new PlaybackStateManager();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, and the JVM runs that
   * initialization once.
   */
  public static final class InstanceHolder {
    public static final PlaybackStateManager_Factory INSTANCE = new PlaybackStateManager_Factory();
  }
}
