/*
 * Serves KeyModule's constant true as a Dagger Factory of Boolean, sharing one stateless instance
 * through a lazy holder. Both get() and provide() delegate to KeyModule.provide(), so the result
 * never varies.
 */
package com.quadevex.ps.ui.tvshows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TvShowsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvShowsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return TvShowsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder class on first use, so INSTANCE is created once, on the first
  // create() call, with no explicit locking.
  public static final class InstanceHolder {
    private static final TvShowsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TvShowsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
