/*
 * Named-enum directive over the dayOfWeek field, labeled dayOfWeekName and built from names.names.
 */
package unnamed

internal class DayOfWeekNameKey(val names: WeekdayNames) :
    NamedEnumDirective<DateFieldContainer>(DateFieldAccessors.dayOfWeek, names.names, "dayOfWeekName") {
    /**
     * Equality and hash rest only on the name list, so instances with equal lists match.
     */
    override fun equals(other: Any?): Boolean {
        return other is DayOfWeekNameKey && names.names == other.names.names
    }

    override fun hashCode(): Int {
        return names.names.hashCode()
    }
}
