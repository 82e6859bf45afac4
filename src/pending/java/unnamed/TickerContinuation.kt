package unnamed

import kotlinx.coroutines.delay

/**
 * Sends a tick to [channel] every [periodMillis] after waiting [initialDelayMillis].
 * When the receiver falls behind, the next tick is realigned to the period instead of catching up.
 */
internal suspend fun ticker(channel: TickChannel, periodMillis: Long, initialDelayMillis: Long): Nothing {
    var deadline = System.nanoTime() + millisToNanos(initialDelayMillis)
    delay(initialDelayMillis)
    val periodNanos = millisToNanos(periodMillis)
    while (true) {
        deadline += periodNanos
        channel.send(Unit)
        val now = System.nanoTime()
        val nextDelay = (deadline - now).coerceAtLeast(0L)
        if (nextDelay == 0L && periodNanos != 0L) {
            val adjustedDelay = periodNanos - (now - deadline) % periodNanos
            deadline = now + adjustedDelay
            delay(adjustedDelay / 1_000_000L)
        } else {
            delay(nextDelay / 1_000_000L)
        }
    }
}
