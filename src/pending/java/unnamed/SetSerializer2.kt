/*
 * Set codec that gathers elements into a HashSet and returns that HashSet itself as the finished
 * set.
 */
package unnamed

@PublishedMarker
public class SetSerializer2<T>(eSerializer: Serializer<T>) : CollectionCodec<T, Set<T>, HashSet<T>>(eSerializer) {
    @JvmField
    val setDescriptor: SetClassDescriptor = SetClassDescriptor(eSerializer.getDescriptor())

    override fun builder(): HashSet<T> = hashSetOf()

    override fun HashSet<T>.builderSize(): Int = size

    override fun toBuilder(collection: Set<T>): HashSet<T> = HashSet(collection)

    override fun getDescriptor(): DataSchema = setDescriptor

    override fun HashSet<T>.build(): Set<T> = this

    /**
     * The index is ignored and duplicates collapse, so the builder's size can be less than the
     * number of elements decoded.
     */
    override fun insert(index: Int, builder: HashSet<T>, element: T) {
        builder.add(element)
    }
}
