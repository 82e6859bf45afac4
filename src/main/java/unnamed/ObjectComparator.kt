/*
 * Comparator whose compare throws NullPointerException for any arguments.
 */
package unnamed

import java.util.Comparator

class ObjectComparator<T> : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        throw NullPointerException()
    }
}
