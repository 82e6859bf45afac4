package unnamed

/**
 * Lazily yields [tz0.e] of every [tz0] node that follows this one, until [stop] is reached.
 */
internal fun gh5.emitHandles(
    stop: yg5,
): Sequence<hy4> = sequence {
    var current = h()
    // Starts at the node after this one, and stop itself is never yielded.
    while (current != stop) {
        if (current is tz0) {
            yield(current.e)
        }
        current = current.h()
    }
}
