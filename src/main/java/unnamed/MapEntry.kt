/*
 * Exposes one slot of two parallel key and value arrays as a mutable map entry; setValue writes
 * straight into the shared values array and returns what was there.
 */
package unnamed

internal class MapEntry<K, V>(
    val keys: Array<Any?>,
    val values: Array<Any?>,
    val index: Int
) : MutableMap.MutableEntry<K, V> {
    override val key: K
        get() = keys[index] as K

    override val value: V
        get() = values[index] as V

    override fun setValue(newValue: V): V {
        val oldValue = (values as Array<V>)[index]
        values[index] = newValue
        return oldValue
    }
}
