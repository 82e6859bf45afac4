/*
 * Dagger MembersInjector that fills ten dependency fields of an already constructed
 * SyncSplashActivity. It holds one javax.inject Provider per dependency. injectMembers asks each
 * provider for an instance with get() and passes it to a matching static inject method, which
 * assigns it straight to the activity's field. This class sits in a different package from the
 * activity, so those fields must be public for the direct assignments to compile. The static
 * methods can also be called alone to set a single field.
 */
package unnamed;

import com.quadevex.ps.data.repository.ContinueWatchingRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.data.update.UpdateManager;
import com.quadevex.ps.ui.splash.SyncSplashActivity;

import io.github.jan.supabase.SupabaseClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Immutable after construction: the providers are fixed once, and the same injector can serve any
 * number of activity instances.
 */
@DaggerGenerated
@QualifierMetadata
public final class SyncSplashActivityMembersInjector implements MembersInjector<SyncSplashActivity> {
  /**
   * Each provider is asked for an instance only at injection time, so its scoping decides whether
   * activities share one object or get fresh ones.
   */
  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktSyncRepository> traktSyncRepositoryProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<UpdateDialogFactory> updateDialogFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SupabaseClient> supabaseClientProvider;

  /**
   * Stores the ten providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public SyncSplashActivityMembersInjector(Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SupabaseClient> supabaseClientProvider) {
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktSyncRepositoryProvider = traktSyncRepositoryProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.updateDialogFactoryProvider = updateDialogFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.supabaseClientProvider = supabaseClientProvider;
  }

  /**
   * Static factory with the same ten parameters in the same order as the constructor, returning
   * the injector as its MembersInjector interface type.
   */
  public static MembersInjector<SyncSplashActivity> create(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktSyncRepository> traktSyncRepositoryProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SettingsSyncManager> settingsSyncManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SupabaseClient> supabaseClientProvider) {
    return new SyncSplashActivityMembersInjector(traktAccountRepositoryProvider, traktSyncRepositoryProvider, updateManagerProvider, continueWatchingRepositoryProvider, watchStatusRepositoryProvider, updateDialogFactoryProvider, preferencesRepositoryProvider, settingsSyncManagerProvider, deviceManagerProvider, supabaseClientProvider);
  }

  /**
   * Calls each provider in field order and assigns the result right away. A provider that throws
   * stops the sequence, leaving every later field unassigned. A null activity fails at the first
   * assignment, after the first provider has already been called.
   */
  @Override
  public void injectMembers(SyncSplashActivity instance) {
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktSyncRepository(instance, traktSyncRepositoryProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectContinueWatchingRepository(instance, continueWatchingRepositoryProvider.get());
    injectWatchStatusRepository(instance, watchStatusRepositoryProvider.get());
    injectUpdateDialogFactory(instance, updateDialogFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSettingsSyncManager(instance, settingsSyncManagerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectSupabaseClient(instance, supabaseClientProvider.get());
  }

  /**
   * Writes the field named in the annotation directly, with no check on the value, so whatever the
   * provider returned, null included, is stored as is.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.traktAccountRepository")
  public static void injectTraktAccountRepository(SyncSplashActivity instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  /**
   * The annotation string records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.traktSyncRepository")
  public static void injectTraktSyncRepository(SyncSplashActivity instance,
      TraktSyncRepository traktSyncRepository) {
    instance.traktSyncRepository = traktSyncRepository;
  }

  /**
   * Sets the activity's updateManager field; a later call overwrites any value already there.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.updateManager")
  public static void injectUpdateManager(SyncSplashActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  /**
   * Callable on its own to replace just this one field; the other nine keep whatever they held.
   */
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

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.updateDialogFactory")
  public static void injectUpdateDialogFactory(SyncSplashActivity instance,
      UpdateDialogFactory updateDialogFactory) {
    instance.updateDialogFactory = updateDialogFactory;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.preferencesRepository")
  public static void injectPreferencesRepository(SyncSplashActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Being public and static, this setter lets code outside the injector assign the field without
   * going through a Provider.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.settingsSyncManager")
  public static void injectSettingsSyncManager(SyncSplashActivity instance,
      SettingsSyncManager settingsSyncManager) {
    instance.settingsSyncManager = settingsSyncManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.deviceManager")
  public static void injectDeviceManager(SyncSplashActivity instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  /**
   * Runs last in injectMembers, so by the time it runs every other injected field is already
   * assigned.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.splash.SyncSplashActivity.supabaseClient")
  public static void injectSupabaseClient(SyncSplashActivity instance,
      SupabaseClient supabaseClient) {
    instance.supabaseClient = supabaseClient;
  }
}
