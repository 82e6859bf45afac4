package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers Trakt requires on every call: the API version and the app's client id
 * (the same placeholder id the OAuth calls send).
 */
class TraktApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("trakt-api-version", "2")
            .header("trakt-api-key", "YOUR_TRAKT_CLIENT_ID")
            .build()
    )
}
