package unnamed

import java.util.RandomAccess

// Has no backing storage: every lookup of an UnsignedInt element fails with a NullPointerException.
class EmptyIndexedList : AbstractSizedList<UnsignedInt>(), RandomAccess {
    /**
     * Even size and isEmpty throw, so checking for emptiness first still ends in the
     * NullPointerException.
     */
    override val size: Int get() = throw NullPointerException()
    override fun contains(element: UnsignedInt): Boolean = throw NullPointerException()
    override fun indexOf(element: UnsignedInt): Int = throw NullPointerException()
    override fun lastIndexOf(element: UnsignedInt): Int = throw NullPointerException()
    override fun isEmpty(): Boolean = throw NullPointerException()
    override fun get(index: Int): UnsignedInt = throw NullPointerException()
}
