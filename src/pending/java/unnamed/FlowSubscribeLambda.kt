package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Waits until the gate's signal is ready, then hands the value to it.
 */
internal fun deliverWhenReady(gate: ReadyGate, value: Any?): suspend CoroutineScope.() -> Unit = {
    gate.signal.awaitReady()
    gate.signal.deliver(value)
}
