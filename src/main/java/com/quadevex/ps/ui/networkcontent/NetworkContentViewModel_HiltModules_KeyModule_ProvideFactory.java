/*
 * Wraps the key-set contribution from NetworkContentViewModel_HiltModules.KeyModule in a Dagger
 * Factory of Boolean. Every get delegates to KeyModule.provide and returns true. The factory holds
 * no state, so create hands back one shared instance kept in a lazily loaded holder class.
 */
package com.quadevex.ps.ui.networkcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean to satisfy the Factory interface.
    return provide();
  }

  public static NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NetworkContentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens on the first create call. JVM
     * class initialization makes this one instance visible to every thread without explicit
     * locking.
     */
    private static final NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
