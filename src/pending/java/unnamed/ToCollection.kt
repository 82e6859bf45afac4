/*
 * Loops while iterator.b() is true and calls h(null) after normal completion, while any throwable
 * is first passed with the receiver to aw0.a and then rethrown.
 */
package unnamed

/**
 * Drains this channel into [destination], skipping null elements.
 */
suspend fun <E : Any, C : MutableCollection<in E>> xw7<E?>.toCollection(
    destination: C,
): C {
    try {
        val iterator = iterator()
        while (iterator.b()) {
            val next = iterator.next()
            if (next != null) destination.add(next)
        }
    } catch (e: Throwable) {
        aw0.a(this, e)
        throw e
    }
    h(null)
    return destination
}
