/*
 * Registers DeviceLinkViewModel with Hilt's view model lookup through two modules. One adds the
 * class as a key to a key set in the activity-retained component. The other binds the view model
 * itself into a ViewModel map in the view model component.
 */
package com.quadevex.ps.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeviceLinkViewModel.class
)
public final class DeviceLinkViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class a pure container for the two nested modules.
   */
  private DeviceLinkViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value carries no information; the map entry's class key is what marks the
      // view model as present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceLinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceLinkViewModel vm);
  }
}
