package unnamed;

import android.content.Context;
import android.provider.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProvideSupabaseFactory implements Factory {
   /**
    * Builds the backend client. The scope metadata marks this binding as a singleton.
    */
   public static BackendApi provideSupabase(Context context) {
      NullChecks.checkParameter(context, "context");
      String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      // Settings.Secure can return null for android_id. Using a fixed fallback keeps the device id
      // derivable.
      if (androidId == null) {
         androidId = "unknown";
      }

      // stable per-device id derived from the Android id and the package name
      byte[] bytes = StringBuilders.concat(androidId, "_", context.getPackageName()).getBytes(TextCharsets.UTF_8);
      NullChecks.checkExpression(bytes, "getBytes(...)");
      // A name-based UUID means the same id and package name always give the same device id across
      // launches.
      String deviceId = UUID.nameUUIDFromBytes(bytes).toString();
      NullChecks.checkExpression(deviceId, "toString(...)");
      BackendClientConfig config = new BackendClientConfig();
      int defaultIndex = TimeSpan.DEFAULT_INDEX;
      config.timeout = TimeSpans.of(30, TimeSpanUnit.SECONDS);
      ClientSetup clientSetup = new ClientSetup(deviceId, 10);
      config.httpClient = (ApiClientHolder) HttpClientFactory.INSTANCE.create(clientSetup);
      config.install(AuthPlugin.DEFAULT, new PluginConfigLambda(13));
      config.install(PostgrestPlugin.DEFAULT, new PluginConfigLambda(14));
      String host = (String) CollectionUtils.last(StringSplitter.split("https://backend.example", new String[]{"//"}, 6));
      // The 30-second timeout set above is passed to BackendClient in milliseconds.
      long timeout = TimeSpan.toMillis(config.timeout);
      ApiClientHolder httpClient = config.httpClient;
      JsonSerializer serializer = config.serializer;
      LinkedHashMap plugins = config.plugins;
      ArrayList customPlugins = config.customPlugins;
      boolean enabled = config.enabled;
      return Preconditions.checkNotNullFromProvides(new BackendClient(host, plugins, customPlugins, enabled, timeout, httpClient, serializer));
   }

   @Override
   public final Object get() {
      throw null;
   }
}
