/*
 * Builder step that appends the literal character 'T' to a date-time description.
 */
package unnamed

private object ParseTransform : (Describable.DateTime) -> Unit {
    override operator fun invoke(builder: Describable.DateTime) {
        builder appendChar 'T'
    }
}
