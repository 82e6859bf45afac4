/*
 * Chooses mainDispatcher once, when Hub initializes. If the property
 * kotlinx.coroutines.main.delay, read through SystemProperties.c, is "true" in any letter case,
 * DispatcherHolder.defaultDispatcher is used when it is an m32 and fails
 * kotlinx.coroutines.internal.a.a; in every other case, including a null property, f02.l.
 */
package unnamed

object Hub {
    @JvmField
    val mainDispatcher: m32 = run {
        val property = SystemProperties.c("kotlinx.coroutines.main.delay")
        val delay: Boolean = property != null && property.toBoolean()
        if (delay) {
            val dispatcher = DispatcherHolder.defaultDispatcher
            if (!kotlinx.coroutines.internal.a.a(dispatcher) && dispatcher is m32) {
                dispatcher
            } else {
                f02.l
            }
        } else {
            f02.l
        }
    }
}
