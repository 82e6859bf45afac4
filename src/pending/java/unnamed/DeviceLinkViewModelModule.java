/*
 * Hilt modules that make DeviceLinkViewModel available to Hilt's view-model lookup. One binds the
 * class into the HiltViewModelMap of the ViewModelComponent; the other puts its class key into the
 * HiltViewModelMap key set of the ActivityRetainedComponent. The two entries share the same
 * LazyClassKey, so they must stay in step.
 */
package unnamed;

import com.quadevex.ps.ui.auth.DeviceLinkViewModel;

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
   topLevelClass = DeviceLinkViewModel.class
)
public final class DeviceLinkViewModelModule {
   /**
    * The private constructor blocks instantiation; the class only groups the two nested modules.
    */
   private DeviceLinkViewModelModule() {
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class ViewModelBinder {
      private ViewModelBinder() {
      }

      // Binds the injected DeviceLinkViewModel as a ViewModel in the view-model map under its
      // class key, so it is created on request within the ViewModelComponent.
      @Binds
      @IntoMap
      @LazyClassKey(DeviceLinkViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel bindDeviceLinkViewModel(DeviceLinkViewModel viewModel);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeySetProvider {
      private KeySetProvider() {
      }

      // The map only needs the key; the value true just records DeviceLinkViewModel as a member of
      // the key set.
      @Provides
      @IntoMap
      @LazyClassKey(DeviceLinkViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provideDeviceLinkKey() {
         return true;
      }
   }
}
