/*
 * Sets the two fields an existing DisplayFragment needs: a PreferencesRepository and a
 * DebridLibraryRepository. The injector keeps both providers and resolves them only in
 * injectMembers, preferences first and then the library repository. Each value goes through a
 * static setter that assigns the field directly. If the second get() fails, preferencesRepository
 * is already set and debridLibraryRepository is left untouched.
 */
package com.quadevex.ps.ui.settings.fragments;

import com.quadevex.ps.data.repository.DebridLibraryRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DisplayFragment_MembersInjector implements MembersInjector<DisplayFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  public DisplayFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor. The two Provider types differ, so the arguments
   * cannot be swapped by mistake without a compile error.
   */
  public static MembersInjector<DisplayFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    return new DisplayFragment_MembersInjector(preferencesRepositoryProvider, debridLibraryRepositoryProvider);
  }

  /**
   * Each call reads both providers again, so repeated injection replaces both fields with fresh
   * provider results.
   */
  @Override
  public void injectMembers(DisplayFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.DisplayFragment.preferencesRepository")
  public static void injectPreferencesRepository(DisplayFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * A null value is stored as it is, since no check happens here.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.DisplayFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(DisplayFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }
}
