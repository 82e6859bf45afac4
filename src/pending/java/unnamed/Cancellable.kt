/*
 * Contract exposing a Handle and whether the implementer is still active.
 */
package unnamed

interface Cancellable {
    fun handle(): Handle

    fun isActive(): Boolean
}
