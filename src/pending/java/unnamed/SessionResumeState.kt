package unnamed

import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

// Reads the socket from the response body and runs the action on it; the socket is
// always closed and the response always cleaned up, also when something fails.
internal suspend fun resumeSessionState(
    pendingAction: suspend ClientWebSocket.() -> Unit,
    pendingOwner: HttpStatement,
    response: HttpResponseBase,
) {
    try {
        try {
            val webSocket = response.content.receiveBody(
                TypeDescriptor(
                    ClientWebSocket::class,
                    try {
                        // If typeOf throws, the descriptor falls back to the class alone with a
                        // null type.
                        typeOf<ClientWebSocket>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as ClientWebSocket
            try {
                pendingAction.invoke(webSocket)
            } finally {
                // The socket is closed first, then its call job is cancelled, even when the action
                // throws.
                executeSuspendNormal(webSocket)
                webSocket.call.job().cancel(null)
            }
        } finally {
            // Runs even if reading the body fails, not only after the action.
            pendingOwner.cleanup(response)
        }
    } catch (cause: CancellationException) {
        // Cancellation leaves through unwrapCancellation instead of as the raw exception.
        throw unwrapCancellation(cause)
    }
}
