/*
 * Converter contract: transform a value against a target and report a name.
 */
package unnamed

interface NamedConverter<T, R> {
    fun transform(
        target: Any?,
        value: Any?,
    ): Any?

    fun getName(): String
}
