package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the stream proxy's client: upstream requests carry the app's User-Agent, as the
 * app's other stream and addon fetches do, unless one is already set.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("User-Agent") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("User-Agent", "Quadevex/1.0").build())
    }
}
