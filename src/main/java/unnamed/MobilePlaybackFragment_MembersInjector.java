/*
 * Dagger members injector for MobilePlaybackFragment that sets its preferences repository and
 * player settings repository fields. injectMembers pulls one value from each provider, first
 * preferences and then player settings, and passes each to a static setter that assigns the public
 * field directly. create just wraps the two providers in a new injector.
 */
package unnamed;

import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MobilePlaybackFragment_MembersInjector implements MembersInjector<MobilePlaybackFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  public MobilePlaybackFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
  }

  public static MembersInjector<MobilePlaybackFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    return new MobilePlaybackFragment_MembersInjector(preferencesRepositoryProvider, playerSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(MobilePlaybackFragment instance) {
    // The order matches the declaration order of the fields; each call asks its provider for a new
    // value at injection time.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPlayerSettingsRepository(instance, playerSettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobilePlaybackFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment.playerSettingsRepository")
  public static void injectPlayerSettingsRepository(MobilePlaybackFragment instance,
      PlayerSettingsRepository playerSettingsRepository) {
    // Replaces any value already assigned, so repeated injection leaves the latest provided
    // repository in place.
    instance.playerSettingsRepository = playerSettingsRepository;
  }
}
