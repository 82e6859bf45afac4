/*
 * Fills the dependency fields of an AccountsFragment from fifteen javax.inject providers, which
 * cover Trakt auth, account, DAO and API access, several repositories and the device, feature-gate
 * and settings-sync managers. The providers are captured once, either by the constructor or by the
 * static create factory, and are kept for the injector's lifetime. Each injectMembers call asks
 * every provider for a value and passes it to a matching static setter, which writes one field on
 * the fragment. The static setters can also be called on their own to set a single field.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.AccountsFragment;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  /**
   * The providers are stored rather than their values, so every injection pulls a result from
   * get() again. Whether that result is a new object or a shared one depends on how each provider
   * is bound.
   */
  private final Provider<TraktAuthRepository> traktAuthRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  private final Provider<RpdbRepository> rpdbRepositoryProvider;

  private final Provider<OmdbRepository> omdbRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  /**
   * No null check happens here. A null provider fails only later, when injectMembers calls get on
   * it.
   */
  public AccountsFragment_MembersInjector(Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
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
    // The fields are final and are only read after construction, so the order of these assignments
    // does not matter.
    this.traktAuthRepositoryProvider = traktAuthRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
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
   * Static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<AccountsFragment> create(
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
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
    // The arguments are passed by position, so they must stay in the same order as the
    // constructor's parameter list.
    return new AccountsFragment_MembersInjector(traktAuthRepositoryProvider, traktAccountRepositoryProvider, traktUserItemDaoProvider, traktApiServiceProvider, premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, easyDebridRepositoryProvider, rpdbRepositoryProvider, omdbRepositoryProvider, preferencesRepositoryProvider, deviceManagerProvider, featureGateManagerProvider, settingsSyncManagerProvider);
  }

  /**
   * Calls get on every provider exactly once, in field order, and assigns each result before
   * moving on. If one get throws, the fields assigned before it stay set and the later ones stay
   * untouched, which leaves the fragment partly injected. A null result is written into its field
   * as it is.
   */
  @Override
  public void injectMembers(AccountsFragment instance) {
    injectTraktAuthRepository(instance, traktAuthRepositoryProvider.get());
    // The TraktAccountRepository provider feeds the fragment's accountRepository field, so this
    // setter is named after the field and not after the type.
    injectAccountRepository(instance, traktAccountRepositoryProvider.get());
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
    injectSettingsSyncManager(instance, settingsSyncManagerProvider.get());
  }

  /**
   * Each setter writes directly to a non-private field of the fragment, and the annotation records
   * the fully qualified field it targets. If that field is renamed or made private, this
   * assignment no longer compiles.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(AccountsFragment instance,
      TraktAuthRepository traktAuthRepository) {
    instance.traktAuthRepository = traktAuthRepository;
  }

  /**
   * The parameter type is TraktAccountRepository even though the field name has no Trakt prefix.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.accountRepository")
  public static void injectAccountRepository(AccountsFragment instance,
      TraktAccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.traktUserItemDao")
  public static void injectTraktUserItemDao(AccountsFragment instance,
      TraktUserItemDao traktUserItemDao) {
    instance.traktUserItemDao = traktUserItemDao;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.traktApiService")
  public static void injectTraktApiService(AccountsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  /**
   * The setters from here to the end follow the same one-assignment pattern, and none of them
   * validates its argument.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.premiumizeRepository")
  public static void injectPremiumizeRepository(AccountsFragment instance,
      PremiumizeRepository premiumizeRepository) {
    instance.premiumizeRepository = premiumizeRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.realDebridRepository")
  public static void injectRealDebridRepository(AccountsFragment instance,
      RealDebridRepository realDebridRepository) {
    instance.realDebridRepository = realDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.allDebridRepository")
  public static void injectAllDebridRepository(AccountsFragment instance,
      AllDebridRepository allDebridRepository) {
    instance.allDebridRepository = allDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.torBoxRepository")
  public static void injectTorBoxRepository(AccountsFragment instance,
      TorBoxRepository torBoxRepository) {
    instance.torBoxRepository = torBoxRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.easyDebridRepository")
  public static void injectEasyDebridRepository(AccountsFragment instance,
      EasyDebridRepository easyDebridRepository) {
    instance.easyDebridRepository = easyDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.rpdbRepository")
  public static void injectRpdbRepository(AccountsFragment instance,
      RpdbRepository rpdbRepository) {
    instance.rpdbRepository = rpdbRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.omdbRepository")
  public static void injectOmdbRepository(AccountsFragment instance,
      OmdbRepository omdbRepository) {
    instance.omdbRepository = omdbRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.preferencesRepository")
  public static void injectPreferencesRepository(AccountsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.deviceManager")
  public static void injectDeviceManager(AccountsFragment instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.featureGateManager")
  public static void injectFeatureGateManager(AccountsFragment instance,
      FeatureGateManager featureGateManager) {
    instance.featureGateManager = featureGateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.settingsSyncManager")
  public static void injectSettingsSyncManager(AccountsFragment instance,
      SettingsSyncManager settingsSyncManager) {
    instance.settingsSyncManager = settingsSyncManager;
  }
}
