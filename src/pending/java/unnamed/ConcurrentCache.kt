/*
 * Generic class holding one concurrent map with untyped keys and values.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

@KeptClass
private class ConcurrentCache<T> {
    val cache = ConcurrentHashMap<Any, Any>()
}
