/*
 * Dagger factory for DatabaseKeyManager: get pulls a Context from the injected provider on each
 * call and passes it to newInstance, which runs the constructor. Every get builds a new manager;
 * the Singleton scope named in the metadata is left to the component that wraps this factory.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.security.DatabaseKeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseKeyManagerFactory implements Factory<DatabaseKeyManager> {
  private final Provider<Context> contextProvider;

  public DatabaseKeyManagerFactory(Provider<Context> provider) {
    this.contextProvider = provider;
  }

  @Override // Provider
  public DatabaseKeyManager get() {
    return newInstance(contextProvider.get());
  }

  public static DatabaseKeyManagerFactory create(Provider<Context> provider) {
    return new DatabaseKeyManagerFactory(provider);
  }

  public static DatabaseKeyManager newInstance(Context context) {
    return new DatabaseKeyManager(context);
  }
}
