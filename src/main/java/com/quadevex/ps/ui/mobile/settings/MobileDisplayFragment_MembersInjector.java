/*
 * Fills the two dependency fields of a MobileDisplayFragment, preferencesRepository and
 * debridLibraryRepository, from javax.inject providers. create or the constructor stores the
 * providers. injectMembers reads each one and passes the value to a static setter that writes the
 * field. Injection happens only when injectMembers is called, and each call reads the providers
 * again.
 */
package com.quadevex.ps.ui.mobile.settings;

import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileDisplayFragment_MembersInjector implements MembersInjector<MobileDisplayFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  public MobileDisplayFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
  }

  public static MembersInjector<MobileDisplayFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    return new MobileDisplayFragment_MembersInjector(preferencesRepositoryProvider, debridLibraryRepositoryProvider);
  }

  /**
   * Sets preferencesRepository before debridLibraryRepository. If the first provider throws, this
   * call changes neither field.
   */
  @Override
  public void injectMembers(MobileDisplayFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument leaves the field null. Callers can
   * set the field this way without a provider.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileDisplayFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(MobileDisplayFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }
}
