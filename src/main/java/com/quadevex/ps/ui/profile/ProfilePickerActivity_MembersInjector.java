/*
 * Puts a TraktAccountRepository into a ProfilePickerActivity. The injector keeps one provider, and
 * injectMembers asks it for a repository and writes that value straight into the activity's
 * accountRepository field. The static injectAccountRepository can also be called alone with a
 * ready repository, which skips the provider. Because the write is a plain field assignment, that
 * field must stay non-private and reachable from this package.
 */
package com.quadevex.ps.ui.profile;

import com.quadevex.ps.data.repository.TraktAccountRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfilePickerActivity_MembersInjector implements MembersInjector<ProfilePickerActivity> {
  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  public ProfilePickerActivity_MembersInjector(Provider<TraktAccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ProfilePickerActivity> create(
      Provider<TraktAccountRepository> accountRepositoryProvider) {
    return new ProfilePickerActivity_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfilePickerActivity instance) {
    // The provider is asked again on every call. Whether two activities share one repository
    // therefore depends on how that provider is scoped, not on this class.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.profile.ProfilePickerActivity.accountRepository")
  public static void injectAccountRepository(ProfilePickerActivity instance,
      TraktAccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
