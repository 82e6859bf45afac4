package unnamed

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.optional

/**
 * Alternative-parsing block that accepts "Z" in place of a zero offset and
 * otherwise applies [OffsetFormatBody].
 */
internal object AlternativeParsingConfig : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {
    override fun invoke(builder: DateTimeFormatBuilder.WithUtcOffset) {
        // A zero offset parses from Z and is formatted as Z. Any other offset uses
        // OffsetFormatBody.
        builder.optional("Z", OffsetFormatBody)
    }
}
