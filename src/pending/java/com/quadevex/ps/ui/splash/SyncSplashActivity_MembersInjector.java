/*
 * Fills fourteen injectable fields of a SyncSplashActivity that already exists. The constructor or
 * create records one provider per field. injectMembers then resolves the providers one by one, in
 * declaration order, and stores each value through its own static setter. The dependencies cover
 * account, update, watch-progress, watch-status, preference, settings-sync and device objects,
 * five further repository types, and two values of the types xv9 and kz8. This class passes every
 * value through unchanged and calls nothing on any of them. The activity therefore has its
 * references only once injectMembers returns.
 */
package com.quadevex.ps.ui.splash;

import com.quadevex.ps.data.repository.AllDebridRepository;
import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.EasyDebridRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.PremiumizeRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.TorBoxRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.UpdateRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.kz8;
import unnamed.xv9;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncSplashActivity_MembersInjector implements MembersInjector<SyncSplashActivity> {
  // Each dependency is kept as a provider, so nothing is resolved until injectMembers runs, and
  // every run asks each provider again.
  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  // Typed by xv9 and destined for the updateDialogFactory field. This class only moves the value
  // and makes no calls on it.
  private final Provider<xv9> updateDialogFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  // Handled the same way as the xv9 provider, for the kz8 value that lands in the supabaseClient
  // field.
  private final Provider<kz8> supabaseClientProvider;

  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  // Every parameter has a distinct provider type, so passing providers in the wrong position fails
  // to compile rather than mixing up fields. Each provider is stored as given, with no null check.
  // A null provider only shows up when injectMembers calls get on it.
  public SyncSplashActivity_MembersInjector(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<xv9> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<kz8> supabaseClientProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider) {
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.updateDialogFactoryProvider = updateDialogFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.supabaseClientProvider = supabaseClientProvider;
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.easyDebridRepositoryProvider = easyDebridRepositoryProvider;
  }

  // Takes the same fourteen-argument order as the constructor and builds a new injector on each
  // call. No injector is cached between calls.
  public static MembersInjector<SyncSplashActivity> create(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<xv9> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<kz8> supabaseClientProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider) {
    return new SyncSplashActivity_MembersInjector(traktAccountRepositoryProvider, updateRepositoryProvider, continueWatchingRepositoryProvider, watchStatusRepositoryProvider, updateDialogFactoryProvider, preferencesRepositoryProvider, settingsSyncManagerProvider, deviceManagerProvider, supabaseClientProvider, premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, easyDebridRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncSplashActivity instance) {
    // Order follows field declaration. A provider that throws leaves its own field and every later
    // one unassigned, while earlier fields keep their new values. For example, if the
    // settingsSyncManager provider fails, deviceManager through easyDebridRepository are left as
    // they were. A null instance throws NullPointerException here, after the first provider has
    // already run.
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectUpdateRepository(instance, updateRepositoryProvider.get());
    injectContinueWatchingRepository(instance, continueWatchingRepositoryProvider.get());
    injectWatchStatusRepository(instance, watchStatusRepositoryProvider.get());
    injectUpdateDialogFactory(instance, updateDialogFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSettingsSyncManager(instance, settingsSyncManagerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectSupabaseClient(instance, supabaseClientProvider.get());
    injectPremiumizeRepository(instance, premiumizeRepositoryProvider.get());
    injectRealDebridRepository(instance, realDebridRepositoryProvider.get());
    injectAllDebridRepository(instance, allDebridRepositoryProvider.get());
    injectTorBoxRepository(instance, torBoxRepositoryProvider.get());
    injectEasyDebridRepository(instance, easyDebridRepositoryProvider.get());
  }

  // Writes the field named in the annotation directly, so that field must be reachable from this
  // package. Calling this setter alone injects only this one dependency.
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.traktAccountRepository")
  public static void injectTraktAccountRepository(SyncSplashActivity instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.updateRepository")
  public static void injectUpdateRepository(SyncSplashActivity instance,
      UpdateRepository updateRepository) {
    instance.updateRepository = updateRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.continueWatchingRepository")
  public static void injectContinueWatchingRepository(SyncSplashActivity instance,
      ContinueWatchingRepository continueWatchingRepository) {
    instance.continueWatchingRepository = continueWatchingRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.watchStatusRepository")
  public static void injectWatchStatusRepository(SyncSplashActivity instance,
      WatchStatusRepository watchStatusRepository) {
    instance.watchStatusRepository = watchStatusRepository;
  }

  // Takes the xv9 value as declared and stores it without any check, null included.
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.updateDialogFactory")
  public static void injectUpdateDialogFactory(SyncSplashActivity instance,
      xv9 updateDialogFactory) {
    instance.updateDialogFactory = updateDialogFactory;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.preferencesRepository")
  public static void injectPreferencesRepository(SyncSplashActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.settingsSyncManager")
  public static void injectSettingsSyncManager(SyncSplashActivity instance,
      SettingsSyncManager settingsSyncManager) {
    instance.settingsSyncManager = settingsSyncManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.deviceManager")
  public static void injectDeviceManager(SyncSplashActivity instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  // Like every setter here, it overwrites the field unconditionally, so a second injection
  // replaces the earlier kz8 reference.
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.supabaseClient")
  public static void injectSupabaseClient(SyncSplashActivity instance, kz8 supabaseClient) {
    instance.supabaseClient = supabaseClient;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.premiumizeRepository")
  public static void injectPremiumizeRepository(SyncSplashActivity instance,
      PremiumizeRepository premiumizeRepository) {
    instance.premiumizeRepository = premiumizeRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.realDebridRepository")
  public static void injectRealDebridRepository(SyncSplashActivity instance,
      RealDebridRepository realDebridRepository) {
    instance.realDebridRepository = realDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.allDebridRepository")
  public static void injectAllDebridRepository(SyncSplashActivity instance,
      AllDebridRepository allDebridRepository) {
    instance.allDebridRepository = allDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.torBoxRepository")
  public static void injectTorBoxRepository(SyncSplashActivity instance,
      TorBoxRepository torBoxRepository) {
    instance.torBoxRepository = torBoxRepository;
  }

  // Last setter in the sequence: injectMembers reaches it only after the thirteen earlier
  // providers and assignments have succeeded.
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.easyDebridRepository")
  public static void injectEasyDebridRepository(SyncSplashActivity instance,
      EasyDebridRepository easyDebridRepository) {
    instance.easyDebridRepository = easyDebridRepository;
  }
}
