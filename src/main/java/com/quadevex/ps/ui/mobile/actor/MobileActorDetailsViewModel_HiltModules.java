package com.quadevex.ps.ui.mobile.actor;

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
 * Holds the two modules that register MobileActorDetailsViewModel. The private constructor below keeps it from being
 * instantiated.
 */
@OriginatingElement(
    topLevelClass = MobileActorDetailsViewModel.class
)
public final class MobileActorDetailsViewModel_HiltModules {
  private MobileActorDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MobileActorDetailsViewModel.class)
    public abstract ViewModel binds(MobileActorDetailsViewModel vm);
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
    @LazyClassKey(MobileActorDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
