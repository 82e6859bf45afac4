/*
 * Registers RowItemsViewModel with Hilt's view model support in two parts. One is a key-set entry
 * in the activity-retained component, and the other is a binding into the view model map in the
 * view model component. Both use the same lazy class key.
 */
package unnamed;

import com.quadevex.ps.ui.rowitems.RowItemsViewModel;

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

/**
 * The Hilt module for the type, {@link com.quadevex.ps.ui.rowitems.RowItemsViewModel}.
 */
@OriginatingElement(
    topLevelClass = RowItemsViewModel.class
)
public final class RowItemsViewModelModule {
  private RowItemsViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule_ {
    private KeySetModule_() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RowItemsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is the map key naming the view model class.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule_ {
    private BindsModule_() {
    }

    /**
     * Lets the map hand out the injected RowItemsViewModel as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RowItemsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(RowItemsViewModel viewModel);
  }
}
