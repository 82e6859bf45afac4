/*
 * Dagger members injector for MobileLayoutRowsFragment. It holds one provider per injected field.
 * injectMembers resolves each provider and passes the result to a static helper that assigns the
 * fragment field. The helpers can also be called directly with ready instances, and each
 * InjectedFieldSignature names the field its helper writes.
 */
package unnamed;

import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LayoutRowsFragmentInjector implements MembersInjector<MobileLayoutRowsFragment> {
  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  public LayoutRowsFragmentInjector(Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<MobileLayoutRowsFragment> create(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    return new LayoutRowsFragmentInjector(traktAccountRepositoryProvider, traktApiServiceProvider);
  }

  @Override
  public void injectMembers(MobileLayoutRowsFragment instance) {
    // The repository is assigned before the API service. Each provider is queried once per
    // injection, so whether instances are shared depends on the provider.
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(MobileLayoutRowsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    // A direct assignment, so the field must be visible from this package and non-final; no setter
    // or validation runs.
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment.traktApiService")
  public static void injectTraktApiService(MobileLayoutRowsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }
}
