/*
 * Serializer base for Collection types that takes iteration and size straight from the collection.
 */
package unnamed

@Internal
public abstract class CollectionSerializer2<E, C : Collection<E>, B>(
    formated: DualAccessor<E>,
) : ElementCollectionSerializer<E, C, B>(formated) {

    override fun C.iteratorOf() = iterator()

    override fun C.sizeOf() = size
}
