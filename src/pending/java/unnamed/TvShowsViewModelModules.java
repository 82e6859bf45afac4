/*
 * Registers TvShowsViewModel with Hilt through two modules. The activity-retained module adds the
 * view model's class to Hilt's key set with the value true. The ViewModelComponent module binds
 * the concrete TvShowsViewModel, as an xla, into Hilt's view model map under the same lazy class
 * key.
 */
package unnamed;

import com.quadevex.ps.ui.tvshows.TvShowsViewModel;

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
        topLevelClass = TvShowsViewModel.class
)
public final class TvShowsViewModelModules {
    private TvShowsViewModelModules() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ActivityRetainedModule {
        private ActivityRetainedModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TvShowsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Hilt reads only the keys of this key-set map, so the boolean value carries no
            // meaning.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TvShowsViewModel.class)
        @HiltViewModelMap
        public abstract xla binds(TvShowsViewModel viewModel);
    }
}
