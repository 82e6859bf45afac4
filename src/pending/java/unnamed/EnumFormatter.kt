/*
 * Casts receiver to aj6, reads an integer from o through its field's accessor, and returns the
 * matching entry of its name list.
 */
package unnamed

// Maps a numeric field value to its string representation
internal class EnumFormatter : us3(0, null, null, null, 0), pr3<Any?, String> {
    override fun invoke(o: Any?): String {
        val formatter = receiver as aj6
        val field = formatter.a
        val intValue = (field.a.b(o) as Number).toInt()
        val names = formatter.b as List<*>
        // The list index is the value minus field.b, so value 3 with field.b 1 picks names[2]. An
        // index off either end returns the message string instead of throwing.
        return names.getOrNull(intValue - field.b) as String?
            ?: "The value $intValue of ${field.d} does not have a corresponding string representation"
    }
}
