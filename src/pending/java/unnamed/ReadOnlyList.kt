/*
 * A random-access list whose size and get both throw NullPointerException whenever they are
 * called.
 */
package unnamed

import java.util.RandomAccess

class ReadOnlyList<T> : AbstractSizedList<T>(), RandomAccess {
    class Holder

    override val size: Int get() = throw NullPointerException()
    override fun get(index: Int): T {
        throw NullPointerException()
    }
}
