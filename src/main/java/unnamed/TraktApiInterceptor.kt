package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every Trakt API call carries: JSON content, API version 2 and the app's client
 * id.
 */
class TraktApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("trakt-api-version", "2")
            .header("trakt-api-key", "YOUR_TRAKT_CLIENT_ID")
            .build()
    )
}
