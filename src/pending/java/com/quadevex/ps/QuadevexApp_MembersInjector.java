/*
 * Fills ten dependency fields of an existing QuadevexApp from ten providers held by this injector.
 * The providers are stored at construction, through create() or the constructor, and
 * injectMembers() then goes through the fields in a fixed order. For each field it asks that
 * field's provider for a value and passes it to the matching static setter, which writes one
 * field. The injector keeps no reference to any app object, so one injector can fill any number of
 * QuadevexApp instances.
 */
package com.quadevex.ps;

import com.quadevex.ps.data.analytics.AnalyticsHelper;
import com.quadevex.ps.data.local.AppDatabase;
import com.quadevex.ps.data.repository.AppConfigRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.repository.TraktAccountRepository;
import com.quadevex.ps.data.repository.WatchStatusRepository;
import com.quadevex.ps.data.subscription.ProSubscriptionManager;
import com.quadevex.ps.data.supabase.DeviceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of a QuadevexApp that already exists; it never constructs one. Each field
 * is assigned directly from this class, so every target field in QuadevexApp has to stay non-private
 * and this class has to stay in the same package.
 */
@DaggerGenerated
@QualifierMetadata
public final class QuadevexApp_MembersInjector implements MembersInjector<QuadevexApp> {
  /**
   * There is one provider per injected field, and each is asked for a value on every
   * injectMembers() call. Calling it twice on the same app therefore reassigns every field from
   * fresh provider results.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ProSubscriptionManager> proSubscriptionManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<WatchStatusRepository> watchStatusRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The argument order has to match create() and the call in injectMembers(), because the
   * providers are told apart only by position. They are stored with no null check, so a null
   * provider fails only later, when injectMembers() calls it.
   */
  public QuadevexApp_MembersInjector(Provider<AppDatabase> databaseProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ProSubscriptionManager> proSubscriptionManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.proSubscriptionManagerProvider = proSubscriptionManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.watchStatusRepositoryProvider = watchStatusRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on that. The method
   * forwards all ten providers to the constructor in the same order.
   */
  public static MembersInjector<QuadevexApp> create(Provider<AppDatabase> databaseProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ProSubscriptionManager> proSubscriptionManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<WatchStatusRepository> watchStatusRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new QuadevexApp_MembersInjector(databaseProvider, traktAccountRepositoryProvider, realDebridRepositoryProvider, analyticsHelperProvider, screenConfigRepositoryProvider, appConfigRepositoryProvider, proSubscriptionManagerProvider, deviceManagerProvider, watchStatusRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Each provider's get() runs just before its own field is assigned. If a provider throws partway
   * through, the fields before it are already set and the fields after it keep whatever values
   * they had before.
   */
  @Override
  public void injectMembers(QuadevexApp instance) {
    injectDatabase(instance, databaseProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectRealDebridRepository(instance, realDebridRepositoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenConfigRepository(instance, screenConfigRepositoryProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectProSubscriptionManager(instance, proSubscriptionManagerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectWatchStatusRepository(instance, watchStatusRepositoryProvider.get());
    // This is the last field set, so once preferencesRepository is assigned, every earlier field
    // in this list has been assigned too.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Each annotation records which QuadevexApp field the method below writes. These static setters let
   * a caller assign a single field without a provider. No null check is made, so passing null
   * leaves the field null.
   */
  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.database")
  public static void injectDatabase(QuadevexApp instance, AppDatabase database) {
    // This is a plain field write. A later call replaces the earlier value, and the old one is not
    // checked or released.
    instance.database = database;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.traktAccountRepository")
  public static void injectTraktAccountRepository(QuadevexApp instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.realDebridRepository")
  public static void injectRealDebridRepository(QuadevexApp instance,
      RealDebridRepository realDebridRepository) {
    instance.realDebridRepository = realDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.analyticsHelper")
  public static void injectAnalyticsHelper(QuadevexApp instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.screenConfigRepository")
  public static void injectScreenConfigRepository(QuadevexApp instance,
      ScreenConfigRepository screenConfigRepository) {
    instance.screenConfigRepository = screenConfigRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.appConfigRepository")
  public static void injectAppConfigRepository(QuadevexApp instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.proSubscriptionManager")
  public static void injectProSubscriptionManager(QuadevexApp instance,
      ProSubscriptionManager proSubscriptionManager) {
    instance.proSubscriptionManager = proSubscriptionManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.deviceManager")
  public static void injectDeviceManager(QuadevexApp instance, DeviceManager deviceManager) {
    // As with the other setters, this write does not touch any other injected field, so fields can
    // be set one at a time in any order.
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.watchStatusRepository")
  public static void injectWatchStatusRepository(QuadevexApp instance,
      WatchStatusRepository watchStatusRepository) {
    instance.watchStatusRepository = watchStatusRepository;
  }

  @InjectedFieldSignature("com.quadevex.ps.QuadevexApp.preferencesRepository")
  public static void injectPreferencesRepository(QuadevexApp instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
