/*
 * Fills the injected members of a DisplaySettingsFragment. The three providers held by the
 * instance are read once per injectMembers() call, in the order preferences repository, platform
 * utils, database. Each value goes to a matching static inject method, and its
 * InjectedFieldSignature annotation records which declared field that method stands for. The
 * static methods can also be called on their own with values the caller already has.
 */
package unnamed;

import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.util.PlatformUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DisplayFragmentMembersInjector implements MembersInjector<DisplaySettingsFragment> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final Provider<PlatformUtils> platformUtilsProvider;
    private final Provider<AppDatabase> databaseProvider;

    public DisplayFragmentMembersInjector(Provider<PreferencesRepository> provider, Provider<PlatformUtils> provider2, Provider<AppDatabase> provider3) {
        this.preferencesRepositoryProvider = provider;
        this.platformUtilsProvider = provider2;
        this.databaseProvider = provider3;
    }

    @Override
    public void injectMembers(DisplaySettingsFragment displayFragment) {
        injectPreferencesRepository(displayFragment, this.preferencesRepositoryProvider.get());
        injectPlatformUtils(displayFragment, this.platformUtilsProvider.get());
        injectDatabase(displayFragment, this.databaseProvider.get());
    }

    /**
     * Returns the injector typed as the MembersInjector interface, wrapping the three providers
     * without reading them.
     */
    public static MembersInjector<DisplaySettingsFragment> create(Provider<PreferencesRepository> provider, Provider<PlatformUtils> provider2, Provider<AppDatabase> provider3) {
        return new DisplayFragmentMembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.DisplayFragment.preferencesRepository")
    public static void injectPreferencesRepository(DisplaySettingsFragment displayFragment, PreferencesRepository preferencesRepository) {
        displayFragment.preferencesRepository = preferencesRepository;
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.DisplayFragment.platformUtils")
    public static void injectPlatformUtils(DisplaySettingsFragment displayFragment, PlatformUtils platformUtils) {
        displayFragment.getClass();
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.DisplayFragment.database")
    public static void injectDatabase(DisplaySettingsFragment displayFragment, AppDatabase appDatabase) {
        displayFragment.appDatabase = appDatabase;
    }
}
