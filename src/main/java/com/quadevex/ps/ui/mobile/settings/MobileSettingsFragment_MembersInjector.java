/*
 * Sets the preferencesRepository field of a MobileSettingsFragment from one javax.inject provider.
 * create wraps the constructor, and injectMembers reads the provider and passes its value to the
 * static setter.
 */
package com.quadevex.ps.ui.mobile.settings;

import com.quadevex.ps.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileSettingsFragment_MembersInjector implements MembersInjector<MobileSettingsFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MobileSettingsFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<MobileSettingsFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MobileSettingsFragment_MembersInjector(preferencesRepositoryProvider);
  }

  /**
   * Reads the provider on every call, so each injected fragment gets whatever value the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(MobileSettingsFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Uses direct assignment, so the field is not private, and makes no null check.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileSettingsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileSettingsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
