/*
 * Declares a two-way conversion between A and B whose encode and decode may both return null.
 */
package unnamed

interface Converter<A : Any, B : Any> : NamedConverter<A, B> {
    fun encode(value: A): B?

    fun decode(value: B): A?

    class ConverterHolder
}
