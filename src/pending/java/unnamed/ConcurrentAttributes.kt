package unnamed

import java.util.concurrent.ConcurrentHashMap

private class ConcurrentAttributes : AttributeContainer() {
    private val store = ConcurrentHashMap<AttributeId, Any>()

    override fun computeIfAbsent(key: AttributeId, block: () -> Any): Any =
        store[key] ?: run {
            // The block may run more than once under contention, and results that lose the race
            // are dropped.
            val newValue = block()
            // Another thread may have stored a value first; that one wins
            store.putIfAbsent(key, newValue) ?: newValue
        }

    override val all: Map<AttributeId, Any>
        get() = store
}
