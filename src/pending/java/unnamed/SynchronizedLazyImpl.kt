/*
 * Computes a value once, on first access, and caches it using double-checked locking on the
 * instance itself. A volatile read returns an already stored value without locking, and only the
 * first thread inside the lock runs the initializer.
 */
package unnamed

import java.io.Serializable

// ─── Lazy<T> with DoubleCheck ────────────────────────────────────────────────
private class SynchronizedLazyImpl<T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)?

    @Volatile
    private var _value: Any?
    private val lock = this

    init {
        this.initializer = initializer
        _value = UNINITIALIZED_VALUE
    }

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Re-read under the lock, because another thread may have stored the value between
                // the first check and acquiring the lock.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST")
                    _v2 as T
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Clearing the initializer releases what it captured. If the initializer
                    // throws, _value stays unset and a later access tries again.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * Checks isInitialized first, so printing never triggers the computation.
     */
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
