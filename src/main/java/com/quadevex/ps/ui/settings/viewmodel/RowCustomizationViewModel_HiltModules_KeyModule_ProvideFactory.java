/*
 * Supplies KeyModule's key-set flag as a Factory<Boolean>. Both get and the static provide
 * delegate to KeyModule.provide. The factory has no state, so create hands out one shared
 * instance.
 */
package com.quadevex.ps.ui.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean here.
    return provide();
  }

  public static RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RowCustomizationViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class delays building INSTANCE until create first touches it. Class initialization
  // runs once, so every caller gets the same object.
  public static final class InstanceHolder {
    private static final RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
