/*
 * Dagger factory that builds a GenreViewModel from three injected providers: a content page API, a
 * preferences repository and a lifecycle value. get pulls one value from each provider and passes
 * them to the static provideInstance, which calls the constructor. create is the static way to
 * make the factory from the same three providers.
 */
package unnamed;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.genre.GenreViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GenreViewModelFactory implements Factory<GenreViewModel> {
            private final Provider<ContentPageApi> contentPageApiProvider;

    private final Provider<PreferencesRepository> repositoryProvider;

    private final Provider<androidx.lifecycle.ak> lifecycleProvider;

    public GenreViewModelFactory(
                    Provider<ContentPageApi> contentPageApiProvider,
                    Provider<PreferencesRepository> repositoryProvider, Provider<androidx.lifecycle.ak> lifecycleProvider) {
        this.contentPageApiProvider = contentPageApiProvider;
                this.repositoryProvider = repositoryProvider;
                this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public GenreViewModel get() {
        // A fresh value is requested from each provider on every call, and every call builds a new
        // GenreViewModel. Any reuse has to come from the providers themselves.
        return provideInstance(contentPageApiProvider.get(), repositoryProvider.get(), lifecycleProvider.get());
    }

    public static GenreViewModelFactory create(
                    Provider<ContentPageApi> contentPageApiProvider,
                    Provider<PreferencesRepository> repositoryProvider, Provider<androidx.lifecycle.ak> lifecycleProvider) {
        return new GenreViewModelFactory(contentPageApiProvider, repositoryProvider, lifecycleProvider);
    }

    /**
     * The arguments go to the constructor in provider order, so changing the constructor's
     * parameter order means changing this call too.
     */
    public static GenreViewModel provideInstance(ContentPageApi contentPageApi,
            PreferencesRepository repository, androidx.lifecycle.ak lifecycleValue) {
        return new GenreViewModel(contentPageApi, repository, lifecycleValue);
    }
}
