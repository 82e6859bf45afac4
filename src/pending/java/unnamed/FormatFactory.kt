/*
 * Wraps StringFormat inputs in a FormatConverter and returns null for any other input.
 */
package unnamed

class FormatFactory : ItemConverter {
    override fun convert(format: ConvertInput): FormatConverter? {
        if (format !is StringFormat) return null
        return FormatConverter(format)
    }
}
