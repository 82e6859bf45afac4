/*
 * Exposes one shared object to be used as a synchronization monitor.
 */
package unnamed

object SharedLock{
    @JvmField
    val LOCK = Any()
}
