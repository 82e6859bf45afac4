package unnamed;

import com.quadevex.ps.data.remote.api.RealDebridApiService;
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
 * Dagger factory for the singleton Retrofit of the Real-Debrid REST API (base URL rest/1.0/), on a copy of the
 * shared client with connect 20 s, read 60 s and write 30 s.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.ps.di.RealDebridRetrofit")
@DaggerGenerated
public final class RealDebridRetrofitFactory implements Factory {
  public static Retrofit provideRealDebridRetrofit(OkHttpClient client) {
    OkHttpClient timeoutClient = client.newBuilder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS).build();
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder().baseUrl(RealDebridApiService.BASE_URL)
        .client(timeoutClient).addConverterFactory(GsonConverterFactory.create()).build());
  }

  @Override
  public Object get() {
    throw null;
  }
}
