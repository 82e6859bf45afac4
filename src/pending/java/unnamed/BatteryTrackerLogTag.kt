/*
 * Holds a prefixed log tag, exposed to Java as a static field.
 */
package unnamed

object BatteryTrackerLogTag {
    @JvmField
    val TAG: String = Logger2.tagWithPrefix("BatteryChrgTracker")
}
