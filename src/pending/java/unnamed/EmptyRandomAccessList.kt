/*
 * A RandomAccess list of UnsignedLongValue whose every query throws NullPointerException,
 * including size, isEmpty and get. contains and indexOf first pass a null array and the element's
 * value to the ArrayUtils search helpers. So whatever those helpers throw on a null array comes
 * out before the explicit throw.
 */
package unnamed

import java.util.RandomAccess

class EmptyRandomAccessList : AbstractSizedList<UnsignedLongValue>(), RandomAccess {
    override fun contains(element: UnsignedLongValue): Boolean {
        ArrayUtils.containsLong(null, element.value)
        throw NullPointerException()
    }

    override fun indexOf(element: UnsignedLongValue): Int {
        ArrayUtils.indexOfLong(null, element.value)
        throw NullPointerException()
    }

    override fun lastIndexOf(element: UnsignedLongValue): Int = throw NullPointerException()

    override fun isEmpty(): Boolean = throw NullPointerException()

    override val size: Int
        get() = throw NullPointerException()

    override fun get(index: Int): UnsignedLongValue = throw NullPointerException()
}
