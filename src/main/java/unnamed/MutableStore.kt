/*
 * Map contract that can also produce a snapshot of its contents.
 */
package unnamed

internal interface MutableStore<K, V> : MutableMap<K, V> {
    fun snapshot(): Any
}
