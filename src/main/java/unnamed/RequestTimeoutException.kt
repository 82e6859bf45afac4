package unnamed

import java.io.IOException
import kotlinx.coroutines.CopyableThrowable

/**
 * Indicates that a request has failed due to a timeout.
 *
 * @property url: the request url that have expired.
 * @property timeoutMillis : the timeout value that has expired, in milliseconds.
 */
class RequestTimeoutException(
    val url: String,
    val timeoutMillis: Long?,
    cause: Throwable?
) : IOException("Request timeout has expired [url=$url, request_timeout=${timeoutMillis ?: "unknown"} ms]", cause),
    CopyableThrowable<RequestTimeoutException> {

    /**
     * Coroutines copy exceptions to keep stack traces across threads. Passing the same url,
     * timeout and cause keeps the message identical.
     */
    override fun createCopy(): RequestTimeoutException = RequestTimeoutException(url, timeoutMillis, cause)
}
