/*
 * Populates an AccountsFragment with thirteen collaborators. They are the Trakt auth, account and
 * API pieces, the TraktUserItemDao, five more repository types, preferences, a device manager, a
 * feature gate and a settings sync manager. Each dependency arrives as a provider held in a final
 * field and is resolved only when injectMembers runs. That method walks the providers in
 * declaration order, calls get() once on each and passes the result to a static setter that
 * assigns one fragment field. Nothing is cached here, so a second injectMembers call fetches all
 * thirteen again.
 */
package com.quadevex.ps.ui.settings.fragments;

import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.local.dao.TraktUserItemDao;
import com.quadevex.ps.data.remote.api.TraktApiService;
import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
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
   * Thirteen provider fields, one per fragment field, all final and set only by the constructor.
   * None of them is resolved before injectMembers.
   */
  private final Provider<TraktAuthRepository> traktAuthRepositoryProvider;

  /**
   * Feeds the fragment field named accountRepository, whose type is TraktAccountRepository. The
   * provider and its setter use the same shorter name.
   */
  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  /**
   * PreferencesRepository is also injected into the other settings fragments here. Each injector
   * holds its own provider reference, and whether they yield the same object depends on how those
   * providers were built.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  /**
   * Arguments are bound to fields by position, and each has a different generic type, so a call
   * with two providers swapped does not compile. A null provider is accepted and fails only at its
   * get() in injectMembers.
   */
  public AccountsFragment_MembersInjector(Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider) {
    // Only stores references. No provider is called here, so building the injector never causes
    // any dependency to be created.
    this.traktAuthRepositoryProvider = traktAuthRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.traktUserItemDaoProvider = traktUserItemDaoProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.easyDebridRepositoryProvider = easyDebridRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.featureGateManagerProvider = featureGateManagerProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
  }

  /**
   * Same as the constructor, but returns the result as the MembersInjector interface.
   */
  public static MembersInjector<AccountsFragment> create(
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FeatureGateManager> featureGateManagerProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider) {
    return new AccountsFragment_MembersInjector(traktAuthRepositoryProvider, accountRepositoryProvider, traktUserItemDaoProvider, traktApiServiceProvider, premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, easyDebridRepositoryProvider, preferencesRepositoryProvider, deviceManagerProvider, featureGateManagerProvider, settingsSyncManagerProvider);
  }

  /**
   * Assignment is strictly sequential. For example, if deviceManagerProvider.get() throws, the
   * first ten fields, traktAuthRepository through preferencesRepository, are already set.
   * deviceManager, featureGateManager and settingsSyncManager keep whatever values they had.
   */
  @Override
  public void injectMembers(AccountsFragment instance) {
    // With a null instance this get() still runs, then the field write throws a
    // NullPointerException. Only the first provider is ever consulted in that case.
    injectTraktAuthRepository(instance, traktAuthRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectTraktUserItemDao(instance, traktUserItemDaoProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    // From here through easyDebridRepository, five more repository fields follow. Their order only
    // decides which of them are already set if a later get() throws.
    injectPremiumizeRepository(instance, premiumizeRepositoryProvider.get());
    injectRealDebridRepository(instance, realDebridRepositoryProvider.get());
    injectAllDebridRepository(instance, allDebridRepositoryProvider.get());
    injectTorBoxRepository(instance, torBoxRepositoryProvider.get());
    injectEasyDebridRepository(instance, easyDebridRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectFeatureGateManager(instance, featureGateManagerProvider.get());
    // Last of the thirteen. It is set only when all twelve earlier get() calls and setters have
    // finished without throwing.
    injectSettingsSyncManager(instance, settingsSyncManagerProvider.get());
  }

  /**
   * Each static setter writes its field with no null check and overwrites whatever was there.
   * Callers can use them one at a time to replace a single dependency without touching the other
   * twelve.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(AccountsFragment instance,
      TraktAuthRepository traktAuthRepository) {
    instance.traktAuthRepository = traktAuthRepository;
  }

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

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.preferencesRepository")
  public static void injectPreferencesRepository(AccountsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.settings.fragments.AccountsFragment.deviceManager")
  public static void injectDeviceManager(AccountsFragment instance, DeviceManager deviceManager) {
    // Overwrites any existing deviceManager; a null from the provider is stored without complaint.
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
