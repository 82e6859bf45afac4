/*
 * Month-name field backed by names; equality and hash code depend only on the list of names.
 */
package unnamed

internal class MonthNameField(val names: MonthNames) : EnumReceiver<Reflect>(
    DateFields.month, names.values, "monthName"
) {
    override fun equals(other: Any?): Boolean {
        return other is MonthNameField && names.values == other.names.values
    }

    override fun hashCode(): Int {
        return names.values.hashCode()
    }
}
