package com.quadevex.ps.ui.rowitems;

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

/**
 * Holds the two modules that register RowItemsViewModel. The private constructor below keeps it from being
 * instantiated.
 */
@OriginatingElement(
    topLevelClass = RowItemsViewModel.class
)
public final class RowItemsViewModel_HiltModules {
  private RowItemsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RowItemsViewModel.class)
    public abstract ViewModel binds(RowItemsViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds the class key to the ActivityRetainedComponent key set. The value is always true.
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RowItemsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
