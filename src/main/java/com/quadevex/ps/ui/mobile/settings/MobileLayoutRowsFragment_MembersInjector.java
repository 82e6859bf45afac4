/*
 * Fills the traktAccountRepository and traktApiService fields of a MobileLayoutRowsFragment. The
 * injector keeps two javax.inject providers from the constructor or create. injectMembers takes
 * one value from each and assigns it through a static setter. The providers are not read until
 * injection, and they are read afresh for each fragment injected.
 */
package com.quadevex.ps.ui.mobile.settings;

import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.TraktAccountRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileLayoutRowsFragment_MembersInjector implements MembersInjector<MobileLayoutRowsFragment> {
  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  public MobileLayoutRowsFragment_MembersInjector(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
  }

  public static MembersInjector<MobileLayoutRowsFragment> create(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    return new MobileLayoutRowsFragment_MembersInjector(traktAccountRepositoryProvider, traktApiServiceProvider);
  }

  /**
   * The repository is set first, then the API service. A failure in the second get leaves the
   * repository already assigned.
   */
  @Override
  public void injectMembers(MobileLayoutRowsFragment instance) {
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(MobileLayoutRowsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  /**
   * Assigns the value directly without a null check. The annotation string records which fragment
   * field this setter writes.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment.traktApiService")
  public static void injectTraktApiService(MobileLayoutRowsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }
}
