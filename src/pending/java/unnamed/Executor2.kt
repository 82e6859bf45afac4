/*
 * Contract that produces an Output from a producer, a string key and an index.
 */
package unnamed

interface Executor2<@Suppress("TypeParameterName") out Output> {
    fun execute(producer: Producer, key: String, index: Int): Output
}
