/*
 * Comparator whose compare throws NullPointerException for every pair of arguments.
 */
package unnamed

import java.util.Comparator

class ComparatorStub2<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?):  Int {
        throw NullPointerException()
    }
}
