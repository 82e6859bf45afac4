/*
 * Registers DebridLibraryViewModel with Hilt's ViewModel machinery through two nested modules
 * keyed by the same lazy class key. The retained module adds the class to the HiltViewModelMap key
 * set, so the class is known to be a Hilt ViewModel. The binds module puts the injected instance
 * into the ViewModel map inside ViewModelComponent. The keys must match for the factory to find
 * the instance.
 */
package unnamed;

import com.quadevex.ps.ui.library.DebridLibraryViewModel;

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
   topLevelClass = DebridLibraryViewModel.class
)
public final class DebridLibraryViewModelModule {
   private DebridLibraryViewModelModule() {
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class RetainedModule {
      private RetainedModule() {
      }

      /**
       * The map entry's key is what marks the class; the returned boolean carries no further
       * meaning.
       */
      @Provides
      @IntoMap
      @LazyClassKey(DebridLibraryViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provideLazyKey() {
         return true;
      }
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Runs in ViewModelComponent, so a fresh DebridLibraryViewModel is bound for each ViewModel
       * scope.
       */
      @Binds
      @IntoMap
      @LazyClassKey(DebridLibraryViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel bindDebridLibraryViewModel(DebridLibraryViewModel hiltViewModel);
   }
}
