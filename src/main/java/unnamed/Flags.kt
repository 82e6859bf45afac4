/*
 * Process-wide boolean flag, volatile so every thread sees the latest write.
 */
package unnamed

internal object Flags {
    @Volatile
    @JvmField
    var text: Boolean = false
}
