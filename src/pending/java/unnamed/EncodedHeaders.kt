/*
 * Header holder with public mutable fields: names keep insertion order, each name maps to a
 * possibly null value list, and the charset is UTF-8.
 */
package unnamed

import java.nio.charset.Charset
import java.util.LinkedHashMap
import java.util.LinkedHashSet

@ApiMarker2
class EncodedHeaders {
    @JvmField
    val names: LinkedHashSet<String> = LinkedHashSet<String>()

    @JvmField
    val values: LinkedHashMap<String, MutableList<String>?> = LinkedHashMap<String, MutableList<String>?>()

    @JvmField
    val charset: Charset = Charsets.UTF_8
}
