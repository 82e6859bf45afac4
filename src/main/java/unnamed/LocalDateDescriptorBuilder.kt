/*
 * Describes a date's serial layout as three elements: an Int year, then a Short month and a Short
 * day.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element

internal object LocalDateDescriptorBuilder : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // The declaration order fixes indices 0, 1 and 2, which LocalDateSerializer uses when
        // reading and writing.
        builder.element<Int>("year")
        builder.element<Short>("month")
        builder.element<Short>("day")
    }
}
