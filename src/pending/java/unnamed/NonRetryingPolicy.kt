/*
 * Policy whose i() returns false; being final, subclasses cannot change that.
 */
package unnamed

open class NonRetryingPolicy : gh5() {
    final override fun i(): Boolean {
        return false
    }
}
