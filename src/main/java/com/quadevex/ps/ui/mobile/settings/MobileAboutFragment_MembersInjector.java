/*
 * Gives a MobileAboutFragment its UpdateRepository, UpdateDialogFactory and PreferencesRepository
 * by writing them into the fragment's fields. One javax.inject Provider per type is captured at
 * construction, either directly or via create. injectMembers draws a value from each in turn and
 * passes it to the matching static setter, which can also be called on its own.
 */
package com.quadevex.ps.ui.mobile.settings;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.UpdateRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.UpdateDialogFactory;

@DaggerGenerated
@QualifierMetadata
public final class MobileAboutFragment_MembersInjector implements MembersInjector<MobileAboutFragment> {
  /**
   * These are final and assigned once, so the injector's sources cannot change after construction.
   * Each injected fragment gets whatever these providers return at the time of the call.
   */
  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<UpdateDialogFactory> updateDialogFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MobileAboutFragment_MembersInjector(Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.updateDialogFactoryProvider = updateDialogFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<MobileAboutFragment> create(
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MobileAboutFragment_MembersInjector(updateRepositoryProvider, updateDialogFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MobileAboutFragment instance) {
    // updateRepository is filled first and preferencesRepository last. If
    // updateDialogFactoryProvider throws, only updateRepository has been set.
    injectUpdateRepository(instance, updateRepositoryProvider.get());
    injectUpdateDialogFactory(instance, updateDialogFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAboutFragment.updateRepository")
  public static void injectUpdateRepository(MobileAboutFragment instance,
      UpdateRepository updateRepository) {
    instance.updateRepository = updateRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAboutFragment.updateDialogFactory")
  public static void injectUpdateDialogFactory(MobileAboutFragment instance,
      UpdateDialogFactory updateDialogFactory) {
    // This is a plain field write with no checks. The annotation above is what links this setter
    // to MobileAboutFragment.updateDialogFactory.
    instance.updateDialogFactory = updateDialogFactory;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAboutFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileAboutFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
