/*
 * Registers NetworkContentViewModel with Hilt's view model lookup through two Dagger modules. The
 * module installed in the view model component binds the concrete class into a map of ViewModel
 * keyed by class. The module installed in the activity-retained component adds the same class key
 * to a key set. The private constructors stop the outer holder and the binds module from being
 * instantiated.
 */
package com.quadevex.ps.ui.networkcontent;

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
    topLevelClass = NetworkContentViewModel.class
)
public final class NetworkContentViewModel_HiltModules {
  private NetworkContentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds creates no new object. It maps the lazy class key to the existing binding for
     * NetworkContentViewModel, widened to the ViewModel type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NetworkContentViewModel.class)
    public abstract ViewModel binds(NetworkContentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NetworkContentViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
