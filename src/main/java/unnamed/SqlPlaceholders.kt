/*
 * Writes SQL bind-placeholder lists into a caller's buffer; library-group use only.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@ClassMarker
object SqlPlaceholders {
    /**
     * Appends [count] comma-separated `?` placeholders to [buffer].
     */
    fun appendPlaceholders(buffer: StringBuilder, count: Int) {
        repeat(count) { i ->
            buffer.append("?")
            // Count 3 gives ?,?,?; count 0 or less adds nothing.
            if (i < count - 1) buffer.append(",")
        }
    }
}
