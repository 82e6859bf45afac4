/*
 * Supplies a RowCustomizationFragment with a TraktAccountRepository and a TraktApiService. Both
 * providers are stored when the injector is built and read only inside injectMembers. That method
 * calls get() on the account repository first and the API service second, assigning each value
 * through its static setter. If the first get() throws, neither field is set; if the second
 * throws, only traktAccountRepository is set.
 */
package com.quadevex.ps.ui.settings.fragments;

import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.TraktAccountRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RowCustomizationFragment_MembersInjector implements MembersInjector<RowCustomizationFragment> {
  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  public RowCustomizationFragment_MembersInjector(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
  }

  public static MembersInjector<RowCustomizationFragment> create(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    return new RowCustomizationFragment_MembersInjector(traktAccountRepositoryProvider, traktApiServiceProvider);
  }

  /**
   * The instance is not checked for null. With null, traktAccountRepositoryProvider.get() still
   * runs before the field write throws a NullPointerException.
   */
  @Override
  public void injectMembers(RowCustomizationFragment instance) {
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(RowCustomizationFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  /**
   * Overwrites any value already in the field, and stores a null value unchanged.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment.traktApiService")
  public static void injectTraktApiService(RowCustomizationFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }
}
