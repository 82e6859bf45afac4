package unnamed;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.quadevex.ps.ui.home.HomeViewModel.class)
public final class HomeViewModelModule {
    
    private HomeViewModelModule() {
        super();
    }
    
    @dagger.hilt.InstallIn(value = {dagger.hilt.android.components.ActivityRetainedComponent.class})
    @dagger.Module
    public static final class HomeViewModelActivityModule {
        
        private HomeViewModelActivityModule() {
            super();
        }
        
        @dagger.Provides
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(value = com.quadevex.ps.ui.home.HomeViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet()
        public static final boolean provideHomeViewModel() {
            return true;
        }
    }
    
    @dagger.hilt.InstallIn(value = {dagger.hilt.android.components.ViewModelComponent.class})
    @dagger.Module
    public static abstract class HomeViewModelBindsModule {
        
        private HomeViewModelBindsModule() {
            super();
        }
        
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(value = com.quadevex.ps.ui.home.HomeViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap()
        public abstract ViewModel bindHomeViewModel(
        com.quadevex.ps.ui.home.HomeViewModel homeViewModel);
    }
}
