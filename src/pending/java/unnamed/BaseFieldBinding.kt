/*
 * Maps a config property at a fixed position and size to a DigitsFormatter descriptor and a
 * one-entry serializer chain, both built from the property's converter.
 */
package unnamed

abstract class BaseFieldBinding<Target>(
    final override val field: ConfigProperty, val position: Int, val size: Int, val annotations: List<Annotation>
) : PropertyMapping<Target> {
    final override fun toDescriptor() =
        DigitsFormatter(field.converter::getterNotNull, position, size, annotations)

    final override fun toSerializer() = OperationChain(
        listOf(ListHolder(listOf(ValueEntry(position, size, field.converter, field.name)))),
        emptyList()
    )
}
