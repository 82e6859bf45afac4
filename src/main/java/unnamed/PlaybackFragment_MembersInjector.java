/*
 * Dagger members injector that fills two repository fields of a PlaybackSettingsFragment, one from
 * each stored provider. create is a static wrapper around the constructor; injectMembers pulls one
 * value from each provider and passes it to the matching static inject method, which assigns the
 * field directly.
 */
package unnamed;

import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlaybackFragment_MembersInjector implements MembersInjector<PlaybackSettingsFragment> {
  /**
   * The provider is kept rather than its value, so each injectMembers call makes a fresh get.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  public PlaybackFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
  }

  public static MembersInjector<PlaybackSettingsFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    return new PlaybackFragment_MembersInjector(preferencesRepositoryProvider, playerSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(PlaybackSettingsFragment instance) {
    // Preferences are injected before player settings; if the first provider's get throws, the
    // second field is left untouched.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPlayerSettingsRepository(instance, playerSettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.PlaybackFragment.preferencesRepository")
  public static void injectPreferencesRepository(PlaybackSettingsFragment instance,
      PreferencesRepository preferencesRepository) {
    // No null check: a null from the provider is stored as is.
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.PlaybackFragment.playerSettingsRepository")
  public static void injectPlayerSettingsRepository(PlaybackSettingsFragment instance,
      PlayerSettingsRepository playerSettingsRepository) {
    instance.playerSettingsRepository = playerSettingsRepository;
  }
}
