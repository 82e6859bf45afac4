/*
 * Assembles a SettingsSyncManager from eighteen dependencies: the application Context, the
 * Supabase client, the DeviceManager, credential encryption, ten local DAOs and four repositories.
 * Each dependency is held as a Provider, so making the factory builds none of them. get() resolves
 * all but one of them in constructor order on every call. The ScreenConfigRepository is instead
 * passed as a dagger Lazy, so building the manager does not build that repository. newInstance is
 * the single place that calls the constructor, and both get() and callers with values in hand go
 * through it.
 */
package com.quadevex.ps.data.supabase;

import android.content.Context;

import com.quadevex.ps.data.local.dao.AddonConfigDao;
import com.quadevex.ps.data.local.dao.AllDebridAccountDao;
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao;
import com.quadevex.ps.data.local.dao.InstalledAddonDao;
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao;
import com.quadevex.ps.data.local.dao.RealDebridAccountDao;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.local.dao.TorBoxAccountDao;
import com.quadevex.ps.data.local.dao.TraktAccountDao;
import com.quadevex.ps.data.local.dao.UserCollectionDao;
import com.quadevex.ps.data.repository.OmdbRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.RpdbRepository;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.data.security.CredentialEncryption;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.github.jan.supabase.SupabaseClient;

import javax.inject.Provider;

/**
 * Only the context is qualified; the other dependencies are looked up by their type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingsSyncManager_Factory implements Factory<SettingsSyncManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SupabaseClient> supabaseProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * This factory only forwards the credential encryption to the manager and never calls it. It is
   * passed alongside the Trakt and debrid account DAOs.
   */
  private final Provider<CredentialEncryption> credentialEncryptionProvider;

  private final Provider<TraktAccountDao> traktAccountDaoProvider;

  private final Provider<InstalledAddonDao> installedAddonDaoProvider;

  private final Provider<AddonConfigDao> addonConfigDaoProvider;

  private final Provider<RowConfigDao> rowConfigDaoProvider;

  /**
   * The five debrid account DAO providers have shorter names than the matching newInstance
   * parameters (premiumizeDaoProvider against premiumizeAccountDao). The mapping is still one to
   * one by type.
   */
  private final Provider<PremiumizeAccountDao> premiumizeDaoProvider;

  private final Provider<RealDebridAccountDao> realDebridDaoProvider;

  private final Provider<AllDebridAccountDao> allDebridDaoProvider;

  private final Provider<TorBoxAccountDao> torBoxDaoProvider;

  private final Provider<EasyDebridAccountDao> easyDebridDaoProvider;

  private final Provider<RpdbRepository> rpdbRepositoryProvider;

  private final Provider<OmdbRepository> omdbRepositoryProvider;

  /**
   * This is kept as a plain Provider rather than a Lazy. The Lazy is made inside get(), so each
   * manager built gets its own Lazy with its own cached repository reference.
   */
  private final Provider<ScreenConfigRepository> screenConfigRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * userCollectionDao comes after the preferences repository and is the last argument everywhere.
   * When adding a dependency, keep the field list, the constructor, get(), create and newInstance
   * in the same order.
   */
  private final Provider<UserCollectionDao> userCollectionDaoProvider;

  /**
   * The constructor only stores the providers and resolves none of them. A costly dependency is
   * therefore not touched until get() runs.
   */
  public SettingsSyncManager_Factory(Provider<Context> contextProvider,
      Provider<SupabaseClient> supabaseProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<CredentialEncryption> credentialEncryptionProvider,
      Provider<TraktAccountDao> traktAccountDaoProvider,
      Provider<InstalledAddonDao> installedAddonDaoProvider,
      Provider<AddonConfigDao> addonConfigDaoProvider,
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<PremiumizeAccountDao> premiumizeDaoProvider,
      Provider<RealDebridAccountDao> realDebridDaoProvider,
      Provider<AllDebridAccountDao> allDebridDaoProvider,
      Provider<TorBoxAccountDao> torBoxDaoProvider,
      Provider<EasyDebridAccountDao> easyDebridDaoProvider,
      Provider<RpdbRepository> rpdbRepositoryProvider,
      Provider<OmdbRepository> omdbRepositoryProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserCollectionDao> userCollectionDaoProvider) {
    this.contextProvider = contextProvider;
    this.supabaseProvider = supabaseProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.credentialEncryptionProvider = credentialEncryptionProvider;
    this.traktAccountDaoProvider = traktAccountDaoProvider;
    this.installedAddonDaoProvider = installedAddonDaoProvider;
    this.addonConfigDaoProvider = addonConfigDaoProvider;
    this.rowConfigDaoProvider = rowConfigDaoProvider;
    this.premiumizeDaoProvider = premiumizeDaoProvider;
    this.realDebridDaoProvider = realDebridDaoProvider;
    this.allDebridDaoProvider = allDebridDaoProvider;
    this.torBoxDaoProvider = torBoxDaoProvider;
    this.easyDebridDaoProvider = easyDebridDaoProvider;
    this.rpdbRepositoryProvider = rpdbRepositoryProvider;
    this.omdbRepositoryProvider = omdbRepositoryProvider;
    this.screenConfigRepositoryProvider = screenConfigRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userCollectionDaoProvider = userCollectionDaoProvider;
  }

  @Override
  public SettingsSyncManager get() {
    // Java evaluates these arguments left to right, so the Context and Supabase client are
    // obtained first and the user collection DAO last. An exception from any provider aborts the
    // call before the SettingsSyncManager constructor runs. DoubleCheck.lazy wraps the
    // screen-config provider so it is invoked at most once, on the first Lazy.get() the manager
    // makes, and never if the manager never asks.
    return newInstance(contextProvider.get(), supabaseProvider.get(), deviceManagerProvider.get(), credentialEncryptionProvider.get(), traktAccountDaoProvider.get(), installedAddonDaoProvider.get(), addonConfigDaoProvider.get(), rowConfigDaoProvider.get(), premiumizeDaoProvider.get(), realDebridDaoProvider.get(), allDebridDaoProvider.get(), torBoxDaoProvider.get(), easyDebridDaoProvider.get(), rpdbRepositoryProvider.get(), omdbRepositoryProvider.get(), DoubleCheck.lazy(screenConfigRepositoryProvider), preferencesRepositoryProvider.get(), userCollectionDaoProvider.get());
  }

  /**
   * Returns a new factory on each call over the same eighteen providers, in constructor order. It
   * resolves none of them.
   */
  public static SettingsSyncManager_Factory create(Provider<Context> contextProvider,
      Provider<SupabaseClient> supabaseProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<CredentialEncryption> credentialEncryptionProvider,
      Provider<TraktAccountDao> traktAccountDaoProvider,
      Provider<InstalledAddonDao> installedAddonDaoProvider,
      Provider<AddonConfigDao> addonConfigDaoProvider,
      Provider<RowConfigDao> rowConfigDaoProvider,
      Provider<PremiumizeAccountDao> premiumizeDaoProvider,
      Provider<RealDebridAccountDao> realDebridDaoProvider,
      Provider<AllDebridAccountDao> allDebridDaoProvider,
      Provider<TorBoxAccountDao> torBoxDaoProvider,
      Provider<EasyDebridAccountDao> easyDebridDaoProvider,
      Provider<RpdbRepository> rpdbRepositoryProvider,
      Provider<OmdbRepository> omdbRepositoryProvider,
      Provider<ScreenConfigRepository> screenConfigRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserCollectionDao> userCollectionDaoProvider) {
    return new SettingsSyncManager_Factory(contextProvider, supabaseProvider, deviceManagerProvider, credentialEncryptionProvider, traktAccountDaoProvider, installedAddonDaoProvider, addonConfigDaoProvider, rowConfigDaoProvider, premiumizeDaoProvider, realDebridDaoProvider, allDebridDaoProvider, torBoxDaoProvider, easyDebridDaoProvider, rpdbRepositoryProvider, omdbRepositoryProvider, screenConfigRepositoryProvider, preferencesRepositoryProvider, userCollectionDaoProvider);
  }

  /**
   * The arguments reach the SettingsSyncManager constructor unchanged and in this order.
   * All their types differ, so reordering one side alone fails to compile instead of assigning the
   * wrong DAO.
   */
  public static SettingsSyncManager newInstance(Context context, SupabaseClient supabase,
      DeviceManager deviceManager, CredentialEncryption credentialEncryption,
      TraktAccountDao traktAccountDao, InstalledAddonDao installedAddonDao,
      AddonConfigDao addonConfigDao, RowConfigDao rowConfigDao,
      PremiumizeAccountDao premiumizeAccountDao, RealDebridAccountDao realDebridAccountDao,
      AllDebridAccountDao allDebridAccountDao, TorBoxAccountDao torBoxAccountDao,
      EasyDebridAccountDao easyDebridAccountDao, RpdbRepository rpdbRepository,
      OmdbRepository omdbRepository, Lazy<ScreenConfigRepository> screenConfigRepository,
      PreferencesRepository preferencesRepository, UserCollectionDao userCollectionDao) {
    // The Lazy is passed through untouched, so the manager alone decides when the screen-config
    // repository is built.
    return new SettingsSyncManager(context, supabase, deviceManager, credentialEncryption, traktAccountDao, installedAddonDao, addonConfigDao, rowConfigDao, premiumizeAccountDao, realDebridAccountDao, allDebridAccountDao, torBoxAccountDao, easyDebridAccountDao, rpdbRepository, omdbRepository, screenConfigRepository, preferencesRepository, userCollectionDao);
  }
}
