/*
 * Sets the dimensionScaler field of a MobileActorDetailsFragment from a Dagger provider. create
 * wraps a provider in a new injector. On each call, injectMembers takes one value from that
 * provider and passes it to the static setter, which assigns it straight to the fragment field.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.actor.MobileActorDetailsFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActorDetailsFragmentInjector implements MembersInjector<MobileActorDetailsFragment> {
    private final Provider<DimensionScaler> dimensionScalerProvider;

    public ActorDetailsFragmentInjector(Provider<DimensionScaler> dimensionScalerProvider) {
        this.dimensionScalerProvider = dimensionScalerProvider;
    }

    public static MembersInjector<MobileActorDetailsFragment> create(Provider<DimensionScaler> provider) {
        return new ActorDetailsFragmentInjector(provider);
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.actor.MobileActorDetailsFragment.dimensionScaler")
    public static void injectDimensionScaler(MobileActorDetailsFragment mobileActorDetailsFragment, DimensionScaler dimensionScaler) {
        mobileActorDetailsFragment.dimensionScaler = dimensionScaler;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MobileActorDetailsFragment mobileActorDetailsFragment) {
        // A fresh get() happens on every injection, so whether fragments share one scaler is
        // decided by the provider's binding.
        injectDimensionScaler(mobileActorDetailsFragment, this.dimensionScalerProvider.get());
    }
}
