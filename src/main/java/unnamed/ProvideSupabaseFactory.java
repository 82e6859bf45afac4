package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.quadevex.ps.di.StubRedirectInterceptor;
import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.SupabaseClientBuilder;
import io.github.jan.supabase.auth.Auth;
import io.github.jan.supabase.postgrest.Postgrest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProvideSupabaseFactory implements Factory {
   /**
    * Builds the backend client. The scope metadata marks this binding as a singleton.
    */
   public static SupabaseClient provideSupabase(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Under the setting quadevex.stubs the client is built on the stand-in's URL.
      String url = StubRedirectInterceptor.supabaseUrl("https://backend.example");
      SupabaseClientBuilder config = new SupabaseClientBuilder(url, "YOUR_SUPABASE_ANON_KEY");
      // The builder keeps only what follows "//"; the scheme is carried by useHTTPS.
      config.setUseHTTPS(!url.startsWith("http://"));
      config.install(Auth.Companion, auth -> {
         // DeviceManager.restoreSession loads the saved session, and only once this device is
         // registered.
         auth.setAutoLoadFromStorage(false);
         return Unit.INSTANCE;
      });
      config.install(Postgrest.Companion, postgrest -> Unit.INSTANCE);
      return Preconditions.checkNotNullFromProvides(config.build());
   }

   @Override
   public final Object get() {
      throw null;
   }
}
