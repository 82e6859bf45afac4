/*
 * OkHttp callback that resumes a suspended continuation. Failures are unwrapped or turned into
 * timeout errors built from the request data, and responses are passed on unless the call was
 * cancelled. A continuation already in a FinalState is not resumed on failure.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes [continuation] with the outcome of the OkHttp call.
 */
internal class OkHttpContinuationCallback(
    private val requestData: RequestData,
    private val continuation: vs0<Response>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // a continuation already in its final state is not resumed
        if (vs0.i.get(continuation) is FinalState) {
            return
        }

        // A DataLoadException gives its cause when it has one, and otherwise the exception itself.
        val cause = when (e) {
            is DataLoadException -> e.cause ?: e
            is SocketTimeoutException -> {
                val message = e.message
                // A null message always takes the socket-timeout branch.
                if (message != null && oa9.l(message, "connect", true)) {
                    TimeoutErrors.connectTimeout(requestData, e)
                } else {
                    TimeoutErrors.socketTimeout(requestData, e)
                }
            }
            else -> e
        }

        continuation.resumeWith(Result.failure(cause))
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call drops the response and leaves the continuation unresumed.
        if (call.isCanceled()) return

        continuation.resumeWith(Result.success(response))
    }
}
