package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the TMDB v3 api_key to every request of the TMDB client, unless the request has one.
 */
class ApiKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.queryParameter("api_key") != null) return chain.proceed(request)
        val url = request.url.newBuilder().addQueryParameter("api_key", TMDB_API_KEY).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val TMDB_API_KEY = "YOUR_TMDB_API_KEY"
    }
}
