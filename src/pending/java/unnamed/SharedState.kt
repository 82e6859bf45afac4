/*
 * Singleton exposing one AndroidVersion instance as a static field, created when the object loads.
 */
package unnamed

object SharedState {
    @JvmField
    val shared = AndroidVersion()
}
