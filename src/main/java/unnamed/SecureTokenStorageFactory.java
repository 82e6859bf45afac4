/*
 * A Dagger factory that builds a SecureTokenStorage from SharedPreferences obtained through a
 * provider. get pulls the preferences and hands them to the static provideSecureTokenStorage,
 * which constructs the storage. The metadata annotations record a singleton scope and a Named
 * qualifier on the preferences binding.
 */
package unnamed;

import android.content.SharedPreferences;

import com.quadevex.ps.data.security.SecureTokenStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SecureTokenStorageFactory implements Factory<SecureTokenStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SecureTokenStorageFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SecureTokenStorage get() {
    // Each call fetches from the provider and constructs a new SecureTokenStorage. Any reuse
    // across calls comes from the scoping Dagger applies around this factory.
    return provideSecureTokenStorage(preferencesProvider.get());
  }

  public static SecureTokenStorageFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SecureTokenStorageFactory(preferencesProvider);
  }

  public static SecureTokenStorage provideSecureTokenStorage(SharedPreferences preferences) {
    return new SecureTokenStorage(preferences);
  }
}
