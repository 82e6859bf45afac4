/*
 * Fills the preferencesRepository and playerSettingsRepository fields of a MobilePlaybackFragment.
 * The injector holds two javax.inject providers, passed in that order to the constructor or to
 * create. injectMembers pulls a value from each and writes it through a static setter. Until
 * injectMembers runs, neither field is set.
 */
package com.quadevex.ps.ui.mobile.settings;

import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobilePlaybackFragment_MembersInjector implements MembersInjector<MobilePlaybackFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  /**
   * Keeps the providers without reading them or checking them for null.
   */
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

  /**
   * General preferences are assigned before player settings. If reading the player settings
   * provider throws, the fragment keeps the preferences value already written.
   */
  @Override
  public void injectMembers(MobilePlaybackFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPlayerSettingsRepository(instance, playerSettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobilePlaybackFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Stores the argument directly in the fragment field, null included. The annotation string ties
   * this setter to that field.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment.playerSettingsRepository")
  public static void injectPlayerSettingsRepository(MobilePlaybackFragment instance,
      PlayerSettingsRepository playerSettingsRepository) {
    instance.playerSettingsRepository = playerSettingsRepository;
  }
}
