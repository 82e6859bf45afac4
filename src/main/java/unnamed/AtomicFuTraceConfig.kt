/*
 * On first access, it reads the kotlinx.atomicfu.trace.thread property, discards the value and
 * ignores SecurityException.
 */
package unnamed

object AtomicFuTraceConfig {
    init {
        try {
            System.getProperty("kotlinx.atomicfu.trace.thread")
        } catch (e: SecurityException) { }
    }
}
