/*
 * Extends AbstractSizedList2 over Priority1 and adds the RandomAccess marker. Its six overrides,
 * size and isEmpty included, raise NullPointerException instead of returning, so even an emptiness
 * check fails.
 */
package unnamed

import java.util.RandomAccess

// Has no backing storage: every lookup on this list throws.
class RandomAccessList2 : AbstractSizedList2<Priority1>(), RandomAccess {

    override val size: Int get() = throw NullPointerException()

    override fun get(index: Int): Priority1 = throw NullPointerException()

    override fun contains(element: Priority1): Boolean = throw NullPointerException()

    override fun indexOf(element: Priority1): Int = throw NullPointerException()

    override fun lastIndexOf(element: Priority1): Int = throw NullPointerException()

    override fun isEmpty(): Boolean = throw NullPointerException()
}
