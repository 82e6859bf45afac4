/*
 * Recognizes descriptors of the four unsigned integer types: inline and equal to an unsigned
 * serializer's descriptor.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

val inlineClasses: Set<SerialDescriptor> =
    setOf(
        UInt.serializer().descriptor,
        ULong.serializer().descriptor,
        UByte.serializer().descriptor,
        UShort.serializer().descriptor,
    )

/**
 * isInline needs the experimental opt-in, and both checks must pass.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun SerialDescriptor.isInlineClass(): Boolean = isInline && this in inlineClasses
