/*
 * Registers TvShowsViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * ViewModelComponent, adds the view model to a ViewModel map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds a boolean entry under the same key to a key-set
 * map. The outer class only groups the two modules and cannot be instantiated.
 */
package com.quadevex.ps.ui.tvshows;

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
    topLevelClass = TvShowsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TvShowsViewModel_HiltModules {
  private TvShowsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as an ViewModel into the map keyed by TvShowsViewModel's class. The lazy key
     * is stored by class name instead of a class literal.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TvShowsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TvShowsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. What this contributes is the map entry under the TvShowsViewModel
     * key, which Hilt reads through the HiltViewModelMap.KeySet qualifier.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TvShowsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
