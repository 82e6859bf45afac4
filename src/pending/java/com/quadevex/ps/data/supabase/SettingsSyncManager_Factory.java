package com.quadevex.ps.data.supabase;

import com.quadevex.ps.data.local.dao.AddonConfigDao;
import com.quadevex.ps.data.local.dao.AllDebridAccountDao;
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao;
import com.quadevex.ps.data.local.dao.InstalledAddonDao;
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao;
import com.quadevex.ps.data.local.dao.RealDebridAccountDao;
import com.quadevex.ps.data.local.dao.RowConfigDao;
import com.quadevex.ps.data.local.dao.TorBoxAccountDao;
import com.quadevex.ps.data.local.dao.TraktAccountDao;
import com.quadevex.ps.data.security.CredentialEncryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.SupabaseClient;

/**
 * The qualifier list is empty, so none of the twelve dependencies is qualified; each is looked up
 * by its type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsSyncManager_Factory implements Factory<SettingsSyncManager> {
  private final Provider<SupabaseClient> supabaseProvider;

  /**
   * DeviceManager has its own factory; this class only takes whatever its provider returns.
   */
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<CredentialEncryption> credentialEncryptionProvider;

  private final Provider<TraktAccountDao> traktAccountDaoProvider;

  private final Provider<InstalledAddonDao> installedAddonDaoProvider;

  private final Provider<AddonConfigDao> addonConfigDaoProvider;

  private final Provider<RowConfigDao> rowConfigDaoProvider;

  private final Provider<PremiumizeAccountDao> premiumizeDaoProvider;

  private final Provider<RealDebridAccountDao> realDebridDaoProvider;

  private final Provider<AllDebridAccountDao> allDebridDaoProvider;

  private final Provider<TorBoxAccountDao> torBoxDaoProvider;

  private final Provider<EasyDebridAccountDao> easyDebridDaoProvider;

  /**
   * Only stores the providers. Nothing is resolved yet, so building this factory touches neither
   * the Supabase client nor any DAO.
   */
  public SettingsSyncManager_Factory(Provider<SupabaseClient> supabaseProvider,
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
      Provider<EasyDebridAccountDao> easyDebridDaoProvider) {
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
  }

  @Override
  public SettingsSyncManager get() {
    // Each provider is asked once per call, in parameter order. A provider that throws stops the
    // call before SettingsSyncManager exists. An unscoped provider hands out a new dependency on
    // every call.
    return newInstance(supabaseProvider.get(), deviceManagerProvider.get(), credentialEncryptionProvider.get(), traktAccountDaoProvider.get(), installedAddonDaoProvider.get(), addonConfigDaoProvider.get(), rowConfigDaoProvider.get(), premiumizeDaoProvider.get(), realDebridDaoProvider.get(), allDebridDaoProvider.get(), torBoxDaoProvider.get(), easyDebridDaoProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. Its parameter order must match the
   * constructor's.
   */
  public static SettingsSyncManager_Factory create(Provider<SupabaseClient> supabaseProvider,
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
      Provider<EasyDebridAccountDao> easyDebridDaoProvider) {
    return new SettingsSyncManager_Factory(supabaseProvider, deviceManagerProvider, credentialEncryptionProvider, traktAccountDaoProvider, installedAddonDaoProvider, addonConfigDaoProvider, rowConfigDaoProvider, premiumizeDaoProvider, realDebridDaoProvider, allDebridDaoProvider, torBoxDaoProvider, easyDebridDaoProvider);
  }

  /**
   * The twelve arguments reach the SettingsSyncManager constructor unchanged and in this order.
   * All their types differ, so reordering one side alone fails to compile instead of assigning the
   * wrong DAO.
   */
  public static SettingsSyncManager newInstance(SupabaseClient supabase,
      DeviceManager deviceManager, CredentialEncryption credentialEncryption,
      TraktAccountDao traktAccountDao, InstalledAddonDao installedAddonDao,
      AddonConfigDao addonConfigDao, RowConfigDao rowConfigDao,
      PremiumizeAccountDao premiumizeAccountDao, RealDebridAccountDao realDebridAccountDao,
      AllDebridAccountDao allDebridAccountDao, TorBoxAccountDao torBoxAccountDao,
      EasyDebridAccountDao easyDebridAccountDao) {
    return new SettingsSyncManager(supabase, deviceManager, credentialEncryption, traktAccountDao, installedAddonDao, addonConfigDao, rowConfigDao, premiumizeAccountDao, realDebridAccountDao, allDebridAccountDao, torBoxAccountDao, easyDebridAccountDao);
  }
}
