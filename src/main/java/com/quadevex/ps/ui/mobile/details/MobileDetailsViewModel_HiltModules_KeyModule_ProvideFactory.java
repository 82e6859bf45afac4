/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance, and both
 * get and provide delegate to KeyModule, so every call yields true.
 */
package com.quadevex.ps.ui.mobile.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean from provide into a Boolean to satisfy the Factory return
    // type.
    return provide();
  }

  public static MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this nested class.
   */
  public static final class InstanceHolder {
    private static final MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
