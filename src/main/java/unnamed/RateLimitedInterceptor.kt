package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * OkHttp interceptor that tracks rate limits and warns when they are nearly reached
 */
class RateLimitedInterceptor : Interceptor {
  /**
   * Send times in epoch millis, appended in order so the oldest is at the head and pruning can
   * stop at the first recent one.
   */
  private val requestTimestamps = ConcurrentLinkedQueue<Long>()
  private val requestLimit = AtomicInteger(1000) // Default, will be updated from headers
  private val remainingRequests = AtomicInteger(1000) // Default, will be updated from headers
  private class RequestWindow {
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    // Clean up old timestamps (older than 5 minutes)
    val now = System.currentTimeMillis()
    // 5 * 60 * 1000 = 300000 ms, computed in Int and then widened to Long.
    val fiveMinutesAgo = now - (5 * 60 * 1000)
    // An empty queue makes peek() null, which ends the loop.
    while (requestTimestamps.peek()?.let { it < fiveMinutesAgo } == true) {
      requestTimestamps.poll()
    }

    // Check if we're approaching the rate limit
    val currentCount = requestTimestamps.size
    val limit = requestLimit.get().toFloat()

    // Warnings start at 90% of the limit, truncated: a limit of 1000 gives 900.
    if (currentCount >= (0.9f * limit).toInt()) {
      val remaining = remainingRequests.get()
      // Float division keeps the fraction: 950 of 1000 gives 95, not 0.
      val percentUsed = (currentCount / limit * 100).toInt()

      // Only log warnings, don't actually delay
      if (remaining <= 10) {
        // We're really close to limit
        android.util.Log.w("TraktRateLimiter", "Rate limit CRITICAL: $currentCount requests in window, only $remaining remaining ($percentUsed% used). Caller should throttle requests.")
      } else if (remaining <= 50) {
        android.util.Log.w("TraktRateLimiter", "Rate limit WARNING: $currentCount requests in window, $remaining remaining ($percentUsed% used)")
      }
    }

    // Record the request
    requestTimestamps.offer(System.currentTimeMillis())

    // Execute the request
    val response = chain.proceed(request)

    // Update rate limit info from response headers
    val responseLimit = response.header("X-Ratelimit-Limit")?.toIntOrNull()
    // A missing or non-numeric header keeps the previous limit.
    if (responseLimit != null && responseLimit != requestLimit.get()) {
      requestLimit.get()
      requestLimit.set(responseLimit)
    }

    val remainingHeader = response.header("X-Ratelimit-Remaining")?.toIntOrNull()
    if (remainingHeader != null) {
      remainingRequests.set(remainingHeader)
      if (remainingHeader <= 10) {
        android.util.Log.w("TraktRateLimiter", "Rate limit CRITICAL: Only $remainingHeader requests remaining!")
      } else if (remainingHeader <= 50) {
        android.util.Log.w("TraktRateLimiter", "Rate limit LOW: $remainingHeader requests remaining")
      }
    }

    if (currentCount % 100 == 0) {
      requestTimestamps.size
      requestLimit.get()
      remainingRequests.get()
    }

    return response
  }

  /**
   * Rate limit status information
   */
  data class RateLimitStatus(
    val requestsInWindow: Int,
    val limit: Int,
    val remaining: Int
  )
}
