/*
 * Hilt modules that register MobileDetailsViewModel, so Hilt's view-model factory can build it for
 * the details screen.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quadevex.ps.ui.mobile.details.MobileDetailsViewModel;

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
    topLevelClass = MobileDetailsViewModel.class
)
public final class MobileDetailsViewModelModule {
  /**
   * Binds the view model into the view-model map, keyed lazily by its class, within the view-model
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(MobileDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MobileDetailsViewModel arg0);

    private ViewModelBindingModule() {
    }
  }

  /**
   * Adds the class to the key set in the activity-retained component; Hilt checks this set to know
   * the class is an injectable view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ActivityRetainedKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MobileDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // Only the key matters; the value is always true.
      return true;
    }

    private ActivityRetainedKeyModule() {
    }
  }

  /**
   * Holds only nested modules and cannot be instantiated.
   */
  private MobileDetailsViewModelModule() {
  }
}
