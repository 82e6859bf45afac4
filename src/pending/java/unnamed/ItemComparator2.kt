/*
 * Never compares: a first argument that is not an ItemHolder throws ClassCastException, and
 * anything else throws NullPointerException.
 */
package unnamed

class ItemComparator2<T> : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        (p0 as ItemGroup.ItemHolder).javaClass
        throw NullPointerException()
    }
}
