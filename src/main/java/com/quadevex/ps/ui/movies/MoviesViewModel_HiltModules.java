/*
 * Registers MoviesViewModel with Hilt's view-model lookup. BindsModule maps the class key to the
 * view model in ViewModelComponent, and KeyModule adds the same class key to the key set in
 * ActivityRetainedComponent.
 */
package com.quadevex.ps.ui.movies;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = MoviesViewModel.class
)
public final class MoviesViewModel_HiltModules {
  /**
   * Private so the outer class, which only groups the two modules, cannot be instantiated.
   */
  private MoviesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts MoviesViewModel, typed as ViewModel, into the ViewModelComponent's view-model map under its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoviesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoviesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value means nothing beyond marking the key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MoviesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
