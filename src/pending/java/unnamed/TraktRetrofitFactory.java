package unnamed;

import com.quadevex.ps.data.remote.TraktETagInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.ps.di.TraktRetrofit")
@DaggerGenerated
public final class TraktRetrofitFactory implements Factory {
  public static Retrofit provideTraktRetrofit(OkHttpClient client,
      RateLimitedInterceptor rateLimitInterceptor, TraktETagInterceptor eTagInterceptor) {
    NullChecks.checkParameterNotNull(client, "client");
    NullChecks.checkParameterNotNull(rateLimitInterceptor, "rateLimitInterceptor");
    NullChecks.checkParameterNotNull(eTagInterceptor, "eTagInterceptor");
    // The builder starts from the shared client's settings; the cache is turned off for this
    // client only.
    OkHttpClient.Builder builder = client.newBuilder().cache(null);
    TimeUnit unit = TimeUnit.SECONDS;
    // Timeouts are 20 s connect, 45 s read and 30 s write. Interceptors run in the order added:
    // rate limit, ETag, then Trakt API.
    OkHttpClient traktClient = builder.connectTimeout(20L, unit).readTimeout(45L, unit).writeTimeout(30L, unit)
        .addInterceptor(rateLimitInterceptor).addInterceptor(eTagInterceptor).addInterceptor(new TraktApiInterceptor()).build();
    // The base URL ends in a slash, as Retrofit requires for relative endpoint paths.
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.trakt.tv/").client(traktClient)
        .addConverterFactory(GsonConverterFactory.create()).build();
    NullChecks.checkExpressionNotNull(retrofit, "build(...)");
    return Preconditions.checkNotNullFromProvides(retrofit);
  }

  @Override
  public Object get() {
    throw null;
  }
}
