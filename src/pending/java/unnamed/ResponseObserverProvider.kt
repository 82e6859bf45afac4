/*
 * Defines a client plugin that splits each received response body into two channels. One copy goes
 * to the configured response handler, which is launched separately on the client. The other copy
 * replaces the response that the call continues with.
 */
package unnamed

import kotlin.coroutines.coroutineContext

val ResponseObserver: ClientPlugin<ResponseObserverConfig> = createClientPlugin("ResponseObserver", ::ResponseObserverConfig) {
    val responseHandler = pluginConfig.responseHandler

    on(AfterReceiveHook) { response ->
        // Split the raw body so the observer and the caller each read their own copy
        val content = response.rawContent
        val first = ByteChannel(true)
        val second = ByteChannel(true)
        val copyJob = response.launch {
            val buffer = ByteArray(4096)
            while (true) {
                val read = content.readAvailable(buffer, 0, buffer.size)
                // A result of -1 marks the end of the source body and ends the copy loop.
                if (read == -1) break
                first.writeFully(buffer, 0, read)
                second.writeFully(buffer, 0, read)
            }
        }
        // Both channels are closed with the copy job's cause, so the two readers end normally
        // together or fail with the same error.
        copyJob.invokeOnCompletion { cause ->
            first.close(cause)
            second.close(cause)
        }

        val newResponse = response.call.wrapWithContent(second).response
        val sideResponse = response.call.wrapWithContent(first).response

        // The handler runs in the caller's ObserverContextElement when present, and otherwise with
        // an empty context.
        val observerContext = coroutineContext[ObserverContextElement] ?: EmptyCoroutineContext
        client.launch(observerContext) {
            responseHandler(sideResponse)
        }

        proceedWith(newResponse)
    }
}
