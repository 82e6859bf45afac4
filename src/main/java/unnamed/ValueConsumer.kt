/*
 * A single-method interface that takes one value, so Kotlin lambdas can implement it through SAM
 * conversion.
 */
package unnamed

fun interface ValueConsumer<T> {
    fun accept(value: T)
}
