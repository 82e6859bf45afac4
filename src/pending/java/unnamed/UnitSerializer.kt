/*
 * Serializer for Unit that hands descriptor, decoding and encoding to a ju6 instance typed for
 * Unit.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UnitSerializer : KSerializer<Unit> {
    private val delegate = ju6<Unit>()

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder) {
        delegate.deserialize(decoder)
        // The delegate's decoded result is dropped, since Unit has only one value to return.
        return Unit
    }

    override fun serialize(encoder: Encoder, value: Unit) {
        delegate.serialize(encoder, value)
    }
}
