/*
 * A one-method interface that maps a ConvertInput to a FormatConverter.
 */
package unnamed

interface ItemConverter {
    fun convert(input: ConvertInput): FormatConverter
}
