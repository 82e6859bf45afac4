/*
 * Serializer for two-element key/value structures; subclasses split a value into key and value and
 * rebuild it with combine. Decoding reads elements by index in any order. Encoding always writes
 * the key at index 0, then the value at index 1.
 */
package unnamed

@Internal
internal abstract class KeyValuePairSerializer<K, V, R>(
    private val keySerializer: DualAccessor<K>,
    private val valueSerializer: DualAccessor<V>
) : DualAccessor<R> {
    abstract fun getKey(entry: R): K
    abstract fun getValue(entry: R): V
    abstract fun combine(key: K, value: V): R

    override fun deserialize(decoder: DataDecoder): R {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // A sentinel rather than null, so a decoded null key or value can be told apart from a
        // missing one.
        var key: Any? = SharedLock.LOCK
        var value: Any? = SharedLock.LOCK

        while (true) {
            // Elements may come in any order, and a repeated index overwrites the earlier value.
            val index = composite.decodeElementIndex(this.descriptor)
            // -1 marks the end of the structure
            if (index == -1) break
            
            when (index) {
                0 -> key = composite.decodeSerializableElement(this.descriptor, 0, keySerializer, null)
                1 -> value = composite.decodeSerializableElement(this.descriptor, 1, valueSerializer, null)
                else -> throw SerialFormatException("Invalid index: $index")
            }
        }

        if (key === SharedLock.LOCK) throw SerialFormatException("Element 'key' is missing")
        if (value === SharedLock.LOCK) throw SerialFormatException("Element 'value' is missing")

        // The casts hold because only keySerializer and valueSerializer filled these fields;
        // endStructure runs only after combine returns.
        return combine(key as K, value as V).also { composite.endStructure(descriptor) }
    }

    override fun serialize(encoder: DataEncoder, entry: R) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, keySerializer, getKey(entry))
        composite.encodeSerializableElement(descriptor, 1, valueSerializer, getValue(entry))
        composite.endStructure(descriptor)
    }
}
