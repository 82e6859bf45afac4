/*
 * Formats an entry with index 3 and a description returning abc as position 3: 'abc', calling the
 * description once.
 */
package unnamed

private object PositionFormatter : (IndexedEntry<*, () -> String>) -> CharSequence {
    override fun invoke(entry: IndexedEntry<*, () -> String>): CharSequence {
        return StringBuilder().append("position ")
            .append(entry.index)
            .append(": '")
            .append(entry.description())
            .append('\'')
            .toString()
    }
}
