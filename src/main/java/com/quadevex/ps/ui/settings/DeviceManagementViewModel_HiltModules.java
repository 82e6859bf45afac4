/*
 * Makes DeviceManagementViewModel findable through Hilt's ViewModel lookup. BindsModule, installed
 * in the ViewModel component, binds the concrete ViewModel into a map under its class. KeyModule,
 * installed in the activity-retained component, adds that same class key with the value true to a
 * key set. Both halves must use DeviceManagementViewModel.class as the key so that they stay in
 * step.
 */
package com.quadevex.ps.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeviceManagementViewModel.class
)
public final class DeviceManagementViewModel_HiltModules {
  private DeviceManagementViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceManagementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceManagementViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceManagementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true: what matters is that the class key exists in the key set, not the boolean
      // itself.
      return true;
    }
  }
}
