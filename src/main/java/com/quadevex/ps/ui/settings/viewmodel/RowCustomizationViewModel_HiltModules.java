/*
 * Registers RowCustomizationViewModel with Hilt's view-model lookup in two halves. KeyModule, in
 * the activity-retained component, adds the class with the value true to the HiltViewModelMap key
 * set. BindsModule, in the view-model component, maps the same class key to the view model, typed
 * as ViewModel. Both entries use the same class key so the two maps line up.
 */
package com.quadevex.ps.ui.settings.viewmodel;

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

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = RowCustomizationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RowCustomizationViewModel_HiltModules {
  // The private constructor means the outer class only holds the nested modules.
  private RowCustomizationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RowCustomizationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RowCustomizationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RowCustomizationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters, so the value is always true.
      return true;
    }
  }
}
