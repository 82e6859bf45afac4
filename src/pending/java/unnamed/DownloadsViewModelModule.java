/*
 * Hilt wiring that registers DownloadsViewModel for injection. The nested Binds module puts the
 * view model into the ViewModelComponent map under a lazy class key. The Provides module adds a
 * true entry under the same key to the activity-retained key set, which marks that key as
 * available. The outer class only groups the two and cannot be instantiated.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel;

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
    topLevelClass = DownloadsViewModel.class
)
public final class DownloadsViewModelModule {
  private DownloadsViewModelModule() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class DownloadsViewModelBinding {
    private DownloadsViewModelBinding() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DownloadsViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class DownloadsViewModelEnabledModule {
    private DownloadsViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
