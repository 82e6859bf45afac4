/*
 * Hilt modules that register TraktMediaViewModel with Hilt's view model factory. One binds the
 * view model into a map keyed by its class, and the other adds that class key to the key set.
 */
package unnamed;

import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = TraktMediaViewModel.class)
public final class TraktMediaViewModelModule {
    private TraktMediaViewModelModule() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Installed in the view model component; binds the concrete view model as BaseViewModel
         * under its lazy class key in Hilt's view model map.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TraktMediaViewModel.class)
        @HiltViewModelMap
        public abstract BaseViewModel bindViewModel(TraktMediaViewModel t);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProvidesModule {
        private ProvidesModule() {
        }

        /**
         * Installed in the activity-retained component; provides true under the same class key to
         * mark the view model in Hilt's key set.
         */
        @Provides
        @IntoMap
        @LazyClassKey(TraktMediaViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideViewModelKey() {
            return true;
        }
    }
}
