/*
 * Holds a log tag made by WorkManager's Logger.tagWithPrefix for battery-not-low tracking.
 */
package unnamed

import androidx.work.Logger

object BatteryNotLowTag {
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}
