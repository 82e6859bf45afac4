/*
 * Dagger factory for the key-set entry that KeyModule supplies for TraktMediaViewModel. get()
 * boxes the result of provide(), and provide() forwards to KeyModule.provide(), so every call
 * yields true. Because the factory holds no state, create() always returns the single instance
 * kept by InstanceHolder.
 */
package com.quadevex.ps.ui.traktmedia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marks this Boolean as a Hilt view-model key-set contribution, so it does not clash with other
 * Boolean bindings.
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
public final class TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return TraktMediaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily by JVM class initialization when instance() is first called, and then shared.
     */
    private static final TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
