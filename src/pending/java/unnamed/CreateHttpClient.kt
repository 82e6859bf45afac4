/*
 * Builds a new OkHttp client from the shared base client, with its own dispatcher, the provider's
 * configuration hook and optional per-call timeouts.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

internal class CreateHttpClient(
    private val provider: HttpClientProvider
) : (TimeoutSettings?) -> OkHttpClient {
    override fun invoke(timeout: TimeoutSettings?): OkHttpClient {
        val config = provider.config
        val builder = HttpClientProvider.sharedClient.value.newBuilder()
        // A new Dispatcher keeps this client's request queue and concurrency limits apart from the
        // shared client's.
        builder.dispatcher(Dispatcher())
        // The hook runs before the timeouts, so any non-null timeout field overrides what the hook
        // set.
        config.configure.invoke(builder)
        if (timeout != null) {
            // Long.MAX_VALUE stands for no timeout, which OkHttp expresses as 0.
            val connectTimeout = timeout.connectTimeoutMillis
            if (connectTimeout != null) {
                val millis = connectTimeout.toLong()
                builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
            }
            val socketTimeout = timeout.socketTimeoutMillis
            if (socketTimeout != null) {
                val millis = socketTimeout.toLong()
                val value = if (millis == Long.MAX_VALUE) 0L else millis
                // One socket value sets both read and write timeouts: 5000 gives 5000 ms for each.
                builder.readTimeout(value, TimeUnit.MILLISECONDS)
                builder.writeTimeout(value, TimeUnit.MILLISECONDS)
            }
        }
        return builder.build()
    }
}
