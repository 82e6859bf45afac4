/*
 * Dagger factory that supplies the Boolean bound under Hilt's ViewModel key-set qualifier. get
 * delegates to getValue, which asks KeySetProvider.MODULE on each call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getValue();
  }

  /**
   * Returns the single shared instance, which the holder class creates on its first access through
   * Java class initialization.
   */
  public static HiltKeySetFactory create() {
    return SingletonHolder.getInstance();
  }

  public static boolean getValue() {
    return KeySetProvider.MODULE.provide();
  }

  public static final class SingletonHolder {
    private static final HiltKeySetFactory INSTANCE = new HiltKeySetFactory();

    private SingletonHolder() {

    }

    public static HiltKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
