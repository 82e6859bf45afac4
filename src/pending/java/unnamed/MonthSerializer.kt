/*
 * Serializes java.time.Month by handing the descriptor, decoding and encoding to one shared oo2
 * instance, so both directions use the same serial name and constant list.
 */
package unnamed

import java.time.Month
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object MonthSerializer : KSerializer<Month> {
    /**
     * Built once, when the object is first used. Month.values() supplies the twelve constants in
     * declaration order, under the serial name given here.
     */
    val foo_serializer: oo2<Month> = oo2<Month>(
        "kotlinx.datetime.Month",
        Month.values()
    )

    public override val descriptor: SerialDescriptor
        get() {
            return foo_serializer.descriptor
        }

    public override fun deserialize(decoder: Decoder): Month {
        return foo_serializer.deserialize(decoder)
    }

    public override fun serialize(encoder: Encoder, value: Month) {
        foo_serializer.serialize(encoder, value)
    }
}
