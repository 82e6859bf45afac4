/*
 * Gives a PlaybackFragment its PreferencesRepository and PlayerSettingsRepository. Both providers
 * are captured at construction and read once each per injectMembers call, in that order. Each
 * result is written into the fragment by its own static setter. Calling injectMembers again
 * re-reads both providers and overwrites the fields.
 */
package com.quadevex.ps.ui.settings.fragments;

import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackFragment_MembersInjector implements MembersInjector<PlaybackFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider;

  public PlaybackFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.playerSettingsRepositoryProvider = playerSettingsRepositoryProvider;
  }

  public static MembersInjector<PlaybackFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PlayerSettingsRepository> playerSettingsRepositoryProvider) {
    return new PlaybackFragment_MembersInjector(preferencesRepositoryProvider, playerSettingsRepositoryProvider);
  }

  /**
   * There is no guard for a null instance. preferencesRepositoryProvider.get() runs, then the
   * field write throws a NullPointerException before the second provider is read.
   */
  @Override
  public void injectMembers(PlaybackFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPlayerSettingsRepository(instance, playerSettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.PlaybackFragment.preferencesRepository")
  public static void injectPreferencesRepository(PlaybackFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Public and static, so a single field can be set directly, for example with a prepared
   * PlayerSettingsRepository, without the provider. The target field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.PlaybackFragment.playerSettingsRepository")
  public static void injectPlayerSettingsRepository(PlaybackFragment instance,
      PlayerSettingsRepository playerSettingsRepository) {
    instance.playerSettingsRepository = playerSettingsRepository;
  }
}
