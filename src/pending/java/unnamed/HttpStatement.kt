/*
 * Runs the stored request through the client in one of two ways, each on a fresh copy of the
 * builder. executeRequest saves the body and then releases the original response, while
 * executeForResponse tags the request as streaming and returns the live response. Cancellation
 * exceptions are unwrapped before being rethrown.
 */
package unnamed

import unnamed.HttpClient
import io.ktor.client.call.save
import unnamed.HttpRequestBuilder
import unnamed.HttpResponse
import io.ktor.utils.io.cancel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

@BuildMetadata
class HttpStatement(
    val builder: HttpRequestBuilder,
    val httpClient: HttpClient
) {
    // Completes the response job, cancels its content and waits for the job to finish.
    suspend fun consumeResponse(response: HttpResponse) {
        // Requires a CompletableJob in the response context; the `!!` and cast throw otherwise.
        val currentJob = response.coroutineContext[Job]!! as CompletableJob
        currentJob.complete()
        try {
            // Errors from cancelling are ignored so the join below still runs.
            response.content.cancel()
        } catch (e: Throwable) {
        }
        currentJob.join()
    }

    suspend fun executeRequest(): HttpResponse {
        try {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.takeFrom(this.builder)
            val request = httpClient.execute(requestBuilder)

            val response = request.save()
            val savedResponse = response.response
            val response2 = request.response
            // The original is released only after saving, so the returned copy keeps the body.
            consumeResponse(response2)

            return savedResponse
        } catch (e: CancellationException) {
            throw unwrapCancellationException(e)
        }
    }

    suspend fun executeForResponse(): HttpResponse {
        try {
            val request = HttpRequestBuilder()
            request.takeFrom(this.builder)
            request.attributes.put(StatementAttributes.streamingKey, Unit)
            return httpClient.execute(request).response
        } catch (e: CancellationException) {
            throw unwrapCancellationException(e)
        }
    }


    override fun toString(): String = "HttpStatement[${builder.url}]"
}
