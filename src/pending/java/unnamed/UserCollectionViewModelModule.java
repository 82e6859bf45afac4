/*
 * Declares the Hilt modules that register UserCollectionContentViewModel. One binds it as an xla
 * into the Hilt view-model map in the ViewModelComponent, under a lazy class key. The other adds a
 * true entry for the same key to the key set in the ActivityRetainedComponent. The outer class
 * only groups them and has a private constructor.
 */
package unnamed;

import com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel;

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
        topLevelClass = UserCollectionContentViewModel.class
)
public final class UserCollectionViewModelModule {
    private UserCollectionViewModelModule() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(UserCollectionContentViewModel.class)
        @HiltViewModelMap
        public abstract xla bindViewModel(UserCollectionContentViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class FeatureFlagModule {
        private FeatureFlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(UserCollectionContentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideFlag() {
            // The value is always true, so the entry only marks the key as present in the
            // view-model key set.
            return true;
        }
    }
}
