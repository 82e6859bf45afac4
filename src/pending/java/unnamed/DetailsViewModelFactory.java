/*
 * Dagger factory that builds a DetailsViewModel from a ContentPageApi repository and an
 * androidx.lifecycle.ak handle, each taken from its own Provider.
 */
package unnamed;

import com.quadevex.ps.ui.details.DetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailsViewModelFactory implements Factory<DetailsViewModel> {
    private final Provider<ContentPageApi> repositoryProvider;

    private final Provider<androidx.lifecycle.ak> savedStateHandleProvider;

    public DetailsViewModelFactory(Provider<ContentPageApi> repositoryProvider,
            Provider<androidx.lifecycle.ak> savedStateHandleProvider) {
        this.repositoryProvider = repositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public DetailsViewModel get() {
        // Each call reads both providers again and returns a new DetailsViewModel; nothing is
        // cached here.
        return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
    }

    public static DetailsViewModelFactory create(Provider<ContentPageApi> repositoryProvider,
            Provider<androidx.lifecycle.ak> savedStateHandleProvider) {
        return new DetailsViewModelFactory(repositoryProvider, savedStateHandleProvider);
    }

    /**
     * Builds the ViewModel directly from values already resolved; get() delegates here after
     * calling the providers.
     */
    public static DetailsViewModel newInstance(ContentPageApi repository,
            androidx.lifecycle.ak savedStateHandle) {
        return new DetailsViewModel(repository, savedStateHandle);
    }
}
