/*
 * Reports whether the mutable value currently holds a payload.
 */
package unnamed

internal class HasValueChecker(var value: Payload?) {
    suspend fun hasValue(): Boolean {
        return value != null
    }
}
