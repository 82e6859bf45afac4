/*
 * Holds every DayOfWeek entry, Monday through Sunday, in a nested holder object.
 */
package unnamed

import java.time.DayOfWeek

@ClassMarker
class WeekDays {
    object DaysHolder {
        @JvmField
        val allDays = DayOfWeek.entries
    }
}
