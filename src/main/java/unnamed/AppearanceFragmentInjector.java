/*
 * Fills the preferencesRepository and platformUtils fields of a MobileAppearanceFragment from two
 * Dagger providers. create and the constructor take the preferences provider first and the
 * platform provider second. injectMembers fetches one value from each provider per call and passes
 * it to the matching static setter, which assigns the fragment field directly. Either static
 * setter can also be called alone to set just one field.
 */
package unnamed;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;
import com.quadevex.ps.util.PlatformUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppearanceFragmentInjector implements MembersInjector<MobileAppearanceFragment> {
    private final Provider<PlatformUtils> platformUtilsProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Parameters run preferences first and platform second, the reverse of the field declarations;
     * create passes them through in the same order.
     */
    public AppearanceFragmentInjector(Provider<PreferencesRepository> provider, Provider<PlatformUtils> provider2) {
        this.preferencesRepositoryProvider = provider;
        this.platformUtilsProvider = provider2;
    }

    public static MembersInjector<MobileAppearanceFragment> create(Provider<PreferencesRepository> provider, Provider<PlatformUtils> provider2) {
        return new AppearanceFragmentInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment.platformUtils")
    public static void injectPlatformUtils(MobileAppearanceFragment mobileAppearanceFragment, PlatformUtils platformUtils) {
        mobileAppearanceFragment.platformUtils = platformUtils;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment.preferencesRepository")
    public static void injectPreferencesRepository(MobileAppearanceFragment mobileAppearanceFragment, PreferencesRepository preferencesRepository) {
        mobileAppearanceFragment.preferencesRepository = preferencesRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MobileAppearanceFragment mobileAppearanceFragment) {
        // Preferences is injected before platform utilities, and both providers are asked for a
        // value on every injection.
        injectPreferencesRepository(mobileAppearanceFragment, this.preferencesRepositoryProvider.get());
        injectPlatformUtils(mobileAppearanceFragment, this.platformUtilsProvider.get());
    }
}
