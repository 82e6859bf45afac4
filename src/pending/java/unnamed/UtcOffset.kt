/*
 * Wraps a ZoneOffset and serializes through UtcOffsetSerializer; equality, hash code and string
 * form all come from the wrapped offset, so equal offsets give equal wrappers.
 */
package unnamed

import java.time.ZoneOffset

@Serializable(with = UtcOffsetSerializer::class)
class UtcOffset(val zoneOffset: ZoneOffset) {
    companion object {
        fun serializer(): KSerializer<UtcOffset> = UtcOffsetSerializer
    }

    override fun equals(other: Any?): Boolean =
        other is UtcOffset && zoneOffset == other.zoneOffset

    override fun hashCode(): Int = zoneOffset.hashCode()
    override fun toString(): String = zoneOffset.toString()
}
