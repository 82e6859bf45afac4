package unnamed

import java.util.AbstractCollection

abstract class SizedCollection<E> : AbstractCollection<E>() {
    /**
     * Returns the size of the collection.
     */
    abstract override val size: Int
}
