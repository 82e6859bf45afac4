/*
 * Dagger members injector that fills fifteen fields of a MobileAccountsFragment instance: the
 * Trakt auth, account, user-item DAO and API service; the Premiumize, RealDebrid, AllDebrid,
 * TorBox and EasyDebrid repositories; the Rpdb and Omdb repositories; and the preferences
 * repository, device manager, feature gate manager and settings sync manager. One Provider per
 * dependency is handed in through create or the constructor and kept unchanged. injectMembers asks
 * each provider for a value and passes it to the matching static inject method, which assigns one
 * field directly. Because these are plain field writes from another package, the fragment's fields
 * must stay public and keep these exact types.
 */
package unnamed;

import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.OmdbRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.RpdbRepository;
import com.quadevex.ps.data.repository.TorBoxRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktAuthRepository;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountsFragmentMembersInjector implements MembersInjector<MobileAccountsFragment> {
  /**
   * Providers are held instead of values, so nothing is obtained until injectMembers runs. The
   * first four serve the Trakt-related fields: auth, account, the user-item DAO and the API
   * service.
   */
  private final Provider<TraktAuthRepository> traktAuthProvider;

  private final Provider<TraktAccountRepository> traktAccountProvider;

  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  /**
   * Providers for the five download-service repositories. Each one maps to exactly one field of
   * the same type on the fragment and is read once per injectMembers call.
   */
  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  /**
   * Providers for the RpdbRepository and OmdbRepository fields, injected after the five
   * download-service repositories.
   */
  private final Provider<RpdbRepository> rpdbRepositoryProvider;

  private final Provider<OmdbRepository> omdbRepositoryProvider;

  /**
   * Providers for the preferences repository, device manager, feature gate manager and settings
   * sync manager. These four are injected last, in this order.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  public AccountsFragmentMembersInjector(Provider<TraktAuthRepository> traktAuthProvider,
      Provider<TraktAccountRepository> traktAccountProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<RpdbRepository> rpdbRepositoryProvider, Provider<OmdbRepository> omdbRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider) {
    // The constructor only stores references and calls no provider's get(). Building the injector
    // therefore creates no dependencies and cannot fail because of one.
    this.traktAuthProvider = traktAuthProvider;
    this.traktAccountProvider = traktAccountProvider;
    this.traktUserItemDaoProvider = traktUserItemDaoProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.easyDebridRepositoryProvider = easyDebridRepositoryProvider;
    this.rpdbRepositoryProvider = rpdbRepositoryProvider;
    this.omdbRepositoryProvider = omdbRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.featureGateManagerProvider = featureGateManagerProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It forwards
   * all fifteen providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<MobileAccountsFragment> create(
      Provider<TraktAuthRepository> traktAuthProvider,
      Provider<TraktAccountRepository> traktAccountProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<RpdbRepository> rpdbRepositoryProvider, Provider<OmdbRepository> omdbRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider) {
    return new AccountsFragmentMembersInjector(traktAuthProvider, traktAccountProvider, traktUserItemDaoProvider, traktApiServiceProvider, premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, easyDebridRepositoryProvider, rpdbRepositoryProvider, omdbRepositoryProvider, preferencesRepositoryProvider, deviceManagerProvider, featureGateManagerProvider, settingsSyncManagerProvider);
  }

  /**
   * Each static inject method assigns exactly one field and does nothing else: there is no null
   * check and no provider lookup, so passing null stores null. The InjectedFieldSignature string
   * names the fully qualified field that the body writes. Because these methods take a value
   * rather than a Provider, they can be called on their own with an instance already in hand. For
   * example, calling this method sets only allDebridRepository and leaves the other fourteen
   * fields untouched.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.allDebridRepository")
  public static void injectAllDebridRepository(MobileAccountsFragment instance,
      AllDebridRepository allDebridRepository) {
    instance.allDebridRepository = allDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.deviceManager")
  public static void injectDeviceManager(MobileAccountsFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.easyDebridRepository")
  public static void injectEasyDebridRepository(MobileAccountsFragment instance,
      EasyDebridRepository easyDebridRepository) {
    instance.easyDebridRepository = easyDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.featureGateManager")
  public static void injectFeatureGateManager(MobileAccountsFragment instance,
      FeatureGateManager featureGateManager) {
    instance.featureGateManager = featureGateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.omdbRepository")
  public static void injectOmdbRepository(MobileAccountsFragment instance,
      OmdbRepository omdbRepository) {
    instance.omdbRepository = omdbRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileAccountsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.premiumizeRepository")
  public static void injectPremiumizeRepository(MobileAccountsFragment instance,
      PremiumizeRepository premiumizeRepository) {
    instance.premiumizeRepository = premiumizeRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.realDebridRepository")
  public static void injectRealDebridRepository(MobileAccountsFragment instance,
      RealDebridRepository realDebridRepository) {
    instance.realDebridRepository = realDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.rpdbRepository")
  public static void injectRpdbRepository(MobileAccountsFragment instance,
      RpdbRepository rpdbRepository) {
    instance.rpdbRepository = rpdbRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.settingsSyncManager")
  public static void injectSettingsSyncManager(MobileAccountsFragment instance,
      SettingsSyncManager settingsSyncManager) {
    instance.settingsSyncManager = settingsSyncManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.torBoxRepository")
  public static void injectTorBoxRepository(MobileAccountsFragment instance,
      TorBoxRepository torBoxRepository) {
    instance.torBoxRepository = torBoxRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(MobileAccountsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.traktApiService")
  public static void injectTraktApiService(MobileAccountsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(MobileAccountsFragment instance,
      TraktAuthRepository traktAuthRepository) {
    instance.traktAuthRepository = traktAuthRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.traktUserItemDao")
  public static void injectTraktUserItemDao(MobileAccountsFragment instance,
      TraktUserItemDao traktUserItemDao) {
    instance.traktUserItemDao = traktUserItemDao;
  }

  /**
   * Reads every provider and writes every field in the same order as the constructor parameters,
   * Trakt first and settings sync last. Whether a get() returns a new object or a shared one
   * depends on how that provider was bound, not on this class. Calling injectMembers again on the
   * same fragment overwrites all fifteen fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MobileAccountsFragment instance) {
    // Each field is written right after its get() returns. If a provider throws, the fields above
    // it are already set and the ones below it keep their previous values.
    injectTraktAuthRepository(instance, traktAuthProvider.get());
    injectTraktAccountRepository(instance, traktAccountProvider.get());
    injectTraktUserItemDao(instance, traktUserItemDaoProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectPremiumizeRepository(instance, premiumizeRepositoryProvider.get());
    injectRealDebridRepository(instance, realDebridRepositoryProvider.get());
    injectAllDebridRepository(instance, allDebridRepositoryProvider.get());
    injectTorBoxRepository(instance, torBoxRepositoryProvider.get());
    injectEasyDebridRepository(instance, easyDebridRepositoryProvider.get());
    injectRpdbRepository(instance, rpdbRepositoryProvider.get());
    injectOmdbRepository(instance, omdbRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectFeatureGateManager(instance, featureGateManagerProvider.get());
    // Settings sync comes last, so by the time its provider is asked, every other field on the
    // fragment has already been assigned.
    injectSettingsSyncManager(instance, settingsSyncManagerProvider.get());
  }
}
