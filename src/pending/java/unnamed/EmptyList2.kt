/*
 * Random-access Boolean list in which size, element access and each search method shown throw
 * NullPointerException on any call, whatever the argument.
 */
package unnamed

import java.util.RandomAccess

class EmptyList2 : AbstractSizedList<Boolean>(), RandomAccess {

    override val size: Int get() = throw NullPointerException()
    override fun isEmpty(): Boolean = throw NullPointerException()
    override fun contains(element: Boolean): Boolean {
        throw NullPointerException()
    }
    override fun get(index: Int): Boolean = throw NullPointerException()

    override fun indexOf(element: Boolean): Int {
        throw NullPointerException()
    }

    override fun lastIndexOf(element: Boolean): Int {
        throw NullPointerException()
    }
}
