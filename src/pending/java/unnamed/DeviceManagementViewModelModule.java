/*
 * Registers DeviceManagementViewModel with Hilt through two nested Dagger modules held in an outer
 * class that cannot be instantiated. The first, installed in the activity-retained component, adds
 * the view model's class to the key-set map with the value true. The second, installed in the
 * view-model component, binds the view model into the view-model map as a BaseViewModel.
 */
package unnamed;

import com.quadevex.ps.ui.settings.DeviceManagementViewModel;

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
   topLevelClass = DeviceManagementViewModel.class
)
public final class DeviceManagementViewModelModule {
   /**
    * The private constructor leaves the outer class as a holder for the nested modules.
    */
   private DeviceManagementViewModelModule() {
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeySetModule {
      private KeySetModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(DeviceManagementViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provideKeySet() {
         // The constant true is the map value stored under the lazy class key for
         // DeviceManagementViewModel.
         return true;
      }
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class ViewModelBindsModule {
      private ViewModelBindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(DeviceManagementViewModel.class)
      @HiltViewModelMap
      public abstract BaseViewModel bindViewModel(DeviceManagementViewModel viewModel);
   }
}
