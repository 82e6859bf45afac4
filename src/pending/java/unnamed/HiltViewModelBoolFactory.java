/*
 * A stateless Dagger factory for a Boolean view model key, shared as a single instance through a
 * holder class. get boxes the value returned by
 * ViewModelMapModule.ActivityRetainedModule.provideMoviesKey. The KeySet qualifier places that
 * value in Hilt's view model key set.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelBoolFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideMoviesKey();
  }

  public static HiltViewModelBoolFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideMoviesKey() {
    return ViewModelMapModule.ActivityRetainedModule.provideMoviesKey();
  }

  /**
   * Holder idiom: INSTANCE is created when the holder class is first initialized, on the first
   * create call. JVM class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final HiltViewModelBoolFactory INSTANCE = new HiltViewModelBoolFactory();

    private InstanceHolder() {
    }

    public static HiltViewModelBoolFactory getInstance() {
      return INSTANCE;
    }
  }
}
