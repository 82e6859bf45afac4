/*
 * When at least one registered subscriber is enabled and the settings allow it, binds a Messenger
 * connection. The connection is stored in MessengerHolder.client, a pending signal is sent, and a
 * lifecycle listener is added to the owner's app.
 */
package unnamed

import android.os.Messenger
import com.google.android.gms.common.internal.Preconditions
import kotlin.coroutines.CoroutineContext

internal suspend fun bindMessenger(
    bindOwner: BindOwner,
    context: CoroutineContext,
    bindCallback: BindCallback
) {
    val settings = bindOwner.settings
    // Only continue when at least one registered subscriber is enabled
    if (BindSource.registeredSubscribers().values.none { it.isEnabled }) {
        return
    }
    settings.updateSettings()
    // Defaults to enabled when neither source has a value
    val permission = settings.primary.enabled ?: settings.secondary.enabled ?: true
    if (permission) {
        val backStack = MessengerConnection(context)
        val messenger = Messenger(MessengerConnection.IncomingHandler(context))
        val service = backStack.serviceConnection
        bindCallback.bind(messenger, service)
        MessengerHolder.client = backStack
        // The flag is cleared before send(1), so the queued signal goes out once, on the first
        // connection after it was set.
        if (MessengerHolder.pending) {
            MessengerHolder.pending = false
            backStack.send(1)
        }
        val app = bindOwner.app
        val listener = LifecycleCallback(22)
        app.checkNotDeleted()
        Preconditions.checkNotNull(listener)
        app.lifecycleListeners.add(listener)
    }
}
