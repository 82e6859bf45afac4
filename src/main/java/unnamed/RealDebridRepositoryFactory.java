/*
 * Constructs the repository from the two Real-Debrid services, the account DAO, the link filter
 * preferences and two Lazy handles, passing each straight to the constructor. The Lazy wrappers
 * are handed over unresolved. The settings sync and device managers are therefore not built at the
 * moment the repository is, and the repository decides when to call get on them.
 */
package unnamed;

import com.quadevex.ps.data.local.dao.RealDebridAccountDao;
import com.quadevex.ps.data.remote.api.RealDebridApiService;
import com.quadevex.ps.data.remote.api.RealDebridAuthService;
import com.quadevex.ps.data.repository.LinkFilterPreferences;
import com.quadevex.ps.data.repository.RealDebridRepository;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the singleton RealDebridRepository; the settings sync and device managers
 * arrive as Lazy and resolve on first use.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RealDebridRepositoryFactory implements Factory {
  /**
   * Arguments go to the constructor positionally, so this parameter order has to match
   * RealDebridRepository's constructor.
   */
  public static RealDebridRepository provideRealDebridRepository(RealDebridApiService apiService,
      RealDebridAuthService authService, RealDebridAccountDao accountDao,
      Lazy<SettingsSyncManager> settingsSyncManager, Lazy<DeviceManager> deviceManager,
      LinkFilterPreferences linkFilterPreferences) {
    return Preconditions.checkNotNullFromProvides(new RealDebridRepository(apiService, authService, accountDao,
        settingsSyncManager, deviceManager, linkFilterPreferences));
  }

  @Override
  public Object get() {
    throw null;
  }
}
