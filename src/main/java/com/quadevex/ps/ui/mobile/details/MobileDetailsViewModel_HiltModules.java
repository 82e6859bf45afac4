/*
 * Registers MobileDetailsViewModel with Hilt through two modules. KeyModule, installed in the
 * activity-retained component, adds an entry keyed by the view model's class to a key set.
 * BindsModule, installed in the view model component, maps that same class to the view model typed
 * as a ViewModel.
 */
package com.quadevex.ps.ui.mobile.details;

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
    topLevelClass = MobileDetailsViewModel.class
)
public final class MobileDetailsViewModel_HiltModules {
  private MobileDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MobileDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed, so every entry from this method is the same; the entry is identified
      // by the class named in LazyClassKey.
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
    @LazyClassKey(MobileDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MobileDetailsViewModel vm);
  }
}
