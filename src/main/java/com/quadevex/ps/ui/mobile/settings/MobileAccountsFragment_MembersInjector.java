/*
 * Injects thirteen dependencies into a MobileAccountsFragment: four Trakt-named types, five
 * repositories from PremiumizeRepository through EasyDebridRepository, a PreferencesRepository,
 * and device, feature-gate and settings-sync managers. Each dependency arrives as a javax.inject
 * Provider through the constructor or the create factory and is held in a final field.
 * injectMembers walks the providers in a fixed order, calls get() on each, and passes the result
 * to a static setter that assigns the fragment field named in that setter's annotation. The
 * setters share no state, so any one of them can be used alone to replace a single field.
 */
package com.quadevex.ps.ui.mobile.settings;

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

/**
 * Instances cannot change after construction and hold no reference to any fragment, so one
 * injector can be reused for every MobileAccountsFragment it fills.
 */
@DaggerGenerated
@QualifierMetadata
public final class MobileAccountsFragment_MembersInjector implements MembersInjector<MobileAccountsFragment> {
  /**
   * Field declaration order matches both the constructor parameter order and the order of calls in
   * injectMembers. Keeping the three lists aligned makes them easy to compare when a dependency is
   * added or removed.
   */
  private final Provider<TraktAuthRepository> traktAuthRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  /**
   * Each of these five repository providers feeds the fragment field whose name drops the Provider
   * suffix.
   */
  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<FeatureGateManager> featureGateManagerProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  /**
   * There are thirteen parameters of thirteen distinct types, so a reordered argument list fails
   * to compile rather than crossing two fields. No provider is called here, so building the
   * injector only stores references.
   */
  public MobileAccountsFragment_MembersInjector(
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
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
    this.traktAuthRepositoryProvider = traktAuthRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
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
   * This takes the same parameters in the same order as the constructor. Adding a dependency means
   * updating this signature, the constructor, injectMembers and a new setter together.
   */
  public static MembersInjector<MobileAccountsFragment> create(
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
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
    return new MobileAccountsFragment_MembersInjector(traktAuthRepositoryProvider, traktAccountRepositoryProvider, traktUserItemDaoProvider, traktApiServiceProvider, premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, easyDebridRepositoryProvider, preferencesRepositoryProvider, deviceManagerProvider, featureGateManagerProvider, settingsSyncManagerProvider);
  }

  @Override
  public void injectMembers(MobileAccountsFragment instance) {
    // get() is evaluated before each setter runs. With a null fragment,
    // traktAuthRepositoryProvider.get() still executes once before the NullPointerException from
    // the field write.
    injectTraktAuthRepository(instance, traktAuthRepositoryProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktUserItemDao(instance, traktUserItemDaoProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectPremiumizeRepository(instance, premiumizeRepositoryProvider.get());
    injectRealDebridRepository(instance, realDebridRepositoryProvider.get());
    // Calls run top to bottom. For example, if allDebridRepositoryProvider.get(), the seventh
    // call, throws, the six fields above it are already assigned and the six below keep whatever
    // they held before.
    injectAllDebridRepository(instance, allDebridRepositoryProvider.get());
    injectTorBoxRepository(instance, torBoxRepositoryProvider.get());
    injectEasyDebridRepository(instance, easyDebridRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectFeatureGateManager(instance, featureGateManagerProvider.get());
    // Calling injectMembers again on the same fragment calls every get() again and overwrites all
    // thirteen fields.
    injectSettingsSyncManager(instance, settingsSyncManagerProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(MobileAccountsFragment instance,
      TraktAuthRepository traktAuthRepository) {
    // This is a direct assignment, so traktAuthRepository must be at least package-visible in
    // MobileAccountsFragment. The annotation records which field this setter targets.
    instance.traktAuthRepository = traktAuthRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(MobileAccountsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.traktUserItemDao")
  public static void injectTraktUserItemDao(MobileAccountsFragment instance,
      TraktUserItemDao traktUserItemDao) {
    // Whatever value arrives, including null, is written without checks.
    instance.traktUserItemDao = traktUserItemDao;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.traktApiService")
  public static void injectTraktApiService(MobileAccountsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.premiumizeRepository")
  public static void injectPremiumizeRepository(MobileAccountsFragment instance,
      PremiumizeRepository premiumizeRepository) {
    // Each of the five repository setters from here down touches only its own field, so they can
    // run in any order when called by hand.
    instance.premiumizeRepository = premiumizeRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.realDebridRepository")
  public static void injectRealDebridRepository(MobileAccountsFragment instance,
      RealDebridRepository realDebridRepository) {
    instance.realDebridRepository = realDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.allDebridRepository")
  public static void injectAllDebridRepository(MobileAccountsFragment instance,
      AllDebridRepository allDebridRepository) {
    instance.allDebridRepository = allDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.torBoxRepository")
  public static void injectTorBoxRepository(MobileAccountsFragment instance,
      TorBoxRepository torBoxRepository) {
    instance.torBoxRepository = torBoxRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.easyDebridRepository")
  public static void injectEasyDebridRepository(MobileAccountsFragment instance,
      EasyDebridRepository easyDebridRepository) {
    instance.easyDebridRepository = easyDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileAccountsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.deviceManager")
  public static void injectDeviceManager(MobileAccountsFragment instance,
      DeviceManager deviceManager) {
    // DeviceManager, FeatureGateManager and SettingsSyncManager come from other packages but are
    // assigned the same way as the repositories, with no special handling.
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.featureGateManager")
  public static void injectFeatureGateManager(MobileAccountsFragment instance,
      FeatureGateManager featureGateManager) {
    instance.featureGateManager = featureGateManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment.settingsSyncManager")
  public static void injectSettingsSyncManager(MobileAccountsFragment instance,
      SettingsSyncManager settingsSyncManager) {
    // This is the last setter called by injectMembers. Once it returns, all thirteen fields have
    // been written during that call.
    instance.settingsSyncManager = settingsSyncManager;
  }
}
