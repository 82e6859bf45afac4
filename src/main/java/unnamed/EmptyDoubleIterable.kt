/*
 * A Sequence of Double whose iterator() always throws NullPointerException.
 */
package unnamed

import kotlin.sequences.Sequence

class EmptyDoubleIterable : Sequence<Double> {
    override fun iterator(): Iterator<Double> =
        throw NullPointerException()
}
