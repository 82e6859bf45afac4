/*
 * Base for serializers of collection types that pass each element to elementSerializer; subclasses
 * supply insertElement to place decoded elements into a builder.
 */
package unnamed

@PublishedApi
internal abstract class CollectionSerializer<Element : Any?, Collection : Any?, Builder>(val elementSerializer: DualAccessor<Element>) : SerializerBase<Element, Collection, Builder>() {

    abstract fun insertElement(
        index: Int,
        builder: Builder?,
        element: Element?
    )

    override fun readElement(
        reader: FieldValueReader,
        index: Int,
        builder: Builder?
    ) {
        // Reads the element at index with no previous value (null) and hands it to insertElement
        // at that same index.
        insertElement(
            index,
            builder,
            reader.readObjectOrDefault(
                this.descriptor,
                index,
                elementSerializer,
                null
            )
        )
    }

    override fun serialize(encoder: ValueEncoder, value: Collection) {
        val size = collectionSize(value)
        val labelJump = this.descriptor
        val compositeEncoder = encoder.beginCollection(labelJump, size)
        val iterator = collectionIterator(value)
        // Writes exactly collectionSize elements, one taken from the iterator per index, so the
        // iterator must yield at least that many; for example, a size of 3 writes fields 0, 1 and
        // 2.
        for (i in 0..<size) {
            compositeEncoder.writeObjectField(
                this.descriptor,
                i,
                elementSerializer,
                iterator.next()
            )
        }
        compositeEncoder.beginMessage(labelJump)
    }

}
