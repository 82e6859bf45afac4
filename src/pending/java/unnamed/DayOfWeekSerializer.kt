/*
 * Serializes java.time.DayOfWeek by handing deserialize, serialize and descriptor to one oo2 built
 * from a fixed serial name and every DayOfWeek constant.
 */
package unnamed

import java.time.DayOfWeek

object DayOfWeekSerializer : p35<DayOfWeek> {
    private val serializer = oo2(
        "kotlinx.datetime.DayOfWeek",
        DayOfWeek.values()
    )
    override fun deserialize(decoder: by1): DayOfWeek = serializer.deserialize(decoder)
    override fun serialize(encoder: bm2, value: DayOfWeek) = serializer.serialize(encoder, value)
    override val descriptor: bk8 get() = serializer.descriptor
}
