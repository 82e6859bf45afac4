/*
 * Creates PlayerSettingsRepository from a PlayerSettingsDao provider: get resolves the DAO, and
 * newInstance passes it to the constructor.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.PlayerSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlayerSettingsRepository_Factory implements Factory<PlayerSettingsRepository> {
  private final Provider<PlayerSettingsDao> playerSettingsDaoProvider;

  public PlayerSettingsRepository_Factory(
      Provider<PlayerSettingsDao> playerSettingsDaoProvider) {
    this.playerSettingsDaoProvider = playerSettingsDaoProvider;
  }

  @Override
  public PlayerSettingsRepository get() {
    // The DAO is fetched each time get runs, so this factory holds no DAO reference between calls.
    return newInstance(playerSettingsDaoProvider.get());
  }

  /**
   * Equivalent to the public constructor: it only stores the provider and resolves nothing yet.
   */
  public static PlayerSettingsRepository_Factory create(
      Provider<PlayerSettingsDao> playerSettingsDaoProvider) {
    return new PlayerSettingsRepository_Factory(playerSettingsDaoProvider);
  }

  public static PlayerSettingsRepository newInstance(PlayerSettingsDao playerSettingsDao) {
    return new PlayerSettingsRepository(playerSettingsDao);
  }
}
