/*
 * Registers GenreViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class to the key set in the activity-retained component, and BindsModule maps the same
 * class key to the view-model instance in the view-model component.
 */
package com.quadevex.ps.ui.genre;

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
    topLevelClass = GenreViewModel.class
)
public final class GenreViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private GenreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker. What matters is the map key, which puts the class into the
      // key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no code of its own: the map entry resolves to whatever the component provides for
     * GenreViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GenreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GenreViewModel vm);
  }
}
