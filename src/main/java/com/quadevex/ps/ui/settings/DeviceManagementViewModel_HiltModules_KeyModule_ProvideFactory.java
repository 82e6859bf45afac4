/*
 * Exposes DeviceManagementViewModel's key-set marker as a Factory. get and provide both return
 * what KeyModule.provide returns, which is always true. Since the factory holds no state, create
 * returns one shared instance from InstanceHolder instead of building new ones.
 */
package com.quadevex.ps.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class DeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeviceManagementViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first accessed. The JVM's class initialisation
     * guarantees that every caller of create sees this one instance.
     */
    private static final DeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
