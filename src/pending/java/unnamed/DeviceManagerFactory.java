/*
 * Dagger factory that builds a DeviceManager from a Supabase client config, the application
 * Context and a HasCoroutineContext. get takes one value from each provider and hands them to
 * newInstance, which calls the constructor, and create builds the factory. The metadata marks the
 * binding as Singleton-scoped and lists the application-context and application-scope qualifiers.
 * The factory itself keeps nothing between calls, so any reuse of the instance comes from the
 * component holding it.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.supabase.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.quadevex.ps.di.ApplicationScope"
})
@DaggerGenerated
public final class DeviceManagerFactory implements Factory<DeviceManager> {
  private final Provider<SupabaseClientConfig> dataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HasCoroutineContext> keyProvider;

  public DeviceManagerFactory(Provider<SupabaseClientConfig> dataProvider,
      Provider<Context> contextProvider, Provider<HasCoroutineContext> keyProvider) {
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public DeviceManager get() {
    // Every call to get builds a new DeviceManager from freshly read provider values.
    return newInstance(dataProvider.get(), contextProvider.get(), keyProvider.get());
  }

  public static DeviceManagerFactory create(Provider<SupabaseClientConfig> dataProvider,
      Provider<Context> contextProvider, Provider<HasCoroutineContext> keyProvider) {
    return new DeviceManagerFactory(dataProvider, contextProvider, keyProvider);
  }

  public static DeviceManager newInstance(SupabaseClientConfig dataProvider, Context contextProvider,
      HasCoroutineContext keyProvider) {
    return new DeviceManager(dataProvider, contextProvider, keyProvider);
  }
}
