/*
 * Dagger factory for KeyModule.provide, returning the constant true boxed as a Boolean. It keeps
 * no state, so create hands out one shared instance held in InstanceHolder.
 */
package com.quadevex.ps.ui.movies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result of provide into a Boolean to satisfy the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return MoviesViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built when InstanceHolder is first initialized, which happens on the first
  // instance() call, so nothing is created before create is used.
  public static final class InstanceHolder {
    private static final MoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoviesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MoviesViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
