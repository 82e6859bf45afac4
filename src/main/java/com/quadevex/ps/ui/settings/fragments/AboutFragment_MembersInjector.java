/*
 * Sets the three dependency fields of an AboutFragment that already exists, using stored
 * javax.inject providers. The constructor and create only keep the providers. Nothing is resolved
 * until injectMembers, which calls get() once on each provider and passes the value to the
 * matching static setter. The order is the update repository, then the dialog factory, then the
 * preferences repository. The setters write straight into the fragment's fields, so those fields
 * must be visible from this package, and each setter can also be called on its own.
 */
package com.quadevex.ps.ui.settings.fragments;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.UpdateRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.UpdateDialogFactory;

@QualifierMetadata
@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<UpdateDialogFactory> updateDialogFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AboutFragment_MembersInjector(Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.updateDialogFactoryProvider = updateDialogFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface.
   */
  public static MembersInjector<AboutFragment> create(
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AboutFragment_MembersInjector(updateRepositoryProvider, updateDialogFactoryProvider, preferencesRepositoryProvider);
  }

  /**
   * With a null instance, updateRepositoryProvider.get() still runs first, because arguments are
   * evaluated before the call. The field write then throws a NullPointerException, so no field is
   * set and the other two providers are never read.
   */
  @Override
  public void injectMembers(AboutFragment instance) {
    injectUpdateRepository(instance, updateRepositoryProvider.get());
    injectUpdateDialogFactory(instance, updateDialogFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AboutFragment.updateRepository")
  public static void injectUpdateRepository(AboutFragment instance,
      UpdateRepository updateRepository) {
    instance.updateRepository = updateRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AboutFragment.updateDialogFactory")
  public static void injectUpdateDialogFactory(AboutFragment instance,
      UpdateDialogFactory updateDialogFactory) {
    instance.updateDialogFactory = updateDialogFactory;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AboutFragment.preferencesRepository")
  public static void injectPreferencesRepository(AboutFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
