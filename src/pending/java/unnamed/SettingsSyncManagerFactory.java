/*
 * Provides SettingsSyncManager instances for Dagger. The static provideSettingsSyncManager does
 * the actual construction from eighteen dependencies, while the Factory's get is not used to
 * produce one.
 */
package unnamed;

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
import com.quadevex.ps.data.security.CredentialEncryption;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records the ApplicationContext qualifier and the singleton scope that Dagger
 * applies to this binding.
 */
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class SettingsSyncManagerFactory implements Factory {
  @Override
  public final Object get() {
    // Not meant to be called; always throws a NullPointerException
    throw null;
  }

  // Each argument goes to the SettingsSyncManager constructor in the same order, so parameters
  // here and there must be reordered together. screenConfigRepository arrives as a dagger.Lazy, so
  // this call does not create its instance.
  public static SettingsSyncManager provideSettingsSyncManager(
      Context context,
      SupabaseClientConfig supabase,
      DeviceManager deviceManager,
      CredentialEncryption credentialEncryption,
      TraktAccountDao traktAccountDao,
      InstalledAddonDao installedAddonDao,
      AddonConfigDao addonConfigDao,
      RowConfigDao rowConfigDao,
      PremiumizeAccountDao premiumizeDao,
      RealDebridAccountDao realDebridDao,
      AllDebridAccountDao allDebridDao,
      TorBoxAccountDao torBoxDao,
      EasyDebridAccountDao easyDebridDao,
      RpdbRepository rpdbRepository,
      OmdbRepository omdbRepository,
      Lazy screenConfigRepository,
      PreferencesRepository preferencesRepository,
      UserCollectionDao userCollectionDao) {
    // checkNotNullFromProvides throws NullPointerException on a null value; a newly constructed
    // object is never null, so the manager is always returned.
    return Preconditions.checkNotNullFromProvides(new SettingsSyncManager(context, supabase, deviceManager, credentialEncryption, traktAccountDao, installedAddonDao, addonConfigDao, rowConfigDao, premiumizeDao, realDebridDao, allDebridDao, torBoxDao, easyDebridDao, rpdbRepository, omdbRepository, screenConfigRepository, preferencesRepository, userCollectionDao));
  }
}
