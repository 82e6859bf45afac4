/*
 * Declares a generic interface with a single method, produce, which returns a nullable Any.
 */
package unnamed

interface Producer<Self> {
    fun produce(): Any?
}
