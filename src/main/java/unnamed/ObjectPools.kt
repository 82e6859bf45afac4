/*
 * Provides fixed-capacity object pools that hand out instances in last-in, first-out order. One
 * variant wraps acquire and release in a lock.
 */
package unnamed

/**
 * Helper class for object pooling.
 */
object ObjectPools {
    interface Pool<T : Any> {
        fun acquire(): T?
        fun release(instance: T): Boolean
    }

    internal open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
        init {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
        }

        /**
         * Slots from 0 up to size hold pooled instances, and every slot from size upward is null.
         */
        private val elements = arrayOfNulls<Any>(maxPoolSize)
        private var size = 0

        override fun acquire(): T? {
            return if (size > 0) {
                size--
                @Suppress("UNCHECKED_CAST")
                val instance = elements[size] as T
                // Clearing the slot means the pool keeps no reference to an object it has handed
                // out.
                elements[size] = null
                instance
            } else {
                null
            }
        }

        override fun release(instance: T): Boolean {
            // Check that the object is not already in the pool
            for (i in 0 until size) {
                // The check compares by identity, so an equal but distinct object can still be
                // pooled.
                if (elements[i] === instance) {
                    throw IllegalStateException("Already in the pool!")
                }
            }

            if (size < elements.size) {
                elements[size] = instance
                size++
                return true
            }
            // When the pool is full the instance is not kept. For example, with max size 2 a third
            // release returns false.
            return false
        }
    }

    internal open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
        /**
         * The lock is a private object, so no outside code can hold this monitor.
         */
        private val lock = Any()

        override fun acquire(): T? {
            synchronized(lock) {
                return super.acquire()
            }
        }

        override fun release(instance: T): Boolean {
            synchronized(lock) {
                return super.release(instance)
            }
        }
    }
}
