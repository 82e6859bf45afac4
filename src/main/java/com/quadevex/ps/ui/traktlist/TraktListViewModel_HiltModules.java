/*
 * Registers TraktListViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the map of ViewModel
 * providers under its class key. KeyModule, installed in ActivityRetainedComponent, puts the same
 * class key into the key set. Hilt consults the key set to decide whether it can supply a view
 * model class, then builds it from the provider map.
 */
package com.quadevex.ps.ui.traktlist;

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
    topLevelClass = TraktListViewModel.class
)
public final class TraktListViewModel_HiltModules {
  /**
   * Private constructor. The outer class only groups the two modules and is never instantiated.
   */
  private TraktListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry just reuses TraktListViewModel's own injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TraktListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TraktListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TraktListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a constant true.
      return true;
    }
  }
}
