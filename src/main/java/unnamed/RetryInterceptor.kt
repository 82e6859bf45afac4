package unnamed

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Holds no state, so one instance can serve every call in a client.
 */
class RetryInterceptor : Interceptor {

    companion object {
        private const val TAG = "RetryInterceptor"
    }

    /**
     * Calls proceed exactly once and never sleeps. Every response, including 429 and 5xx, goes
     * back to the caller unclosed, so the caller owns its body.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Only handle 429 - let caller decide on retry with proper coroutine delay
        if (response.code == 429) {
            val retryAfter = response.header("Retry-After")
            Log.w(TAG, "Rate limited (429) for ${request.url}. Retry-After: ${retryAfter ?: "not specified"}s. Caller should handle retry with coroutine delay.")
            // Return the 429 response so caller can see Retry-After and wait with proper coroutine delay
            return response
        }

        // Log server errors (5xx) but don't retry synchronously
        if (response.code >= 500) {
            Log.w(TAG, "Server error (${response.code}) for ${request.url}. Caller should handle retry with coroutine delay.")
        }

        // Return the response for caller to handle
        return response
    }
}
