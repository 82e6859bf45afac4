package unnamed;

import com.quadevex.ps.data.remote.api.RealDebridAuthService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the singleton Retrofit of the Real-Debrid OAuth device flow (base URL oauth/v2/), on a copy of the
 * shared client with the shorter auth limits: connect 15 s, read 20 s and write 15 s.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.ps.di.RealDebridAuthRetrofit")
@DaggerGenerated
public final class RealDebridAuthRetrofitFactory implements Factory {
  public static Retrofit provideRealDebridAuthRetrofit(OkHttpClient client) {
    OkHttpClient timeoutClient = client.newBuilder().connectTimeout(15L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS).build();
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder().baseUrl(RealDebridAuthService.BASE_URL)
        .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build());
  }

  @Override
  public Object get() {
    throw null;
  }
}
