/*
 * A MemoryCache built with size 0, whose create, entryRemoved and sizeOf each throw
 * NullPointerException when called. Its constructor is protected.
 */
package unnamed

class ResourceCache protected constructor() : MemoryCache<Any, Any>(0) {
    override fun create(key: Any): Any? =
        throw NullPointerException()

    override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?): Unit =
        throw NullPointerException()

    override fun sizeOf(key: Any, value: Any): Int =
        throw NullPointerException()
}
