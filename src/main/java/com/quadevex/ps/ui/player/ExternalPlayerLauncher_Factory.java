/*
 * Creates ExternalPlayerLauncher objects for Dagger from a single preferences repository provider.
 * get resolves the provider and passes the value to newInstance, which calls the constructor. The
 * Singleton scope metadata records the binding's scope, but the factory caches nothing, so each
 * direct get call builds a new launcher.
 */
package com.quadevex.ps.ui.player;

import com.quadevex.ps.data.repository.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExternalPlayerLauncher_Factory implements Factory<ExternalPlayerLauncher> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ExternalPlayerLauncher_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ExternalPlayerLauncher get() {
    // The provider is resolved here rather than in the constructor, so the repository is obtained
    // only when a launcher is actually requested.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static ExternalPlayerLauncher_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ExternalPlayerLauncher_Factory(preferencesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build a launcher without any provider.
   */
  public static ExternalPlayerLauncher newInstance(
      PreferencesRepository preferencesRepository) {
    return new ExternalPlayerLauncher(preferencesRepository);
  }
}
