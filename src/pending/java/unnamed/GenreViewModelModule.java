/*
 * Registers GenreViewModel with Hilt's view model lookup through two Dagger modules.
 * ActivityRetainedModule adds the GenreViewModel class key to the HiltViewModelMap key set.
 * ViewModelModule binds a GenreViewModel as a BaseViewModel into the HiltViewModelMap under the
 * same class key.
 */
package unnamed;

import com.quadevex.ps.ui.genre.GenreViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = GenreViewModel.class)
public final class GenreViewModelModule {
	/**
	 * The private constructor means the outer class is never instantiated; it only carries the
	 * originating-element link for its nested modules.
	 */
	private GenreViewModelModule() {
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class ActivityRetainedModule {
		private ActivityRetainedModule() {
		}

		@Provides
		@IntoMap
		@LazyClassKey(GenreViewModel.class)
		@HiltViewModelMap.KeySet
		public static boolean provideEnabled() {
			return true;
		}
	}

	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class ViewModelModule {
		private ViewModelModule() {
		}

		/**
		 * Declared with Binds, so there is no method body: Dagger supplies the GenreViewModel
		 * itself, typed as BaseViewModel.
		 */
		@Binds
		@IntoMap
		@LazyClassKey(GenreViewModel.class)
		@HiltViewModelMap
		public abstract BaseViewModel bindViewModel(GenreViewModel viewModel);
	}

}
