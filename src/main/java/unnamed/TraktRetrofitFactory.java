/*
 * Builds the Retrofit instance for the Trakt API from a shared OkHttp client. It derives a new
 * client with caching turned off, fixed timeouts and three added interceptors, then points
 * Retrofit at the Trakt base URL with Gson conversion. The result is checked for null as a
 * provider result and returned.
 */
package unnamed;

import com.quadevex.ps.data.remote.TraktETagInterceptor;
import com.quadevex.ps.di.NetworkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.ps.di.TraktRetrofit")
@DaggerGenerated
public final class TraktRetrofitFactory implements Factory {
  /**
   * All three arguments must be non-null; the Kotlin checks throw, naming the parameter, before
   * any building starts.
   */
  public static Retrofit provideTraktRetrofit(OkHttpClient client,
      RateLimitedInterceptor rateLimitInterceptor, TraktETagInterceptor eTagInterceptor) {
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(rateLimitInterceptor, "rateLimitInterceptor");
    Intrinsics.checkNotNullParameter(eTagInterceptor, "eTagInterceptor");
    // newBuilder() starts from the injected client's settings, so setting the cache to null here
    // changes only the derived client, not the shared one.
    OkHttpClient.Builder builder = client.newBuilder().cache(null);
    TimeUnit unit = TimeUnit.SECONDS;
    // Timeouts are 20 s connect, 45 s read and 30 s write. Interceptors run in the order added:
    // rate limit, ETag, then Trakt API, then the stand-in redirect.
    OkHttpClient traktClient = NetworkModule.stubLast(builder.connectTimeout(20L, unit).readTimeout(45L, unit).writeTimeout(30L, unit)
        .addInterceptor(rateLimitInterceptor).addInterceptor(eTagInterceptor).addInterceptor(new TraktApiInterceptor())).build();
    // The base URL ends with a slash, which Retrofit requires so relative endpoint paths resolve
    // under it.
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.trakt.tv/").client(traktClient)
        .addConverterFactory(GsonConverterFactory.create()).build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
    // Rejects a null result so the provided binding is never null.
    return Preconditions.checkNotNullFromProvides(retrofit);
  }

  @Override
  public Object get() {
    throw null;
  }
}
