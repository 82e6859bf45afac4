/*
 * Registers DetailsViewModel with Hilt's view model support through two nested modules that share
 * the DetailsViewModel class as map key. One module marks the class as a known key, and the other
 * binds the instance into the ViewModel map.
 */
package com.quadevex.ps.ui.details;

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
    topLevelClass = DetailsViewModel.class
)
public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // The value is always true; only the presence of the DetailsViewModel key in the key set
    // matters.
    @Provides
    @IntoMap
    @LazyClassKey(DetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // Uses a binding rather than a provider method, so the ViewModel map entry is the
    // DetailsViewModel itself, built through its own factory.
    @Binds
    @IntoMap
    @LazyClassKey(DetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsViewModel viewModel);
  }
}
