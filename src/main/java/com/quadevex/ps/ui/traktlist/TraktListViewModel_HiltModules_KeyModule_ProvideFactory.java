/*
 * Dagger factory for the key-set entry that KeyModule contributes. Both get() and the static
 * provide() forward to KeyModule.provide(), so each call yields true. The factory has no state, so
 * create() returns one shared instance from InstanceHolder. The JVM builds that instance on the
 * first call to instance(), during class initialization.
 */
package com.quadevex.ps.ui.traktlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier string ties this Boolean to Hilt's view-model key set rather than to an ordinary
 * Boolean binding.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TraktListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static TraktListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return TraktListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, and reused by every create() call.
     */
    private static final TraktListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TraktListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TraktListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
