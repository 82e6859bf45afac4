/*
 * A list marked RandomAccess that answers lookups only for elements that are not IntValue:
 * contains gives false, and indexOf and lastIndexOf give -1.
 */
package unnamed

import java.util.RandomAccess

// There is no backing data: size, get and isEmpty throw, and so do lookups of IntValue elements.
class EmptyRandomList : AbstractSizedList<Any?>(), RandomAccess {
    override val size: Int get() = throw NullPointerException()

    override fun contains(element: Any?): Boolean {
        if (element is IntValue) {
            // The result is discarded, and the NullPointerException below is thrown whatever it
            // returns, unless this call throws first.
            ArrayUtil.contains(null, element.value)
            throw NullPointerException()
        }
        return false
    }

    override fun get(index: Int): Any? = throw NullPointerException()

    override fun indexOf(element: Any?): Int {
        if (element is IntValue) {
            ArrayUtil.indexOf(null, element.value)
            throw NullPointerException()
        }
        return -1
    }

    override fun isEmpty(): Boolean = throw NullPointerException()

    override fun lastIndexOf(element: Any?): Int {
        if (element is IntValue) {
            throw NullPointerException()
        }
        return -1
    }
}
