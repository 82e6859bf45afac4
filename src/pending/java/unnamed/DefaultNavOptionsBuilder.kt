/*
 * Sets up a date-fields format builder to include both date and time.
 */
package unnamed

internal object DefaultNavOptionsBuilder : (FormatBuilder.DateFields) -> Unit {
    override fun invoke(builder: FormatBuilder.DateFields) {
        builder.includeDate()
        builder.includeTime()
    }
}
