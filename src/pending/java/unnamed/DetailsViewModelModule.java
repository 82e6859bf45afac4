/*
 * Registers DetailsViewModel with Hilt through two nested modules: one binds it into the ViewModel
 * map in the ViewModel component, the other adds its class key to the key set in the
 * activity-retained component. Both use a lazy class key, and the outer class is only a
 * non-instantiable container.
 */
package unnamed;

import com.quadevex.ps.ui.details.DetailsViewModel;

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
public final class DetailsViewModelModule {
    private DetailsViewModelModule() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(DetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(DetailsViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ProvidesModule {
        private ProvidesModule() {
        }

        @IntoMap
        @LazyClassKey(DetailsViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        public static boolean provideDetailsViewModelKey() {
            // The entry's presence under the class key is what matters; the true value itself
            // carries no data.
            return true;
        }
    }
}
