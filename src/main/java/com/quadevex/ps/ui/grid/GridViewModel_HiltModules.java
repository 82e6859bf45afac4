/*
 * Registers GridViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule puts
 * the class into the key set of the activity-retained component. BindsModule maps the same class
 * key to the view-model instance inside the view-model component.
 */
package com.quadevex.ps.ui.grid;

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
    topLevelClass = GridViewModel.class
)
public final class GridViewModel_HiltModules {
  /**
   * Private constructor, because the outer class exists only to hold the two modules.
   */
  private GridViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GridViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value whose content is never the point: the map key is what adds GridViewModel to
      // the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds GridViewModel as a ViewModel in the map under its class key. No method body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GridViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GridViewModel vm);
  }
}
