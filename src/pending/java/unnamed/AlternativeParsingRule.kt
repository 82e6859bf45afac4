/*
 * Passes each offset format builder to FormatBuilders.withFallback with "Z" and OffsetRule.
 */
package unnamed

private object AlternativeParsingRule : Function1<FormatBuilder.WithOffset, Unit> {
    override fun invoke(builder: FormatBuilder.WithOffset) {
        FormatBuilders.withFallback(builder, "Z", OffsetRule)
    }
}
