/*
 * Dagger factory for a qualified Boolean. get boxes the value from provide, which reads
 * KeySetModule.KeyModule.provideEnabled, and create returns the one shared instance held by
 * InstanceHolder.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return KeySetModule.KeyModule.provideEnabled();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on the first create call, and shared by
     * every later caller.
     */
    private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

    private InstanceHolder() {}

    public static ViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
