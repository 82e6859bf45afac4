/*
 * Wraps a conversion method in a converter whose enabled flag is always true.
 */
package unnamed

open class BooleanPropertyConverter(propertyConversionMethod: ConversionMethod) :
    BaseConverter(propertyConversionMethod) {
    val enabled: Boolean = true
}
