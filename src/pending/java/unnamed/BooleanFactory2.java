/*
 * Supplies a boolean taken from FeatureFlagsModule.INSTANCE.provide() through a Dagger Factory.
 * create always returns the one factory held by the nested holder class, which Java builds the
 * first time that class is used.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class BooleanFactory2 implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Calls provide() afresh on every get and boxes the result; nothing is cached here.
    return provideBoolean();
  }

  public static BooleanFactory2 create() {
    return SingletonHolder.getInstance();
  }

  public static boolean provideBoolean() {
    return FeatureFlagsModule.INSTANCE.provide();
  }

  /**
   * INSTANCE is created during this class's initialization, which the JVM runs once, so concurrent
   * first calls to create still share one factory.
   */
  public static final class SingletonHolder {
    private static final BooleanFactory2 INSTANCE = new BooleanFactory2();

    private SingletonHolder() {}

    public static BooleanFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
